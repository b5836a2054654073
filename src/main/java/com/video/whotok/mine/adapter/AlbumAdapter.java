/*
 * Loads each album entry's photo URL into a grid cell through GlideUtil. Taps are reported with
 * the row's current position. There is no setter, so new data has to go into the same list object,
 * followed by a notify call.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Album grid: one picture per cell; a tap is passed to the OnItemClickListener.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied. A null list counts as zero items.
     */
    private final List<QueryAlbumResult.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public AlbumAdapter(Context context, List<QueryAlbumResult.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind loads by position, so a recycled cell shows the current entry's photo.
        GlideUtil.setImgUrl(context, list.get(position).getPhotoUrl(), holder.ivPic);
        // The listener is replaced on every bind, so a recycled view always reports through its
        // own holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so rows that have moved
                // report their current index. During layout changes it can be
                // RecyclerView.NO_POSITION.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_album_pic);
        }
    }
}
