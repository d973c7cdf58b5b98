package com.brirelio.eatgether.customWidget.wheel.model;

public class WheelStruct {
    String name;
    String value;
    boolean isEnable;
    String text;

    public WheelStruct(String text, String value) {
        this.text = text;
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

    public String getText() {
        return text;
    }
}
