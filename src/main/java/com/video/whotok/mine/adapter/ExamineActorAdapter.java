/*
 * Lists the actors enrolled for an activity. Each row shows avatar, name, attendance rate, VIP
 * badge, up to three actor types, audit status and enrolment time. Tapping a whole row reports the
 * holder's live adapter position to an optional OnItemClickListener. Tapping the status label
 * opens VerifyPersonInfoActivity for a result, passing the actor, the activity id and the fragment
 * position. The list is held by reference, and add and remove change it in place together with a
 * matching item notification.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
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

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.VerifyPersonInfoActivity;
import com.video.whotok.mine.model.bean.ExamineActorBean;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamineActorAdapter extends
        RecyclerView.Adapter<ExamineActorAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<ExamineActorBean.activityReleaseVoList.actorDisplayVos> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * Forwarded unchanged to the verification screen as mActivityId.
     */
    private String activityId;
    /**
     * Forwarded as the position extra; this adapter uses it for nothing else.
     */
    private int fragmentPosition;

    public ExamineActorAdapter(Context context, List<ExamineActorBean.activityReleaseVoList.actorDisplayVos> data,
                               String activityId, int position) {
        mContext = context;
        mDatas = data;
        this.activityId = activityId;
        this.fragmentPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.artist_examine_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder is stored under a resource-id key, so onClick can recover it without clashing
        // with the plain position tag.
        view.setTag(R.id.container, holder);
        // Every row shares this adapter as its click listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position at bind time; a row tap reads the holder's current position instead. The
        // "view home page" text has its own listener set below.
        holder.itemView.setTag(position);
        final ExamineActorBean.activityReleaseVoList.actorDisplayVos item = mDatas.get(position);
        GlideUtil.setUserImgUrl(mContext, item.getHeadPortraitUrl(), holder.ivHeadIcon);
        holder.tvName.setText(item.getActorName());
        // The resource text is followed directly by the raw rate value.
        holder.tvArrivalRate.setText(APP.getContext().getString(R.string.str_attendance_rate) + item.getArrivalRate());
        // Only the exact string "true" shows the badge; a null value hides it.
        if ("true".equals(item.getIsVip())) {
            holder.vip.setVisibility(View.VISIBLE);
        } else {
            holder.vip.setVisibility(View.GONE);
        }
        // Comma-separated types fill the labels in order; for example, "singer,dancer" sets one
        // and two and hides three. With more than three pieces, only the first three are shown.
        String[] typeStr = item.getActorTypeStr().split(",");
        if (typeStr.length == 1) {
            holder.one.setText(typeStr[0]);
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.GONE);
            holder.three.setVisibility(View.GONE);
        } else if (typeStr.length == 2) {
            holder.one.setText(typeStr[0]);
            holder.two.setText(typeStr[1]);
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.VISIBLE);
            holder.three.setVisibility(View.GONE);
        } else {
            holder.one.setText(typeStr[0]);
            holder.two.setText(typeStr[1]);
            holder.three.setText(typeStr[2]);
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.VISIBLE);
            holder.three.setVisibility(View.VISIBLE);
        }

        // Status codes 1, 2 and 3 choose the label text; any other value leaves its current text
        // in place.
        switch (item.getActorStatus()) {
            case "1":
                holder.tvLookHomePage.setText(APP.getContext().getString(R.string.str_aay_unauthorized));
                break;
            case "2":
                holder.tvLookHomePage.setText(APP.getContext().getString(R.string.str_ada_pass_audit));
                break;
            case "3":
                holder.tvLookHomePage.setText(APP.getContext().getString(R.string.str_ada_not_pass_audit));
                break;
        }
        String enrollTime = item.getEnrollTime();
        // An empty or null time is shown as it is, which blanks the label.
        if (TextUtils.isEmpty(enrollTime)) {
            holder.tv_enter_for_time.setText(item.getEnrollTime());
        } else {
            // A non-empty value is read as epoch milliseconds and formatted in the default time
            // zone; text that is not a number throws NumberFormatException.
            long aLong = Long.valueOf(enrollTime);
            SimpleDateFormat sdf = new SimpleDateFormat ( "yyyy-MM-dd HH:mm:ss" ) ;
            String time = sdf.format ( new Date ( aLong)) ;
            holder.tv_enter_for_time.setText(time);
        }

        // A new listener is made on each bind and captures this row's item, so the extras match
        // the row as last bound.
        holder.tvLookHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity, since it is cast below to start this screen with
                // request code 10; the hosting Activity receives the outcome in onActivityResult.
                Intent intent = new Intent(mContext, VerifyPersonInfoActivity.class);
                intent.putExtra("user_id", item.getActorId());
                intent.putExtra("mActivityId", activityId);
                intent.putExtra("position", fragmentPosition);
                intent.putExtra(VerifyPersonInfoActivity.STATUS, item.getActorStatus());
                intent.putExtra("activityPersonnelId", item.getActivityPersonnelId());
                ((Activity) mContext).startActivityForResult(intent, 10);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void add(ExamineActorBean.activityReleaseVoList.actorDisplayVos data, int position) {
        // Position must run from 0 to size inclusive. Notifying only that row leaves the others
        // unrebound, which is why row taps read getAdapterPosition.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // Removes by index, because position is an int; the valid range is 0 to size minus one.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_icon)
        CircleImageView ivHeadIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_arrivalRate)
        TextView tvArrivalRate;
        @BindView(R.id.container)
        LinearLayout container;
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
        @BindView(R.id.tv_enter_for_time)
        TextView tv_enter_for_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The live adapter position stays correct after add or remove, unlike the bind-time
            // tag.
            int position = ((ViewHolder) view.getTag(R.id.container)).getAdapterPosition();
            // NO_POSITION is returned when the row has been removed or while an update is pending,
            // and such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
