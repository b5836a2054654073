/*
 * Drives a RecyclerView of ranking rows from RankListBean items; each row shows a rank, an avatar,
 * a nickname, a formatted amount and a follow or followed button. Row clicks and button taps go to
 * an optional JZClick listener along with the adapter position. The whole-row click listener is
 * set once per view holder and finds its position through the view tag, which onBindViewHolder
 * rewrites on every bind. The adapter never changes the follow state itself; the button changes
 * only after the item data changes and the row is bound again.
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
import com.video.whotok.live.mode.BangDanJZList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间内的火力榜适配器
 */
public class BangDangJZListAdapter extends RecyclerView.Adapter<BangDangJZListAdapter.VideoHolder> {
    private Context mContext;
    /**
     * The empty list here is replaced by the constructor's argument, which is then kept by
     * reference.
     */
    private List<BangDanJZList.ObjBean.RankListBean> mlist = new ArrayList<>();
    /**
     * May stay null; every callback site checks it, so taps then do nothing apart from the login
     * prompt.
     */
    private JZClick jzClick;

    /**
     * Callbacks receive adapter positions; whether Follow or Cancel is called depends on the
     * item's isAttention value at bind time.
     */
    public interface JZClick {
        void OnItemClick(int pos);

        void Follow(int pos);

        void Cancel(int pos);
    }

    public void setJZClick(JZClick jzClick) {
        this.jzClick = jzClick;
    }

    public BangDangJZListAdapter(Context context, List<BangDanJZList.ObjBean.RankListBean> list) {
        mContext = context;
        mlist = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_bang, parent, false);
        // One listener per created view; it reads the Integer position tag that onBindViewHolder
        // sets, so recycled views report the row they now show.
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
        // Rewritten on each bind so that the shared row listener never reports a stale position.
        holder.itemView.setTag(position);
        final BangDanJZList.ObjBean.RankListBean listBean = mlist.get(position);
        holder.tvRank.setText(listBean.getRankNum() + "");
        // An empty photo skips the Glide call entirely.
        if (!TextUtils.isEmpty(listBean.getPhoto())) {
            GlideUtil.setUserImgUrl(mContext, listBean.getPhoto(), holder.imgHeadIcon);
        }
        holder.tvNickName.setText(listBean.getNickname());
        // "#0.00" keeps at least one integer digit and exactly two decimals, so 12.5 becomes
        // "12.50" and 0.456 becomes "0.46".
        String allMoneyText = new DecimalFormat("#0.00").format(new Double(listBean.getTotalPeas()));
        holder.tvInfo.setText(allMoneyText + "  " + mContext.getString(R.string.str_gda_huo_dou));
        // A value of 0 means not followed; any other value shows the followed label and
        // background.
        if (listBean.getIsAttention() == 0) {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
        } else {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_already_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
        }
        holder.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at tap time rather than at bind time, so a later login
                // takes effect without rebinding.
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
        /**
         * Refers to the same view as the inherited itemView; ButterKnife fills the annotated
         * fields from it in the constructor.
         */
        View itemView;

        VideoHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
