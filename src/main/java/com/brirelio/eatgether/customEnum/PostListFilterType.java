/*
 * Four lower-case post list filters: related, hot, newest, collected.
 */
package com.brirelio.eatgether.customEnum;

public enum PostListFilterType {
    related,
    hot,
    newest,
    collected
}
