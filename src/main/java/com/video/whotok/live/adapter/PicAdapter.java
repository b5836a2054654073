/*
 * Supplies image URLs to an AdapterView. Before loading each image with GlideUtil, it sets the
 * image view's height from the configured width and a ratio read out of the URL. Row views are
 * reused through a holder stored in the view tag.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

public class PicAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mlist;
    /**
     * This is the width that each image's height is scaled from.
     */
    private int with;

    public PicAdapter(List<String> mlist, Context mContext, int with) {
        this.with = with;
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
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = contentView;
        if (contentView == null) {
            holder = new ViewHolder();
            // Inflating without a parent leaves the root's params to the AdapterView, while img
            // keeps the params from its own parent in item_pic.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pic, null);
            holder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        String[] s = mlist.get(position).split("@");
        String s1 = s[1];
        String[] split = s1.split("_");
        String substring = split[1].substring(0, split[1].indexOf("."));
        BigDecimal decimal = new BigDecimal(Integer.parseInt(substring)).divide(new BigDecimal(Integer.parseInt(split[0])), 2, BigDecimal.ROUND_HALF_EVEN);
        double v = decimal.doubleValue();
        // The cast truncates the result: with 1080 and a ratio of 0.75, the height becomes 810.
        holder.img.getLayoutParams().height = (int) (with * v);
        GlideUtil.loadLargeImage(mContext, mlist.get(position), holder.img);
        return view;
    }

    class ViewHolder {
        private ImageView img;
    }
}
