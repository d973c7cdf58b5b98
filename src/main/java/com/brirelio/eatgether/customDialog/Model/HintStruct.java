/*
 * Plain holder of a hint's x, y, heigh, width and message lines, set in the constructor and read
 * through getters.
 */
package com.brirelio.eatgether.customDialog.Model;

public class HintStruct {
    int heigh;
    String[] hintMsg;
    int width;
    int x;
    int y;

    /**
     * Argument order is x, y, heigh, width, so height comes before width.
     */
    public HintStruct(int x, int y, int heigh, int width, String[] hintMsg) {
        this.x = x;
        this.y = y;
        this.heigh = heigh;
        this.width = width;
        this.hintMsg = hintMsg;
    }

    public int getHeigh() {
        return heigh;
    }

    public String[] getHintMsg() {
        return hintMsg;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
