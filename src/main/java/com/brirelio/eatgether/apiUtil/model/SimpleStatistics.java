/*
 * Gson model for a response whose "body" holds two integer totals, meetupSum and applySum, read
 * and replaced through plain getters and setters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class SimpleStatistics extends BaseResponses {
    @SerializedName("body")
    public Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public class Body{
        /**
         * Both sums are package-private ints that read 0 when their key is missing.
         */
        @SerializedName("meetupSum")
        int meetupSum;
        @SerializedName("applySum")
        int applySum;

        public int getMeetupSum() {
            return meetupSum;
        }

        public void setMeetupSum(int meetupSum) {
            this.meetupSum = meetupSum;
        }

        public int getApplySum() {
            return applySum;
        }

        public void setApplySum(int applySum) {
            this.applySum = applySum;
        }
    }
}
