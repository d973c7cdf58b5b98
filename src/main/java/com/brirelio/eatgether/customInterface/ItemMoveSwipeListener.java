/*
 * List item callbacks: a move between positions that returns a boolean, a move finish, and a
 * swipe.
 */
package com.brirelio.eatgether.customInterface;

public interface ItemMoveSwipeListener {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemMoveFinish();
    void onItemSwipe(int position);
}
