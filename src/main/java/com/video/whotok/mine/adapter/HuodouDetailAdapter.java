/*
 * Shows a list of DouDetail.ListBean records in a RecyclerView, one row per record inflated from
 * item_dou_list. onBindViewHolder formats the record's creation time into separate date and time
 * texts and sets the type name and the getPeas value. It then uses the numeric type to pick the
 * type name's color and the plus or minus sign in text_fu. The list passed to the constructor is
 * read by position and not copied, so any change to it has to be followed by the usual
 * RecyclerView notify calls.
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

import com.video.whotok.R;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.mine.model.DouDetail;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class HuodouDetailAdapter extends RecyclerView.Adapter<HuodouDetailAdapter.MyViewHolder> implements
        View.OnClickListener {


    /**
     * mDatas is the caller's list; onBindViewHolder reads it by position and getItemCount reports
     * its size.
     */
    private Context mContext;
    private List<DouDetail.ListBean> mDatas;
    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for that before
     * calling it.
     */
    private OnItemClickListener onItemClickListener;


    public HuodouDetailAdapter(Context mContext, List<DouDetail.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView but leaves the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dou_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The position is stored as the row's tag so onClick can read it back; onClick casts the
        // tag to int, so it must stay an Integer.
        holder.itemView.setTag(position);
        DouDetail.ListBean listBean = mDatas.get(position);
        // Both texts come from the same createTime: the yyyy-MM-dd pattern gives the date column
        // and HH:mm:ss gives the clock column.
        holder.tv_date.setText(TimeUtils.longToString(listBean.getCreateTime(), "yyyy-MM-dd"));
        holder.tv_time.setText(TimeUtils.longToString(listBean.getCreateTime(), "HH:mm:ss"));
        holder.text_type.setText(listBean.getTypeName());
        holder.text_dou.setText(listBean.getPeas());
        // Type selects the color and sign. Types 0 to 5, 9, 14 and 15 get a plus, and types 6 to
        // 8, 10 to 12 and 16 get a minus. Color dou00 is used for type 0, dou01 for types 1 and 2,
        // dou03 for 3, dou04 for 4, and dou05 for 5 to 12 and 14 to 16.
        switch (listBean.getType()) {
            case 0:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou00));
                holder.text_fu.setText("+");
                break;
            case 1:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou01));
                holder.text_fu.setText("+");
                break;
            case 2:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou01));
                holder.text_fu.setText("+");
                break;
            case 3:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou03));
                holder.text_fu.setText("+");
                break;
            case 4:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou04));
                holder.text_fu.setText("+");
                break;
            case 5:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("+");
                break;
            case 6:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 7:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 8:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 9:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("+");
                break;
            case 10:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 11:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 12:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            case 14:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("+");
                break;
            case 15:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("+");
                break;
            case 16:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;

        }


    }


    @Override
    public int getItemCount() {

        // The count follows the caller's list directly, so an empty list gives no rows; mDatas
        // must not be null.
        return mDatas.size();
    }

    /**
     * Passes the clicked view and the position that onBindViewHolder stored in its tag to the
     * listener, and does nothing while no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Callback registered through setOnItemClickListener; onItemClick receives the clicked view
     * and its row position.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onJoinClick(View view, GroupList.ObjBean objBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds its own reference to the row view, set in the constructor to the same view the
         * base class keeps, so holder.itemView in onBindViewHolder resolves to this field.
         */
        View itemView;

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.text_fu)
        TextView text_fu;
        @BindView(R.id.text_type)
        TextView text_type;
        @BindView(R.id.text_dou)
        TextView text_dou;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields from the row view; onBindViewHolder relies on all five
            // being set before it runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
