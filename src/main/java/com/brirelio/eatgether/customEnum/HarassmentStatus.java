/*
 * Six constants: Non, then NotificationPermission through DailyReward in declared order.
 */
package com.brirelio.eatgether.customEnum;

public enum HarassmentStatus {
    Non,
    NotificationPermission,
    Greeting,
    DailyMatch,
    IsAwakened,
    DailyReward
}
