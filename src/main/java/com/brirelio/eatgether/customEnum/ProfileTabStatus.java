/*
 * Seven profile tab states, None first and ProfileOption last.
 */
package com.brirelio.eatgether.customEnum;

public enum ProfileTabStatus {
    None,
    Profile,
    Meetup,
    Posts,
    Review,
    FansGroup,
    ProfileOption
}
