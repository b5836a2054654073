/*
 * Shows a paged list of accounts fetched for the logged-in user, with pull-to-refresh, load-more,
 * an empty-state panel and a tap-through to each person's home page. Every onResume resets the
 * page to 1, builds a new adapter and requests the first page. The refresh and load-more listeners
 * change the shared page counter and call getData. Its asynchronous callback replaces the
 * adapter's data for page 1, appends it for later pages, and steps the counter back when a later
 * page fails.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.TuAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.TuModel;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.DividerDecoration;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的徒孙列表
 */
public class GrandsonActivity extends BaseActivity {


    @BindView(R.id.rv_tudi)
    RecyclerView rvTudi;
    @BindView(R.id.sf_tudi)
    SmartRefreshLayout sfTudi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nohave)
    LinearLayout nohave;
    private TuAdapter tAdapter;
    /**
     * One-based page number shared by onResume, both listeners and the request callback; the
     * callback reads it when the response arrives, not when the request was sent.
     */
    private int page = 1;

    @Override
    protected void initView() {
        tvTitle.setText(APP.getContext().getString(R.string.str_ga_ts_list));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the page before rebuilding the adapter makes every return to this screen
        // reload from the first page, dropping anything loaded earlier.
        page =1;
        initAdapter();
        getData();
    }

    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // The body is the userId map wrapped with the current page by RequestUtil.getRequestData
        // and sent as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
       Observable<TuModel> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getGrandson(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<TuModel>(this) {
            @Override
            public void onSuccess(TuModel model) {
                // Only a 200 status with a non-null list changes the data: page 1 chooses between
                // the empty panel and the list by size and replaces the data, while later pages
                // append.
                if (model.getStatus() == 200) {
                    if (model.getList() != null) {
                        if (page == 1) {
                            if (model.getList().size() == 0){
                                nohave.setVisibility(View.VISIBLE);
                                sfTudi.setVisibility(View.GONE);
                            }else {
                                nohave.setVisibility(View.GONE);
                                sfTudi.setVisibility(View.VISIBLE);
                            }
                            tAdapter.setNewData(model.getList());

                        } else {
                            tAdapter.addData(model.getList());
                        }
                    }

                }
                // A 204 on the first page shows the empty panel; on later pages it changes
                // nothing, so the rows already shown stay.
                if (model.getStatus() == 204) {
                    if (page == 1) {
                        nohave.setVisibility(View.VISIBLE);
                        sfTudi.setVisibility(View.GONE);
                    }
                }

                // Both finish calls run for every status, so whichever indicator started the
                // request stops.
                sfTudi.finishRefresh();
                sfTudi.finishLoadMore();

            }


            @Override
            public void onFailure(int code, String msg) {
                // Page 1 is never decremented, so a failed first load leaves the counter at 1 for
                // the next refresh.
                if (page > 1) {
                    page--;
                }
                sfTudi.finishRefresh();
                sfTudi.finishLoadMore();

            }
        });

    }

    private void initAdapter() {
        // The adapter starts with no data; the first successful page-1 response fills it through
        // setNewData.
        tAdapter = new TuAdapter(null);
        rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
        rvTudi.setAdapter(tAdapter);
        tAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GrandsonActivity.this, PersonalHomePageActivity.class);
                // The tapped row's id is passed to the home page screen under the "user_id" extra.
                TuModel.ListBean listBean = tAdapter.getItem(position);
                intent.putExtra("user_id", listBean.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initListener() {

        sfTudi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // The indicator is closed right after the request is sent; the callback's
                // finishRefresh later has nothing left to close.
                sfTudi.finishRefresh();
            }
        });
        sfTudi.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request and is rolled back on failure, so a
                // failed load-more retries that page on the next attempt.
                page++;
                getData();
                sfTudi.finishLoadMore();

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_di;
    }

    /**
     * The back icon's click is wired through the generated binding and only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }
}
