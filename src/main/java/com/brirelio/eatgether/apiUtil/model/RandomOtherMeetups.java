/*
 * Gson target whose Body holds a list of MeetupV6 entries, each parsed by that type's own field
 * mapping.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomOtherMeetups extends BaseResponses {
    @SerializedName("body")
    public RandomOtherMeetups.Body body;

    public RandomOtherMeetups.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * A missing lists key makes getLists return null, not an empty list.
         */
        @SerializedName("lists")
        public List<MeetupV6> lists;

        public List<MeetupV6> getLists() {
            return lists;
        }
    }
}
