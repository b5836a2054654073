/*
 * Adds nothing to JyfwPopMenu: the order filter uses the same popup list, items, sizing and
 * dismiss listener.
 */
package com.video.whotok.view;

import android.content.Context;
import android.widget.PopupWindow;

/** The order filter drop-down. */
public class OrderSearchPopMenu extends JyfwPopMenu {
    public OrderSearchPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }
}
