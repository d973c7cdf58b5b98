/*
 * Gson target for a single comment: the top-level object wraps a Body with the comment's ID, text,
 * creation time and author Member. The Member adds an Identities value next to cover, display
 * identity, member ID and nickname. Getters return fields as they are, so any missing key comes
 * back as null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

public class PostComment extends BaseResponses {
    @SerializedName("body")
    public PostComment.Body body;

    public PostComment.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("commentId")
        public String commentId;
        @SerializedName("content")
        public String content;
        /**
         * createdAt stays the raw JSON string, unlike PostComments where the same key parses to a
         * Date, so callers must parse it themselves.
         */
        @SerializedName("createdAt")
        public String createdAt;
        @SerializedName("member")
        public PostComment.Body.Member member;

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public PostComment.Body.Member getMember() {
            return member;
        }

        public static class Member {
            @SerializedName("cover")
            public String cover;
            @SerializedName("displayIdentity")
            public String displayIdentity;
            /**
             * identity takes its shape from the Identities type, and a missing key leaves it null.
             */
            @SerializedName("identity")
            public Identities identity;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("nickName")
            public String nickName;

            public String getCover() {
                return cover;
            }

            public String getDisplayIdentity() {
                return displayIdentity;
            }

            public Identities getIdentity() {
                return identity;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
