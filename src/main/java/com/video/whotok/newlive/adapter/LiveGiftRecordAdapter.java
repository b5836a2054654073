/*
 * Binds a list of gift record entries into RecyclerView rows, inflating item_live_gift_record once
 * per holder and filling photo, nickname, gift name and count on each bind. The adapter keeps the
 * caller's list by reference, so the caller changes it and notifies the adapter itself; a null
 * list shows no rows.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.module.GiftRecordInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Rows of the live room's gift record and contribution tabs: avatar, name, gift and count. */
public class LiveGiftRecordAdapter extends RecyclerView.Adapter<LiveGiftRecordAdapter.ViewHolder> {
    private final Context context;
    /**
     * Either list from GiftRecordInfo fits here, since both hold GiftListBean entries.
     */
    private final List<GiftRecordInfo.ObjBean.GiftListBean> mList;

    public LiveGiftRecordAdapter(Context context, List<GiftRecordInfo.ObjBean.GiftListBean> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_gift_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftRecordInfo.ObjBean.GiftListBean bean = mList.get(position);
        // The photo is loaded through GlideUtil on every bind, so a recycled row always gets the
        // new user's picture.
        GlideUtil.setUserImgUrl(context, bean.getPhoto(), holder.head);
        holder.name.setText(bean.getNickname());
        // A null gift name or count becomes an empty string before it reaches the view; the
        // nickname above has no such guard.
        holder.gift.setText(bean.getGiftName() == null ? "" : bean.getGiftName());
        holder.num.setText(bean.getGiftNum() == null ? "" : bean.getGiftNum());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView gift;
        final TextView num;

        ViewHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(R.id.civ_ilgr_head);
            name = (TextView) view.findViewById(R.id.tv_ilgr_name);
            gift = (TextView) view.findViewById(R.id.tv_ilgr_gift);
            num = (TextView) view.findViewById(R.id.tv_ilgr_num);
        }
    }
}
