/*
 * Two highlight promo types: None and JustCompleted.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupHighlightPromoType {
    None,
    JustCompleted
}
