/*
 * Three promotion states in declared order: WAIT, RUN, END.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupPromotionStatus {
    WAIT,
    RUN,
    END
}
