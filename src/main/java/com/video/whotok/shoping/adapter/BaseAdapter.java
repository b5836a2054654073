/*
 * Shared base for android.widget adapters that keeps a context, an item list and a message string
 * for subclasses, which supply getView.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;

import java.util.List;

/** List adapter over a list of items; subclasses supply getView. */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    protected String mMsg;

    public BaseAdapter(Context context, List<T> list, String msg) {
        mContext = context;
        mList = list;
        mMsg = msg;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no items.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
