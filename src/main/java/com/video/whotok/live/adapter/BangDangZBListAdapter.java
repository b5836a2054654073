/*
 * Shows a ranking of streamers in a RecyclerView, one row per entry with its rank, avatar,
 * nickname, a formatted total and an action button. onCreateViewHolder inflates a row and attaches
 * a whole-row click that reads the position back from the view tag set in onBindViewHolder. The
 * action button's label and style depend on whether the entry is live and, if not, whether it is
 * followed. Its click repeats the same test to choose a ZBClick callback. The constructor keeps
 * the caller's list reference, so the caller's later edits show once the adapter is notified.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.live.mode.BangDanZBList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BangDangZBListAdapter extends RecyclerView.Adapter<BangDangZBListAdapter.VideoHolder> {
    /**
     * The initial empty list is replaced by whatever the constructor receives, and getItemCount
     * reads that list directly.
     */
    private List<BangDanZBList.ObjBean.RankListBean> mlist = new ArrayList<>();
    private Context mContext;
    /**
     * Optional listener; every use checks it for null, so clicks do nothing until setZBClick has
     * been called.
     */
    private ZBClick zbClick;

    public void setZBClick(ZBClick zbClick) {
        this.zbClick = zbClick;
    }

    public BangDangZBListAdapter(Context context, List<BangDanZBList.ObjBean.RankListBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_bang, parent, false);
        // The listener is set once per inflated view. It reads the position from the tag instead
        // of capturing it, because the same view is rebound to other positions as it is recycled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zbClick != null) {
                    zbClick.OnItemClick((Integer) v.getTag());
                }
            }
        });
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        // Stores the bound position as an Integer for the row click listener created in
        // onCreateViewHolder.
        holder.itemView.setTag(position);
        final BangDanZBList.ObjBean.RankListBean bean = mlist.get(position);
        holder.tvRank.setText(bean.getRankNum()+"");
        // TextUtils.isEmpty treats null and "" alike, so in both cases no image load is started.
        if(!TextUtils.isEmpty(bean.getPhoto())) {
            GlideUtil.setUserImgUrl(mContext, bean.getPhoto(), holder.imgHeadIcon);
        }
        holder.tvNickName.setText(bean.getNickname());
        // At least one integer digit and exactly two decimals: 1234.5 becomes "1234.50", 0.456
        // becomes "0.46" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        String totalPeas = df.format(new Double(bean.getTotalPeas()));
        holder.tvInfo.setText(totalPeas + "  " + mContext.getString(R.string.str_gda_huo_dou));
        // 判断是否关注 是否在线
        if (bean.getIsLive() == 1) {
            holder.tvGoTo.setText(mContext.getString(R.string.str_adapter_go_dl));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn);
        } else {
            if (bean.getIsAttention() == 0) {
                holder.tvGoTo.setText(mContext.getString(R.string.str_gma_gz));
                holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
            } else {
                holder.tvGoTo.setText(mContext.getString(R.string.str_gma_already_gz));
                holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
            }
        }
        // A fresh listener replaces the previous one on each bind, so it refers to this bean and
        // position. Its branches follow the same order as the label choice above, so the button
        // does what it shows.
        holder.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id counts as logged out; the login prompt opens and no callback is
                // made.
                if (!AccountUtils.getUerId().equals("")) {
                    if (zbClick != null) {
                        if (bean.getIsLive() == 1) {
                            zbClick.GoToLive(position);
                        } else {
                            if (bean.getIsAttention() == 0) {
                                zbClick.Follow(position);
                            } else {
                                zbClick.Cancel(position);
                            }
                        }
                    }
                } else {
                    LoginUtils.showLogin(mContext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when entries move.
        return position;
    }

    /**
     * 业务相关handler
     */

    public interface ZBClick {
        /**
         * Every callback receives the adapter position of the row. OnItemClick comes from a tap on
         * the whole row, the other three from the action button.
         */
        void OnItemClick(int pos);

        void GoToLive(int pos);

        void Follow(int pos);

        void Cancel(int pos);
    }

    /**
     * ButterKnife fills the annotated fields from the row view in the constructor. The holder's
     * own itemView field hides the inherited one but is set to the same view.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.nickname)
        TextView tvNickName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_goto)
        TextView tvGoTo;
        @BindView(R.id.head_icon)
        ImageView imgHeadIcon;

        VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
