/*
 * Maps one boxed "isCutoff" flag, which stays null when absent, and unboxing that null throws a
 * NullPointerException.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class Cutoff {
    @SerializedName("isCutoff")
    public Boolean isCutoff;

    public Boolean isCutoff() {
        return isCutoff;
    }
}
