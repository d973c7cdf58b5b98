/*
 * Five payment types: None, GoDutch, Split, TreatOnMe and TreatOnYou.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupPaymentType {
    None,
    GoDutch,
    Split,
    TreatOnMe,
    TreatOnYou
}
