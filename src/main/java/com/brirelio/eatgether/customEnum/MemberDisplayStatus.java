/*
 * Six member display levels, Regular to Staff, in declared order.
 */
package com.brirelio.eatgether.customEnum;

public enum MemberDisplayStatus {
    Regular,
    Vip,
    Gold,
    Pro,
    Biz,
    Staff
}
