/*
 * Holds one person-related row shared by several list kinds. It carries identity (member id,
 * alias, name, image URL, age, city) and chat data (chat id, room name and size, last message and
 * its time, badge). It also carries donation data (amount, price, plan, log id, product type),
 * review and RSVP data (rating, comment, reply, show-up status), notice data and a set of flags.
 * Every field is package-private with a plain accessor, and no method derives one field from
 * another, so a row holds only what its builder sets.
 */
package com.brirelio.eatgether.adapter.Model;

import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ShowUpStatus;

public class UserRow {
    /**
     * Numeric fields start at 0 until set. Age, badge, popularity, rating, donate and donatePrice
     * have no range checks, so negative values pass through.
     */
    int age;
    String aliasId;
    int badge;
    /**
     * chatId, noticeId, noticeType and reviewCommnetId have getters but no setters here, so they
     * stay null unless assigned from within this package.
     */
    String chatId;
    /**
     * chatRoomMember and chatRoomName are set separately, and nothing keeps the member count in
     * step with isGroup.
     */
    int chatRoomMember;
    String chatRoomName;
    String city;
    String comment;
    String date;
    int donate;
    /**
     * donateLogId, donatePlan and productType are free-form strings that nothing here checks
     * against a fixed set.
     */
    String donateLogId;
    String donatePlan;
    int donatePrice;
    String imageUrl;
    String lastMessage;
    /**
     * lastMessageDate is a long kept apart from the date string, and setting one leaves the other
     * unchanged.
     */
    long lastMessageDate;
    /**
     * memberDisplayStatus and showUpStatus are enums that start null, so a switch on either throws
     * NullPointerException until it is set.
     */
    MemberDisplayStatus memberDisplayStatus;
    String memberId;
    String name;
    String noticeId;
    NoticeType noticeType;
    int popularity;
    String productType;
    int rating;
    String replyComment;
    String reviewCommnetId;
    String rsvpID;
    ShowUpStatus showUpStatus;
    /**
     * Booleans default to false. Their setters drop the is prefix, so setBlock writes isBlock and
     * isBlock() reads it.
     */
    boolean isAttended;
    boolean isBlock;
    boolean isGold;
    /**
     * isGroup has no setter here, so isGroup() returns false unless the field is assigned from
     * this package.
     */
    boolean isGroup;
    boolean isNewbie;
    boolean isPro;
    boolean isStealth;
    boolean isVip;
    boolean freeApproved;
    boolean read;
    boolean staff;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getChatId() {
        return chatId;
    }

    public int getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(int chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDonate() {
        return donate;
    }

    public void setDonate(int donate) {
        this.donate = donate;
    }

    public String getDonateLogId() {
        return donateLogId;
    }

    public void setDonateLogId(String donateLogId) {
        this.donateLogId = donateLogId;
    }

    public String getDonatePlan() {
        return donatePlan;
    }

    public void setDonatePlan(String donatePlan) {
        this.donatePlan = donatePlan;
    }

    public int getDonatePrice() {
        return donatePrice;
    }

    public void setDonatePrice(int donatePrice) {
        this.donatePrice = donatePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(long lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public MemberDisplayStatus getMemberDisplayStatus() {
        return memberDisplayStatus;
    }

    public void setMemberDisplayStatus(MemberDisplayStatus memberDisplayStatus) {
        this.memberDisplayStatus = memberDisplayStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNoticeId() {
        return noticeId;
    }

    /**
     * Returns null unless noticeType was assigned. Announcement is the only NoticeType constant.
     */
    public NoticeType getNoticeType() {
        return noticeType;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    /**
     * The accessor keeps the field's spelling reviewCommnetId, so a rename must cover every
     * caller.
     */
    public String getReviewCommnetId() {
        return reviewCommnetId;
    }

    public String getRsvpID() {
        return rsvpID;
    }

    public void setRsvpID(String rsvpID) {
        this.rsvpID = rsvpID;
    }

    public ShowUpStatus getShowUpStatus() {
        return showUpStatus;
    }

    public void setShowUpStatus(ShowUpStatus showUpStatus) {
        this.showUpStatus = showUpStatus;
    }

    public boolean isAttended() {
        return isAttended;
    }

    public void setAttended(boolean isAttended) {
        this.isAttended = isAttended;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isGold() {
        return isGold;
    }

    public void setGold(boolean isGold) {
        this.isGold = isGold;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isNewbie() {
        return isNewbie;
    }

    public void setNewbie(boolean isNewbie) {
        this.isNewbie = isNewbie;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean isPro) {
        this.isPro = isPro;
    }

    public boolean isStealth() {
        return isStealth;
    }

    public void setStealth(boolean isStealth) {
        this.isStealth = isStealth;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setFreeApproved(boolean freeApproved) {
        this.freeApproved = freeApproved;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    /** The kind of a notice row; announcements get a divider after them. */
    public enum NoticeType {
        Announcement
    }
}
