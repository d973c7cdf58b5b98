/*
 * Maps one page of shelf items together with a currentGiftPoint integer and the page number.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OffShelfs extends BaseResponses {
    @SerializedName("body")
    public OffShelfs.Body body;

    public OffShelfs.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("currentGiftPoint")
        public int currentGiftPoint;
        /**
         * Declared as ArrayList, so Gson builds an ArrayList directly; null when the key is
         * absent.
         */
        @SerializedName("offShelfs")
        public ArrayList<OffShelf.Body> offShelfs;
        @SerializedName("page")
        public int page;

        public int getCurrentGiftPoint() {
            return currentGiftPoint;
        }

        public ArrayList<OffShelf.Body> getOffShelfs() {
            return offShelfs;
        }

        public int getPage() {
            return page;
        }
    }
}
