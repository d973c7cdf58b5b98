/*
 * One entry of a match record list: a member ID, a cover URL and whether the member is activated,
 * with a missing "isActivated" key read as false.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class MatchRecordMember {
    public static class Body {
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("isActivated")
        public boolean isActivated;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getMemberID() {
            return memberID;
        }

        public boolean isActivated() {
            return isActivated;
        }
    }
}
