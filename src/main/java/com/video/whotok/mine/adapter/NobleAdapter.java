/*
 * Supplies a grid-style list with square cells, each showing a caption from conList and a
 * background image from imgRes at the same index. getView sizes newly inflated cells to a quarter
 * of the screen width and reuses recycled cells through a ViewHolder kept in the view's tag.
 * setData swaps the image array and asks the attached view to redraw.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;

public class NobleAdapter extends BaseAdapter {
    private Context context;
    private int[] imgRes;
    private String[] conList;

    public NobleAdapter(Context context, int[] imgRes, String[] conList) {
        this.context = context;
        this.imgRes = imgRes;
        this.conList = conList;
    }

    public void setData(int[] imgRes) {
        this.imgRes = imgRes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is fixed at 16 and not read from the arrays, so imgRes and conList each need
        // at least 16 entries or getItem and getView throw ArrayIndexOutOfBoundsException.
        return 16;
    }

    @Override
    public Object getItem(int position) {
        return imgRes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Each cell side is a quarter of the display width, so a 1080 px display gives 270 by 270
        // cells. The size is applied only when a cell is first inflated; recycled cells keep it.
        int with = manager.getDefaultDisplay().getWidth() / 4;

        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(with, with);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_noble, null);
            convertView.setLayoutParams(layoutParams);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its ViewHolder in the tag, so no lookups by id are
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvChannel.setText(conList[position]);
        holder.ivChannel.setBackgroundResource(imgRes[position]);
        return convertView;
    }

    class ViewHolder {
        protected TextView tvChannel;
        protected ImageView ivChannel;

        public ViewHolder(View view) {
            ivChannel = (ImageView) view.findViewById(R.id.item_noble_iv);
            tvChannel = (TextView) view.findViewById(R.id.item_noble_tv);
        }
    }
}
