/*
 * Shows a profit-sharing dialog that loads the user's paged list of profit records and the current
 * period's values from the server, then counts down once a second to the period's end. The
 * constructors inflate the layout and wire the listeners and the adapter, and onCreate requests
 * page 1 with tag 0. getProfitData fills or appends to the adapter according to the shared page
 * field, writes the period texts, and starts either timeRunnable (tag 0) or timeRunnable1 (other
 * tags, after a close). Both runnables count down the shared currentSecond and reload the data
 * when it runs out.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.activity.NobleActivity;
import com.video.whotok.mine.adapter.ProfitAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ProfitBean;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfitDialog extends CustomDialog implements View.OnClickListener {

    private TextView mTvTime, mTvPeople, mTvRule, mTvProfit, mTvCurrentProfit, mTvPreProfit, mTvDate, nobleBuy, mTvShare;

    private RecyclerView rvProfit;
    private ImageView mClose;
    private SmartRefreshLayout refreshLayout;

    private ProfitAdapter profitAdapter;

    private List<ProfitBean.ObjBean.ListBean> mList;
    /**
     * Latest period values from the server; replaced on every successful load whose isValue flag
     * is set and whose value is present.
     */
    private ProfitBean.ObjBean.ValueBean mTimeValue;

    /**
     * Holds the milliseconds left until the period's end time, not a clock reading; each countdown
     * tick subtracts 1000 from it.
     */
    private long currentSecond;// 当前毫秒数

    private RelativeLayout mRlNoble;
    /**
     * One-based page sent with each request: page 1 replaces the adapter data, any later page is
     * appended, refresh resets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Text of the people value after its first two characters, shown in the share note.
     */
    private String number;

    private LinearLayout llEmpty;

    /**
     * Set to true by the close icon; the next load with a non-zero tag clears it and starts
     * timeRunnable1 on a new thread.
     */
    private boolean isThread = false;

    public ProfitDialog(@NonNull Context context) {
        super(context);
        initView();
    }


    public ProfitDialog(Context context, float dimAmount, int resourceId) {
        super(context, dimAmount, resourceId);
        initView();
    }

    public ProfitDialog(Context context, int resourceId) {
        super(context, resourceId);
        initView();
    }

    public ProfitDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_profit, null);
        mTvTime = dialogView.findViewById(R.id.tv_end_time);
        mTvPeople = dialogView.findViewById(R.id.tv_people_count);
        mTvProfit = dialogView.findViewById(R.id.tv_my_profit);
        mTvCurrentProfit = dialogView.findViewById(R.id.tv_current_profit);
        mTvPreProfit = dialogView.findViewById(R.id.tv_pre_profit);
        rvProfit = dialogView.findViewById(R.id.rv_profit);
        mClose = dialogView.findViewById(R.id.iv_close);
        refreshLayout = dialogView.findViewById(R.id.rf_profit);
        mTvDate = dialogView.findViewById(R.id.tv_date);
        nobleBuy = dialogView.findViewById(R.id.noble_buy);
        llEmpty = dialogView.findViewById(R.id.ll_empty);
        mTvRule = dialogView.findViewById(R.id.tv_rule);
        mTvShare = dialogView.findViewById(R.id.tv_share);
        mRlNoble = dialogView.findViewById(R.id.rl_noble);

        setContentView(dialogView);
        // Layout params are read only after setContentView, because a view inflated with a null
        // parent has none before that; the width becomes the screen width less 60 pixels, for
        // example 1080 becomes 1020.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 60;
        dialogView.setLayoutParams(layoutParams);

        // The listeners and adapter must exist before onCreate, because onCreate sends the first
        // request and its response writes into profitAdapter.
        setListener();
        initAdapter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Shows the noble-purchase row when the VIP type is empty, or when it is "0" and the
        // account is not VIP; a type of "0" with isVip true hides it.
        if (TextUtils.isEmpty(AccountUtils.getVipType()) || (AccountUtils.getVipType().equals("0") && !AccountUtils.getIsVip())) {
            mRlNoble.setVisibility(View.VISIBLE);
        } else {
            mRlNoble.setVisibility(View.GONE);
        }

        // Each show starts again from the first page, so the response replaces the list, and tag 0
        // restarts the countdown through startTimer.
        page = 1;

        getProfitData(0);
    }

    /**
     * The tag only chooses the timer: 0 restarts timeRunnable, and any other value starts
     * timeRunnable1 only when isThread is set.
     */
    private void getProfitData(int tag) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userId", AccountUtils.getUerId());
        // userId goes in before RequestUtil.getRequestData builds the map; deviceId, token and
        // page are added to the map it returns.
        requestData = RequestUtil.getRequestData(requestData);
        requestData.put("deviceId", DeviceUtils.getDeviceId());
        requestData.put("token", AccountUtils.getToken());
        requestData.put("page", page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));

        Observable<ProfitBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getPhasePeas(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProfitBean>() {
            @Override
            public void onSuccess(ProfitBean profitBean) {
                if (profitBean.getStatus() == 200) {
                    if (profitBean.getObj() != null) {
                        if (profitBean.getObj().getList() != null) {
                            // Only the first page toggles between the list and the empty view; an
                            // empty later page appends nothing and leaves both views as they are.
                            if (page == 1) {
                                if (profitBean.getObj().getList().size() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                }
                                profitAdapter.setNewData(profitBean.getObj().getList());
                            } else {
                                profitAdapter.addData(profitBean.getObj().getList());
                            }
                        }

                        if (profitBean.getObj().isIsValue() && profitBean.getObj().getValue() != null) {
                            mTimeValue = profitBean.getObj().getValue();
                            // Remaining time is the end time minus the device clock, so a wrong
                            // device clock shifts the countdown. If the end time has already
                            // passed, no countdown starts.
                            currentSecond = mTimeValue.getEndTime() - System.currentTimeMillis(); // 得到时间差

                            mTvProfit.setText("我的火趣值：" + mTimeValue.getPeasValue());
                            mTvCurrentProfit.setText(mTimeValue.getNowPeasValue() + "元/个");//每个火趣值目前收益
                            mTvPreProfit.setText("本期目前预收益 :" + mTimeValue.getTotalValue());

                            String peoples = mTimeValue.getPeople();
                            // Needs a people string of at least two characters; for "ab12" the
                            // note shows "12".
                            number = peoples.substring(2);
                            mTvPeople.setText("本期任务已分享" + mTimeValue.getPeople() + "人");
                            mTvDate.setText(mTimeValue.getSection());
                            mTvShare.setText("注:每期分享" + number + "人并成为贵族即可参与火趣值分润,详见");

                            if (tag == 0) {
                                startTimer();
                            } else {
                                if (isThread) {
                                    isThread = false;
                                    new Thread(timeRunnable1).start();
                                }
                            }


                        }
                    }
                }
                // A 204 status on the first page shows the empty view whatever the body holds.
                if (profitBean.getStatus() == 204 && page == 1) {
                    llEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                // Both indicators are finished after every response, so whichever of refresh or
                // load-more started the request stops spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }
        });
    }


    private void setListener() {
        mClose.setOnClickListener(this);
        nobleBuy.setOnClickListener(this);
        mTvRule.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getProfitData(1);
                isThread = false;
                // The indicator is closed right after the request is sent, before its response
                // arrives; onSuccess and onFailure close it again.
                refreshLayout.finishRefresh();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getProfitData(1);
                isThread = false;
                refreshLayout.finishLoadMore();
            }
        });
    }


    private void initAdapter() {
        // The adapter starts with no data, and the first page's setNewData supplies the list.
        profitAdapter = new ProfitAdapter(null);
        rvProfit.setLayoutManager(new LinearLayoutManager(getContext()));
        profitAdapter.bindToRecyclerView(rvProfit);
        rvProfit.setAdapter(profitAdapter);
    }

    private void startTimer() {
        // Removing any pending tick first keeps repeated tag-0 loads from running two countdowns
        // at once; nothing is posted when the period has already ended.
        mHandler.removeCallbacks(timeRunnable);
        if (currentSecond > 0) {
            mHandler.postDelayed(timeRunnable, 1000);
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the dialog, so the delayed
     * ticks run there; a message with what 1 zeroes the countdown and removes timeRunnable.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                currentSecond = 0;
                mHandler.removeCallbacks(timeRunnable); // 移除任务
            }
        }
    };

    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: 3,661,000 ms becomes 3,660,000 and shows as 01:01:00.
            currentSecond -= 1000;

            // 刷新界面需放在主线程
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentSecond > 0) {
                        mTvTime.setText("本期剩余分润时间: " + getFormatHMS(currentSecond));
                    } else {
                        mHandler.removeCallbacks(timeRunnable);
                        // 刷新列表
                        getProfitData(0);
                    }
                }
            });

            // Posts the next tick only while time remains; the reload above starts a new countdown.
            if (currentSecond > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Same countdown as timeRunnable, but it reloads with tag 1 and posts itself again every
     * second whatever time remains.
     */
    private Runnable timeRunnable1 = new Runnable() {
        @Override
        public void run() {
            // The first run happens on the new Thread started in getProfitData, and the later runs
            // happen through mHandler.
            currentSecond -= 1000;

            // 刷新界面需放在主线程
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentSecond > 0) {
                        mTvTime.setText("本期剩余分润时间: " + getFormatHMS(currentSecond));
                    } else {
                        mHandler.removeCallbacks(timeRunnable1);
                        getProfitData(1);
                    }
                }
            });

            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Truncates to whole seconds and does not wrap hours at 24: 90,061,000 ms gives 90061 s, which
     * formats as 25:01:01.
     */
    public static String getFormatHMS(long mss) {
        long total = mss / 1000;
        int second = (int) (total % 60);
        int minute = (int) (total / 60) % 60;
        int hour = (int) (total / 3600);

        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
            // Marks that a closed dialog had a timer, so the next data load starts timeRunnable1
            // again. Both timeRunnable and timeRunnable1 are removed here.
            isThread = true;
            mHandler.removeCallbacks(timeRunnable);
            mHandler.removeCallbacks(timeRunnable1);
        } else if (id == R.id.noble_buy) {
            // Opens the noble purchase screen without closing the dialog.
            Intent intent = new Intent(mContext, NobleActivity.class);
            mContext.startActivity(intent);

        } else if (id == R.id.tv_rule) {
            // Opens the rules page, marking the launch with a "from" extra.
            Intent intent = new Intent(mContext, TosigninActivity.class);
            intent.putExtra("from", "fenrunguize");
            mContext.startActivity(intent);
        }
    }
}
