/*
 * Maps a top-level "recommendeds" array into Recommended entries, each carrying a member's age,
 * avatar, city, display identity, ID, Identities object, nickname and popularity. Gson fills the
 * public fields by their @SerializedName keys and the getters return them as they are; the list
 * itself is null when the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberRecommends {
    @SerializedName("recommendeds")
    public List<MemberRecommends.Recommended> recommendeds;

    public List<MemberRecommends.Recommended> getRecommendeds() {
        return recommendeds;
    }

    public static class Recommended {
        @SerializedName("age")
        public int age;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("city")
        public String city;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        /**
         * Read from the uppercase "ID" key, unlike Participants.Member, which uses lowercase "id".
         */
        @SerializedName("ID")
        public String ID;
        /**
         * Null if the "identity" key is missing.
         */
        @SerializedName("identity")
        public Identities identity;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("popularity")
        public int popularity;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public String getID() {
            return ID;
        }

        public Identities getIdentity() {
            return identity;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPopularity() {
            return popularity;
        }
    }
}
