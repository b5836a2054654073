/*
 * Lists work orders in a RecyclerView and passes row taps to an optional listener. Each row view
 * is given the adapter as its click handler when created. Binding writes the row's position into
 * the view tag and fills in the type name, content and a full date-time.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.video.whotok.mine.model.WorkOrder;
import com.video.whotok.util.TimeUtils;

import java.util.List;

/**
 *发起工单
 */

public class WorkorderAdapter extends RecyclerView.Adapter<WorkorderAdapter.MyInviteViewHolder> implements View.OnClickListener {
    private List<WorkOrder.ListBean> mlist;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public WorkorderAdapter(Context mContext, List<WorkOrder.ListBean> mlist) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_workorder, parent, false);
        view.setOnClickListener(this);
        return new MyInviteViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder holder, int position) {
        // The tag holds the position as an Integer taken at bind time; onClick unboxes it, so the
        // value only changes when the row is bound again.
        holder.itemView.setTag(position);
        holder.title.setText(mlist.get(position).getTypeName());
        holder.context.setText(mlist.get(position).getWorkCon());
        // The pattern yyyy-MM-dd HH:mm:ss gives the full date and a 24-hour time down to seconds.
        holder.time.setText(TimeUtils.longToString(mlist.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    //重写的自定义的单击事件接口中的方法
    @Override
    public void onClick(View view) {

        //将监听事件给到接口对象，然后调用接口对象的方法实现点击事件的实现
        if (onItemClickListener != null) {
            //4、在回调中将点击的val和携带的Tag（position）传递给监听对象的方法
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }


    /**
     * Its four views are assigned by ButterKnife.bind through
     * WorkorderAdapter$MyInviteViewHolder_ViewBinding, which throws if item_workorder lacks any of
     * them.
     */
    class MyInviteViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.img)
        ImageView img;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
