/*
 * Shows picked image Uris as tiles, followed by one "add" tile while there are fewer than six
 * images. With six or more images there are exactly six tiles, all images, and no add tile. A tap
 * on the add tile reports to the registered listener. A tap on a delete icon passes that tile's
 * bind-time position to remove. The Uri list is held by reference and its size is re-read on each
 * bind, count and click.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.video.whotok.util.UriUtil;

import java.util.List;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.AddPictureViewHolder> {


    private Context mContext;
    /**
     * Shared with the caller; the number of tiles and which tile is the add tile both follow this
     * list's current size.
     */
    private List<Uri> mDatas;

    public AddPictureAdapter(Context context, List<Uri> datas) {
        mContext = context;
        mDatas = datas;

    }

    /**
     * Must be set before the add tile can be tapped, since the click handler calls it with no null
     * check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AddPictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_picture_item, viewGroup, false);
        return new AddPictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddPictureViewHolder addPictureViewHolder, final int position) {
        // The size is re-checked at tap time, so the listener fires only if the tapped tile's
        // bind-time position still equals the current size; with 3 images, only position 3 does.
        addPictureViewHolder.pictureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDatas.size() < 6){
                    if (position == mDatas.size()) {
                        // The second argument is the tapped view's id, not the position.
                        onItemClickListener.onItemClick(v, v.getId());
                    }
                }
            }
        });
        // With 2 images the count is 3: positions 0 and 1 show images with delete icons and
        // position 2 shows the add tile without one.
        if(mDatas.size() < 6){
            if (position == mDatas.size()) {
                // The add tile uses FIT_XY, while image tiles use CENTER_CROP, and each branch
                // sets its own scale type because holders are recycled.
                addPictureViewHolder.pictureImg.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.fire_add_picture, addPictureViewHolder.pictureImg);
                addPictureViewHolder.delete.setVisibility(View.GONE);
            } else if (position < mDatas.size() && mDatas.size() >= 1) {
                addPictureViewHolder.pictureImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The Uri is turned into a file path by UriUtil before Glide loads it.
                GlideUtil.setLocalImgUrl(mContext, UriUtil.getRealFilePath(mContext, mDatas.get(position)), addPictureViewHolder.pictureImg);
                addPictureViewHolder.delete.setVisibility(View.VISIBLE);
            }
        }else{
            // In this branch the count is 6, so positions 0 to 5 show the first six images and any
            // further images are not shown.
            if(mDatas.size() > 1){
                addPictureViewHolder.pictureImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.setLocalImgUrl(mContext, UriUtil.getRealFilePath(mContext, mDatas.get(position)), addPictureViewHolder.pictureImg);
                addPictureViewHolder.delete.setVisibility(View.VISIBLE);
            }
        }
        addPictureViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, not the holder's current adapter
                // position.
                remove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Examples: 0 images give 1 tile, 4 give 5, and 6 or 8 give 6.
        if (mDatas.size() < 6) {
            return mDatas.size() + 1;
        } else {
            return 6;
        }

    }

    public void remove(int position) {

    }

    class AddPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView pictureImg;
         @BindView(R.id.iv_delete)
        ImageView delete;

        public AddPictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
