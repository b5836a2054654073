/*
 * Lists gifts in a ListView-style adapter view. Each row shows the gift's icon, its name and its
 * count prefixed with "x". Row views are reused through a holder stored in the view tag, and every
 * getView call writes all three fields again.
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
import com.video.whotok.live.mode.Gift;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class FinishAdapter extends BaseAdapter{
    private List<Gift.ObjBean.GiftBean> mList;
    private Context mContext;

    public FinishAdapter(List<Gift.ObjBean.GiftBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            holder = new ViewHolder();
            // Inflated with a null parent, so the list does not apply the XML root's layout
            // parameters.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_finish_gift,null);
            holder.img = view.findViewById(R.id.img);
            holder.name = view.findViewById(R.id.name);
            holder.num = view.findViewById(R.id.num);
            view.setTag(holder);
        }else{
            // A reused view brings its holder, so the three id lookups happen only when a view is
            // first inflated.
            holder = (ViewHolder) view.getTag();
        }
        Gift.ObjBean.GiftBean ojb = mList.get(i);
        holder.name.setText(ojb.getGiftName());
        // A number of 3 is shown as "x3".
        holder.num.setText("x"+ojb.getNumber());
        // The icon is loaded on every call, so a reused row shows the current gift's image.
        GlideUtil.setImgUrl(mContext,ojb.getIcon(),holder.img);
        return view;
    }
    class ViewHolder{
        private ImageView img;
        private TextView num,name;
    }
}
