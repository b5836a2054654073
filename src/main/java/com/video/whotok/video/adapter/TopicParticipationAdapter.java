/*
 * Shows VideoInfoBean entries as cards of a fixed 227 dp height, each with a cover image and a
 * formatted like count. onCreateViewHolder inflates a row, and the ViewHolder fills its view
 * fields through ButterKnife. onBindViewHolder then fills the row from mList at that position and
 * connects a tap on the whole row to the listener given to setOnItemClickListener. mList is the
 * caller's own list reference, and getItemCount reads its size directly.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.bean.VideoInfoBean;

import java.util.List;

/**
 * @Description: 参与话题适配器
 */

public class TopicParticipationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VideoInfoBean> mList;

    public TopicParticipationAdapter(Context context, List<VideoInfoBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.topic_participationr_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        VideoInfoBean info = mList.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        // A new LayoutParams is built on every bind and forces the card to full width. Its height
        // comes from DensityUtils.dp2px with 227, whatever height the layout file declares.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtils.dp2px(mContext, 227);
        holder1.rlTpiTopicAll.setLayoutParams(layoutParams);
        // TextUtils.isEmpty is true for both null and "", so either case takes the local
        // R.mipmap.loading image instead of the URL load.
        if (TextUtils.isEmpty(info.getIconVideoUrl())) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, holder1.rvTpiTopicItemPic);
        } else {
            GlideUtil.setImgUrl(mContext, info.getIconVideoUrl(), R.mipmap.loading, holder1.rvTpiTopicItemPic);
        }
        // The numeric like count is turned into text with String.valueOf and passed through
        // NumberFormatUtil.getFormatStr before display.
        holder1.tvTpiZanNum.setText(NumberFormatUtil.getFormatStr(String.valueOf(info.getLikeNum())));

        // A new listener replaces the old one on every bind. It reports the position captured when
        // the row was last bound, not a lookup made at tap time.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from the item view, so
     * they are set from creation until unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_tpi_topicAll)
        RelativeLayout rlTpiTopicAll;
        @BindView(R.id.rv_tpi_topicItemPic)
        RoundImageView rvTpiTopicItemPic;
        @BindView(R.id.iv_tpi_zanPic)
        ImageView ivTpiZanPic;
        @BindView(R.id.tv_tpi_zanNum)
        TextView tvTpiZanNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
