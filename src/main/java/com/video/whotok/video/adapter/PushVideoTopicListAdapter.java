/*
 * Binds topic suggestions as "#name" rows and reports the clicked row through its own nested
 * listener interface. The list is the caller's reference. To update it, the caller changes the
 * list and notifies the adapter. The position given to the listener is read at click time, so it
 * indexes the same list the caller holds.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.video.bean.HotTopicBean;

import java.util.List;

/** Topic suggestions shown while typing "#" in the publish text. */
public class PushVideoTopicListAdapter extends RecyclerView.Adapter<PushVideoTopicListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<HotTopicBean.ObjBean> mList;
    /**
     * Resolves to the nested OnItemClickListener below, not the shared listener type used by other
     * adapters.
     */
    private OnItemClickListener onItemClickListener;

    public PushVideoTopicListAdapter(Context mContext, List<HotTopicBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_push_video_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The "#" is added only for display; the topic name in the bean stays without it.
        holder.tvTopicName.setText("#" + mList.get(position).getTopicName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a row that has no adapter position (-1) are ignored.
                if (onItemClickListener != null && holder.getAdapterPosition() >= 0) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTopicName;

        ViewHolder(View itemView) {
            super(itemView);
            tvTopicName = (TextView) itemView.findViewById(R.id.tv_topic_name);
        }
    }

    /**
     * The position indexes mList directly, since every row shows exactly one topic.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
