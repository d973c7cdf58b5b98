package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A member's meetup records (members/{memberID}/meetups): the meetups hosted, joined or applied
 * to, and whether the member shows past ones to others.
 */
public class MyMeetup extends BaseResponses {
    @SerializedName("body")
    public MyMeetup.Body body;

    public MyMeetup.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("isMeetupHistoryPublic")
        public boolean isMeetupHistoryPublic = true;
        @SerializedName("meetups")
        public List<MyMeetup.Body.MeetupItem> meetups = new ArrayList<>();

        public static class MeetupItem {
            @SerializedName("meetupID")
            public String meetupID;
            @SerializedName("title")
            public String title;
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("startOn")
            public Date startOn;
            @SerializedName("signCounter")
            public int signCounter;
            @SerializedName("allowCounter")
            public int allowCounter;
            /**
             * The member's part in it: "host", "joined" or "applied".
             */
            @SerializedName("role")
            public String role;
        }
    }
}
