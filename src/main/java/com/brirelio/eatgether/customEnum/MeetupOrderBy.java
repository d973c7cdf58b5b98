/*
 * Four meetup sort keys: EndTime, CreateTime, Hot and SignupGuestNumber.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupOrderBy {
    EndTime,
    CreateTime,
    Hot,
    SignupGuestNumber
}
