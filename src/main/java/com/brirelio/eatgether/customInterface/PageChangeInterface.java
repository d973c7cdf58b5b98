/*
 * Single no-argument callback, onPageChange, with no return value.
 */
package com.brirelio.eatgether.customInterface;

public interface PageChangeInterface {
    void onPageChange();
}
