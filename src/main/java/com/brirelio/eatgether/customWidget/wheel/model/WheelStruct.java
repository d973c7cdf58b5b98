/*
 * Pairs a name string with a value string; isEnable starts true and, being package-private, can be
 * changed only from within this package.
 */
package com.brirelio.eatgether.customWidget.wheel.model;

public class WheelStruct {
    String name;
    String value;
    boolean isEnable = true;

    public WheelStruct(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
