/*
 * Maps one boolean from the top-level "isUpdateRequired" key, which is false when the key is
 * absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class isUpdateRequired {
    @SerializedName("isUpdateRequired")
    public boolean isUpdateRequired;

    public boolean isUpdateRequired() {
        return isUpdateRequired;
    }
}
