/*
 * Two callbacks: onDismissEdit, and onReplyAt receiving a name string.
 */
package com.brirelio.eatgether.customInterface;

public interface CommentEditInterface {
    void onDismissEdit();
    void onReplyAt(String name);
}
