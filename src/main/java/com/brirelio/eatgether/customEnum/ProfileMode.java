/*
 * Three profile modes: None, Self and OtherUser.
 */
package com.brirelio.eatgether.customEnum;

public enum ProfileMode {
    None,
    Self,
    OtherUser
}
