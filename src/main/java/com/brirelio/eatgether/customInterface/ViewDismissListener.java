/*
 * Single no-argument onDismiss callback, separate from DialogInterface's own listener.
 */
package com.brirelio.eatgether.customInterface;

public interface ViewDismissListener {
    void onDismiss();
}
