/*
 * Six meetup steps: None, then EnoughTime through End in declared order.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupStep {
    None,
    EnoughTime,
    ComingSoon,
    OnGoing,
    ReviewAble,
    End
}
