/*
 * Feeds a RecyclerView list of collected products. Each row shows a product's name, price, seller
 * name and cover image, plus a cancel control. Binding fills the row from the entry at its
 * position and routes taps to an optional listener: a row tap reports the view and position, and a
 * cancel tap reports the product id. With no listener set, taps do nothing.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;

import java.util.List;

public class CollectProductAdapter extends RecyclerView.Adapter<CollectProductAdapter.MyViewHolder> {

    /**
     * Held by reference, so the adapter must be notified after the caller changes the list.
     */
    private List<NewProductInfo> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public CollectProductAdapter(Context context, List<NewProductInfo> datas) {
        mContext = context;
        mDatas = datas;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_collect, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final NewProductInfo info = mDatas.get(position);
        // A null entry binds nothing, so a recycled row keeps its earlier text, image and
        // listeners.
        if (info != null) {
            holder.mTvTitle.setText(info.getGoodsName());
            // The price gets a ¥ prefix. When it contains a decimal point, as in ¥25.80, it is
            // passed to StringUtils.pointToSmallerFont with sizes 14 and 12; ¥25 is set as plain
            // text.
            String price = "¥" + info.getGoodsPrice();
            if (price.contains(".")) {
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(price, 14,12));
            } else {
                holder.mTvPrice.setText(price);
            }
            holder.mTvShopname.setText(info.getSellerName());
            // With no goods image nothing is loaded, so the cover keeps whatever image it already
            // had.
            if (info.getGoodsImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.mIvCover);
            }

            // The position is captured at bind time, and the handler reads the listener field only
            // at tap time. A listener set later therefore also reaches rows that are already
            // bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });

            holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports only the product id; removing the row and refreshing the list
                        // are left to the listener.
                        onItemClickListener.onCancelClick(info.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * A separate reference to the row view, set in the constructor alongside the one
         * RecyclerView.ViewHolder keeps.
         */
        View itemView;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_shopname)
        TextView mTvShopname;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        public MyViewHolder(@NonNull View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Set through setOnItemClickListener; each call replaces the previous listener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onCancelClick(String id);
    }
}
