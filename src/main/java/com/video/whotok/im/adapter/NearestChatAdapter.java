/*
 * Binds each SessionInfo in the given list to a row showing its icon and title, and reports the
 * tapped session to a listener. The list is kept by reference, not copied. The caller changes it
 * and then calls a notify method so the rows follow. The item count is always the list's current
 * size.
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

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Conversations to pick from (recent chats, friends or groups) when forwarding a message.
 */
public class NearestChatAdapter extends RecyclerView.Adapter<NearestChatAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Must not be null, because getItemCount and onBindViewHolder call it directly.
     */
    private List<SessionInfo> mDatas;
    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public NearestChatAdapter(Context context, List<SessionInfo> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false. The row then takes layout params from the
        // RecyclerView, but the RecyclerView still attaches it.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearest_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final, so the click handler sends the session bound at this point. Rebinding the holder
        // replaces the handler with one for the new session.
        final SessionInfo info = mDatas.get(position);
        // Loads the session icon through GlideUtil, with head_icon passed as its default image.
        GlideUtil.setImgUrl(mContext, info.getIconUrl(), R.mipmap.head_icon, holder.iv_head);
        holder.tv_name.setText(info.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(info);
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

        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SessionInfo info);
    }
}
