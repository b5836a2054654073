/*
 * Turns each string of a list into a two-column row of qian and hou texts by splitting the string
 * on a colon.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.ArrayList;
import java.util.List;

public class StrAdapter extends BaseAdapter {
    /**
     * The constructor replaces this default list with the caller's list.
     */
    private List<String> mlist = new ArrayList<>();
    private Context mContext;

    public StrAdapter(List<String> mlist, Context context) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
       ViewHolder h;
        if(view==null) {
            h = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_str, null);
            h.qian = view.findViewById(R.id.qian);
            h.hou = view.findViewById(R.id.hou);
            view.setTag(h);
        }else{
            h = (ViewHolder) view.getTag();
        }

        // With two or more parts, the first is the label and the second the value, so
        // "Colour:Red:L" shows Colour and Red. With one part, the label falls back to
        // str_order_specification: "Red" shows that label and Red. "Colour:" also yields one part,
        // because split drops trailing empty strings.
        String[] ss = mlist.get(i).split(":");
        if(ss.length>1){
            h.qian.setText(ss[0]);
            h.hou.setText(ss[1]);
        }else{
            h.qian.setText(mContext.getString(R.string.str_order_specification));
            h.hou.setText(ss[0]);
        }
        return view;
    }

    class ViewHolder{
        private TextView qian;
        private TextView hou;
    }

}
