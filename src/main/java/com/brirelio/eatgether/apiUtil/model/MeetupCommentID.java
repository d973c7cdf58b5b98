/*
 * Wraps the single "meetupCommentID" string from a response; it is null if the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class MeetupCommentID {
    @SerializedName("meetupCommentID")
    public String meetupCommentID;

    public String getMeetupCommentID() {
        return meetupCommentID;
    }
}
