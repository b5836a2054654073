/*
 * Lists daily task detail entries, one row per item in the caller's list, using a single row
 * layout. onBindViewHolder formats each item's day value as a date and writes two lines that join
 * localized labels with curName and the item's values. The adapter keeps the list passed in, so
 * getItemCount and binding both read it directly and see the caller's changes after a notify.
 */
package com.video.whotok.kindling.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.kindling.bean.TaskDetailInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KindlingTaskDetailAdapter extends RecyclerView.Adapter<KindlingTaskDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<TaskDetailInfo.ObjBean> mList;
    private String curName;

    public KindlingTaskDetailAdapter(Context mContext, List<TaskDetailInfo.ObjBean> mList,String curName) {
        this.mContext = mContext;
        this.mList = mList;
        this.curName = curName;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kingling_task_detail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TaskDetailInfo.ObjBean bean = mList.get(position);
        // A null entry is skipped, leaving the recycled row's previous texts in place.
        if (bean != null) {
            Date date = new Date(bean.getDay());
            // The date is printed as four-digit year, month and day joined by dashes, using
            // SimpleDateFormat's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            holder.mTvKtdITime.setText(mContext.getString(R.string.ayd_sf)+ curName+ mContext.getString(R.string.ayd_sf_sj)+ sdf.format(date));
            // The rule line joins the same ayd_sf label, curName and dayFire with no separator.
            // For example, curName "X" and dayFire 5 give the label followed by "X5".
            holder.mTvKtdIGuiZe.setText(mContext.getString(R.string.ayd_sf)+ curName + bean.getDayFire());
        }
    }

    @Override
    public int getItemCount() { return mList.size(); }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ktdI_time)
        TextView mTvKtdITime;
        @BindView(R.id.tv_ktdI_guiZe)
        TextView mTvKtdIGuiZe;

        /**
         * ButterKnife.bind fills both fields and throws if either id is missing from
         * kingling_task_detail_item.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
