/*
 * Models one meetup as decoded from JSON: top-level fields give its title, cover, start time,
 * counters and flags, while nested Place and Host objects describe where it happens and who hosts
 * it. Gson fills every field by its serialized name, so Java field names can differ from the keys,
 * as with meetupID and memberID. The outer class and both inner classes are Serializable, so a
 * decoded meetup can be passed on whole, host and place included.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class MeetupV6 implements Serializable {
    @SerializedName("place")
    public Place place;
    /**
     * This class only stores the flag; it does not withhold place itself when the flag is true.
     */
    @SerializedName("isAddressOnlyForJoined")
    public boolean isAddressOnlyForJoined;
    @SerializedName("cover")
    public String cover;
    @SerializedName("title")
    public String title;
    /**
     * Parsed by Gson into a Date using the date format its instance is set up with; an unparsable
     * value fails the whole decode.
     */
    @SerializedName("startOn")
    public Date startOn;
    @SerializedName("reward")
    public int reward;
    @SerializedName("payer")
    public int payer;
    @SerializedName("isCutoff")
    public boolean isCutoff;
    @SerializedName("promotionAmount")
    public int promotionAmount;
    @SerializedName("commentAmount")
    public int commentAmount;
    /**
     * The JSON key "ID" lands in meetupID, so code looking for a field named ID will not find it.
     */
    @SerializedName("ID")
    public String meetupID;
    @SerializedName("host")
    public Host host;
    @SerializedName("highlightID")
    public String highlightID;
    @SerializedName("isHot")
    public boolean isHot;

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getMeetupID() {
        return meetupID;
    }

    public void setMeetupID(String meetupID) {
        this.meetupID = meetupID;
    }

    public String getHighlightID() {
        return highlightID;
    }

    public void setHighlightID(String highlightID) {
        this.highlightID = highlightID;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Date getStartOn() {
        return startOn;
    }

    public void setStartOn(Date startOn) {
        this.startOn = startOn;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getPayer() {
        return payer;
    }

    public void setPayer(int payer) {
        this.payer = payer;
    }

    public boolean isCutoff() {
        return isCutoff;
    }

    public void setCutoff(boolean cutoff) {
        isCutoff = cutoff;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    /**
     * Non-static inner class, so each Host holds a reference to its MeetupV6; as MeetupV6 is
     * Serializable too, serializing a Host also writes that meetup whenever the reference is set.
     */
    public class Host implements Serializable {
        /**
         * The host's "ID" key maps to memberID, the same key name that fills meetupID in the outer
         * class.
         */
        @SerializedName("ID")
        public String memberID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("identity")
        public Identities identity;
        /**
         * The only field in Host without public access; Gson still sets it by reflection, and
         * outside code reads it through getDisplayIdentity.
         */
        @SerializedName("displayIdentity")
        String displayIdentity;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("gender")
        public int gender;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public void setDisplayIdentity(String displayIdentity) {
            this.displayIdentity = displayIdentity;
        }

        /**
         * Declared among the accessors rather than with the other fields, yet Gson decodes it from
         * "popularity" like the rest, since field order plays no part in decoding.
         */
        @SerializedName("popularity")
        public int popularity;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }

        public String getMemberID() {
            return memberID;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Identities getIdentity() {
            return identity;
        }

        public void setIdentity(Identities identity) {
            this.identity = identity;
        }
    }


    /**
     * Holds only a name, a city and an integer offset; the whole Place stays null when the meetup
     * JSON has no "place" object.
     */
    public class Place implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("city")
        public String city;
        @SerializedName("offset")
        public int offset;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
