package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class AppliesExtras {
    @SerializedName("exceedPoints")
    public int exceedPoints;
    @SerializedName("limitAmount")
    public String limitAmount;
    @SerializedName("points")
    public int points;
    @SerializedName("isExtraApply")
    public boolean isExtraApply;

    public int getExceedPoints() {
        return exceedPoints;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public int getPoints() {
        return points;
    }

    public boolean isExtraApply() {
        return isExtraApply;
    }
}
