/*
 * Shows one day's list of records for a currency code, with a date picker for changing the day.
 * initView reads currencyCode, builds the picker, hands mList to the adapter, sets seedDate to
 * today as yyyy-MM-dd, shows it in the label and calls releaseFireList. That method posts the user
 * id, day, currency code and page as JSON to the releaseFireList endpoint and fills mList from a
 * "200" reply. Pull-to-refresh reloads page 1, and choosing a date updates seedDate and requests
 * again. Load-more is switched off in initListener, and onLoadMore only raises the page counter
 * without requesting.
 */
package com.video.whotok.kindling;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.video.whotok.kindling.adapter.KindlingDetailAdapter;
import com.video.whotok.kindling.bean.ReleaseTaskInfo;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.CustomDatePicker;
import com.video.whotok.view.SpacesItemDecoration;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KindlingDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_akd_time)
    TextView tvAkdTime;
    @BindView(R.id.rv_akd_recyclerView)
    RecyclerView rvAkdRecyclerView;
    @BindView(R.id.srl_akd_refreshLayout)
    SmartRefreshLayout srlAkdRefreshLayout;
    @BindView(R.id.ll_akd_layoutEmpty)
    LinearLayout llAkdLayoutEmpty;

    private KindlingDetailAdapter adapter;
    private List<ReleaseTaskInfo.ObjBean> mList;
    private CustomDatePicker customDatePicker;
    /**
     * Sent as the "day" parameter. The empty start value is overwritten in initView before the
     * first request.
     */
    private String seedDate = "";
    /**
     * Read from the Intent extras but sent under the key "currencyId".
     */
    private String currencyCode;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kindling_detail;
    }

    @Override
    protected void initView() {
        currencyCode = getIntent().getStringExtra("currencyCode");
        // The picker is built before mList exists. This works because its callback can only run
        // after a user pick, and by then initView has finished.
        initTimeSelector();
        mList = new ArrayList<>();
        adapter = new KindlingDetailAdapter(this, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAkdRecyclerView.setLayoutManager(linearLayoutManager);
        rvAkdRecyclerView.addItemDecoration(new SpacesItemDecoration(LKScreenUtil.dp2px(15)));
        rvAkdRecyclerView.setAdapter(adapter);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The default-locale formatter gives today's date in the same yyyy-MM-dd form that the
        // picker callback produces.
        seedDate = simpleDateFormat.format(date);
        tvAkdTime.setText(seedDate);
        releaseFireList();
    }

    @Override
    protected void initListener() {
        srlAkdRefreshLayout.setOnRefreshListener(this);
        srlAkdRefreshLayout.setOnLoadMoreListener(this);
        // With load-more off, the footer gesture does not fire, so requests keep the page value
        // that refresh sets.
        srlAkdRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_akd_back, R.id.rl_adk_time})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_akd_back:
                finish();
                break;
            case R.id.rl_adk_time:
                if (customDatePicker != null) {
                    // The picker always opens at today's date, not at the day currently shown in
                    // tvAkdTime.
                    String now = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                    customDatePicker.show(now);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This only raises the counter and sends no request.
        page++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        releaseFireList();
    }

    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, (time) -> {
            // The picker returns a "yyyy-MM-dd HH:mm" value, and splitting at the first space
            // keeps just its yyyy-MM-dd part for both the label and the request.
            tvAkdTime.setText(time.split(" ")[0]);
            seedDate = tvAkdTime.getText().toString();
            // If the label holds the placeholder text, no request is made and the current list
            // stays.
            if ((APP.getContext().getString(R.string.str_kda_choose_date).equals(seedDate)) || (APP.getContext().getString(R.string.str_kda_choose_date).equals(seedDate))) {
                return;
            }
            releaseFireList();
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        // Hides the time-of-day columns, so only year, month and day are picked.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }

    /**
     * 引种明细查询接口
     */
    private void releaseFireList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("day", seedDate);
        params.put("currencyId", currencyCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<ReleaseTaskInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).releaseFireList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ReleaseTaskInfo>() {
            @Override
            public void onSuccess(ReleaseTaskInfo releaseTaskInfo) {
                if (releaseTaskInfo != null) {
                    if ("200".equals(releaseTaskInfo.getStatus())) {
                        // The null check guards against the refresh layout having been cleared by
                        // unbinding before a late reply arrives.
                        if (srlAkdRefreshLayout != null) srlAkdRefreshLayout.finishRefresh();
                        if (page == 1) mList.clear();
                        // An empty first page hides the refresh layout and shows the empty view,
                        // and a non-empty one shows the list again.
                        if (page == 1) {
                            if (releaseTaskInfo.getObj().size() == 0) {
                                llAkdLayoutEmpty.setVisibility(View.VISIBLE);
                                srlAkdRefreshLayout.setVisibility(View.GONE);
                            } else {
                                llAkdLayoutEmpty.setVisibility(View.GONE);
                                srlAkdRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // After the page-1 clear above, this replaces the list with the new day's
                        // records.
                        mList.addAll(releaseTaskInfo.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (srlAkdRefreshLayout != null) srlAkdRefreshLayout.finishRefresh();
                        // On a non-200 status the previous day's rows stay in the list while the
                        // server message is shown.
                        ToastUtils.showErrorCode(releaseTaskInfo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                // A failed request only stops the refresh spinner. It shows no message, and the
                // list and empty view keep their state.
                if (srlAkdRefreshLayout != null) srlAkdRefreshLayout.finishRefresh();
            }
        });
    }

}
