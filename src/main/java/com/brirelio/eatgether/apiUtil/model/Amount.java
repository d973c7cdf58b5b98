/*
 * Gson fills amount from the JSON key amount, leaving it 0 when the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class Amount {
    @SerializedName("amount")
    public int amount;

    public int getAmount() {
        return amount;
    }
}
