/*
 * Decodes a response whose "body" object holds four boolean flags, each read by Gson from the JSON
 * key of the same name into a package-private field and exposed through an is/set accessor pair.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class MemberRecalledPlan extends BaseResponses {
    @SerializedName("body")
    public Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public class Body {
        /**
         * A flag missing from the JSON decodes as false, indistinguishable from an explicit false;
         * when "body" itself is absent, getBody returns null and none of the flags can be read.
         */
        @SerializedName("isDailyMatch")
        boolean isDailyMatch;
        @SerializedName("isBoost")
        boolean isBoost;
        @SerializedName("isMeetupHighlight")
        boolean isMeetupHighlight;
        @SerializedName("isApplyDonate")
        boolean isApplyDonate;

        public boolean isDailyMatch() {
            return isDailyMatch;
        }

        public void setDailyMatch(boolean dailyMatch) {
            isDailyMatch = dailyMatch;
        }

        public boolean isBoost() {
            return isBoost;
        }

        public void setBoost(boolean boost) {
            isBoost = boost;
        }

        public boolean isMeetupHighlight() {
            return isMeetupHighlight;
        }

        public void setMeetupHighlight(boolean meetupHighlight) {
            isMeetupHighlight = meetupHighlight;
        }

        public boolean isApplyDonate() {
            return isApplyDonate;
        }

        public void setApplyDonate(boolean applyDonate) {
            isApplyDonate = applyDonate;
        }
    }
}
