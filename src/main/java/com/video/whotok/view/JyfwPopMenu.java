/*
 * Wraps a PopupWindow around a white ListView fed by an ArrayAdapter of strings. Callers set the
 * rows with setItems, may size the window with setPopWidth and setPopHeight, and then show it
 * under an anchor view. The dismiss listener given to the constructor is attached again on each
 * show. Taps go to the listener set by setOnItemClickListener.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/** A drop-down list of texts under a view. */
public class JyfwPopMenu {
    private final PopupWindow popupWindow;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final PopupWindow.OnDismissListener onDismissListener;

    public JyfwPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // The window starts full width and as tall as its rows need, until setPopHeight or
        // setPopWidth changes it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the list, or the back key, close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        listView.setOnItemClickListener(l);
    }

    /**
     * This replaces all rows. setPopHeight reads the row count, so call it after this.
     */
    public void setItems(List<String> items) {
        adapter.clear();
        adapter.addAll(items);
    }

    public void setPopWidth(int width) {
        popupWindow.setWidth(width);
    }

    /** At most a third of the screen high; shorter lists wrap. */
    public void setPopHeight() {
        int max = listView.getResources().getDisplayMetrics().heightPixels / 3;
        // A row is taken as 48dp. At density 3 a row is 144px, so on a 1920px screen (max 640)
        // five rows (720px) are capped at 640, while four rows (576px) wrap.
        int rowHeight = (int) (48 * listView.getResources().getDisplayMetrics().density);
        popupWindow.setHeight(adapter.getCount() * rowHeight > max ? max : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
