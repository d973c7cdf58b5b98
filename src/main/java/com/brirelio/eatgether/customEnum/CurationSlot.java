/*
 * Eight ordered slots, Slot_1 to Slot_8, with ordinals 0 to 7.
 */
package com.brirelio.eatgether.customEnum;

public enum CurationSlot {
    Slot_1,
    Slot_2,
    Slot_3,
    Slot_4,
    Slot_5,
    Slot_6,
    Slot_7,
    Slot_8
}
