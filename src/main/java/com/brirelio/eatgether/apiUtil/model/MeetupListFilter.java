/*
 * Holds a list of tag strings under a "body" key, filled by Gson through @SerializedName; unlike
 * the response types beside it, it extends no base class.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetupListFilter {
    @SerializedName("body")
    public MeetupListFilter.Body body;

    public MeetupListFilter.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("tags")
        public List<String> tags;

        public List<String> getTags() {
            return tags;
        }
    }
}
