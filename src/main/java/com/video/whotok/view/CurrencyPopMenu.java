/*
 * Turns currency beans into their display names and passes the names to the base menu's setItems.
 */
package com.video.whotok.view;

import android.content.Context;
import android.widget.PopupWindow;

import com.video.whotok.mine.model.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

/** The currency drop-down, listing the currencies by name. */
public class CurrencyPopMenu extends JyfwPopMenu {
    public CurrencyPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }

    public void setItems(ArrayList<CurrencyBean.ObjBean> currencies) {
        List<String> names = new ArrayList<>();
        // Names are added in list order, so the i-th name belongs to currencies.get(i); a null
        // list throws.
        for (CurrencyBean.ObjBean c : currencies) names.add(c.getName());
        super.setItems(names);
    }
}
