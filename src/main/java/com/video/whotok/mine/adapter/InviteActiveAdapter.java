/*
 * Shows a checkable list of recent activities, one row per HistoryBean.ActivityStatusVoListBean,
 * inflated from banner_lately_active. The checked items live in checkedSet, which both
 * onBindViewHolder and the row click handler read. Because of that shared set, a recycled row
 * always shows the check state of the item it currently holds. Each click toggles the item's
 * membership in the set, updates the check image, and reports the new state and the item to the
 * listener.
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

import com.video.whotok.R;
import com.video.whotok.help.bean.HistoryBean;
import com.video.whotok.util.GlideUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 近期活动
 */

public class InviteActiveAdapter extends RecyclerView.Adapter<InviteActiveAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * activeList is the caller's list; it is read by position on bind and again each time a row is
     * clicked.
     */
    List<HistoryBean.ActivityStatusVoListBean> activeList;
    /**
     * Membership follows the bean's equals and hashCode, so two equal beans count as one checked
     * item. This adapter adds to and removes from the set but never clears it.
     */
    private Set<HistoryBean.ActivityStatusVoListBean> checkedSet = new HashSet<>();

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(boolean isChecked, HistoryBean.ActivityStatusVoListBean history);
    }

    public InviteActiveAdapter(Context mContext, List<HistoryBean.ActivityStatusVoListBean> activeList) {
        this.mContext = mContext;
        this.activeList = activeList;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_lately_active, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Tags the row with its bind-time position in the same way the other adapters do.
        holder.itemView.setTag(position);
        // The state label is hidden and the check image is shown on every bind, so rows always
        // appear in selection form.
        holder.stateTv.setVisibility(View.GONE);
        holder.active_check.setVisibility(View.VISIBLE);
        // The check image's selected state mirrors set membership, which restores the right state
        // on a recycled holder.
        holder.active_check.setSelected(checkedSet.contains(activeList.get(position)));
        GlideUtil.setRoundImg(mContext, activeList.get(position).getImgUrl(), 0, holder.activeIcon);
        holder.activeName.setText(activeList.get(position).getActivityTitle());
        holder.activeDes.setText(activeList.get(position).getActivityDesc());
        holder.activeTime.setText(activeList.get(position).getActivityDate());
        // A new listener is attached on each bind and replaces the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is kept per item in the adapter and restored on every bind.
                HistoryBean.ActivityStatusVoListBean item = activeList.get(position);
                // check is the new state. It is true when the item was not yet in the set, so the
                // first click checks the item and the second unchecks it.
                boolean check = !checkedSet.contains(item);
                if (check) {
                    checkedSet.add(item);
                } else {
                    checkedSet.remove(item);
                }
                holder.active_check.setSelected(check);
                // The listener receives the state after the toggle, for example true right after
                // the item was added. It must be set before the first click.
                onItemClickListener.onItemClick(check, activeList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A non-empty list returns its size and an empty one returns 0, which is also its size;
        // activeList must not be null.
        if (activeList.size() > 0) {
            return activeList.size();
        } else {
            return 0;
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.active_state)
        TextView stateTv;
        @BindView(R.id.iv_active_icon)
        ImageView activeIcon;//图片
        @BindView(R.id.active_name)
        TextView activeName;//名称
        @BindView(R.id.active_des)
        TextView activeDes;//描述
        @BindView(R.id.active_time)
        TextView activeTime;//时间
        @BindView(R.id.active_check)
        ImageView active_check;//选择

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
