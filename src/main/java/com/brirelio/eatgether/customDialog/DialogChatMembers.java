/*
 * Shows a full-screen sheet that lists chat members through UserRowListAdapter over a supplied
 * background bitmap, with an AnimePlusWines view set from glassCup. The constructor inflates the
 * view once and wires the list, the adapter and two 300 ms layout transitions. initDialog then
 * wraps that same view in a new Dialog and loads glassCup and the rows, and show sets the
 * background and opens the dialog. Opening and closing are staged with posted delays, so the
 * background and the panel change visibility one after the other and each transition has time to
 * play. The adapter gets this object as its GiftTargetDialogListener, so it can trigger the staged
 * dismiss.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogChatMembers implements View.OnClickListener, UserRowListAdapter.GiftTargetDialogListener {

    private View view;
    public Dialog dialog;
    LinearLayout llDialog;
    UserRowListAdapter adapter;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    InputMethodManager imm;
    private LayoutTransition fadeTransition ,inoutTransition;
    LinearLayoutManager rvManager = null;
    /**
     * Read by rvManager each time the list asks whether it may scroll vertically; true allows
     * scrolling.
     */
    boolean canScroll = true;
    RecyclerView rvList;
    DialogBlurBgBlackView ivBg;
    Button btnPurchase;
    AnimePlusWines tvWine;

    public DialogChatMembers(Context context, BaseInterface baseInterface, UserRowListAdapter.GiftTargetListener giftTargetListener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_chat_members, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Routes the vertical-scroll check through canScroll, so flipping that flag turns list
        // scrolling on or off without swapping the manager.
        rvManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        btnPurchase = (Button) view.findViewById(R.id.btnPurchase);
        tvWine = (AnimePlusWines) view.findViewById(R.id.tvWine);

        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Declares that adapter content changes do not resize the RecyclerView itself, so it can
        // skip relayout of its own bounds.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(rvManager);

        adapter = new UserRowListAdapter(context);
        adapter.setBaseInterface(baseInterface);
        adapter.setGiftTargetListener( giftTargetListener );
        // Gives the adapter a handle back to this dialog, through which it can call dismiss.
        adapter.setGiftTargetDialogListener( this );
        rvList.setAdapter(adapter);

        // ivBg and btnPurchase share the onClick handler below.
        ivBg.setOnClickListener( this );
        btnPurchase.setOnClickListener( this );

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The animator has no target of its own; LayoutTransition applies it to each child that
        // appears. It starts one full screen height down and slides to 0, so on a 2000 px tall
        // display a child rises from 2000 px below its resting place.
        ObjectAnimator inAnimate =
                ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, inAnimate);

        // The mirror of inAnimate: a disappearing child slides from 0 down by one screen height.
        ObjectAnimator outAnimate =
                ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, outAnimate);

        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
        // llBg uses the default fade animators, while llDialog uses the slide animators set above.
        llBg.setLayoutTransition( fadeTransition );
        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition( inoutTransition );
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The background bitmap is set before showing. A failure there is ignored, so the dialog still
     * opens.
     */
    public void show( Bitmap bg ) {
        try{
            ivBg.setImageBitmap( bg );
        }catch (Exception ignored){}
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗",e.toString());
        }
    }

    /**
     * Implements the GiftTargetDialogListener dismiss, so both a tap on ivBg and the adapter close
     * the sheet the same way. The panel is hidden at once, the background 310 ms later and the
     * Dialog itself at 610 ms.
     */
    @Override
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            // 310 ms is just past the 300 ms transition, so the panel's exit animation plays out
            // before the background goes.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 310);
            // At 610 ms, about 300 ms after the background was hidden, its exit animation has time
            // to play before the window is removed.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                }
            }, 610);
        } catch (Exception e) {}
    }

    @Override
    public void onClick(View v) {
        try{
            // Only the ivBg id triggers an action in this handler.
            if( v.getId() == R.id.ivBg ){
                dismiss();
            }
        }catch (Exception ignored){}
    }

    /**
     * Must run before show. input may hold any number of rows, including none, and is passed
     * through to the adapter as an array.
     */
    public InitDialog initDialog( Context context
            ,int glassCup
            , UserRow... input ) {
        return new InitDialog( context
                ,glassCup
                ,input );
    }
    public class InitDialog {

        private InitDialog( Context context
                , int glassCup
                , UserRow... input ) {
            dialog = new Dialog( context,R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(dm);

                    ViewGroup.LayoutParams attr = getWindow().getAttributes();

                    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attr.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((WindowManager.LayoutParams) attr);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dg) {
                    // The background becomes visible 50 ms after showing, which starts its fade
                    // transition.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    // 360 ms is 50 ms plus the 300 ms fade plus 10 ms, so the panel starts sliding
                    // in only after the background has faded in.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {}
            });

            // The same inflated view is reused by every initDialog call, and a view can have only
            // one parent, so it is detached from the previous Dialog before setContentView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            dialog.setCancelable(true);

            // Both values are applied to views that already exist, so they replace whatever the
            // previous initDialog call set.
            tvWine.initValue( glassCup );
            adapter.setGiftToTarget( input );
        }
    }
}
