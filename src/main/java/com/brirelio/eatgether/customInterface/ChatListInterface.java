/*
 * Two no-argument callbacks: onHiddenChatroom and onReadAllChatroom.
 */
package com.brirelio.eatgether.customInterface;

public interface ChatListInterface {
    void onHiddenChatroom();
    void onReadAllChatroom();
}
