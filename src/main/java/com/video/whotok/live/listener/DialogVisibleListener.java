/*
 * Callback that reports whether a dialog is visible, as one boolean.
 */
package com.video.whotok.live.listener;

public interface DialogVisibleListener {
    public void isDialogVisible(boolean visiables);
}
