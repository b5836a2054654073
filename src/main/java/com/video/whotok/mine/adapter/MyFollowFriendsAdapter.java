/*
 * Lists followed users in a RecyclerView, one artist_info_item row each, showing name, follow time
 * and avatar. setData swaps in the list and redraws. onBindViewHolder fills a row from its
 * Friend.ListBean and wires the home-page link to open PersonalHomePageActivity with the related
 * person's id. When a listener is already set, it also forwards row clicks with the bound
 * position.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.Friend;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFollowFriendsAdapter extends RecyclerView.Adapter<MyFollowFriendsAdapter.MyFollowFriendsHolder> {
    private Context mContext;
    /**
     * Stays null until setData is called, and getItemCount reads its size, so setData must come
     * before the RecyclerView lays out this adapter.
     */
    private List<Friend.ListBean> mDatas;

    public MyFollowFriendsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Read during binding, so it has to be set before rows are bound. Rows bound while it is null
     * get no row click handler from this adapter.
     */
    private OnItemClickListener onItemClickListener;

    public void setData(List<Friend.ListBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyFollowFriendsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.artist_info_item, viewGroup, false);
        return new MyFollowFriendsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFollowFriendsHolder myFollowFriendsHolder, int position) {
        // The tag is set, but clicks here use the captured position, not the tag.
        myFollowFriendsHolder.itemView.setTag(position);
        // The shared row layout has both a rate view and a time view; this list hides the rate and
        // shows the time.
        myFollowFriendsHolder.tvArrivalRate1.setVisibility(View.GONE);
        myFollowFriendsHolder.tvTime.setVisibility(View.VISIBLE);
        Friend.ListBean listBean = mDatas.get(position);
        myFollowFriendsHolder.tvName.setText(listBean.getRelatedPersonNikeName());
        // getRelateTime is passed to TimeUtils.millis2String as a time in milliseconds.
        myFollowFriendsHolder.tvTime.setText(TimeUtils.millis2String(listBean.getRelateTime()));
        GlideUtil.setImgUrl(mContext, listBean.getRelatedPersonPhoto(), R.mipmap.user, myFollowFriendsHolder.ivHeadIcon);
        //查看主页
        myFollowFriendsHolder.lookHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                // The related person's id is passed under the "user_id" key.
                intent.putExtra("user_id", listBean.getRelatedPerson());
                mContext.startActivity(intent);
            }
        });
        if (onItemClickListener != null) {
            myFollowFriendsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one at bind time and is not updated if items move without a
                    // rebind.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyFollowFriendsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_look_home_page)
        TextView lookHomePage;
        @BindView(R.id.iv_head_icon)
        CircleImageView ivHeadIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.vip)
        TextView vip;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_arrivalRate1)
        TextView tvArrivalRate1;

        public MyFollowFriendsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
