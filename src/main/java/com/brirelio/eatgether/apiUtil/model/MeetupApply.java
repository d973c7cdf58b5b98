/*
 * Holds the result of applying to a meetup: the GuestStatus plus applicant and host values, both
 * parsed as floats, with a missing key read as 0.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.customEnum.GuestStatus;
import com.google.gson.annotations.SerializedName;

public class MeetupApply {
    @SerializedName("applicant")
    public float applicant;
    @SerializedName("guestStatus")
    public GuestStatus guestStatus;
    @SerializedName("host")
    public float host;

    public float getApplicant() {
        return applicant;
    }

    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    public float getHost() {
        return host;
    }
}
