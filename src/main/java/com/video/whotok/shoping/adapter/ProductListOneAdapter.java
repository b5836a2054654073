package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Vertical product list: cover, name and price. */
public class ProductListOneAdapter extends RecyclerView.Adapter<ProductListOneAdapter.Holder> {
    private Context mContext;
    private List<ProductBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ProductListOneAdapter(Context mContext, List<ProductBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_product_list_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        ProductBean info = mDatas.get(position);
        holder.title.setText(info.getGoodsTitle());
        holder.price.setText("¥" + info.getMaxPrice());
        GlideUtil.setImgUrl(mContext, info.getGoodsPic(), holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title, price;

        Holder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.iv_cover);
            title = (TextView) v.findViewById(R.id.tv_title);
            price = (TextView) v.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
