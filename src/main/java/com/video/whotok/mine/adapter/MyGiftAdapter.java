/*
 * Backs an AdapterView of gifts from a UserGift.ObjBean list, one item_activity_gift row per
 * entry. getView reuses a convertView when one is given, finding its views through the ViewHolder
 * kept in its tag. Otherwise it inflates a row and stores a new holder. Each row then gets the
 * goods photo, description and end date, plus a rank background for ranks 1 and 5.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.UserGift;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class MyGiftAdapter extends BaseAdapter {

    private List<UserGift.ObjBean> mlist;
    private Context mContext;

    public MyGiftAdapter(List<UserGift.ObjBean> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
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
        // Positions double as ids, so an id stays tied to an entry only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        //优化ListView
        if (convertView == null) {
            // Views are looked up once per inflated row and cached in the tag, so reused rows skip
            // findViewById.
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_gift, null);
            holder.img = view.findViewById(R.id.shangpinimg);
            holder.tilte = view.findViewById(R.id.title);
            holder.duanwei = view.findViewById(R.id.duanwei);
            holder.shuoming = view.findViewById(R.id.shuoming);
            holder.duihuan = view.findViewById(R.id.rightnow);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        GlideUtil.setImgUrl(mContext, mlist.get(position).getGoodsPhoto(), holder.img);
        holder.tilte.setText(mlist.get(position).getGoodsDescribe());
        holder.shuoming.setText(mlist.get(position).getEndRewardDateStr());
        // Only rank numbers 1 and 5 choose a background here; any other rank sets none.
        if (mlist.get(position).getRankNo() == 1) {
            holder.duanwei.setBackground(mContext.getResources().getDrawable(R.mipmap.duanweijiangpin1));
        } else if (mlist.get(position).getRankNo() == 5) {
            holder.duanwei.setBackground(mContext.getResources().getDrawable(R.mipmap.duanweijiangpin5));
        }
        return view;
    }

    /**
     * Caches one row's views and lives in that row's tag.
     */
    class ViewHolder {
        private ImageView img;
        private TextView tilte;
        private TextView duanwei;
        private TextView shuoming;
        private TextView duihuan;
    }

}
