/*
 * Shows MiddleListBean goods rows, each with an image, name, spec, count and price, plus a choice
 * of status labels. The labels depend on orderStatus and modetype, which are fixed at
 * construction. onCreateViewHolder inflates item_shouhou_list and MyInviteViewHolder binds its
 * views. onBindViewHolder fills those views from the bean at the position and attaches click
 * handlers that hand that bean to the OnProListener. The listener can be set at any time, because
 * each click reads the field only when it happens.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.ShouhouInfo;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ShouhouListAdapter extends RecyclerView.Adapter<ShouhouListAdapter.MyInviteViewHolder> {

    private Context mContext;
    private List<ShouhouInfo.ObjBean.MiddleListBean> mlist = new ArrayList<>();
    private int orderStatus;
    private int modetype;
    public ShouhouListAdapter.OnProListener onItemClickListener;

    /**
     * The given list replaces the initial empty one and is held by reference, so later changes to
     * it appear only after the caller notifies the adapter.
     */
    public ShouhouListAdapter(Context mContext, List<ShouhouInfo.ObjBean.MiddleListBean> mlist, int orderStatus, int modetype) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.orderStatus = orderStatus;
        this.modetype = modetype;
    }

    public void setOnItemClickListener(ShouhouListAdapter.OnProListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouhou_list, parent, false);
        MyInviteViewHolder holder = new MyInviteViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyInviteViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final ShouhouInfo.ObjBean.MiddleListBean bean = mlist.get(position);
        // A null image URL shows the local loading image instead of loading one from the network.
        if (bean.getGoodsSpeUrl() != null) {
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeUrl(), R.mipmap.loading, holder.img);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, holder.img);
        }

        holder.tv_title.setText(mlist.get(position).getGoodsName());
        holder.tv_guige.setText(mlist.get(position).getGoodsSpeName());
        // The count is prefixed with "x", so a count of 3 shows "x3".
        holder.tv_num.setText("x"+mlist.get(position).getGoodsSpeNum());
        holder.tv_price.setText(APP.getContext().getString(R.string.str_all_money) + mlist.get(position).getGoodsPrice());
        // At most one of no_sq, yes_sq and ygshq is made visible. Other orderStatus values, and
        // status 4 with a modetype other than 1, leave the visibility of all three untouched.
        switch (orderStatus) {
            case 2:
            case 3:
                // For status 2 or 3, a returnStatus of 0 shows no_sq and any other value shows
                // yes_sq.
                if (bean.getReturnStatus() == 0) {
                    holder.no_sq.setVisibility(View.VISIBLE);
                    holder.yes_sq.setVisibility(View.GONE);
                    holder.ygshq.setVisibility(View.GONE);
                } else {
                    holder.no_sq.setVisibility(View.GONE);
                    holder.yes_sq.setVisibility(View.VISIBLE);
                    holder.ygshq.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (modetype == 1) {
                    // When orderOver is 0, a returnAudit of 0 or 2 shows no_sq and any other audit
                    // value shows yes_sq. A nonzero orderOver shows only ygshq, which has no click
                    // handler.
                    if (bean.getOrderOver() == 0) {
                        if (bean.getReturnAudit() == 0 || bean.getReturnAudit() == 2) {
                            holder.no_sq.setVisibility(View.VISIBLE);
                            holder.yes_sq.setVisibility(View.GONE);
                            holder.ygshq.setVisibility(View.GONE);
                        } else {
                            holder.no_sq.setVisibility(View.GONE);
                            holder.yes_sq.setVisibility(View.VISIBLE);
                            holder.ygshq.setVisibility(View.GONE);
                        }
                    } else {
                        holder.no_sq.setVisibility(View.GONE);
                        holder.yes_sq.setVisibility(View.GONE);
                        holder.ygshq.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }
        // Handlers are reattached on every bind, so a recycled row reports the bean it shows now.
        // A null listener makes the click do nothing.
        holder.yes_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.lookSqJd(bean);
                }
            }
        });
        holder.no_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.goToSq(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_guige)
        TextView tv_guige;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.yes_sq)
        TextView yes_sq;
        @BindView(R.id.no_sq)
        TextView no_sq;
        @BindView(R.id.ygshq)
        TextView ygshq;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * goToSq is called from no_sq and lookSqJd from yes_sq, each with the bean of the clicked row.
     */
    public interface OnProListener {
        void goToSq(ShouhouInfo.ObjBean.MiddleListBean bean);

        void lookSqJd(ShouhouInfo.ObjBean.MiddleListBean bean);

    }
}
