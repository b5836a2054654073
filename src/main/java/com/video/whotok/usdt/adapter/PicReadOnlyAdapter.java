/*
 * Shows a list of image strings as rounded thumbnails loaded through GlideUtil, with the delete
 * icon hidden so that the list can only be viewed. Tapping a thumbnail calls Callback.lookPics
 * with its position. A tap elsewhere on the row goes through onClick to the optional
 * OnItemClickListener.
 */
package com.video.whotok.usdt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class PicReadOnlyAdapter extends RecyclerView.Adapter<PicReadOnlyAdapter.HelpViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<String> mDatas;
    /**
     * Package-private, and set only through the constructor.
     */
    Callback callback;

    public interface Callback {
        void lookPics(int position);

    }

    public PicReadOnlyAdapter(Context mContext, List<String> datas, Callback callback) {
        this.mContext = mContext;
        this.callback = callback;
        setData(datas);

    }


    /**
     * Replaces the list reference and redraws every row; a null list would make getItemCount
     * throw.
     */
    public void setData(List<String> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pic_uoload_item3, viewGroup, false);
        HelpViewHolder viewHolder = new HelpViewHolder(v);
        // The row click goes to onClick, which casts the view tag to int. onBindViewHolder
        // sets that tag to the row position.
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder helpViewHolder, int position) {
        GlideUtil.setRoundImg(mContext, mDatas.get(position), helpViewHolder.img);
        // Hidden on every bind, since this adapter offers no removal.
        helpViewHolder.imgDelete.setVisibility(View.GONE);
        helpViewHolder.itemView.setTag(position);
        // The thumbnail's own listener takes its taps, so they reach callback.lookPics rather than
        // onClick; callback must not be null.
        helpViewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.lookPics(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
