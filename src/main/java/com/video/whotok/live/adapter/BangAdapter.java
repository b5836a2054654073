/*
 * Backs a ListView of ranking rows built from Bang.ListBean items, each showing a number, a
 * nickname, an amount followed by a string resource, and an avatar. getView inflates item_bang
 * only for new rows and otherwise reuses the ViewHolder saved in the view's tag. The list is held
 * by reference, so the caller's later changes appear once the adapter is notified.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.live.mode.Bang;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BangAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call, so it must be non-null.
     */
    private List<Bang.ListBean> mList;
    private Context mContext;

    public BangAdapter(List<Bang.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and then cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bang, null);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.nickname =  convertView.findViewById(R.id.nickname);
            holder.img =  convertView.findViewById(R.id.useimg);
            holder.douzi = (TextView) convertView.findViewById(R.id.douzi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" turns the value into a String before it is passed to setText.
        holder.num.setText(mList.get(position).getNum() + "");
        holder.nickname.setText(mList.get(position).getNickname());
        // For an amount of 25, the text is "25", a space, and then the str_gda_huo_dou string.
        holder.douzi.setText(mList.get(position).getTotalMoney() + " " + mContext.getString(R.string.str_gda_huo_dou));
        // The avatar is loaded on every bind, so a reused row always gets the current user's
        // image.
        GlideUtil.setUserImgUrl(mContext, mList.get(position).getPhoto(), holder.img);//用户头像
        return convertView;
    }

    class ViewHolder {
        private TextView num;

        private TextView nickname;

        private CircleImageView img;

        private TextView douzi;
    }
}
