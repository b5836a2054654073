/*
 * Shows NewProductInfo entries in a RecyclerView as product cards with cover, name, price, sales
 * count, distance and city, and reports taps to an optional listener with the tapped position.
 * onCreateViewHolder inflates item_product_list2, and the holder fills its view fields through
 * Butter Knife. onBindViewHolder then writes the entry at each position into those views. The type
 * given to the constructor decides whether the list is capped at ten rows.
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

public class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Row limit switch: 1 caps getItemCount at ten, and any other value shows the whole list.
     */
    private int type;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public HomeProductAdapter(Context mContext, List<NewProductInfo> mDatas,int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_list2, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);

        NewProductInfo info = mDatas.get(position);
        if (info != null) {
            holder.mTvTitle.setText(info.getGoodsName());
            // The ¥ prefix is added before the dot check. A price of 12.5 becomes ¥12.5 and goes
            // through the smaller-font helper with sizes 16 and 12, while 12 stays plain as ¥12.
            String price = "¥" + info.getGoodsPrice();
            if (price.contains(".")) {
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(price, 16, 12));
            } else {
                holder.mTvPrice.setText(price);
            }

            holder.mTvSale.setText(mContext.getResources().getString(R.string.xiaoliang)+info.getPurchaseNum());

            // A distance of exactly "0" or "0.0" is shown as 0.1km; any other value gets km
            // appended, so 2.3 gives 2.3km.
            if ("0.0".equals(info.getDistance()) || "0".equals(info.getDistance())) {
                holder.mTvDistence.setText("0.1km");
            } else {
                holder.mTvDistence.setText(info.getDistance() + "km");
            }

            holder.mTvCity.setText(info.getAddress());


            if (info.getGoodsImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.mIvCover);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Taps do nothing until setOnItemClickListener has set a listener, and the
                        // position reported is the one captured when the row was bound.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (type ==1){
            // With type 1, 25 entries give 10 rows and 7 entries give 7.
            return mDatas.size()<=10? mDatas.size():10;
        }
        return  mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_sale)
        TextView mTvSale;
        @BindView(R.id.tv_distence)
        TextView mTvDistence;
        @BindView(R.id.tv_city)
        TextView mTvCity;

        /**
         * Holds the same view as the inherited itemView.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
