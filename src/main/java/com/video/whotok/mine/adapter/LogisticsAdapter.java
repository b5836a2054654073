/*
 * Shows a list of logistics trace entries as a vertical timeline in a RecyclerView, each row
 * giving an accept time and a station text. getItemViewType sorts positions into top, middle and
 * bottom types. onBindViewHolder uses the type to set the selected state of the time, station and
 * dot views, and to hide the bottom line on the last row. Each row view stores its position as a
 * tag at bind time. The adapter itself is every row's click listener and reads that tag to report
 * clicks to the optional OnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.Logistics;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_BOTTOM = 2;
    /**
     * The constructor and setList replace this list outright, so the list passed in is the one
     * read. A null list would fail in getItemCount.
     */
    private List<Logistics.TracesBean> mDatas = new ArrayList<>();

    public LogisticsAdapter(Context context, List<Logistics.TracesBean> datas) {
        this.mContext = context;
        this.mDatas = datas;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * ButterKnife.bind fills these fields from the ids in the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlTimeline)
        LinearLayout rlTimeline; //时间轴布局
        @BindView(R.id.tvDot)
        TextView tvDot; //时间轴点
        @BindView(R.id.rlCenter)
        RelativeLayout rlCenter;
        @BindView(R.id.tvAcceptTime)
        TextView tvAcceptTime; //时间
        @BindView(R.id.tvBottomLine)
        TextView tvBottomLine; // 下面竖线
        @BindView(R.id.tvAcceptStation)
        TextView tvAcceptStation; //物流信息

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public LogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener, the adapter, serves all rows and tells them apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public void setList(List<Logistics.TracesBean> list) {
        this.mDatas = list;
        // Redraws every row, so the top and bottom types are worked out again for the new list
        // size.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsAdapter.ViewHolder holder, int position) {
        // onClick reads this tag back as an Integer.
        holder.itemView.setTag(position);
        //设置不同类型的上下 线条颜色
        switch (getItemViewType(position)) {
            case TYPE_TOP:
                //初始
                holder.tvAcceptTime.setSelected(true);
                holder.tvAcceptStation.setSelected(true);
                holder.tvDot.setSelected(true);
                holder.tvBottomLine.setVisibility(View.VISIBLE);
                break;
            case TYPE_NORMAL:
                holder.tvAcceptTime.setSelected(false);
                holder.tvAcceptStation.setSelected(false);
                holder.tvDot.setSelected(false);
                holder.tvBottomLine.setVisibility(View.VISIBLE);
                break;
            case TYPE_BOTTOM:
                holder.tvAcceptTime.setSelected(false);
                holder.tvAcceptStation.setSelected(false);
                holder.tvDot.setSelected(false);
                holder.tvBottomLine.setVisibility(View.INVISIBLE);
                break;
        }
        holder.tvAcceptTime.setText(mDatas.get(position).getAcceptTime());
        holder.tvAcceptStation.setText(mDatas.get(position).getAcceptStation());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last-position test runs first, so a one-item list gets TYPE_BOTTOM rather than
        // TYPE_TOP, because position 0 equals size minus one.
        if (position == mDatas.size() - 1) {
            return TYPE_BOTTOM;
        } else if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_NORMAL;
        }
    }


    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Unboxing the tag relies on onBindViewHolder having run for this view.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
}
