/*
 * Shows system messages as rows with content, a yyyy-MM-dd date and a red dot when the status is
 * "0". Each row view sends clicks and long clicks to the adapter. The adapter gets the row's
 * current adapter position from the holder stored in the view tag and passes it to the matching
 * listener. setData, add and remove change the list and then send the matching change notification
 * to RecyclerView.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.listener.OnLongClickListener;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.HelpViewHolder> implements View.OnClickListener, View.OnLongClickListener {


    private Context mContext;
    private List<SystemMsg.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onItemLongClickListener;

    public SystemMsgAdapter(Context context, List<SystemMsg.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnLongClickListener(OnLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.system_msg_item, parent, false);

        HelpViewHolder holder = new HelpViewHolder(view);
        // Both listeners read the current position of the holder tag set in onBindViewHolder.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // Storing the holder instead of the bound index lets a click resolve its position at click
        // time, which stays correct after inserts or removals shift the rows.
        holder.itemView.setTag(holder);
        SystemMsg.ListBean dta = mDatas.get(position);
        // Putting the literal first means a null status hides the dot instead of throwing.
        if ("0".equals(dta.getStatus())) {
            holder.redPoint.setVisibility(View.VISIBLE);
        } else {
            holder.redPoint.setVisibility(View.GONE);
        }
        // Only the day part is shown; hours and minutes of createTime are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        holder.tvTime.setText(TimeUtils.millis2String(dta.getCreateTime(), format));
        holder.tvContent.setText(dta.getContent());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        // getAdapterPosition returns NO_POSITION for a row that is being removed or not yet laid
        // out, and such clicks are dropped.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemLongClickListener.onItemLongClick(v, position);
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click when it is released.
        return false;
    }

    /**
     * Replaces the list reference and redraws every row. Later calls to add and remove change this
     * new list.
     */
    public void setData(List<SystemMsg.ListBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * The position may range from 0 to the current size. Any other value throws from List.add
     * before any notification is sent.
     */
    public void add(SystemMsg.ListBean data, int position) {
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Position must be a valid index. Rows after it report their shifted positions.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_msg_itemAll)
        LinearLayout llMsgItemAll;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.red_point)
        ImageView redPoint;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_Time)
        TextView tvTime;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
