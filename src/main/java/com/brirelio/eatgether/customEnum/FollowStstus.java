/*
 * Two follow states, None and Follow, with no other value.
 */
package com.brirelio.eatgether.customEnum;

public enum FollowStstus {
    None,
    Follow
}
