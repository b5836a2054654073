/*
 * Lists VisualRangeObj options, each showing getMsgStr as its title and a state icon only when
 * isRangeSelect is true. Taps are caught by the rlVriChoose layout inside each item, not the whole
 * item view. They reach the listener given to setOnItemClickListener, along with the position
 * captured at bind time. Nothing here changes isRangeSelect, so a new icon state appears only
 * after the rows are bound again.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.video.bean.VisualRangeObj;

import java.util.List;

/**
 * @Description: 可视范围adapter
 */

public class VisualRangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VisualRangeObj> mList;

    public VisualRangeAdapter(Context context, List<VisualRangeObj> list) {
        this.mContext = context;
        this.mList = list;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.visual_range_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        VisualRangeObj visualRangeObj = mList.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.tvVriTitle.setText(visualRangeObj.getMsgStr());
        // Visibility is set in both branches so a recycled row never keeps the icon of its
        // previous option.
        if (visualRangeObj.isRangeSelect()) {
            holder1.ivVriStateChoose.setVisibility(View.VISIBLE);
        } else {
            holder1.ivVriStateChoose.setVisibility(View.GONE);
        }
        // The lambda captures the bound position, so it reports the index the row had at its last
        // bind. With no listener set, the tap does nothing.
        holder1.rlVriChoose.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_vri_choose)
        RelativeLayout rlVriChoose;
        @BindView(R.id.tv_vri_title)
        TextView tvVriTitle;
        @BindView(R.id.iv_vri_stateChoose)
        ImageView ivVriStateChoose;
        @BindView(R.id.vw_vri_line)
        View vwVriLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
