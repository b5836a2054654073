/*
 * Shows activity entries in a RecyclerView, one rv_adapter_my_publish_active row each, with image,
 * title, description, date and a status line. onCreateViewHolder inflates a row, binds its views
 * through ViewHolder and registers the adapter itself as the row's click listener.
 * onBindViewHolder stores the position in the row's tag and fills the views from mDatas. onClick
 * reads that tag back and passes it to the OnItemClickListener given to setOnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * 功能描述 : 活动的适配器 <br>
 */
public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified of them.
     */
    private List<MyPublishActiveResultBean.ActivityStatusVoListBean> mDatas;

    public ActiveListAdapter(Context mContext, List<MyPublishActiveResultBean.ActivityStatusVoListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Null until setOnItemClickListener is called; until then row taps are ignored.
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
        // One listener object serves every row; rows are told apart only by the position tag
        // written in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled row reports its current position: a row rebound
        // from position 0 to position 7 reports 7.
        holder.itemView.setTag(position);
        MyPublishActiveResultBean.ActivityStatusVoListBean activeBean = mDatas.get(position);
        holder.tvMyPublishActiveTitle.setText(activeBean.getActivityTitle());
        holder.tvMyPublishActiveDes.setText(activeBean.getActivityDesc());
        holder.tvMyPublishActiveDate.setText(activeBean.getActivityDate());
        // Every item gets this same fixed string in red, whatever state its bean holds.
        holder.tvMyPublishActiveState.setText(mContext.getResources().getString(R.string.str_adapter_the_registration_of));
        holder.tvMyPublishActiveState.setTextColor(Color.RED);

        // Passes 0 as the third argument, where ActiveManagerAdapter passes R.mipmap.default_bg.
        GlideUtil.setRoundImg(mContext,activeBean.getImgUrl(), 0, holder.ivMyPublishActive);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws here.
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if(onItemClickListener!=null){
            // The cast relies on onBindViewHolder having stored an Integer tag before the row can
            // be tapped.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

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
