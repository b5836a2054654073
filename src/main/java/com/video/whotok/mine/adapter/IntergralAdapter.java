/*
 * Feeds an AdapterView from a list of Jifen.DataBean records, one row per record built from
 * item_intergral. getView reuses a recycled row when it is given one and keeps the row's looked-up
 * text views in a ViewHolder stored as the row's tag. It then writes the note, a key3 amount with
 * a unit string appended, and the creation time.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.Jifen;

import java.util.List;

public class IntergralAdapter extends BaseAdapter {

    private List<Jifen.DataBean> mlist;
    private Context constant;

    public IntergralAdapter(List<Jifen.DataBean> mlist, Context constant) {
        this.mlist = mlist;
        this.constant = constant;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its three
        // text views are cached in the tag. Otherwise the tag already holds that cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(constant).inflate(R.layout.item_intergral, null);
            holder.time = convertView.findViewById(R.id.time);
            holder.jifen = convertView.findViewById(R.id.jifen);
            holder.guode = convertView.findViewById(R.id.huode);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.time.setText(mlist.get(position).getNote());
        // Only reason code 1002 gets a leading minus. For example, a key3 of 50 shows as "-50"
        // followed by the unit string, while any other reason shows "50" and the unit.
        if (mlist.get(position).getReason() == 1002) {
            holder.jifen.setText("-" + mlist.get(position).getKey3() + APP.getContext().getString(R.string.str_adapter_yb));
        } else {
            holder.jifen.setText(mlist.get(position).getKey3() + APP.getContext().getString(R.string.str_adapter_yb));
        }
        // The field guode, looked up from the id huode, shows getCreatetime, while the field named
        // time shows the note.
        holder.guode.setText(mlist.get(position).getCreatetime());
        return convertView;
    }

    class ViewHolder {
        private TextView time;
        private TextView jifen;       //积分
        private TextView guode;
    }
}
