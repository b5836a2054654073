/*
 * Lists work-order messages in a RecyclerView and reports taps and long presses on rows to
 * optional listeners. Each row view gets the adapter itself as click and long-click handler when
 * it is created. Binding then stores the holder in the view's tag so those handlers can ask it for
 * its current position. Rows show only the message text and a month-day date, and add and remove
 * change the shared list and notify the view with single-row events.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.listener.OnLongClickListener;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我的工单
 */

public class WorkMsgAdapter extends RecyclerView.Adapter<WorkMsgAdapter.HelpViewHolder>implements View.OnClickListener ,View.OnLongClickListener{
    private Context mContext;
    /**
     * Kept by reference from the constructor, so add and remove also change the caller's list.
     */
    private List<SystemMsg.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnLongClickListener(OnLongClickListener itemLongClickListener) {
        this.onItemLongClickListener = itemLongClickListener;
    }

    private OnLongClickListener onItemLongClickListener;

    public WorkMsgAdapter(Context context, List<SystemMsg.ListBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.private_msg_item, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this::onLongClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder holder, int position) {
        //3、将holder保存在itemView的Tag中，以便点击时获取其当前position
        holder.itemView.setTag(holder);

        // bean.getStatus() must not be null here, because equals is called on it.
        if (mDatas.size() != 0) {
            SystemMsg.ListBean bean = mDatas.get(position);
            if (bean.getStatus().equals("0")) {
                holder.redPoint.setVisibility(View.GONE);
            } else {
                holder.redPoint.setVisibility(View.GONE);
            }
            holder.imgHead.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            holder.tvContent.setText(bean.getContent());
            // The MM-dd pattern yields only month and day, for example 03-05, with no year or time
            // of day.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            holder.tvTime.setText(TimeUtils.millis2String(bean.getCreateTime(), format));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //重写的自定义的单击事件接口中的方法
    @Override
    public void onClick(View v) {

        //将监听事件给到接口对象，然后调用接口对象的方法实现点击事件的实现
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        // getAdapterPosition reflects inserts and removals since binding and is NO_POSITION while
        // the row is being removed or not yet laid out. Such taps are dropped, as are all taps
        // while no listener is set.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            //4、在回调中将点击的val和Tag中holder的当前position传递给监听对象的方法
            onItemClickListener.onItemClick(v, position);
        }
    }

    //重写的自定义的长按事件接口中的方法
    @Override
    public boolean onLongClick(View v) {

        //将监听事件给到接口对象，然后调用接口对象的方法实现点击事件的实现
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
            //4、在回调中将点击的val和Tag中holder的当前position传递给监听对象的方法
            onItemLongClickListener.onItemLongClick(v, position);
        }

        // Returning false leaves the long press unconsumed, so when the finger lifts the view
        // still performs a normal click and onClick runs after onItemLongClick.
        return false;
    }

    /**
     * 添加数据
     *
     * @param data
     * @param position
     */
    public void add(SystemMsg.ListBean data, int position) {
        // position may range from 0 to the current size inclusive; outside that range List.add
        // throws before any notification is sent.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 删除数据
     *
     * @param position
     */
    public void remove(int position) {
        // Removing the row shifts later positions down without rebinding them; their clicks read
        // the shifted positions from their holders.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Its five views are assigned by ButterKnife.bind through
     * WorkMsgAdapter$HelpViewHolder_ViewBinding, which throws if private_msg_item lacks any of
     * them.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.red_point)
        ImageView redPoint;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_Time)
        TextView tvTime;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
