/*
 * Maps a daily points JSON reply: an integer amount and a flag read through isTakenDailyPoints().
 * Both are primitives that default to 0 and false when their keys are absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class DailyPointsCheck {
    @SerializedName("dailypoints")
    public int dailypoints;
    @SerializedName("isTakenDailyPoints")
    public boolean isTakenDailyPoints;

    public int getDailypoints() {
        return dailypoints;
    }

    public boolean isTakenDailyPoints() {
        return isTakenDailyPoints;
    }
}
