/*
 * Binds a list of goods entries to the rows of a list view, and each row shows an image, a name, a
 * spec name, a price and a count from one entry. The adapter keeps the list reference it was
 * given, so each time the view asks for a count or a row, it reads whatever the list holds at that
 * moment.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.bean.VerificationGoodsBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class VerificationAdapter extends BaseAdapter {

    /**
     * Must not be null, because getCount and getView read it directly; an empty list gives zero
     * rows.
     */
    private List<VerificationGoodsBean.ObjBean.GoodsListBean> mlist;
    private Context context;

    public VerificationAdapter(List<VerificationGoodsBean.ObjBean.GoodsListBean> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Child views are inflated and looked up only when no recycled row is offered. A recycled
        // row carries its holder in the tag set below, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_verification, null);
            holder.img = (ImageView) convertView.findViewById(R.id.iv_itv_image);
            holder.title = (TextView) convertView.findViewById(R.id.tv_itv_shopTitle);
            holder.guige = (TextView) convertView.findViewById(R.id.tv_itv_guiGe);
            holder.price = (TextView) convertView.findViewById(R.id.tv_itv_price);
            holder.num = (TextView) convertView.findViewById(R.id.tv_itv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //判断是否有图片路径
        if (!TextUtils.isEmpty(mlist.get(position).getGoodsSpeImg().getImgUrl())) {
            GlideUtil.setImgUrl(context, mlist.get(position).getGoodsSpeImg().getImgUrl(), holder.img);
        } else {
            GlideUtil.setLocalImgUrl(context, R.mipmap.loading, holder.img);
        }

        holder.title.setText(mlist.get(position).getGoodsName());
        holder.guige.setText(mlist.get(position).getGoodsSpeName());
        // Adds a prefix to each value, so price 12.5 shows as "¥ 12.5" and count 3 shows as "X3".
        holder.price.setText("¥ " + mlist.get(position).getGoodsSpePrice());
        holder.num.setText("X" + mlist.get(position).getGoodsSpeNum());

        return convertView;
    }

    class ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView guige;
        private TextView price;
        private TextView num;
    }
}
