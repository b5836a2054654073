/*
 * Shows one cell per chosen picture plus a trailing add cell, as long as fewer than max pictures
 * are chosen. Binding tells the add cell apart by its position being equal to the picture count.
 * The adapter never changes the list itself: it only reports addPic, lookPic and deletePic to the
 * Callback. New lists come in through setData, which rebinds every cell.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Picture picker grid: the chosen pictures, each with a delete mark, and an "add" cell while fewer
 * than max are chosen. Taps go to the Callback.
 */
public class PicUploadGridAdapter<T> extends RecyclerView.Adapter<PicUploadGridAdapter.ViewHolder> {
    /**
     * Upper bound on the number of cells shown. It is fixed by the subclass: 9, 3 or 5.
     */
    private final int max;
    private final Context context;
    private List<T> list;
    private final Callback callback;

    public interface Callback {
        void addPic();

        void deletePic(int position);

        void lookPic(int position);
    }

    PicUploadGridAdapter(Context context, List<T> list, Callback callback, int max) {
        this.context = context;
        this.list = list;
        this.callback = callback;
        this.max = max;
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** What GlideUtil loads for a picture. */
    Object url(T pic) {
        return pic;
    }

    /**
     * A null list counts as zero, so the grid then shows only the add cell.
     */
    private int picCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_upload, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // This position exists only while the count is below max (see getItemCount). The delete
        // mark is hidden here because a recycled holder may still show one.
        if (position == picCount()) {
            holder.ivPic.setImageResource(R.drawable.icon_add_pic);
            holder.ivDelete.setVisibility(View.GONE);
            // Listeners are set again on every bind because a holder can be recycled between the
            // add role and the picture role.
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.addPic();
                }
            });
            return;
        }
        // Subclasses choose what is loaded through url(). By default that is the element itself.
        GlideUtil.setImgUrl(context, url(list.get(position)), holder.ivPic);
        // Made visible again in case this holder was last used as the add cell.
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the Callback gets the picture's current
                // index.
                callback.lookPic(holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.deletePic(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With max 3: 0 pictures give 1 cell (add only), 2 pictures give 3 cells, and 3 pictures
        // give 3 cells with no add cell. If the list holds more than max pictures, only the first
        // max are shown.
        return picCount() < max ? picCount() + 1 : max;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_upload_pic);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_upload_delete);
        }
    }
}
