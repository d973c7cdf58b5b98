/*
 * Maps a response whose root extends the shared BaseResponses type. The Body holds a point total
 * and a list of Promotion entries, each pairing a point value with the Member it belongs to. Gson
 * fills the public fields by reflection, so missing keys leave objects null and numbers 0, and the
 * getters return those values unchanged.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeMemberList extends BaseResponses {
    @SerializedName("body")
    public LikeMemberList.Body body;

    public LikeMemberList.Body getBody() {
        return body;
    }

    /**
     * pointQuantity is a separate total from the points of the individual promotions; nothing here
     * sums them or checks them against each other.
     */
    public static class Body {
        @SerializedName("pointQuantity")
        public int pointQuantity;
        @SerializedName("promotions")
        public List<LikeMemberList.Body.Promotion> promotions;

        public int getPointQuantity() {
            return pointQuantity;
        }

        public List<LikeMemberList.Body.Promotion> getPromotions() {
            return promotions;
        }

        public static class Promotion {
            @SerializedName("member")
            public LikeMemberList.Body.Promotion.Member member;
            @SerializedName("point")
            public int point;

            public LikeMemberList.Body.Promotion.Member getMember() {
                return member;
            }

            public int getPoint() {
                return point;
            }

            /**
             * identity is the shared Identities type while displayIdentity is a plain string; both
             * come straight from the response with no link kept between them.
             */
            public static class Member {
                @SerializedName("cover")
                public String cover;
                @SerializedName("displayIdentity")
                public String displayIdentity;
                @SerializedName("identity")
                public Identities identity;
                @SerializedName("memberId")
                public String memberId;
                @SerializedName("nickName")
                public String nickName;
                /**
                 * popularity is a primitive int, so a member without the key reads as 0.
                 */
                @SerializedName("popularity")
                public int popularity;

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

                public int getPopularity() {
                    return popularity;
                }
            }
        }
    }
}
