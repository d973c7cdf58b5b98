/*
 * A full-screen dialog that shows a searchable, scrollable member list over a background bitmap,
 * to be completed by subclasses. The constructor inflates the layout from getRootViewResource,
 * lets onInitView bind the views, sets up the layout transitions, and connects a RecyclerView to a
 * MemberListAdapter. Vertical scrolling is allowed only while canScroll is true, and the
 * container's UiListener callbacks set that flag. initDialog must run before show, dismiss,
 * isShowing or findView, since they use the dialog it creates. Showing and dismissing are staged
 * with posted delays so the background and the panel appear or disappear one after the other.
 * Subclasses supply the title, icon, counter text, top padding, screen name, the loading in
 * onRefresh and the filtering in onFilter.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MemberListAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class DialogMemberList implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, CustomContainerRecycleView.UiListener, MemberListAdapter.AdapterListener, DialogInterface.OnDismissListener
{
    BlurringCardView blurringView;
    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog, llSearchView;
    RelativeLayout vCounterContainer, rlPanel, vFlag;
    ImageView ivBtnClose, ivIcon, ivBgCounterContainer, ivClean;
    TextView tvTitle, tvCounter, vExtraHintBtn;
    CustomContainerRecycleView rvContainer;
    /**
     * Built in the constructor as an anonymous subclass, so scrolling follows the canScroll field.
     */
    LinearLayoutManager rvManager = null;
    MemberListAdapter adapter = null;
    EditText etSearch;
    /**
     * Null until initDialog builds it; every method that reaches the dialog depends on that call
     * having been made.
     */
    public Dialog dialog;

    DisplayMetrics metrics;
    /**
     * Set through setBaseInterface; show and the subclass counter and screen-name code read it, so
     * set it before showing.
     */
    BaseInterface baseInterface = null;

    LayoutInflater inflater;
    InputMethodManager imm;

    private View view;

    private LayoutTransition fadeTransition, inoutTransition, scaleXTransition, alphaTransition;
    PixelTransfer pixelTransfer;

    /**
     * Starts false, so the list cannot scroll vertically until the container reports through
     * setCanScroll that scrolling is needed.
     */
    boolean canScroll = false;
    /**
     * True when the list cannot scroll further down; it is refreshed only when the scroll state
     * changes.
     */
    boolean isScrollToLast = true;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DialogMemberList(Context context)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated first because onInitView and every binding below read from this root.
        // getRootViewResource runs from the constructor, before any subclass field initializers,
        // so overrides should return only constants.
        view = inflater.inflate(getRootViewResource(), null);

        pixelTransfer = new PixelTransfer(context);

        metrics = context.getResources().getDisplayMetrics();

        imm = (InputMethodManager)context.getSystemService(context.INPUT_METHOD_SERVICE);

        // onInitView must assign every view used below (ivBg, llDialog, rlPanel,
        // vCounterContainer, vFlag, ivBtnClose, ivClean, etSearch, rvContainer), or construction
        // fails with a NullPointerException.
        onInitView();

        // The parameter types assume llDialog sits inside a RelativeLayout and rlPanel inside a
        // LinearLayout.
        llDialog.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlPanel.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ivBg.setOnClickListener(this);
        llDialog.setOnClickListener(this);

        fadeTransition = new LayoutTransition();
        // setDuration on a LayoutTransition sets the duration of every transition type, so each of
        // these lasts 300 ms except alphaTransition at 200 ms.
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        scaleXTransition = new LayoutTransition();
        scaleXTransition.setDuration(300);

        alphaTransition = new LayoutTransition();
        alphaTransition.setDuration(200);

        // Children appearing in llDialog slide up from a full screen height below (heightPixels)
        // to 0. The duration is read back from the transition, which is 300 ms.
        final ObjectAnimator appearIn = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearIn);

        final ObjectAnimator appearOut = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, appearOut);

        ((RelativeLayout)view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout)view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
        vCounterContainer.setLayoutTransition(fadeTransition);
        // LayoutTransition leaves CHANGING off by default, so this enables animated size changes
        // in vFlag when flagIn and flagOut change its contents.
        scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);
        vFlag.setLayoutTransition(scaleXTransition);

        ivBtnClose.setOnClickListener(this);
        ivClean.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);

        rvManager = new LinearLayoutManager(getContext()){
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
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the bottom is reached, and also when the
                // content fits without scrolling.
                if (!recyclerView.canScrollVertically(1))
                {
                    isScrollToLast = true;
                }
                else
                {
                    isScrollToLast = false;
                }
            }
        });

        rvContainer.setHasFixedSize(true);
        rvContainer.setLayoutManager(rvManager);
        adapter = new MemberListAdapter(context);
        rvContainer.setAdapter(adapter);

        // The context must implement BaseInterface, or this cast throws a ClassCastException and
        // construction fails.
        adapter.setBaseInterface((BaseInterface)context);
        adapter.setListener(this);
    }

    public View getView()
    {
        return view;
    }

    public void setBaseInterface(BaseInterface _baseInterface)
    {
        baseInterface = _baseInterface;
    }

    public int getRootViewResource()
    {
        return R.layout.dialog_basal_list;
    }

    /**
     * Called from the constructor; overrides must bind the same fields. getTtitleResource and
     * getIconResource are read here, also during construction.
     */
    public void onInitView()
    {
        ivBg = view.findViewById(R.id.ivBg);
        llDialog = view.findViewById(R.id.llDialog);
        llSearchView = view.findViewById(R.id.llSearchView);
        vCounterContainer = view.findViewById(R.id.vCounterContainer);
        rlPanel = view.findViewById(R.id.rlPanel);
        ivBtnClose = view.findViewById(R.id.ivBtnClose);
        ivIcon = view.findViewById(R.id.ivIcon);
        ivBgCounterContainer = view.findViewById(R.id.ivBgCounterContainer);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCounter = view.findViewById(R.id.tvCounter);
        vExtraHintBtn = view.findViewById(R.id.vExtraHintBtn);
        vFlag = view.findViewById(R.id.vFlag);
        etSearch = view.findViewById(R.id.etSearch);
        ivClean = view.findViewById(R.id.ivClean);
        blurringView = view.findViewById(R.id.blurringView);
        rvContainer = view.findViewById(R.id.rvContainer);

        tvTitle.setText(getTtitleResource());
        etSearch.setHint(R.string.txt_search_user);
        ivIcon.setImageResource(getIconResource());
    }

    protected Context getContext()
    {
        return view.getContext();
    }

    protected void onUpdateMemberCounter()
    {
        tvCounter.setText(initCounterText());
    }

    protected void onInit()
    {
        // Passes the subclass top padding (in dp, per the method name) to the adapter; show calls
        // this after the dialog is shown.
        adapter.onInit(getTopPaddingDP());
    }

    public ViewGroup getViewGroup()
    {
        // Casts the root view, so this needs a root layout that is a LinearLayout.
        return (LinearLayout) view;
    }

    public abstract int getTopPaddingDP();

    public abstract int getTtitleResource();
    public abstract int getIconResource();
    public abstract String initCounterText();

    @Override
    public abstract void onRefresh();

    @Override
    public void onNextPage()
    {

    }

    public void onFilter()
    {

    }

    @Override
    public void onInvalidate()
    {
        try
        {
            // Blurring applies only once the list has scrolled away from the top.
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
            // which also takes the else branch and turns blurring on.
            if (getFirstPosition() == 0)
            {
                if (blurringView.isBlurredViewExist())
                {
                    blurringView.setBlurredView(null);
                }
            }
            else
            {
                if (!blurringView.isBlurredViewExist())
                {
                    blurringView.setBlurredView(rvContainer);
                }
            }

            // The no-argument Handler uses the calling thread's looper. Invalidating the blur 10
            // ms later lets the list finish its current layout first.
            Handler handler = new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    try
                    {
                        blurringView.invalidate();
                    }
                    catch (Exception e) { }
                }
            };

            handler.sendEmptyMessageDelayed(0, 10);
        }
        catch (Exception e) { }
    }

    protected void dismissIMM(View v)
    {
        try
        {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown explicitly by the user.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch (Exception e) { }
    }

    protected void showIMM(View v)
    {
        try
        {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
        catch (Exception e) { }
    }

    public Dialog getDialog()
    {
        return dialog;
    }

    public View findView(int resID)
    {
        // Searches the dialog's window instead of the root view, so it needs initDialog to have
        // run.
        return getDialog().getWindow().findViewById(resID);
    }

    public boolean isShowing()
    {
        return dialog.isShowing();
    }

    /**
     * Order: report the screen name, set the background bitmap, show the dialog (its show listener
     * stages the reveal), then onInit. onInit still runs if dialog.show throws, because that
     * exception is caught and logged.
     */
    public void show(Bitmap bitmap)
    {
        LogHandler.LogE("dialog", "show");

        try
        {
            baseInterface.getBaseInterface().gaCustomScreenView(getScreenName());
        } catch (Exception e) { }

        try
        {
            ivBg.setImageBitmap(bitmap);

        }catch (Exception e) { }

        try
        {
            dialog.show();
        }
        catch (Exception e)
        {
            LogHandler.LogE("彈出視窗", e.toString());
        }

        onInit();
    }

    public abstract String getScreenName();

    public void dismiss()
    {
        LogHandler.LogE("dialog", "dismiss");

        try
        {
            // Hiding rlPanel starts at once, with the 300 ms transitions set in the constructor.
            view.post(new Runnable() {
                @Override
                public void run() {
                    rlPanel.setVisibility(View.GONE);
                }
            });

            // The background goes at 310 ms, just after the 300 ms panel transition ends.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivBg.setVisibility(View.GONE);
                }
            }, 310);

            // 610 ms is 310 ms plus another 300 ms transition for the background, so the window
            // closes only after both steps have run.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try
                    {
                        dialog.dismiss();
                    }
                    catch (Exception e) { }
                }
            }, 610);
        }
        catch (Exception e) { }
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            switch (v.getId()) {
                // Clearing the text also restores the flag and counter layout and re-runs the
                // filter with an empty keyword, which in the block subclass matches every row.
                case R.id.ivClean:
                    etSearch.setText("");
                    flagIn();
                    onFilter();
                    break;
                case R.id.ivBtnClose:
                // llDialog is registered for clicks too, but falls to default, so taps on it do
                // nothing.
                case R.id.ivBg:
                    dismiss();
                    break;
                default: break;
            }
        }
        catch (Exception e) { }
    }

    @Override
    public void onDismiss(final DialogInterface dialog)
    {
    }

    public Bitmap getScreenShot()
    {
        try
        {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        }
        catch (Exception e) { }

        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s)
    {
        try
        {
            // The clear button is shown only while the field has text. InitDialog hides it at
            // start because the field begins empty.
            if (etSearch.getText().toString().length() > 0)
            {
                ivClean.setVisibility(View.VISIBLE);
            }
            else
            {
                ivClean.setVisibility(View.GONE);
            }
        }
        catch (Exception e) { }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        LogHandler.LogE("onEditorAction", "actionId : " + actionId);

        // search or done key
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)
        {
            try
            {
                dismissIMM(etSearch);
                onFilter();
            }
            catch (Exception e) { }
        }

        // Returning false leaves the event unconsumed, so the editor's own handling of the action
        // still runs.
        return false;
    }

    protected String onGetFilterKeyword()
    {
        try
        {
            return  etSearch.getText().toString();
        }
        catch (Exception e) { }

        // Reached only if reading the field throws; an empty keyword matches all rows in the block
        // subclass filter.
        return "";
    }

    public void flagIn()
    {
        try
        {
            if (vFlag.getVisibility() != View.VISIBLE)
            {
                vFlag.setVisibility(View.VISIBLE);
            }

            // The width is changed in place on the existing layout params, so it applies on the
            // next layout pass. The CHANGING transition on vFlag animates that pass.
            if (vCounterContainer.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT)
            {
                vCounterContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            if (ivBgCounterContainer.getVisibility() != View.VISIBLE)
            {
                ivBgCounterContainer.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) { }
    }

    public void flagOut()
    {
        try
        {
            if (vFlag.getVisibility() == View.VISIBLE)
            {
                vFlag.setVisibility(View.GONE);
            }

            if (vCounterContainer.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT)
            {
                vCounterContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            if (ivBgCounterContainer.getVisibility() == View.VISIBLE)
            {
                ivBgCounterContainer.setVisibility(View.GONE);
            }
        }
        catch (Exception e) { }
    }

    @Override
    public int getLastPosition()
    {
        LinearLayoutManager manager = (LinearLayoutManager) rvContainer.getLayoutManager();
        // Returns -1 when no item is completely visible.
        return manager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition()
    {
        LinearLayoutManager manager = (LinearLayoutManager) rvContainer.getLayoutManager();
        return manager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight()
    {
        return rvContainer.getHeight();
    }

    @Override
    public void setCanScroll(boolean bol)
    {
        canScroll = bol;
    }

    @Override
    public float getUsingHeight()
    {
        // Sums only the rows currently attached to the layout manager, not the whole list: three
        // attached rows of 120 px give 360. Returns whatever was summed so far if a read throws.
        int height = 0;

        try
        {
            for (int i = 0; i < rvContainer.getLayoutManager().getChildCount(); i++)
            {
                height += rvContainer.getLayoutManager().getChildAt(i).getHeight();
            }
        }
        catch (Exception e) { }

        return height;
    }

    @Override
    public float getBoxWidth()
    {
        return rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int index)
    {
        if (rvContainer != null)
        {
            rvContainer.scrollToPosition(index);
        }
    }

    public InitDialog initDialog(Context context)
    {
        return new InitDialog(context);
    }
    /**
     * The private constructor limits creation to initDialog, and creating it assigns the outer
     * dialog field as a side effect.
     */
    public class InitDialog
    {
        private InitDialog(Context context)
        {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector)
            {
                @Override
                public void onCreate(Bundle savedInstanceState)
                {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                    // Forces the window to fill the screen in both directions, whatever size the
                    // theme would give it.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog)
                {
                    // After showing, the background becomes visible at 50 ms and the panel at 360
                    // ms. 360 is 50 plus the 300 ms fade plus a 10 ms margin, so the panel slides
                    // in after the background.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ivBg.setVisibility(View.VISIBLE);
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

            dialog.setOnDismissListener(DialogMemberList.this);

            // Attaches the view inflated in the constructor. A single view can have only one
            // parent, so each instance should build its dialog once.
            dialog.setContentView(view);
            dialog.setCancelable(true);
            ivClean.setVisibility(View.GONE);
        }
    }
}
