/*
 * Maps one page of situation entries: a page number and a "situations" array, each entry carrying
 * member details, a follow flag and a start time. startedAt stays a String, unlike the Date fields
 * in other models, so callers must parse it themselves.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Situations {
    @SerializedName("page")
    public int page;
    @SerializedName("situations")
    public List<Situations.Situation> situations;

    public int getPage() {
        return page;
    }

    public List<Situations.Situation> getSituations() {
        return situations;
    }

    public static class Situation {
        @SerializedName("fileName")
        public String fileName;
        @SerializedName("isFollow")
        public boolean isFollow;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("situation")
        public String situation;
        @SerializedName("startedAt")
        public String startedAt;

        public String getFileName() {
            return fileName;
        }

        public boolean getIsFollow() {
            return isFollow;
        }

        /**
         * The only setter in this class; it changes just this in-memory entry and sends nothing
         * back, so the value can differ from the server's until the next fetch.
         */
        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSituation() {
            return situation;
        }

        public String getStartedAt() {
            return startedAt;
        }
    }
}
