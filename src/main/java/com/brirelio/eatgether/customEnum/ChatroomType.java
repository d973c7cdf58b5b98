/*
 * Four chat room kinds: None, Group, Pair and DailyFriend.
 */
package com.brirelio.eatgether.customEnum;

public enum ChatroomType {
    None,
    Group,
    Pair,
    DailyFriend
}
