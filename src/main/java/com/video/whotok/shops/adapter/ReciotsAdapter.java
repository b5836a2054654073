/*
 * Shows receipt entries in a ListView, each row with a user number, a creation time and an amount
 * prefixed by "+". The views are found by id once, when a row is first inflated, and kept in a
 * ViewHolder tag, so recycled rows skip the lookups. The list passed to the constructor is read
 * directly on each call and must be non-null.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.bean.ReceiptsList;

import java.util.List;

public class ReciotsAdapter extends BaseAdapter{

    private Context context;
    private List<ReceiptsList.ObjBean.ListBean> mlist;

    public ReciotsAdapter(List<ReceiptsList.ObjBean.ListBean> mlist, Context context){
        this.mlist=mlist;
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
        // The position stands as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // A null parent means the layout params of item_reciots's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reciots, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.name.setText(mlist.get(position).getUserNo());
        viewHolder.time.setText(mlist.get(position).getCreateTime());
        // An amount of 5 shows as "+5".
        viewHolder.money.setText("+"+mlist.get(position).getMoney());

        return convertView;
    }

    /**
     * Holds the three text views found once for each inflated row.
     */
    class ViewHolder {
        private TextView name;
        private TextView time;
        private TextView money;
    }
}
