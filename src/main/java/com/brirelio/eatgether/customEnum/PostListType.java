/*
 * Two post list kinds, Main and Profile, with no None value.
 */
package com.brirelio.eatgether.customEnum;

public enum PostListType {
    Main,
    Profile
}
