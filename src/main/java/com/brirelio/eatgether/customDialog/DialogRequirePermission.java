/*
 * Builds a full-screen permission prompt with two rows, camera and gallery, each showing whether
 * its permission still has to be requested. The constructor inflates one layout and attaches two
 * 300 ms layout transitions, a fade and a vertical slide. initDialog must run before show, dismiss
 * or isShowing, because it creates the Dialog, installs the inflated view and applies the first
 * row state. Showing reveals the background and then the panel on timed posts, and dismiss hides
 * them in the opposite order before closing the window. updateDialogUI asks the listener which
 * permissions are denied and sets each row to request or granted state.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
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
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.BgGradientOrangeYellowDrawable;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogRequirePermission {

    /**
     * Stays null until the InitDialog constructor assigns it, so getDialog, findView, isShowing,
     * show and dismiss all need initDialog to have run first.
     */
    public Dialog dialog;
    /**
     * Inflated once and reused by every method; InitDialog makes it the dialog's content, so every
     * findViewById lookup goes through this one tree.
     */
    private View view;
    LayoutInflater inflater;

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    /**
     * fadeTransition keeps LayoutTransition's default animators, which fade children in and out;
     * inoutTransition has its appear and disappear animators replaced with slides in the
     * constructor.
     */
    private LayoutTransition fadeTransition, inoutTransition;

    int colorOrange, colorWhite;

    /**
     * While this is null, updateDialogUI leaves both rows as the layout inflated them.
     */
    private OnDialogBtnClickListener listener = null;

    /**
     * The three denial queries are asked again on every updateDialogUI call; the two request
     * callbacks fire only from taps on a row that is still in request state.
     */
    public interface OnDialogBtnClickListener {
        boolean isWriteDenied();
        boolean isCameraDenied();
        boolean isReadDenied();
        void onRequireCameraPermission();
        void onRequireGalleryPermission();
    }

    /**
     * Set this before initDialog, because InitDialog runs updateDialogUI once; a listener set
     * later takes effect only at the next updateDialogUI call.
     */
    public void setListener(OnDialogBtnClickListener tempListener) {
        listener = tempListener;
    }

    public DialogRequirePermission(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_require_permission, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        colorOrange = context.getResources().getColor(R.color.ci_color_orange);
        colorWhite = context.getResources().getColor(R.color.ci_color_white);

        // The null target is filled by LayoutTransition with each appearing child. The child
        // starts one full screen height lower, for example 2340 px on a 2340-pixel-tall display,
        // and slides up to 0.
        ObjectAnimator appearing = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0);
        // Both transitions were set to 300 ms above, so this reads back 300 and keeps the custom
        // animator in step with the transition.
        appearing.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearing);

        // Reverse of the appearing slide: the child moves from its place down by one screen
        // height.
        ObjectAnimator disAppearing = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels);
        disAppearing.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disAppearing);

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Looks up through the dialog's window, so it throws if initDialog has not created the dialog
     * yet.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        // Has no null check, so unlike show it throws if called before initDialog.
        return dialog.isShowing();
    }

    /**
     * A failure, such as a null dialog or a window that cannot be added, is only logged; on
     * success the OnShowListener set in InitDialog starts the staged reveal.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void dismiss() {
        try {
            // Hide the panel first, then the background, and dismiss once both animations have run
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
                }
            });

            // 310 ms is the 300 ms transition plus a small margin, so the background starts hiding
            // after the panel's slide-out has run.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);

            // 610 ms leaves time for both 300 ms animations; dismissing sooner would remove the
            // window in the middle of an animation. An error here, for example from a dialog that
            // is already gone, is ignored.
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
     * Rebuilds both rows from the listener's current answers each time, so it can be called again
     * after a permission result to refresh them. A row in request state gets its icon, orange
     * text, outline and a tap callback; a granted row gets the done icon, white text, a gradient
     * and no click handler. Any exception stops the remaining updates silently.
     */
    public void updateDialogUI() {
        try {
            if (listener != null) {
                // Below Android 13 write denial affects both rows, so the camera row stays in
                // request state while either permission is missing. From Android 13 write can't be
                // granted and only the row's own permission counts.
                if (listener.isCameraDenied() || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && listener.isWriteDenied())) {
                    ((ImageView) view.findViewById(R.id.ivCamera))
                            .setImageResource(R.drawable.android_camera);

                    ((TextView) view.findViewById(R.id.tvCamera))
                            .setTextColor(colorOrange);

                    ((TextView) view.findViewById(R.id.tvCamera))
                            .setText(R.string.permission_hint_3);

                    ((LinearLayout) view.findViewById(R.id.btnCamera))
                            .setBackgroundResource(R.drawable.bg_corner_orange_line_50dp);

                    ((LinearLayout) view.findViewById(R.id.btnCamera))
                            .setOnClickListener(v -> listener.onRequireCameraPermission());
                }
                else {
                    ((ImageView) view.findViewById(R.id.ivCamera))
                            .setImageResource(R.drawable.android_done);

                    ((TextView) view.findViewById(R.id.tvCamera))
                            .setTextColor(colorWhite);

                    ((TextView) view.findViewById(R.id.tvCamera))
                            .setText(R.string.permission_hint_7);

                    ((LinearLayout) view.findViewById(R.id.btnCamera))
                            .setBackground(new BgGradientOrangeYellowDrawable());

                    ((LinearLayout) view.findViewById(R.id.btnCamera))
                            .setOnClickListener(null);
                }

                // Same rule as the camera row: a read or (below Android 13) write denial keeps the
                // gallery row requestable.
                if (listener.isReadDenied() || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && listener.isWriteDenied())) {
                    ((ImageView) view.findViewById(R.id.ivGallery))
                            .setImageResource(R.drawable.android_photo);

                    ((TextView) view.findViewById(R.id.tvGallery))
                            .setTextColor(colorOrange);

                    ((TextView) view.findViewById(R.id.tvGallery))
                            .setText(R.string.permission_hint_5);

                    ((LinearLayout) view.findViewById(R.id.btnGallery))
                            .setBackgroundResource(R.drawable.bg_corner_orange_line_50dp);

                    ((LinearLayout) view.findViewById(R.id.btnGallery))
                            .setOnClickListener(v -> listener.onRequireGalleryPermission());
                }
                else {
                    ((ImageView) view.findViewById(R.id.ivGallery))
                            .setImageResource(R.drawable.android_done);

                    ((TextView) view.findViewById(R.id.tvGallery))
                            .setTextColor(colorWhite);

                    ((TextView) view.findViewById(R.id.tvGallery))
                            .setText(R.string.permission_hint_8);

                    ((LinearLayout) view.findViewById(R.id.btnGallery))
                            .setBackground(new BgGradientOrangeYellowDrawable());

                    ((LinearLayout) view.findViewById(R.id.btnGallery))
                            .setOnClickListener(null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The screen-view report works only when the context implements BaseInterface; otherwise the
     * cast fails, the error is ignored and the dialog is still built.
     */
    public InitDialog initDialog(Context context, Bitmap bg) {
        try {
            ((BaseInterface) context).gaCustomScreenView("請求權限");
        } catch (Exception e) {
        }

        return new InitDialog(context, bg);
    }

    /**
     * An inner class, so it can assign the outer dialog and use the shared view; its private
     * constructor means only initDialog creates it.
     */
    public class InitDialog {
        private InitDialog(Context context, Bitmap bg) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    // Both dimensions are set to MATCH_PARENT so the window, and the background
                    // inside it, covers the whole screen.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes(params);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The background appears after 50 ms and the panel after 360 ms, the same 310
                    // ms gap that dismiss uses in reverse.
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

            dialog.setContentView(view);
            // The back key cancels the Dialog directly, which closes it at once and skips the
            // staged hiding in dismiss().
            dialog.setCancelable(true);

            // A null bitmap or a failed set is caught, and the dialog is still built without a
            // background image.
            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
            } catch (Exception e) {
            }

            ((ImageView) view.findViewById(R.id.ivBg))
                    .setOnClickListener(v -> dismiss());

            ((LinearLayout) view.findViewById(R.id.llDialog))
                    .setOnClickListener(v -> {});

            // Sets the first state of the rows; this changes nothing unless setListener was
            // already called.
            updateDialogUI();
        }
    }
}
