/*
 * Shows a full-screen account-deletion confirmation whose OK button stays disabled through a
 * 60-second countdown. The constructor inflates the binding, wires the buttons and builds the
 * slide and fade transitions. initDialog resets the OK button and builds the Dialog. show reveals
 * the background and panel in timed steps and then starts the countdown, and dismiss reverses
 * those steps. The CompositeDisposable holds at most one countdown and is cleared whenever the
 * dialog is dismissed.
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.DialogAccountDeleteConfirmBinding;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class DialogAccountDeleteConfirm
{
    public Dialog dialog;
    /**
     * Holds the countdown subscription. startCount treats a non-empty set as already counting, and
     * even a finished countdown stays here until the dismiss listener clears it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    Listener listener = null;
    public interface Listener {
        void onConfirmDelete();
    }
    public void setListener(Listener li) {
        listener = li;
    }

    protected DialogAccountDeleteConfirmBinding binding;
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public DialogAccountDeleteConfirm(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogAccountDeleteConfirmBinding.inflate(inflater);
        // Wiring happens once here rather than in InitDialog, because the binding lives as long as
        // this object and every Dialog reuses it.
        onSetAction();

        //固定參數
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(
                null, "translationY", context.getResources().getDisplayMetrics().heightPixels,0)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(
                null, "translationY", 0, context.getResources().getDisplayMetrics().heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
        //固定參數

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    private void onSetAction()
    {
        //載入元件做事件綁定
        binding.vDialog.setOnClickListener(new View.OnClickListener() {
            // The empty handler consumes taps on the dialog area so they stop there instead of
            // reaching the views behind it.
            @Override
            public void onClick(View v) {
            }
        });

        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setListener beforehand. The callback runs before the closing animation
                // starts.
                listener.onConfirmDelete();
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public Dialog getDialog()
    {
        return dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Sets the bitmap before showing so the background is ready for the reveal. A null dialog
     * before initDialog is caught and logged.
     */
    public void show(Bitmap background) {
        try {
            binding.ivBg.setImageBitmap(background);
        } catch (Exception ignored) {
        }
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel at once, the background at 310 ms and the Dialog at 600 ms, giving each 300
     * ms transition time to finish. The dismiss listener then stops the countdown.
     */
    public void dismiss() {
        try {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.setVisibility(View.GONE);
                }
            });
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 300 + 10);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }, 300 + 300);
        } catch (Exception ignored) {
        }
    }

    /**
     * Counts down on the main thread. interval emits 0, 1, 2 … once per second, and the button
     * shows 60 minus that value: 60 at 1 s, 1 at 60 s and 0 at 61 s. takeUntil passes the value 60
     * and then completes, which enables OK and sets its final label about 61 s after the count
     * begins. The size check stops a second call from starting a parallel timer.
     */
    private void startCount()
    {
        try
        {
            if (disposable.size() > 0) {
                return;
            }

            disposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    binding.btnOk.setText(
                            binding.getRoot().getContext().getResources().getString(R.string.txt_countdown, 60-l)
                    );
                }).takeUntil(l -> l >= 60)
                .doOnComplete(() ->
                {
                    binding.btnOk.setEnabled(true);
                    binding.btnOk.setText(R.string.txt_on_member_delete_account_3);
                }).doOnError((e) -> LogHandler.LogE("boost", e)).subscribe()
            );
        }
        catch (Exception e) {
            LogHandler.LogE("boost", e);
        }
    }

    /**
     * Resets OK to its disabled 60 label every time, because the reused button keeps the enabled
     * state and label left by any previous countdown.
     */
    public InitDialog initDialog(Context context)
    {
        binding.btnOk.setText(
                binding.getRoot().getContext().getResources().getString(R.string.txt_countdown,60)
        );
        binding.btnOk.setEnabled(false);
        return new InitDialog(context);
    }

    public class InitDialog
    {
        private InitDialog(Context context)
        {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics windowDisplayMetrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(windowDisplayMetrics);
                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };
            // The background appears at 50 ms and the panel at 360 ms. The countdown starts at 660
            // ms, after the panel's 300 ms slide, and only if the dialog is still showing, so
            // closing during the reveal starts no timer.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.vPanel.setVisibility(View.VISIBLE);
                        }
                    }, 50 + 300 + 10);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isShowing()) {
                                startCount();
                            }
                        }
                    }, 50 + 300 + 10 + 300);
                }
            });

            // Clearing disposes the interval and empties the set, so the next show can start a
            // fresh countdown instead of the old timer updating a hidden button.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        disposable.clear();
                    } catch (Exception ignored) {
                    }
                }
            });

            // Detaches the root from a Dialog made by an earlier initDialog call, since a view can
            // have only one parent.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
        }
    }
}
