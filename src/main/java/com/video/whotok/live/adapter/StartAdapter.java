/*
 * Lists the goods chosen for starting a live broadcast and caps what it shows at three rows.
 * getCount trims a four-item list to three and records that in islast. getView then uses islast
 * and the row position to show either the qian block or the add button on the last row, while
 * every other row shows qian. The jian view posts a JIANSHOPING MessageEvent with the row's item,
 * and the add button posts a TIAOZHUAN event with no item, both on the default EventBus.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开播商品adapter
 */
public class StartAdapter extends BaseAdapter {

    private List<Shopinggoods.DataBean> mlist = new ArrayList<>();
    private Context mContext;
    /**
     * Set when getCount trims the list and cleared only once the list drops below three items; a
     * list of exactly three leaves it unchanged.
     */
    private boolean islast = false;
    private String type;
    public StartAdapter(List<Shopinggoods.DataBean> mlist, Context context) {
        this.mlist = mlist;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // getCount changes the caller's list, because the list is held by reference. For example,
        // four items become three and islast turns true, two items reset islast to false, and five
        // or more are neither trimmed nor flagged.
        if(mlist.size()==4){
            islast = true;
            mlist.remove(mlist.size()-1);
        } else if (mlist.size() < 3) {
            islast = false;
        }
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_start, null);
            holder.img = view.findViewById(R.id.img);
            holder.title = view.findViewById(R.id.title);
            holder.dan = view.findViewById(R.id.dan);
            holder.money = view.findViewById(R.id.money);
            holder.ku = view.findViewById(R.id.ku);
            holder.jian = view.findViewById(R.id.jian);
            holder.qian = view.findViewById(R.id.qian);
            holder.add = view.findViewById(R.id.startadd);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The picture path is prefixed with Constant.baseUrlF before loading, unlike the other
        // goods adapters here, which pass the path as it is.
        GlideUtil.setImgUrl(mContext, Constant.baseUrlF+(mlist.get(i).getShopRoastingPic()), holder.img);
        holder.title.setText(mlist.get(i).getDescrib());
        holder.money.setText(mContext.getString(R.string.str_all_money)+""+mlist.get(i).getMinPrice());
        holder.ku.setText("（"+mContext.getString(R.string.str_order_inventory_num)+mlist.get(i).getGoodsSum()+"）");
        holder.dan.setText(mContext.getString(R.string.str_adapter_ti_str)+mlist.get(i).getCommission() + "/"+mContext.getString(R.string.str_adapter_per_jian));
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent();
                event.setType(Content.JIANSHOPING);
                event.setItem(mlist.get(i));
                EventBus.getDefault().post(event);

            }
        });

        // This event carries no item, so subscribers only learn that add was tapped.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent();
                event.setType(Content.TIAOZHUAN);
                EventBus.getDefault().post(event);
            }
        });

        if (i == mlist.size() - 1) {
            // islast stays set while the limit holds, so a later rebind of that row keeps the
            // add button hidden.
            if (mlist.size() == 3&&islast) {
                holder.qian.setVisibility(View.VISIBLE);
                holder.add.setVisibility(View.GONE);

            } else  {
                holder.qian.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
            }
        } else {
            holder.qian.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }

        // Setting the background in both branches keeps a recycled add button from keeping a
        // drawable chosen for a different type.
        if(!TextUtils.isEmpty(type)){
            holder.add.setBackground(mContext.getResources().getDrawable(R.mipmap.shi_add));
        }else {
            holder.add.setBackground(mContext.getResources().getDrawable(R.mipmap.live_addshoping));
        }

        return view;
    }

    class ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView dan;
        private TextView money;
        private TextView ku;
        private TextView jian;
        private LinearLayout qian;
        private TextView add;

    }

    /**
     * type is read only while rows are being bound, so call this before the list is shown or
     * refresh the adapter afterwards. Any non-empty string selects shi_add; null or empty selects
     * live_addshoping.
     */
    public void settype(String type){
        this.type = type;
    }
}
