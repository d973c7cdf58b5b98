/*
 * Three donation list kinds: None, Give and Take.
 */
package com.brirelio.eatgether.customEnum;

public enum DonateListType {
    None,
    Give,
    Take
}
