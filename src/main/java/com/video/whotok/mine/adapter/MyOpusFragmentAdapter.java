/*
 * Shows the user's works as thumbnail rows, each either a local draft or a published video.
 * Binding chooses the row look from isDraft. Drafts show the draft label and load the thumbnail
 * from a local file path. Published videos show the like section with the like count and load the
 * thumbnail through GlideUtil. Row clicks reach the adapter's onClick, which passes the position
 * stored in the view tag to the listener from setOnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.VideoInfoBean;

import java.io.File;
import java.util.List;

/**
 * 我的作品
 */
public class MyOpusFragmentAdapter extends RecyclerView.Adapter<MyOpusFragmentAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    List<VideoInfoBean> list;

    public MyOpusFragmentAdapter(Context mContext, List<VideoInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps in the new list by reference and rebinds every row. getItemCount calls size on it, so
     * the list must not be null.
     */
    public void setData(List<VideoInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_opus_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Every row view reports its clicks to this adapter's onClick.
        view.setOnClickListener(this);
        return holder;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // onClick reads this Integer position back from the tag.
        holder.itemView.setTag(position);
        VideoInfoBean bean = list.get(position);
        if (bean.isDraft()) {
            holder.tv_draft.setVisibility(View.VISIBLE);
            holder.ll_like.setVisibility(View.GONE);
            Glide.with(mContext).load(Uri.fromFile(new File(bean.getIconVideoUrl()))).into(holder.imgThumb);
        } else {
            holder.tv_draft.setVisibility(View.GONE);
            holder.ll_like.setVisibility(View.VISIBLE);
            // For published videos the same field is passed to GlideUtil as an image address.
            GlideUtil.setImgUrl(mContext, bean.getIconVideoUrl(), holder.imgThumb);
            // Concatenating with "" yields a String, so setText shows it as text; a bare int
            // passed to setText would be taken as a string resource id.
            holder.tvNum.setText(bean.getLikeNum() + "");
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, row clicks are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_thumb)
        ImageView imgThumb;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_draft)
        TextView tv_draft;
        @BindView(R.id.ll_like)
        LinearLayout ll_like;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
