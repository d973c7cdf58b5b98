/*
 * Maps the JSON "member" array into Member entries for friends, each holding an age, avatar, city,
 * display identity, ID, Identities value, nickname and popularity. Gson fills them by serialized
 * name. The keys and types match Follwers.Member exactly, but the two classes are distinct, so a
 * value of one cannot be used where the other is expected.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Friends {
    @SerializedName("member")
    public List<Friends.Member> member;

    public List<Friends.Member> getMember() {
        return member;
    }

    public static class Member {
        /**
         * A primitive int, as popularity is, so a missing key reads as 0.
         */
        @SerializedName("age")
        public int age;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("city")
        public String city;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("id")
        public String id;
        /**
         * Comes from its own identity key as an Identities value, separate from the plain-string
         * displayIdentity.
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

        public String getId() {
            return id;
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
