/*
 * Maps a single "isHasBlocked" flag, a primitive boolean that reads false when the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class HasBlock {
    @SerializedName("isHasBlocked")
    public boolean isHasBlocked;

    public boolean isHasBlocked() {
        return isHasBlocked;
    }
}
