/*
 * Lists, in a RecyclerView, every actor of one group chosen by index from a shared list of groups,
 * one row per actor. The group index is fixed at construction and read on every bind and count, so
 * artisInfo must hold an entry at that index. Each row shows a Glide-loaded portrait, the name,
 * the arrival rate, up to three tag chips and a link that opens the actor's personal home page.
 * The chip texts come from matching the actor's comma-separated type codes against the category
 * dictionary.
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
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.Arrays;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> {
    private Context mContext;
    List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo;
    //标签
    List<SysDictBean> category;
    /**
     * Index into artisInfo of the group whose actors are listed; unlike the position given to
     * onBindViewHolder, it never changes.
     */
    int mPosition;


    public RecommendAdapter(Context context, List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo,
                            List<SysDictBean> category, int position) {
        mContext = context;
        this.artisInfo = artisInfo;
        this.category = category;
        mPosition = position;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.artist_info_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The bound position indexes the actors of group mPosition, not artisInfo itself.
        final List<RecommendArtistBean.ActivityReleaseVoListBean.ActorDisplayVosBean> actorDisplayVos
                = artisInfo.get(mPosition).getActorDisplayVos();


        // getItemCount returns this same list's size, so an empty list yields no rows to bind.
        if (actorDisplayVos.size() == 0) {
            return;
        }

        // Glide is only asked to load when a URL is present; with a null URL the ImageView is left
        // as it is.
        if (actorDisplayVos.get(position).getHeadPortraitUrl() != null) {
            Glide.with(mContext).load(actorDisplayVos.get(position)
                    .getHeadPortraitUrl()).into(holder.imageView);

        }
        // For example, a type string "2,5" becomes the codes "2" and "5", each looked up in
        // category by addItem.
        List<String> actorType1 = Arrays.asList(actorDisplayVos.get(position).getActorType().split(","));
        addItem(holder.container1, actorType1);
        holder.name1.setText(actorDisplayVos.get(position).getActorName());
        holder.arrivalRate1.setText(actorDisplayVos.get(position).getArrivalRate());
        holder.lookHomePage1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                                                        // The actor id is read when the link is tapped,
                                                        // using the position captured at bind time.
                                                        intent.putExtra("user_id", actorDisplayVos.get(position).getActorId());
                                                        mContext.startActivity(intent);
                                                    }
                                                }
        );


    }

    @Override
    public int getItemCount() {
        if (artisInfo != null) {
            return artisInfo.get(mPosition).getActorDisplayVos().size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_icon)
        ImageView imageView;
        @BindView(R.id.tv_name)
        TextView name1;

        @BindView(R.id.tv_look_home_page)
        TextView lookHomePage1;
        @BindView(R.id.container1)
        LinearLayout container1;
        @BindView(R.id.tv_arrivalRate1)
        TextView arrivalRate1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebuilds the tag row. It clears old chips from a recycled holder, then inflates one chip per
     * code in arr. Each chip's text is set by every category entry whose value equals the code, so
     * the last match wins and an unmatched code keeps the layout's default text. The loop stops
     * once the row holds three chips, so with codes "1,2,3,4" only the first three are shown.
     */
    private void addItem(LinearLayout view, List<String> arr) {

        view.removeAllViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < arr.size(); i++) {
            RelativeLayout lLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.recommend_artist_text, null);
            TextView tv = (TextView) lLayout.findViewById(R.id.tv_type);
            lLayout.setLayoutParams(params);
            for (int j = 0; j < category.size(); j++) {
                if (arr.get(i).equals(category.get(j).getValue())) {
                    tv.setText(category.get(j).getLabel());
                }
            }
            view.addView(lLayout);

            if (view.getChildCount() == 3) {
                return;
            }

        }


    }
}
