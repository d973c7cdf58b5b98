/*
 * Maps a response that has "code" and "message" from BaseResponses and a "body" describing one
 * member: alias ID, avatar URL, copywriting text, member ID and nickname, all strings. WitnessList
 * reuses Witness.Body for its entries, so changing a key here changes how both responses parse.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;


public class Witness extends BaseResponses {
    @SerializedName("body")
    public Witness.Body body;

    public Witness.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("aliasID")
        public String aliasID;
        @SerializedName("avatarUrl")
        public String avatarUrl;
        @SerializedName("copywriting")
        public String copywriting;
        /**
         * The key is "memberID" with a capital ID, which differs from the "memberId" key used in
         * other models.
         */
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("nickName")
        public String nickName;

        public String getAliasID() {
            return aliasID;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
