/*
 * Binds ProductBean items into item_product_list_one cells, showing goodsTitle, maxPrice with a
 * yuan sign, and goodsPic as cover.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Vertical product list (ProductCellsAdapter). */
public class ProductListOneAdapter extends ProductCellsAdapter<ProductBean> {
    public ProductListOneAdapter(Context mContext, List<ProductBean> mDatas) {
        super(mContext, mDatas, R.layout.item_product_list_one);
    }

    @Override
    void bind(Holder holder, ProductBean info) {
        holder.title.setText(info.getGoodsTitle());
        // maxPrice is a string shown unformatted, e.g. "99" becomes "¥99".
        holder.price.setText("¥" + info.getMaxPrice());
        // goodsPic is a plain URL string on the bean, not a nested image object.
        GlideUtil.setImgUrl(mContext, info.getGoodsPic(), holder.cover);
    }
}
