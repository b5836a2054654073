/*
 * Shows at most five picture tiles for an after-sale request: one per PicturesInfoBean, plus a
 * trailing add tile while fewer than five pictures exist. Picture tiles show a rounded image and a
 * close button; the add tile shows apply_no_icon with the close button hidden. Taps go to the
 * OnClickCallback given at construction, as view, add or delete, and setData swaps the list and
 * redraws every tile.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ApplyForAfterSaleAdapter extends RecyclerView.Adapter<ApplyForAfterSaleAdapter.HelpViewHolder> {
    private Context mContext;
    /**
     * Must be non-null: tile clicks call it without checking.
     */
    OnClickCallback callback;
    private List<PicturesInfoBean> mDatas;

    public ApplyForAfterSaleAdapter(Context mContext, List<PicturesInfoBean> mDatas, OnClickCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
        // Goes through setData, so the list is set and a redraw requested in one step; mDatas must
        // be non-null before getItemCount runs.
        setData(mDatas);
    }

    public void setData(List<PicturesInfoBean> mDatas) {
        this.mDatas = mDatas;
        // A full redraw is used because both the tile count and the place of the add tile can
        // change with the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.apply_after_sale_item,parent,false);
        return new ApplyForAfterSaleAdapter.HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder helpViewHolder, int position) {
        // Positions below mDatas.size() are pictures, and the one equal to it is the add tile.
        // With 2 pictures the count is 3: positions 0 and 1 load images with close visible, and
        // position 2 shows the add icon with close gone.
        if (helpViewHolder.getAdapterPosition()<mDatas.size()) {
            GlideUtil.loadRoundImage(mContext, mDatas.get(position).getImgUrl(), helpViewHolder.iv_icon, 16);
            helpViewHolder.iv_close.setVisibility(View.VISIBLE);
        }
        else{
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.apply_no_icon, helpViewHolder.iv_icon);
            helpViewHolder.iv_close.setVisibility(View.GONE);
        }

        // New listeners are made on each bind; the picture-or-add test is made again at tap time
        // against the current list size.
        helpViewHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpViewHolder.getAdapterPosition()<mDatas.size()) {
                    callback.dpdblbtLookPic(position);
                }
                else{
                    callback.dpdblbtAddPic();
                }
            }
        });
        helpViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the close button is visible only on
                // picture tiles.
                callback.dpdblbtDeletePic(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the tiles at five: 4 pictures give 4 plus the add tile, while 5 or 7 pictures give
        // 5 tiles with no add tile, so pictures past the fifth are never shown.
        if(mDatas.size()>=5){
            return 5;
        }
        return (mDatas.size() + 1);
    }

    /**
     * Implemented by the caller; the adapter only reports taps and never edits mDatas itself.
     */
    public interface OnClickCallback{
        void dpdblbtDeletePic(int position);
        void dpdblbtAddPic();
        void dpdblbtLookPic(int position);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_close)
        ImageView iv_close;
        
        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
