/*
 * Gson target whose Body wraps a single OffShelf.Body, reached through the public fields body and
 * then offShelf, with no getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.google.gson.annotations.SerializedName;

public class RedeemLogById {
    @SerializedName("body")
    public RedeemLogById.Body body;
    public static class Body {
        @SerializedName("offShelf")
        public OffShelf.Body offShelf;
    }
}
