/*
 * Shows a full-screen dialog where the user types a new alias ID and checks it, then hands an
 * available ID to a listener. The constructor inflates the layout and wires the text watcher, the
 * confirm button and the slide animations. initDialog then builds the Dialog, copies the current
 * aliasID into the field and sets up show and dismiss timing, so it must run before show,
 * isShowing or getDialog. A confirm tap rejects banned words locally, then asks the server whether
 * the alias exists and treats a 404 reply as free. The shared CompositeDisposable holds that
 * request and is cleared on error and when the dialog is dismissed.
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogProfileEditAliasIdBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

public class DialogEditAliasId {

    /**
     * Null until initDialog runs; show, isShowing, findView and the last delayed step of dismiss
     * all read it.
     */
    public Dialog dialog;
    BaseInterface baseInterface;
    Listener listener;
    /**
     * Follows the field text through the text watcher; a value from setAliasID reaches the field
     * only if it is set before initDialog, which copies it in.
     */
    String aliasID = "";
    /**
     * Holds the in-flight alias check so that clearing it, on error or on dismiss, cancels the
     * request.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private DialogProfileEditAliasIdBinding binding;

    PixelTransfer pixelTransfer;
    private LayoutTransition fadeTransition;
    DisplayMetrics metrics;

    private LayoutTransition inoutTransition;

    public DialogEditAliasId(Context context) {
        binding =
                DialogProfileEditAliasIdBinding.inflate(
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        // The counter label is reused as the error line for onForbidden, so it starts hidden and
        // red.
        binding.vCapsuleEdit.tvCounter.setVisibility(View.GONE);
        binding.vCapsuleEdit.tvCounter.setTextColor(context.getResources().getColor(R.color.ci_color_red));

        SDK_N_MRI_Handler.onEditTextCantInput(context, binding.getRoot(), binding.vCapsuleEdit.etInput, 1);

        binding.vCapsuleEdit.etInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the previous rejection message.
                binding.vCapsuleEdit.tvCounter.setVisibility(View.GONE);

                // Every edit is copied into aliasID, so a confirm tap checks exactly what is on
                // screen; the button is enabled only while onusercodFormateError returns false.
                aliasID = binding.vCapsuleEdit.etInput.getText().toString();
                // 格式正確才可送出
                binding.btnConfirm.setEnabled(!StringFormatHandler.onusercodFormateError(aliasID));
            }
        });

        // Tapping the backdrop closes the dialog with the same staged animation as dismiss.
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });

        binding.llDialog.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // 封鎖 click
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // baseInterface and listener must be set before the first confirm tap; a banned
                // word stops here without any network call.
                if (baseInterface.hasBanWord(aliasID)) {
                    onForbidden(binding.getRoot().getContext().getResources().getString(R.string.input_fail_ban_word_title));
                    return;
                }

                // The loading dialog opened here is closed by doFinally on success or error, by
                // doOnDispose when the subscription is cleared early, and again by the dismiss
                // listener.
                baseInterface.showLoadingDialog();
                // The request runs on the io scheduler and its reply is handled on the main
                // thread, because handling it touches views and the listener.
                compositeDisposable.add(
                        MemberController.getHandler("https://api.service.example/v4.0/")
                                .getAliasExistRx3("android", aliasID)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnDispose(() -> {
                                    try {
                                        baseInterface.dismissLoadingDialog();
                                    } catch (Exception e2) {

                                    }
                                })
                                .doOnError(throwable -> {
                                    // Clearing the composite here disposes this subscription and
                                    // any other pending one; the error still reaches the empty
                                    // error consumer passed to subscribe, so it is not rethrown.
                                    LogHandler.LogE("throwable", throwable);
                                    try {
                                        compositeDisposable.clear();
                                    } catch (Exception e) {
                                    }
                                })
                                .doFinally(() -> {
                                    try {
                                        baseInterface.dismissLoadingDialog();
                                    } catch (Exception e) {

                                    }
                                })
                                .subscribe(new Consumer<Response<Void>>() {
                                    @Override public void accept(Response<Void> response) throws Throwable {
                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception e) {

                                        }

                                        // A 404 means no member holds this alias, so the ID goes
                                        // to the listener and the dialog closes; any other status,
                                        // including 200, is treated as taken.
                                        if (response.code() == 404) {
                                            // 可以使用
                                            listener.onAliasIdUseAble(aliasID);
                                            dismiss();
                                        } else {
                                            // 重複
                                            onForbidden(binding.getRoot().getContext().getResources().getString(R.string.input_fail_user_code));
                                        }
                                    }
                                }, throwable -> {
                                    // Already logged in doOnError.
                                })
                );

            }
            // Shows msg in the counter label, where it stays until the next text change.
            private void onForbidden(String msg) {
                binding.vCapsuleEdit.tvCounter.setText(msg);
                binding.vCapsuleEdit.tvCounter.setVisibility(View.VISIBLE);
            }
        });

        // fadeTransition animates the backdrop container and inoutTransition animates the panel,
        // each over 300 ms, and the post delays in show and dismiss are sized around that length.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // 設置滑入滑出的動畫
        ObjectAnimator appearAnimator = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        // The panel slides by the full screen height. On a 2400 px tall screen it moves from 2400
        // to 0 when shown, and back when hidden.
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        // Hiding reverses the slide, moving the panel from 0 back down by heightPixels.
        ObjectAnimator disappearAnimator = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);

        binding.llBg.setLayoutTransition(fadeTransition);
        binding.llDialog.setLayoutTransition(inoutTransition);
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before initDialog for the value to appear in the field.
     */
    public void setAliasID(String aliasID) {
        this.aliasID = aliasID;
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
     * bg becomes the backdrop image; a failure while setting it is ignored so the dialog still
     * opens.
     */
    public void show(Bitmap bg) {
        try { binding.ivBg.setImageBitmap(bg); } catch (Exception e) { }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides in three stages on the root view's message queue. The panel goes at once and slides
     * out over 300 ms, the backdrop goes at 310 ms once that slide ends, and the dialog itself is
     * dismissed at 610 ms, after the backdrop's 300 ms fade. If initDialog was never called, the
     * last step fails quietly inside its try block.
     */
    public void dismiss() {
        try {
            binding.getRoot().post(new Runnable() {
                @Override public void run() {
                    binding.llPanel.setVisibility(View.GONE);
                }
            });

            binding.getRoot().postDelayed(new Runnable() {
                @Override public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 100 + 200 + 10);

            binding.getRoot().postDelayed(new Runnable() {
                @Override public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception  e) {
                    }
                }
            }, 100 + 200 + 200 + 100 + 10);
        } catch (Exception e) {

        }
    }

    /**
     * Receives an alias that passed the ban-word check and got a 404 from the existence query.
     */
    public interface Listener {
        void onAliasIdUseAble(String id);
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    /**
     * Builds the Dialog that the outer fields refer to; its constructor is private, so it can only
     * be created through initDialog.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                // Stretches the window to match parent in both directions so the backdrop covers
                // the whole screen.
                @Override public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;     // 設置寬度
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;   // 設置高度
                    this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };
            // 監聽彈出
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                // Reverses the dismiss order: the backdrop appears at 50 ms and the panel at 360
                // ms, after the backdrop's 300 ms fade has finished.
                @Override public void onShow(DialogInterface dialog) {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override public void run() {
                            binding.llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 100 + 200 + 50 + 10);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public void onDismiss(DialogInterface dialog) {
                    // Clearing cancels an alias check still in flight, so its reply cannot reach
                    // the listener after the dialog is gone.
                    compositeDisposable.clear();

                    try {
                        baseInterface.dismissLoadingDialog();
                    } catch (Exception e) {

                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);  // 监听返回键处理

            // Setting the text fires the watcher, which copies it back into aliasID and sets
            // whether the confirm button is enabled.
            binding.vCapsuleEdit.etInput.setText(aliasID);
        }
    }
}
