/*
 * Lists incoming requests, each showing the sender's photo, name and message with either accept
 * and refuse buttons or a status label. onBindViewHolder chooses between the two from each
 * DefalutMsg's handled status and operation type. It then wires the row, accept and refuse taps to
 * the listener with the bind position. The listener must be set before rows are bound, since the
 * handlers are attached only when it is non-null at bind time.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.im.mode.DefalutMsg;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 默认信息
 */
public class ChatDefaultMsgAdapter extends RecyclerView.Adapter<ChatDefaultMsgAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<DefalutMsg> mDatas;
    private OnItemClickListener onItemClickListener;

    public ChatDefaultMsgAdapter(Context context, List<DefalutMsg> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_def_msg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Tagging the row with its position lets onClick recover the index from the view alone.
        myViewHolder.itemView.setTag(position);
        DefalutMsg defalutMsg = mDatas.get(position);
        myViewHolder.tv_name.setText(defalutMsg.getName());
        myViewHolder.tv_message.setText(defalutMsg.getMsg());
        GlideUtil.setImgUrl(mContext, defalutMsg.getAvator(), R.mipmap.head_icon, myViewHolder.iv_head);

        // Status 0 is unhandled and shows the button bar ll_default; 1 and 2 hide it and show
        // tv_status as chosen by the operation type. Other status values change neither view, so a
        // recycled row keeps what it last showed.
        switch (defalutMsg.getHandledStatus()) {
            case 0:
                myViewHolder.ll_default.setVisibility(View.VISIBLE);
                myViewHolder.tv_status.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                // Operation 0 shows the refuse text with tv_status not selected and 1 shows the
                // agreed text with it selected; other operation values leave both views as they
                // were.
                switch (defalutMsg.getOperationType()) {

                    case 0:
                        myViewHolder.ll_default.setVisibility(View.GONE);
                        myViewHolder.tv_status.setVisibility(View.VISIBLE);
                        myViewHolder.tv_status.setSelected(false);
                        myViewHolder.tv_status.setText(mContext.getString(R.string.str_adapter_refuse));
                        break;
                    case 1:
                        myViewHolder.ll_default.setVisibility(View.GONE);
                        myViewHolder.tv_status.setVisibility(View.VISIBLE);
                        myViewHolder.tv_status.setSelected(true);
                        myViewHolder.tv_status.setText(mContext.getString(R.string.str_cma_already_agree));
                        break;
                }
                break;
        }

        // The handlers capture position as it was at this bind. With no listener at bind time
        // nothing is attached, and handlers from an earlier bind of the same holder stay in place.
        if (onItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            myViewHolder.tv_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onAcceptClick(v, position);
                }
            });
            myViewHolder.tv_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onRefuseClick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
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
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_accept)
        TextView tv_accept;
        @BindView(R.id.tv_refuse)
        TextView tv_refuse;
        @BindView(R.id.ll_default)
        LinearLayout ll_default;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the row's bind position; onAcceptClick and onRefuseClick come from
     * the two buttons in ll_default, onItemClick from the whole row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAcceptClick(View view, int position);

        void onRefuseClick(View view, int position);
    }
}
