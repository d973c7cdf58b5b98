/*
 * Maps a JSON reply whose "body" object carries a chat room ID, a cover URL and a member ID. It
 * adds that body to whatever BaseResponses declares, and Gson fills the public fields under their
 * serialized names.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class BidirectionalLike extends BaseResponses {
    /**
     * Gson leaves this null when the JSON has no body key, so getBody() must be checked before its
     * getters are used.
     */
    @SerializedName("body")
    public BidirectionalLike.Body body;

    public BidirectionalLike.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("chatRoomID")
        public String chatRoomID;
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("memberID")
        public String memberID;

        public String getChatRoomID() {
            return chatRoomID;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getMemberID() {
            return memberID;
        }
    }
}
