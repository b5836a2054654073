/*
 * Lists consumption orders, one row per item, showing order id, time, description, amount, payment
 * method and payment status. onBindViewHolder stores the row's bind-time position in the view tag
 * and fills the texts from the item, mapping the pay-type string and the pay-status code to string
 * resources. Every row's click goes to onClick, which passes that tagged position to the optional
 * listener of the nested interface.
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

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.ConsumeList;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class ConsumeListAdapter extends RecyclerView.Adapter<ConsumeListAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * This is the nested OnItemClickListener declared at the bottom of this class, not the shared
     * listener type.
     */
    private OnItemClickListener onItemClickListener;

    private List<ConsumeList.ListBean> mDatas;

    public ConsumeListAdapter(Context mContext, List<ConsumeList.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_consume_list, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is an Integer holding the position at bind time; onClick reads it back.
        holder.itemView.setTag(position);
        ConsumeList.ListBean listBean = mDatas.get(position);
        // Labels come from the application-wide context through APP.getContext(), not from
        // mContext.
        holder.tv_order.setText(APP.getContext().getString(R.string.str_adapter_order_id) + listBean.getSysBookId());
        holder.tv_time.setText(TimeUtils.longToString(listBean.getOrderFromDate(), "yyyy-MM-dd HH:mm:ss"));
        holder.tv_type.setText(listBean.getBookComments());
        // Appending the amount to an empty string makes it text, so setText takes it as
        // characters, not as a resource id.
        holder.tv_money.setText("" + listBean.getPayMoney());
        // The pay type is compared as a string: "1" to "4" each select a label, and any other
        // value shows the 'other' label.
        switch (listBean.getPayType()) {
            case "1":
                holder.tv_payment.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb));
                break;
            case "2":
                holder.tv_payment.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                break;
            case "3":
                holder.tv_payment.setText(APP.getContext().getString(R.string.str_adapter_pay_yl));
                break;
            case "4":
                holder.tv_payment.setText(APP.getContext().getString(R.string.str_adapter_pay_person_account));
                break;
            default:
                holder.tv_payment.setText(APP.getContext().getString(R.string.str_adapter_pay_other));
                break;
        }
        // Status codes 0 to 5 each select a label; any other number shows the
        // str_adapter_pax_exception label.
        switch (listBean.getPayStatus()) {
            case 0:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_pay_cancel));
                break;
            case 1:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_no_pay));
                break;
            case 2:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_pay_success));
                break;
            case 3:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_order_pay_fail));
                break;
            case 4:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_apply_tk));
                break;
            case 5:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_return_money_success));
                break;
            default:
                holder.tv_status.setText(APP.getContext().getString(R.string.str_adapter_pax_exception));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Rows get this listener in onCreateViewHolder, so a tap on a row reports its tagged
     * position.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast unboxes the Integer tag that onBindViewHolder set for this row.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder.itemView; the constructor sets it to the same view.
         */
        View itemView;
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_payment)
        TextView tv_payment;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row view and the position stored in its tag.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
