/*
 * Feeds a list of GoodsObj into a ListView-style BaseAdapter, one row per item showing an image,
 * name, spec, price and quantity. getView reuses recycled rows: a fresh row is inflated and a
 * ButterKnife-bound ViewHolder is stored as its tag, while a recycled row returns its holder
 * through getTag. The adapter keeps the caller's list and reads it on every call, so the count and
 * the rows follow whatever the list holds when asked.
 */
package com.video.whotok.shops.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shops.moudle.GoodsObj;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private List<GoodsObj> mList;
    private Context mContext;


    public OrderDetailAdapter(List<GoodsObj> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // mList must be non-null, and an empty list gives zero rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout params are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_verification, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsObj goodsObj = mList.get(position);
        // Without a spec image, an empty URL is passed instead, with the same loading placeholder
        // resource, so a recycled row gets a new image request either way.
        if (goodsObj.getGoodsSpeImg() != null) {
            GlideUtil.setImgUrl(mContext, goodsObj.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivItvImage);
        } else {
            GlideUtil.setImgUrl(mContext, "", R.mipmap.loading, viewHolder.ivItvImage);
        }
        viewHolder.tvItvShopTitle.setText(goodsObj.getGoodsName());
        viewHolder.tvItvGuiGe.setText(goodsObj.getGoodsSpeName());
        // A price of 12.5 shows as "¥ 12.5", and a quantity of 3 shows as "x3".
        viewHolder.tvItvPrice.setText("¥ " + goodsObj.getGoodsSpePrice());
        viewHolder.tvItvNumber.setText("x" + goodsObj.getGoodsSpeNum());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_itv_image)
        ImageView ivItvImage;
        @BindView(R.id.tv_itv_shopTitle)
        TextView tvItvShopTitle;
        @BindView(R.id.tv_itv_guiGe)
        TextView tvItvGuiGe;
        @BindView(R.id.tv_itv_price)
        TextView tvItvPrice;
        @BindView(R.id.tv_itv_number)
        TextView tvItvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
