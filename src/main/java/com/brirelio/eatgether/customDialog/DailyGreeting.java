/*
 * Shows a full-screen greeting dialog in which the user picks one of three greeting kinds and
 * sends it, with a cost hint when one applies. The constructor inflates the layout once and sets
 * up the slide and fade transitions. initDialog stores gender, VIP flag and points, then builds
 * the Dialog around that one view. show and dismiss run timed visibility steps that those
 * transitions animate. greetingStatus is the shared selection: the option buttons write it,
 * refreshUI repaints from it, and the send button hands it with points to the listener.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DailyGreeting
{
    /**
     * Root of the inflated greeting layout, created once in the constructor. Each Dialog built by
     * InitDialog reuses it as its content, so every view lookup in this class goes through it.
     */
    private View view;

    /**
     * Which greeting option is selected. non means nothing is chosen, which refreshUI handles by
     * graying every option and disabling send.
     */
    public enum GreetingStatus {
        non,
        promotion,
        findFriend,
        newFriend
    }

    /**
     * Cost shown in the hint and passed to onGreeting; initDialog forces it to 0 for VIP users.
     */
    int points = 0;
    boolean isVip = false;
    /**
     * The screen only repaints from this value when an option is clicked or when InitDialog
     * finishes, because refreshUI is private.
     */
    public GreetingStatus greetingStatus = GreetingStatus.non;
    GenderType gender = GenderType.None;
    LayoutInflater inflater;

    PixelTransfer pixelTransfer;
    /**
     * Both transitions last 300 ms; dismiss and the show listener time their posted steps around
     * that length.
     */
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    /**
     * Invoked from the Dialog's dismiss listener, so it fires on every close, including a
     * back-press cancel, since the dialog is cancelable.
     */
    private OnDialogCloseListener closeListener = null;
    public interface OnDialogCloseListener {
        void onClose();
    }
    public void setcloseListener(OnDialogCloseListener close) {
        closeListener = close;
    }

    DisplayMetrics metrics;
    /**
     * Used by refreshUI: deep gray for the selected title, maize for the selected subtitle, and
     * light gray for everything unselected.
     */
    int colorDeepGray, colorLightGray, colorMaize;

    /**
     * Only prepares the view and its transitions. No Dialog exists until initDialog runs, so show,
     * isShowing and findView depend on that call.
     */
    public DailyGreeting(Context context)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_greeting,null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        colorDeepGray = context.getResources().getColor(R.color.ci_color_deep_gray);
        colorLightGray = context.getResources().getColor(R.color.ci_color_light_gray);
        colorMaize = context.getResources().getColor(R.color.ci_color_maize);

        //固定參數
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Slides a child in from one screen height below (translationY = heightPixels, e.g. 1920)
        // up to 0, over the 300 ms APPEARING duration. LayoutTransition fills in the null target
        // for each child it animates.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(
                null, "translationY", context.getResources().getDisplayMetrics().heightPixels,0)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        // Mirror of the appearing animation: it moves a hidden child of rlDialog from 0 down by
        // one screen height.
        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(
                null, "translationY", 0, context.getResources().getDisplayMetrics().heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
        //固定參數

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((RelativeLayout) view.findViewById(R.id.rlDialog)).setLayoutTransition(inoutTransition);
    }

    public Dialog dialog;
    public Dialog getDialog()
    {
        return dialog;
    }

    /**
     * Searches the Dialog's window rather than the inflated view, so it only works after
     * initDialog has created the dialog.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    /**
     * Throws if initDialog has not run yet, because dialog is still null.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Sets the background bitmap first so it is in place when the show listener makes ivBg
     * visible. A failure to set the bitmap is ignored and the dialog still shows. A failing show,
     * including a null dialog before initDialog, is only logged.
     */
    public void show(Bitmap background) {
        try {
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(background);
        } catch (Exception ignored) {
        }
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Closes in three timed steps on the view's message queue. llPanel is hidden at once so its
     * container's transition can animate it out. The background is hidden at 310 ms, after that
     * 300 ms animation. The Dialog is dismissed at 600 ms, once the background transition has had
     * time to finish. Dismissing at once would cut both animations off.
     */
    public void dismiss() {
        try {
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
            }, 300 + 10);
            view.postDelayed(new Runnable() {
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
     * Repaints the three option cards from greetingStatus. The chosen card keeps a full-colour
     * icon, the highlighted background, a deep-gray title and a maize subtitle. The others get a
     * grayscale icon, a thin gray background and light-gray text. Each case sets every card's
     * views plus the send button, so the result does not depend on the previous selection.
     */
    private void refreshUI()
    {
        // A missing view or failed cast abandons the repaint silently, leaving any changes made
        // before it in place.
        try
        {
            // Saturation 0 makes the matrix a grayscale filter; setColorFilter(null) on the
            // selected icon removes it again.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);

            switch (greetingStatus)
            {
                case promotion:
                    ((ImageView) view.findViewById(R.id.ivPromotionMeetupUp)).setColorFilter(null);
                    ((ImageView) view.findViewById(R.id.ivFindFans)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivNewFriend)).setColorFilter(filter);

                    ((LinearLayout) view.findViewById(R.id.btnPromotionMeetupUp)).setBackgroundResource(R.drawable.bg_corner_greeting);
                    ((LinearLayout) view.findViewById(R.id.btnFindFans)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnNewFriend)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpTitle)).setTextColor(colorDeepGray);
                    ((TextView) view.findViewById(R.id.tvFindFansTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendTitle)).setTextColor(colorLightGray);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpSubtitle)).setTextColor(colorMaize);
                    ((TextView) view.findViewById(R.id.tvFindFansSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendSubtitle)).setTextColor(colorLightGray);

                    ((Button) view.findViewById(R.id.btnSend)).setEnabled(true);
                    break;
                case findFriend:
                    ((ImageView) view.findViewById(R.id.ivPromotionMeetupUp)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivFindFans)).setColorFilter(null);
                    ((ImageView) view.findViewById(R.id.ivNewFriend)).setColorFilter(filter);

                    ((LinearLayout) view.findViewById(R.id.btnPromotionMeetupUp)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnFindFans)).setBackgroundResource(R.drawable.bg_corner_greeting);
                    ((LinearLayout) view.findViewById(R.id.btnNewFriend)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansTitle)).setTextColor(colorDeepGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendTitle)).setTextColor(colorLightGray);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansSubtitle)).setTextColor(colorMaize);
                    ((TextView) view.findViewById(R.id.tvNewFriendSubtitle)).setTextColor(colorLightGray);

                    ((Button) view.findViewById(R.id.btnSend)).setEnabled(true);
                    break;
                case newFriend:
                    ((ImageView) view.findViewById(R.id.ivPromotionMeetupUp)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivFindFans)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivNewFriend)).setColorFilter(null);

                    ((LinearLayout) view.findViewById(R.id.btnPromotionMeetupUp)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnFindFans)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnNewFriend)).setBackgroundResource(R.drawable.bg_corner_greeting);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendTitle)).setTextColor(colorDeepGray);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendSubtitle)).setTextColor(colorMaize);

                    ((Button) view.findViewById(R.id.btnSend)).setEnabled(true);
                    break;
                // Reached for non: nothing is highlighted and send is disabled, so it cannot be
                // pressed while no option is chosen.
                default:
                    ((ImageView) view.findViewById(R.id.ivPromotionMeetupUp)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivFindFans)).setColorFilter(filter);
                    ((ImageView) view.findViewById(R.id.ivNewFriend)).setColorFilter(filter);

                    ((LinearLayout) view.findViewById(R.id.btnPromotionMeetupUp)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnFindFans)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);
                    ((LinearLayout) view.findViewById(R.id.btnNewFriend)).setBackgroundResource(R.drawable.bg_thin_gray_10dp);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansTitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendTitle)).setTextColor(colorLightGray);

                    ((TextView) view.findViewById(R.id.tvPromotionMeetupUpSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvFindFansSubtitle)).setTextColor(colorLightGray);
                    ((TextView) view.findViewById(R.id.tvNewFriendSubtitle)).setTextColor(colorLightGray);

                    ((Button) view.findViewById(R.id.btnSend)).setEnabled(false);
                    break;
            }
        }
        catch (Exception ignored) {
        }
    }

    //監聽點擊事件
    private OnDialogBtnClickListener listener = null;
    /**
     * onGreeting reports whether the greeting went through; only a true result closes the dialog.
     */
    public interface OnDialogBtnClickListener {
        void onZap();
        boolean onGreeting(int points, GreetingStatus greetingStatus);
    }
    public void setListener(OnDialogBtnClickListener li) {
        listener = li;
    }
    //監聽點擊事件

    public InitDialog initDialog(Context context, GenderType gender, boolean isVip, int points)
    {
        this.gender = gender;
        this.isVip = isVip;
        if (isVip) {
            this.points = 0;
        } else {
            this.points = points;
        }

        //紀錄狀態
        try {
            ((BaseInterface) context).gaCustomScreenView("狀態_打招呼");
        } catch (Exception ignored) {
        }
        //紀錄狀態

        return new InitDialog(context);
    }

    /**
     * Builds the Dialog around the shared view and wires the clicks; this is what makes show and
     * dismiss usable. Calling initDialog again replaces dialog with a new one. Taps on ivBg
     * dismiss, while rlDialog gets an empty click listener so taps inside it are consumed there.
     */
    public class InitDialog
    {
        private InitDialog(Context context)
        {
            // The override sets the window to MATCH_PARENT on both axes so the layout covers the
            // whole screen.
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
            // Staggered reveal: the background appears at 50 ms, then the panel at 360 ms, after
            // the background's 300 ms transition plus 10 ms. The panel therefore slides in over a
            // settled backdrop and finishes about 660 ms after show.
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
                    }, 50 + 300 + 10);
                }
            });

            // Routes every dismissal, from dismiss() or a cancel, to closeListener; a throwing
            // listener is ignored.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

            // The view may still be attached to a Dialog from an earlier initDialog call. A view
            // can have only one parent, so it is detached before setContentView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            dialog.setCancelable(true);

            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener((v)-> dismiss());
            ((RelativeLayout) view.findViewById(R.id.rlDialog)).setOnClickListener((v)-> {});

            //看板
            ((LinearLayout) view.findViewById(R.id.btnPromotionMeetupUp)).setOnClickListener((v)->
            {
                // Each option click only records the choice and repaints; nothing is sent until
                // btnSend is pressed.
                greetingStatus = GreetingStatus.promotion;
                refreshUI();
            });

            ((LinearLayout) view.findViewById(R.id.btnFindFans)).setOnClickListener((v)->
            {
                greetingStatus = GreetingStatus.findFriend;
                refreshUI();
            });

            ((LinearLayout) view.findViewById(R.id.btnNewFriend)).setOnClickListener((v)->
            {
                greetingStatus = GreetingStatus.newFriend;
                refreshUI();
            });
            //看板

            //送出
            ((Button) view.findViewById(R.id.btnSend)).setOnClickListener((v)->
            {
                // Requires setListener beforehand, since listener is used without a null check.
                // When onGreeting returns false the dialog stays open, so the user can pick again
                // or close it.
                if (listener.onGreeting(points, greetingStatus)) {
                    dismiss();
                }
            });
            //送出

            //關閉
            ((ImageView) view.findViewById(R.id.ivBtn)).setOnClickListener((v)-> DailyGreeting.this.dismiss());
            //關閉

            //VIP一律不收費
            LogHandler.LogE("DailyGreeting", "isVip : "+isVip);
            LogHandler.LogE("DailyGreeting", "gender : "+gender);
            // VIP users never see the cost row. Otherwise Male and None see the hint with the
            // points filled in (points 5 puts "5" into the string), and Female has the row hidden.
            // A gender value not listed here leaves the row as it already was.
            if (isVip) {
                ((RelativeLayout) view.findViewById(R.id.rlCost)).setVisibility(View.GONE);
            } else
            {
                switch (gender)
                {
                    case Male:
                    case None:
                        ((TextView) view.findViewById(R.id.tvHint)).setText(
                                context.getResources().getString(R.string.txt_you_would_spend_wine_glass, ""+points)
                        );
                        ((RelativeLayout) view.findViewById(R.id.rlCost)).setVisibility(View.VISIBLE);
                        break;
                    case Female:
                        ((RelativeLayout) view.findViewById(R.id.rlCost)).setVisibility(View.GONE);
                        break;
                }
            }
            //VIP一律不收費
            greetingStatus = GreetingStatus.findFriend;
            // Starts with findFriend preselected, so send is enabled from the start. Because the
            // view is reused, this also resets a selection left from an earlier session.
            refreshUI();
        }
    }
}
