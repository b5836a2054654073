/*
 * Lists friends with avatar and nickname, and forwards taps and long presses to one optional
 * listener. Each bind captures the row's friend object, so the listener receives the friend itself
 * rather than a position. Avatars load through GlideUtil, with the default head icon passed as the
 * fallback image.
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
import com.video.whotok.im.mode.FrendInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * The friend list: avatar and nickname; a tap or long press reports the friend.
 */
public class MyFriendListAdapter extends RecyclerView.Adapter<MyFriendListAdapter.MyViewHolder> {
    private Context mContext;
    private List<FrendInfo.ObjBean.ListBean> mDatas;
    /**
     * Null until setOnItemClickListener is called. Both gestures check it, so with no listener
     * they are simply ignored.
     */
    private OnItemClickListener onItemClickListener;

    public MyFriendListAdapter(Context context, List<FrendInfo.ObjBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final FrendInfo.ObjBean.ListBean bean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, bean.getPhoto(), R.mipmap.head_icon, holder.iv_head);
        holder.tv_name.setText(bean.getNickname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, bean);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemLongClick(v, bean);
                // Returning true consumes the long press even with no listener, so a plain click
                // is not also delivered after it.
                return true;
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

        /**
         * The avatar and name views are looked up once per holder, so binds don't search the
         * layout again.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Both callbacks get the touched view and the friend bound to that row when the gesture
     * happened.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, FrendInfo.ObjBean.ListBean bean);

        void onItemLongClick(View view, FrendInfo.ObjBean.ListBean bean);
    }
}
