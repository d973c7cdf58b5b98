/*
 * Describes, for Gson, the JSON shape of a member profile response so that it can be parsed into
 * objects and read through getters. The top level carries one "body" object. That object holds
 * flat profile fields, three lists and four nested objects, each mapped from its JSON key by
 * @SerializedName rather than by the Java field name. The only logic is in three converters that
 * turn raw integer codes into the FriendStstus, FollowStstus and GenderType enums, falling back to
 * a neutral value for codes they don't know. Every other method just reads or replaces a field.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.FollowStstus;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.GenderType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the "body" payload to what BaseResponses carries; everything specific to the profile
 * is reached through getBody().
 */
public class ProfileInfo extends  BaseResponses {
    /**
     * Null when the JSON has no "body" key or it is null, so callers should check it before
     * reading anything from getBody().
     */
    @SerializedName("body")
    public Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * A non-static inner class, so each Body is tied to an enclosing ProfileInfo instance; the
     * classes nested below are in turn inner classes of Body. Every JSON key here is spelled the
     * same as its field.
     */
    public class Body {
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("aliasID")
        public String aliasID;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryAreaName")
        public String countryAreaName;
        @SerializedName("cityAreaCode")
        public String cityAreaCode;
        @SerializedName("cityAreaName")
        public String cityAreaName;
        /**
         * Kept as the raw code, with no enum converter in Body. Like every int and boolean field
         * in these classes, it stays 0 (or false) when its key is absent, so a missing value looks
         * the same as a real zero.
         */
        @SerializedName("gender")
        public int gender;
        @SerializedName("constellations")
        public String constellations;
        @SerializedName("age")
        public int age;
        @SerializedName("jobID")
        public String jobID;
        @SerializedName("jobName")
        public String jobName;
        @SerializedName("jobTitle")
        public String jobTitle;
        @SerializedName("introduction")
        public String introduction;
        /**
         * The accessors drop the "is" prefix (isVip()/setVip()) while the field keeps it. Gson
         * binds by field and annotation, so renaming accessors never changes the JSON key, but
         * renaming the annotation string does.
         */
        @SerializedName("isVip")
        public boolean isVip;
        @SerializedName("isPro")
        public boolean isPro;
        @SerializedName("isStaff")
        public boolean isStaff;
        @SerializedName("isNewbie")
        public boolean isNewbie;
        @SerializedName("isSuspension")
        public boolean isSuspension;
        @SerializedName("isBiz")
        public boolean isBiz;
        @SerializedName("amountGiftPoint")
        public int amountGiftPoint;
        @SerializedName("amountPopularity")
        public int amountPopularity;
        /**
         * Package-private, unlike most fields, so code outside this package reaches the list only
         * through getFavors()/setFavors(); the same holds for avatars and matchTags.
         */
        @SerializedName("favors")
        List<Favor> favors;
        /**
         * onlySelf and onlyOther are each null when their key is missing, so code reading them
         * must handle either one being absent.
         */
        @SerializedName("onlySelf")
        public OnlySelf onlySelf;
        @SerializedName("onlyOther")
        public OnlyOther onlyOther;
        @SerializedName("avatars")
        List<String> avatars;
        @SerializedName("socialAmount")
        public SocialAmount socialAmount;
        @SerializedName("matchTags")
        List<MemberTag> matchTags;

        public boolean isBiz() {
            return isBiz;
        }

        public void setBiz(boolean biz) {
            isBiz = biz;
        }

        public boolean isSuspension() {
            return isSuspension;
        }

        public void setSuspension(boolean suspension) {
            isSuspension = suspension;
        }

