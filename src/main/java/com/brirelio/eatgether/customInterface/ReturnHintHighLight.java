/*
 * Supplies one HintStruct, with its position, size and messages, through getHintPost.
 */
package com.brirelio.eatgether.customInterface;

import com.brirelio.eatgether.customDialog.Model.HintStruct;

public interface ReturnHintHighLight {
    HintStruct getHintPost();
}
