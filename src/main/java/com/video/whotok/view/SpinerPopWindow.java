/*
 * Shows a list of items in a drop-down popup window that sizes itself to its content. The
 * constructor stores the caller's list and inflates the popup layout, and the inner adapter
 * renders each item's toString() into a recycled row. Row clicks go straight to the caller's
 * listener, which receives the row position and can use it to index the same list.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

/**
 * 功能:弹出PopWindow效果
 */
public class SpinerPopWindow<T> extends PopupWindow {

    /**
     * Inflater from the constructor's context, used both for the popup content and for every list
     * row.
     */
    private LayoutInflater inflater;
    private ListView mListView;
    /**
     * Kept by reference, not copied; the adapter reads size and items from it on every call.
     */
    private List<T> list;
    private MyAdapter mAdapter;

    /**
     * The list must be non-null, because getCount dereferences it as soon as the list view asks
     * for rows.
     */
    public SpinerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.list = list;
        init(clickListener);
    }

    private void init(AdapterView.OnItemClickListener clickListener) {
        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input focus while it is shown; the transparent drawable
        // lets the inflated layout's own background show through.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        mListView = (ListView) view.findViewById(R.id.listview);
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
        // The listener's position equals the list index, because getItemId returns the position
        // unchanged.
        mListView.setOnItemClickListener(clickListener);
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated and its TextView cached in a tag only when no recycled view
            // is passed in; reused rows fetch the cached holder instead of searching by id again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.spiner_item_layout, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A null element in the list throws here, since toString() is called on it directly.
            holder.tvName.setText(getItem(position).toString());
            return convertView;
        }
    }

    private class ViewHolder {
        private TextView tvName;
    }
}
