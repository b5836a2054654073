/*
 * Lists history records as rows of five text fields: the values from getOwnerOfAccount,
 * getBankCode, getBankName and getSubbranch, plus the creation date. The adapter only displays
 * data; rows have no click handling. The row count is the size of the list given to the
 * constructor.
 */
package com.video.whotok.usdt.adapter;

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
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.usdt.bean.HistoryRecordBean;

import java.util.List;

public class CollectionRecordYhkAdapter extends RecyclerView.Adapter<CollectionRecordYhkAdapter.FiatDealViewHolder> {

   private Context mContext;
   /**
    * Held by reference, not copied; getItemCount reads its size on each call.
    */
   private List<HistoryRecordBean.ObjBean> mList;


   public CollectionRecordYhkAdapter(Context context, List<HistoryRecordBean.ObjBean> list) {
       this.mContext = context;
       this.mList = list;
    }


    @NonNull
    @Override
    public FiatDealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fiat_history_yhk, parent, false);
        return new FiatDealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FiatDealViewHolder holder, int position) {
        // The tag stores the bound position on the row view; nothing in this adapter reads it
        // back.
        holder.itemView.setTag(position);
        final HistoryRecordBean.ObjBean item=mList.get(position);
        holder.etAusKName.setText(item.getOwnerOfAccount());
        holder.etAusKYhCardNo.setText(item.getBankCode());
        holder.etAusKKhh.setText(item.getBankName());
        holder.etAusKZh.setText(item.getSubbranch());
        // The creation time is shown as a year-month-day date only.
        holder.etAusKJyTime.setText(LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", item.getCreateTime()));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's five TextViews, filled by ButterKnife in the constructor through the
     * matching ViewBinding class.
     */
    class FiatDealViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.et_ausK_name)
        TextView etAusKName;
        @BindView(R.id.et_ausK_yhCardNo)
        TextView etAusKYhCardNo;
        @BindView(R.id.et_ausK_khh)
        TextView etAusKKhh;
        @BindView(R.id.et_ausK_zh)
        TextView etAusKZh;
        @BindView(R.id.et_ausK_jyTime)
        TextView etAusKJyTime;

        public FiatDealViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
