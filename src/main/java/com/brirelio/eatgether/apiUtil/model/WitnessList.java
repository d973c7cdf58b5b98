/*
 * Maps a response whose "body.lists" array holds Witness.Body entries, each parsed with the same
 * five keys as a single Witness body.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WitnessList extends BaseResponses {
    @SerializedName("body")
    public WitnessList.Body body;

    public WitnessList.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * Declared as ArrayList, so Gson builds an ArrayList directly.
         */
        @SerializedName("lists")
        public ArrayList<Witness.Body> lists;

        public ArrayList<Witness.Body> getLists() {
            return lists;
        }
    }
}
