/*
 * Shows withdrawal records, each with an amount followed by the currency unit string, a formatted
 * time, and a status label. Row taps reach the registered listener with their adapter position.
 * The list given to the constructor is read directly on every bind and count.
 */
package com.video.whotok.Cashwithdrawal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.Cashwithdrawal.bean.DrawCash;
import com.video.whotok.R;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class DrawCashListAdapter extends RecyclerView.Adapter<DrawCashListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<DrawCash.DataBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public DrawCashListAdapter(Context mContext, List<DrawCash.DataBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_draw_cash_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // The tag holds the position for onClick to read back.
        myViewHolder.itemView.setTag(position);
        DrawCash.DataBean dataBean = mDatas.get(position);

        // The amount is concatenated as returned by the bean, with no rounding or formatting here.
        myViewHolder.tv_cash.setText(dataBean.getWithdrawCashMoney() + APP.getContext().getString(R.string.ayd_yuan));
        // The record time is formatted as, for example, "2020-01-31 14:05": year-month-day, then
        // 24-hour hour and minute.
        myViewHolder.tv_time.setText(TimeUtils.longToString(dataBean.getWithdrawCashTime(), "yyyy-MM-dd HH:mm"));
        // State 1 is in progress, 2 is completed, and any other value, including 0 or negatives,
        // is shown as failed.
        switch (dataBean.getWithdrawCashState()) {
            case 1:
                myViewHolder.tv_status.setText(APP.getContext().getString(R.string.drawing_cash));
                // Selected is set in every branch, so a recycled holder that showed a completed
                // row does not stay highlighted.
                myViewHolder.tv_status.setSelected(false);
                break;
            case 2:
                myViewHolder.tv_status.setText(APP.getContext().getString(R.string.drawed_cash));
                // Only the completed state is shown as selected.
                myViewHolder.tv_status.setSelected(true);
                break;
            default:
                myViewHolder.tv_status.setText(APP.getContext().getString(R.string.drawed_cash_fail));
                myViewHolder.tv_status.setSelected(false);
                break;
        }

        // Attached only if a listener exists at bind time; a listener set later reaches
        // already-bound rows only after they are bound again.
        if (onItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Its views are bound by ButterKnife through the generated _ViewBinding class when the holder
     * is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cash)
        TextView tv_cash;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
