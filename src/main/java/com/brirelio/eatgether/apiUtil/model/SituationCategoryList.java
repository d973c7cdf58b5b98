/*
 * Maps a JSON object whose "situationCategories" array becomes a list of id and situation string
 * pairs; a missing key leaves the list null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SituationCategoryList {
    @SerializedName("situationCategories")
    public List<SituationCategoryList.SituationCategory> situationCategories;

    public List<SituationCategoryList.SituationCategory> getSituationCategories() {
        return situationCategories;
    }

    public static class SituationCategory {
        @SerializedName("id")
        public String id;
        /**
         * Kept as raw text; nothing here validates or trims it.
         */
        @SerializedName("situation")
        public String situation;

        public String getId() {
            return id;
        }

        public String getSituation() {
            return situation;
        }
    }
}
