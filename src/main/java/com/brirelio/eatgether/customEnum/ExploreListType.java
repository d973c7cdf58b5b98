/*
 * Two explore list kinds, MEETUP and WHERETO, in upper case.
 */
package com.brirelio.eatgether.customEnum;

public enum ExploreListType {
    MEETUP,
    WHERETO
}
