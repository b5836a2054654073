/*
 * Lists friends who can be picked for a PK, showing avatar, nickname and a record line, and marks
 * a row selected when isCheckUserPkState is true. Rows are inflated with the adapter as their
 * click listener. onBindViewHolder tags each row with its position, which onClick passes to the
 * OnItemClickListener. setDataNotify swaps the whole list.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.newlive.module.InviteFriendObj;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 开启PK 对战记录适配
 */
public class PkAboutWarRecordAdapter extends RecyclerView.Adapter<PkAboutWarRecordAdapter.ViewHolder> implements View.OnClickListener {

    private List<InviteFriendObj.FriendListObj> mList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PkAboutWarRecordAdapter(List<InviteFriendObj.FriendListObj> lists, Context context) {
        this.context = context;
        this.mList = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_war_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        InviteFriendObj.FriendListObj bean = mList.get(position);
        // Both branches set the selected state explicitly, because a recycled row may still be
        // selected from an earlier item.
        if (bean.isCheckUserPkState()) {
            holder.rlLlpWTopAll.setSelected(true);
        } else {
            holder.rlLlpWTopAll.setSelected(false);
        }
        holder.tvLlpWUserNick.setText(bean.getNickname());
        GlideUtil.setUserImgUrl(context, bean.getPhoto(), holder.ivLlpWPkHead);
        // Joins str_liv_pk_already_pk, the getPkTotal value and str_liv_pk_chang without spaces.
        // Both strings come from the application context rather than the adapter's context.
        holder.tvLlpWAllRecord.setText(APP.getContext().getString(R.string.str_liv_pk_already_pk) + bean.getPkTotal() + APP.getContext().getString(R.string.str_liv_pk_chang));
    }

    /**
     * Stores the passed reference and calls notifyDataSetChanged so every row rebinds. Passing
     * null shows no rows, through the check in getItemCount.
     */
    public void setDataNotify(List<InviteFriendObj.FriendListObj> llists) {
        this.mList = llists;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The position comes from the tag set at the row's last binding. With no listener set,
            // taps are ignored.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_llpW_pkHead)
        CircleImageView ivLlpWPkHead;
        @BindView(R.id.tv_llpW_userNick)
        TextView tvLlpWUserNick;
        @BindView(R.id.tv_llpW_allRecord)
        TextView tvLlpWAllRecord;
        @BindView(R.id.rl_llpW_topAll)
        RelativeLayout rlLlpWTopAll;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
