/*
 * Four registration stages: None, then Newbi through CompletedAll in order.
 */
package com.brirelio.eatgether.customEnum;

public enum ProfileRegisterStatus {
    None,
    Newbi,
    CompletedFirstStep,
    CompletedAll
}
