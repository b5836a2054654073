/*
 * Binds a list of image URLs to a RecyclerView, one row per URL. Each row inflates
 * item_active_detail_pic, and the URL at that row's position is loaded into its image view through
 * GlideUtil. The caller's list is held by reference, so later changes to it appear once the caller
 * notifies the adapter.
 */
package com.video.whotok.help.adapter;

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

/** Shows the pictures of an activity, one per row. */
public class ActiveDetailPicAdapter extends RecyclerView.Adapter<ActiveDetailPicAdapter.PicHolder> {
    private Context mContext;
    private List<String> mUrls;

    public ActiveDetailPicAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_active_detail_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // Row index and list index match one to one; default_bg is passed along with the URL for
        // the image load.
        GlideUtil.setImgUrl(mContext, mUrls.get(position), R.mipmap.default_bg, holder.pic);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mUrls == null ? 0 : mUrls.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        ImageView pic;

        PicHolder(View v) {
            super(v);
            pic = (ImageView) v.findViewById(R.id.iv_pic);
        }
    }
}
