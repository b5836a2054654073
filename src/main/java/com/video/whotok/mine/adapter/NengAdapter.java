package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.Neng;

import java.util.List;

/**
 * Record list rows: contribution records (remark, time, value).
 */
public class NengAdapter extends RecyclerView.Adapter<NengAdapter.ViewHolder> {
    private final Context context;
    private final List<Neng.ListBean> list;

    public NengAdapter(Context context, List<Neng.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Neng.ListBean item = list.get(position);
        holder.tvName.setText(item.getRemark());
        holder.tvTime.setText(item.getCreateTime());
        holder.tvValue.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_record_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_record_time);
            tvValue = (TextView) itemView.findViewById(R.id.tv_record_value);
        }
    }
}
