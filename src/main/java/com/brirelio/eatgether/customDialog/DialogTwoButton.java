/*
 * The constructor inflates the layout once and prepares the panel's slide-up spring and the two
 * 300 ms layout transitions. initDialog then wraps that same view in a new full-screen Dialog and
 * wires its buttons, so show and dismiss only work after it. Showing is staged in onShow, which
 * this object receives as the dialog's OnShowListener. Every close path (OK, cancel, background
 * tap, buy button) goes through dismiss, which reverses the stages before closing the window, and
 * listeners are null-checked where used.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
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

/**
 * Full-screen dialog with an OK and a cancel button. setCancelable and setDelete must be called
 * before initDialog, which reads them while it builds the dialog. Subclasses may supply another
 * layout through getRootViewRes(), holding the same ids.
 */
public class DialogTwoButton implements DialogInterface.OnShowListener {
    /**
     * Null until initDialog; calling show before that fails inside show's try and is only logged.
     */
    public Dialog dialog;
    LayoutInflater inflater;
    View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    /**
     * Read by initDialog for the back key, and again at each background tap, so a later change
     * only affects the tap.
     */
    boolean isCancelable = true;
    boolean isDelete = false;
    DialogListener listener;
    PurchaseListener purchaseListener = null;
    DismissListener dismissListener = null;
    /**
     * Moves the panel's translationY toward 0; started in onShow and skipped to its end in
     * dismiss.
     */
    SpringAnimation animationY;

    LinearLayout llBtnBox, llPurchase;
    RelativeLayout rlSpace, rlBox;
    Button btnPurchase;
    AnimePlusWines tvWine;

