package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class BadgeCount extends BaseResponses {
    @SerializedName("body")
    public BadgeCount.Body body;

    public BadgeCount.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("amount")
        public String amount;
        @SerializedName("chatMessage")
        public String chatMessage;
        @SerializedName("donateGift")
        public String donateGift;
        @SerializedName("friendInvite")
        public String friendInvite;
        @SerializedName("meetupRsvp")
        public String meetupRsvp;
        @SerializedName("notifyUnread")
        public String notifyUnread;

        public String getAmount() {
            return amount;
        }

        public String getChatMessage() {
            return chatMessage;
        }

        public String getDonateGift() {
            return donateGift;
        }

        public String getFriendInvite() {
            return friendInvite;
        }

        public String getMeetupRsvp() {
            return meetupRsvp;
        }

        public String getNotifyUnread() {
            return notifyUnread;
        }
    }
}
