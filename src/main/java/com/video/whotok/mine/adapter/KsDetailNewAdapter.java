/*
 * Shows a list of HbDetailBean.DataBean records in a RecyclerView, one row per record with a
 * signed amount, a type label and a time. onCreateViewHolder inflates a row and makes the adapter
 * that row's click listener. onBindViewHolder stores the row's position as the view tag and fills
 * the three TextViews, and onClick reads that tag back to report the position. The adapter keeps a
 * reference to the list passed to the constructor, and that list's size drives getItemCount.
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.HbDetailBean;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class KsDetailNewAdapter extends RecyclerView.Adapter<KsDetailNewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HbDetailBean.DataBean> mDatas;
    private String curName;

    public KsDetailNewAdapter(Context mContext, List<HbDetailBean.DataBean> mDatas, String curName) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.curName = curName;
    }

    /**
     * This is null until setOnItemClickListener is called; onClick checks it at click time, so it
     * can be set after rows exist.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public KsDetailNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_fire_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener, the adapter itself, serves every row; which record was tapped comes from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KsDetailNewAdapter.ViewHolder holder, int position) {
        // The position is boxed into an Integer tag and unboxed in onClick; rows are recycled, so
        // this is rewritten on every bind and a reused view reports its current position.
        holder.itemView.setTag(position);
        HbDetailBean.DataBean bean = mDatas.get(position);
        // A flag of 0 puts a minus sign before the change amount and 1 puts a plus sign, so flag 1
        // with amount 50 shows +50; any other value leaves the num text untouched.
        if (bean.getAdd_or_subtract() == 0) {
            holder.num.setText("-" + bean.getChange_curr());
        } else if(bean.getAdd_or_subtract() == 1) {
            holder.num.setText("+" + bean.getChange_curr());
        }
        // The time text comes from TimeUtils.millis2String applied to the record's create time.
        holder.time.setText(TimeUtils.millis2String(bean.getCreate_time()));
        // The change type is a String matched by equals, so "05" does not match case "5", and a
        // null type throws NullPointerException at the switch; labels are read through
        // APP.getContext(), not mContext.
        switch (bean.getChange_type()){
            case "1":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_1));
                break;
            case "2":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_2));
                break;
            case "3":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_3));
                break;
            case "4":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_4));
                break;
            case "5":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_5));
                break;
            case "6":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_6));
                break;
            case "7":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_7));
                break;
            case "8":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_8));
                break;
            case "9":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_9));
                break;
            case "10":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_10));
                break;
            case "11":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_11));
                break;
            case "12":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_12));
                break;
            // Code 15 shows the same label as code 12.
            case "15":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_12));
                break;
            case "13":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_13));
                break;
            case "14":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_newnew_14));
                break;
            case "16":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_16));
                break;
            case "17":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_17));
                break;
            case "18":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_18));
                break;
            case "19":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_19));
                break;
            case "20":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_20));
                break;
            case "21":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_21));
                break;
            case "22":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_22));
                break;
            case "23":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_23));
                break;
            case "24":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_24));
                break;
            case "26":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_26));
                break;
            case "27":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_27));
                break;
            case "28":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_28));
                break;
            case "29":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_29));
                break;
            case "30":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_30));
                break;
            case "31":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_31));
                break;
            case "32":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_32));
                break;
            case "33":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_33));
                break;
            case "34":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_34));
                break;
            case "35":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_35));
                break;
            case "36":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_36));
                break;
            case "37":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_37));
                break;
            case "38":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_38));
                break;
            case "39":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_39));
                break;
            case "40":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_40));
                break;
            case "41":
                holder.type.setText(APP.getContext().getString(R.string.ayd_hb_type_41));
                break;



            // Any code without a case, for example "25" or "0", shows the str_adapter_wz_error
            // string.
            default:
                holder.type.setText(APP.getContext().getString(R.string.str_adapter_wz_error));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Calls size() on the constructor's list, so that list must not be null; changes to it
        // appear once the caller notifies the adapter.
        return mDatas.size();
    }


    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast unboxes the Integer tag from onBindViewHolder, giving the position of the
            // record bound to the tapped row.
            onItemClickListener.onItemClick(v, (int) (v.getTag()));
        }
    }

    /**
     * Holds the row's TextViews, which ButterKnife.bind fills through
     * KsDetailNewAdapter$ViewHolder_ViewBinding; the fields are package-visible so that class can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.time)
        TextView time;


        ViewHolder(View view) {
            super(view);
           ButterKnife.bind(this, view);
        }
    }
}
