/*
 * Holds whether the soft keyboard is visible and its height, as a plain value object.
 */
package com.video.whotok.newlive.weight;

/**
 * 键盘显示隐藏事件
 */
public class KeyboardVisibleEvent {
    public boolean isVisible;
    public int height;
    public KeyboardVisibleEvent(boolean isVisible, int height) {
        this.isVisible = isVisible;
        this.height = height;
    }
}
