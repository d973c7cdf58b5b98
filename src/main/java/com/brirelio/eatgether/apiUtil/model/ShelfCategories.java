/*
 * Maps a response that has "code" and "message" from BaseResponses and a "body" holding a list of
 * categories, each with an id, a name and an isPreset flag. Callers go through getBody and then
 * getCategories, and either can return null when its key is missing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShelfCategories extends BaseResponses {
    @SerializedName("body")
    public ShelfCategories.Body body;

    public ShelfCategories.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("categories")
        public List<ShelfCategories.Body.Categorie> categories;

        public List<ShelfCategories.Body.Categorie> getCategories() {
            return categories;
        }

        public static class Categorie {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            /**
             * An absent key reads as false, the same as a category whose flag is false.
             */
            @SerializedName("isPreset")
            public boolean isPreset;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isPreset() {
                return isPreset;
            }
        }
    }
}
