/*
 * Five report targets: Non, Member, Meetup, Post and ChatRoom.
 */
package com.brirelio.eatgether.customEnum;

public enum ReportType {
    Non,
    Member,
    Meetup,
    Post,
    ChatRoom
}
