/*
 * Four gender values; None and Empty are two separate constants.
 */
package com.brirelio.eatgether.customEnum;

public enum GenderType {
    None,
    Empty,
    Male,
    Female
}
