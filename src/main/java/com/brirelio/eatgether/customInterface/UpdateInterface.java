/*
 * Single no-argument callback, onUpdate, with no return value.
 */
package com.brirelio.eatgether.customInterface;

public interface UpdateInterface {
    void onUpdate();
}
