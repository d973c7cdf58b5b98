/*
 * Builds and runs a full-screen chooser dialog with four buttons: start a meetup, write a post, or
 * resume either from a saved draft. The constructor inflates the layout, sets up the slide and
 * fade transitions and wires the buttons, enabling each draft button only if a draft exists at
 * that moment. initDialog must then be called to create the Dialog, which sets the shared dialog
 * field and attaches the show callbacks. Showing and dismissing are staged with posted delays so
 * the background and panel appear and disappear in steps timed against the 300 ms transitions.
 * Each button launches MeetupActivity or PostActivity with a status enum and closes the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogCreateContentV7Binding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PostDraft;

public class DialogCreateContant {
    /**
     * Stays null until initDialog runs, so getDialog, findView, isShowing, showp and every button
     * action rely on initDialog having been called first.
     */
    public Dialog dialog;
    /**
     * Supplies the Context used to launch activities, plus analytics calls, and must be set
     * through setListener before any button is tapped or the dialog is shown.
     */
    BaseInterface listener = null;
    private DialogCreateContentV7Binding binding;
    private LayoutTransition fadeTransition, inoutTransition;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    public DialogCreateContant(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogCreateContentV7Binding.inflate(inflater);

        pixelTransfer = new PixelTransfer(context);

        // Only heightPixels is used, as the start or end offset of the slide animations.
        metrics = context.getResources().getDisplayMetrics();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.llDialog.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.llPanel.setLayoutParams(layoutParams1);

        binding.ivBg.setOnClickListener(view -> dismiss());
        // A no-op listener still makes llDialog clickable, so taps on it are consumed there rather
        // than reaching views beneath it; taps that reach ivBg still dismiss.
        binding.llDialog.setOnClickListener(view -> {
        });

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The animator has no target because LayoutTransition applies it to whichever child
        // appears; a child appearing in llDialog starts one screen height below its place and
        // slides up to 0 over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, objectAnimator);

        // The mirror of the appearing animator: a child hidden in llDialog slides from 0 down by
        // one screen height.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, objectAnimator2);

        // fadeTransition keeps the default LayoutTransition animators, only shortened to 300 ms.
        binding.llBg.setLayoutTransition(fadeTransition);
        binding.llDialog.setLayoutTransition(inoutTransition);

        binding.vClose.setOnClickListener(view -> dismiss());

        //init
        binding.vCreateMeetup.ivBtn.setBackgroundColor(Color.parseColor("#FFCC00"));
        binding.vCreateMeetup.tvBtn.setTextColor(Color.WHITE);
        binding.vCreateMeetup.tvBtn.setText("發起新聚會");
        binding.vCreateMeetup.getRoot().setOnClickListener(view -> onCreateMeetup());

        binding.vCreatePost.ivBtn.setBackgroundColor(Color.parseColor("#FFCC00"));
        binding.vCreatePost.tvBtn.setTextColor(Color.WHITE);
        binding.vCreatePost.tvBtn.setText("撰寫聚會故事");
        binding.vCreatePost.getRoot().setOnClickListener(view -> onCreatePost());

        binding.vCreateMeetupByDraft.tvBtn.setText("使用聚會草稿");
        // The draft check runs once here, so a draft saved after this dialog is built is not
        // reflected until a new instance is created.
        if (MeetupDraft.isMeetupDraftExist(context)) {
            binding.vCreateMeetupByDraft.getRoot().setOnClickListener(view -> onCreateMeetupByDraft());
            binding.vCreateMeetupByDraft.ivBtn.setBackgroundColor(Color.parseColor("#FFCC00"));
            binding.vCreateMeetupByDraft.tvBtn.setTextColor(Color.WHITE);
        } else {
            // Clearing the listener means taps on an unavailable draft button do nothing; the
            // second colour pair marks it as disabled.
            binding.vCreateMeetupByDraft.getRoot().setOnClickListener(null);
            binding.vCreateMeetupByDraft.ivBtn.setBackgroundColor(Color.parseColor("#F2F2F7"));
            binding.vCreateMeetupByDraft.tvBtn.setTextColor(Color.parseColor("#8E8E93"));
        }

        binding.vCreatePostByDraft.tvBtn.setText("使用故事草稿");
        if (PostDraft.isPostDraftExist(context)) {
            binding.vCreatePostByDraft.getRoot().setOnClickListener(view -> onCreatePostByDraft());
            binding.vCreatePostByDraft.ivBtn.setBackgroundColor(Color.parseColor("#FFCC00"));
            binding.vCreatePostByDraft.tvBtn.setTextColor(Color.WHITE);
        } else {
            binding.vCreatePostByDraft.getRoot().setOnClickListener(null);
            binding.vCreatePostByDraft.ivBtn.setBackgroundColor(Color.parseColor("#F2F2F7"));
            binding.vCreatePostByDraft.tvBtn.setTextColor(Color.parseColor("#8E8E93"));
        }
    }

    public void setListener(BaseInterface listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        // Searches the dialog's window rather than the binding, so it finds any view set as the
        // window content; it requires initDialog to have run.
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The dialog's own show failure is logged instead of thrown; the show listener set in
     * InitDialog then runs the staged reveal.
     */
    public void showp(Bitmap bg) {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides in three steps on the root view's queue: the panel at once (sliding down), ivBg after
     * 310 ms so the 300 ms slide has finished, then the Dialog itself after 610 ms so the second
     * 300 ms transition can finish too.
     */
    public void dismiss() {
        LogHandler.LogE("DialogCreateContant", "dismiss");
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
                        // Errors here are swallowed because the runnable may fire after the dialog
                        // or its window is already gone.
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 610);
        } catch (Exception e) {
        }
    }

    private void onCreateMeetup() {
        try {
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle.putString("點擊", "建立聚會");
            // Only this action sends an analytics event; the other three build a bundle they never
            // pass on.
            listener.gaEvent("主辦聚會", bundle);

            // The activity is started from the listener's context, so a null listener throws and
            // the catch below silently cancels the action.
            Intent intent = new Intent(listener.getContext(), MeetupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The status enum tells MeetupActivity whether to start empty or from the cached
            // draft; the draft variant below differs only in this value.
            bundle2.putSerializable("MeetupControllerStatus", MeetupControllerStatus.MeetupCreateByDiy);
            intent.putExtras(bundle2);
            listener.getContext().startActivity(intent);
            // Calls Dialog.dismiss directly, closing the window at once without the staged hide
            // that dismiss() performs.
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    private void onCreateMeetupByDraft() {
        try {
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle.putString("點擊", "完成聚會草稿");

            Intent intent = new Intent(listener.getContext(), MeetupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            bundle2.putSerializable("MeetupControllerStatus", MeetupControllerStatus.MeetupCreateByCache);
            intent.putExtras(bundle2);
            listener.getContext().startActivity(intent);
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    private void onCreatePost() {
        try {
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle.putString("點擊", "建立故事");

            // PostActivity is started for a result with request code 50000, which the host
            // activity receives in onActivityResult.
            Intent intent = new Intent(listener.getContext(), PostActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // PostCreateByDiy starts an empty post; onCreatePostByDraft passes PostCreateByCache
            // instead.
            bundle2.putSerializable("PostControllerStatus", PostControllerStatus.PostCreateByDiy);
            intent.putExtras(bundle2);
            ((BaseActivity) listener.getContext()).startActivityForResult(intent, 50000);
            // The cast above requires the listener's context to be a BaseActivity; otherwise the
            // ClassCastException is caught and nothing is launched or dismissed.
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    private void onCreatePostByDraft() {
        try {
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle.putString("點擊", "完成故事草稿");

            Intent intent = new Intent(listener.getContext(), PostActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            bundle2.putSerializable("PostControllerStatus", PostControllerStatus.PostCreateByCache);
            intent.putExtras(bundle2);
            ((BaseActivity) listener.getContext()).startActivityForResult(intent, 50000);
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Must be called once after construction; the returned object is not needed afterward, since
     * its constructor's work is storing the Dialog in the outer dialog field.
     */
    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    /**
     * Being an inner class with a private constructor, it can only be created through initDialog
     * and writes straight into the outer instance's dialog and binding.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    // Forcing the window to MATCH_PARENT in both directions lets the MATCH_PARENT
                    // layout params set in the outer constructor fill the screen rather than a
                    // default dialog size.
                    WindowManager.LayoutParams windowParams = getWindow().getAttributes();
                    windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(windowParams);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Reveal order after the window appears: ivBg at 50 ms, the panel at 360 ms
                    // once the 300 ms background transition has run, then the hint dialog at 670
                    // ms once the panel's slide is done.
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any failure here, including an unset listener, is swallowed, so
                                // the chooser still works when the hint dialog cannot be shown.
                                listener.getBaseInterface().gaCustomScreenView("新增聚會_00_前導說明");
                                final CreateHintDialog messageCountDialog = new CreateHintDialog(binding.getRoot().getContext());
                                messageCountDialog.setDialogListener(new CreateHintDialog.DialogListener() {
                                    @Override
                                    public void onShown() {
                                        // Runs when the hint dialog reports it has been shown.
                                        listener.getBaseInterface().zap();
                                    }
                                });
                                messageCountDialog.initDialog(binding.getRoot().getContext());
                                messageCountDialog.show();
                            } catch (Exception e) {
                            }
                        }
                    }, 670);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.setContentView(binding.getRoot());
            // A back press cancels through Dialog.dismiss directly, so it closes the window
            // without the staged hide in dismiss().
            dialog.setCancelable(true);
        }
    }
}
