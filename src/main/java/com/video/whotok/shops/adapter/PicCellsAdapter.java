/*
 * Subclasses supply each item's URL and the actions for add, delete and look taps; this class
 * decides how many cells exist and what kind each one is. Positions below the list size are
 * pictures loaded with rounded corners. The position just past them is the add cell, which shows a
 * placeholder. Changing the data or the del mode rebinds every cell.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Picture cells, at most max; while editable a trailing cell adds one. setdel(1) makes it read-only. */
public abstract class PicCellsAdapter<T> extends RecyclerView.Adapter<PicCellsAdapter.Holder> {
    private Context mContext;
    private List<T> mDatas;
    /**
     * The hard cap on visible cells, which includes the add cell.
     */
    private int max;
    /**
     * 1 means read-only, with no add cell and no delete badges. Any other value, including the
     * default 0, is editable.
     */
    private int del;

    PicCellsAdapter(Context mContext, List<T> datas, int max) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.max = max;
    }

    /**
     * Replaces the held list by reference and redraws every cell.
     */
    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setdel(int del) {
        this.del = del;
        notifyDataSetChanged();
    }

    abstract String url(T item);

    abstract void addPic();

    abstract void deletePic(int position);

    abstract void lookPic(int position);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.store_appli_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        // The position equal to the list size is the add cell. For example, with 3 pictures,
        // positions 0 to 2 are pictures and 3 is the add cell.
        final boolean pic = i < mDatas.size();
        if (pic) GlideUtil.loadRoundImage(mContext, url(mDatas.get(i)), holder.icon, 16);
        else GlideUtil.setLocalImgUrl(mContext, R.mipmap.store_up_bg, holder.icon);
        // The delete badge shows only on picture cells in editable mode.
        holder.close.setVisibility(pic && del != 1 ? View.VISIBLE : View.GONE);
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picture cell opens the viewer at its position, and the add cell asks the
                // subclass to add a picture.
                if (pic) lookPic(i);
                else addPic();
            }
        });
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every cell gets this listener, but the badge is hidden on the add cell and in
                // read-only mode, so it cannot be tapped there.
                deletePic(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With max 5 in editable mode: 2 pictures give min(5,3)=3 cells, and 5 pictures give 5
        // cells with no add cell. 7 pictures also give 5, so the last two stay hidden. In
        // read-only mode, 2 pictures give 2 cells.
        return Math.min(max, del == 1 ? mDatas.size() : mDatas.size() + 1);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon, close;

        Holder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.iv_icon);
            close = (ImageView) v.findViewById(R.id.iv_close);
        }
    }
}
