package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.OrderBean;

import java.util.List;

/**
 * Financial record rows (order number, time, amount); a tap is passed to the onClickListener.
 */
public class FinanciaRecordsAdapter extends RecyclerView.Adapter<FinanciaRecordsAdapter.ViewHolder> {
    private final Context context;
    private final List<OrderBean.ObjBean> list;
    private onClickListener onItemClickListener;

    public interface onClickListener {
        void onItemClick(View v, int position);
    }

    public FinanciaRecordsAdapter(Context context, List<OrderBean.ObjBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderBean.ObjBean item = list.get(position);
        holder.tvName.setText(item.getSellerOrderNum());
        holder.tvTime.setText(item.getCreateTime());
        holder.tvValue.setText(item.getOrderPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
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
