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
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Lists collected videos with one layout; the row's holder travels in the view tag for click
 * handling.
 */
public class CollectionVideoAdapter extends RecyclerView.Adapter<CollectionVideoAdapter.HelpViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<CollectionVideo.ListBean> mDatas;

    public CollectionVideoAdapter(Context mContext, List<CollectionVideo.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.collection_video_item, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        // The adapter is the click listener for every row and reads the position back from the
        // holder in the tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // onClick reads the holder's current position from this tag, so a row shifted by add or
        // remove reports its current item.
        holder.itemView.setTag(holder);
        CollectionVideo.ListBean bean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, bean.getIconVideoUrl(), R.mipmap.default_bg, holder.img_video);
        GlideUtil.setImgUrl(mContext, bean.getPhoto(), R.mipmap.user, holder.img_head);
        // The like count is an int, so it goes in as text; setText(int) would read it as a string
        // resource id.
        holder.tv_commend.setText(bean.getCommentNum());
        holder.tv_describe.setText(bean.getVideoDescribe());
        holder.tv_name.setText(bean.getNikName());
        holder.tv_thumb.setText(String.valueOf(bean.getLikeNum()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.img_video)
        ImageView img_video;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_thumb)
        TextView tv_thumb;
        @BindView(R.id.tv_commend)
        TextView tv_commend;
        @BindView(R.id.tv_describe)
        TextView tv_describe;

        public HelpViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The cast assumes onBindViewHolder has already tagged the view with its holder.
     */
    @Override
    public void onClick(View view) {
        int position = ((HelpViewHolder) view.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * The position must lie in 0..size of the shared list, which is changed in place.
     */
    public void add(CollectionVideo.ListBean str, int position) {
        mDatas.add(position, str);
        notifyItemInserted(position);
    }

    /**
     * Rows after the removed one report their shifted positions.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

}
