/*
 * Maps a response whose body holds a single member profile with astrological sign, city ID, cover
 * URL, id, job title and nickname, all as strings. Every value is null when its key is absent,
 * including body and member themselves, so callers need null checks at each level.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class NewsRandomPro extends BaseResponses {
    @SerializedName("body")
    public NewsRandomPro.Body body;

    public NewsRandomPro.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("member")
        public NewsRandomPro.Body.Member member;

        public NewsRandomPro.Body.Member getMember() {
            return member;
        }

        public static class Member {
            @SerializedName("astrologicalSign")
            public String astrologicalSign;
            /**
             * A city identifier kept as a string, not a name; nothing here resolves it to one.
             */
            @SerializedName("cityID")
            public String cityID;
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("id")
            public String id;
            @SerializedName("jobTitle")
            public String jobTitle;
            /**
             * Read from "nickName" with a capital N.
             */
            @SerializedName("nickName")
            public String nickName;

            public String getAstrologicalSign() {
                return astrologicalSign;
            }

            public String getCityID() {
                return cityID;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getId() {
                return id;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
