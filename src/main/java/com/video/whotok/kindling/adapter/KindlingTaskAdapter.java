/*
 * Shows a list of scroll exchange tasks in a RecyclerView and reports button taps to a registered
 * listener. onCreateViewHolder inflates one row layout. onBindViewHolder picks a background,
 * button style and text color from the row's scroll code, then fills the texts from the data item
 * and the unit name curName. The colorStr field carries the color chosen in the branch into
 * setColor, so it is written and read within each bind. Taps on the exchange and cancel buttons go
 * to the listener set through setOnItemClickListener, which must be set before any row button is
 * tapped.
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
import com.video.whotok.kindling.bean.JuanchouTaskInfo;

import java.util.List;

public class KindlingTaskAdapter extends RecyclerView.Adapter<KindlingTaskAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy: items added or removed there appear once the caller
     * notifies the adapter. Null entries are allowed but leave their row unbound.
     */
    private List<JuanchouTaskInfo.ObjBean> mDatas;
    /**
     * Text color for the row being bound, in a form Color.parseColor accepts (#RRGGBB or
     * #AARRGGBB). Because it is a field, a scroll code that matches no branch keeps the value left
     * by the previously bound row, starting from this initial value.
     */
    private String colorStr = "#FF2D3A00";
    /**
     * Receives exchange and cancel taps; it stays null until setOnItemClickListener is called, and
     * the click handlers call it without a check.
     */
    private OnDuihuanClickListener onClickListener;
    /**
     * Unit name placed into several row texts, fixed for the life of the adapter.
     */
    private String curName;

    public KindlingTaskAdapter(Context context, List<JuanchouTaskInfo.ObjBean> datas,String curName) {
        this.mContext = context;
        this.mDatas = datas;
        this.curName = curName;
    }

    //ItemClickListener
    public void setOnItemClickListener(OnDuihuanClickListener onItemClickListener) {
        // Replaces any previous listener. The new one also applies to rows already on screen,
        // since the click handlers read this field at tap time.
        onClickListener = onItemClickListener;
    }

    //ItemClickListener
   public interface OnDuihuanClickListener {
            /**
             * Called with the position the row had when it was bound, when its exchange button is
             * visible and tapped.
             */
            void onDuihuanClick(int position);

            /**
             * Called with the bound position when the cancel button is tapped; that button shows
             * only for checkOk 1 with isOrderScroll 1 under the exchangeable scroll codes.
             */
            void onCancleYuYueClick(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_kindling, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        JuanchouTaskInfo.ObjBean itemInfo = mDatas.get(position);
        // A null item skips all binding, so the recycled row keeps whatever it showed for its last
        // item, click listeners included.
        if (itemInfo != null) {
            // Rows are reused, so every bind first restores the default layout: exchange button,
            // requirement, exchanged and remaining counts visible; cancel button and the two extra
            // lines hidden. The branches below only change what differs, so without this reset a
            // row that last showed a scroll_mini item would keep its counts hidden. Backgrounds
            // are not reset here and are set only inside the branches.
            holder.mTvDuihuan.setVisibility(View.VISIBLE);
            holder.tvCancleYuyue.setVisibility(View.GONE);
            holder.mDuihuanNeed.setVisibility(View.VISIBLE);
            holder.mTvYiduihuan.setVisibility(View.VISIBLE);
            holder.mSurplus.setVisibility(View.VISIBLE);
            holder.tvJzZwOne.setVisibility(View.GONE);
            holder.tvJzZwTwo.setVisibility(View.GONE);
            // Scroll codes fall into two groups. For scroll_iron through scroll_open, the buttons
            // follow checkOk and isOrderScroll, and each branch also sets a color, one drawable
            // for both buttons and a row background. The codes from scroll_mini on use a layout
            // without exchange counts.
            if ("scroll_iron".equals(itemInfo.getScrollCode())) {
                colorStr = "#FF2D3A00";
                holder.rel_task.setBackgroundResource(R.mipmap.bg_lv);
                // checkOk 1 with isOrderScroll 1 shows only cancel, and checkOk 1 with any other
                // isOrderScroll shows only exchange. Any other checkOk hides both, since cancel is
                // already hidden by the reset. For example, checkOk 1 and isOrderScroll 0 ends
                // with exchange visible and cancel gone.
                if(itemInfo.getCheckOk() == 1){ //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffbaca85_10_shape);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.bg_ffbaca85_10_shape);
            } else if ("scroll_copper".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){   //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#FF522F00";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffd69949_10_shape);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.bg_ffd69949_10_shape);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_tong);
            } else if ("scroll_silver".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){  //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#FF00172D";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ff91a0ae_10_shape);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.bg_ff91a0ae_10_shape);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_yin);
            } else if ("scroll_gold".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){  //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#FF483A00";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffffda46_10_shape);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.bg_ffffda46_10_shape);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jin);
            } else if ("scroll_drill".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){  //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#FF19003D";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.jianbian_juanzhou);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.jianbian_juanzhou);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_zuan);
            } else if ("scroll_sprog".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){  //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#012927";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.tiyan_juanzhou);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.tiyan_juanzhou);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_tiyan);
            } else if ("scroll_active".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#003810";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.jihuo_juanzhou);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.jihuo_juanzhou);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_mini);
            } else if ("scroll_open".equals(itemInfo.getScrollCode())) {
                if(itemInfo.getCheckOk() == 1){  //可兑换
                    if(itemInfo.getIsOrderScroll() == 1){  //可兑换&&已预定
                        holder.mTvDuihuan.setVisibility(View.GONE);
                        holder.tvCancleYuyue.setVisibility(View.VISIBLE);
                    }else{
                        holder.mTvDuihuan.setVisibility(View.VISIBLE);
                        holder.tvCancleYuyue.setVisibility(View.GONE);
                    }
                }else{
                    holder.mTvDuihuan.setVisibility(View.GONE);
                }
                colorStr = "#1B2226";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ff91a0ae_10_shape);
                holder.tvCancleYuyue.setBackgroundResource(R.drawable.bg_ff91a0ae_10_shape);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_super_dz);
            } else if ("scroll_mini".equals(itemInfo.getScrollCode())) {
                colorStr = "#003810";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_mini);
            } else if ("scroll_super".equals(itemInfo.getScrollCode())) {
                colorStr = "#1B2226";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_super_dz);
            }else if ("scroll_service".equals(itemInfo.getScrollCode())) {
                colorStr = "#021D41";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_csfws);
            }else if ("scroll_united".equals(itemInfo.getScrollCode())) {  //联合创始人
                colorStr = "#021D41";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_lhcsr);
            } else if ("scroll_partner".equals(itemInfo.getScrollCode())) {  //合伙人
                colorStr = "#3A0B00";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_hhr);
            }else if ("scroll_creation".equals(itemInfo.getScrollCode())) {  //创始合伙人
                colorStr = "#323500";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_cshhr);
            } else if ("scroll_give".equals(itemInfo.getScrollCode())) {
                colorStr = "#323500";
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mDuihuanNeed.setVisibility(View.INVISIBLE);
                holder.mTvYiduihuan.setVisibility(View.GONE);
                holder.mSurplus.setVisibility(View.GONE);
                holder.tvJzZwOne.setVisibility(View.VISIBLE);
                holder.tvJzZwTwo.setVisibility(View.VISIBLE);
                holder.rel_task.setBackgroundResource(R.mipmap.bg_jz_cshhr);
            }

            // Applies the branch's color to the six info texts; the scroll name, the total label
            // and the buttons keep their layout colors. Color.parseColor throws
            // IllegalArgumentException for a malformed string, so any new colorStr must be #RRGGBB
            // or #AARRGGBB.
            setColor(holder.mDailyTask, holder.mTvYiduihuan, holder.mSurplus, holder.mTaskTime, holder.mDuihuanNeed, holder.mTotalShifang, colorStr);

            holder.mJuanzhouName.setText(itemInfo.getScrollName());
            // Each text is a localized label plus item values. For example, with curName "X" and
            // dayFire 5 this line becomes the ayd_mrdrwsf label followed by "X：5", using a
            // full-width colon.
            holder.mDailyTask.setText(mContext.getString(R.string.ayd_mrdrwsf)+ curName+"："+ itemInfo.getDayFire());
            holder.mTvYiduihuan.setText(mContext.getString(R.string.str_kta_already_exchange_num)+itemInfo.getReadyNum());
            holder.mSurplus.setText(mContext.getString(R.string.str_kta_sy_exchange_num)+itemInfo.getSurplusNum());
            // The day count sits between two labels, so a taskDay of 30 reads as the task-time
            // label, then 30, then the day label.
            holder.mTaskTime.setText(mContext.getString(R.string.str_kta_task_time) + itemInfo.getTaskDay() + mContext.getString(R.string.str_raa_day));
            // The requirement puts the unit after the number (label, needFire, curName), while the
            // total label below puts curName straight after its label.
            holder.mDuihuanNeed.setText(mContext.getString(R.string.str_fta_dh_need) + itemInfo.getNeedFire() + curName);
            holder.mTotalShifang.setText(itemInfo.getTotalFire());
            holder.totalname.setText(mContext.getString(R.string.ayd_zsf)+curName);

            // New listeners replace the holder's old ones on every bind, so a reused row reports
            // only its current item. The position is captured at bind time: if items move without
            // a rebind, the reported index is the old one. The handlers call onClickListener with
            // no null check.
            holder.mTvDuihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onDuihuanClick(position);
                }
            });

            holder.tvCancleYuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onCancleYuYueClick(position);

                }
            });
        }

    }

    @Override
    public int getItemCount() { return mDatas.size(); }

    /**
     * Parses colorStr again for each view, six times per bind, and sets the result as each view's
     * text color.
     */
    private void setColor(TextView mDailyTask, TextView mTvYiduihuan, TextView mSurplus, TextView mTaskTime, TextView mDuihuanNeed, TextView mTotalShifang, String colorStr) {
        mDailyTask.setTextColor(Color.parseColor(colorStr));
        mTvYiduihuan.setTextColor(Color.parseColor(colorStr));
        mSurplus.setTextColor(Color.parseColor(colorStr));
        mTaskTime.setTextColor(Color.parseColor(colorStr));
        mDuihuanNeed.setTextColor(Color.parseColor(colorStr));
        mTotalShifang.setTextColor(Color.parseColor(colorStr));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hides the inherited itemView field of RecyclerView.ViewHolder. The constructor points it
         * at the same view, so holder.itemView in onBindViewHolder resolves to this field and
         * refers to the same object.
         */
        View itemView;
        @BindView(R.id.rel_task)
        RelativeLayout rel_task;
        @BindView(R.id.daily_task)
        TextView mDailyTask;
        @BindView(R.id.tv_yiduihuan)
        TextView mTvYiduihuan;
        @BindView(R.id.surplus)
        TextView mSurplus;
        @BindView(R.id.task_time)
        TextView mTaskTime;
        @BindView(R.id.duihuan_need)
        TextView mDuihuanNeed;
        @BindView(R.id.juanzhou_name)
        TextView mJuanzhouName;
        @BindView(R.id.tv_duihuan)
        TextView mTvDuihuan;
        @BindView(R.id.total_shifang)
        TextView mTotalShifang;
        @BindView(R.id.tv_jz_zwOne)
        TextView tvJzZwOne;
        @BindView(R.id.tv_jz_zwTwo)
        TextView tvJzZwTwo;
        @BindView(R.id.totalname)
        TextView totalname;
        @BindView(R.id.tv_cancle_yuyue)
        TextView tvCancleYuyue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills every @BindView field from the row. An id missing from item_kindling, or a
            // view of another class, makes it throw, so each bound field is non-null once
            // construction finishes.
            ButterKnife.bind(this, itemView);
        }

    }

}
