/*
 * Builds a full-screen gift point entrance dialog around an inflated layout. The constructor wires
 * the views, the layout transitions and a vertical list whose scrolling is switched by a flag, and
 * initDialog then creates the Dialog that hosts that view. The calls must come in the order
 * construction, setBaseInterface, initDialog and then show, because InitDialog reads the current
 * gift point from baseInterface, and show, isShowing and dismiss all use the Dialog it creates.
 * Showing and dismissing are staged with posted delays, so the background and the panel appear and
 * leave one after the other. The UiListener and AdapterListener overrides report list sizes and
 * positions, take the scroll permission, and switch the header between two layouts in flagIn and
 * flagOut.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.GiftPointEnteranceAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.GiftstoreTopView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Not a Dialog itself: it holds the inflated root view and creates the Dialog only in InitDialog,
 * so dialog stays null until initDialog runs.
 */
public class DialogGiftEntrance implements View.OnClickListener, CustomContainerRecycleView.UiListener, GiftPointEnteranceAdapter.AdapterListener {

    LinearLayoutManager rvManager = null;
    GiftPointEnteranceAdapter adapter = null;
    /**
     * Set through setBaseInterface and read by show for the screen report and by InitDialog for
     * the starting gift point, where a null value throws outside any try.
     */
    BaseInterface baseInterface = null;

    public void setBaseInterface(BaseInterface baseInterface)
    {
        this.baseInterface = baseInterface;
    }

    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    InputMethodManager imm;
    /**
     * Null until initDialog builds it; isShowing and findView dereference it without a check.
     */
    public Dialog dialog;

    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    LinearLayout llGiftPointSum;
    RelativeLayout rlPanel;
    ImageView ivBtnClose;
    ImageView ivIcon;
    TextView tvSubTitle;
    AnimePlusGiftPoint tvGiftPointSum;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    RelativeLayout vFlag;
    GiftstoreTopView blurringView;
    CustomContainerRecycleView rvContainer;

    /**
     * Root of dialog_gift_entrance; it becomes the Dialog's content in InitDialog, and its post
     * and postDelayed calls time the show and dismiss steps.
     */
    private View view;

    public DialogGiftEntrance(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout_ attributes from XML are dropped and the
        // window size set in the Dialog's onCreate decides the extent.
        view = inflater.inflate(R.layout.dialog_gift_entrance, null);

        pixelTransfer = new PixelTransfer(context);

        metrics = context.getResources().getDisplayMetrics();

        imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        ivBg = (DialogBlurBgBlackView)view.findViewById(R.id.ivBg);
        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llGiftPointSum = (LinearLayout)view.findViewById(R.id.llGiftPointSum);
        rlPanel = (RelativeLayout) view.findViewById(R.id.rlPanel);
        ivBtnClose = (ImageView) view.findViewById(R.id.ivBtnClose);
        ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
        tvGiftPointSum = (AnimePlusGiftPoint) view.findViewById(R.id.tvGiftPointSum);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        vFlag = (RelativeLayout) view.findViewById(R.id.vFlag);
        blurringView = (GiftstoreTopView) view.findViewById(R.id.blurringView);
        rvContainer = (CustomContainerRecycleView) view.findViewById(R.id.rvContainer);

        // Both containers are made to fill their parents in code, overriding whatever size the
        // layout file gives them.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llDialog.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
        rlPanel.setLayoutParams(params2);

        // Setting a listener makes llDialog clickable, so touches on it stop there, while onClick
        // has no case for its id and does nothing with them.
        ivBg.setOnClickListener(this);
        llDialog.setOnClickListener(this);

        // fadeTransition keeps the default LayoutTransition animators at 300 ms; inoutTransition
        // gets its appearing and disappearing animators replaced below.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);


        scaleXTransition = new LayoutTransition();
        scaleXTransition.setDuration(300);

        alphaTransition = new LayoutTransition();
        alphaTransition.setDuration(200);

        // panel slides in from the bottom of the screen and back out
        Animator animatorAppearing =ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels,0).setDuration( inoutTransition.getDuration(LayoutTransition.APPEARING) );
        // With a 2000 px tall display, an appearing child starts 2000 px below its place and
        // reaches 0 in 300 ms, and a disappearing one goes from 0 to 2000 before it is removed.
        Animator animatorDisappearing =ObjectAnimator.ofFloat(null, "translationY",0, metrics.heightPixels ).setDuration( inoutTransition.getDuration(LayoutTransition.DISAPPEARING) );

