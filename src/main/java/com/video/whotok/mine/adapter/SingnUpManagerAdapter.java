/*
 * Lists activity entries, each row with a rounded image, title, description, date and a green
 * status line built from the enrolment count. When each row view is created, the adapter itself
 * becomes its click listener. onBindViewHolder stores the row's position in the view tag, and
 * onClick passes that tag on to the OnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class SingnUpManagerAdapter extends RecyclerView.Adapter<SingnUpManagerAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<RegistrationManagementBean.activityStatusVoList> mDatas;
    private OnItemClickListener onItemClickListener;

    public SingnUpManagerAdapter(Context context, List<RegistrationManagementBean.activityStatusVoList> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_adapter_my_publish_active, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener is attached per row view at creation. The bound position reaches it later
        // through the tag.
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onClick casts this tag to Integer, so it has to be set before any click. It is refreshed
        // on every bind of a recycled row.
        holder.itemView.setTag(position);
        RegistrationManagementBean.activityStatusVoList activeMsg = mDatas.get(position);
        holder.tvMyPublishActiveTitle.setText(activeMsg.getActivityTitle());
        holder.tvMyPublishActiveDes.setText(activeMsg.getActivityDesc());
        holder.tvMyPublishActiveDate.setText(activeMsg.getActivityDate());
        // The colour is set on every bind, so the state line is green whatever a recycled view
        // showed before.
        holder.tvMyPublishActiveState.setTextColor(mContext.getResources().getColor(R.color.green_41d95a));
        // The status text joins the str_adapter_wait_sh text, the enrolment count and the
        // str_gda_person text. A count of 5 places "5" between the two texts.
        holder.tvMyPublishActiveState.setText(APP.getContext().getString(R.string.str_adapter_wait_sh) + activeMsg.getEnrollPeoNum() + APP.getContext().getString(R.string.str_gda_person));
        GlideUtil.setRoundImg(mContext, activeMsg.getImgUrl(), R.mipmap.default_bg, holder.ivMyPublishActive);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_publish_active)
        ImageView ivMyPublishActive;
        @BindView(R.id.tv_my_publish_active_title)
        TextView tvMyPublishActiveTitle;
        @BindView(R.id.tv_my_publish_active_des)
        TextView tvMyPublishActiveDes;
        @BindView(R.id.tv_my_publish_active_date)
        TextView tvMyPublishActiveDate;
        @BindView(R.id.tv_my_publish_active_state)
        TextView tvMyPublishActiveState;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
