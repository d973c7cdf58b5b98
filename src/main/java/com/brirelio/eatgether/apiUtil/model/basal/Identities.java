/*
 * Maps six independent boolean flags, each false when its key is missing.
 */
package com.brirelio.eatgether.apiUtil.model.basal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Identities implements Serializable {
    @SerializedName("pro")
    public boolean pro;
    @SerializedName("staff")
    public boolean staff;
    @SerializedName("vip")
    public boolean vip;
    @SerializedName("gold")
    public boolean gold;
    /**
     * isPro and isVip read the "isPro" and "isVip" keys, which are separate from "pro" and "vip",
     * so getPro and isPro can return different values for the same object.
     */
    @SerializedName("isPro")
    public boolean isPro;
    @SerializedName("isVip")
    public boolean isVip;

    public boolean getPro() {
        return pro;
    }

    public boolean getStaff() {
        return staff;
    }

    public boolean getVip() {
        return vip;
    }

    public boolean getGold() {
        return gold;
    }

    public boolean isPro() {
        return isPro;
    }

    public boolean isVip() {
        return isVip;
    }
}
