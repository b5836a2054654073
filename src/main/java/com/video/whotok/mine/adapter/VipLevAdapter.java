/*
 * Backs a ListView with one row per Live item, reusing inflated rows through a holder kept in each
 * row's tag. getView inflates item_viplev only when no recycled view is passed in and caches its
 * four TextViews. It then sets the line view's visibility from the position.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.live.mode.Live;

import java.util.List;

/**
 * A listView adapter
 */
public class VipLevAdapter extends BaseAdapter {

    private List<Live> mlist;
    private Context context;

    public VipLevAdapter(List<Live> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_viplev, null);
            holder.lev = (TextView) convertView.findViewById(R.id.lev);
            holder.su = (TextView) convertView.findViewById(R.id.su);
            holder.score = (TextView) convertView.findViewById(R.id.score);
            holder.line = (TextView) convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every third row hides its line view: for positions 2, 5 and 8, position + 1 is divisible
        // by 3, so line is GONE there and VISIBLE elsewhere. Both branches are needed because a
        // recycled row keeps whatever visibility it had before.
        if ((position + 1) % 3 == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView lev;

        TextView su;

        TextView score;

        TextView line;
    }
}
