/*
 * Builds a full-screen test dialog where four ViewPagers pick a meetup step, a guest status, a VIP
 * flag and a promotion flag. The constructor inflates the layout and attaches layout transitions.
 * initDialog then creates the Dialog, fills each pager with text pages and wires the arrow
 * buttons. Each pager's page-change listener writes its field. Pressing btnClose hands the four
 * current values to DialogListener and runs a staged dismiss. Call initDialog before show,
 * isShowing, getDialog or findView, because dialog stays null until then.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PageViewAdapter;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Vector;

/**
 * Acts as the click handler for every button in the layout, so all clicks route through onClick
 * below and are told apart by view id.
 */
public class TestDialogInitMeetup implements View.OnClickListener{

    /**
     * Inflated once in the constructor and reused as the dialog content; every delayed runnable
     * and every findViewById lookup goes through it.
     */
    private View view;
    /**
     * Null until initDialog runs, so isShowing and show depend on initDialog being called first.
     */
    public Dialog dialog;
    LayoutInflater inflater;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Assigned in InitDialog; onClick reads these four pagers, so arrow clicks before initDialog
     * would hit null and be swallowed by its catch.
     */
    ViewPager meetupStepPager;
    ViewPager guestStatusPager;
    ViewPager vipStatusPager;
    ViewPager promotionStatusPager;
    /**
     * Slides children of llDialog in from the bottom of the screen and out again; fadeTransition
     * keeps the default LayoutTransition animations with a 300 ms duration.
     */
    private LayoutTransition inoutTransition;
    private LayoutTransition fadeTransition;

    DialogListener listener;
    /**
     * Receives the selections when btnClose is pressed; isPromotioning and isUserVip come straight
     * from the VIP and promotion pagers.
     */
    public interface DialogListener{
        void onClickDialogButton(MeetupStep meetupStep, GuestStatus guestStatus, boolean isUserVip, boolean isPromotioning);
    }

    public void setListener(DialogListener listener){
        this.listener = listener;
    }

