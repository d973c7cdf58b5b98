/*
 * Shows a full-screen dialog where the user writes an invitation reason of up to 250 characters,
 * then hands memberId, the text and daonteCache to DialogListener.postInvite. Callers construct
 * it, which inflates the layout and wires listeners and layout transitions, then set both
 * listeners, call initDialog to store the invite data and build the Dialog, and finally call show.
 * Showing and dismissing are staged with posted delays: show reveals the background at 50 ms and
 * the panel at 360 ms, while dismiss hides the panel at once, the background at 310 ms and closes
 * the window at 610 ms, giving each 300 ms layout transition time to run. The dialog field stays
 * null until initDialog has run.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

/**
 * Acts as its own TextWatcher to keep the character counter and confirm button in step with the
 * input, and as its own focus listener to hide the keyboard.
 */
public class DialogInviteReason implements TextWatcher, View.OnFocusChangeListener {
    public Dialog dialog;
    private View view;
    InputMethodManager imm;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    LayoutInflater inflater;
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    int colorRed;
    int coloMediumGray;
    int colorBlack;
    /**
     * Set by initDialog and passed through to postInvite; a negative value makes confirm show an
     * error instead of posting.
     */
    int daonteCache = 0;
    String memberId = "";
    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    TextView tvTitle;
    TextView tvCounter;
    EditText etInput;
    Button btnConfirm;
    /**
     * Both listeners are dereferenced in the confirm handler without a null check, so they must be
     * set before the user can press confirm.
     */
    DialogListener listener;
    BaseListener baseListener;

