/*
 * Three attendance states in upper case: NON, SHOW and NOSHOW.
 */
package com.brirelio.eatgether.customEnum;

public enum ShowUpStatus {
    NON,
    SHOW,
    NOSHOW
}
