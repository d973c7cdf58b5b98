/*
 * Four review filters: None, all, relatedToMe and badReview.
 */
package com.brirelio.eatgether.customEnum;

public enum ReviewFilter {
    None,
    all,
    relatedToMe,
    badReview
}
