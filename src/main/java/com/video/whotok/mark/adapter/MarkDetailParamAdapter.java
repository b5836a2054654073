/*
 * Lists a product's parameters as name and value rows. Each row's text comes from one SpJjBean in
 * the held list, trimmed of surrounding whitespace; setData replaces the list and redraws every
 * row.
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
import com.video.whotok.mark.bean.SpJjBean;

import java.util.List;

public class MarkDetailParamAdapter extends RecyclerView.Adapter<MarkDetailParamAdapter.HelpViewHolder> {
    private Context mContext;
    /**
     * Held by reference; one row per bean.
     */
    private List<SpJjBean> mDatas;

    public static boolean isThumb = false;

    public MarkDetailParamAdapter(Context context,List<SpJjBean> mDatas){
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sp_detail_param_item,parent,false);
        // The holder binds both labels in its constructor, so the layout must contain both ids.
        final HelpViewHolder helpViewHolder = new HelpViewHolder(view);

        return helpViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        holder.itemView.setTag(position);

        SpJjBean spJjBean = mDatas.get(position);

        // toString then trim, so a value such as " 5kg " shows as "5kg" and any padding from the
        // data is dropped.
        holder.sp_param.setText(spJjBean.getParam().toString().trim());
        holder.sp_name.setText(spJjBean.getName().toString().trim());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder{
         View itemView;
         @BindView(R.id.sp_param)
         TextView sp_param;
         @BindView(R.id.sp_name)
         TextView sp_name;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);

        }
    }

    public void setData(List<SpJjBean> list) {
        // An empty list leaves no rows; notifyDataSetChanged rebinds every visible row from the
        // new list.
        mDatas = list;
        notifyDataSetChanged();
    }
}
