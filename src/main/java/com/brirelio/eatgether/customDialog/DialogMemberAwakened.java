/*
 * Shows a full-screen translucent dialog where a member either enters a short text for an awakened
 * reward or skips it, using staged fade and slide animations. The constructor inflates the layout,
 * wires the clicks and installs the layout transitions. initDialog must then create the Dialog
 * before show, isShowing, getDialog or findView are used. show sets the background image and opens
 * the window, whose show listener reveals the background and then the panel. dismiss hides them in
 * the reverse order on timers before closing the window.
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
import com.brirelio.eatgether.databinding.DialogMemberAwakenedBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Registered as the dialog's dismiss listener, so onDismiss runs however the window closes,
 * including the back key.
 */
public class DialogMemberAwakened implements DialogInterface.OnDismissListener {

    /**
     * Null until initDialog runs; each later call replaces it with a new Dialog.
     */
    public Dialog dialog;

    CompositeDisposable disposable = new CompositeDisposable();

    protected DialogMemberAwakenedBinding binding;

    private LayoutTransition fadeTransition, inoutTransition;

    /**
     * Passed to onPostTakeAwakenedReward on confirm and saved by the skip preference on cancel;
     * null until setAwakenedId is called.
     */
    String awakenedId;

    public DialogMemberAwakened(Context context) {
        binding = DialogMemberAwakenedBinding.inflate((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        onSetAction();
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Children appearing in vDialog slide up from one display height below to rest over the
        // 300 ms set above, e.g. translationY from 2000 to 0 on a 2000 px tall screen; the
        // disappearing animator reverses this.
        ObjectAnimator animAppear = ObjectAnimator.ofFloat(null, "translationY", new float[]{context.getResources().getDisplayMetrics().heightPixels, 0}).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animAppear);

        ObjectAnimator animDisappear = ObjectAnimator.ofFloat(null, "translationY", new float[]{0, context.getResources().getDisplayMetrics().heightPixels}).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animDisappear);

        // vBg keeps the default transitions, so its children fade, while vDialog uses the slide
        // pair.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    public void setAwakenedId(String awakenedId) {
        this.awakenedId = awakenedId;
    }

    public String getAwakenedId() {
        return awakenedId;
    }

    public class InitDialog {

        /**
         * Private, so it can only be built through initDialog; it holds no state and only
         * configures the outer dialog.
         */
        private InitDialog(Context context) {
            /*Dialog建構式*/
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    //透過dm來取得手機高寬
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    //抓取該dialog最底層設定，將最上層的寬高參數改成和手機螢幕一樣的大小
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((WindowManager.LayoutParams) lp);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The reveal is staggered: the background image appears at 50 ms and the panel
                    // at 360 ms, after the 300 ms fade has run.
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
                    }, 360);
                }
            });
            dialog.setOnDismissListener(DialogMemberAwakened.this);
            dialog.setContentView(binding.getRoot());
            // Cancelable, so the back key closes the window at once without the timed hide
            // sequence; onDismiss still runs.
            dialog.setCancelable(true);
        }
    }

    /**
     * 當Dialog消失的時候，移除訂閱
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            disposable.clear();
        } catch (Exception e) {
        }
    }

    private void onSetAction() {
        //點下對話方塊中的空白，禁止向下傳遞
        binding.vDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = binding.etInput.getText().toString().trim();
                // Input that is blank or longer than 30 characters after trimming is ignored and
                // the dialog stays open, e.g. "  abc  " is sent as "abc".
                if (input.isEmpty() || input.length() > 30)
                    return;
                onPostTakeAwakenedReward(DialogMemberAwakened.this.awakenedId, input);
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefConstant.setSkipIsAwakened(view.getContext(), getAwakenedId());
                dismiss();
            }
        });
    }

    /**
     * Does nothing here; a subclass that overrides it gets the awakened id and the trimmed input
     * before the dismiss timers are posted.
     */
    public void onPostTakeAwakenedReward(String awakenedID, String aliasID){}

    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * ivBg stays hidden until the show listener reveals it; a failure to open the window is
     * logged, not thrown.
     */
    public void show(Bitmap bitmap){
        try {
            binding.ivBg.setImageBitmap(bitmap);
        }catch (Exception e){

        }

        try {
            this.dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void dismiss() {
        try {
            // The hide mirrors show: the panel slides out at once, the background fades at 310 ms
            // after the 300 ms slide, and the window closes at 610 ms after the fade. Closing
            // earlier would cut the animations off.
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
            }, 310);

            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    }catch (Exception e){

                    }
                }
            }, 610);
        } catch (Exception e) {
        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }
}
