/*
 * Shows a list of image URLs as non-zoomable scale image views. Binding tags the row with its
 * position and starts a Glide download of the URL to a file. When the file arrives, the callback
 * checks the tag and loads the file into the holder's view, with an initial view state chosen by
 * the device check. setData swaps the URL list and redraws all rows.
 */
package com.video.whotok.mark.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.video.whotok.R;
import com.video.whotok.util.DeviceUtils;

import java.io.File;
import java.util.List;

public class MarkDetailIconAdapter extends RecyclerView.Adapter<MarkDetailIconAdapter.HelpViewHolder>  {
    private Context mContext;
    /**
     * Image URLs, one per row, held by reference.
     */
    private List<String> mDatas;
    public static boolean isThumb = false;

    public MarkDetailIconAdapter(Context context,List<String> mDatas){
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sp_detail_icon_item,parent,false);
        final HelpViewHolder helpViewHolder = new HelpViewHolder(view);

        return helpViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder helpViewHolder, int position) {

        // Set before the download starts, so a late callback for an earlier binding already sees
        // the new tag.
        helpViewHolder.itemView.setTag(position);
        String url = mDatas.get(position);
        // downloadOnly gives a file, not a bitmap, since the scale view loads from a URI; the
        // callback captures this holder, so it skips the image once the holder's tag shows another
        // position.
        Glide.with(mContext).load(url).apply(new RequestOptions().dontAnimate().centerCrop()).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Example: a holder bound to 3 and rebound to 7 before the first download ends has
                // tag 7, so the callback for 3 returns and leaves the row for the later download.
                if (!Integer.valueOf(position).equals(helpViewHolder.itemView.getTag())) {
                    return;
                }
                // On MIUI the state passed has scale 0, elsewhere scale 1; both center at point
                // 0,0 with orientation 0.
                if (DeviceUtils.isMIUI()) {
                    helpViewHolder.img.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    helpViewHolder.img.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder{
         View itemView;
         @BindView(R.id.img)
         SubsamplingScaleImageView img;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must come first, since img stays null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            //屏蔽手势
            img.setZoomEnabled(false);
        }
    }

    public void setData(List<String> list) {

        mDatas = list;
        notifyDataSetChanged();
    }
}
