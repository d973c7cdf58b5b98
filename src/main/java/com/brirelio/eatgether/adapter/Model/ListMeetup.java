/*
 * Wraps one entry of a mixed list: a meetup, a member or a banner ad, tagged with a Type that
 * callers can switch on. Each payload constructor fills one payload and sets the tag, leaving the
 * other payloads null. Meetup and Member carry display data. BannerAd carries a size string plus a
 * native custom-format ad that is attached after construction through its setter.
 */
package com.brirelio.eatgether.adapter.Model;

import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class ListMeetup {
    ListMeetup.BannerAd bannerAd;
    ListMeetup.Meetup meetup;
    ListMeetup.Member member;
    /**
     * Only the payload matching the constructor used is non-null, so read type before calling a
     * payload getter.
     */
    ListMeetup.Type type;

    /**
     * The no-argument and BannerAd constructors both set None, so None alone does not say whether
     * getBannerAd is non-null; check that getter for null.
     */
    public ListMeetup() {
        this.type = Type.None;
    }

    public ListMeetup(Meetup meetup) {
        this.type = Type.Meetup;
        this.meetup = meetup;
    }

    public ListMeetup(Member member) {
        this.type = Type.Member;
        this.member = member;
    }

    /**
     * getMeetup and getMember return null for an entry built here.
     */
    public ListMeetup(BannerAd bannerAd) {
        this.type = Type.None;
        this.bannerAd = bannerAd;
    }

    public ListMeetup.BannerAd getBannerAd() {
        return bannerAd;
    }

    public ListMeetup.Meetup getMeetup() {
        return meetup;
    }

    public ListMeetup.Member getMember() {
        return member;
    }

    public ListMeetup.Type getType() {
        return type;
    }

    public static class BannerAd {
        NativeCustomFormatAd nativeCustomFormatAd;
        String size;

        /**
         * Only the size is set here, and the ad stays null until setNativeCustomFormatAd is
         * called.
         */
        public BannerAd(String size) {
            this.size = size;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }
    }

    public static class Meetup {
        int comment;
        MemberDisplayStatus displayIdentity;
        GenderType genderType;
        int giftPoint;
        String highlightId;
        int like;
        String meetupCoverUrl;
        String meetupDate;
        String meetupId;
        String meetupStore;
        String meetupTitle;
        String memberCoverUrl;
        String memberId;
        String memberName;
        int popularity;
        boolean isFulled;
        boolean isHot;
        boolean isPromoting;
        boolean isTreat;
        boolean isVip;
        String meetupCity;

        /**
         * Every field starts at its default here: 0, false or null.
         */
        public Meetup() {
        }

        /**
         * genderType and highlightId are not parameters, so they stay null and isPromoting stays
         * false until their setters run.
         */
        public Meetup(String memberId, String meetupId, boolean isTreat, int giftPoint, boolean isVip,
                      MemberDisplayStatus displayIdentity, String meetupCoverUrl, String memberCoverUrl, String memberName,
                      int popularity, String meetupTitle, String meetupDate, String meetupCity, String meetupStore,
                      int promotionAmount, int comment, boolean isHot, boolean isFulled) {
            this.memberId = memberId;
            this.meetupId = meetupId;
            this.isTreat = isTreat;
            this.giftPoint = giftPoint;
            this.isVip = isVip;
            this.displayIdentity = displayIdentity;
            this.meetupCoverUrl = meetupCoverUrl;
            this.memberCoverUrl = memberCoverUrl;
            this.memberName = memberName;
            this.popularity = popularity;
            this.meetupTitle = meetupTitle;
            this.meetupDate = meetupDate;
            this.meetupCity = meetupCity;
            this.meetupStore = meetupStore;
            // The promotionAmount argument is stored in like, which is what getLike returns.
            this.like = promotionAmount;
            this.comment = comment;
            this.isHot = isHot;
            this.isFulled = isFulled;
        }

        public int getComment() {
            return comment;
        }

        public MemberDisplayStatus getDisplayIdentity() {
            return displayIdentity;
        }

        public GenderType getGenderType() {
            return genderType;
        }

        public void setGenderType(GenderType genderType) {
            this.genderType = genderType;
        }

        public int getGiftPoint() {
            return giftPoint;
        }

        public String getHighlightId() {
            return highlightId;
        }

        /**
         * Setting any highlight id, even null, also sets isPromoting to true, and nothing in this
         * class sets it back to false.
         */
        public void setHighlightId(String highlightId) {
            this.highlightId = highlightId;
            this.isPromoting = true;
        }

        public int getLike() {
            return like;
        }

        public String getMeetupCoverUrl() {
            return meetupCoverUrl;
        }

        public String getMeetupDate() {
            return meetupDate;
        }

        public String getMeetupId() {
            return meetupId;
        }

        public String getMeetupStore() {
            return meetupStore;
        }

        public String getMeetupTitle() {
            return meetupTitle;
        }

        public String getMemberCoverUrl() {
            return memberCoverUrl;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getPopularity() {
            return popularity;
        }

        public boolean isFulled() {
            return isFulled;
        }

        public boolean isHot() {
            return isHot;
        }

        public boolean isPromoting() {
            return isPromoting;
        }

        public boolean isTreat() {
            return isTreat;
        }
    }

    /**
     * These fields have getters only and keep their defaults (0, false or null) unless assigned
     * from within this package. Here displayIdentity is a String, while Meetup's is a
     * MemberDisplayStatus.
     */
    public static class Member {
        int age;
        String avatarUrl;
        String city;
        String displayIdentity;
        String id;
        String jobTitle;
        String nickname;
        int popularity;
        boolean isNewbi;
        boolean isRecently;

        public int getAge() {
            return age;
        }

        public String getAvatarUrl() {
            return avatarUrl;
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

        public String getJobTitle() {
            return jobTitle;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPopularity() {
            return popularity;
        }

        public boolean isNewbi() {
            return isNewbi;
        }

        public boolean isRecently() {
            return isRecently;
        }
    }

    /**
     * None tags both empty entries and banner-ad entries.
     */
    public enum Type {
        Meetup, Member, None
    }
}
