/*
 * Shows a full-screen subscription prompt over a caller-supplied background bitmap. It offers buy,
 * donation-info and close actions, plus a card showing one witness loaded from the member API. The
 * caller constructs it, calls initDialog to fill icon, title and subtitle and build the Dialog,
 * should call setListener, and then calls show; show, isShowing and findView all use the dialog
 * field that only InitDialog assigns. On show the background and panel appear in stages and the
 * witness is fetched or read from the cache, while dismiss reverses the stages before closing the
 * window.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Witness;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogSubscriptionNowBinding;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogSubscriptionNow {

    /**
     * Callbacks from the host. Both are called from click handlers without a null check, so
     * setListener must run before the buy or donate-readme buttons are tapped.
     */
    public interface Listener {
        void onPurchaseSubscription();

        BaseInterface getBaseInterface();
    }

    /**
     * Holds the witness request, and in the subclass the countdown. It is cleared on dismiss, on a
     * rejected response and on error, and each clear disposes everything in it at once.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    Listener listener = null;
    public Dialog dialog;
    /**
     * Witness from the last successful response. It is kept across show and dismiss cycles, so
     * later shows reveal the card without a new request.
     */
    Witness.Body witnessCache = null;

    protected DialogSubscriptionNowBinding binding;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public void setListener(Listener l) {
        this.listener = l;
    }

    /**
     * Wires the click handlers, then gives the background container a 300 ms default fade. The
     * dialog container gets a 300 ms slide that moves appearing children from one screen height
     * below up to 0 and moves disappearing children back down. The 310 and 610 ms delays in
     * dismiss are timed against this 300 ms.
     */
    public DialogSubscriptionNow(Context context) {
        binding = DialogSubscriptionNowBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        onSetAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        PropertyValuesHolder animIn = PropertyValuesHolder.ofFloat("translationY", (float) context.getResources().getDisplayMetrics().heightPixels, 0f);
        // A null target is fine here because LayoutTransition sets each animating child as the
        // animator's target.
        ObjectAnimator changeInAnimatorIn = ObjectAnimator.ofPropertyValuesHolder((Object) null, animIn).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, changeInAnimatorIn);

        PropertyValuesHolder animDisappearing = PropertyValuesHolder.ofFloat("translationY", 0f, (float) context.getResources().getDisplayMetrics().heightPixels);
        ObjectAnimator changeInAnimatorDisappearing = ObjectAnimator.ofPropertyValuesHolder((Object) null, animDisappearing).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, changeInAnimatorDisappearing);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    private void onSetAction() {
        // The empty listener makes the dialog area clickable, so taps inside it are consumed here
        // and do not fall through to the dismissing background image.
        binding.vDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        });
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPurchaseSubscription();
                dismiss();
            }
        });
        // Opens the donation explanation dialog over a screenshot taken from the host, then closes
        // this one. It needs a listener whose getBaseInterface returns non-null.
        binding.vBtnDonateReadme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintWhatDonateIsDialog dialog = new HintWhatDonateIsDialog(binding.getRoot().getContext());
                dialog.initDialog(binding.getRoot().getContext());
                dialog.show(listener.getBaseInterface().getScreenShot());
                dismiss();
            }
        });
        binding.vWitness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failure to start the witness list is swallowed, and this dialog stays open.
                try {
                    IntentHelper.gotoWitnessListActivity(v.getContext());
                } catch (Exception e) {
                }
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Works only after initDialog has run and the dialog's window exists.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * A bitmap that fails to set is ignored so the dialog still opens. If initDialog was not
     * called, dialog is null and the failed show is caught and logged.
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
     * Reverses the show stages. The panel and witness card go GONE on the next frame, the
     * background at 310 ms (just past the 300 ms transitions), and the window closes at 610 ms, so
     * both animations have time to run before the window is removed.
     */
    public void dismiss() {
        try {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.setVisibility(View.GONE);
                }
            });
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vWitness.setVisibility(View.GONE);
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

    /**
     * Shows the card straight from the cache when one exists. Otherwise it asks the member API for
     * one witness, sending the stored login token as a bearer header, runs the request on an IO
     * thread and handles the reply on the main thread.
     */
    private void onRequestWitness() {
        if (witnessCache != null) {
            binding.vWitness.setVisibility(View.VISIBLE);
            return;
        }

        disposable.add(MemberController.getHandler("https://api.mealapp.example/v5/").getOneWitnessRx3(
                "android",
                "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    try {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                    } catch (Exception ignore) {
                    }
                })
                .doOnError(throwable -> {
                    // Clearing here disposes every subscription in the shared disposable, not only
                    // this request.
                    LogHandler.LogE("throwable", throwable);
                    try {
                        disposable.clear();
                    } catch (Exception ignore) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    // A non-200 HTTP status and a non-200 code in the body both abort without
                    // caching. The card stays hidden and the next show requests again.
                    if (response.code() != 200) {
                        disposable.clear();
                        return;
                    }

                    if (response.body().getCode() != 200) {
                        disposable.clear();
                        return;
                    }

                    // Caches first so later shows skip the request, then fills name, message and
                    // avatar before making the card visible.
                    witnessCache = response.body().getBody();
                    binding.tvWitnessName.setText(witnessCache.getNickName());
                    binding.tvWitnessMessage.setText(witnessCache.getCopywriting());
                    // The avatar is loaded at the image view's current size, shows a gray user
                    // icon until it arrives, and then cross-fades in.
                    Glide.with(binding.ivWitnessPhoto)
                            .asBitmap()
                            .placeholder(R.drawable.icon_user_gray)
                            .load(witnessCache.getAvatarUrl())
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .override(binding.ivWitnessPhoto.getWidth(), binding.ivWitnessPhoto.getHeight())
                            .into(binding.ivWitnessPhoto);

                    binding.vWitness.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Sets icon, title and subtitle on the binding, then builds the Dialog through InitDialog.
     * Call it before show, isShowing or findView.
     */
    public InitDialog initDialog(Context mContext, int iconId, String title, String message) {
        binding.ivIcon.setImageResource(iconId);
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(message);
        return new InitDialog(mContext);
    }

    /**
     * Creating an instance builds the Dialog, wires its show and dismiss listeners and attaches
     * the inflated layout as content. The outer dialog field is assigned as a side effect.
     */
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
                    // covers the whole screen.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };
            // Staggers the entrance: the background appears at 50 ms and the panel at 360 ms,
            // after the 300 ms background fade. Then the witness lookup starts.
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
                            binding.vPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);

                    onRequestWitness();
                }
            });
            // Clearing here stops a pending witness request, and in the subclass the countdown,
            // whichever way the dialog was closed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        disposable.clear();
                    } catch (Exception e) {

                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // Back press closes the window directly, skipping the animated dismiss, but the
            // dismiss listener still clears the disposable.
            dialog.setCancelable(true);
        }
    }
}