    public DialogInviteReason(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.view = inflater.inflate(R.layout.dialog_invite_reason, null);

        this.pixelTransfer = new PixelTransfer(context);
        this.metrics = context.getResources().getDisplayMetrics();
        this.imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.colorRed = context.getResources().getColor(R.color.ci_color_red);
        this.coloMediumGray = context.getResources().getColor(R.color.ci_color_medium_gray);
        this.colorBlack = context.getResources().getColor(R.color.ci_color_black);

        this.ivBg = view.findViewById(R.id.ivBg);
        this.llDialog = view.findViewById(R.id.llDialog);
        this.tvTitle = view.findViewById(R.id.tvTitle);
        this.tvCounter = view.findViewById(R.id.tvCounter);
        this.etInput = view.findViewById(R.id.etInput);
        this.btnConfirm = view.findViewById(R.id.btnConfirm);

        ivBg.setOnClickListener(view -> dismiss());
        // A no-op click handler on the dialog body consumes taps on it.
        llDialog.setOnClickListener(view -> {
        });
        etInput.setOnClickListener(view -> {
            etInput.requestFocus();
            showIMM(etInput);
        });
        // Checks run in order: a negative daonteCache fails first, then an empty message, and only
        // then is the invite posted and the dialog dismissed. For example, daonteCache -1 with the
        // text "hi" shows the minimum-value error and posts nothing. Over-long text never gets
        // here because afterTextChanged disables the button past 250 characters.
        btnConfirm.setOnClickListener(view -> {
            String message = etInput.getText().toString();
            if (daonteCache < 0) {
                String title = baseListener.getContext().getResources().getString(R.string.txt_friend_invite_disable_title);
                String msg = baseListener.getContext().getResources().getString(R.string.txt_hint_min_than_require, "0");
                baseListener.failDialog(title, msg);
            } else {
                // Only an exactly empty string is rejected; text made of spaces passes and is
                // posted.
                if (message.equals("")) {
                    String title = baseListener.getContext().getResources().getString(R.string.txt_friend_invite_disable_title);
                    String msg = baseListener.getContext().getResources().getString(R.string.txt_hint_msg_than_require);
                    baseListener.failDialog(title, msg);
                } else {
                    listener.postInvite(memberId, etInput.getText().toString(), daonteCache);
                    dismiss();
                }
            }


        });
        etInput.addTextChangedListener(this);
        etInput.setOnFocusChangeListener(this);

        // 创建一个LayoutTransition对象，销毁和添加的时候执行一个渐变动画
        fadeTransition = new LayoutTransition();
        // Both transitions last 300 ms, and the delays in dismiss and in the show listener are
        // spaced to let each one finish.
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        SDK_N_MRI_Handler.onEditTextCantInput(context, view, etInput, 1);

        // The target is null because LayoutTransition applies the animator to each child that
        // appears; the child slides up from one screen height below to its place.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animator2);


        // A disappearing child slides down by one full screen height.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator3);

        // 为ViewGroup对象设置LayoutTransition对象
        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);

    }

    public void setBaseListener(BaseListener baseListener) {
        this.baseListener = baseListener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Searches the dialog's window, so it works only after initDialog has created the dialog.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    /**
     * Dereferences dialog, so initDialog must have run first.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * A failure to show is logged and not rethrown.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }

    }


    /**
     * Hides the panel on the next frame, the background 310 ms later and the window at 610 ms, so
     * the window stays open while the hide transitions play. Exceptions at any step are swallowed.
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
                    DialogBlurBgBlackView ivBg = view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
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
     * HIDE_NOT_ALWAYS hides a keyboard the user opened implicitly but not one forced open.
     * Exceptions are ignored.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as an implicit request.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the keyboard as soon as the input loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            dismissIMM(v);
    }

    /**
     * Left empty; all counter work happens in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Reads the length from etInput rather than s. For example, 251 characters give "251/250", red
     * text and a disabled confirm button, while 250 characters give "250/250" in gray, black input
     * and an enabled button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            int length = etInput.getText().toString().length();
            tvCounter.setText(length + "/250");
            if (length > 250) {
                tvCounter.setTextColor(colorRed);
                etInput.setTextColor(colorRed);
                btnConfirm.setEnabled(false);
            } else {
                tvCounter.setTextColor(coloMediumGray);
                etInput.setTextColor(colorBlack);
                btnConfirm.setEnabled(true);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Stores the invite data before building the dialog, and confirm reads it later. Each call
     * creates a new Dialog and replaces the dialog field.
     */
    public InitDialog initDialog(Context context, Bitmap bitmap, String titleName, String memberId, int daonte) {
        this.daonteCache = daonte;
        this.memberId = memberId;
        return new InitDialog(context, bitmap, titleName);
    }

    /**
     * Supplies the Context used to load error strings and shows the error dialog when confirm
     * fails validation.
     */
    public interface BaseListener {
        Context getContext();

        void zap();

        void failDialog(String title, String msg);
    }

    /**
     * Receives the member id, the typed reason and the stored daonte value once validation passes.
     */
    public interface DialogListener {
        void postInvite(String memberId, String reason, int daonte);
    }

    /**
     * Its constructor exists for its side effects: it builds the Dialog into the outer dialog
     * field and fills the title and counter.
     */
    public class InitDialog {
        private InitDialog(Context context, Bitmap bitmap, String titleName) {
            // Forces the window to MATCH_PARENT on both axes when it is created, so the blurred
            // background covers the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(lp);
                }
            };

            // Reveals the background 50 ms after showing and the panel at 360 ms, so the panel
            // slides in only after the background's 300 ms transition has had time to run.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogBlurBgBlackView ivBg = view.findViewById(R.id.ivBg);
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout llPanel = view.findViewById(R.id.llPanel);
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            // Hides the keyboard on every dismissal, including a cancel from the back button.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        dismissIMM(etInput);
                    } catch (Exception e) {
                    }
                }
            });
            dialog.setContentView(view);
            // A back press cancels the Dialog directly, so it closes without the staged animation
            // in dismiss.
            dialog.setCancelable(true);

            try {
                // Any failure while setting the bitmap is ignored, and the background is left as
                // it was.
                ivBg.setImageBitmap(bitmap);
            } catch (Exception e) {
            }
            // Resets the counter to "0/250" for the new dialog.
            tvTitle.setText(context.getResources().getString(R.string.txt_invite_friend_1, titleName));
            tvCounter.setText("0/250");
        }

    }

}
