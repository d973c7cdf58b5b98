/*
 * Builds a full-screen dialog around an inflated profile-disabled layout and runs a staged
 * animation when it opens and closes. Callers construct it, call `initDialog` to create the
 * underlying Dialog, optionally set a listener, then call `show` with a background bitmap. On
 * show, the background becomes visible at 50 ms and the panel at 360 ms. On dismiss, the panel is
 * hidden at once, the background at 310 ms, and the window at 610 ms. Each step waits for the 300
 * ms fade before the next one starts, and the dismiss listener reports the close.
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogProfileDisable implements View.OnClickListener {
    private View view;
    LayoutInflater inflater;
    /**
     * Stays null until `initDialog` runs, so `isShowing`, `getDialog().getWindow()` and `findView`
     * depend on that call having been made first.
     */
    public Dialog dialog;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    DialogListener listener;
    private LayoutTransition fadeTransition;
    /**
     * Despite its name, this callback is called from the dismiss listener, so it fires on every
     * close, whether by back press, close button or background tap.
     */
    public interface DialogListener {
        public void onBackPressed();
    }
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
    public DialogProfileDisable(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_profile_disable, null);
        pixelTransfer = new PixelTransfer(context);
        metrics	= context.getResources().getDisplayMetrics();
        //==== 淡入淡出動畫 ============================================================================
        fadeTransition = new LayoutTransition();
        // Both containers share this 300 ms transition. The 310/610 ms delays in `dismiss` and the
        // 50/360 ms delays in the show listener are spaced just past it, so each visibility change
        // finishes fading before the next one starts.
        fadeTransition.setDuration(300);
        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(fadeTransition);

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
     * A failure to set the bitmap is ignored so the dialog still opens. If `initDialog` was never
     * called, `dialog.show()` throws on the null dialog, and the error is only logged.
     */
    public void show(Bitmap bg) {
        try {
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
        } catch (Exception e) {
        }
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }
    /**
     * Runs in three steps on the view's message queue: hide the panel now, hide the background at
     * 310 ms, and close the window at 610 ms. Calling it twice queues a second set of steps; the
     * window close is wrapped in try.
     */
    public void dismiss() {
        try {
            // 隱藏背景圖片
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
                    // 隱藏dialog
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 610);
        } catch (Exception e) {
        }
    }
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Only the close button and the background close the dialog. `llDialog` is registered
            // too, but it matches neither id, so a tap on it does nothing here.
            if (id == R.id.btnClose || id == R.id.ivBg) {
                dismiss();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Must be called before `show`, because creating the inner class is what assigns the outer
     * `dialog` field and wires the listeners.
     */
    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }
    public class InitDialog {
        private InitDialog(Context context) {
            //		========= Dialog =======================================
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    // -1 is `MATCH_PARENT`, so the window fills the screen in both directions and
                    // the background can cover it.
                    params.width = -1;
                    params.height = -1;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            // The background and panel start hidden in the layout and are revealed here in order.
            // At 50 ms the background fades in, and at 360 ms, after the 300 ms fade, the panel
            // follows.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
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

            // Any exception from a missing listener is swallowed, so the dialog still closes
            // cleanly without one.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        listener.onBackPressed();
                    } catch (Exception e) {
                    }
                }
            });

            dialog.setContentView(view);
            // Cancelable means back closes the window directly, without the staged hiding in
            // `dismiss`, but the dismiss listener still runs.
            dialog.setCancelable(true);

            //==== 按鍵OnClickListener ============================================================================
            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(DialogProfileDisable.this);
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(DialogProfileDisable.this);
            ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(DialogProfileDisable.this);
        }
    }
}