    /**
     * These defaults equal what page 0 of each pager maps to, so the state matches the initial
     * page even before any page is selected.
     */
    MeetupStep meetupStep = MeetupStep.EnoughTime;
    GuestStatus guestStatus = GuestStatus.Host;
    boolean isUserVip = false;
    boolean isPromotioning = false;

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Searches the dialog window rather than view, so it needs the dialog created and its content
     * set.
     */
    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Any exception from Dialog.show is logged rather than thrown to the caller.
     */
    public void show(){
        try {
            dialog.show();
        } catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides content in stages: llPanel goes first, then the blurred background, then the dialog
     * itself, so each layout transition can play before its parent window goes away.
     */
    public void dismiss(){
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
                }
            });
            // 310 ms is past the 300 ms transition duration, so the panel's exit has run before
            // the background starts hiding.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);
            // 610 ms leaves another 300 ms after the background hide; exceptions from a dialog
            // that is already gone are ignored.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e){

                    }
                }
            }, 610);
        } catch (Exception e){

        }
    }

    /**
     * Needs a Context that can supply the layout inflater service; no dialog exists yet after this
     * runs.
     */
    public TestDialogInitMeetup(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.test_dialog_init_meetup, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        // 設定相關的動畫時間
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        // Target is null here; LayoutTransition sets it per animated child. On a 1920 px tall
        // screen the child starts 1920 px below its place and moves to 0.
        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(null, "translationY",
                new float[] { metrics.heightPixels, 0 });
        // Reuses the transition's own duration for each direction (300 ms after setDuration),
        // keeping the custom animators in step with the rest of the transition.
        enterAnimator.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, enterAnimator);
        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(null, "translationY",
                new float[] { 0, metrics.heightPixels });
        exitAnimator.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, exitAnimator);

        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
        llBg.setLayoutTransition(fadeTransition);

        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition(inoutTransition);

    }

    /**
     * Its constructor works only through side effects on the outer instance (dialog, the four
     * pagers, the listeners), so it can only be built through initDialog.
     */
    public class InitDialog{

        private InitDialog(Context context, Bitmap bm) {
            // TranslucentThemeSelector is the dialog theme; onCreate widens the window after the
            // base setup has created it.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    // 返回手機螢幕實際的「高、寬」。
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(
                            Context.WINDOW_SERVICE)).getDefaultDisplay()
                            .getMetrics(dm);
                    // 設定Dialog的「高、寬」。
                    android.view.WindowManager.LayoutParams lp = getWindow()
                            .getAttributes();
                    // Both MATCH_PARENT so the window covers the whole screen and the translationY
                    // animators measured in heightPixels start fully off screen.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    Window window = getWindow();
                    window.setAttributes(lp);
                }
            };
            // Reverses the dismiss order: background visible at 50 ms, panel at 360 ms, 310 ms
            // later, so the fade can finish before the slide-in starts.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);

                        }
                    }, 50);
                    // Posted on view, so if the dialog is dismissed within 360 ms this can still
                    // make the panel visible afterwards.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
                        }
                    }, 360);

                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.setContentView(view);
            // Back presses and outside touches do not close it; the btnClose path in onClick is
            // the way out.
            dialog.setCancelable(false);

            // Any exception while setting the background bitmap is ignored and setup continues
            // without the image.
            try{
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bm);
            }catch (Exception e){

            }

            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(TestDialogInitMeetup.this);
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(TestDialogInitMeetup.this);
            ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(TestDialogInitMeetup.this);

            // Pages 0 to 4 map to EnoughTime, ComingSoon, OnGoing, ReviewAble and End; default
            // covers 0 and any other position. Clicks on ivBg and llDialog are registered above
            // but match no branch in onClick, so they are consumed with no effect.
            meetupStepPager = onSetPageView(context, R.id.vStep, new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    switch (position){
                        default:
                            meetupStep = MeetupStep.EnoughTime;
                            break;
                        case 1:
                            meetupStep = MeetupStep.ComingSoon;
                            break;
                        case 2:
                            meetupStep = MeetupStep.OnGoing;
                            break;
                        case 3:
                            meetupStep = MeetupStep.ReviewAble;
                            break;
                        case 4:
                            meetupStep = MeetupStep.End;
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            },  "開始前一小時以上", "一小時內即將開始", "進行中", "可評價", "結束");
            ((ImageView) view.findViewById(R.id.btnStepLeft)).setOnClickListener(TestDialogInitMeetup.this);
            ((ImageView) view.findViewById(R.id.btnStepRight)).setOnClickListener(TestDialogInitMeetup.this);

            // Pages 0 to 3 map to Host, Joined, WaitingApply and Passerby, in the order of the
            // four labels.
            guestStatusPager = onSetPageView(context, R.id.vUser, new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    switch (position){
                        default:
                            guestStatus = GuestStatus.Host;
                            break;
                        case 1:
                            guestStatus = GuestStatus.Joined;
                            break;
                        case 2:
                            guestStatus = GuestStatus.WaitingApply;
                            break;
                        case 3:
                            guestStatus = GuestStatus.Passerby;
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            },  "我是主辦人", "參加者:報名成功", "參加者:待審核", "參加者:未參加");
            ((ImageView) view.findViewById(R.id.btnUserLeft)).setOnClickListener(TestDialogInitMeetup.this);
            ((ImageView) view.findViewById(R.id.btnUserRight)).setOnClickListener(TestDialogInitMeetup.this);

            // Page 1 sets isUserVip true; page 0 or any other position sets it false.
            vipStatusPager = onSetPageView(context, R.id.vVip, new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    switch (position){
                        default:
                            isUserVip = false;
                            break;
                        case 1:
                            isUserVip = true;
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            },  "一般用戶", "VIP用戶");
            ((ImageView) view.findViewById(R.id.btnVipLeft)).setOnClickListener(TestDialogInitMeetup.this);
            ((ImageView) view.findViewById(R.id.btnVipRight)).setOnClickListener(TestDialogInitMeetup.this);

            // Same two-page scheme as the VIP pager, driving isPromotioning.
            promotionStatusPager = onSetPageView(context, R.id.vPromotion, new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    switch (position){
                        default:
                            isPromotioning = false;
                            break;
                        case 1:
                            isPromotioning = true;
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            },  "沒推廣", "推廣中");
            ((ImageView) view.findViewById(R.id.btnPromotionLeft)).setOnClickListener(TestDialogInitMeetup.this);
            ((ImageView) view.findViewById(R.id.btnPromotionRight)).setOnClickListener(TestDialogInitMeetup.this);
        }

        /**
         * Looks the pager up in view, builds one inflated item_text page per label and installs
         * the given listener; the number of labels is the page count that setCurrentItem clamps
         * against.
         */
        private ViewPager onSetPageView(Context context, int vViewPagerResId, ViewPager.OnPageChangeListener listener, String... args){
            ViewPager vPager = (ViewPager) view.findViewById(vViewPagerResId);
            View v;
            Vector<View> vViews = new Vector<>();
            // Inflated without a parent so PageViewAdapter can attach each page itself.
            for (String text : args) {
                v = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
                ((TextView) v.findViewById(R.id.tvText)).setText(text);
                vViews.add(v);
            }
            PageViewAdapter adapter = new PageViewAdapter(vViews);
            vPager.setAdapter(adapter);
            // setOnPageChangeListener replaces any earlier listener on this pager instead of
            // adding one.
            vPager.setOnPageChangeListener(listener);
            // Starts on page 0, matching the field defaults.
            vPager.setCurrentItem(0);
            return vPager;
        }

    }

    /**
     * Must run after the constructor and before show; calling it again makes a new Dialog and
     * reinstalls adapters on the same view.
     */
    public InitDialog initDialog(Context context, Bitmap bm){
        return new InitDialog(context, bm);
    }

    /**
     * Every exception is swallowed, so a null pager or listener fails silently.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.btnClose) {
                // None of the values assigned in this file is None, so with these pagers a null
                // listener is what stops the callback and the dismiss.
                if (listener != null && meetupStep != MeetupStep.None && guestStatus != GuestStatus.None) {
                    listener.onClickDialogButton(meetupStep, guestStatus, isUserVip, isPromotioning);
                    dismiss();
                }
            } else if (id == R.id.btnStepLeft) {
                // ViewPager clamps the target: on page 0, 0 - 1 = -1 stays at 0, and on the last
                // of five steps, 4 + 1 = 5 stays at 4.
                meetupStepPager.setCurrentItem(meetupStepPager.getCurrentItem() - 1);
            } else if (id == R.id.btnStepRight) {
                meetupStepPager.setCurrentItem(meetupStepPager.getCurrentItem() + 1);
            } else if (id == R.id.btnUserLeft) {
                guestStatusPager.setCurrentItem(guestStatusPager.getCurrentItem() - 1);
            } else if (id == R.id.btnUserRight) {
                guestStatusPager.setCurrentItem(guestStatusPager.getCurrentItem() + 1);
            } else if (id == R.id.btnVipLeft) {
                vipStatusPager.setCurrentItem(vipStatusPager.getCurrentItem() - 1);
            } else if (id == R.id.btnVipRight) {
                vipStatusPager.setCurrentItem(vipStatusPager.getCurrentItem() + 1);
            } else if (id == R.id.btnPromotionLeft) {
                promotionStatusPager.setCurrentItem(promotionStatusPager.getCurrentItem() - 1);
            } else if (id == R.id.btnPromotionRight) {
                promotionStatusPager.setCurrentItem(promotionStatusPager.getCurrentItem() + 1);
            }
        } catch (Exception e){

        }
    }
}
