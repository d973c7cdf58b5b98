/*
 * Maps a paged donation-list response: a numeric code plus a Body and a list of Items. The Body
 * mixes summary fields such as amount, page and pages with donation details at the same level.
 * Each Item pairs a donation record of type IapDonateSimply.Body with the donating Member. Gson
 * writes the public fields by reflection, so absent keys leave objects null and the int and
 * boolean fields at 0 or false.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.IapDonateSimply;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class IapDonateSimplyList {
    @SerializedName("body")
    public IapDonateSimplyList.Body body;
    @SerializedName("code")
    public int code;

    public IapDonateSimplyList.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * createdAt is turned into a Date by the Gson instance's date handling, so a value it
         * cannot parse makes deserialization of the whole response throw.
         */
        @SerializedName("createdAt")
        public Date createdAt;
        @SerializedName("donateLogID")
        public String donateLogID;
        @SerializedName("isPublic")
        public boolean isPublic;
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productType")
        public String productType;
        @SerializedName("amount")
        public int amount;
        @SerializedName("list")
        public List<IapDonateSimplyList.Body.Item> list;

        public int getAmount() {
            return amount;
        }

        public List<IapDonateSimplyList.Body.Item> getList() {
            return list;
        }

        /**
         * donate reuses IapDonateSimply.Body instead of a nested type, so both classes read the
         * same createdAt, donateLogID, productName and productType keys.
         */
        public static class Item {
            @SerializedName("donate")
            public IapDonateSimply.Body donate;
            @SerializedName("member")
            public IapDonateSimplyList.Body.Item.Member member;

            public IapDonateSimplyList.Body.Item.Member getMember() {
                return member;
            }

            public static class Donate {
            }

            public static class Member {
                @SerializedName("cover")
                public String cover;
                @SerializedName("identity")
                public Identities identity;
                @SerializedName("memberId")
                public String memberId;
                @SerializedName("nickName")
                public String nickName;
                @SerializedName("displayIdentity")
                public String displayIdentity;

                public String getDisplayIdentity() {
                    return displayIdentity;
                }
            }
        }
    }
}
