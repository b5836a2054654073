/*
 * Binds a list of day entries to rows of item_task for an AdapterView. Each row's ViewHolder is
 * kept in the view's tag, so recycled rows skip findViewById. A row shows its score and either a
 * claimed style or its DAY label, and the first and last rows hide the qian and hou views.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.Qian;

import java.util.List;

public class TaskAdapter extends BaseAdapter {

    /**
     * Stored as given and read on every call, so changes to this list appear only after the
     * adapter is told the data changed.
     */
    private List<Qian.ObjBean.ListSeDayBean> mlist;

    private Context mContext;

    public TaskAdapter(List<Qian.ObjBean.ListSeDayBean> mlist, Context mContext) {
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
        // The position doubles as the ID, so IDs shift whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // A null convertView means a new row: inflate it, look up its children once and store the
        // holder in the tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task, null);
            viewHolder.quan = (LinearLayout) convertView.findViewById(R.id.yuan);
            viewHolder.num = (TextView) convertView.findViewById(R.id.number);
            viewHolder.qian = (TextView) convertView.findViewById(R.id.qian);
            viewHolder.hou = (TextView) convertView.findViewById(R.id.hou);
            viewHolder.bottom = (TextView) convertView.findViewById(R.id.botttom);
            viewHolder.text = (TextView) convertView.findViewById(R.id.text);
            viewHolder.jinbi = (TextView) convertView.findViewById(R.id.jinbi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both visibility states are set explicitly because a recycled row keeps whatever state
        // its last position left. With one item, i is both 0 and size - 1, so qian and hou are
        // both hidden.
        if (i == 0) {
            viewHolder.qian.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.qian.setVisibility(View.VISIBLE);
        }
        if (i == mlist.size() - 1) {
            viewHolder.hou.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.hou.setVisibility(View.VISIBLE);
        }
        // Each branch sets background, bottom image, text colour and text, so no style carries
        // over from a recycled row. Only the exact string "1" picks the claimed branch; anything
        // else shows DAY plus the day suffix.
        if (mlist.get(i).getIsSingUpDay().equals("1")) {//显示已领取
            viewHolder.quan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_hui_yuan));
            viewHolder.bottom.setBackground(mContext.getResources().getDrawable(R.mipmap.task_qian));
            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            viewHolder.text.setText(mContext.getString(R.string.str_rda_yi_ling_qu));
        } else {
            viewHolder.quan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_jin_yuan));
            viewHolder.bottom.setBackground(mContext.getResources().getDrawable(R.mipmap.task_unqian));
            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.task_jin));
            viewHolder.text.setText(mlist.get(i).getDAY() + mContext.getString(R.string.str_raa_day));
        }

        // Appending "" turns the score into text, so setText never treats a number as a string
        // resource ID.
        viewHolder.num.setText(mlist.get(i).getScore()+"");
        return convertView;
    }

    class ViewHolder {
        private LinearLayout quan;

        private TextView num, qian, hou, bottom, text, jinbi;
    }
}
