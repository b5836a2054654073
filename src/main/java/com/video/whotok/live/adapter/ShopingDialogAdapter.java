/*
 * Supplies the rows of a live-room shopping side list, one per Recommend.ListBean, reusing row
 * views through a ViewHolder kept in each view's tag. Each bind loads the goods picture, title and
 * minimum price. It shows the stock count only for the viewer's own goods and writes a percentage
 * rate line. The adapter has no selection or click handling; it only renders the list the caller
 * passes in.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.mode.Recommend;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播购物侧栏adapter
 */
public class ShopingDialogAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty ArrayList with its argument, so the caller's list is the
     * one read. Passing null makes getCount throw.
     */
    private List<Recommend.ListBean> mlist = new ArrayList<>();
    private Context mContext;
    public ShopingDialogAdapter(List<Recommend.ListBean> mlist, Context context) {
        this.mlist = mlist;
        this.mContext = context;

    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shoping_dialog, null);
            holder.img = view.findViewById(R.id.img);
            holder.context = view.findViewById(R.id.context);
            holder.dan = view.findViewById(R.id.dan);
            holder.money = view.findViewById(R.id.money);
            holder.ku = view.findViewById(R.id.ku);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        GlideUtil.setImgUrl(mContext, (mlist.get(i).getShopRoastingPic()), holder.img);
        holder.context.setText(mlist.get(i).getTitle());
        // The price prefix is read through APP.getContext() rather than mContext, and the minimum
        // price is then formatted by Utils.doubleToString.
        holder.money.setText(APP.getContext().getString(R.string.str_all_money)+ Utils.doubleToString(mlist.get(i).getMinPrice()));
        // The stock count is only made visible when the current user owns the goods; otherwise
        // it is hidden.
        if(AccountUtils.getUerId().equals(mlist.get(i).getUserId())){

            // Visibility is set in both branches because a recycled row may have been bound for
            // the other case. The count sits in full-width brackets.
            holder.ku.setVisibility(View.VISIBLE);
            holder.ku.setText("（"+mContext.getResources().getString(R.string.str_order_inventory_num)+
                    mlist.get(i).getGoodsSum()+"）");

        } else {
            holder.ku.setVisibility(View.GONE);
        }
        // The value is parsed as a fraction and scaled, e.g. "0.15" shows as 15.0%; a null value
        // shows as 0.0%, a non-numeric one throws here.
        holder.dan.setText(mContext.getResources().getString(R.string.str_adapter_tl)+ Double.parseDouble(mlist.get(i).getValue() != null ? mlist.get(i).getValue() : "0")*100+"%/件");

        return view;
    }


    class ViewHolder{
        private ImageView img;
        private TextView context;
        private TextView dan;
        private TextView money;
        private TextView ku;
    }
}
