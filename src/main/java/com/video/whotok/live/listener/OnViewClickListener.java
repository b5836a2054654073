/*
 * Click callback that carries no view or other argument.
 */
package com.video.whotok.live.listener;

public interface OnViewClickListener {
    public void onClick();
}
