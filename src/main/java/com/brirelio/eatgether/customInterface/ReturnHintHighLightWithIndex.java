/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.brirelio.eatgether.customInterface;

public interface ReturnHintHighLightWithIndex {
}
