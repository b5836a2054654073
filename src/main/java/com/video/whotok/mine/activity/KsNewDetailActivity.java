/*
 * Lists paged detail records for the currency type given by the intent extras titleName and
 * curType, with pull to refresh and load more. getHbDetailValue is the single loader. It posts
 * userId, cur_type, last_id and old_data to MineServiceApi.currencyDetailes, taking the page key
 * from lastUserId and the day from nowtime. An empty lastUserId makes the response replace the
 * list; otherwise it is appended. The date picker and the refresh gesture both reset paging, and
 * the empty-state layout shows whenever the list ends up empty.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.video.whotok.mine.adapter.KsDetailNewAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.HbDetailBean;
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

public class KsNewDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sf_refresh;
    @BindView(R.id.detail_recycler)
    RecyclerView detail_recycler;
    private KsDetailNewAdapter tAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_afire_layoutEmpty)
    LinearLayout ll_afire_layoutEmpty;
    private String titleName;
    private String curType;
    private CustomDatePicker customDatePicker;
    /**
     * Sent as old_data: a yyyyMMdd day from the picker, or empty after a refresh or a picker
     * result without a dash.
     */
    private String nowtime = "";
    /**
     * Shared with tAdapter; adding or clearing here, then notifyDataSetChanged, is how the visible
     * list changes.
     */
    private List<HbDetailBean.DataBean> mlist = new ArrayList<>();
    /**
     * Id of the last loaded record, sent as last_id; empty asks for a first page.
     */
    private String lastUserId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_new_detail;
    }

    @Override
    protected void initView() {
        titleName = getIntent().getStringExtra("titleName");
        curType = getIntent().getStringExtra("curType");

        tv_title.setText(titleName + APP.getContext().getString(R.string.huodoumingxi));
        tAdapter = new KsDetailNewAdapter(mActivity, mlist, titleName);
        detail_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        detail_recycler.setAdapter(tAdapter);
        initTimeSelector();
        // First load goes out with empty last_id and old_data.
        getHbDetailValue();

    }

    private void initTimeSelector() {
        // The picker's range runs from a fixed start to the current minute, formatted yyyy-MM-dd
        // HH:mm.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // A picked time like "2020-05-01 00:00" becomes "20200501": the date before the
                // space is kept and its dashes removed. Both branches clear lastUserId so the
                // result replaces the list rather than appending.
                if (time.contains("-")) {
                    lastUserId = "";
                    String[] split = time.split(" ");
                    nowtime = split[0].replaceAll("-", "");
                    getHbDetailValue();
                } else {
                    lastUserId = "";
                    nowtime = "";
                    getHbDetailValue();
                }
            }
        }, "1980-01-01 00:00", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }

    @Override
    protected void initListener() {
        sf_refresh.setOnRefreshListener(this);
        sf_refresh.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_date:
                // The picker opens on today's date.
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The paging key is the id of the last record; with an empty list nothing is requested.
        if(mlist.size()>0){
            lastUserId = mlist.get(mlist.size() - 1).getId();
            getHbDetailValue();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh also clears any picked day, so it reloads the first page with old_data empty.
        nowtime = "";
        lastUserId = "";
        getHbDetailValue();
    }
    private void getHbDetailValue() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("cur_type",curType);
        map.put("last_id",lastUserId);
        map.put("old_data",nowtime);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .currencyDetailes(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<HbDetailBean>() {
            @Override
            public void onSuccess(HbDetailBean bean) {
                // The binding's unbind nulls view fields, so a response arriving afterwards checks
                // before touching them.
                if(sf_refresh!=null){
                    sf_refresh.finishRefresh();
                    sf_refresh.finishLoadMore();
                }
                // On a non-200 status the list keeps its data and the server message is shown.
                if(bean.getStatus() == 200){
                    // lastUserId is read when the response arrives, so an empty key means this
                    // answer is a first page and replaces the list.
                    if(TextUtils.isEmpty(lastUserId)){
                        mlist.clear();
                    }
                    mlist.addAll(bean.getData());
                }else{
                    ToastUtils.showErrorCode(bean.getMsg());
                }
                tAdapter.notifyDataSetChanged();
                // Guarded for the same reason as sf_refresh, after the adapter has been notified.
                if(ll_afire_layoutEmpty==null){
                    return;
                }
                if(mlist.size()==0){
                    ll_afire_layoutEmpty.setVisibility(View.VISIBLE);
                }else{
                    ll_afire_layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Stops both loading indicators; the list keeps its current contents.
                if(sf_refresh!=null){
                    sf_refresh.finishRefresh();
                    sf_refresh.finishLoadMore();
                }
                ToastUtils.showErrorCode(msg);
            }
        });
    }

}
