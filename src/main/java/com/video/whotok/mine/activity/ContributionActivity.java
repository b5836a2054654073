/*
 * Shows a paged, pull-to-refresh list of one user's value records, in one of two kinds chosen by
 * the "from" intent extra. initView picks the adapter and list that match that kind and loads page
 * 1. Refresh, load-more and the date picker then call getneng or getgongxian. Each of these posts
 * the user id, the picked date and the page number, then replaces or extends its list. The page
 * and nowtime fields are the state these calls share: every request reads them, and refresh and a
 * new date reset page to 1 before fetching.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.ComtributionAdapter;
import com.video.whotok.mine.adapter.NengAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GongXian;
import com.video.whotok.mine.model.Neng;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.CustomDatePicker;
import com.video.whotok.view.DividerDecoration;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 说明：贡献记录详情
 */

public class ContributionActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener{
    @BindView(R.id.sf_tudi)
    SmartRefreshLayout sfTudi;

    private String from;//gong 是贡献值记录  neng是能量值
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rv_tudi)
    RecyclerView rvTudi;
    private ComtributionAdapter tAdapter;
    private NengAdapter nAdapter;
    /**
     * Backs tAdapter and is filled by getgongxian.
     */
    private List<GongXian.ListBean> mlist = new ArrayList<>();
    /**
     * Backs nAdapter and is filled by getneng.
     */
    private List<Neng.ListBean> nlist = new ArrayList<>();

    private CustomDatePicker customDatePicker;
    /**
     * Date part of the picker's choice, sent as valDate. Refresh clears it.
     */
    private String nowtime = "";
    /**
     * Page number starting at 1. Load-more raises it; refresh and a new date reset it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miner_records;
    }

    @Override
    protected void initView() {
        // The extra must be present, because a missing one makes the equals calls here and in the
        // listeners throw.
        from = getIntent().getStringExtra("from");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // For "gong" the list is bound to nlist through NengAdapter and filled by getneng. Any
        // other value binds mlist through ComtributionAdapter and getgongxian. Only the adapter
        // created in the chosen branch exists; the other stays null.
        if(from.equals("gong")) {
            title.setText(APP.getContext().getString(R.string.ayd_gxzmx));
            nAdapter=new NengAdapter(ContributionActivity.this,nlist);
            rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
            rvTudi.setAdapter(nAdapter);
            getneng();
        }else{
            title.setText(APP.getContext().getString(R.string.ayd_nlz));
            tAdapter=new ComtributionAdapter(ContributionActivity.this,mlist);
            rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
            rvTudi.setAdapter(tAdapter);
            getgongxian();
        }
        initTimeSelector();
    }

    @Override
    protected void initListener() {
        sfTudi.setOnRefreshListener(this);
        sfTudi.setOnLoadMoreListener(this);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on today's date in yyyy-MM-dd form.
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getgongxian() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("valDate", nowtime);
        // The page number travels in the lastUserId field as a string, so page 2 is sent as "2".
        map.put("lastUserId", ""+page);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable<String> movies = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .queryValList(requestBody);

        HttpManager.get().subscriber(movies, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                // sfTudi is nulled when the view binding is unbound, so a response arriving after
                // that skips the refresh-layout calls.
                if (sfTudi != null) {
                    // Finishing both refresh and load-more stops whichever spinner started this
                    // request.
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                // A malformed body, a null status or a null list throws inside this try and is
                // only logged, and the list stays as it was.
                try {
                    GongXian gongXian=new Gson().fromJson(o,GongXian.class);
                    if (gongXian.getStatus().equals("200")) {
                        // Page 1 replaces the list and later pages append, so page 1 followed by
                        // page 2 shows both pages in order.
                        if(page==1){
                            mlist.clear();
                        }
                        mlist.addAll(gongXian.getList());
                        tAdapter.notifyDataSetChanged();
                    } else {
                        // A status other than "200" leaves the list untouched and shows the server
                        // message.
                        ToastUtils.showErrorCode(gongXian.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * Same request shape as getgongxian, but sent to queryEnergyList and feeding nlist and
     * nAdapter.
     */
    private void getneng() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("valDate", nowtime);
        map.put("lastUserId", ""+page);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable<String> movies = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .queryEnergyList(requestBody);

        HttpManager.get().subscriber(movies, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                try {
                    Neng neng=new Gson().fromJson(o,Neng.class);
                    if (neng.getStatus().equals("200")) {
                        if(page==1){
                            nlist.clear();
                        }
                        nlist.addAll(neng.getList());
                        nAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showErrorCode(neng.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }




            }

            @Override
            public void onFailure(int code, String msg) {
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }
    private void initTimeSelector() {
        // The selectable range runs from the start of 1980 up to the current minute.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker hands back date and time, and only the part before the first space,
                // the yyyy-MM-dd date, is kept because hours and minutes are hidden.
                nowtime = time.split(" ")[0];
                // A new date starts again from page 1, so the response replaces the old pages.
                page = 1;
                // Here "neng" selects getgongxian and every other value selects getneng.
                if(from.equals("neng")){
                    getgongxian();
                }else{
                    getneng();
                }
            }
        }, "1980-01-01 00:00", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm"))); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }
    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh forgets the picked date and returns to page 1, which replaces the list.
        nowtime = "";
        page = 1;
        if(from.equals("gong")){
            getneng();
        }else{
            getgongxian();
        }

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the fetch, so the request asks for the next page and its
        // response is appended.
        page+=1;
        if(from.equals("gong")){
            getneng();
        }else{
            getgongxian();
        }
    }
    
}
