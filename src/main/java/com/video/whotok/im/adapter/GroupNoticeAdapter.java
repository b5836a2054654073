/*
 * Shows each notice string as one row and reports taps through an optional listener, which
 * receives the clicked view and the row's position.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

/**
 * The group notices, one text per row.
 */
public class GroupNoticeAdapter extends RecyclerView.Adapter<GroupNoticeAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mDatas;
    /**
     * Optional; while it is unset, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public GroupNoticeAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tv_content.setText(mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than the bound position, so the
                // index stays correct after items above it move. It can be
                // RecyclerView.NO_POSITION while an update is pending.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so that list must not be null.
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Implemented by the screen that owns the list, to react to a tapped notice.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
