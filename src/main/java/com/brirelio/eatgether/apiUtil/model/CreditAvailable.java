/*
 * Decodes a response whose "body" object reports two credit counters, each with a current value, a
 * limit, an add amount and a claimable flag, plus a restock time and three optional membership
 * entries carrying an expiration date. The outer class adds only the body to what BaseResponses
 * declares, and Gson fills Body and its nested Relationship objects by serialized name. None of
 * these classes is Serializable.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CreditAvailable extends BaseResponses {
    /**
     * Stays null when the response has no "body" key, so getBody can return null.
     */
    @SerializedName("body")
    public Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public class Body {
        @SerializedName("creditMeetup")
        public int creditMeetup;
        /**
         * Each counter is stored as delivered; nothing here keeps creditMeetup within
         * creditMeetupLimit, and a missing key decodes to 0.
         */
        @SerializedName("creditMeetupLimit")
        public int creditMeetupLimit;
        @SerializedName("creditMeetupAdd")
        public int creditMeetupAdd;
        /**
         * The key keeps its "is" prefix while the accessors drop it; Gson reads the key into this
         * field whatever the accessors are called.
         */
        @SerializedName("isCreditMeetupClaimable")
        public boolean isCreditMeetupClaimable;
        @SerializedName("creditApprove")
        public int creditApprove;
        @SerializedName("creditApproveLimit")
        public int creditApproveLimit;
        @SerializedName("creditApproveAdd")
        public int creditApproveAdd;
        @SerializedName("isCreditApproveClaimable")
        public boolean isCreditApproveClaimable;
        /**
         * Stored as the raw JSON string, whereas Relationship.expiration is a Date that Gson
         * parses with its configured date adapter.
         */
        @SerializedName("restockAt")
        public String restockAt;
        /**
         * Each of vip, biz and pro is an object holding only an expiration; an absent key leaves
         * the field null, so check it before reading the date.
         */
        @SerializedName("vip")
        public Relationship vip;
        @SerializedName("biz")
        public Relationship biz;
        @SerializedName("pro")
        public Relationship pro;

        public int getCreditMeetup() {
            return creditMeetup;
        }

        public void setCreditMeetup(int creditMeetup) {
            this.creditMeetup = creditMeetup;
        }

        public int getCreditMeetupLimit() {
            return creditMeetupLimit;
        }

        public void setCreditMeetupLimit(int creditMeetupLimit) {
            this.creditMeetupLimit = creditMeetupLimit;
        }

        public int getCreditMeetupAdd() {
            return creditMeetupAdd;
        }

        public void setCreditMeetupAdd(int creditMeetupAdd) {
            this.creditMeetupAdd = creditMeetupAdd;
        }

        public boolean isCreditMeetupClaimable() {
            return isCreditMeetupClaimable;
        }

        public void setCreditMeetupClaimable(boolean creditMeetupClaimable) {
            isCreditMeetupClaimable = creditMeetupClaimable;
        }

        public int getCreditApprove() {
            return creditApprove;
        }

        public void setCreditApprove(int creditApprove) {
            this.creditApprove = creditApprove;
        }

        public int getCreditApproveLimit() {
            return creditApproveLimit;
        }

        public void setCreditApproveLimit(int creditApproveLimit) {
            this.creditApproveLimit = creditApproveLimit;
        }

        public int getCreditApproveAdd() {
            return creditApproveAdd;
        }

        public void setCreditApproveAdd(int creditApproveAdd) {
            this.creditApproveAdd = creditApproveAdd;
        }

        public boolean isCreditApproveClaimable() {
            return isCreditApproveClaimable;
        }

        public void setCreditApproveClaimable(boolean creditApproveClaimable) {
            isCreditApproveClaimable = creditApproveClaimable;
        }

        public String getRestockAt() {
            return restockAt;
        }

        public void setRestockAt(String restockAt) {
            this.restockAt = restockAt;
        }

        public Relationship getVip() {
            return vip;
        }

        public void setVip(Relationship vip) {
            this.vip = vip;
        }

        public Relationship getBiz() {
            return biz;
        }

        public void setBiz(Relationship biz) {
            this.biz = biz;
        }

        public Relationship getPro() {
            return pro;
        }

        public void setPro(Relationship pro) {
            this.pro = pro;
        }

        /**
         * Inner class of Body, so creating one by hand needs an enclosing Body instance, as in
         * body.new Relationship().
         */
        public class Relationship {
            /**
             * Gson turns the JSON value into a Date with its configured date adapter; a value it
             * cannot parse makes the whole decode fail rather than leaving this null.
             */
            @SerializedName("expiration")
            public Date expiration;

            public Date getExpiration() {
                return expiration;
            }

            public void setExpiration(Date expiration) {
                this.expiration = expiration;
            }
        }
    }
}
