/*
 * Shows up to five uploaded pictures in a RecyclerView and, when editable, an extra add tile after
 * them. getItemCount decides whether the add tile exists. onBindViewHolder tells picture rows from
 * the add tile by comparing the row position with the list size, and the tap handlers route to the
 * OnClickCallback's look, add and delete methods. setData replaces the list and redraws, and the
 * constructor uses it too, so the list must be non-null before the RecyclerView asks for a count.
 */
package com.video.whotok.shops.adapter;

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

public class StoreApplicationDpdbAdapter extends RecyclerView.Adapter<StoreApplicationDpdbAdapter.HelpViewHolder> {
    private List<PicturesInfoBean> mDatas;
    private Context mContext;
    /**
     * Any value other than 1 acts like 0, both in the count and in the close button's visibility.
     */
    private int type;//类型，1是不可编辑，0是可以编辑

    /**
     * Must be non-null, because each click handler calls it directly.
     */
    OnClickCallback callback;

    public StoreApplicationDpdbAdapter(Context mContext, List<PicturesInfoBean> datas, OnClickCallback callback, int type) {
        this.mContext = mContext;
        this.type = type;
        this.callback = callback;
        // At construction no observer is registered yet, so setData's notify does nothing here and
        // only the list is stored.
        setData(datas);
    }

    public void setData(List<PicturesInfoBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.store_appli_item, viewGroup, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder helpViewHolder, final int i) {

        // Positions below the list size are pictures, and the first position at or past it is the
        // add tile. For example, three pictures in editable mode give four rows, and row 3 becomes
        // the add tile.
        if (helpViewHolder.getAdapterPosition() < mDatas.size()) {
            PicturesInfoBean picturesInfoBean = mDatas.get(i);
            String imgUrl = picturesInfoBean.getImgUrl();
            GlideUtil.loadRoundImage(mContext, imgUrl, helpViewHolder.iv_icon, 16);
            helpViewHolder.iv_close.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        } else {
            // The add tile shows the local store_up_bg drawable and no close button.
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.store_up_bg, helpViewHolder.iv_icon);
            helpViewHolder.iv_close.setVisibility(View.GONE);
        }

        helpViewHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at tap time against the holder's current position, while
                // the callback receives i, the position captured when the row was bound.
                if (helpViewHolder.getAdapterPosition() < mDatas.size()) {
                    callback.dpdblbtLookPic(i);
                } else {
                    callback.dpdblbtAddPic();
                }

            }
        });

        helpViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete sends the position from bind time, and the close button is hidden on the
                // add tile and in read-only mode.
                callback.dpdblbtDeletePic(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is capped at five. Five or more pictures give 5 rows and no add tile, and only
        // the first five are shown. Four pictures give 5 rows when editable (four plus the add
        // tile) and 4 when read-only. No pictures in editable mode give 1 row, the add tile alone.
        if (mDatas.size() >= 5) {
            return 5;
        } else {
            return  type == 1 ? mDatas.size() : mDatas.size() + 1;
        }
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_close)
        ImageView iv_close;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * dpdblbtLookPic and dpdblbtDeletePic take the picture's index in the list, and dpdblbtAddPic
     * fires from the add tile.
     */
    public interface OnClickCallback {
        public void dpdblbtAddPic();
        public void dpdblbtDeletePic(int position);
        public void dpdblbtLookPic(int position);
    }
}
