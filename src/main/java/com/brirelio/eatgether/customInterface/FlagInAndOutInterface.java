/*
 * A pair of no-argument callbacks, flagIn and flagOut, with no results.
 */
package com.brirelio.eatgether.customInterface;

public interface FlagInAndOutInterface {
    void flagIn();
    void flagOut();
}
