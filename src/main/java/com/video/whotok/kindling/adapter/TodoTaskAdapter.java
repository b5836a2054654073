/*
 * Binds the list of pending task days to rows. Each row shows a day and its finished/total count,
 * and a tap hands that day to the listener set by the host. The list is held by reference, not
 * copied, so the host changes it and then notifies the adapter.
 */
package com.video.whotok.kindling.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.kindling.bean.TodoTaskInfo;

import java.util.List;

/**
 * 待完成任务：每行一天，显示已完成/总任务数，点击打开当天任务
 */
public class TodoTaskAdapter extends RecyclerView.Adapter<TodoTaskAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * This is the same list object the caller passed, so changes made through it need a notify
     * call before the rows update.
     */
    private final List<TodoTaskInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public TodoTaskAdapter(Context mContext, List<TodoTaskInfo.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_todo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final TodoTaskInfo.ObjBean info = mDatas.get(position);
        holder.mTvDay.setText(info.getDay());
        // The counts are joined as text, so 3 of 5 finished shows 3/5. The concatenation also
        // avoids setText(int), which would treat the number as a resource id.
        holder.mTvNum.setText(info.getFinishNum() + "/" + info.getTaskNum());
        // A fresh listener per bind captures this row's entry, so a recycled view reports the day
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives the
                // tap.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info.getDay());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvDay;
        final TextView mTvNum;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDay = (TextView) itemView.findViewById(R.id.tv_todo_day);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_todo_num);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the row's day text.
         */
        void onItemClick(String time);
    }
}
