/*
 * Has no fields of its own; only its nested Situation maps a single "situation" string.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class UserSituation {
    public static class Situation {
        @SerializedName("situation")
        public String situation;

        public String getSituation() {
            return situation;
        }
    }
}
