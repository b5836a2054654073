/*
 * Draws a RecyclerView row for each BsJyzBean list entry, using the list instance the caller
 * passed in. onBindViewHolder picks the row background from type and shows or hides the feedback
 * area from orderStatus, type and FeekbackStatus. It then fills the text fields and attaches click
 * handlers that report the bound position to the registered listener. Without a listener, clicks
 * do nothing.
 */
package com.video.whotok.usdt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.usdt.bean.BsJyzBean;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.TimeUtils;

import java.util.ArrayList;

public class BsJyzAdapter extends RecyclerView.Adapter<BsJyzAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list and sees the caller's changes after a notify call.
     */
    private ArrayList<BsJyzBean.ObjBean.ListBean> jyzList = new ArrayList<>();
    private ViewHolder viewHolder;
    /**
     * Stays null until setOnItemClickListener is called; every click handler checks it first.
     */
    private onClickListener onClickListener;

    public BsJyzAdapter(Context context, ArrayList<BsJyzBean.ObjBean.ListBean> list) {
        mContext = context;
        jyzList = list;
    }

    public void setOnItemClickListener(onClickListener onItemClickListener) {
        onClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        final BsJyzBean.ObjBean.ListBean listBean = jyzList.get(position);
        // Type 0 gets the sale background and type 1 the buy background; any other type sets no
        // image, so a recycled holder keeps its previous one.
        if (listBean.getType() == 0){//卖家
            GlideUtil.setLocalImgUrl(mContext,R.mipmap.bs_sale_bg, holder.ivBg);
        }else if (listBean.getType() == 1){
            GlideUtil.setLocalImgUrl(mContext,R.mipmap.bs_buy_bg, holder.ivBg);
        }

        // Statuses 2 and 3 hide the feedback area. For statuses 0 and 1 a zero FeekbackStatus
        // hides it and any other value shows mtv_ssz. The one exception is status 1 with type 0,
        // which always shows the area and, when FeekbackStatus is 0, shows tvXgIcon and hides
        // mtv_ssz.
        if (listBean.getOrderStatus() == 2 || listBean.getOrderStatus() == 3) {
            holder.rl_fb.setVisibility(View.GONE);
        }else if (listBean.getOrderStatus() == 0) {
            if (listBean.getType() ==1) {
                if (listBean.getFeekbackStatus() == 0) {
                    holder.rl_fb.setVisibility(View.GONE);
                } else {
                    holder.rl_fb.setVisibility(View.VISIBLE);
                    holder.tvXgIcon.setVisibility(View.GONE);
                    holder.mtv_ssz.setVisibility(View.VISIBLE);
                }
            }else if(listBean.getType() ==0){
                if (listBean.getFeekbackStatus() == 0) {
                    holder.rl_fb.setVisibility(View.GONE);
                } else {
                    holder.rl_fb.setVisibility(View.VISIBLE);
                    holder.tvXgIcon.setVisibility(View.GONE);
                    holder.mtv_ssz.setVisibility(View.VISIBLE);
                }
            }
        }else if (listBean.getOrderStatus() == 1) {
            if (listBean.getType() ==1) {
                if (listBean.getFeekbackStatus() == 0) {
                    holder.rl_fb.setVisibility(View.GONE);
                } else {
                    holder.rl_fb.setVisibility(View.VISIBLE);
                    holder.tvXgIcon.setVisibility(View.GONE);
                    holder.mtv_ssz.setVisibility(View.VISIBLE);
                }
            }else if (listBean.getType() ==0){//卖家
                holder.rl_fb.setVisibility(View.VISIBLE);
                if (listBean.getFeekbackStatus() == 0) {
                    holder.tvXgIcon.setVisibility(View.VISIBLE);
                    holder.mtv_ssz.setVisibility(View.GONE);
                } else {
                    holder.tvXgIcon.setVisibility(View.GONE);
                    holder.mtv_ssz.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.tv_ddbh_num.setText(listBean.getOrderNum());
        // Appending "" turns the value into a String, so setText shows it as text.
        holder.tv_yhid_num.setText((listBean.getBuyerNo()) + "");
        // Type 0 gets the ayd_mjid label and every other type the ayd_seller_id label.
        if (listBean.getType() == 0) {
            holder.tv_yhid.setText(APP.getContext().getString(R.string.ayd_mjid));
        }else{
            holder.tv_yhid.setText(APP.getContext().getString(R.string.ayd_seller_id));
        }
        // createTime is treated as a long and formatted as year-month-day with a 24-hour clock.
        holder.tv_xdsj_text.setText(TimeUtils.longToString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.tv_gmsl_text.setText(listBean.getNumber());
        // The price is appended to the localised label without a separator.
        holder.tv_bz_text.setText(APP.getContext().getString(R.string.str_all_money) + listBean.getTotalPrice());

        // Handlers are recreated on each bind and capture that bind's position, so a click reports
        // the row the holder last showed.
        holder.tvXgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onFbClick(v, position);
                }
            }
        });
        holder.mtv_ssz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSsClick(v, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return jyzList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bsjyz_adapter, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xg_icon)
        TextView tvXgIcon;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_ddbh_num)
        TextView tv_ddbh_num;
        @BindView(R.id.tv_yhid_num)
        TextView tv_yhid_num;
        @BindView(R.id.tv_xdsj_text)
        TextView tv_xdsj_text;
        @BindView(R.id.tv_gmsl_text)
        TextView tv_gmsl_text;
        @BindView(R.id.tv_bz_text)
        TextView tv_bz_text;
        @BindView(R.id.tv_ssz)
        TextView mtv_ssz;
        @BindView(R.id.rl_fb)
        RelativeLayout rl_fb;
        @BindView(R.id.tv_yhid)
        TextView tv_yhid;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through BsJyzAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the row position for each click: tvXgIcon calls onFbClick, mtv_ssz calls onSsClick
     * and the whole row calls onItemClick.
     */
    public interface onClickListener {
        void onFbClick(View view, int position);

        void onSsClick(View view, int position);
        void onItemClick(View view, int position);
    }
}
