/*
 * ListView version of the record row. It inflates item_mine_record only when no convertView is
 * given, and fills remark, time and value from each ProfitList.ObjBean. getItem returns the bean
 * and the item id is the position.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.ProfitList;

import java.util.List;

/**
 * Profit records in a list view: remark, time and value.
 */
public class ProfitListAdapter extends BaseAdapter {
    private final List<ProfitList.ObjBean> list;
    private final Context context;

    public ProfitListAdapter(List<ProfitList.ObjBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard, unlike getCount. A ListView only asks for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Its three texts are looked up by id on every call
        // because no holder is cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_record, parent, false);
        }
        ProfitList.ObjBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_record_name)).setText(item.getRemark());
        ((TextView) convertView.findViewById(R.id.tv_record_time)).setText(item.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_record_value)).setText(item.getValue());
        return convertView;
    }
}
