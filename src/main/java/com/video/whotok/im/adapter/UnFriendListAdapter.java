/*
 * Renders Unfriend.ListBean search results as avatar, nickname and an add button, and sends both
 * kinds of tap to one listener. A row tap reports the holder's current adapter position, so the
 * listener looks the row up in its own list. The add button reports the bound bean itself. The
 * list is shared with the caller by reference.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.Unfriend;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Users found by a search: a tap opens the user, the add button sends a friend request.
 */
public class UnFriendListAdapter extends RecyclerView.Adapter<UnFriendListAdapter.MyViewHolder> {
    private Context mContext;
    private List<Unfriend.ListBean> mDatas;
    /**
     * While this is null, neither a row tap nor the add button has any effect.
     */
    private OnItemClickListener onItemClickListener;

    public UnFriendListAdapter(Context context, List<Unfriend.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_unfriend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Final, so the add-button handler captures the bean from this bind. Rebinding the holder
        // installs new handlers that carry the new bean.
        final Unfriend.ListBean bean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, bean.getUserPhoto(), R.mipmap.head_icon, holder.iv_head);
        holder.tv_name.setText(bean.getNickName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder at tap time, not from the bind argument, so
                // it stays correct after items above it move.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // The add button handles its own click, so tapping it does not also fire the row's
        // onItemClick.
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onAddClick(v, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_add;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    /**
     * Implementers must provide both callbacks; one passes a position and the other passes the
     * bean.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, Unfriend.ListBean listBean);
    }
}
