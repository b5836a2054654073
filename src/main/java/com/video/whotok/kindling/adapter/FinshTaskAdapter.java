/*
 * Binds completed scroll-task records to rows, each styled by its scroll code. onBindViewHolder
 * maps the code to a text color and a background image, and applies the color to four text views
 * through setColor. It then fills in the name, daily amount, exchanged count, required amount and
 * created amount. The color is kept in the colorStr field, which all binds share. curName from the
 * constructor is added to the amount texts.
 */
package com.video.whotok.kindling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.kindling.bean.FinshTaskInfo;

import java.util.List;

/**
 * 已完成卷轴任务列表
 */

public class FinshTaskAdapter extends RecyclerView.Adapter<FinshTaskAdapter.MyViewHolder> {

    private Context mContext;
    private List<FinshTaskInfo.ObjBean> mDatas;
    private OnDuihuanClickListener onClickListener;
    /**
     * Shared by every bind. It starts with the scroll_iron color, and each matched code overwrites
     * it.
     */
    private String colorStr = "#FF2D3A00";
    /**
     * The currency label added to the daily and required amounts.
     */
    private String curName;

    public FinshTaskAdapter(Context mContext, List<FinshTaskInfo.ObjBean> mDatas,String curName) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.curName = curName;
    }

    public void setOnItemClickListener(OnDuihuanClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_task_finsh, parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag records the position at bind time.
        holder.itemView.setTag(position);
        FinshTaskInfo.ObjBean info = mDatas.get(position);
        if (info != null){
            // Six codes are recognized. For any other code, neither the color nor the background
            // is set here, so the row keeps the colorStr of the last matched bind and the recycled
            // view's earlier background.
            if ("scroll_iron".equals(info.getScrollCode())){
                colorStr = "#FF2D3A00";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_lv);
            }else if ("scroll_copper".equals(info.getScrollCode())){
                colorStr = "#FF522F00";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_tong);
            }else if ("scroll_silver".equals(info.getScrollCode())){
                colorStr = "#FF00172D";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_yin);
            }else if ("scroll_gold".equals(info.getScrollCode())){
                colorStr = "#FF483A00";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jin);
            }else if ("scroll_drill".equals(info.getScrollCode())){
                colorStr = "#FF19003D";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_zuan);
            }else if ("scroll_sprog".equals(info.getScrollCode())){
                // This color has six hex digits where the others have eight. Color.parseColor
                // accepts both forms.
                colorStr = "#012927";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_tiyan);
            }
            // The color is applied before the texts, using whatever value colorStr holds at this
            // point.
            setColor(holder.mDailyTask,holder.mTvYiduihuan,holder.mSurplus,holder.mTotalShifang,colorStr);

            holder.mJuanzhouName.setText(info.getScrollName());
            // Example: with curName "X" and a dayFire of 5, the text is the label, then X, then
            // "：5".
            holder.mDailyTask.setText(mContext.getString(R.string.ayd_mrdrwsf) + curName + "：" + info.getDayFire());
            holder.mTvYiduihuan.setText(mContext.getString(R.string.str_fta_dh_task_num)+info.getPayNum());

            StringBuilder surplus = new StringBuilder();
            // The required amount is followed directly by curName, with no separator.
            surplus.append(mContext.getString(R.string.str_fta_dh_need)+info.getNeedFire()).append(curName);
            holder.mSurplus.setText(surplus.toString());

            holder.mTotalShifang.setText(info.getCreateFire());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.juanzhou_name)
        TextView mJuanzhouName;
        @BindView(R.id.daily_task)
        TextView mDailyTask;
        @BindView(R.id.tv_yiduihuan)
        TextView mTvYiduihuan;
        @BindView(R.id.surplus)
        TextView mSurplus;
        @BindView(R.id.total_shifang)
        TextView mTotalShifang;
        @BindView(R.id.rel_task)
        RelativeLayout mRelTask;

        /**
         * This field shadows the itemView inherited from RecyclerView.ViewHolder. After the
         * constructor, both refer to the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * colorStr is parsed once for each text view. A string Color.parseColor cannot read makes it
     * throw IllegalArgumentException.
     */
    private void setColor(TextView textView,TextView textView2,TextView textView3,TextView textView4,String colorStr){
        textView.setTextColor(Color.parseColor(colorStr));
        textView2.setTextColor(Color.parseColor(colorStr));
        textView3.setTextColor(Color.parseColor(colorStr));
        textView4.setTextColor(Color.parseColor(colorStr));
    }

    /**
     * The callback type stored by setOnItemClickListener. It receives an adapter position.
     */
    public interface OnDuihuanClickListener {
        void onDuihuanClick(int position);
    }
}
