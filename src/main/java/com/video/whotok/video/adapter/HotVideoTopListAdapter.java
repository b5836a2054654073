/*
 * Binds hot-video entries to rows showing cover image, play count and description. The adapter
 * holds the caller's list by reference and has no setter. Updates are made by changing that list
 * in place and notifying the adapter. Clicks go to the shared OnItemClickListener with the row's
 * position read at click time.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.VideoInfoBean;

import java.util.List;

/** Horizontal strip of hot videos on the search screen: cover, play count and description. */
public class HotVideoTopListAdapter extends RecyclerView.Adapter<HotVideoTopListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * A final reference to the caller's list; getItemCount reads its size on every layout pass, so
     * changes must be followed by a notify call.
     */
    private final List<VideoInfoBean> mList;
    private OnItemClickListener onItemClickListener;

    public HotVideoTopListAdapter(Context mContext, List<VideoInfoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_video_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        VideoInfoBean bean = mList.get(position);
        GlideUtil.setImgUrl(mContext, bean.getIconVideoUrl(), holder.ivCover);
        // String.valueOf turns the count into text; a bare int given to setText would be taken as
        // a string resource id.
        holder.tvPlayNum.setText(String.valueOf(bean.getPlayNum()));
        holder.tvDescribe.setText(bean.getVideoDescribe());
        // A new listener is set on every bind, replacing the one from the item this holder showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading getAdapterPosition at click time keeps the reported row right after
                // inserts or removals; -1 (NO_POSITION) is skipped.
                if (onItemClickListener != null && holder.getAdapterPosition() >= 0) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The three child views are looked up once per holder and reused on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvPlayNum;
        final TextView tvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_hot_video_cover);
            tvPlayNum = (TextView) itemView.findViewById(R.id.tv_hot_video_play_num);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_hot_video_describe);
        }
    }
}
