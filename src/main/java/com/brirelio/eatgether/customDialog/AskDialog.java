/*
 * Builds a full-screen option dialog with one tappable row per IconTextBtn. The constructor
 * inflates the layout once and sets up two transitions: a fade for the background and a slide from
 * the bottom edge of the screen for the dialog area. initDialog creates the Dialog and the rows,
 * so it must run before show, isShowing or findView. Showing and dismissing are staged with posted
 * delays, so the background and the panel animate one after the other. Tapping a row reports that
 * row's action string to the listener and then dismisses.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class AskDialog {

    /**
     * Null until initDialog runs; every accessor below dereferences it.
     */
    public Dialog dialog;
    /**
     * Optional; row taps are reported only while a listener is set.
     */
    AskDialogrListener listener = null;
    /**
     * Container that receives one inflated row per IconTextBtn.
     */
    LinearLayout llBtnBox;

    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    private LayoutTransition fadeTransition, inoutTransition;

    public AskDialog(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and reused by each InitDialog, which detaches it from any
        // earlier dialog first.
        view = inflater.inflate(R.layout.dialog_ask, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        llBtnBox = view.findViewById(R.id.llBtnBox);

        // Slide-in animator: translationY runs from the full display height to 0. On a 1920 px
        // tall screen, an appearing child starts 1920 px below and rises into place. The target is
        // null because LayoutTransition sets it for each child.
        ObjectAnimator appearing = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(
                inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearing);
        // Mirror of the slide-in: a disappearing child drops by the full screen height over the
        // same 300 ms.
        ObjectAnimator disappearing = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(
                inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);

    }


    public void setListener(AskDialogrListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Requires initDialog to have run, because getDialog returns null before then.
     */
    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        try {
            // Any exception from showing the window is logged rather than thrown.
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Dismisses in three steps. The panel goes GONE at once, which starts its 300 ms slide-out.
     * The background is hidden at 310 ms, just after the slide ends. The dialog closes at 610 ms,
     * after the background fade. Errors are swallowed at each step.
     */
    public void dismiss() {


        try {

            view.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPanel = view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, 610);

        } catch (Exception e) {

        }
    }


    /**
     * Each call builds a new Dialog and appends another set of rows to llBtnBox.
     */
    public InitDialog initDialog(Context context, Bitmap blurBg, IconTextBtn... resArr) {
        return new InitDialog(context, blurBg, resArr);
    }

    public class InitDialog {


        private InitDialog(Context context, Bitmap blurBitmap, IconTextBtn... resArr) {


            // The Dialog subclass stretches its window to MATCH_PARENT in both directions, so the
            // inflated layout covers the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = this.getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);


                }

            };

            //監聽Dialog跳出
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    // Reverse of dismiss: the background appears at 50 ms, and the panel appears
                    // at 360 ms, 310 ms later, so the fade finishes before the slide starts.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
                        }
                    }, 360);


                }
            });
            //監聽Dialog關閉
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            // The shared view may still belong to an earlier Dialog's content; setContentView
            // would throw on a view that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            dialog.setCancelable(true);

            //攔截對話框區域的點擊，避免觸發背景關閉
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(v -> {
            });
            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(v ->
                    dismiss()

            );

            //動態填充圖像資源與文字
            for (IconTextBtn item : resArr) {

                // Inflated against llBtnBox so it gets that container's layout params, but not
                // attached until addView below.
                View vItem = LayoutInflater.from(context).inflate(R.layout.item_option_row, llBtnBox, false);
                // Left and right padding of pixelTransfer.getPixel(20); top and bottom are zeroed.
                vItem.setPadding(pixelTransfer.getPixel(20), 0, pixelTransfer.getPixel(20), 0);
                ((ImageView) vItem.findViewById(R.id.ivIcon)).setImageResource(item.getResIcon());
                ((TextView) vItem.findViewById(R.id.tvTitle)).setText(item.getText());
                ((TextView) vItem.findViewById(R.id.tvTitle)).setTextColor(context.getResources().getColor(item.getResTextColor()));
                // The action is read back from the row's tag, set just below, so the listener gets
                // the tapped item's getAction(). The dialog dismisses whether or not a listener is
                // set.
                vItem.setOnClickListener(view -> {

                    if (listener != null) {
                        listener.onBtnClick((String) view.getTag());
                    }

                    dismiss();
                });
                vItem.setTag(item.getAction());

                llBtnBox.addView(vItem);

            }

        }
    }


    /**
     * Receives the action string of the row the user tapped.
     */
    public interface AskDialogrListener {
        void onBtnClick(String action);
    }
}