        inoutTransition.setAnimator(LayoutTransition.APPEARING, animatorAppearing);
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animatorDisappearing);

        ((RelativeLayout)view.findViewById(R.id.llBg) ).setLayoutTransition(fadeTransition);
        ((LinearLayout)view.findViewById(R.id.llDialog) ).setLayoutTransition(inoutTransition);

        scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);

        ivBtnClose.setOnClickListener(this);

        // canScrollVertically reads the canScroll field on each query, so setCanScroll turns user
        // scrolling on or off without rebuilding the manager; it starts false.
        rvManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvContainer.setVerticalScrollBarEnabled(false);
        rvContainer.setHorizontalScrollBarEnabled(false);


        rvContainer.setUiListener(this);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // canScrollVertically(1) tests for room downward, so on every scroll state change
                // isScrollToLast becomes true exactly when the list sits at its bottom.
                if( !recyclerView.canScrollVertically(1) )
                {
                    isScrollToLast = true;
                } else {
                    isScrollToLast= false;
                }
            }
        });

        rvContainer.setHasFixedSize(true);
        rvContainer.setLayoutManager(rvManager);

        adapter = new GiftPointEnteranceAdapter(context);
        rvContainer.setAdapter(adapter);
        // The Context must implement BaseInterface, or this cast throws ClassCastException during
        // construction.
        adapter.setBaseInterface((BaseInterface)context);
        adapter.setListener(this);

        adapter.onInit();
    }

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;
    private LayoutTransition scaleXTransition;
    private LayoutTransition alphaTransition;

    /**
     * Read by rvManager on every scroll check; false blocks vertical scrolling until
     * setCanScroll(true) arrives.
     */
    boolean canScroll = false;
    /**
     * Starts true and is then rewritten by each scroll state change from the list's downward room.
     */
    boolean isScrollToLast = true;

    /**
     * Both keyboard helpers swallow any exception, so a null view or a missing window token just
     * leaves the keyboard as it is.
     */
    protected void dismissIMM( View v )
    {
        try
        {
            imm.hideSoftInputFromWindow( v.getWindowToken() ,InputMethodManager.HIDE_NOT_ALWAYS );
        } catch (Exception e){}
    }

    protected void showIMM( View v )
    {
        try
        {
            imm.showSoftInput( v ,InputMethodManager.SHOW_IMPLICIT );
        } catch (Exception e){}
    }

    public Dialog getDialog()
    {
        return dialog;
    }

    /**
     * Searches the dialog's window rather than the inflated view, and throws if initDialog has not
     * run.
     */
    public View findView(int id)
    {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing()
    {
        return dialog.isShowing();
    }

    /**
     * Each step has its own try, so a failed screen report or bitmap does not stop the dialog from
     * showing; if dialog is null, the failure is only logged.
     */
    public void show( Bitmap bg )
    {
        LogHandler.LogE("dialog", "show");
        try {
            baseInterface.getBaseInterface().gaCustomScreenView("禮物點說明入口");
        } catch (Exception e){}
        try {
            ivBg.setImageBitmap(bg);
        } catch (Exception e){}
        try{
        dialog.show();
        }
        catch(Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        };

    }

    /**
     * Casts the root to LinearLayout, so this throws ClassCastException if the layout's root is
     * another type.
     */
    public ViewGroup getViewGroup()
    {
        return (LinearLayout)view;
    }

    public void dismiss()
    {
        LogHandler.LogE("dialog", "dismiss");
        try {
            // hide panel first, then background, then close the dialog once the transitions finish
            view.post(new Runnable() {
                @Override
                public void run() {
                    rlPanel.setVisibility(View.GONE);
                }
            });

            // The 310 ms delay gives the panel's 300 ms slide-out time to finish before the
            // background is hidden.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView)view.findViewById(R.id.ivBg) ).setVisibility(View.GONE);
                }
            }, 310);

            // 610 = 310 + 300, so the Dialog closes only after the background's own 300 ms
            // transition has had time to run.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch(Exception e) {}

                }
            }, 610);
        } catch (Exception e){

        }
    }

    /**
     * ivBg and ivBtnClose both lead to the staged dismiss; any other id, including llDialog, falls
     * through unhandled.
     */
    @Override
    public void onClick(View view) {

        try {
            int id = view.getId();
            switch (id) {
                case R.id.ivBg:
                case R.id.ivBtnClose:
                    dismiss();
                    break;
            }
        } catch(Exception e){}
    }

    /**
     * Captures the root view as a bitmap through BitmapHandler and returns null on any failure, so
     * callers must handle null.
     */
    @Override
    public Bitmap getScreenShot() {

        try {

            return BitmapHandler.getScreenShot((ViewGroup) view);

        } catch (Exception e){}

        return null;
    }

    @Override
    public void onInvalidate() {

    }

    /**
     * Puts the header into its flag layout: the blurring view's elevation is capped at
     * getPixel(0), the flag and the three texts show, the subtitle hides and the gift point box
     * widens to MATCH_PARENT. Each change is made only when the state differs, so repeated calls
     * leave settled views alone.
     */
    @Override
    public void flagIn() {
        try {
            if (blurringView.getTranslationZ() > pixelTransfer.getPixel(0))
            {
                blurringView.setTranslationZ(pixelTransfer.getPixel(0));
            }

            if( vFlag.getVisibility() != View.VISIBLE )
            {
                vFlag.setVisibility(View.VISIBLE);
            }

            if( tv_1.getVisibility() != View.VISIBLE )
            {
                tv_1.setVisibility(View.VISIBLE);
            }

            if( tv_2.getVisibility() != View.VISIBLE )
            {
                tv_2.setVisibility(View.VISIBLE);
            }

            if( tv_3.getVisibility() != View.VISIBLE )
            {
                tv_3.setVisibility(View.VISIBLE);
            }

            if( tvSubTitle.getVisibility() != View.GONE )
            {
                tvSubTitle.setVisibility(View.GONE);
            }

            if( llGiftPointSum.getLayoutParams().width != RelativeLayout.LayoutParams.MATCH_PARENT )
            {
                llGiftPointSum.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
        } catch (Exception e){}
    }

    @Override
    public void flagOut() {
        try {
            if (vFlag.getVisibility() != View.GONE) {
                vFlag.setVisibility(View.GONE);
            }
            if (tv_1.getVisibility() != View.GONE) {
                tv_1.setVisibility(View.GONE);
            }
            if (tv_2.getVisibility() != View.GONE) {
                tv_2.setVisibility(View.GONE);
            }
            if (tv_3.getVisibility() != View.GONE) {
                tv_3.setVisibility(View.GONE);
            }
            if (tvSubTitle.getVisibility() != View.VISIBLE) {
                tvSubTitle.setVisibility(View.VISIBLE);
            }
            if (llGiftPointSum.getLayoutParams().width == RelativeLayout.LayoutParams.MATCH_PARENT) {
                llGiftPointSum.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
            // raise the top view's elevation after the layout change has settled
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        // Runs 310 ms later on the Looper of the calling thread. The WRAP_CONTENT
                        // test skips the raise if flagIn ran in between: flagOut at 0 ms and
                        // flagIn at 200 ms leave MATCH_PARENT, so at 310 ms the elevation stays at
                        // getPixel(0) or below. The elevation is only ever raised here, never
                        // lowered.
                        if( llGiftPointSum.getLayoutParams().width == RelativeLayout.LayoutParams.WRAP_CONTENT && pixelTransfer.getPixel(2) > blurringView.getTranslationZ())
                        {
                            blurringView.setTranslationZ(pixelTransfer.getPixel(2));
                        }
                    } catch (Exception e){}
                }
            }.sendEmptyMessageDelayed(0, 310);
        } catch (Exception e){}
    }

    @Override
    public int getLastPosition() {
        // Position of the last item fully on screen, or RecyclerView.NO_POSITION (-1) when no item
        // is fully visible; getFirstPosition works the same way from the top.
        return ( (LinearLayoutManager)rvContainer.getLayoutManager() ).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ( (LinearLayoutManager)rvContainer.getLayoutManager() ).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        // Pixel height of the list as last laid out, which is 0 before the first layout pass.
        return rvContainer.getHeight();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getUsingHeight() {

        // Adds the heights of the children currently attached to the layout manager, not of every
        // adapter item; for example, attached rows of 100, 120 and 80 px give 300. An exception
        // mid-loop returns the partial sum.
        int sum = 0;
        try {
            for( int i =0 ; i<rvContainer.getLayoutManager().getChildCount(); i++ ) {
                sum += rvContainer.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception e){}

        return sum;
    }

    @Override
    public float getBoxWidth() {
        return rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        if( rvContainer != null )
        {
            rvContainer.scrollToPosition(position);
        }
    }

    /**
     * Call this after setBaseInterface, since InitDialog reads the current gift point without a
     * try.
     */
    public InitDialog initDialog(Context context)
    {
        return new InitDialog(context);
    }

    /**
     * Used only for its constructor's effects on the outer instance: it assigns dialog, sets view
     * as the content and seeds tvGiftPointSum.
     */
    public class InitDialog
    {
        private InitDialog( Context context )
        {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    // Stretches the window to the full screen when the Dialog is created, so the
                    // inflated layout covers it.
                    ViewGroup.LayoutParams params = getWindow().getAttributes();
                    params.width =  WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };


            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The background turns visible 50 ms after showing and the panel at 360 ms,
                    // that is 50 + 300 + 10, so the panel's 300 ms slide up from heightPixels
                    // begins after a 300 ms step started at 50 ms would end.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView)view.findViewById(R.id.ivBg) ).setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });


            dialog.setContentView(view);
            // Being cancelable lets the back key close the Dialog directly, skipping the staged
            // exit in dismiss.
            dialog.setCancelable(true);

            // Seeds the gift point display once, when the Dialog is built; later calls to show do
            // not refresh it.
            tvGiftPointSum.initValue( baseInterface.getCurrentGiftPoint() );
        }
    }
}
