/*
 * Lists groups in a RecyclerView with avatar and name, marking at most one row as selected. The
 * selected index lives in the adapter. A row tap calls setSelection, which stores the index and
 * rebinds every row so only the matching row shows iv_into.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.im.mode.GroupInto;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupIntoAdapter extends RecyclerView.Adapter<GroupIntoAdapter.MyViewHolder>{
    /**
     * -1 means no row is selected, since no position equals it.
     */
    private int selected = -1;
    private List<GroupInto.ListBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public GroupIntoAdapter(Context mContext, List<GroupInto.ListBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_group_into_list,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The row view's tag carries the position it was bound with.
        holder.itemView.setTag(position);
        GroupInto.ListBean mGroupInto =mDatas.get(position);
         GlideUtil.setUserImgUrl(mContext, mGroupInto.getGroupPhoto(), holder.iv_head);
         holder.tv_name.setText(mGroupInto.getGroupName());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // the selection moves.
        if (selected == position) {
            holder.iv_into.setVisibility(View.VISIBLE);
        } else {
            holder.iv_into.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row keeps it selected, because there is no way to
                // toggle it off.
                setSelection(position);
            }
        });
    }
    /**
     * Also callable from outside: setSelection(2) shows the mark on the third row.
     * notifyDataSetChanged is needed so the previously marked row is rebound and hides its mark.
     */
    public void setSelection(int position) {
        selected = position;
        //通知适配器数据有更新
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    class MyViewHolder extends  RecyclerView.ViewHolder{
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_into)
        ImageView iv_into;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
