/*
 * Shows the user's contribution value records in a paged pull-to-refresh list. initView sets up
 * the list and loads page 1 through getgongxian. Pulling down resets page to 1 and reloads;
 * pulling up increments page and loads the next page. Each reply stops both refresh indicators,
 * then on status "200" replaces the rows for page 1 or appends them for later pages. page and
 * mlist are the state these callbacks share.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import com.video.whotok.mine.adapter.ComtributionAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GongXian;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's contribution value records (Me's contribution figure), listed from queryValList as
 * ContributionActivity lists them.
 */
public class MinerRecordsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout sfTudi;
    private ComtributionAdapter tAdapter;
    /**
     * Shared with the adapter, which reads it again on each notifyDataSetChanged.
     */
    private List<GongXian.ListBean> mlist = new ArrayList<>();
    /**
     * A page number that starts at 1. Only onRefresh and onLoadMore change it, and getgongxian
     * reads it when building each request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miner_records;
    }

    @Override
    protected void initView() {
        sfTudi = findViewById(R.id.sf_tudi);
        ((TextView) findViewById(R.id.title)).setText(APP.getContext().getString(R.string.ayd_gxzmx));
        RecyclerView rvTudi = findViewById(R.id.rv_tudi);
        tAdapter = new ComtributionAdapter(this, mlist);
        rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Draws a divider between rows in the mine_content_line colour.
        rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
        rvTudi.setAdapter(tAdapter);
        getgongxian();
    }

    @Override
    protected void initListener() {
        sfTudi.setOnRefreshListener(this);
        sfTudi.setOnLoadMoreListener(this);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(back);
        // Both back views close the screen in the same way.
        findViewById(R.id.back).setOnClickListener(back);
    }

    private void getgongxian() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("valDate", "");
        // The page number is sent twice, as lastUserId text and through getRequestData's page
        // argument; after one load-more, both carry 2.
        map.put("lastUserId", "" + page);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> movies = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .queryValList(requestBody);
        HttpManager.get().subscriber(movies, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                // Both indicators are finished on every reply, because this one request serves
                // refresh and load-more alike.
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                // Parsing and the status check share one try, so a reply that fails to parse, or
                // one with a null status, is only logged and leaves the rows as they were.
                try {
                    GongXian gongXian = new Gson().fromJson(o, GongXian.class);
                    if (gongXian.getStatus().equals("200")) {
                        // Page 1 replaces the rows, so a refresh after several load-mores starts
                        // the list over; later pages append.
                        if (page == 1) {
                            mlist.clear();
                        }
                        mlist.addAll(gongXian.getList());
                        tAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showErrorCode(gongXian.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure also stops both indicators, so no spinner is left running, and then
                // shows the message.
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getgongxian();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        getgongxian();
    }
}
