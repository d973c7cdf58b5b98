/*
 * Shows a full-screen dialog with a text field over a caller-supplied background bitmap and passes
 * the typed text to a listener as a new tag. initDialog must run before show, because it builds
 * the Dialog, attaches the layout and registers this object as click handler for the background,
 * dialog area, confirm button and close icon. show fades the background in at 50 ms and slides the
 * panel in at 360 ms. dismiss reverses that before closing the window, and closing hides the soft
 * keyboard.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.DialogTagCraftBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogTagCraft implements View.OnClickListener {
    /**
     * Called from onClick without a null check, and any exception there is swallowed.
     */
    public interface Listener {
        void onSetNewTag(String newTag);
    }

    Listener listener;
    /**
     * Screen size read once at construction. Its height sets how far the panel slides.
     */
    DisplayMetrics metrics;
    public Dialog dialog;
    PixelTransfer pixelTransfer;

    private DialogTagCraftBinding binding;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public void setListener(Listener l) {
        //從外部取得 call back
        listener = l;
    }

    /**
     * Gives the background container a 300 ms fade and the dialog container a 300 ms slide, moving
     * appearing children up from one screen height to 0 and disappearing ones back down. The
     * delays in dismiss are timed against these durations.
     */
    public DialogTagCraft(Context mContext) {
        binding = DialogTagCraftBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        pixelTransfer = new PixelTransfer(mContext);

        //DisplayMetrics: 存有螢幕訊息
        metrics = mContext.getResources().getDisplayMetrics();
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        PropertyValuesHolder animIn = PropertyValuesHolder.ofFloat("translationY", (float) metrics.heightPixels, 0f);
        ObjectAnimator changeInAnimatorIn = ObjectAnimator.ofPropertyValuesHolder((Object) null, animIn).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, changeInAnimatorIn);

        PropertyValuesHolder animDisappearing = PropertyValuesHolder.ofFloat("translationY", 0f, (float) metrics.heightPixels);
        ObjectAnimator changeInAnimatorDisappearing = ObjectAnimator.ofPropertyValuesHolder((Object) null, animDisappearing).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, changeInAnimatorDisappearing);

        binding.llBg.setLayoutTransition(fadeTransition);
        binding.rlDialog.setLayoutTransition(inoutTransition);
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
     * A bitmap that fails to set is ignored. If initDialog was not called, dialog is null and the
     * failure is caught and logged.
     */
    public void show(Bitmap bg) {
        try {
            binding.ivBg.setImageBitmap(bg);
        } catch (Exception e) {
        }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * The panel goes GONE on the next frame, the background at 310 ms (just past the 300 ms
     * transition), and the window closes at 610 ms, leaving time for both animations.
     */
    public void dismiss() {
        try {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.llPanel.setVisibility(View.GONE);
                }
            });
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 310);
            binding.getRoot().postDelayed(new Runnable() {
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

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.btnConfirm) {

                if (!binding.etInput.getText().toString().isEmpty()) {
                    listener.onSetNewTag(binding.etInput.getText().toString());
                }
                dismiss();
            } else if (id == R.id.ivBtn || id == R.id.ivBg) {
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must be called before show, isShowing or findView, since it assigns dialog and wires the
     * click handlers.
     */
    public InitDialog initDialog(Context mContext) {
        return new InitDialog(mContext);
    }

    public class InitDialog {
        private InitDialog(final Context mContext) {
            dialog = new Dialog(mContext, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    // Both window dimensions are set to match parent so the translucent layout
                    // fills the screen.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };
            // The background appears at 50 ms and the panel at 360 ms, after the 300 ms fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    //最外框 bg
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    //對話框 panel
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            // Hides the keyboard for the input field whenever the window closes, including by back
            // press. A failure to reach the input service is ignored.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        InputMethodManager imm = (InputMethodManager) binding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // Back press closes the window without the animated dismiss, but the dismiss listener
            // still runs.
            dialog.setCancelable(true);
            binding.ivBg.setOnClickListener(DialogTagCraft.this);
            binding.rlDialog.setOnClickListener(DialogTagCraft.this);

            binding.btnConfirm.setOnClickListener(DialogTagCraft.this);
            binding.ivBtn.setOnClickListener(DialogTagCraft.this);
        }
    }
}
