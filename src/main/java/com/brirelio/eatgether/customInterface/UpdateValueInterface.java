/*
 * onUpdate takes T varargs, so zero or more values arrive as an array.
 */
package com.brirelio.eatgether.customInterface;

public interface UpdateValueInterface<T> {
    void onUpdate(T... values);
}
