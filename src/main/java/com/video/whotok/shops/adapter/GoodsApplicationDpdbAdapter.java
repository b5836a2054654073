package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.shops.mode.Img;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Goods carousel pictures, at most 5; while editable a trailing cell adds one. setdel(1) makes it read-only. */
public class GoodsApplicationDpdbAdapter extends RecyclerView.Adapter<GoodsApplicationDpdbAdapter.Holder> {
    private static final int MAX = 5;
    private Context mContext;
    private List<Img> mDatas;
    private OnClickCallback callback;
    private int del;

    public GoodsApplicationDpdbAdapter(Context mContext, List<Img> datas, OnClickCallback callback) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.callback = callback;
    }

    public void setData(List<Img> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setdel(int del) {
        this.del = del;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.store_appli_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        final boolean pic = i < mDatas.size();
        if (pic) GlideUtil.loadRoundImage(mContext, mDatas.get(i).getImgUrl(), holder.icon, 16);
        else GlideUtil.setLocalImgUrl(mContext, R.mipmap.store_up_bg, holder.icon);
        holder.close.setVisibility(pic && del != 1 ? View.VISIBLE : View.GONE);
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic) callback.dpdblbtLookPic(i);
                else callback.dpdblbtAddPic();
            }
        });
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.dpdblbtDeletePic(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(MAX, del == 1 ? mDatas.size() : mDatas.size() + 1);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon, close;

        Holder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.iv_icon);
            close = (ImageView) v.findViewById(R.id.iv_close);
        }
    }

    public interface OnClickCallback {
        void dpdblbtAddPic();

        void dpdblbtDeletePic(int position);

        void dpdblbtLookPic(int position);
    }
}
