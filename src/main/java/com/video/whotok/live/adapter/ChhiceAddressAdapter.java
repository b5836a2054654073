/*
 * Feeds a list of strings to a ListView-style adapter view, showing each string as the text of one
 * row and reusing row views through a holder kept in the view tag.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

public class ChhiceAddressAdapter extends BaseAdapter {
    private List<String> mlist;
    private Context mContext;

    public ChhiceAddressAdapter(List<String> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // With a null parent, the root layout parameters from the XML are not resolved against
            // the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_chice_address, null);
            holder.text = view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            // A recycled view already carries its holder, so findViewById runs only once per
            // inflated view.
            holder = (ViewHolder) view.getTag();
        }
        holder.text.setText(mlist.get(i));
        return view;
    }

    class ViewHolder {
        private TextView text;
    }
}
