/*
 * Fills a RecyclerView with one row per actor entry: avatar, name, attendance-rate text, a VIP
 * badge, up to three actor-type labels and a link that opens the actor's personal home page. The
 * list is kept by reference and read on every bind and count, so a caller that changes it must
 * notify the adapter itself. Holders are recycled, so each bind sets every optional view visible
 * or gone explicitly. The id given to the constructor goes unchanged into every home-page launch,
 * together with the actor's id.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ViewHolder> {

    private List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean> list;
    private Context context;
    /**
     * Sent as the "id" extra on every home-page launch, whichever row was tapped.
     */
    private String id;

    public ActorAdapter(List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean> list, Context context, String id) {
        this.list = list;
        this.context = context;
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated against the parent for its layout params, but attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.artist_info_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        // Declared final so the click listener below captures the entry bound at this moment.
        final ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean item = list.get(position);
        GlideUtil.setUserImgUrl(context, item.getHeadPortraitUrl(), viewHolder.ivHeadIcon);
        viewHolder.tvName.setText(item.getActorName());
        // A localized prefix is joined with the rate by string concatenation; if getArrivalRate
        // returns null, the row shows the word null.
        viewHolder.tvArrivalRate1.setText(context.getString(R.string.str_attendance_rate) + item.getArrivalRate());
        // Set visible on every bind so a recycled row never stays hidden.
        viewHolder.tvArrivalRate1.setVisibility(View.VISIBLE);
        // Only the text "true" shows the VIP badge; a null value or any other text hides it.
        if("true".equals(item.getIsVip())){
            viewHolder.vip.setVisibility(View.VISIBLE);
        }else{
            viewHolder.vip.setVisibility(View.GONE);
        }
        // Holds a comma-separated list of types; at most the first three fill the labels one, two
        // and three, and each unused label is hidden.
        String actorTypeStr = item.getActorTypeStr();
        if(!TextUtils.isEmpty(actorTypeStr)){
            // String.split drops trailing empty parts, so "a,b," gives length 2 and a lone ","
            // gives length 0; a leading comma keeps an empty first part, so ",a" shows a blank
            // first label.
            String[] split = actorTypeStr.split(",");
            switch (split.length){
                case 1:
                    viewHolder.one.setText(split[0]);
                    viewHolder.one.setVisibility(View.VISIBLE);
                    viewHolder.two.setVisibility(View.GONE);
                    viewHolder.three.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.one.setText(split[0]);
                    viewHolder.two.setText(split[1]);
                    viewHolder.one.setVisibility(View.VISIBLE);
                    viewHolder.two.setVisibility(View.VISIBLE);
                    viewHolder.three.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.one.setText(split[0]);
                    viewHolder.two.setText(split[1]);
                    viewHolder.three.setText(split[2]);
                    viewHolder.one.setVisibility(View.VISIBLE);
                    viewHolder.two.setVisibility(View.VISIBLE);
                    viewHolder.three.setVisibility(View.VISIBLE);
                    break;
                // Reached only for a length of 0 or more than 3, because lengths 1 to 3 have their
                // own cases.
                default:
                    // For "a,b,c,d", the labels show a, b and c and d is dropped.
                    if(split.length > 3){
                        viewHolder.one.setText(split[0]);
                        viewHolder.two.setText(split[1]);
                        viewHolder.three.setText(split[2]);
                        viewHolder.one.setVisibility(View.VISIBLE);
                        viewHolder.two.setVisibility(View.VISIBLE);
                        viewHolder.three.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.one.setVisibility(View.GONE);
                        viewHolder.two.setVisibility(View.GONE);
                        viewHolder.three.setVisibility(View.GONE);
                    }
                    break;
            }
        }else{
            // A null or empty type string hides all three labels.
            viewHolder.one.setVisibility(View.GONE);
            viewHolder.two.setVisibility(View.GONE);
            viewHolder.three.setVisibility(View.GONE);
        }
        // A fresh listener is set on each bind, replacing the one from the row's last bind, so a
        // tap always opens the entry bound at that moment.
        viewHolder.tvLookHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("user_id", item.getActorId());
                // The "from" extra is always "actor" for launches from this list.
                intent.putExtra("from", "actor");
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list has no null check here, so it must be non-null from the constructor onward.
        return list.size();
    }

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


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewHolder_ViewBinding class, so
            // the fields must stay non-private.
            ButterKnife.bind(this, itemView);
        }


    }

}
