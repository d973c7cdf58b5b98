/*
 * Eleven controller states: None, meetup views and edits, and three MeetupCreateBy sources.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupControllerStatus {
    None,
    Meetup,
    MeetupEdit,
    MeetupComments,
    MeetupGuestList,
    MeetupReview,
    MeetupOption,
    MeetupPromotePlan,
    MeetupCreateByDiy,
    MeetupCreateByCache,
    MeetupCreateByCopy
}
