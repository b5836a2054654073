/*
 * Shows a paged list of profit rows for the signed-in account, filtered by a day and by the number
 * typed in editId, with the total shown in tvprofit. initView binds the RecyclerView to mlist
 * through the adapter, hooks pull-to-refresh and load-more to this fragment, sets date to today
 * and loads the first page. Search, date pick, refresh and load-more each set the shared page
 * field and then call getprofit. getprofit posts the filters with page and, on success, replaces
 * or extends mlist and updates the total. The response handler reads page when the reply arrives,
 * so that value decides between replacing and appending.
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
import com.video.whotok.mine.adapter.ProfitListNewAdapter;
import com.video.whotok.mine.model.Profit;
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

public class ProfitFragmetnTwo extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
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

    private ProfitListNewAdapter adapter;
    /**
     * Passed to the adapter in initView and afterwards only cleared and appended in place, each
     * time followed by notifyDataSetChanged.
     */
    private List<Profit.ObjBean.TbUserSeedListBean> mlist = new ArrayList<>();
    /**
     * 1-based page index: 1 makes the next reply replace mlist, and any higher value appends to
     * it.
     */
    private int page = 1;
    private SimpleDateFormat sdf;
    /**
     * Day filter in yyyy-MM-dd form; getprofit resets it to empty when it holds the
     * str_kda_choose_date string or the literal checked beside it.
     */
    private String date = "";
    private CustomDatePicker customDatePicker;
    /**
     * Refreshed from editId at the start of every getprofit call and sent as rootUserNo.
     */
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
        adapter = new ProfitListNewAdapter(getActivity(), mlist);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(ProfitFragmetnTwo.this);
        refreshLayout.setOnRefreshListener(ProfitFragmetnTwo.this);
        // Starts the filter at today so the first load is for the current day, in the same
        // yyyy-MM-dd form that the picker result is cut to.
        date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        // Runs before the picker exists, which works because getprofit only reads date, page and
        // editId.
        getprofit();

        // Must run before any tap on tvDate, because that listener calls show on customDatePicker.
        initTimeSelector();
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today, not on the day currently chosen.
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search restarts from page 1 so the list is replaced with the new results.
                page = 1;
                getprofit();
            }
        });
    }

    private void getTotal() {
        if (date.equals(APP.getContext().getString(R.string.str_kda_choose_date)) || "选择日期".equals(date)) {
            date = "";
        }
        Map<String, Object> param = new HashMap<>();
        param.put("id", AccountUtils.getUerId());
        param.put("seedDate", date);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(param, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryUserRestMoney(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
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
        // Read on each call, so a load-more page uses whatever is typed now, even if search was
        // not pressed.
        userId = editId.getText().toString();
        // A prompt text in date is swapped for an empty string before it is sent as day.
        if (date.equals(APP.getContext().getString(R.string.str_kda_choose_date)) || "选择日期".equals(date)) {
            date = "";
        }
        Map<String, Object> param = new HashMap<>();
        // userId carries the signed-in account id, rootUserNo the typed number and day the date;
        // the typed text goes as-is, empty included.
        param.put("userId", AccountUtils.getUerId());
        param.put("rootUserNo", userId);
        param.put("day", date);
        // page goes to RequestUtil.getRequestData together with the map, and the result is
        // serialized by GsonUtil into a JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(param, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryUserRestMoneyList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The request can finish after the view is unbound, which nulls refreshLayout, so
                // it is checked first and the response is dropped if the view is gone.
                if (refreshLayout != null) {//TODO 请求回来的过程中界面退出了  这里可能空指针
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    return;
                }
                Profit bean = new Gson().fromJson(s, Profit.class);
                // totalMoney is compared as text: exactly "0" shows the str_pft_not_sy string,
                // while a value such as "0.00" is shown as the number.
                if (bean.getObj().getTotalMoney().equals("0")) {
                    tvprofit.setText(APP.getContext().getString(R.string.str_pft_not_sy));
                } else {
                    tvprofit.setText(bean.getObj().getTotalMoney());
                }
                // Page 1 clears mlist so that refresh, search and date picks replace the list; for
                // example, 10 rows on page 1 plus 10 from page 2 gives 20.
                if (page == 1) {
                    mlist.clear();
                }
                mlist.addAll(bean.getObj().getTbUserSeedList());
                adapter.notifyDataSetChanged();

                // The empty state is decided only on page 1; an empty later page adds nothing and
                // leaves the list visible.
                if (page == 1) {
                    if (mlist.size() == 0) {
                        isnull.setVisibility(View.VISIBLE);
                        // With refreshLayout gone it takes no pull gestures, so the list comes
                        // back through search or a date pick.
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        isnull.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int e, String message) {
                // Stops the spinners so a failed request does not leave refresh or load-more
                // running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Undoes the increment from onLoadMore: a failure on page 3 sets page back to 2,
                // so the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Builds the day picker once, with a range from the start of 1980 to 23:59 today; hiding the
     * time keeps the choice to a day.
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Only the part before the first space is kept, so a value in the range strings'
                // "yyyy-MM-dd HH:mm" form is cut to its day.
                tvDate.setText(time.split(" ")[0]);
                date = time.split(" ")[0];
                // A new day reloads from page 1.
                page = 1;
                getprofit();
            }
        }, "1980-01-01 00:00", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + " 23:59");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; a failed request steps it back.
        page++;
        getprofit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current date and typed number.
        page = 1;
        getprofit();
    }
}
