/*
 * Generic supplier whose onReturnValue returns a value of type T.
 */
package com.brirelio.eatgether.customInterface;

public interface ReturnValueInterface<T> {
    T onReturnValue();
}
