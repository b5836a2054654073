/*
 * Shows a paged list of records loaded from the server, the user's balance, a date filter,
 * pull-to-refresh and load-more. initView sets up the adapter and refresh layout, builds the date
 * picker, then requests the first page and the balance. getgongxian reads two shared fields:
 * nowtime is the date filter and lastUserId is the paging cursor. The picker, refresh, load-more
 * and exchange callbacks each change those fields before calling getgongxian again. An empty
 * cursor makes the response replace the list, and a non-empty one makes it append.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.FireAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.HuoZhong;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.view.dialog.MineralExcDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.CustomDatePicker;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself receives the refresh layout's refresh and load-more callbacks and the
 * exchange dialog's callback, so each one can reach the shared paging fields directly.
 */
public class FireActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, MineralExcDialog.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.rv_tudi)
    RecyclerView rvTudi;
    @BindView(R.id.sf_tudi)
    SmartRefreshLayout sfTudi;
    @BindView(R.id.ll_afire_layoutEmpty)
    LinearLayout llAfireLayoutEmpty;
    /**
     * This list is handed to FireAdapter in initView; getgongxian clears it or appends to it and
     * then calls notifyDataSetChanged.
     */
    private List<HuoZhong.DataBean> mlist = new ArrayList<>();
    private FireAdapter tAdapter;
    private CustomDatePicker customDatePicker;
    /**
     * Sent as lastId. An empty value asks for the first page, and onLoadMore sets it to the id of
     * the last loaded row.
     */
    private String lastUserId = "";
    /**
     * Sent as valDate. It holds the yyyy-MM-dd part of the picked time, or an empty value for no
     * date filter.
     */
    private String nowtime = "";
    /**
     * Holds the last fireSeed value received from getBalance and is passed to MineralExcDialog; it
     * reads "0.00" until that response arrives.
     */
    private String balance = "0.00";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire;
    }

    @Override
    protected void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.mine_time_shaixuan);
        tv_center.setText(APP.getContext().getString(R.string.str_kuangshi_list));
        sfTudi.setOnRefreshListener(this);
        sfTudi.setOnLoadMoreListener(this);
        tAdapter = new FireAdapter(this, mlist);
        rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTudi.setAdapter(tAdapter);
        // This must run before any iv_right click, because onViewClicked calls show on
        // customDatePicker without a null check.
        initTimeSelector();
        getgongxian();
        getBalance();
    }

    private void initTimeSelector() {
        // The selectable range ends at the current time, formatted with the same pattern the
        // picker reports.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // A result containing "-" is a date-time, so the text before the first space keeps
                // only the date; for example, "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". Any other
                // result clears the filter. Both branches reset the cursor so the list restarts at
                // its first page.
                if (time.contains("-")) {
                    nowtime = time.split(" ")[0];
                    lastUserId = "";
                    getgongxian();
                } else {
                    nowtime = "";
                    lastUserId = "";
                    getgongxian();
                }
            }
        }, "1980-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void initListener() {

    }

    /**
     * Posts the user id, wrapped by RequestUtil.getRequestData, as JSON. On status "200" it stores
     * the user's fireSeed in balance and shows it. On "204" it shows the server's msg, and any
     * other status changes nothing.
     */
    private void getBalance() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<UserInfoResult> mResultObbservable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPersonalInfo(requestBody);
        HttpManager.get().subscriber(mResultObbservable, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                switch (userInfoResult.getStatus()) {
                    case "200":
                        balance = userInfoResult.getUser().getFireSeed();
                        tv_balance.setText(balance);
                        break;
                    case "204":
                        ToastUtils.showErrorCode(userInfoResult.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
            }
        });
    }

    /**
     * Posts userId, valDate and lastId, then parses the raw JSON reply into HuoZhong with Gson.
     * One request serves both refresh and load-more.
     */
    private void getgongxian() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("valDate", nowtime);
        map.put("lastId", lastUserId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> mObbservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getFireDetailsList(requestBody);
        HttpManager.get().subscriber(mObbservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String userInfoResult) {
                // Unbinding sets the bound views to null, so a reply that arrives after that would
                // otherwise dereference null.
                if (null != sfTudi) {
                    // Both the refresh and the load-more indicators are stopped, because the
                    // caller that started this request is not known here.
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                Gson gson = new Gson();
                HuoZhong mine = gson.fromJson(userInfoResult, HuoZhong.class);
                // Here the status is compared as a number, whereas getBalance compares it as a
                // string.
                if (mine.getStatus() == 200) {
                    // An empty cursor means a fresh first page, so the old rows are dropped.
                    // Otherwise the new page is added after the rows already shown.
                    if (TextUtils.isEmpty(lastUserId)) {
                        mlist.clear();
                    }
                    mlist.addAll(mine.getData());
                }
                tAdapter.notifyDataSetChanged();
                if (null == llAfireLayoutEmpty) {
                    return;
                }
                // The empty placeholder is shown only when the list is still empty after this
                // reply, including after a non-200 reply on a first page.
                if (mlist.size() == 0) {
                    llAfireLayoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    llAfireLayoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
                // A failed request only stops the indicators and leaves the shown rows and the
                // cursor as they were.
                if (null != sfTudi) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
            }
        });
    }

    private void exchange(double exchangeNum, String id, String cipher) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("id", id);
        map.put("exchangeNum", exchangeNum);
        map.put("cipher", cipher);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> mObbservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .exchangeMineral(requestBody);
        HttpManager.get().subscriber(mObbservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("status");
                    if ("200".equals(status)) {
                        ToastUtils.showShort(getString(R.string.str_exchange_success));
                        getgongxian();
                        getBalance();
                    } else {
                        ToastUtils.showErrorCode(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
            }
        });
    }

    /**
     * Three bound views share this handler: back closes the screen, the right icon opens the date
     * picker, and tv_exchange opens the exchange dialog.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The picker opens at today's date, formatted as yyyy-MM-dd.
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
                break;
            case R.id.tv_exchange:
                // The dialog receives the current balance string. Setting mListener makes it call
                // onExchange on this activity.
                MineralExcDialog mineralExcDialog = new MineralExcDialog(this, 1.0f, Gravity.CENTER, balance);
                mineralExcDialog.show();
                mineralExcDialog.mListener = this;
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The id of the last row becomes the cursor; for example, with rows A, B and C loaded,
        // lastId is C. With no rows there is nothing to page from, so only the load-more indicator
        // is stopped.
        if (mlist.size() > 0) {
            lastUserId = mlist.get(mlist.size() - 1).getId();
            getgongxian();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh clears the date filter as well as the cursor, so it always returns to
        // the unfiltered first page.
        nowtime = "";
        lastUserId = "";
        getgongxian();
    }

    /**
     * Called by the dialog after an exchange. It reloads the first page while keeping any date
     * filter, and it fetches the balance again because the exchange changes it.
     */
    @Override
    public void onExchange() {
        ToastUtils.showShort(getString(R.string.str_exchange_success));
        lastUserId = "";
        getgongxian();
        getBalance();
    }
}
