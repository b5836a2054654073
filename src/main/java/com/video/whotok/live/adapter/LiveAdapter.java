/*
 * Lists live rooms in a ListView-style adapter view with a cover image, host avatar, nickname,
 * room number, description and a view count. Rows are reused through a holder kept in the view
 * tag, and each getView sets every shown field again. The live status flag switches between two
 * groups of views. A divider line appears only on even positions.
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

import com.video.whotok.R;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends BaseAdapter {
    private List<LiveRoom.ObjBean> mlist = new ArrayList<>();
    private  Context mContext;

    public LiveAdapter(List<LiveRoom.ObjBean> mlist, Context mContext) {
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
        // The position is used as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            holder = new ViewHolder();
            // Inflated without a parent, so the XML root's layout parameters are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_live,null);
            holder.img = view.findViewById(R.id.img);
            holder.nickname = view.findViewById(R.id.nickname);
            holder.roomnum = view.findViewById(R.id.roomnum);
            holder.isbo = view.findViewById(R.id.isbo);
            holder.context = view.findViewById(R.id.context);
            holder.iscontext = view.findViewById(R.id.iscontext);
            holder.line = view.findViewById(R.id.line);
            holder.all = view.findViewById(R.id.all);
            holder.bottom = view.findViewById(R.id.bottom);
            // number and num both come from R.id.num and so refer to the same view; only num is
            // written below.
            holder.number = view.findViewById(R.id.num);
            holder.head = view.findViewById(R.id.head);
            holder.num = view.findViewById(R.id.num);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // An empty photo skips loading and clears the avatar.
        if(!TextUtils.isEmpty(mlist.get(i).getPhoto())){
            GlideUtil.setUserImgUrl(mContext,mlist.get(i).getPhoto(), holder.head);
        }else{
            holder.head.setImageDrawable(null);
        }
        String str = mlist.get(i).getRoomPicUrl();
        // The cover is loaded on every call, so a reused row gets this room's picture.
        GlideUtil.setImgUrl(mContext,str,holder.img);
        holder.nickname.setText(mlist.get(i).getNickName());
        holder.roomnum.setText(mlist.get(i).getRoomNo());
        holder.context.setText(mlist.get(i).getRoomDescribe());
        holder.num.setText(mlist.get(i).getMaxpv());
        // Live status 1 shows all, isbo and bottom and hides iscontext; any other value shows only
        // iscontext of these four.
        if(mlist.get(i).getLiveStatus() == 1){
            holder.iscontext.setVisibility(View.GONE);
            holder.all.setVisibility(View.VISIBLE);
            holder.isbo.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.VISIBLE);
        }else{
            holder.iscontext.setVisibility(View.VISIBLE);
            holder.all.setVisibility(View.GONE);
            holder.isbo.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
        }
        // Odd positions hide the divider and even ones show it: positions 0 and 2 show line, 1 and
        // 3 hide it.
        if(i%2 == 1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        return view;
    }
    class ViewHolder{
        private TextView nickname,roomnum,isbo,iscontext,line,context,number,num;
        private ImageView img;
        private LinearLayout all,bottom;
        private CircleImageView head;
    }
}
