/*
 * Non-cancelable popup that counts down from a caller-set number of seconds and closes itself when
 * the count reaches zero. It fills the shared popup layout with two buttons: the first runs the
 * caller's listener and then closes, and the second only closes. Both buttons stop the countdown.
 * setSec should be called before show, because show starts counting from the current sec value.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.brirelio.eatgether.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class MeetupBizAlertDialog extends CenterPupupDialog {
    public MeetupBizAlertDialog(Context context) {
        super(context);
    }

    /**
     * Must be set through setvBtnOnClickListener before the first button is tapped, because the
     * click handler calls it without a null check.
     */
    private vBtnOnClickListener vBtnOnClickListener;

    /**
     * Holds at most one countdown subscription. startCount subscribes only while it is empty, and
     * clearing it lets a later show restart the count.
     */
    private CompositeDisposable timeCountDisposable = new CompositeDisposable();
    private int sec = 0;


    @Override
    public void initDialogUI() {
        super.initDialogUI();
        try {
            binding.tvTimeCount.setTextColor(Color.parseColor("#34C759"));
            // Placeholder that stays until the first tick, one second after the count starts.
            binding.tvTimeCount.setText("凍結中 --:--:--");
            binding.tvTimeCount.setVisibility(View.VISIBLE);
            binding.tvHint2.setText("您所發佈的內容經判定屬於商業性質範疇，請升級為商業會員帳號並將此聚會轉換為商業性聚會，以便順利刊登，同時獲得更多的審核次數！");
            binding.tvHint2.setVisibility(View.VISIBLE);
            binding.tvBtn.setText(R.string.txt_keep);
            binding.vBtn.setOnClickListener(view -> {
                vBtnOnClickListener.onClickBtn();
                timeCountDisposable.clear();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);
            binding.tvBtn2.setText(R.string.txt_cancel);
            binding.vNextBg2.setBackgroundColor(Color.parseColor("#C7C7CC"));
            binding.vBtn2.setOnClickListener(view -> {
                timeCountDisposable.clear();
                dismiss();
            });
            binding.vBtn2.setVisibility(View.VISIBLE);
            binding.vBroderGreen.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    @Override
    String getHintText() {
        return "商用聚會";
    }

    @Override
    int getIconRes() {
        return R.drawable.icon_member_biz_white_v7;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    @Override
    public void show() {
        // The base show runs first, then the countdown starts.
        super.show();
        startCount();
    }

    public void startCount() {
        try {
            if (timeCountDisposable.size() <= 0) {
                // Tick n arrives n+1 seconds after the start and shows sec − n, and takeUntil
                // still lets tick sec through. With sec = 5 the display runs from 00:00:05 down to
                // 00:00:00 and the dialog closes about 6 s after show. With sec = 0 it shows
                // 00:00:00 and closes after 1 s.
                timeCountDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(
                                (time) -> {
                                    Long realTime = sec - time;
                                    updateCount(realTime.intValue());
                                }
                        ).takeUntil((time) -> {
                            return time >= sec;
                        })
                        .doOnComplete(() -> {
                            timeCountDisposable.clear();
                            dismiss();
                        })
                        .doOnError((e) -> {
                        })
                        .subscribe()
                );
            }
        } catch (Exception e) {
        }
    }

    private void updateCount(int countSec) {
        // Splits the seconds into zero-padded hh:mm:ss, for example 3661 gives 1 h, 1 min, 1 s,
        // shown as 01:01:01; 100 hours or more print with three digits.
        int hours = countSec / 3600;
        int minutes = (countSec % 3600) / 60;
        int seconds = countSec % 60;
        String hoursStr = hours >= 10 ? hours + "" : "0" + hours;
        String minutesStr = minutes >= 10 ? minutes + "" : "0" + minutes;
        String secondsStr = seconds >= 10 ? seconds + "" : "0" + seconds;
        String countStr = hoursStr + ":" + minutesStr + ":" + secondsStr;
        try {
            binding.tvTimeCount.setText("凍結中 " + countStr);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isCancelAble() {
        return false;
    }
}
