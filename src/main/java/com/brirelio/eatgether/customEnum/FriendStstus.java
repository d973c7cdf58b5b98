/*
 * Five relation states: None, Friend, SendInviting, ReceiveInviting and Block.
 */
package com.brirelio.eatgether.customEnum;

public enum FriendStstus {
    None,
    Friend,
    SendInviting,
    ReceiveInviting,
    Block
}
