/*
 * Shows exchange detail records in a RecyclerView, one row per DuihuanDetailInfo.ObjBean. Each row
 * shows the pay day, scroll count and end day after their string-resource labels, and its
 * background depends on okEnd. The adapter keeps the caller's list reference, so the caller
 * changes that list and then notifies the adapter.
 */
package com.video.whotok.kindling.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.kindling.bean.DuihuanDetailInfo;

import java.util.List;

public class DuihuanDetailAdapter extends RecyclerView.Adapter<DuihuanDetailAdapter.ViewHolder>{

    private Context mContext;
    /**
     * This is the same list object the caller passed in, and getItemCount reads its size at each
     * call.
     */
    private List<DuihuanDetailInfo.ObjBean> mList;

    public DuihuanDetailAdapter(Context mContext, List<DuihuanDetailInfo.ObjBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.duihuan_detail_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag holds the position at bind time. It is only updated when the row is bound again.
        holder.itemView.setTag(position);
        DuihuanDetailInfo.ObjBean info = mList.get(position);
        // A null entry leaves the recycled row showing whatever the previous item set.
        if (info != null){
            // Each text is the label string followed directly by the value, with no separator.
            holder.mTvKtdITime.setText(mContext.getString(R.string.ayd_dhkc_exchange_time) + info.getPayDay());
            holder.mTvKtdICount.setText(mContext.getString(R.string.ayd_dhkc_exchange_num) + info.getScrollCount());
            holder.mTvKtdIGuiZe.setText(mContext.getString(R.string.str_dda_jz_task_ent_time) + info.getEndDay());
            // An okEnd of 0 selects shape_white_6. Any other value, such as 1, selects the other
            // drawable.
            holder.mRlKtdIBackGroundAll.setBackgroundResource(info.getOkEnd() == 0 ?
                    R.drawable.shape_white_6: R.drawable.shape_ffe8e8e8_6);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ktdI_time)
        TextView mTvKtdITime;
        @BindView(R.id.tv_ktdI_count)
        TextView mTvKtdICount;
        @BindView(R.id.tv_ktdI_guiZe)
        TextView mTvKtdIGuiZe;
        @BindView(R.id.rl_ktdI_backGroundAll)
        RelativeLayout mRlKtdIBackGroundAll;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields from this row. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
