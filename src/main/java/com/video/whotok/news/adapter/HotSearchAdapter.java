/*
 * Binds ranked users into RecyclerView rows from item_hot_search; the rank shown is the row
 * position plus one, so the list must already be in ranking order. A tap on a row goes to the
 * optional listener with the holder's current adapter position.
 */
package com.video.whotok.news.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** The user ranking: place, photo, name, fans and likes of each user. */
public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.RankHolder> {
    private Context mContext;
    private List<Actor.RankUserBean> mList;
    private OnItemClickListener listener;

    public HotSearchAdapter(Context context, List<Actor.RankUserBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RankHolder holder, int position) {
        Actor.RankUserBean bean = mList.get(position);
        // Position 0 shows "1"; the ranking is simply the order of mList.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(bean.getNickname());
        // numberFans is an int and is turned into text first, because setText with a bare int
        // treats it as a resource id.
        holder.fans.setText(bean.getNumberFans() + "");
        holder.like.setText(bean.getLikeNum());
        GlideUtil.setUserImgUrl(mContext, bean.getPhoto(), holder.photo);
        // Each bind sets a new listener, replacing the one left from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays right after rows move; it is
                // NO_POSITION (-1) while the row is being removed.
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        TextView rank, name, fans, like;
        ImageView photo;

        RankHolder(View v) {
            super(v);
            rank = (TextView) v.findViewById(R.id.tv_rank);
            name = (TextView) v.findViewById(R.id.tv_name);
            // The fans and likes values go into tv_follow and tv_agree.
            fans = (TextView) v.findViewById(R.id.tv_follow);
            like = (TextView) v.findViewById(R.id.tv_agree);
            photo = (ImageView) v.findViewById(R.id.iv_photo);
        }
    }
}
