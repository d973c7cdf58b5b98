/*
 * Gson maps the JSON keys exceedPoints, limitAmount, points and isExtraApply onto public fields of
 * the same names, which plain getters return. A key missing from the JSON leaves its int at 0 or
 * the flag false.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class AppliesExtras {
    @SerializedName("exceedPoints")
    public int exceedPoints;
    @SerializedName("limitAmount")
    public int limitAmount;
    @SerializedName("points")
    public int points;
    @SerializedName("isExtraApply")
    public boolean isExtraApply;

    public int getExceedPoints() {
        return exceedPoints;
    }

    public int getLimitAmount() {
        return limitAmount;
    }

    public int getPoints() {
        return points;
    }

    public boolean isExtraApply() {
        return isExtraApply;
    }
}
