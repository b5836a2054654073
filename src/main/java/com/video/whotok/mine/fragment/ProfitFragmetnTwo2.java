/*
 * Shows a paged list of ProfitList2 rows for the signed-in account, filtered by a day and by the
 * number typed in editId, while a separate request fills the day's total in tvprofit. initView
 * binds mlist to the adapter, sets date to today and fires both requests. getTotal depends only on
 * the account and the date, so it reruns on a date pick but not on search, refresh or load-more,
 * which call getprofit alone. Both requests share the date and page fields. getprofit's reply
 * replaces mlist on page 1 and appends to it on later pages.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.adapter.ProfitListNewAdapter2;
import com.video.whotok.mine.model.ProfitList2;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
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

public class ProfitFragmetnTwo2 extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edit_id)
    EditText editId;
    @BindView(R.id.tv_profit)
    TextView tvprofit;

    private ProfitListNewAdapter2 adapter;
    /**
     * Shared with the adapter from initView on; only cleared and appended in place, then followed
     * by notifyDataSetChanged.
     */
    private List<ProfitList2.ObjBean> mlist = new ArrayList<>();
    /**
     * 1-based page index: 1 replaces mlist when the reply arrives, and higher values append.
     */
    private int page = 1;
    private String date = "";
    private CustomDatePicker customDatePicker;
    private String userId = "";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_profit;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ProfitListNewAdapter2(getActivity(), mlist);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(ProfitFragmetnTwo2.this);
        refreshLayout.setOnRefreshListener(ProfitFragmetnTwo2.this);
        date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        // Both requests run with date already set to today and page at 1, so the total and the
        // list cover the same day.
        getTotal();
        getprofit();

        initTimeSelector();
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is not reloaded here, since it does not take the typed number.
                page = 1;
                getprofit();
            }
        });
    }

    private void getTotal() {
        // A prompt text in date is swapped for an empty string; getprofit repeats the same check.
        if (date.equals(APP.getContext().getString(R.string.str_kda_choose_date)) || "选择日期".equals(date)) {
            date = "";
        }
        Map<String, Object> param = new HashMap<>();
        // Only the account id and the day are sent, so the total ignores editId.
        param.put("id", AccountUtils.getUerId());
        param.put("seedDate", date);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(param, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryUserUnRestMoney(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    // Status "204" shows the str_pft_not_sy string and "200" shows obj.seedSum;
                    // any other status, or a JSONException from a missing key, leaves tvprofit
                    // unchanged.
                    switch (status) {
                        case "204":
                            tvprofit.setText(APP.getContext().getString(R.string.str_pft_not_sy));
                            break;
                        case "200":
                            JSONObject jsonObject1 = jsonObject.getJSONObject("obj");
                            String seedSum = jsonObject1.getString("seedSum");
                            tvprofit.setText(seedSum);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int e, String message) {

            }
        });
    }

    private void getprofit() {
        // Read on every call, so each page uses the text typed at that moment.
        userId = editId.getText().toString();
        if (date.equals(APP.getContext().getString(R.string.str_kda_choose_date)) || "选择日期".equals(date)) {
            date = "";
        }
        Map<String, Object> param = new HashMap<>();
        // The signed-in account goes as id, the typed number as userNo and the day as seedDate.
        param.put("id", AccountUtils.getUerId());
        param.put("userNo", userId);
        param.put("seedDate", date);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(param, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryUserUnRestMoneyList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (refreshLayout != null) {//TODO 请求回来的过程中界面退出了  这里可能空指针
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Here obj is itself the row list and is appended whole.
                ProfitList2 bean = new Gson().fromJson(s, ProfitList2.class);
                // Page 1 clears mlist so that refresh, search and date picks replace rows instead
                // of stacking them.
                if (page == 1) {
                    mlist.clear();
                }
                mlist.addAll(bean.getObj());
                adapter.notifyDataSetChanged();

                // The empty state is set only on page 1, and only while the views are still bound.
                if (page == 1 && refreshLayout != null) {
                    if (mlist.size() == 0) {
                        isnull.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        isnull.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Rolls back the increment from onLoadMore: a failed page 2 returns page to 1, so
                // the next load-more retries page 2.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * The picker range ends at the current minute, and only the day part of the pick is used.
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time.split(" ")[0]);
                date = time.split(" ")[0];
                page = 1;
                // A new day changes both the total and the list, so both are requested.
                getTotal();
                getprofit();
            }
        }, "1980-01-01 00:00", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it again.
        page++;
        getprofit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads only the list at page 1; the total stays as last fetched.
        page = 1;
        getprofit();
    }
}
