/*
 * Lists records, each showing its seed value and creation time. The adapter is also the row click
 * listener, and it reports clicks through the position stored in each row's tag. setData swaps in
 * a new list and redraws everything.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.mine.model.TxjlBean;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class TxjlDetailAdapter extends RecyclerView.Adapter<TxjlDetailAdapter.ViewHolder> implements View.OnClickListener{


    private Context mContext;
    private List<TxjlBean.ObjBean> mDatas;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public TxjlDetailAdapter(Context context, List<TxjlBean.ObjBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public TxjlDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_txjl_detail,parent,false);
        ViewHolder viewHolder=new ViewHolder(itemView);
        // Every row shares the adapter as its click listener, so the clicked position must come
        // from the view's tag.
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Replaces the list reference and redraws all rows, since no finer change notice is given.
     */
    public void setData(List<TxjlBean.ObjBean> datas) {
        this.mDatas=datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is reset on every bind so that a recycled row reports its current position when
        // clicked.
        holder.itemView.setTag(position);

        TxjlBean.ObjBean bean = mDatas.get(position);

        holder.num.setText(bean.getSeed());
        // createTime is treated as epoch milliseconds and turned into a display string.
        holder.time.setText(TimeUtils.millis2String(bean.getCreateTime()));


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener!=null){
            // The tag is unboxed to int; it is always set in onBindViewHolder before a row can be
            // seen and clicked.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife fills the three fields in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tv_sxf)
        TextView tv_sxf;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
