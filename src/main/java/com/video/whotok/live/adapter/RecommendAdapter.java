/*
 * Feeds a list widget with goods rows built from a caller-owned list of DataBean items, recycling
 * row views through a ViewHolder kept in each view's tag. Each bind loads the picture with
 * GlideUtil and fills the title, price, stock and rate texts. Tapping the jian view posts a
 * MessageEvent of type JIANSHOPING, carrying that row's item, on the default EventBus, so
 * whichever screen subscribes decides what happens next.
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
import com.video.whotok.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *直播-推荐适配器
 */
public class RecommendAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so changes the caller makes appear after
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    private List<Shopinggoods.DataBean> mlist;
    private Context mContext;
    private String type;


    public RecommendAdapter(List<Shopinggoods.DataBean> mlist, Context context) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; later binds of a recycled view
        // reuse the holder stored in its tag.
        if(view==null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend, null);
            holder.img = view.findViewById(R.id.img);
            holder.title = view.findViewById(R.id.title);
            holder.dan = view.findViewById(R.id.dan);
            holder.money = view.findViewById(R.id.money);
            holder.ku = view.findViewById(R.id.ku);
            holder.jian = view.findViewById(R.id.jian);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        GlideUtil.setImgUrl(mContext,mlist.get(i).getShopRoastingPic(),holder.img);
        holder.title.setText(mlist.get(i).getTitle());
        holder.money.setText(mContext.getString(R.string.str_all_money)+ Utils.doubleToString(mlist.get(i).getMinPrice()));
        holder.ku.setText("("+mContext.getString(R.string.str_order_inventory_num)+mlist.get(i).getGoodsSum()+")");
        // The value string is shown as given, without scaling: "15" reads as 15%/ followed by the
        // str_adapter_jian text, and a null value reads as 0%.
        holder.dan.setText(mContext.getString(R.string.str_adapter_tl) +(mlist.get(i).getValue()!=null?mlist.get(i).getValue():"0") +("%/"+mContext.getString(R.string.str_adapter_jian)));
        // A new listener replaces the old one on every bind, so a recycled view posts the item at
        // its current position.
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent();
                event.setType(Content.JIANSHOPING);
                event.setItem(mlist.get(i));
                EventBus.getDefault().post(event);
            }
        });
        return view;
    }

    class ViewHolder{
        private ImageView img;
        private TextView title;
        private TextView dan;
        private TextView money;
        private TextView ku;
        private TextView jian;
    }

}
