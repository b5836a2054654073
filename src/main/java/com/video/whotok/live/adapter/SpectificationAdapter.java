/*
 * Shows the size choices of a goods detail, one CommboBean per row, as single text cells in
 * item_spectification_detail. Type 0 draws the bg_shoping_fei background with black text. Any
 * other type uses bg_shoping_xuan with text_red_s, so the caller changes a row's look by changing
 * its type and refreshing.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.live.mode.GoodsDetailBean;

import java.util.List;

public class SpectificationAdapter extends BaseAdapter{
    private List<GoodsDetailBean.CommboBean> mlist;
    private Context mContext;

    public SpectificationAdapter(List<GoodsDetailBean.CommboBean> mlist, Context context) {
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
        if(view==null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_spectification_detail, null);
            holder.text = view.findViewById(R.id.text);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // Background and colour are both set in each branch because the view may be recycled from
        // a row of the other type.
        if(mlist.get(i).getType()==0){
            holder.text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shoping_fei));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }else{
            holder.text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shoping_xuan));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.text_red_s));
        }
       // The label is the item's size string; the detail adapter uses the same layout but shows
       // the colour instead.
       holder.text.setText(mlist.get(i).getSize());

        return view;
    }

    class ViewHolder{

        private TextView text;

    }
}
