/*
 * Five guest states: None, Host, Joined, WaitingApply and Passerby.
 */
package com.brirelio.eatgether.customEnum;

public enum GuestStatus {
    None,
    Host,
    Joined,
    WaitingApply,
    Passerby
}
