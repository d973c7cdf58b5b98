/*
 * Holds a reply to feedback: an id, a message, the target's title and detail, and a TargetType
 * naming what the reply concerns. Every field is read-only here.
 */
package com.brirelio.eatgether.adapter.Model;

public class SystemResponse {
    String resonseMessage;
    String responseId;
    String targetDetail;
    String targetTitle;
    /**
     * targetType starts null until assigned, so a switch on it would throw NullPointerException.
     */
    TargetType targetType;

    public String getResonseMessage() {
        return resonseMessage;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getTargetDetail() {
        return targetDetail;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    /** What a feedback reply is about. */
    public enum TargetType {
        Meetup,
        Member,
        Review,
        Comment,
        FansGroup,
        /**
         * Covers any target not named by the other constants.
         */
        Other
    }
}
