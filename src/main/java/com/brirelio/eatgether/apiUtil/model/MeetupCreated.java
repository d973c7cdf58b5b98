/*
 * Reads the new meetup's ID from the "body" object of a create response; getBody() is null when
 * the response has no body, so callers must check it before calling getMeetupID().
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class MeetupCreated extends BaseResponses {
    @SerializedName("body")
    public MeetupCreated.Body body;

    public MeetupCreated.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("meetupID")
        public String meetupID;

        public String getMeetupID() {
            return meetupID;
        }
    }
}
