/*
 * Holds the parsed reply of the two badge calls in NotificationHandler: the BaseResponses fields
 * plus a nested body of six integer counters. Each counter is bound to the JSON key of the same
 * name. Gson leaves any counter missing from the JSON at 0, and getBody returns null when body
 * itself is absent, so callers test it before reading counters.
 */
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
        public int amount;
        @SerializedName("chatMessage")
        public int chatMessage;
        @SerializedName("donateGift")
        public int donateGift;
        @SerializedName("friendInvite")
        public int friendInvite;
        @SerializedName("meetupRsvp")
        public int meetupRsvp;
        @SerializedName("notifyUnread")
        public int notifyUnread;

        /**
         * amount is returned exactly as sent; nothing here derives it from the other five
         * counters.
         */
        public int getAmount() {
            return amount;
        }

        public int getChatMessage() {
            return chatMessage;
        }

        public int getDonateGift() {
            return donateGift;
        }

        public int getFriendInvite() {
            return friendInvite;
        }

        public int getMeetupRsvp() {
            return meetupRsvp;
        }

        public int getNotifyUnread() {
            return notifyUnread;
        }
    }
}
