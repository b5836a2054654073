/*
 * Shows combo entries, one CommodityComboListBean per row, as single text cells in the same
 * item_spectification_detail layout that the size adapter uses. Rows with type 0 get the
 * bg_shoping_fei background and black text. Every other type gets bg_shoping_xuan and text_red_s,
 * and the cell text is the entry's colour.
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

public class SpectificationDetailAdapter extends BaseAdapter {
    private List<GoodsDetailBean.CommboBean.CommodityComboListBean> mlist;
    private Context mContext;

    public SpectificationDetailAdapter(List<GoodsDetailBean.CommboBean.CommodityComboListBean> mlist, Context context) {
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
        // Only the text view is looked up, and it is stored in the holder attached to the view's
        // tag so that recycled rows skip findViewById.
        if(view==null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_spectification_detail, null);
            holder.text = view.findViewById(R.id.text);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Each branch sets both background and colour, since a recycled cell may have been styled
        // for the other type.
        if(mlist.get(i).getType()==0){
            holder.text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shoping_fei));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            holder.text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shoping_xuan));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.text_red_s));
        }
        holder.text.setText(mlist.get(i).getColour());
        return view;
    }

    class ViewHolder{

        private TextView text;

    }

}
