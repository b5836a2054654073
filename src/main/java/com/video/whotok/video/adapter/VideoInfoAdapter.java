/*
 * Shows Commend.DataBean comments, each with avatar, nickname, text, relative time and a like
 * control whose icon depends on getIsLike. A tap on a whole row goes through the adapter's own
 * onClick, which reads the position tagged at bind time. A tap on the thumb icon goes instead to
 * the ClickBack passed to the constructor, using the holder's live position, or opens the login
 * prompt when the user id is empty. add and remove edit the caller's list and notify RecyclerView.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DateUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.video.bean.Commend;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Description: 视频的评论详情适配器
 */

public class VideoInfoAdapter extends RecyclerView.Adapter<VideoInfoAdapter.HelpViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Commend.DataBean> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * Needed for thumb taps: the thumb listener calls it without a null check once a user id is
     * present.
     */
    private ClickBack clickBack;
    private boolean isThumb = false;
    private Intent intent;

    public VideoInfoAdapter(Context mContext, List<Commend.DataBean> mDatas, ClickBack clickBack) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.clickBack = clickBack;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_info_item, parent, false);
        HelpViewHolder helpViewHolder = new HelpViewHolder(view);
        // Every row shares this adapter as its click listener; onClick depends on the Integer tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return helpViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Commend.DataBean dataBean = mDatas.get(position);
        // Any getIsLike value other than 0 counts as liked and gets the focused icon. The icon is
        // set in both branches so a recycled row never keeps the previous comment's icon.
        if (dataBean.getIsLike() == 0) {
            holder.thumb.setImageResource(R.mipmap.thumb_gray);
            isThumb = false;
        } else {
            holder.thumb.setImageResource(R.mipmap.thumb_small_focus);
            isThumb = true;
        }
        GlideUtil.setUserImgUrl(mContext, dataBean.getCommentUserIcon(), holder.img);
        holder.name.setText(dataBean.getUserNickName());
        holder.content.setText(dataBean.getCommentContent());
        holder.tvTime.setText(DateUtil.getDifferTime(dataBean.getCommentDate()));
        // getLikeNum is shown as plain digits, with no number formatting.
        holder.tvThumbNum.setText(String.valueOf(dataBean.getLikeNum()));
        // A new listener is set on each bind. It asks the holder for its adapter position at tap
        // time rather than using the bound position, so it stays correct after inserts or removals
        // above the row. It ignores taps while the position is NO_POSITION.
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a user id other than the empty string lets the tap reach clickBack;
                // otherwise LoginUtils.showLogin is called.
                if (!AccountUtils.getUerId().equals("")) {
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        clickBack.thumbOrCancel(current);
                    }
                } else {
                    LoginUtils.showLogin(mContext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Unboxes the Integer tag written in onBindViewHolder, so the reported index is the
            // one the row had at its last bind.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * Positions after the insert keep stale tags until they are rebound.
     */
    public void add(Commend.DataBean dataBean, int position) {
        mDatas.add(position, dataBean);
        notifyItemInserted(position);
    }

    /**
     * position must lie between 0 and size minus 1, because List.remove throws
     * IndexOutOfBoundsException outside that range.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Receives the live adapter position of a tapped thumb icon; what a like or unlike does is up
     * to the implementer.
     */
    public interface ClickBack {
        void thumbOrCancel(int position);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_thumb)
        ImageView thumb;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        /**
         * Declares a second itemView field with the same name as RecyclerView.ViewHolder.itemView
         * and assigns it the same row view in the constructor, so both names refer to the row
         * root.
         */
        View itemView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
