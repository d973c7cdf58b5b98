package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Participants {
    @SerializedName("participants")
    public List<Participants.Member> participants;

    public List<Participants.Member> getParticipants() {
        return participants;
    }

    public static class Member {
        @SerializedName("age")
        public String age;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("city")
        public String city;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("id")
        public String id;
        @SerializedName("identity")
        public Identities identity;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("points")
        public String points;
        @SerializedName("popularity")
        public String popularity;

        public String getAge() {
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

        public String getPoints() {
            return points;
        }

        public String getPopularity() {
            return popularity;
        }
    }
}
