/*
 * Variant of the subscription prompt that counts down a set number of seconds in the subtitle and
 * closes itself when the count reaches zero. setCdTimeSec must be called before show, which starts
 * the count and then shows the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public class DialogSubscriptionNowOrAwaitCDTime extends DialogSubscriptionNow {

  int cdTimeSec = 0;

  public void setCdTimeSec(int t) {
    this.cdTimeSec = t;
  }

  public DialogSubscriptionNowOrAwaitCDTime(Context context) {
    super(context);
  }

  /**
   * Formats sec as zero-padded mm:ss and appends it to a hint string in the subtitle. For example,
   * 125 gives mm 2 and ss 5, so "02:05"; minutes above 9 print unpadded.
   */
  private void updateTime(int sec) {
    try {
      int mm = sec / 60;
      int ss = sec % 60;
      String format = "";
      String minutesPadded = "0" + mm + ":";
      if (10 > mm) format += minutesPadded;
      String minutesPlain = mm + ":";
      if (9 < mm) format += minutesPlain;
      String secondsPadded = "0" + ss;
      if (10 > ss) format += secondsPadded;
      String secondsPlain = "" + ss;
      if (9 < ss) format += secondsPlain;

      binding.tvSubTitle.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_hint_only_vip_host_continuous_2) + " " + format);
    } catch (Exception e) {
      LogHandler.LogE("boost", e);
    }
  }

  private void startCount() {
    try {
      // Starts only when the shared disposable is empty, so a repeat show does not start a second
      // timer. Ticks n = 0, 1, … arrive a second apart and show cdTimeSec - n: with 90, the first
      // tick after one second shows 01:30, and tick 90 shows 00:00, completes and dismisses.
      if (0 >= (disposable.size())) {
        disposable.add(Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(aLong -> updateTime(cdTimeSec - aLong.intValue()))
            .takeUntil(aLong -> aLong >= cdTimeSec)
            .doOnComplete(() -> dismiss())
            .doOnError(e -> LogHandler.LogE("boost", e))
            .subscribe());
      }
    } catch (Exception e) {
      LogHandler.LogE("boost", e);
    }
  }

  @Override
  public void show(Bitmap bg) {
    startCount();
    super.show(bg);
  }
}
