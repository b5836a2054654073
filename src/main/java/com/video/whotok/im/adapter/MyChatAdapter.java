/*
 * Lists chat groups in a RecyclerView, one item_my_chat_list row per GroupList.ObjBean.
 * onBindViewHolder copies the bean's photo, name, content and time into the holder and shows or
 * hides three labels from its flag fields. It then attaches a click listener that passes the bound
 * position to the adapter's own OnItemClickListener interface, if one was set.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;

import com.video.whotok.im.mode.GroupList;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyChatAdapter extends RecyclerView.Adapter<MyChatAdapter.MyViewHolder> {

    private List<GroupList.ObjBean> mDatas;
    private Context mContext;
    /**
     * Can be set at any time; the null check in each row's click handler makes an unset listener
     * do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public MyChatAdapter(Context context, List<GroupList.ObjBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_chat_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        GroupList.ObjBean bean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, bean.getGroupPhoto(), R.mipmap.head_icon, holder.iv_head);
        holder.tv_name.setText(bean.getGroupName());
        holder.tv_message.setText(bean.getGroupContent());
        // A status of 0 replaces the creation time with the str_adapter_auditing text in red. Any
        // other value, positive or negative, shows createTime in gray6, and because both branches
        // set the color, a recycled row does not keep its old one.
        if (bean.getStatus() != 0) {
            holder.tv_time.setText(bean.getCreateTime());
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray6));
        } else {
            holder.tv_time.setText(mContext.getString(R.string.str_adapter_auditing));
            holder.tv_time.setTextColor(Color.RED);
        }
        // Only 0 and 1 are handled; any other isClan value leaves tv_dui's visibility as the
        // recycled row last had it.
        switch (bean.getIsClan()) {
            case 0:
                holder.tv_dui.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_dui.setVisibility(View.VISIBLE);
                break;
        }
        // Only exactly 1 shows the label and every other value hides it, so old visibility does
        // not carry over.
        if (bean.getIsCharge() == 1) {
            holder.tv_pay.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pay.setVisibility(View.GONE);
        }
        if (bean.getIsPass() == 1) {
            holder.tv_pwd.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pwd.setVisibility(View.GONE);
        }
        // A new listener is made on each bind and captures position as of this bind, so it reports
        // that value, not the holder's later adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dui)
        TextView tv_dui;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_pwd)
        TextView tv_pwd;
        /**
         * Set in the constructor to the same view the superclass receives.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
