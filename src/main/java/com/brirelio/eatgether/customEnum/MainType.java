/*
 * Six main types: None, FromStart, then Explore, News, Chat and Profile.
 */
package com.brirelio.eatgether.customEnum;

public enum MainType {
    None,
    FromStart,
    Explore,
    News,
    Chat,
    Profile
}
