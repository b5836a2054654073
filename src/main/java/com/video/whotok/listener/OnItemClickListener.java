package com.video.whotok.listener;

import android.view.View;

/**
 * @描述: 普通的 item 点击事件
 *
 */
public interface OnItemClickListener {
    /**
     * Callback for a tap on a list item; position is the item's index in the adapter.
     */
    void onItemClick(View view, int position);
}
