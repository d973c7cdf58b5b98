/*
 * Maps the applicant list of a meetup: a numeric code and a Body with three counts plus a list of
 * applicant Items. Each Item records when the applicant applied, their GuestStatus, their points
 * and several flags, and nests a Member profile. The root does not extend BaseResponses, but each
 * Item does, so each applicant object inherits whatever fields that base declares. Gson sets the
 * public fields by reflection, leaving missing objects null and numbers and flags at 0 or false.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MeetupApplicantList {
    @SerializedName("code")
    public int code;
    @SerializedName("body")
    public MeetupApplicantList.Body body;

    public MeetupApplicantList.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * The three counts arrive independently; nothing here derives one from another or checks
         * them against the size of applicants.
         */
        @SerializedName("amount")
        public int amount;
        @SerializedName("amountApprove")
        public int amountApprove;
        @SerializedName("amountSignup")
        public int amountSignup;
        @SerializedName("applicants")
        public List<MeetupApplicantList.Body.Item> applicants;

        public int getAmount() {
            return amount;
        }

        public int getAmountApprove() {
            return amountApprove;
        }

        public int getAmountSignup() {
            return amountSignup;
        }

        public List<MeetupApplicantList.Body.Item> getApplicants() {
            return applicants;
        }

        public static class Item extends BaseResponses {
            /**
             * createdAt is parsed into a Date by the Gson instance's date handling; a value it
             * cannot parse makes deserialization of the whole list throw.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            /**
             * With Gson's default enum handling, a value that matches no GuestStatus constant name
             * becomes null, so callers switching on it must allow for null.
             */
            @SerializedName("guestStatus")
            public GuestStatus guestStatus;
            @SerializedName("member")
            public MeetupApplicantList.Body.Item.Member member;
            @SerializedName("points")
            public int points;
            /**
             * The four flags are primitive booleans, so an applicant entry that omits any of them
             * reads it as false.
             */
            @SerializedName("isBlocked")
            public boolean isBlocked;
            @SerializedName("isFreeApproved")
            public boolean isFreeApproved;
            @SerializedName("isHidden")
            public boolean isHidden;
            @SerializedName("isNewbie")
            public boolean isNewbie;

            public Date getCreatedAt() {
                return createdAt;
            }

            public GuestStatus getGuestStatus() {
                return guestStatus;
            }

            public MeetupApplicantList.Body.Item.Member getMember() {
                return member;
            }

            public int getPoints() {
                return points;
            }

            public boolean isBlocked() {
                return isBlocked;
            }

            public boolean isFreeApproved() {
                return isFreeApproved;
            }

            public boolean isHidden() {
                return isHidden;
            }

            public boolean isNewbie() {
                return isNewbie;
            }

            /**
             * Member carries both the Identities object and the displayIdentity string; cityID is
             * an id string, and no city name is resolved here.
             */
            public static class Member {
                @SerializedName("age")
                public int age;
                @SerializedName("aliasID")
                public String aliasID;
                @SerializedName("cityID")
                public String cityID;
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
                 * age and popularity are ints, so a missing key reads as 0, which callers cannot
                 * tell apart from a real zero.
                 */
                @SerializedName("popularity")
                public int popularity;

                public int getAge() {
                    return age;
                }

                public String getAliasID() {
                    return aliasID;
                }

                public String getCityID() {
                    return cityID;
                }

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
