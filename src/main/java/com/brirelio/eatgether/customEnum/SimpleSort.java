/*
 * Two sort directions, asc and desc, in lower case.
 */
package com.brirelio.eatgether.customEnum;

public enum SimpleSort {
    asc,
    desc
}
