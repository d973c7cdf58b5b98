/*
 * Maps the current match candidate together with how many members like the user and an alert flag.
 * The BaseResponses-derived root holds a Body, which holds a CurrentOne with a cover, a name, a
 * meetup count and the like state.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class MatchMemberCurrentOne extends BaseResponses {
    @SerializedName("body")
    public MatchMemberCurrentOne.Body body;

    public MatchMemberCurrentOne.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * currentOne is null when the response has no "currentOne" object, so callers of
         * getCurrentOne() must check it before reading its fields.
         */
        @SerializedName("currentOne")
        public MatchMemberCurrentOne.Body.CurrentOne currentOne;
        @SerializedName("likeMeAmount")
        public int likeMeAmount;
        /**
         * alertLikeMe has a setter but no getter, so other code can overwrite the parsed value but
         * must read the public field directly.
         */
        @SerializedName("alertLikeMe")
        public boolean alertLikeMe;

        public MatchMemberCurrentOne.Body.CurrentOne getCurrentOne() {
            return currentOne;
        }

        public int getLikeMeAmount() {
            return likeMeAmount;
        }

        public void setAlertLikeMe(boolean alertLikeMe) {
            this.alertLikeMe = alertLikeMe;
        }

        public static class CurrentOne {
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("meetupAmount")
            public int meetupAmount;
            @SerializedName("name")
            public String name;
            @SerializedName("isLikeYou")
            public boolean isLikeYou;

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getMeetupAmount() {
                return meetupAmount;
            }

            public String getName() {
                return name;
            }

            public boolean isLikeYou() {
                return isLikeYou;
            }
        }
    }
}
