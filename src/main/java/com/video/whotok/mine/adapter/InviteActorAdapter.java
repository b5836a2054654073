/*
 * Shows a list of actor-type groups, each row holding a label and a nested vertical list of actors
 * built by the inner ActorAdapter from that group's entries. The outer adapter listens to clicks
 * on every row view and passes the row's position, read back from the view tag, to an optional
 * item listener; a tap on a row's recommend text instead posts a type 1001 event on the default
 * EventBus. Each actor row shows a picture, a name, an attendance rate, a badge flag and up to
 * three type labels, and its home-page text opens PersonalHomePageActivity with the actor id, a
 * source marker and the id given to the outer constructor.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteActorAdapter extends RecyclerView.Adapter<InviteActorAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<ArtistRecommendResult.ActivityReleaseVoListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * Passed unchanged as the "id" extra to every actor page opened from a nested row.
     */
    private String id;

    public InviteActorAdapter(Context context, List<ArtistRecommendResult.ActivityReleaseVoListBean> list, String id) {
        mContext = context;
        mDatas = list;
        this.id = id;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_artist_recommend_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener object serves all rows; it finds which row was tapped from the tag set
        // during binding, not from the view itself.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored as a boxed Integer; onClick casts it back with (int), so nothing else should
        // replace this tag.
        holder.itemView.setTag(position);

        ArtistRecommendResult.ActivityReleaseVoListBean activityReleaseVoListBean = mDatas.get(position);
        holder.tvActorType.setText(activityReleaseVoListBean.getActorTypeStr());
        // A fresh layout manager and nested adapter are made on every bind, so a recycled row
        // always lists only the current group's actors.
        holder.rvActorRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        ActorAdapter adapter = new ActorAdapter(activityReleaseVoListBean.getActorDisplayVos());
        holder.rvActorRecommend.setAdapter(adapter);
        // The event carries no row data, so every row's recommend text posts the same type 1001
        // event.
        holder.tvActorRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(1001);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is kept as the same reference rather
        // than a copy, so changes made to it outside change this count.
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener set, row taps do nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_actor_type)
        TextView tvActorType;
        @BindView(R.id.tv_actor_recommend)
        TextView tvActorRecommend;
        @BindView(R.id.rl_actor_recommend)
        RelativeLayout rlActorRecommend;
        @BindView(R.id.rv_actor_recommend)
        RecyclerView rvActorRecommend;
        @BindView(R.id.rl_adapter)
        LinearLayout rlAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Inner, not static, so its rows read the outer adapter's context and id.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ViewHolder> {
        List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean> list;

        public ActorAdapter(List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.artist_info_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.setTag(position);

            final ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean bean = list.get(position);
            GlideUtil.setUserImgUrl(mContext, bean.getHeadPortraitUrl(), holder.ivHeadIcon);
            holder.tvName.setText(bean.getActorName());
            // The label string and the rate are joined with no separator, and a null rate prints
            // as the text null.
            holder.tvArrivalRate1.setText(APP.getContext().getString(R.string.str_attendance_rate) + bean.getArrivalRate());
            holder.tvArrivalRate1.setVisibility(View.VISIBLE);
           // Only the exact lowercase text "true" shows the badge; a null value hides it.
           if ("true".equals(bean.getIsVip())){
               holder.vip.setVisibility(View.VISIBLE);
           }else {
               holder.vip.setVisibility(View.GONE);
           }

            // Types arrive as one comma-separated string; only its first three parts are shown, in
            // one, two and three, in that order.
            String actorTypeStr = bean.getActorTypeStr();
            if(!TextUtils.isEmpty(actorTypeStr)){
                // split drops trailing empty parts: "a,b," gives two parts and takes case 2, while
                // "," gives zero parts and falls to the default branch.
                String[] split = actorTypeStr.split(",");
                switch (split.length){
                    case 1:
                        // Only the used slots are made visible. Unused slots are hidden so a
                        // recycled holder does not show stale types.
                        holder.one.setText(split[0]);
                        holder.one.setVisibility(View.VISIBLE);
                        holder.two.setVisibility(View.GONE);
                        holder.three.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.one.setText(split[0]);
                        holder.two.setText(split[1]);
                        holder.one.setVisibility(View.VISIBLE);
                        holder.two.setVisibility(View.VISIBLE);
                        holder.three.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.one.setText(split[0]);
                        holder.two.setText(split[1]);
                        holder.three.setText(split[2]);
                        holder.one.setVisibility(View.VISIBLE);
                        holder.two.setVisibility(View.VISIBLE);
                        holder.three.setVisibility(View.VISIBLE);
                        break;
                    // Reached for zero parts or more than three; "a,b,c,d" shows a, b and c and
                    // drops d, and zero parts hides all three slots.
                    default:
                        if(split.length>3){
                            holder.one.setText(split[0]);
                            holder.two.setText(split[1]);
                            holder.three.setText(split[2]);
                            holder.one.setVisibility(View.VISIBLE);
                            holder.two.setVisibility(View.VISIBLE);
                            holder.three.setVisibility(View.VISIBLE);
                        }else {
                            holder.one.setVisibility(View.GONE);
                            holder.two.setVisibility(View.GONE);
                            holder.three.setVisibility(View.GONE);
                        }

                        break;
                }
            }else {
                holder.one.setVisibility(View.GONE);
                holder.two.setVisibility(View.GONE);
                holder.three.setVisibility(View.GONE);
            }

            // Replaced on every bind, and bean is final so the listener keeps this row's actor; a
            // recycled holder therefore opens the actor it now shows.
            holder.tvLookHomePage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    // The page receives the actor id as user_id, the fixed marker "actor" as from,
                    // and the outer adapter's id.
                    intent.putExtra("user_id", bean.getActorId());
                    intent.putExtra("from", "actor");
                    intent.putExtra("id",id);
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its nine fields are filled by ButterKnife.bind in the constructor through the matching
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_head_icon)
            CircleImageView ivHeadIcon;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_arrivalRate1)
            TextView tvArrivalRate1;
            @BindView(R.id.container1)
            LinearLayout container1;
            @BindView(R.id.tv_look_home_page)
            TextView tvLookHomePage;
            @BindView(R.id.vip)
            TextView vip;
            @BindView(R.id.tv_actor_type1)
            TextView one;
            @BindView(R.id.tv_actor_type2)
            TextView two;
            @BindView(R.id.tv_actor_type3)
            TextView three;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
