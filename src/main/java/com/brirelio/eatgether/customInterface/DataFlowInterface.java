/*
 * Generic marker interface with type parameter T and no methods.
 */
package com.brirelio.eatgether.customInterface;

public interface DataFlowInterface<T> {
}
