/*
 * Generic supplier: getResultFromItem returns a value of type T.
 */
package com.brirelio.eatgether.customInterface;

public interface ItemResultListener<T> {
    T getResultFromItem();
}
