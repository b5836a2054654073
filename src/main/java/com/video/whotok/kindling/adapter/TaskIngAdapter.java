/*
 * Shows one card per scroll entry in a RecyclerView. Each card is styled by the entry's scroll
 * code, and its texts combine entry values with the currency name given at construction.
 * onCreateViewHolder inflates a row, and its holder binds the row's views. onBindViewHolder then
 * picks the backgrounds, one text colour and the button visibility, sets the texts, and attaches
 * click handlers. Those handlers open a detail screen with the scroll code and currency id as
 * extras. The colour lives in a single field that every bind reuses.
 */
package com.video.whotok.kindling.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.video.whotok.kindling.DuihuanDetailActivity;
import com.video.whotok.kindling.KindlingTaskDetailActivity;
import com.video.whotok.kindling.bean.JuanchouTaskInfo;

import java.util.List;

public class TaskIngAdapter extends RecyclerView.Adapter<TaskIngAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * curName is shown inside the row texts and passed on as the extra "curName"; curType travels
     * as the extra "currencyId".
     */
    private String curName;
    private String curType;
    /**
     * Kept as the reference given, and it must be non-null because getItemCount calls size() on
     * it.
     */
    private List<JuanchouTaskInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;//在Activity中设置监听
    /**
     * Scratch colour that each matched scroll code in onBindViewHolder overwrites. An unmatched
     * code leaves whatever the previous bind set.
     */
    private String colorStr = "#FF2D3A00";

    public TaskIngAdapter(Context mContext, List<JuanchouTaskInfo.ObjBean> mDatas, String curName, String curType) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.curName = curName;
        this.curType = curType;
    }

    /**
     * 声明一个接口
     */
    public interface OnItemClickListener {
        /**
         * 单击事件
         *
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_ing, parent, false);
        return new TaskIngAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Stores the adapter position of the row in its tag.
        holder.itemView.setTag(position);
        JuanchouTaskInfo.ObjBean info = mDatas.get(position);
        // A null entry skips all binding, so a recycled holder keeps the previous row's content
        // and listeners.
        if (info != null) {
            // Both views are made visible first because the later codes hide them, and a recycled
            // holder would otherwise stay hidden.
            holder.mTvYiduihuan.setVisibility(View.VISIBLE);
            holder.mTvDuihuan.setVisibility(View.VISIBLE);
            // The constant is compared first, so a null scroll code matches no branch instead of
            // throwing. The first six codes restyle the exchange button, while the remaining seven
            // hide the count and the button and set only the card background.
            if ("scroll_iron".equals(info.getScrollCode())) {//铁卷轴
                colorStr = "#FF2D3A00";
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_lv);
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffbaca85_10_shape);
            } else if ("scroll_copper".equals(info.getScrollCode())) {//铜卷轴
                colorStr = "#FF522F00";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffd69949_10_shape);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_tong);
            } else if ("scroll_silver".equals(info.getScrollCode())) {//银卷轴
                colorStr = "#FF00172D";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ff91a0ae_10_shape);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_yin);
            } else if ("scroll_gold".equals(info.getScrollCode())) {//金卷轴
                colorStr = "#FF483A00";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.bg_ffffda46_10_shape);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jin);
            } else if ("scroll_drill".equals(info.getScrollCode())) {//钻卷轴
                colorStr = "#FF19003D";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.jianbian_juanzhou);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_zuan);
            } else if ("scroll_sprog".equals(info.getScrollCode())) {//试用卷轴
                colorStr = "#012927";
                holder.mTvDuihuan.setBackgroundResource(R.drawable.tiyan_juanzhou);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_tiyan);
            } else if ("scroll_mini".equals(info.getScrollCode())) {
                colorStr = "#003810";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_mini);
            } else if ("scroll_super".equals(info.getScrollCode())) {//至尊
                colorStr = "#1B2226";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_super_dz);
            } else if ("scroll_service".equals(info.getScrollCode())) {//城市服务站
                colorStr = "#021D41";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_csfws);
            } else if ("scroll_united".equals(info.getScrollCode())) {//联合城市合伙人
                colorStr = "#021D41";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_lhcsr);
            } else if ("scroll_partner".equals(info.getScrollCode())) {//合作者
                colorStr = "#3A0B00";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_hhr);
            } else if ("scroll_creation".equals(info.getScrollCode())) {//创始合伙人
                colorStr = "#323500";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_cshhr);
            } else if ("scroll_give".equals(info.getScrollCode())) {//赠送卷轴
                colorStr = "#323500";
                holder.mTvYiduihuan.setVisibility(View.INVISIBLE);
                holder.mTvDuihuan.setVisibility(View.INVISIBLE);
                holder.mRelTask.setBackgroundResource(R.mipmap.bg_jz_cshhr);
            }
            // Color.parseColor accepts both #RRGGBB and #AARRGGBB, so the 6- and 8-digit values
            // above both parse. The colour goes to three texts, but not to the name or the button.
            setColor(holder.mDailyTask, holder.mTvYiduihuan, holder.mTvShifang, colorStr);
            holder.mJuanzhouName.setText(info.getScrollName());//name
            // The values are joined, not computed: with curName "X" and dayFire "5", the label is
            // followed by "X：5".
            holder.mDailyTask.setText(mContext.getString(R.string.ayd_mrdrwsf) + curName + "：" + info.getDayFire());
            holder.mTvYiduihuan.setText(mContext.getString(R.string.str_kta_already_exchange_num) + info.getReadyNum());
            // With dayFire "5" and readyNum "3", the line ends in "5 x 3". The product is never
            // calculated here.
            holder.mTvShifang.setText(mContext.getString(R.string.ayd_yjmrsf) + curName
                    + mContext.getString(R.string.ayd_dyy)
                    + info.getDayFire() + " x " + info.getReadyNum());
            // Listeners are replaced on every bind, so a recycled holder always launches with the
            // info of its current entry, captured by the anonymous class.
            holder.mTvDuihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, KindlingTaskDetailActivity.class);
                    intent.putExtra("scrollCode", info.getScrollCode());
                    intent.putExtra("currencyId", curType);
                    intent.putExtra("curName", curName);
                    mContext.startActivity(intent);
                }
            });
            // Unlike the button above, this handler passes no curName extra.
            holder.juanzhou_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DuihuanDetailActivity.class);
                    intent.putExtra("scrollCode", info.getScrollCode());
                    intent.putExtra("currencyId", curType);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 设置颜色
     *
     * @param color
     */
    private void setColor(TextView mDailyTask, TextView mTvYiduihuan, TextView mTvShifang, String color) {
        mDailyTask.setTextColor(Color.parseColor(color));
        mTvYiduihuan.setTextColor(Color.parseColor(color));
        mTvShifang.setTextColor(Color.parseColor(color));
    }

    /**
     * recylerView的item展示view
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.juanzhou_name)
        TextView mJuanzhouName;
        @BindView(R.id.daily_task)
        TextView mDailyTask;
        @BindView(R.id.tv_shifang)
        TextView mTvShifang;
        @BindView(R.id.tv_yiduihuan)
        TextView mTvYiduihuan;
        @BindView(R.id.tv_duihuan)
        TextView mTvDuihuan;
        @BindView(R.id.rel_task)
        RelativeLayout mRelTask;
        @BindView(R.id.juanzhou_detail)
        TextView juanzhou_detail;
        /**
         * Hides RecyclerView.ViewHolder's public itemView field of the same name. After the
         * constructor runs, both refer to the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must come after super(). Binding reads views from itemView and throws if any
            // annotated id is absent.
            ButterKnife.bind(this, itemView);
        }
    }
}
