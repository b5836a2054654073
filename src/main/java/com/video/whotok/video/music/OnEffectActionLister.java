/*
 * Single-method callback that carries only a cancel signal, with no arguments.
 */
package com.video.whotok.video.music;

public interface OnEffectActionLister {
    void onCancel();
}
