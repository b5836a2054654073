/*
 * Shows activity entries in the same row layout as ActiveListAdapter, but the status line follows
 * each entry's activity status through ActiveStatusUtil. onCreateViewHolder inflates and binds a
 * row and makes the adapter its click listener. onBindViewHolder tags the row with its position
 * and fills image, title, description, date and status from mDatas. onClick sends that tagged
 * position to the OnItemClickListener set by setOnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.util.ActiveStatusUtil;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * 功能描述 : 活动的适配器 <br>
 */
public class ActiveManagerAdapter extends RecyclerView.Adapter<ActiveManagerAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Held by reference; the adapter never copies or changes it, so callers must notify the
     * adapter after editing it.
     */
    private List<MyPublishActiveResultBean.ActivityStatusVoListBean> mDatas;

    public ActiveManagerAdapter(Context mContext, List<MyPublishActiveResultBean.ActivityStatusVoListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Stays null until set, and taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_adapter_my_publish_active,parent,false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself handles every row tap and uses the tag from onBindViewHolder to know
        // which row was hit.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Refreshed each bind so a recycled row reports the position it now shows, not the one it
        // was created for.
        holder.itemView.setTag(position);
        MyPublishActiveResultBean.ActivityStatusVoListBean activeBean = mDatas.get(position);
        // R.mipmap.default_bg is passed to setRoundImg alongside the entry's image URL.
        GlideUtil.setRoundImg(mContext, activeBean.getImgUrl(), R.mipmap.default_bg, holder.ivMyPublishActive);
        holder.tvMyPublishActiveTitle.setText(activeBean.getActivityTitle());
        holder.tvMyPublishActiveDes.setText(activeBean.getActivityDesc());
        holder.tvMyPublishActiveDate.setText(activeBean.getActivityDate());
        // The text varies with getActivityStatus, but no text color is set, so the status keeps
        // the layout's color.
        holder.tvMyPublishActiveState.setText(ActiveStatusUtil.getActiveStatusStr(activeBean.getActivityStatus()));

    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list; a null list throws.
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if(onItemClickListener!=null){
            // Relies on the Integer tag written during binding.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * Field names are assigned directly by ActiveManagerAdapter$ViewHolder_ViewBinding and must
     * stay in step with it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_publish_active)
        ImageView ivMyPublishActive;
        @BindView(R.id.tv_my_publish_active_title)
        TextView tvMyPublishActiveTitle;
        @BindView(R.id.tv_my_publish_active_des)
        TextView tvMyPublishActiveDes;
        @BindView(R.id.tv_my_publish_active_date)
        TextView tvMyPublishActiveDate;
        @BindView(R.id.tv_my_publish_active_state)
        TextView tvMyPublishActiveState;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
