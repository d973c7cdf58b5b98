/*
 * Gson reads the JSON array avatars into a list of strings; the list stays null when the key is
 * missing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Avatars {
    @SerializedName("avatars")
    public List<String> avatars;

    public List<String> getAvatars() {
        return avatars;
    }
}
