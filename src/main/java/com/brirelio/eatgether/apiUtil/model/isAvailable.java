/*
 * Maps one boolean from the top-level "isAvailable" key, which is false when the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class isAvailable {
    @SerializedName("isAvailable")
    public boolean isAvailable;

    public boolean isAvailable() {
        return isAvailable;
    }
}
