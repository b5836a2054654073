package com.video.whotok.video.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.Commend;

import java.util.List;

/**
 * Comments of one video. A like tap flips the row at once and asks the host to send it; further
 * like taps are ignored until the host calls setClickLick(false).
 */
public class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {
    private final Activity activity;
    private List<Commend.DataBean> list;
    private final ClickBack clickBack;
    private boolean clickLick;

    public CommendAdapter(Activity activity, List<Commend.DataBean> list, String videoId, ClickBack clickBack) {
        this.activity = activity;
        this.list = list;
        this.clickBack = clickBack;
    }

    public void setData(List<Commend.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setClickLick(boolean clickLick) {
        this.clickLick = clickLick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Commend.DataBean bean = list.get(position);
        GlideUtil.setUserImgUrl(activity, bean.getCommentUserIcon(), holder.ivHead);
        holder.tvName.setText(bean.getUserNickName());
        holder.tvContent.setText(TextUtils.isEmpty(bean.getReCommentUserNickName()) ? bean.getCommentContent()
                : "@" + bean.getReCommentUserNickName() + " " + bean.getCommentContent());
        holder.tvTime.setText(DataUtils.getTime(bean.getCommentDate()));
        holder.tvLikeNum.setText(String.valueOf(bean.getLikeNum()));
        holder.ivLike.setAlpha(bean.getIsLike() == 1 ? 1f : 0.4f);
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (clickLick || pos < 0) {
                    return;
                }
                clickLick = true;
                boolean like = bean.getIsLike() != 1;
                bean.setIsLike(like ? 1 : 0);
                bean.setLikeNum(Math.max(0, bean.getLikeNum() + (like ? 1 : -1)));
                notifyItemChanged(pos);
                clickBack.thumbOrCancel(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final ImageView ivLike;
        final TextView tvLikeNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_commend_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_commend_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_commend_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_commend_time);
            ivLike = (ImageView) itemView.findViewById(R.id.iv_commend_like);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_commend_like_num);
        }
    }

    public interface ClickBack {
        void thumbOrCancel(int position);
    }
}
