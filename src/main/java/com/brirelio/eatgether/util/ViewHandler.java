/*
 * Static helpers that read a view's position on screen and estimate how tall the on-screen button
 * bar is from the display metrics.
 */
package com.brirelio.eatgether.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewHandler {

    /**
     用于獲取View離螢幕左上角原點(0,0)的距離，範例：
     int[] location = getViewLocations(widget);
     location[0] = widget離原點的x距離
     location[1] = widget離原點的y距離
     */

    public static int[] getViewLocations(View view) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return location;
    }

    public static int getSoftbuttonsbarHeight(Activity activity) {

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // The same metrics object is reused, so the usable height is copied out first because
        // getRealMetrics overwrites heightPixels.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The full display height minus the app's usable height, for example 2400 - 2280 gives
        // 120; when the two are equal the result is 0.
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }
}
