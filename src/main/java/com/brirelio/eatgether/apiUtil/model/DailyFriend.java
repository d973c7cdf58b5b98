/*
 * Maps a BaseResponses-derived reply whose body describes one paired member. That body holds a
 * seconds count, the last message time, a member ID, a name, a pair ID, a photo URL and an unread
 * value, all filled by Gson under their serialized names.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DailyFriend extends BaseResponses {
    @SerializedName("body")
    public DailyFriend.Body body;

    public DailyFriend.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * A primitive int, so a missing key reads as 0.
         */
        @SerializedName("countSec")
        public int countSec;
        /**
         * Parsed through Gson's date handling; the accepted text format depends on the Gson
         * instance configuration.
         */
        @SerializedName("lastMessageTimeStamp")
        public Date lastMessageTimeStamp;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("name")
        public String name;
        @SerializedName("pairID")
        public String pairID;
        @SerializedName("photoUrl")
        public String photoUrl;
        /**
         * Held as a string, not a number, so callers comparing or summing it must parse it first.
         */
        @SerializedName("unRead")
        public String unRead;

        public int getCountSec() {
            return countSec;
        }

        public Date getLastMessageTimeStamp() {
            return lastMessageTimeStamp;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getName() {
            return name;
        }

        public String getPairID() {
            return pairID;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUnRead() {
            return unRead;
        }
    }
}
