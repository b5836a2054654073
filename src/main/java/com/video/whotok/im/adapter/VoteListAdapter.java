/*
 * Lists a group's votes from VoteListInfo, one row per ImGroupVoteListBean, showing title, a
 * vote-type label and end time. A row tap reports the holder's current position, and the listener
 * reads the vote from its own reference to the list. The adapter keeps no selection state. It only
 * reflects the list the caller passed in.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.VoteListInfo;

import java.util.List;

/**
 * A group's votes: title, single or multiple choice, and end time.
 */
public class VoteListAdapter extends RecyclerView.Adapter<VoteListAdapter.MyViewHolder> {
    private Context mContext;
    private List<VoteListInfo.ObjBean.ImGroupVoteListBean> mDatas;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public VoteListAdapter(Context context, List<VoteListInfo.ObjBean.ImGroupVoteListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vote_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        VoteListInfo.ObjBean.ImGroupVoteListBean bean = mDatas.get(position);
        holder.tv_title.setText(bean.getTitle());
        // Only the exact string "2" selects the multiple-choice label. Null, "1", or any other
        // text such as "2.0" shows single choice. equals is called on the literal, so a null vote
        // type does not throw.
        holder.tv_type.setText(mContext.getString("2".equals(bean.getVoteType()) ? R.string.str_vote_multi_choose : R.string.str_vote_single_choose));
        // The end time is shown as received, with no formatting here.
        holder.tv_time.setText(bean.getEndTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition at tap time keeps the index in step with the list after
                // inserts or removals.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_type;
        TextView tv_time;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
