/*
 * Declares no constants, so no MeetupRange value exists besides null.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupRange {
}
