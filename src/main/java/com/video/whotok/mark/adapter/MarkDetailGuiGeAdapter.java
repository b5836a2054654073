/*
 * Shows a product's purchase combos as size labels and reports taps to a listener. Each bound row
 * stores its position as the view tag and a selected flag from its combo. The shared click handler
 * reads the tag back, so the caller decides what a tap selects and refreshes rows through setData.
 */
package com.video.whotok.mark.adapter;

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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.video.bean.ShangQuanDetailBean;

import java.util.List;

public class MarkDetailGuiGeAdapter extends RecyclerView.Adapter<MarkDetailGuiGeAdapter.HelpViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Kept by reference; the list is shown anew only after setData or a notify call.
     */
    private List<ShangQuanDetailBean.CommboBean.CommodityComboListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public static boolean isThumb = false;

    public MarkDetailGuiGeAdapter(Context context,List<ShangQuanDetailBean.CommboBean.CommodityComboListBean> mDatas){
        this.mContext = context;
        this.mDatas = mDatas;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sq_guige_item,parent,false);
        final HelpViewHolder helpViewHolder = new HelpViewHolder(view);
        // One handler serves every row; it learns the row from the tag set when binding.
        view.setOnClickListener(this);
        return helpViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // Rebinding updates the tag, so a recycled row that moves from position 2 to 5 reports 5.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // Selection is restored on every bind because recycled views keep the selected state of
        // their previous row.
        if (mDatas.get(position).getSelected()) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        ShangQuanDetailBean.CommboBean.CommodityComboListBean commodityComboListBean = mDatas.get(position);
        holder.guige_name.setText(commodityComboListBean.getSize());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if(onItemClickListener != null){
            // Unboxes the tag set at bind time; with no listener set, taps do nothing.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class HelpViewHolder extends RecyclerView.ViewHolder{
         View itemView;
         @BindView(R.id.guige_name)
         TextView guige_name;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List<ShangQuanDetailBean.CommboBean.CommodityComboListBean> list) {

        mDatas = list;
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
    }
}
