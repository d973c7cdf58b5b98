/*
 * Holds one tag with its group name and a shared-with-you flag. The setters let code change it
 * after Gson fills it, and because it implements Serializable, Java serialization can write it.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberTag implements Serializable {
    @SerializedName("group")
    public String group;
    @SerializedName("tag")
    public String tag;
    @SerializedName("isSharedWithYou")
    public boolean isSharedWithYou;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSharedWithYou() {
        return isSharedWithYou;
    }

    public void setSharedWithYou(boolean isSharedWithYou) {
        this.isSharedWithYou = isSharedWithYou;
    }
}
