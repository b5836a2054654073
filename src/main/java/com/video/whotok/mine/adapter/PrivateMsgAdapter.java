/*
 * Binds each SystemMsg.ListBean to its content, its createTime as unformatted text, and an unread
 * dot. Taps report the row's current position to an optional OnItemClickListener. There is no
 * setter, so changes have to go into the same list object, followed by a notify call.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SystemMsg;

import java.util.List;

/**
 * Private message rows: content, time and an unread dot for status other than "1".
 */
public class PrivateMsgAdapter extends RecyclerView.Adapter<PrivateMsgAdapter.ViewHolder> {
    private final Context context;
    private final List<SystemMsg.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public PrivateMsgAdapter(Context context, List<SystemMsg.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_private_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SystemMsg.ListBean item = list.get(position);
        holder.tvContent.setText(item.getContent());
        // String.valueOf writes createTime as its raw value. No date formatting is done here.
        holder.tvTime.setText(String.valueOf(item.getCreateTime()));
        // Only a status of exactly "1" hides the dot; null or any other status shows it. Both
        // states are set on every bind, so recycled rows stay correct.
        holder.unread.setVisibility("1".equals(item.getStatus()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. It can be RecyclerView.NO_POSITION during
                // layout changes.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;
        final TextView tvTime;
        final View unread;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            unread = itemView.findViewById(R.id.view_msg_unread);
        }
    }
}
