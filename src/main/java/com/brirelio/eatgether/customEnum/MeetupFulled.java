/*
 * Three states, Able, Disable and AwaitResponse, with no None value.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupFulled {
    Able,
    Disable,
    AwaitResponse
}
