/*
 * Callback for a long press on a list item, giving the pressed view and its position.
 */
package com.video.whotok.listener;

import android.view.View;

public interface OnLongClickListener {
    void onItemLongClick(View view, int position);
}
