/*
 * Builds and runs a full-screen popup whose content is inflated once in the constructor and
 * attached to a Dialog by initDialog. The constructor sets up two 300 ms layout transitions: a
 * fade on llBg and a vertical slide on llDialog. Showing and dismissing then change view
 * visibility through timed posts, so the background and the panel animate one after the other.
 * Calls must follow the order constructor, initDialog, then show, because dialog stays null until
 * initDialog runs. Tapping the background closes the popup; tapping btnWine notifies the
 * PurchaseListener and then closes it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogSocialReadme {
    /**
     * Assigned only inside the InitDialog constructor; getDialog, findView, isShowing, show and
     * dismiss all dereference it.
     */
    public Dialog dialog;

    LayoutInflater inflater;
    private View view;

    /**
     * Set by initDialog and read by the btnWine click handler at click time.
     */
    PurchaseListener purchaseListener = null;

    private LayoutTransition fadeTransition, inoutTransition;

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    public interface PurchaseListener {
        void onPurchaseGlass();
    }

    public DialogSocialReadme(Context act) {
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.dialog_social_readme, null);

        pixelTransfer = new PixelTransfer(act);
        metrics = act.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The target stays null because LayoutTransition applies the animator to each appearing
        // child itself. The child starts one screen height below its place and slides up to 0,
        // e.g. from 1920 px on a display 1920 pixels tall.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0);
        appearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        // Mirror of the appearing animation: a leaving child slides from its place down by one
        // screen height.
        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels);
        disappearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Searches the dialog window's view tree, so it finds views only after initDialog has set the
     * content view.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Any exception from Dialog.show is logged through LogHandler instead of propagating.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Reverses the show sequence: the panel is hidden at once, the background at 310 ms and the
     * dialog is dismissed at 610 ms. Each step follows the previous one by just over the 300 ms
     * transition duration set in the constructor, so each layout animation can play before the
     * next change. Exceptions are ignored at both levels.
     */
    public void dismiss() {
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
                    } catch (Exception e) {
                    }
                }
            }, 610);
        } catch (Exception e) {

        }
    }

    public class InitDialog {
        /**
         * Constructing it is what matters: it assigns the outer dialog, wires the listeners and
         * click handlers, and attaches the shared view. The object itself holds no state.
         */
        private InitDialog(Context act, Bitmap bmpBlur) {
            dialog = new Dialog(act, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics theMetrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(theMetrics);

                    // Stretching the window to MATCH_PARENT in both directions lets the content
                    // cover the whole screen instead of the theme's default dialog size.
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The background appears 50 ms after show and the panel at 360 ms (50 ms, plus
                    // the 300 ms transition, plus 10 ms), so the slide-in starts after the fade
                    // has run.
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
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // The same view is reused every time initDialog runs. Android throws
            // IllegalStateException when a view that still has a parent is added, so it is first
            // detached from any earlier dialog.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            dialog.setCancelable(true);

            // A failure while setting the blurred bitmap is ignored, so the dialog still opens.
            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bmpBlur);
            } catch (Exception e) {
            }

            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setOnClickListener(view -> dismiss());

            ((Button) view.findViewById(R.id.btnWine)).setOnClickListener(view -> {
                // Uses the listener passed to initDialog; the purchase callback runs before the
                // closing sequence starts.
                purchaseListener.onPurchaseGlass();
                dismiss();
            });
        }
    }

    //建立CustomDialog
    public InitDialog initDialog(Context act, PurchaseListener purchaseListener, Bitmap bmpBlur) {
        // Reports the screen only when act implements BaseInterface; otherwise the
        // ClassCastException is swallowed and no report is made.
        try {
            BaseInterface baseInterface = (BaseInterface) act;
            baseInterface.gaCustomScreenView("狀態_社交數據");
        } catch (Exception e) {
        }

        // Stored before the InitDialog is built; the btnWine handler created there reads this
        // field when clicked.
        this.purchaseListener = purchaseListener;
        return new InitDialog(act, bmpBlur);
    }
}
