/*
 * Maps a response whose body holds a list of MeetupV6 entries; both the body and the list are null
 * when their keys are absent from the JSON.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetupsV6 extends BaseResponses {
    @SerializedName("body")
    public MeetupsV6.Body body;

    public MeetupsV6.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("meetups")
        public List<MeetupV6> meetups;

        public List<MeetupV6> getMeetups() {
            return meetups;
        }
    }
}