        public String getMemberID() {
            return memberID;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        /**
         * Null when "socialAmount" was not in the JSON; the counters inside are only reachable
         * after that check.
         */
        public SocialAmount getSocialAmount() {
            return socialAmount;
        }

        public void setSocialAmount(SocialAmount socialAmount) {
            this.socialAmount = socialAmount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result alter
         * this Body; it is null if "avatars" was absent.
         */
        public List<String> getAvatars() {
            return avatars;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show up here
         * too.
         */
        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public OnlySelf getOnlySelf() {
            return onlySelf;
        }

        public void setOnlySelf(OnlySelf onlySelf) {
            this.onlySelf = onlySelf;
        }

        /**
         * Null unless the JSON carried "onlyOther"; the enum converters live on the returned
         * object, so they can't be called without it.
         */
        public OnlyOther getOnlyOther() {
            return onlyOther;
        }

        public void setOnlyOther(OnlyOther onlyOther) {
            this.onlyOther = onlyOther;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public boolean isPro() {
            return isPro;
        }

        public void setPro(boolean pro) {
            isPro = pro;
        }

        public boolean isStaff() {
            return isStaff;
        }

        public void setStaff(boolean staff) {
            isStaff = staff;
        }

        public boolean isNewbie() {
            return isNewbie;
        }

        public void setNewbie(boolean newbie) {
            isNewbie = newbie;
        }

        public int getAmountGiftPoint() {
            return amountGiftPoint;
        }

        public void setAmountGiftPoint(int amountGiftPoint) {
            this.amountGiftPoint = amountGiftPoint;
        }

        public int getAmountPopularity() {
            return amountPopularity;
        }

        public void setAmountPopularity(int amountPopularity) {
            this.amountPopularity = amountPopularity;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public void setDisplayIdentity(String displayIdentity) {
            this.displayIdentity = displayIdentity;
        }

        public String getAliasID() {
            return aliasID;
        }

        public void setAliasID(String aliasID) {
            this.aliasID = aliasID;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryAreaName() {
            return countryAreaName;
        }

        public void setCountryAreaName(String countryAreaName) {
            this.countryAreaName = countryAreaName;
        }

        public String getCityAreaCode() {
            return cityAreaCode;
        }

        public void setCityAreaCode(String cityAreaCode) {
            this.cityAreaCode = cityAreaCode;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public void setCityAreaName(String cityAreaName) {
            this.cityAreaName = cityAreaName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getConstellations() {
            return constellations;
        }

        public void setConstellations(String constellations) {
            this.constellations = constellations;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getJobID() {
            return jobID;
        }

        public void setJobID(String jobID) {
            this.jobID = jobID;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Same contract as getAvatars(): the live list, or null when "favors" was missing.
         */
        public List<Favor> getFavors() {
            return favors;
        }

        public void setFavors(List<Favor> favors) {
            this.favors = favors;
        }

        public List<MemberTag> getMatchTags() {
            return matchTags;
        }

        public void setMatchTags(List<MemberTag> matchTags) {
            this.matchTags = matchTags;
        }

        /**
         * The four counters from "socialAmount", each 0 when its key is missing.
         */
        public class SocialAmount {
            @SerializedName("amountMeetup")
            public int amountMeetup;
            @SerializedName("amountFriend")
            public int amountFriend;
            @SerializedName("amountFans")
            public int amountFans;
            @SerializedName("amountFollow")
            public int amountFollow;

            public int getAmountMeetup() {
                return amountMeetup;
            }

            public void setAmountMeetup(int amountMeetup) {
                this.amountMeetup = amountMeetup;
            }

            public int getAmountFriend() {
                return amountFriend;
            }

            public void setAmountFriend(int amountFriend) {
                this.amountFriend = amountFriend;
            }

            public int getAmountFans() {
                return amountFans;
            }

            public void setAmountFans(int amountFans) {
                this.amountFans = amountFans;
            }

            public int getAmountFollow() {
                return amountFollow;
            }

            public void setAmountFollow(int amountFollow) {
                this.amountFollow = amountFollow;
            }
        }

        /**
         * Holds the two relation codes as raw ints. The Ststus methods below translate them, while
         * the plain getters still expose the raw numbers.
         */
        public class OnlyOther {
            @SerializedName("followStatus")
            public int followStatus;
            @SerializedName("friendStatus")
            public int friendStatus;

            public int getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            public int getFriendStatus() {
                return friendStatus;
            }

            public void setFriendStatus(int friendStatus) {
                this.friendStatus = friendStatus;
            }

            /**
             * Maps friendStatus to FriendStstus: 1 gives SendInviting, 2 Friend and 3
             * ReceiveInviting. Any other code falls to None, including 0, a missing key or an
             * unlisted value such as 4, so the result alone can't tell an unknown code from no
             * relation.
             */
            public FriendStstus getFriendStstus() {
                switch (friendStatus) {
                    case 1:
                        return FriendStstus.SendInviting;
                    case 2:
                        return FriendStstus.Friend;
                    case 3:
                        return FriendStstus.ReceiveInviting;
                    default:
                        return FriendStstus.None;
                }
            }

            /**
             * Only the code 1 yields Follow. 0 and every other value, for example 2 or -1, yield
             * None, so the explicit case 0 gives the same result as the default.
             */
            public FollowStstus getFollowStstus() {
                switch (followStatus) {
                    case 1:
                        return FollowStstus.Follow;
                    case 0:
                        return FollowStstus.None;
                    default:
                        return FollowStstus.None;
                }
            }
        }
        /**
         * The fields under "onlySelf". email, birthday and the phone strings stay exactly as
         * received, with no parsing here, and matchPreference is null when its key is absent.
         */
        public class OnlySelf {
            @SerializedName("email")
            public String email;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("amountLikeYou")
            public int amountLikeYou;
            @SerializedName("amountDislikeYou")
            public int amountDislikeYou;
            @SerializedName("amountWines")
            public int amountWines;
            @SerializedName("matchPreference")
            public MatchPreference matchPreference;
            @SerializedName("phoneCode")
            public String phoneCode;
            @SerializedName("phoneNumber")
            public String phoneNumber;

            public String getPhoneCode() {
                return phoneCode;
            }

            public void setPhoneCode(String phoneCode) {
                this.phoneCode = phoneCode;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public int getAmountLikeYou() {
                return amountLikeYou;
            }

            public void setAmountLikeYou(int amountLikeYou) {
                this.amountLikeYou = amountLikeYou;
            }

            public int getAmountDislikeYou() {
                return amountDislikeYou;
            }

            public void setAmountDislikeYou(int amountDislikeYou) {
                this.amountDislikeYou = amountDislikeYou;
            }

            public int getAmountWines() {
                return amountWines;
            }

            public void setAmountWines(int amountWines) {
                this.amountWines = amountWines;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public MatchPreference getMatchPreference() {
                return matchPreference;
            }

            public void setMatchPreference(MatchPreference matchPreference) {
                this.matchPreference = matchPreference;
            }

            /**
             * The preferred gender code and age range, stored as received without range checks.
             */
            public class MatchPreference {
                @SerializedName("gender")
                public int gender;
                @SerializedName("ageMax")
                public int ageMax;
                @SerializedName("ageMin")
                public int ageMin;

                public int getGender() {
                    return gender;
                }

                /**
                 * Translates the gender code: 1 gives Male, 2 Female and 0 None, and any other
                 * value, such as 3 or -1, gives Empty. A missing "gender" key leaves the field at
                 * 0, so it maps to None, not Empty.
                 */
                public GenderType getGenderEnum(){
                    // The starting value, which is also what is returned when no case assigns
                    // anything else.
                    GenderType genderType = GenderType.Empty;
                    try {
                        switch (gender) {
                            case 1:
                                genderType = GenderType.Male;
                                break;
                            case 2:
                                genderType = GenderType.Female;
                                break;
                            case 0:
                                genderType = GenderType.None;
                                break;
                            default:
                                genderType = GenderType.Empty;
                                break;
                        }
                    }
                    catch (Exception e){

                    }
                    return genderType;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public int getAgeMax() {
                    return ageMax;
                }

                public void setAgeMax(int ageMax) {
                    this.ageMax = ageMax;
                }

                public int getAgeMin() {
                    return ageMin;
                }

                public void setAgeMin(int ageMin) {
                    this.ageMin = ageMin;
                }
            }
        }
        /**
         * One entry of "favors". isSharedWithYou is false both when it is sent as false and when
         * the key is absent.
         */
        public class Favor {
            /**
             * The JSON key is upper-case "ID" while the field is id, so it is the annotation, not
             * the field name, that decides which key is read.
             */
            @SerializedName("ID")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("isSharedWithYou")
            public boolean isSharedWithYou;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSharedWithYou() {
                return isSharedWithYou;
            }

            public void setSharedWithYou(boolean sharedWithYou) {
                isSharedWithYou = sharedWithYou;
            }
        }
    }
}
