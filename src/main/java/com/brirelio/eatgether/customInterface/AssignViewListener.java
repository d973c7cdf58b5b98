/*
 * Single no-argument callback, onAssign, returning nothing to the caller.
 */
package com.brirelio.eatgether.customInterface;

public interface AssignViewListener {
    void onAssign();
}
