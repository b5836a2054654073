/*
 * Shows one RecyclerView row per actor group. Each row is titled with the group's category label
 * and previews at most the group's first two actors in two fixed cells. Each actor cell gets a
 * Glide-loaded portrait, name, prefixed arrival rate, up to three tag chips built by addItem from
 * the actor's comma-separated type codes, and a link to that actor's personal home page. The more
 * link hands the whole group list, the category dictionary and the row position to
 * RecommendArtistActivity, so both lists must be Serializable at runtime for the casts to succeed.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.video.whotok.R;
import com.video.whotok.help.activity.RecommendArtistActivity;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 推荐嘉宾（艺人展示） 某一个类型对应的一组艺人
 */

public class RecommendArtistAdapter extends RecyclerView.Adapter<RecommendArtistAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Groups shown one per row; the same list is passed on whole when more is tapped.
     */
    List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo;
    //标签
    List<SysDictBean> category;

    public RecommendArtistAdapter(Context context, List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo,
                                  List<SysDictBean> category) {
        mContext = context;
        this.artisInfo = artisInfo;
        this.category = category;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recommend_artist_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        RecommendArtistBean.ActivityReleaseVoListBean activityReleaseVoListBean = artisInfo.get(position);
        final List<RecommendArtistBean.ActivityReleaseVoListBean.ActorDisplayVosBean> actorDisplayVos
                = artisInfo.get(position).getActorDisplayVos();
        // Every category entry whose value equals the group's actorType sets the title, so the
        // last match wins; when none matches, setText is not called for this row.
        for (int i = 0; i < category.size(); i++) {
            if (activityReleaseVoListBean.getActorType().equals(category.get(i).getValue())) {
                holder.artistType.setText(mContext.getString(R.string.str_adapter_tj) + category.get(i).getLabel());
            }
        }


        // Both actor cells hide when there is no actor; a group with exactly one actor shows only
        // the first cell.
        if (actorDisplayVos.isEmpty()) {
            holder.item1.setVisibility(View.GONE);
            holder.item2.setVisibility(View.GONE);
        } else {
            // a recycled holder may have been hidden before
            holder.item1.setVisibility(View.VISIBLE);
            // With three or more actors, only indices 0 and 1 are shown in this row.
            holder.item2.setVisibility(actorDisplayVos.size() < 2 ? View.GONE : View.VISIBLE);
            // Glide is asked to load only when the URL is non-null; otherwise imageView keeps its
            // current drawable.
            if (actorDisplayVos.get(0).getHeadPortraitUrl() != null) {
                Glide.with(mContext).load(actorDisplayVos.get(0)
                        .getHeadPortraitUrl()).into(holder.imageView);

            }
            // getActorType must be non-null because split is called on it; "1,4" yields chips for
            // codes "1" and "4".
            List<String> actorType1 = Arrays.asList(actorDisplayVos.get(0).getActorType().split(","));

            addItem(holder.container1, actorType1);

            holder.name1.setText(actorDisplayVos.get(0).getActorName());
            // The arrival rate is appended to a string-resource prefix by plain concatenation.
            holder.arrivalRate1.setText(mContext.getString(R.string.str_attendance_rate) + actorDisplayVos.get(0).getArrivalRate());
            holder.lookHomePage1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                                                            // Index 0 is fixed, so the tap opens the home page
                                                            // of the group's first actor, passing its id as the
                                                            // user_id extra.
                                                            intent.putExtra("user_id", actorDisplayVos.get(0).getActorId());
                                                            mContext.startActivity(intent);
                                                        }
                                                    }
            );
            // The second cell is filled only when a second actor exists; the visibility set above
            // already hides it otherwise.
            if (actorDisplayVos.size() > 1) {
                if (actorDisplayVos.get(1).getHeadPortraitUrl() != null) {
                    Glide.with(mContext).load(actorDisplayVos.get(1)
                            .getHeadPortraitUrl()).into(holder.imageView2);

                }
                List<String> actorType2 = Arrays.asList(actorDisplayVos.get(1).getActorType().split(","));
                addItem(holder.container2, actorType2);
                holder.name2.setText(actorDisplayVos.get(1).getActorName());
                holder.arrivalRate2.setText(mContext.getString(R.string.str_attendance_rate) + actorDisplayVos.get(1).getArrivalRate());
                holder.lookHomePage2.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                                                                intent.putExtra("user_id", actorDisplayVos.get(1).getActorId());
                                                                mContext.startActivity(intent);
                                                            }
                                                        }
                );
            }

        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RecommendArtistActivity.class);
                // The full group list travels in the intent, not just this row's group; the
                // position extra identifies the tapped row within that list.
                intent.putExtra("artisInfo", (Serializable) artisInfo);
                intent.putExtra("category", (Serializable) category);
                intent.putExtra("position", position);
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        if (artisInfo != null) {
            // One row per group, even when a group has no actors; such rows show only the title
            // and the more link.
            return artisInfo.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_artist)
        TextView artistType;
        @BindView(R.id.tv_more)
        TextView more;
        @BindView(R.id.iv_head_icon)
        ImageView imageView;
        @BindView(R.id.tv_name)
        TextView name1;

        @BindView(R.id.tv_look_home_page)
        TextView lookHomePage1;
        @BindView(R.id.iv_head_icon2)
        ImageView imageView2;
        @BindView(R.id.tv_name2)
        TextView name2;
        @BindView(R.id.tv_look_home_page2)
        TextView lookHomePage2;
        @BindView(R.id.artist_info_item1)
        RelativeLayout item1;
        @BindView(R.id.artist_info_item2)
        RelativeLayout item2;
        @BindView(R.id.container1)
        LinearLayout container1;
        @BindView(R.id.container2)
        LinearLayout container2;
        @BindView(R.id.tv_arrivalRate1)
        TextView arrivalRate1;
        @BindView(R.id.tv_arrivalRate2)
        TextView arrivalRate2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same logic as RecommendAdapter.addItem: it clears the container, inflates a chip per code,
     * labels it from the last matching category entry and stops after three chips. Calling
     * removeAllViews first keeps a recycled row from piling up chips from earlier binds.
     */
    private void addItem(LinearLayout view, List<String> arr) {

        view.removeAllViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < arr.size(); i++) {
            RelativeLayout lLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.recommend_artist_text, null);
            TextView tv = (TextView) lLayout.findViewById(R.id.tv_type);
            // One params object is shared by all chips; each chip wraps its content.
            lLayout.setLayoutParams(params);
            for (int j = 0; j < category.size(); j++) {
                if (arr.get(i).equals(category.get(j).getValue())) {
                    tv.setText(category.get(j).getLabel());
                }
            }
            view.addView(lLayout);

            // The check follows addView, so the row ends with exactly three chips when arr has
            // three or more codes, and with fewer otherwise.
            if (view.getChildCount() == 3) {
                return;
            }

        }


    }
}
