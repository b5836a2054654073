/*
 * Shows a list of orders as RecyclerView rows of two kinds: type 1 items use the sell-out layout
 * and holder, and every other type uses the purchase layout and holder. Binding reads each item's
 * feedback status and order status to decide which of the status label, countdown and tv_fangbi
 * are shown, and wires clicks to an OnItemClickListener. A one-second Timer started in the
 * constructor decrements each item's orderEndTime in the shared list on the UI thread and asks for
 * that row to be rebound. setTime then redraws the countdown on each tick and posts an EventBus
 * event once the time is 1 or less.
 */
package com.video.whotok.usdt.adapter;

import android.app.Activity;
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
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.usdt.bean.PurchaseOrder;
import com.video.whotok.util.TimeUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles two holder types through the RecyclerView.ViewHolder base; the casts in onBindViewHolder
 * follow getItemViewType, which RecyclerView also used to pick the holder in onCreateViewHolder,
 * so they match.
 */
public class OrdinaryOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Held by reference, not copied: the timer in startTime writes orderEndTime and timeFlag back
     * into these elements, and getItemCount and getItemViewType read it live, so changes made by
     * the caller must be followed by a notify call.
     */
    private List<PurchaseOrder.ObjBean.ListBean> mDatas;
    /**
     * Read at bind time: rows bound while it is null get no click handlers, so set it before the
     * list is first shown.
     */
    private OnItemClickListener onItemClickListener;
    //条目展示类型,未知类型按 TYPE_PURCHASE 展示
    public static final int TYPE_PURCHASE = 0;
    public static final int TYPE_SELLOUT = 1;

    /**
     * mContext must be an Activity, because each timer tick casts it to Activity to reach
     * runOnUiThread; the countdown starts here, before any row is bound.
     */
    public OrdinaryOrderAdapter(Context mContext, List<PurchaseOrder.ObjBean.ListBean> list) {
        this.mContext = mContext;
        mDatas = list;
        startTime();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_PURCHASE:
                // Inflated with attachToRoot false so that RecyclerView can add the row itself.
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_order_layout, viewGroup, false);
                return new PViewHolder(v);

            case TYPE_SELLOUT:
                View v1 = LayoutInflater.from(mContext).inflate(R.layout.item_sellout_order_layout, viewGroup, false);
                return new SViewHolder(v1);

        }
        // Reached only for a viewType other than the two constants, which getItemViewType never
        // yields.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onClick reads this tag back as the row position.
        viewHolder.itemView.setTag(position);
        // The click lambdas below capture this item and this position as they were at bind time.
        PurchaseOrder.ObjBean.ListBean listBean = mDatas.get(position);
        switch (getItemViewType(position)) {
            case TYPE_PURCHASE:
                PViewHolder pViewHolder = (PViewHolder) viewHolder;
                pViewHolder.tv_order_id.setText(APP.getContext().getString(R.string.usdt_order_number) + listBean.getOrderNum());
                pViewHolder.tv_seller_id.setText(APP.getContext().getString(R.string.str_usdt_seller_id) + listBean.getSellerNo());
                pViewHolder.tv_order_time.setText(TimeUtils.longToString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                //判断是否反馈
                switch (listBean.getFeekbackStatus()) {
                    case 0: //未反馈 待支付，已取消
                        switch (listBean.getOrderStatus()) {
                            // Net effect: the status label is hidden and the countdown is shown;
                            // setTime then hides the countdown again if orderEndTime is 1 or less.
                            case 0:
                                pViewHolder.tv_order_status.setVisibility(View.GONE);
                                pViewHolder.tv_count_down.setVisibility(View.GONE);

                                pViewHolder.tv_count_down.setVisibility(View.VISIBLE);
                                setTime(viewHolder, position);
                                break;
                            case 3:
                                pViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                pViewHolder.tv_order_status.setText(mContext.getString(R.string.str_oda_already_cancel));
                                pViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            // Any other order status without feedback, including 1, shows neither
                            // the label nor the countdown.
                            default:
                                pViewHolder.tv_order_status.setVisibility(View.GONE);
                                pViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                        }

                        break;
                    case 1: //已反馈  待支付，已取消,申诉中
                        switch (listBean.getOrderStatus()) {
                            case 0:
                                pViewHolder.tv_order_status.setVisibility(View.GONE);
                                pViewHolder.tv_count_down.setVisibility(View.VISIBLE);
                                setTime(viewHolder, position);
                                break;
                            // Status 1 with feedback shows the appeal label; its click handler
                            // below forwards to onFeedbackClick only for this status.
                            case 1:
                                pViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                pViewHolder.tv_order_status.setText(mContext.getString(R.string.usdt_feedback_ssz));
                                pViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            case 3:
                                pViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                pViewHolder.tv_order_status.setText(mContext.getString(R.string.str_oda_already_cancel));
                                pViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            default:
                                pViewHolder.tv_order_status.setVisibility(View.GONE);
                                pViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;

                        }
                        break;
                }

                if (onItemClickListener != null) {
                    // Listeners are set again on every bind, replacing those left by the holder's
                    // previous item.
                    pViewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
                    //申诉
                    pViewHolder.tv_order_status.setOnClickListener(v -> {
                        // The status is read when the click happens, from the same item object
                        // that the timer and the caller may update.
                        int i = listBean.getOrderStatus();
                        switch (i) {
                            case 1://申诉中
                                onItemClickListener.onFeedbackClick(v, position);
                                break;

                        }
                    });
                }


                break;
            case TYPE_SELLOUT:

                SViewHolder sViewHolder = (SViewHolder) viewHolder;
                // Unlike the purchase row, these values are shown without a label prefix.
                sViewHolder.tv_order_id.setText(listBean.getOrderNum());
                sViewHolder.tv_seller_id.setText(listBean.getSellerNo());
                sViewHolder.tv_order_time.setText(TimeUtils.longToString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

                sViewHolder.tv_purchase_count.setText(listBean.getNumber());
                sViewHolder.tv_total_price.setText(listBean.getTotalPrice());

                //判断是否反馈
                switch (listBean.getFeekbackStatus()) {
                    case 0: //未反馈:  待收款，已完成,已取消
                        switch (listBean.getOrderStatus()) {
                            case 0:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.GONE);
                                sViewHolder.tv_count_down.setVisibility(View.VISIBLE);
                                //初始化倒计时
                                setTime(viewHolder, position);
                                break;
                            // Without feedback, status 1 shows only tv_fangbi, whose click goes to
                            // onFangbiClick.
                            case 1:
                                sViewHolder.tv_fangbi.setVisibility(View.VISIBLE);
                                sViewHolder.tv_order_status.setVisibility(View.GONE);
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            case 3:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                sViewHolder.tv_order_status.setText(mContext.getString(R.string.str_oda_already_cancel));
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            default:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.GONE);
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;

                        }

                        break;
                    case 1: //已反馈:  待收款，已完成 申诉中
                        switch (listBean.getOrderStatus()) {
                            case 0:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.GONE);
                                sViewHolder.tv_count_down.setVisibility(View.VISIBLE);
                                //初始化倒计时
                                setTime(viewHolder, position);
                                break;
                            case 1:
                                sViewHolder.tv_fangbi.setVisibility(View.VISIBLE);
                                sViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                sViewHolder.tv_order_status.setText(mContext.getString(R.string.usdt_feedback_ssz));
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            // Status 2 with feedback hides all three views.
                            case 2:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.GONE);
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;
                            // Any other status with feedback, including 3, shows the cancelled
                            // label; without feedback, only status 3 does.
                            default:
                                sViewHolder.tv_fangbi.setVisibility(View.GONE);
                                sViewHolder.tv_order_status.setVisibility(View.VISIBLE);
                                sViewHolder.tv_order_status.setText(mContext.getString(R.string.str_oda_already_cancel));
                                sViewHolder.tv_count_down.setVisibility(View.GONE);
                                break;

                        }

                        break;

                }

                if (onItemClickListener != null) {
                    sViewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
                    //放币
                    sViewHolder.tv_fangbi.setOnClickListener(v -> onItemClickListener.onFangbiClick(v, position));
                    //申诉
                    sViewHolder.tv_order_status.setOnClickListener(v -> {
                        // Only status 1 forwards; a cancelled label shown by the branches above
                        // ignores clicks.
                        int i = listBean.getOrderStatus();
                        switch (i) {
                            case 1://申诉中
                                onItemClickListener.onFeedbackClick(v, position);
                                break;

                        }

                    });
                }
                break;
        }

    }

    /**
     * Ticks every 1000 ms with no initial delay on a Timer thread, then moves to the UI thread so
     * that the list and the notifications are touched only there. Each tick takes one off every
     * orderEndTime above 1 and rebinds that row, so orderEndTime counts seconds and stops at 1.
     * Example: 3 becomes 2 (timeFlag set true), then 1 (timeFlag was true, so it is set false),
     * then stays at 1 and the timer no longer rebinds the row.
     */
    private void startTime() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mDatas.size(); i++) {
                            long time = mDatas.get(i).getOrderEndTime();
                            // Items at 1 or below, including those that arrive already expired,
                            // are skipped and never rebound from here.
                            if (time > 1) {
                                time = time - 1;
                                mDatas.get(i).setOrderEndTime(time);
                                // Both branches notify, so the row is rebound on every decrement;
                                // timeFlag is set false on the tick that reaches 1 if it was true,
                                // and set true in every other case.
                                if (time <= 1 && mDatas.get(i).isTimeFlag()) {
                                    mDatas.get(i).setTimeFlag(false);
                                    notifyItemChanged(i);
                                } else {
                                    mDatas.get(i).setTimeFlag(true);
                                    notifyItemChanged(i);
                                }

                            }

                        }
                    }
                });
            }
        }, 0, 1000);


    }

    /**
     * Called from bind only for order status 0. Splits orderEndTime seconds into hours, minutes
     * and seconds: 3725 gives 1, 62 % 60 = 2 and 5, shown as 01:02:05 after the tips string. Hours
     * are not wrapped, so 90000 shows 25:00:00.
     */
    private void setTime(RecyclerView.ViewHolder viewHolder, int position) {
        PurchaseOrder.ObjBean.ListBean bean = mDatas.get(position);
        if (bean.getOrderEndTime() > 1) {
            if (viewHolder instanceof PViewHolder) {
                ((PViewHolder) viewHolder).tv_count_down.setVisibility(View.VISIBLE);
            } else if (viewHolder instanceof SViewHolder) {
                ((SViewHolder) viewHolder).tv_count_down.setVisibility(View.VISIBLE);
            }
            long times = bean.getOrderEndTime();
            long hour = times / (60 * 60);
            long minute = (times / 60) % 60;
            long second = times % 60;
            // Values under 10 get a leading zero; the negative case yields 00, but it cannot arise
            // inside this branch, where times is above 1.
            String tstrhour = (hour < 10 && hour >= 0) ? ("0" + hour) : hour < 0 ? "00" : ("" + hour);
            String tstrminute = (minute < 10 && minute >= 0) ? ("0" + minute) : minute < 0 ? "00" : ("" + minute);
            String tstrsecond = (second < 10 && second >= 0) ? ("0" + second) : second < 0 ? "00" : ("" + second);
            String tips = mContext.getString(R.string.str_usdt_count_down_tips) + tstrhour + ":" + tstrminute + ":" + tstrsecond;
            if (viewHolder instanceof PViewHolder) {
                ((PViewHolder) viewHolder).tv_count_down.setText(tips);
            } else if (viewHolder instanceof SViewHolder) {
                ((SViewHolder) viewHolder).tv_count_down.setText(tips);
            }
        } else {
            // Posted on every bind that lands here, so a status-0 row at 1 or less posts again
            // each time it is rebound, for instance while scrolling.
            EventBus.getDefault().post(new MessageEvent(14111));
            if (viewHolder instanceof PViewHolder) {
                ((PViewHolder) viewHolder).tv_count_down.setVisibility(View.GONE);
            } else if (viewHolder instanceof SViewHolder) {
                ((SViewHolder) viewHolder).tv_count_down.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 selects the sell-out layout; 0 and every unknown type fall back to the
        // purchase layout.
        switch (mDatas.get(position).getType()) {
            case 0:
                return TYPE_PURCHASE;
            case 1:
                return TYPE_SELLOUT;
            default:
                return TYPE_PURCHASE;
        }

    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Casts the tag that onBindViewHolder stored on the item view; a view carrying no
            // Integer tag would make this cast fail.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }


    /**
     * Fields are filled by ButterKnife.bind through OrdinaryOrderAdapter$PViewHolder_ViewBinding,
     * so their names and ids must stay in step with that class.
     */
    static class PViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tv_order_id;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;

        @BindView(R.id.tv_seller_id)
        TextView tv_seller_id;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.tv_count_down)
        TextView tv_count_down;


        PViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the sell-out row views, bound the same way through
     * OrdinaryOrderAdapter$SViewHolder_ViewBinding.
     */
    static class SViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tv_order_id;
        @BindView(R.id.tv_seller_id)
        TextView tv_seller_id;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;

        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.tv_purchase_count)
        TextView tv_purchase_count;

        @BindView(R.id.tv_fangbi)
        TextView tv_fangbi;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_count_down)
        TextView tv_count_down;


        SViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions passed to these callbacks are those captured at bind time, and onFeedbackClick
     * fires only for order status 1.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onFangbiClick(View view, int position);

        void onFeedbackClick(View view, int position);

    }
}
