/*
 * Binds NewProductInfo items into item_product_list cells, showing name, a yuan-prefixed price and
 * the cover image.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Horizontal strip of new products (ProductCellsAdapter). */
public class ProductListAdapter extends ProductCellsAdapter<NewProductInfo> {
    public ProductListAdapter(Context mContext, List<NewProductInfo> mDatas) {
        super(mContext, mDatas, R.layout.item_product_list);
    }

    @Override
    void bind(Holder holder, NewProductInfo info) {
        holder.title.setText(info.getGoodsName());
        // The price string is appended unformatted, so "12.50" shows as "¥12.50".
        holder.price.setText("¥" + info.getGoodsPrice());
        // The image load is skipped when the item has no goodsImg object.
        if (info.getGoodsImg() != null) GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.cover);
    }
}
