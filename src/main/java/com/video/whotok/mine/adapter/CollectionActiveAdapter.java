/*
 * Keeps a reference to the caller's list of CollectionActive items. add and remove change that
 * list in place and notify the RecyclerView of only the one affected position. onBindViewHolder
 * copies each item's fields into the holder's views, using a rounded cover picture. The click
 * listener may be set at any time, since onClick reads it only when a click happens.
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
import com.video.whotok.mine.model.bean.CollectionActive;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * One row per collected activity, showing cover, title, description, date and status text. Row
 * clicks report the current position of the holder stored in the tag.
 */
public class CollectionActiveAdapter extends RecyclerView.Adapter<CollectionActiveAdapter.HelpViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CollectionActive> mDatas;
    private OnItemClickListener onItemClickListener;

    public CollectionActiveAdapter(Context mContext, List<CollectionActive> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.collection_active_item, parent, false);
        HelpViewHolder helpViewHolder = new HelpViewHolder(view);
        // The adapter itself listens on every row; it finds which row was clicked through the
        // holder tag.
        view.setOnClickListener(this);
        return helpViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // onClick reads this tag back as the row's holder and asks its current position.
        holder.itemView.setTag(holder);
        CollectionActive item = mDatas.get(position);
        // The cover goes through GlideUtil.setRoundImg with R.mipmap.default_bg passed along with
        // the URL.
        GlideUtil.setRoundImg(mContext,item.getImgUrl(), R.mipmap.default_bg, holder.img_cover);
        holder.tv_name.setText(item.getActivityTitle());
        holder.tv_describe.setText(item.getActivityDesc());
        holder.tv_time.setText(item.getActivityDate());
        // The status text comes from getActivityStatusStr and is bound to the tv_type view.
        holder.tv_type.setText(item.getActivityStatusStr());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder, so it stays correct after add or remove; NO_POSITION
        // skips the callback.
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void add(CollectionActive data, int position) {
        // position must be between 0 and the list size, or List.add throws before any
        // notification.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // remove(int) removes by index and throws for an index outside the list, so the
        // RecyclerView is notified only after a valid removal.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView img_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_describe)
        TextView tv_describe;
        @BindView(R.id.tv_time)
        TextView tv_time;

        /**
         * ButterKnife.bind fills the five annotated fields from itemView through the matching
         * generated binding.
         */
        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
