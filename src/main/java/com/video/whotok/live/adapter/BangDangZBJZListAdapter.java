/*
 * Fills a RecyclerView with ranking rows from BangDanZBJZList.ListBean items: a zero-padded rank,
 * an avatar, an optional noble badge, a nickname, a labelled amount and a follow button. Row taps
 * and button taps go to an optional ZBJZClick listener as adapter positions; when no user id is
 * stored, a button tap opens a login prompt instead. The whole-row listener is created once per
 * holder and reads the row position from the view tag that every bind rewrites. Follow state is
 * only read here, and the button changes after the caller updates the item and the row is bound
 * again.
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
import com.video.whotok.live.mode.BangDanZBJZList;
import com.video.whotok.live.util.BangDanViewUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间内的火力榜适配器
 */
public class BangDangZBJZListAdapter extends RecyclerView.Adapter<BangDangZBJZListAdapter.VideoHolder> {
    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference; the item count
     * and the items come straight from it.
     */
    private List<BangDanZBJZList.ListBean> mlist = new ArrayList<>();
    /**
     * Optional; when null, row taps and a logged-in user's button taps do nothing.
     */
    private ZBJZClick jzClick;

    public interface ZBJZClick {
        void OnItemClick(int pos);

        void Follow(int pos);

        void Cancel(int pos);
    }

    public void setZBJZClick(ZBJZClick jzClick) {
        this.jzClick = jzClick;
    }

    public BangDangZBJZListAdapter(Context context, List<BangDanZBJZList.ListBean> list) {
        mContext = context;
        mlist = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_bang, parent, false);
        // Set once per holder; the position comes from the tag written in onBindViewHolder, so
        // recycled views report their current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jzClick != null) {
                    jzClick.OnItemClick((Integer) v.getTag());
                }
            }
        });
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        // Written first so that the row listener always sees the position of the item now shown.
        holder.itemView.setTag(position);
        final BangDanZBJZList.ListBean listBean = mlist.get(position);
        // Ranks below 10 get a leading zero, so 7 shows as "07" while 12 stays "12".
        if (listBean.getNum() < 10) {
            holder.tvRank.setText("0" + listBean.getNum());
        } else {
            holder.tvRank.setText(listBean.getNum() + "");
        }
        if (!TextUtils.isEmpty(listBean.getPhoto())) {
            GlideUtil.setUserImgUrl(mContext, listBean.getPhoto(), holder.imgHeadIcon);
        }

        // The badge appears only when isVip is the string "1" and nobleLevel is above 0; otherwise
        // it is hidden, so a recycled row does not keep an old badge.
        if (listBean.getIsVip().equals("1") && listBean.getNobleLevel() > 0) {
            holder.tvGuiZu.setVisibility(View.VISIBLE);
            BangDanViewUtil.setNobleLevel(mContext, listBean.getNobleLevel(), holder.tvGuiZu);
        } else {
            holder.tvGuiZu.setVisibility(View.GONE);
        }
        holder.tvNickName.setText(listBean.getNickname());
        // Two decimals with at least one integer digit, so 1234.5 gives "1234.50".
        String allMoneyText = new DecimalFormat("#0.00").format(new Double(listBean.getTotalMoney()));
        // The str_adapter_fire_qu_dou text comes first, and the amount follows it with no
        // separator.
        holder.tvInfo.setText(mContext.getString(R.string.str_adapter_fire_qu_dou) + allMoneyText);


        if (listBean.getIsAttention() == 0) {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
        } else {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_already_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
        }
        // Set again on each bind, so it captures this item and position; whether Follow or Cancel
        // runs depends on isAttention as it was when the row was bound.
        holder.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored user id counts as logged out and opens the login screen instead
                // of calling the listener.
                if (!AccountUtils.getUerId().equals(""))//判断是否登录
                {
                    if (jzClick != null) {
                        if (listBean.getIsAttention() == 0)
                            jzClick.Follow(position);
                        else
                            jzClick.Cancel(position);
                    }
                } else {
                    LoginUtils.showLogin(mContext);//若用户未登录则跳转到登录界面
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
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_gui)
        TextView tvGuiZu;
        /**
         * Refers to the same view as the inherited itemView; ButterKnife binds the annotated
         * fields from it.
         */
        View itemView;

        VideoHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
