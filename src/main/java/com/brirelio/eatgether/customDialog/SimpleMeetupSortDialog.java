/*
 * Shows a full-screen, cancelable sheet for choosing one of four meetup orderings and reports the
 * choice to an AskDialogrListener. The constructor inflates the binding, sets a fade on the root
 * and a slide on vDialog, and wires the radio buttons. initDialog then checks the button for the
 * current ordering and creates the Dialog held in the shared dialog field. Showing and dismissing
 * switch the background and panel on staggered delays so the transitions have time to play.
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
import android.view.WindowManager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.databinding.DialogSimpleMeetupSortBinding;
import com.brirelio.eatgether.util.LogHandler;

public class SimpleMeetupSortDialog {
    public Dialog dialog;
    private LayoutTransition fadeTransition, inoutTransition;
    /**
     * Must be set before any sort option is tapped, because the radio handlers call it directly.
     */
    AskDialogrListener listener = null;

    public interface AskDialogrListener {
        void onResult(MeetupOrderBy sort);
    }

    public void setListener(AskDialogrListener listener) {
        this.listener = listener;
    }

    private DialogSimpleMeetupSortBinding binding;

    public SimpleMeetupSortDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogSimpleMeetupSortBinding.inflate(inflater);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        // Slides entering children up from one screen height below. On a display 2000 px tall, a
        // child appearing in vDialog starts 2000 px lower and rises to 0 over the 300 ms APPEARING
        // duration. The target is null because LayoutTransition applies the animator to each
        // changing child.
        ObjectAnimator pushAnimIn = ObjectAnimator
                .ofFloat(null, "translationY", metrics.heightPixels, 0)

                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, pushAnimIn);
        // The reverse slide: a disappearing child drops from 0 to heightPixels below its place
        // over 300 ms.
        ObjectAnimator pushAnimOut = ObjectAnimator
                .ofFloat(null, "translationY", 0, metrics.heightPixels)

                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, pushAnimOut);
        binding.getRoot().setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);

        // The empty handler makes vDialog clickable, so taps on the sheet body are consumed there
        // and do nothing.
        binding.vDialog.setOnClickListener(view -> {

        });

        // Tapping the background closes the sheet without reporting a choice.
        binding.ivBg.setOnClickListener(view -> {
            try {
                dismiss();
            } catch (Exception e) {

            }
        });

        // Each button reports its ordering first and then dismisses: rb1 EndTime, rb2 CreateTime,
        // rb3 Hot, rb4 SignupGuestNumber, the same mapping initDialog uses to pre-check them.
        binding.rb1.setOnClickListener(view -> {
            listener.onResult(MeetupOrderBy.EndTime);
            dismiss();
        });
        binding.rb2.setOnClickListener(view -> {
            listener.onResult(MeetupOrderBy.CreateTime);
            dismiss();
        });
        binding.rb3.setOnClickListener(view -> {
            listener.onResult(MeetupOrderBy.Hot);
            dismiss();
        });
        binding.rb4.setOnClickListener(view -> {
            listener.onResult(MeetupOrderBy.SignupGuestNumber);
            dismiss();
        });
    }


    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int resourceId) {
        return this.getDialog().getWindow().findViewById(resourceId);
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * 顯示對話視窗
     */
    public void show(Bitmap bitmap) {
        try {
            // A failure to set the image is swallowed so the sheet can still be shown.
            binding.ivBg.setImageBitmap(bitmap);
        } catch (Exception e) {

        }
        //顯示對話視窗
        try {
            this.dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }


    public void dismiss() {

        //關閉對話視窗
        try {
            // Close timeline: the panel hides on the next loop pass, the background at 310 ms (210
            // + 100), and the Dialog closes at 610 ms (210 + 300 + 100). No listener is told of
            // this close.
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
            }, 210 + 100);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        SimpleMeetupSortDialog.this.dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, 210 + 300 + 100);


        } catch (Exception e) {

        }
    }

    /**
     * 初始化對話視窗的一些設定，再透過該 method return 一個 InitDialog 物件給開發者來呼叫 .show 彈出該視窗
     */
    public InitDialog initDialog(final Context con, MeetupOrderBy sort) {
        // Switching on a null sort throws NullPointerException. Any value other than the three
        // listed cases, including EndTime, checks rb1.
        switch (sort) {
            case CreateTime: {
                binding.rb2.setChecked(true);
                break;
            }
            case Hot: {
                binding.rb3.setChecked(true);
                break;
            }
            case SignupGuestNumber: {
                binding.rb4.setChecked(true);
                break;
            }
            default: {
                binding.rb1.setChecked(true);
                break;
            }
        }
        // Each call replaces the dialog field with a new Dialog around the same binding root.
        return new InitDialog(con);
    }


    public class InitDialog {
        private InitDialog(Context con) {
            // Window width and height are set to -1 (MATCH_PARENT) so the sheet covers the screen.
            dialog = new Dialog(con, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams attr = getWindow().getAttributes();
                    attr.width = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    attr.height = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attr);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface arg0) {
                    // Show timeline: background at 50 ms, then the panel at 360 ms (60 + 300),
                    // which lets the vDialog slide play.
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
                    }, 60 + 300);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {

                }
            });
            dialog.setContentView(binding.getRoot());
            // Cancelling, such as with the back key, closes the Dialog directly, skipping
            // dismiss's staged hiding and notifying no listener.
            dialog.setCancelable(true);
        } // end private
    } // end class InitDialog
}
