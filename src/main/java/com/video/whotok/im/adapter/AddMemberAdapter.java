/*
 * Shows a group's members in a RecyclerView, followed by one extra cell for inviting more.
 * getItemCount counts that cell, so indexes below the list size are members and the index equal to
 * it is the invite cell. onBindViewHolder fills each row by that test, and each row's tap goes to
 * onItemClick or onAddClick by the same test. The list is held by reference and replaced through
 * setData.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.video.whotok.R;
import com.video.whotok.im.mode.GroupMemberVosBean;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 添加成员
 */
public class AddMemberAdapter extends RecyclerView.Adapter<AddMemberAdapter.MyViewHolder> {
    private Context mContext;
    private List<GroupMemberVosBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public AddMemberAdapter(Context context, List<GroupMemberVosBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the new list and redraws all rows, the invite cell included.
     */
    public void setData(List<GroupMemberVosBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_member_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // With three members, rows 0 to 2 take this branch and row 3, the invite cell, takes the
        // else branch.
        if (myViewHolder.getAdapterPosition() < mDatas.size()) {
            GlideUtil.setImgUrl(mContext, mDatas.get(position).getUserPhoto(), R.mipmap.head_icon, myViewHolder.iv_head);
            myViewHolder.tv_name.setText(mDatas.get(position).getNickName());
            // Type 0 hides the role label, 1 and 2 share the manager text and red background, and
            // 3 gets the other text and background; any other type leaves the label as the
            // recycled holder last showed it.
            switch (mDatas.get(position).getType()) {
                case 0:
                    myViewHolder.tv_role.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    myViewHolder.tv_role.setVisibility(View.VISIBLE);
                    myViewHolder.tv_role.setText(mContext.getString(R.string.str_adapter_manager));
                    myViewHolder.tv_role.setBackgroundResource(R.drawable.group_member_shape_red);
                    break;
                case 3:
                    myViewHolder.tv_role.setVisibility(View.VISIBLE);
                    myViewHolder.tv_role.setText(mContext.getString(R.string.str_adapter_qun_zhu));
                    myViewHolder.tv_role.setBackgroundResource(R.drawable.group_member_shape_red2);
                    break;
            }
        } else {
            // The role label must be hidden here, since a recycled holder may still show one from
            // a member row.
            Glide.with(mContext).load(R.mipmap.yaoq).into(myViewHolder.iv_head);
            myViewHolder.tv_name.setText(mContext.getString(R.string.str_liv_pk_invite));
            myViewHolder.tv_role.setVisibility(View.GONE);
        }
        // The listener is read at tap time and the index is taken from the holder again then, so
        // the tap follows the row if it moved after binding.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (myViewHolder.getAdapterPosition() < mDatas.size()) {
                        onItemClickListener.onItemClick(v, myViewHolder.getAdapterPosition());
                    } else {
                        onItemClickListener.onAddClick(v, myViewHolder.getAdapterPosition());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the invite cell, so an empty member list still gives one row.
        return mDatas.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_role)
        TextView tv_role;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick receives member indexes; onAddClick receives the invite cell's index, which
     * equals the member count.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, int position);
    }
}
