/*
 * Builds and runs a full-screen daily-reward dialog with a blurred backdrop, an auto-advancing
 * carousel of hint pages and a collect button. The constructor inflates the layout once and
 * attaches the layout transitions. initDialog must run next: it stores the points and creates the
 * Dialog, and show, dismiss and isShowing all use that dialog field, which is null until then.
 * When the dialog shows, the backdrop and the panel are revealed in timed stages and the handler
 * starts paging every 3000 ms. dismiss reverses those stages before it closes the window, and taps
 * are reported through OnDialogBtnClickListener.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PageViewAdapter;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Vector;

public class GetDailyReward {
    private View view;
    public Dialog dialog;
    /**
     * Set by the pager's touch listener while a finger is down or moving, and read by the handler
     * so it does not page under the user's finger.
     */
    boolean isTouchGallery = false;
    /**
     * Only read when InitDialog formats the hint text, so it has to be set through initDialog
     * before that text is built.
     */
    int points = 0;
    /**
     * Self-rescheduling paging loop: each message advances the carousel and posts the next message
     * 3000 ms later, so the loop stops on its own once a message finds the dialog no longer
     * showing. Example: with 9 pages and item 8 showing, 8 + 1 < 9 fails, so it wraps to item 0.
     */
    Handler animateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Any exception, such as isShowing failing because initDialog never ran, is swallowed
            // before the next message is posted, which also ends the loop.
            try {
                if (isShowing()) {
                    //手指按住時不自動翻頁
                    if (!isTouchGallery) {
                        // Pages advance until the last page, then auto-paging jumps back to 0.
                        if (((ViewPager) view.findViewById(R.id.bannerGallery)).getCurrentItem() + 1 < ((ViewPager) view.findViewById(R.id.bannerGallery)).getAdapter().getCount()) {
                            ((ViewPager) view.findViewById(R.id.bannerGallery)).setCurrentItem(((ViewPager) view.findViewById(R.id.bannerGallery)).getCurrentItem() + 1);
                        } else {
                            ((ViewPager) view.findViewById(R.id.bannerGallery)).setCurrentItem(0);
                        }
                    }

                    // This is posted even while the user holds the pager, so auto-paging picks up
                    // again after release without a restart.
                    sendEmptyMessageDelayed(0, 3000);
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * zap is called before every dismissing tap, both on the backdrop and on the collect button;
     * requestDailyReward is called only from the collect button.
     */
    public interface OnDialogBtnClickListener {
        public boolean currentUserIsVip();

        public void requestDailyReward();

        public void zap();
    }

    /**
     * Stays null until set, and the click handlers call it directly, so it must be set before the
     * user can tap.
     */
    private OnDialogBtnClickListener onDialogBtnClickListener = null;

    LayoutInflater inflater;
    private LayoutTransition inoutTransition;
    private LayoutTransition fadeTransition;

    /**
     * Used to size and space the indicator dots added in InitDialog.
     */
    PixelTransfer pixelTransfer;

    public GetDailyReward(Context context) {
        pixelTransfer = new PixelTransfer(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This single view is reused as the content of whatever Dialog InitDialog creates, and
        // every later lookup goes through it.
        view = inflater.inflate(R.layout.dialog_get_point, null);


        // Applied to llBg with the default animations over 300 ms, the same span that dismiss
        // waits between its stages.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The screen height in pixels is the slide distance for the panel's entry and exit.
        Resources r = context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();


        //將上下移動加入 inoutTransition
        //從下方滑入
        ObjectAnimator animIn = ObjectAnimator.ofFloat(null, "translationY", new float[]{displayMetrics.heightPixels, 0f}).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        // Children appearing in llDialog start one full screen height below and slide up to 0. For
        // example, with heightPixels of 1920 they start 1920 px down and rise over the 300 ms
        // APPEARING duration.
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animIn);
        //往下滑出
        ObjectAnimator animOut = ObjectAnimator.ofFloat(null, "translationY", new float[]{0f, displayMetrics.heightPixels}).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        // This is the reverse of the entry: a child that disappears slides from 0 down by one
        // screen height.
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animOut);

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
    }

    /**
     * Returns the value last passed to initDialog, or 0 before that.
     */
    public int getPoints() {
        return points;
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Looks up views through the dialog's window, so it works only after InitDialog has set the
     * content view; lookups on the view field work earlier.
     */
    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    /**
     * Dereferences dialog directly, so calling it before initDialog throws NullPointerException.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }


    /**
     * A failure to set the backdrop bitmap is ignored so the dialog still opens; a failure to show
     * is only logged.
     */
    public void show(Bitmap bitmap) {

        try {

            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bitmap);
        } catch (Exception e) {
        }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Closes in stages so each 300 ms layout transition can play: the panel hides at once, the
     * backdrop at 310 ms and the window closes at 610 ms. The dismiss call is wrapped again
     * because the dialog may already be gone by then.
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
            }, 10+300);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 10 + 300 + 300);

        } catch (Exception e) {

        }
    }

    /**
     * Building one assigns the outer dialog and wires all listeners on the shared view; its
     * constructor is private, so it is only reached through initDialog.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            //定義Dialog
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {

                //重寫onCreate，改變LayoutParams，讓其測量範圍填滿全屏
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

                    WindowManager.LayoutParams p = getWindow().getAttributes();     //獲取對話框當前的参數值
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills the
                    // screen in both directions.
                    p.width = -1;  //寬度設置為螢幕寬度
                    p.height = -1;

                    getWindow().setAttributes((WindowManager.LayoutParams) p);     //設置生效
                }
            };

            // The reveal is staged: the backdrop shows at 50 ms and the panel at 350 ms, after the
            // backdrop's 300 ms fade.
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
                    }, 50 + 300);


                    try {
                        // Clearing pending messages first keeps a repeated show from running two
                        // paging loops at once.
                        animateHandler.removeMessages(0);
                        animateHandler.sendEmptyMessageDelayed(0, 3000);
                    } catch (Exception e) {

                    }
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.setContentView(view);
            // Being cancelable, the back key closes the window directly, with no zap call and no
            // staged hide.
            dialog.setCancelable(true);

            ((TextView) view.findViewById(R.id.tvHint)).setText(
                    context.getResources().getString(R.string.txt_wine_glass_receiver, "" + points));

            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A backdrop tap closes the dialog without requesting the reward.
                    onDialogBtnClickListener.zap();
                    dismiss();
                }
            });


            ((Button) view.findViewById(R.id.btnCollect)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDialogBtnClickListener.zap();
                    // The reward is requested before the closing stages begin.
                    onDialogBtnClickListener.requestDailyReward();
                    dismiss();
                }
            });


            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(new View.OnClickListener() {
                // The empty listener makes the panel clickable, so taps on it are consumed there
                // and are not passed on to views beneath it.
                @Override
                public void onClick(View v) {

                }
            });

            //上方小提示文字
            Vector<View> pages = new Vector<>();
            // All nine pages come from one layout with different text, and the page count sets
            // both the number of dots and the wrap point in the handler.
            View page_1 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_1.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_1);
            pages.add(page_1);
            View page_2 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_2.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_2);
            pages.add(page_2);
            View page_3 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_3.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_3);
            pages.add(page_3);
            View page_4 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_4.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_4);
            pages.add(page_4);
            View page_5 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_5.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_5);
            pages.add(page_5);
            View page_6 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_6.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_6);
            pages.add(page_6);
            View page_7 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_7.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_7);
            pages.add(page_7);
            View page_8 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_8.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_8);
            pages.add(page_8);
            View page_9 = LayoutInflater.from(context).inflate(R.layout.item_daily_reward_readme, null, false);
            ((TextView) page_9.findViewById(R.id.tvTxt)).setText(R.string.txt_daily_reward_hint_9);
            pages.add(page_9);
            ((ViewPager) view.findViewById(R.id.bannerGallery)).setAdapter(new PageViewAdapter(pages));

            //偵測是否按住螢幕
            ((ViewPager) view.findViewById(R.id.bannerGallery)).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Down and move set the flag; any other action, such as up or cancel, clears
                    // it.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            isTouchGallery = true;
                            break;
                        default:
                            isTouchGallery = false;
                            break;
                    }
                    // Returning false lets the ViewPager still handle the swipe itself.
                    return false;
                }
            });

            ((RadioGroup) view.findViewById(R.id.rgBox)).removeAllViews();
            //添加小點
            for (int i = 0; i < pages.size(); i++) {
                // Adds one indicator dot per page. Their sizes go through pixelTransfer, and the 2.5
                // margins are truncated to int.
                RadioButton radioButtonItemMark = (RadioButton) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_rb_4, null);
                RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(pixelTransfer.getPixel(5), pixelTransfer.getPixel(5));
                radioParams.setMargins((int) pixelTransfer.getPixel(2.5f), 0, (int) pixelTransfer.getPixel(2.5f), 0);
                ((RadioGroup) view.findViewById(R.id.rgBox)).addView(radioButtonItemMark, radioParams);
            }


            ((ViewPager) view.findViewById(R.id.bannerGallery)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(final int pagePosition) {
                    // Checking the dot at the same index unchecks the others, because buttons in a
                    // RadioGroup are mutually exclusive; an index with no dot throws and is
                    // ignored.
                    try {
                        ((RadioButton) ((RadioGroup) view.findViewById(R.id.rgBox)).
                                getChildAt(pagePosition)).setChecked(true);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // The first dot is checked by hand because the pager does not report its starting page
            // through onPageSelected.
            try {
                ((RadioButton) ((RadioGroup) view.findViewById(R.id.rgBox)).
                        getChildAt(0)).setChecked(true);
            } catch (Exception e) {

            }

        }

    }

    /**
     * points is stored before construction because InitDialog reads it to format the hint text.
     */
    public InitDialog initDialog(Context context, int pPoints) {
        points = pPoints;
        return new InitDialog(context);
    }
}
