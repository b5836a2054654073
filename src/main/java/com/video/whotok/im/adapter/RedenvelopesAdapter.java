/*
 * Fills a read-only list of claim rows from Qiangbao.ListBean items: avatar, nickname, claim time,
 * and the amount followed by a unit text. Rows have no click handling. The list is held by
 * reference, so callers add to it and notify the adapter themselves.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.Qiangbao;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Who has claimed from a red envelope, when, and how much.
 */
public class RedenvelopesAdapter extends RecyclerView.Adapter<RedenvelopesAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Must be non-null; the row count follows its size.
     */
    private List<Qiangbao.ListBean> mDatas;

    public RedenvelopesAdapter(Context context, List<Qiangbao.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_redenvelopes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Qiangbao.ListBean bean = mDatas.get(position);
        // Avatar is loaded through GlideUtil, with head_icon passed as the default image.
        GlideUtil.setImgUrl(mContext, bean.getPhoto(), R.mipmap.head_icon, holder.iv_head);
        holder.tv_name.setText(bean.getNickName());
        // createTime is shown exactly as received, with no formatting here.
        holder.tv_time.setText(bean.getCreateTime());
        // The amount comes first and the str_gda_huo_dou text is appended directly, with no space
        // between them. For example, peas 5 shows as "5" followed by that text.
        holder.tv_money.setText(bean.getPeas() + mContext.getString(R.string.str_gda_huo_dou));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_money;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
