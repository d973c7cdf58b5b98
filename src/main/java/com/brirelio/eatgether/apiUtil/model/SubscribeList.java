/*
 * Maps a JSON object whose "subscribeList" array of strings becomes a List, which is null when the
 * key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeList {
    @SerializedName("subscribeList")
    public List<String> subscribeList;

    public List<String> getSubscribeList() {
        return subscribeList;
    }
}
