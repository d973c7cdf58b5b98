/*
 * Builds a full-screen, one-button message dialog whose content panel slides up from the bottom
 * over a bitmap background. The constructor inflates the layout and looks up its views. Optional
 * setters then fill hint rows, the purchase panel, flags and callbacks. initDialog creates the
 * Dialog around that same view, wires its clicks and fills the icon, title, subtitle and button
 * text. The dialog field stays null until initDialog runs, so getDialog, findView and isShowing
 * need it first, and showing and hiding are staged with posted delays so background and panel
 * appear and vanish one after the other.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.Model.IconText;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogOneButton {
    public Dialog dialog;
    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    /**
     * Copied into the Dialog once, inside initDialog, where it governs the back key, and also read
     * at each tap on the background image. A setCancelable call made after initDialog therefore
     * changes only the tap behavior.
     */
    boolean isCancelable = true;
    DialogListener listener;
    PurchaseListener purchaseListener = null;
    DismissListener dismissListener = null;
    private LayoutTransition fadeTransition, inoutTransition;
    SpringAnimation animationY;

    LinearLayout llBtnBox, llPurchase, llDialog;
    RelativeLayout rlSpace, rlBox;
    Button btnPurchase;
    AnimePlusWines tvWine;

    public DialogOneButton(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_button_one, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        llBtnBox = (LinearLayout) view.findViewById(R.id.llBtnBox);
        llPurchase = (LinearLayout) view.findViewById(R.id.llPurchase);
        rlSpace = (RelativeLayout) view.findViewById(R.id.rlSpace);
        rlBox = (RelativeLayout) view.findViewById(R.id.rlBox);
        btnPurchase = (Button) view.findViewById(R.id.btnPurchase);
        tvWine = (AnimePlusWines) view.findViewById(R.id.tvWine);

        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        // consume clicks on the panel so they don't reach the background
        llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Moves llDialog along Y to rest at 0, starting at the screen height in pixels, which is
        // just below the visible area. Low stiffness with a no-bounce damping ratio gives a slow
        // slide with no overshoot.
        animationY = new SpringAnimation(llDialog, SpringAnimation.TRANSLATION_Y, 0f);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        animationY.setStartValue(metrics.heightPixels);

        // Both containers animate visibility changes of their children for 300 ms, and the show
        // and dismiss delays are timed around that duration.
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.llBg);
        ll.setLayoutTransition(fadeTransition);

        LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.llDialog);
        ll2.setLayoutTransition(inoutTransition);
    }

    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    public void setHintBgColor(int color) {
        rlBox.setBackgroundColor(color);
    }

    /**
     * Swaps the spacer for the purchase panel and shows winrGlass through tvWine. The click
     * handler reads purchaseListener at tap time, so the listener may be set before or after this
     * call, and with none set the tap does nothing.
     */
    public void setPurchasePanel(int winrGlass) {
        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseGlass();
                }
            }
        });
        tvWine.initValue(winrGlass);
        rlSpace.setVisibility(View.GONE);
        llPurchase.setVisibility(View.VISIBLE);
    }

    /**
     * With null or no items nothing changes and rlBox is left as it is; otherwise one row is added
     * to llBtnBox per IconText.
     */
    public void setHintView(Context context, IconText... data) {
        if (data != null && data.length > 0) {
            rlBox.setVisibility(View.VISIBLE);
            for (IconText dt : data) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_remark, llBtnBox, false);
                // Every row but the very first in llBtnBox gets top padding of
                // pixelTransfer.getPixel(5). The count includes rows from earlier calls, so after
                // two calls of two items each, only the first row of the first call has no
                // padding.
                if (llBtnBox.getChildCount() > 0) {
                    view.setPadding(0, pixelTransfer.getPixel(5), 0, 0);
                }
                ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(dt.getResIcon());
                ((TextView) view.findViewById(R.id.tvTitle)).setText(dt.getText());

                llBtnBox.addView(view);
            }
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        this.purchaseListener = listener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Searches the Dialog's window, so it works only after initDialog has created the Dialog and
     * set its content view.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Any failure, including a call before initDialog, is logged rather than thrown.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception ex) {
            LogHandler.LogE("彈出視窗", ex.toString());
        }
    }

    /**
     * Hides in three steps: the panel at once, the blurred background after 310 ms, and the Dialog
     * after 610 ms. Each gap is just over the 300 ms layout transition, and the dismiss listener
     * fires only at the last step.
     */
    public void dismiss() {
        try {
            // A slide-in still in progress is jumped to its resting place so hiding starts from
            // there; failures here are ignored.
            if (animationY.canSkipToEnd()) animationY.skipToEnd();
        } catch (Exception ex) {
        }

        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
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
                    } catch (Exception ex) {
                    }
                }
            }, 610);
        } catch (Exception ex) {
        }
    }

    public interface DialogListener {
        void onClickDialogButton();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Each call creates a new Dialog on the shared view and replaces the dialog field. The String
     * and SpannableStringBuilder forms differ only in the title and subtitle types.
     */
    public InitDialog initDialog(Context context, Bitmap bg, int resIcon, String title, String subTitle, String btnText) {
        return new InitDialog(context, bg, resIcon, title, subTitle, btnText);
    }

    public InitDialog initDialog(Context context, Bitmap bg, int resIcon, SpannableStringBuilder title, SpannableStringBuilder subTitle, String btnText) {
        return new InitDialog(context, bg, resIcon, title, subTitle, btnText);
    }

    public interface PurchaseListener {
        void onPurchaseGlass();
    }

    public class InitDialog {
        private InitDialog(Context context, Bitmap bg, int resIcon, String title, String subTitle, String btnText) {
            InitDialog(context, bg);
            SetActionDialog();
            SetValueDialog(resIcon, title, subTitle, btnText);
        }

        private InitDialog(Context context, Bitmap bg, int resIcon, SpannableStringBuilder title, SpannableStringBuilder subTitle, String btnText) {
            InitDialog(context, bg);
            SetActionDialog();
            SetValueDialog(resIcon, title, subTitle, btnText);
        }

        /**
         * Creates the Dialog with the translucent theme and registers its show and dismiss
         * callbacks. It then attaches the view, applies isCancelable as it stands at this moment,
         * and puts bg into the background image.
         */
        private void InitDialog(Context context, Bitmap bg) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics d = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d);

                    // Stretches the window across the whole screen in both directions so the
                    // background image and panel can cover it.
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(layoutParams);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Staged entry: the background appears 50 ms after the Dialog shows. At 360 ms
                    // the panel appears and the slide-up starts, so the background's 300 ms
                    // transition (50 + 300 = 350 ms) has finished first.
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
                            try {
                                // The start is reset to the screen height so every show slides in
                                // from below, even if the spring was skipped to its end by an
                                // earlier dismiss.
                                animationY.setStartValue(metrics.heightPixels);
                                animationY.start();
                            } catch (Exception ex) {
                            }
                        }
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        // Exceptions thrown by the callback are swallowed so they do not escape
                        // the Dialog's dismiss handling.
                        if (dismissListener != null) dismissListener.onDismiss();
                    } catch (Exception ex) {
                    }
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
            } catch (Exception ex) {
            }
        }

        private void SetActionDialog() {
            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the background dismisses only while isCancelable is true at the
                    // moment of the tap.
                    if (isCancelable) dismiss();
                }
            });
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //按下關閉
            ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close button ignores isCancelable: it calls the listener first and then
                    // starts the staged dismiss.
                    if (listener != null) listener.onClickDialogButton();
                    DialogOneButton.this.dismiss();
                }
            });
        }

        private void SetValueDialog(int resIcon, String title, String subTitle, String btnText) {
            ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(resIcon);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            ((TextView) view.findViewById(R.id.tvSubTitle)).setText(subTitle);
            ((Button) view.findViewById(R.id.btnClose)).setText(btnText);
        }

        private void SetValueDialog(int resIcon, SpannableStringBuilder title, SpannableStringBuilder subTitle, String btnText) {
            ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(resIcon);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            ((TextView) view.findViewById(R.id.tvSubTitle)).setText(subTitle);
            ((Button) view.findViewById(R.id.btnClose)).setText(btnText);
        }
    }
}