    public DialogTwoButton(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own layout_ attributes are ignored; the
        // full-screen window sizes it.
        view = inflater.inflate(getRootViewRes(), null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        llBtnBox = view.findViewById(R.id.llBtnBox);
        llPurchase = view.findViewById(R.id.llPurchase);
        rlSpace = view.findViewById(R.id.rlSpace);
        rlBox = view.findViewById(R.id.rlBox);
        btnPurchase = view.findViewById(R.id.btnPurchase);
        tvWine = view.findViewById(R.id.tvWine);

        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        // consume clicks on the panel so they don't reach the background
        llDialog.setOnClickListener(v -> {
        });

        // Both transitions last 300 ms; the delays in onShow and dismiss are timed to wait for
        // them.
        LayoutTransition fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        LayoutTransition inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Slides the panel up from one screen height below, without overshoot.
        animationY = new SpringAnimation(llDialog, SpringAnimation.TRANSLATION_Y, 0f);
        // Low stiffness makes the slide slow; the non-zero damping also lets dismiss skip it to
        // its end.
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        animationY.setStartValue(metrics.heightPixels);

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        llDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * Called from the constructor, so overrides must return a constant.
     */
    public int getRootViewRes() {
        return R.layout.dialog_button_two;
    }

    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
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

    /**
     * Swaps the spacer for the purchase panel showing the current glass count. The buy button asks
     * the purchase listener for the glass shop and closes the dialog.
     */
    public void setPurchasePanel(int currentWineGlass) {
        // Each call replaces the previous click handler; the purchase listener is read at click
        // time, so it may be set later.
        btnPurchase.setOnClickListener(v -> {
            if (purchaseListener != null) purchaseListener.onPurchaseGlass();
            dismiss();
        });
        tvWine.initValue(currentWineGlass);
        rlSpace.setVisibility(View.GONE);
        llPurchase.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one remark row per item; rows after the first get a 5 dp top gap.
     */
    public void setHintView(Context context, IconText... data) {
        // With null or no items nothing changes, including rlBox's visibility.
        if (data != null && data.length > 0) {
            rlBox.setVisibility(View.VISIBLE);
            for (IconText dt : data) {
                // llBtnBox is passed only for layout params; attachToRoot is false and the row is
                // added explicitly below.
                View row = LayoutInflater.from(context).inflate(R.layout.item_dialog_remark, llBtnBox, false);
                // The gap depends on the box's current child count, not the loop index, so rows
                // from a later call are padded too; e.g. two items on an empty box give 0 and 5
                // dp.
                if (llBtnBox.getChildCount() > 0) {
                    row.setPadding(0, pixelTransfer.getPixel(5), 0, 0);
                }
                ((ImageView) row.findViewById(R.id.ivIcon)).setImageResource(dt.getResIcon());
                ((TextView) row.findViewById(R.id.tvTitle)).setText(dt.getText());
                llBtnBox.addView(row);
            }
        }
    }

    /**
     * Stretches both buttons to the full width of their row.
     */
    public void setMatchButton() {
        for (int id : new int[]{R.id.btnOk, R.id.btnCancel}) {
            View btn = view.findViewById(id);
            // Assumes each button's parent is a LinearLayout; any other parent makes this cast
            // throw.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            btn.setLayoutParams(params);
        }
    }

    public void show(Bitmap bg) {
        // A failure setting the blurred background is ignored so the dialog still shows.
        try {
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
        } catch (Exception e) {
        }
        show();
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Staged like the show: the panel hides at once, the background at 310 ms and the window
     * closes at 610 ms, after both 300 ms transitions.
     */
    public void dismiss() {
        try {
            // Jumps the spring to its end so hiding never catches the panel mid-slide.
            if (animationY.canSkipToEnd()) animationY.skipToEnd();
        } catch (Exception e) {
        }
        try {
            // Posted to the view's message queue, so each change runs on the UI thread after the
            // current work.
            view.post(() -> view.findViewById(R.id.llPanel).setVisibility(View.GONE));
            view.postDelayed(() -> view.findViewById(R.id.ivBg).setVisibility(View.GONE), 310);
            // The window itself closes last, firing the dismiss listener set in InitDialog.
            view.postDelayed(() -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }, 610);
        } catch (Exception e) {
        }
    }

    /**
     * The background appears at 50 ms and the panel at 360 ms, after the background fade, and then
     * the spring slides it up.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Runs once the window is shown; the delays are counted from then.
        view.postDelayed(() -> view.findViewById(R.id.ivBg).setVisibility(View.VISIBLE), 50);
        view.postDelayed(() -> {
            view.findViewById(R.id.llPanel).setVisibility(View.VISIBLE);
            try {
                animationY.start();
            } catch (Exception e) {
            }
        }, 360);
    }

    /**
     * Each call builds a new Dialog around the same view and replaces the dialog field.
     */
    public InitDialog initDialog(Context context, int resIcon, CharSequence title, CharSequence subTitle, String okText, String cancelText) {
        return new InitDialog(context, resIcon, title, subTitle, okText, cancelText);
    }

    public class InitDialog {
        /**
         * All the work happens in this private constructor; the object carries no state and only
         * initDialog can create it.
         */
        private InitDialog(Context context, int resIcon, CharSequence title, CharSequence subTitle, String okText, String cancelText) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    // onCreate runs when the dialog is first shown, so the match-parent size is
                    // applied over the theme's window size.
                    super.onCreate(savedInstanceState);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(params);
                }
            };
            dialog.setOnShowListener(DialogTwoButton.this);
            // dismissListener is read when the window closes, so it may be set after initDialog;
            // its exceptions are dropped.
            dialog.setOnDismissListener(d -> {
                try {
                    if (dismissListener != null) dismissListener.onDismiss();
                } catch (Exception e) {
                }
            });
            dialog.setContentView(view);
            // Governs the back key; background taps are handled by the click handler below, which
            // re-reads the field.
            dialog.setCancelable(isCancelable);

            view.findViewById(R.id.ivBg).setOnClickListener(v -> {
                if (isCancelable) dismiss();
            });
            Button btnOk = view.findViewById(R.id.btnOk);
            // The listener runs first, then the staged close; both buttons always close the dialog
            // whether or not a listener is set.
            btnOk.setOnClickListener(v -> {
                if (listener != null) listener.onOkDialogButton();
                dismiss();
            });
            Button btnCancel = view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(v -> {
                if (listener != null) listener.onCancelDialogButton();
                dismiss();
            });

            ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(resIcon);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            ((TextView) view.findViewById(R.id.tvSubTitle)).setText(subTitle);
            btnOk.setText(okText);
            btnCancel.setText(cancelText);

            // Delete mode paints the OK button red with white text.
            if (isDelete) {
                btnOk.setBackgroundResource(R.drawable.capsule_button_red_25dp);
                btnOk.setTextColor(context.getResources().getColor(R.color.ci_color_white));
            }
        }
    }

    public interface DialogListener {
        void onOkDialogButton();

        void onCancelDialogButton();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface PurchaseListener {
        void onPurchaseGlass();

        void onPurchaseSubscription();
    }
}
