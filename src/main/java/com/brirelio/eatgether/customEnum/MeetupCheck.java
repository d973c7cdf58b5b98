/*
 * Eight meetup check keys, Photo to Confirm, in declared order.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupCheck {
    Photo,
    Title,
    Description,
    TimeMeetup,
    TimeApply,
    Location,
    Other,
    Confirm
}
