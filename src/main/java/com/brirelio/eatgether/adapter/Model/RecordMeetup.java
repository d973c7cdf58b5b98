/*
 * Describes one meetup in a record list: id, title, cover image URL, date text, a MeetupStep, a
 * GuestStatus, counts of appliers and attenders, a promotion flag and a time stamp. Each value is
 * stored as given, and no method derives one from another.
 */
package com.brirelio.eatgether.adapter.Model;

import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;

public class RecordMeetup {
    /**
     * date is display text kept apart from timeStamp, and setting one does not change the other.
     */
    String date;
    /**
     * Both enums start null until set, so a switch on either would throw NullPointerException.
     */
    GuestStatus guestStatus;
    String imageUrl;
    String meetupId;
    MeetupStep meetupStep;
    String title;
    /**
     * The two counts are independent ints, and nothing here keeps attenders at or below appliers.
     */
    int totalAppliers;
    int totalAttenders;
    /**
     * isPromotion has a getter but no setter here, so it reads false unless assigned from this
     * package.
     */
    boolean isPromotion;
    /**
     * timeStamp has a setter but no getter in this class.
     */
    long timeStamp;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    public void setGuestStatus(GuestStatus guestStatus) {
        this.guestStatus = guestStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(String meetupId) {
        this.meetupId = meetupId;
    }

    public MeetupStep getMeetupStep() {
        return meetupStep;
    }

    public void setMeetupStep(MeetupStep meetupStep) {
        this.meetupStep = meetupStep;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalAppliers() {
        return totalAppliers;
    }

    public void setTotalAppliers(int totalAppliers) {
        this.totalAppliers = totalAppliers;
    }

    public int getTotalAttenders() {
        return totalAttenders;
    }

    public void setTotalAttenders(int totalAttenders) {
        this.totalAttenders = totalAttenders;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
