/*
 * Maps the JSON "categorys" array into Category entries, each holding an ID and a name as strings.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryMeetup {
    /**
     * Gson matches this serialized name exactly, so changing its spelling stops the list from
     * being filled.
     */
    @SerializedName("categorys")
    public List<CategoryMeetup.Category> categorys;

    public List<CategoryMeetup.Category> getCategorys() {
        return categorys;
    }

    public static class Category {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
