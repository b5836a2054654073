/*
 * Shows PicturesInfoBean images in a RecyclerView, each with a rounded thumbnail and a close
 * button. The type field decides whether rows can be edited: 1 hides the close button, and any
 * other value shows it. A tap on the thumbnail or the close button passes the row position to the
 * Callback's lookPic or deletePic. The owner does the viewing or deleting and hands back a list
 * through setData, which refreshes every row.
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

public class StoreApplicationAdapter extends RecyclerView.Adapter<StoreApplicationAdapter.HelpViewHolder> {
    private List<PicturesInfoBean> mDatas;
    private Context mContext;
    /**
     * A value of 1 means read-only, with the close button hidden; any other value shows the delete
     * control.
     */
    private int type;
    /**
     * May be null, and taps are then ignored.
     */
    Callback callback;

    public StoreApplicationAdapter(Context mContext, List<PicturesInfoBean> mDatas, Callback callback, int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        this.callback = callback;
    }


    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.store_appli_item, viewGroup, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder helpViewHolder, final int position) {
        // Stores the bound position as the row's tag.
        helpViewHolder.itemView.setTag(position);
        helpViewHolder.iv_close.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        String imgUrl = mDatas.get(position).getImgUrl();
        // Each bind reloads the image from the item's URL into the rounded thumbnail.
        GlideUtil.loadRoundImage(mContext, imgUrl, helpViewHolder.iv_icon, 16);
        // The listeners capture the position from bind time, so they stay correct only while the
        // list is rebound after each change, as setData does.
        helpViewHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.lookPic(position);
                }
            }
        });

        helpViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.deletePic(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public void setData(List<PicturesInfoBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }


    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_close)
        ImageView iv_close;
        /**
         * This field shadows RecyclerView.ViewHolder's public itemView and holds the same view.
         */
        View itemView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * deletePic and lookPic receive the adapter position of the tapped row.
     */
    public interface Callback {
        public void deletePic(int position);

        public void lookPic(int position);
    }
}
