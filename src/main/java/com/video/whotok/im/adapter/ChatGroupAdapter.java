/*
 * Lists chat groups with photo, name, description and group number, plus badges from each group's
 * flags and a join button. onBindViewHolder sets each row from a GroupList.ObjBean. A row tap
 * reports its position through onItemClick, and a join tap hands the whole ObjBean to onJoinClick.
 * The listener is looked up at tap time, so it may be set after the rows are bound.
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

import com.video.whotok.R;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 群聊列表
 */
public class ChatGroupAdapter extends RecyclerView.Adapter<ChatGroupAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<GroupList.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ChatGroupAdapter(Context context, List<GroupList.ObjBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_chat_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Tagging the row with its position lets onClick recover the index from the view alone.
        myViewHolder.itemView.setTag(position);
        final GroupList.ObjBean objBean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, objBean.getGroupPhoto(), R.mipmap.head_icon, myViewHolder.iv_head);
        myViewHolder.tv_name.setText(objBean.getGroupName());
        myViewHolder.tv_message.setText(objBean.getGroupContent());
        myViewHolder.tv_no.setText(mContext.getString(R.string.str_adapter_group_chat_hao) + objBean.getGroupNo());

        // A flag equal to 1 shows its badge and any other value hides it, so a recycled row never
        // keeps a stale badge.
        if (objBean.getIsCharge() == 1) {
            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_pay.setVisibility(View.GONE);
        }
        if (objBean.getIsPass() == 1) {
            myViewHolder.tv_pwd.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_pwd.setVisibility(View.GONE);
        }
        // Values 0 and 2 show an enabled join button; 1 shows the already-joined text, selected
        // and disabled so taps on it do nothing. Any other value leaves the button as the recycled
        // row had it.
        switch (objBean.getIsInGroup()) {
            case 0:
            case 2:
                myViewHolder.tv_into.setSelected(false);
                myViewHolder.tv_into.setText(mContext.getString(R.string.str_adapter_add_group_chat));
                myViewHolder.tv_into.setEnabled(true);
                break;
            case 1:
                myViewHolder.tv_into.setSelected(true);
                myViewHolder.tv_into.setText(mContext.getString(R.string.str_adapter_already_add));
                myViewHolder.tv_into.setEnabled(false);
                break;
        }
        // Only 0 and 1 are handled; other values keep the tv_dui visibility from the row's
        // previous bind.
        switch (objBean.getIsClan()) {
            case 0:
                myViewHolder.tv_dui.setVisibility(View.GONE);
                break;
            case 1:
                myViewHolder.tv_dui.setVisibility(View.VISIBLE);
                break;
        }
        // position is fixed at bind time, so this reports the index the row had when it was last
        // bound.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Passes the bound ObjBean itself, so the caller gets the group without looking it up by
        // index.
        myViewHolder.tv_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onJoinClick(v, objBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the position stored on the view by setTag in onBindViewHolder, so it only works on
        // views that carry that Integer tag.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_pwd)
        TextView tv_pwd;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_dui)
        TextView tv_dui;
        @BindView(R.id.tv_into)
        TextView tv_into;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick carries a bind position; onJoinClick carries the group object for the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onJoinClick(View view, GroupList.ObjBean objBean);
    }
}
