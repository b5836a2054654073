/*
 * RecyclerView adapter for the goods of an after-sales order: each row shows an image, name, spec,
 * quantity and price. Its two buttons pass the bound goods bean to an optional OnProListener.
 * ButterKnife fills the holder's fields when it is constructed.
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

import com.video.whotok.mine.model.ShouhouDetailinfo;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换货商品的列表
 */
public class TuihuanAdapter extends RecyclerView.Adapter<TuihuanAdapter.MyInviteViewHolder> {


    private Context mContext;
    /**
     * The initializer is replaced by the constructor's list, which is stored as given.
     */
    private List<ShouhouDetailinfo.ObjBean.OrderGoodsListVOListBean> mlist = new ArrayList<>();
    /**
     * May stay null; both button handlers check it and then ignore the click.
     */
    public OnProListener onItemClickListener;

    public TuihuanAdapter(Context context, List<ShouhouDetailinfo.ObjBean.OrderGoodsListVOListBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    public void setOnItemClickListener(OnProListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TuihuanAdapter.MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated against the parent for its layout parameters, but not attached,
        // because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouhou_list, parent, false);
        return new TuihuanAdapter.MyInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TuihuanAdapter.MyInviteViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        // bean is captured once, so the click handlers below report the item that was bound here,
        // not whatever sits at that position later.
        final ShouhouDetailinfo.ObjBean.OrderGoodsListVOListBean bean = mlist.get(position);

        // Without a spec image the local loading drawable is shown; otherwise the URL loads with
        // that drawable as placeholder.
        if(bean.getGoodsSpeImg()!=null){
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, holder.img);
        }else{
            GlideUtil.setLocalImgUrl(mContext,R.mipmap.loading, holder.img);
        }


        holder.tv_title.setText(mlist.get(position).getGoodsName());
        holder.tv_guige.setText(mlist.get(position).getGoodsSpeName());
        // Quantity is prefixed with "x", so 3 shows as "x3".
        holder.tv_num.setText("x" + mlist.get(position).getGoodsSpeNum());
        // Price is appended to a string resource prefix, for example prefix + "59.00".
        holder.tv_price.setText(APP.getContext().getString(R.string.str_all_money) + mlist.get(position).getGoodsSpePrice());


        // yes_sq reports to lookSqJd and no_sq to goToSq, both with the bean bound here.
        holder.yes_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.lookSqJd(bean);
                }
            }
        });

        holder.no_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class MyInviteViewHolder extends RecyclerView.ViewHolder {
        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            // Binding here fills every @BindView field below before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.no_sq)
        TextView no_sq;
        @BindView(R.id.yes_sq)
        TextView yes_sq;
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
        @BindView(R.id.ygshq)
        TextView ygshq;

    }


    /**
     * Receives the goods bean for the two row actions.
     */
    public interface OnProListener {
        void lookSqJd(ShouhouDetailinfo.ObjBean.OrderGoodsListVOListBean bean);

        void goToSq(ShouhouDetailinfo.ObjBean.OrderGoodsListVOListBean bean);
    }
}
