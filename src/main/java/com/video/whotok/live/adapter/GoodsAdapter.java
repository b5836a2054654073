/*
 * Lists shop goods, each row with a picture, title, price, stock count and a rate line. A tap on a
 * row's add button posts a MessageEvent of type Content.SHOPING, carrying that item, on the
 * default EventBus. Row views are reused through a holder in the view tag. Each getView call sets
 * every field again and sets a new click listener.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsAdapter extends BaseAdapter{
    private List<Shopinggoods.DataBean> mlist = new ArrayList<>();
    private Context mContext;

    public GoodsAdapter(List<Shopinggoods.DataBean> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            holder = new ViewHolder();
            // A null parent means the XML root's layout parameters are not resolved against the
            // list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shoping,null);
            holder.img = view.findViewById(R.id.img);
            holder.context = view.findViewById(R.id.context);
            holder.dan = view.findViewById(R.id.dan);
            holder.money = view.findViewById(R.id.money);
            holder.ku = view.findViewById(R.id.ku);
            holder.add = view.findViewById(R.id.add);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        GlideUtil.setImgUrl(mContext,mlist.get(i).getShopRoastingPic(),holder.img);
        holder.context.setText(mlist.get(i).getTitle());
        // The price label is followed directly by the minimum price.
        holder.money.setText(mContext.getString(R.string.str_all_money)+mlist.get(i).getMinPrice());
        // The stock count is wrapped in parentheses, so 5 shows as "(5)".
        holder.ku.setText("("+mlist.get(i).getGoodsSum()+")");
        // A null value is shown as "0". The line joins the rate label, the value, "%/" and the
        // unit label.
        holder.dan.setText(mContext.getString(R.string.str_adapter_tl) + (mlist.get(i).getValue() != null?mlist.get(i).getValue():"0") + "%/" + mContext.getString(R.string.str_adapter_jian));
        // The listener captures position i and reads mlist.get(i) when tapped, so it posts
        // whatever item sits at that index at tap time. Each getView replaces the previous
        // listener.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Content.SHOPING);
                messageEvent.setItem(mlist.get(i));
                EventBus.getDefault().post(messageEvent);
            }
        });
        return view;
    }
    class ViewHolder{
        private ImageView img;
        private TextView context,dan,money,ku;
        private TextView add;
    }
}
