/*
 * Shows a contribution ranking in a RecyclerView, with rank, avatar, nickname, a formatted money
 * total and a follow button per row. onCreateViewHolder inflates each row and attaches a row click
 * that reads the position from the tag set during binding. onBindViewHolder fills the row and sets
 * a new follow-button listener. That listener checks for a logged-in user, then calls Follow or
 * Cancel on the optional ZBJZClick listener.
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
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ContributionListFragmentAdapter extends RecyclerView.Adapter<ContributionListFragmentAdapter.VideoHolder> {
    private List<BangDanZBJZList.ListBean> mlist = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null; both click paths check it before calling, so unset means taps are ignored.
     */
    private ZBJZClick jzClick;

    public void setZBJZClick(ZBJZClick jzClick) {
        this.jzClick = jzClick;
    }

    public ContributionListFragmentAdapter(Context context,List<BangDanZBJZList.ListBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.contri_list_fra_ada_item, parent, false);
        // Attached once per inflated row. It takes the position from the tag so a recycled row
        // reports its current position, not the one it first had.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jzClick != null) {
                    jzClick.OnItemClick((Integer)v.getTag());
                }
            }
        });
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        // The Integer tag is what the row click listener above casts back to a position.
        holder.itemView.setTag(position);
        final BangDanZBJZList.ListBean bean = mlist.get(position);
        holder.tvRank.setText(bean.getNum()+"");
        // Without a photo the avatar is cleared, so a recycled row does not keep an old image.
        if(!TextUtils.isEmpty(bean.getPhoto())){
            GlideUtil.setUserImgUrl(mContext,bean.getPhoto(),holder.imgHeadIcon);
        } else {
            holder.imgHeadIcon.setImageDrawable(null);
        }
        holder.tvNickName.setText(bean.getNickname());
        // Two fixed decimals: a total of 12.5 shows as "12.50" and 0 as "0.00".
        DecimalFormat df=new DecimalFormat("#0.00");
        String money=df.format(new Double(bean.getTotalMoney()));
        holder.tvInfo.setText(money + "  " + mContext.getString(R.string.str_gda_huo_dou));
        // 判断是否关注
        if (bean.getIsAttention() == 0) {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
        } else {
            holder.tvGoTo.setText(mContext.getString(R.string.str_gma_already_gz));
            holder.tvGoTo.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
        }
        // The click reads the attention flag from the captured bean when tapped, so the callback
        // follows the bean's current value even before the row is rebound.
        holder.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id means nobody is logged in, so the login prompt is shown instead
                // of any callback.
                if (!AccountUtils.getUerId().equals("")) {
                    if (jzClick != null) {
                        if (bean.getIsAttention() == 0) {
                            jzClick.Follow(position);
                        } else {
                            jzClick.Cancel(position);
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
        // Positions serve as ids, so an entry's id changes when the list shifts.
        return position;
    }

    /**
     *  业务相关handler
     */

    public interface ZBJZClick {
        /**
         * Each callback receives the row's adapter position; OnItemClick is fired from the whole
         * row, Follow and Cancel from the button.
         */
        void OnItemClick(int pos);
        void Follow(int pos);
        void Cancel(int pos);
    }

    /**
     * Filled by ButterKnife in the constructor. The itemView field hides the inherited field of
     * the same name but holds the same view.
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
        @BindView(R.id.tv_gui)
        TextView tvGuiZu;
        VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
