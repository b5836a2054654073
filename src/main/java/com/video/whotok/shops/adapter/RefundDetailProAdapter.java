/*
 * Shows the goods of an after-sale order in a RecyclerView, one row per OrderGoodsListVOListBean
 * with an image, name, spec, price and quantity. onCreateViewHolder inflates a row and binds its
 * views through ButterKnife, and onBindViewHolder fills them from the list entry at the given
 * position. setData swaps the list and redraws everything, and getItemCount reads the current
 * list, so the list must be non-null whenever the RecyclerView asks for its count.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.NewBuyerAfterSaleDetailBean;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class RefundDetailProAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean> mDatas;
    private Context mContext;
    /**
     * Holds the holder bound most recently; onBindViewHolder reassigns it on each call, and it has
     * no meaning outside that call.
     */
    private ViewHolder viewHolder;

    public RefundDetailProAdapter(Context mContext, List<NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false applies RecyclerView's layout params without attaching the
        // view, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.refund_detail_pro_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setData(List<NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean> mDatas) {
        this.mDatas = mDatas;
        // notifyDataSetChanged rebinds all visible rows.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // Stores the row's position as its tag, which goes stale if items move without a rebind.
        holder.itemView.setTag(i);
        NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean listBean = mDatas.get(i);
        viewHolder = ((ViewHolder) holder);
        // Without a spec image, the local loading drawable is loaded directly, so a recycled row
        // does not keep another product's picture.
        if (listBean.getGoodsSpeImg() != null) {
            GlideUtil.setImgUrl(mContext, listBean.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivPropic);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivPropic);
        }
        // A quantity of 2 and a price of 9.9 render as "X2" and "¥ 9.9".
        viewHolder.pronum.setText("X" + listBean.getGoodsSpeNum());
        viewHolder.projg.setText("¥ " + listBean.getGoodsSpePrice());
        viewHolder.proname.setText(listBean.getGoodsName());
        viewHolder.progg.setText(listBean.getGoodsSpeName());
    }


    @Override
    public int getItemCount() {
        // The count follows the list set last, by the constructor or by setData.
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_propic)
        RoundImageView ivPropic;
        @BindView(R.id.proname)
        TextView proname;
        @BindView(R.id.progg)
        TextView progg;
        @BindView(R.id.projg)
        TextView projg;
        @BindView(R.id.pronum)
        TextView pronum;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
