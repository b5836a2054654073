/*
 * Gives RecordRowAdapter the order number, creation time and order price of each
 * OrderBean.ObjBean. It adds a row tap that reports the row's current position to its own
 * listener, if one is set.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.View;

import com.video.whotok.mine.model.bean.OrderBean;

import java.util.List;

/**
 * Financial record rows (order number, time, amount); a tap is passed to the onClickListener.
 */
public class FinanciaRecordsAdapter extends RecordRowAdapter<OrderBean.ObjBean> {
    private onClickListener onItemClickListener;

    public interface onClickListener {
        void onItemClick(View v, int position);
    }

    public FinanciaRecordsAdapter(Context context, List<OrderBean.ObjBean> list) {
        super(context, list, (item, position) -> new String[]{item.getSellerOrderNum(), item.getCreateTime(), item.getOrderPrice()});
    }

    public void setOnItemClickListener(onClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The base class sets the three texts first. The tap listener is then replaced on every
        // bind, so a recycled row never keeps an old closure.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so moved rows report their current index.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
