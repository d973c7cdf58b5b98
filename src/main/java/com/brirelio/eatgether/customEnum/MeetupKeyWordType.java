/*
 * Two keyword types, MeetupName and UserName, with no None value.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupKeyWordType {
    MeetupName,
    UserName
}
