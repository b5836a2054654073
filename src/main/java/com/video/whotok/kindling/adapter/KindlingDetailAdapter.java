/*
 * Shows a list of task entries in a RecyclerView, one row per entry. onCreateViewHolder inflates
 * the row layout and wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder
 * writes the entry's day, scroll name and fire-times-pay text into those fields and picks the row
 * background from its position. The list given to the constructor is kept by reference and also
 * sets the item count.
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

import com.video.whotok.kindling.bean.ReleaseTaskInfo;

import java.util.List;

public class KindlingDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReleaseTaskInfo.ObjBean> mList;
    private Context mContext;

    public KindlingDetailAdapter(Context context, List<ReleaseTaskInfo.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView while still
        // applying the parent's layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.kingling_detail_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        ReleaseTaskInfo.ObjBean objBean = mList.get(position);
        // A null entry returns before any view is set, so a recycled row keeps the text and
        // background it showed before.
        if (objBean == null) {
            return;
        }

        // Background picked by position in the list
        switch (position) {
            case 0:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_xinshou);
                break;
            case 1:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_shengtie);
                break;
            case 2:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_huangtong);
                break;
            case 3:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_baiying);
                break;
            case 4:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_huangjin);
                break;
            case 5:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_zuanshi);
                break;
            default:
                viewHolder.rlKdiBackGroundAll.setBackgroundResource(R.mipmap.icon_kindling_xinshou);
                break;
        }

        viewHolder.rlKdiBackGroundAll.setOnClickListener((view) -> {

        });
        viewHolder.tvKdiTime.setText(objBean.getDay());
        viewHolder.tvKdiType.setText(mContext.getString(R.string.l_taskzhou) + objBean.getScrollName());
        // With a day fire of 5 and a pay number of 3, this shows the string resource followed by
        // "5 x 3".
        viewHolder.tvKdiGuiZe.setText(mContext.getString(R.string.l_huozhong) + objBean.getDayFire() + " x " + objBean.getPayNum());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kdi_time)
        TextView tvKdiTime;
        @BindView(R.id.tv_kdi_type)
        TextView tvKdiType;
        @BindView(R.id.tv_kdi_guiZe)
        TextView tvKdiGuiZe;
        @BindView(R.id.rl_kdi_backGroundAll)
        RelativeLayout rlKdiBackGroundAll;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the four annotated fields from the row view, so they are set
            // before any onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }


}
