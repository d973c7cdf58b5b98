/*
 * Reads six flags from a flat JSON object, each exposed by an accessor with the same name as its
 * field. A key missing from the response leaves its flag false, since the fields are primitive
 * booleans.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class IapFirstBuy {
    @SerializedName("isOne")
    public boolean isOne;
    @SerializedName("isSix")
    public boolean isSix;
    @SerializedName("isThree")
    public boolean isThree;
    @SerializedName("isTwelve")
    public boolean isTwelve;
    @SerializedName("isWeek")
    public boolean isWeek;
    @SerializedName("isWines")
    public boolean isWines;

    public boolean isOne() {
        return isOne;
    }

    public boolean isSix() {
        return isSix;
    }

    public boolean isThree() {
        return isThree;
    }

    public boolean isTwelve() {
        return isTwelve;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public boolean isWines() {
        return isWines;
    }
}
