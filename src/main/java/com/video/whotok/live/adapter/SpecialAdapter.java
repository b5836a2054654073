/*
 * Renders goods rows for a special-offer list from Shopinggoods.DataBean items, inflating
 * item_shoping once for each recycled view and caching its children in a ViewHolder. Each bind
 * sets the picture, description, price and a bracketed goods count. The commission line and the
 * add button are filled in and wired, then hidden on every row, so as bound they never appear. The
 * add listener posts a SHOPING MessageEvent with the row's item on the default EventBus.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 特享商品界面adapter
 */
public class SpecialAdapter extends BaseAdapter {
    private List<Shopinggoods.DataBean> mlist;
    private Context mContext;


    public SpecialAdapter(List<Shopinggoods.DataBean> mlist, Context context) {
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
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shoping, null);
            holder.img = view.findViewById(R.id.img);
            holder.context = view.findViewById(R.id.context);
            holder.dan = view.findViewById(R.id.dan);
            holder.money = view.findViewById(R.id.money);
            holder.ku = view.findViewById(R.id.ku);
            holder.add = view.findViewById(R.id.add);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        GlideUtil.setImgUrl(mContext,mlist.get(i).getShopRoastingPic(), holder.img);
        holder.context.setText(mlist.get(i).getDescrib());
        // The minimum price is appended by plain string concatenation, with no Utils formatting
        // call, unlike the other goods adapters here.
        holder.money.setText(mContext.getString(R.string.str_all_money)+""+mlist.get(i).getMinPrice());
        // Only the number is bracketed; no inventory label comes before it here.
        holder.ku.setText("(" + mlist.get(i).getGoodsSum() + ")");
        holder.dan.setText(mContext.getString(R.string.str_adapter_ti_str)+mContext.getString(R.string.str_all_money)+mlist.get(i).getCommission() + "/"+mContext.getString(R.string.str_adapter_per_jian));
        // Both views are hidden on each bind after being filled, so a recycled row never shows
        // them, whatever its earlier state.
        holder.dan.setVisibility(View.GONE);
        holder.add.setVisibility(View.GONE);
        // The listener captures the final position i and reads mlist at click time, so it posts
        // whatever item is at that index when the click happens.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent event = new MessageEvent();
                event.setType(Content.SHOPING);
                event.setItem(mlist.get(i));
                EventBus.getDefault().post(event);
            }
        });
        return view;


    }

    class ViewHolder {
        private ImageView img;
        private TextView context;
        private TextView dan;
        private TextView money;
        private TextView ku;
        private TextView add;

    }

}
