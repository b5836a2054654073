/*
 * Shows at most three recommended goods as RecyclerView cards, each with a title and cover image,
 * and opens the product detail page with the goods id when a card is tapped. Rows come straight
 * from the list given to the constructor, and getItemCount caps the count at three, so entries
 * beyond the third are never bound.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.mode.ShopTuijianInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ShopTuijianAdapter extends RecyclerView.Adapter<ShopTuijianAdapter.MyViewHolder> {

    private Context mContext;
    private List<ShopTuijianInfo.ObjBean.SellerGoodsVOListBean> mDatas;

    public ShopTuijianAdapter(Context context, List<ShopTuijianInfo.ObjBean.SellerGoodsVOListBean> data) {
        this.mContext = context;
        this.mDatas = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuijian_shop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ShopTuijianInfo.ObjBean.SellerGoodsVOListBean info = mDatas.get(position);
        // A null entry skips binding, and the row keeps the content and click listener of its last
        // bind.
        if (info != null) {
            holder.mTvTitle.setText(info.getGoodsName());
            // This call passes no placeholder resource, unlike the cart row binding.
            GlideUtil.setImgUrl(mContext,info.getImgUrl(),holder.mIvCover);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    // The goodsId extra is what ProductDetailTwoActivity receives for the tapped
                    // card.
                    intent.putExtra("goodsId",info.getGoodsId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 5 entries show 3 rows and 2 entries show 2, so the positions onBindViewHolder gets
        // stay below 3.
        return mDatas.size() <=3 ? mDatas.size() :3;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.cardView)
        CardView mCardView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        /**
         * Shadows the base class's public itemView field and holds the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
