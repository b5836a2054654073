/*
 * Shows the signed-in user's team. A header is filled from account data stored on the device, and
 * one request fills a summary of team size and maximum level. A second request fills a paged
 * three-column grid of members, filtered by the search box text sent as userNo. The fields page,
 * userNo and memberList are shared by the search listeners, pull-to-refresh, load-more and the
 * list callback: page 1 replaces the list and later pages append to it, while an empty first page
 * swaps the grid for layout_yaoqing. The apply button opens a proxy authorization dialog.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.adapter.RangerMemberAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.TeamInfor;
import com.video.whotok.mine.model.TeamList;
import com.video.whotok.mine.view.dialog.ProxyAuthorizationDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.MyGridLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the refresh and the load-more listener of refreshLayout, so both gestures end in
 * getList after page has been adjusted.
 */
public class MyTeamActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.head_icon)
    CircleImageView head_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_ranger)
    LinearLayout ll_ranger;
    @BindView(R.id.layout_yaoqing)
    LinearLayout layout_yaoqing;
    @BindView(R.id.layout_nozhandui)
    LinearLayout layout_nozhandui;
    @BindView(R.id.layout_shenhe)
    LinearLayout layout_shenhe;
    @BindView(R.id.layout_info)
    RelativeLayout layout_info;
    @BindView(R.id.ll_allinfo)
    LinearLayout ll_allinfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myteam)
    LinearLayout myteams;
    @BindView(R.id.tv_group_push)
    TextView tvGroupPush;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_direct_member)
    TextView tvDirectMember;
    @BindView(R.id.tv_direct)
    TextView tvDirect;

    @BindView(R.id.tv_apply_proxy)
    TextView tvApplyProxy;

    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so
     * notifyDataSetChanged picks up each change.
     */
    private List<TeamList.ObjBean> memberList;
    /**
     * 1-based page of the member list; refresh and search reset it to 1 and load-more increments
     * it, and getInfo also sends it with the summary request.
     */
    private int page = 1;
    private RangerMemberAdapter adapter;
    /**
     * Search filter sent as userNo; getList overwrites it from the search box on each call.
     */
    private String userNo = "";
    private int grade;

    @Override
    protected void initView() {
        // Binds the @BindView fields before any of them is used below.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_mta_my_activity_fs));
        memberList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new RangerMemberAdapter(MyTeamActivity.this, memberList);
        // Three columns, laid out vertically.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 3);

        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The header uses account data already held locally, so it shows before either request
        // returns.
        GlideUtil.setImgUrl(this, AccountUtils.getUserPhotoString(), head_icon);
        tv_name.setText(AccountUtils.getUserNickName());
        tv_no.setText(AccountUtils.getUserNo());
        // The two requests update separate views, and neither callback uses the other's result.
        getInfo();
        getList();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query; page goes back to 1 so the
                // result replaces the current list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    userNo = etSearch.getText().toString().trim();
                    getList();

                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit resets page and userNo, but only an emptied box fetches at once,
                // while non-empty text waits for the search action; e.g. deleting the last
                // character reloads the unfiltered first page.
                page = 1;
                userNo = etSearch.getText().toString().trim();
                //输入被清空时重新加载完整列表
                if (TextUtils.isEmpty(userNo)) {
                    //获取数据
                    getList();
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_left, R.id.tv_apply_proxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_apply_proxy:
                //成为代理点
                showProxyDialog();
                break;
        }
    }

    /**
     * 代理点申请
     */
    private void showProxyDialog() {
        ProxyAuthorizationDialog proxyAuthorizationDialog = new ProxyAuthorizationDialog(this, 0.5f, Gravity.CENTER);
        proxyAuthorizationDialog.setGrade(grade);
        proxyAuthorizationDialog.show();
    }

    public void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", AccountUtils.getUerId());
        // Wraps the account id and the current page through RequestUtil, then serialises the
        // result as the JSON request body.
        String JSON = GsonUtil.mapToJson(RequestUtil.getRequestData(params, page));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryUserTeamVo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                TeamInfor infor = new Gson().fromJson(str, TeamInfor.class);
                // Only status "200" updates the summary labels, each value appended to a localized
                // prefix; e.g. a team size of 12 shows the team prefix followed by 12.
                if (infor.getStatus().equals("200")) {
                    tvTeam.setText(APP.getContext().getString(R.string.str_mta_active_fans_num) + infor.getObj().getTeamNum());
                    tvGroupPush.setText(APP.getContext().getString(R.string.str_mta_active_fans_max) + infor.getObj().getMaxLevel());
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // A failed request leaves both labels as they were and shows the error text.
                ToastUtils.showShort(errMsg);
            }
        });
    }

    public void getList() {
        // The filter is read from the box on every call, so refresh and load-more keep whatever
        // search text is typed, here untrimmed.
        userNo = etSearch.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("id", AccountUtils.getUerId());
        params.put("userNo", userNo);

        String JSON = GsonUtil.mapToJson(RequestUtil.getRequestData(params, page));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryUserTeamListV1(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                // Both animations are ended whichever gesture started the load; the null check
                // covers a response that arrives after unbind has cleared the view fields.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                TeamList list = new Gson().fromJson(str, TeamList.class);
                switch (list.getStatus()) {
                    case "200":
                        // Page 1 replaces the list and later pages append; e.g. after a refresh
                        // and one load-more the list holds pages 1 and 2 in order.
                        if (page == 1) {
                            memberList.clear();
                        }
                        memberList.addAll(list.getObj());
                        adapter.notifyDataSetChanged();

                        // Only the first page chooses between the grid and the empty-state layout;
                        // an empty later page just adds nothing.
                        if (page == 1) {  //第一页要判断集合，刷新集合大小
                            if (memberList.size() == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                layout_yaoqing.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                layout_yaoqing.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // A 204 status changes neither the list nor the visibility, and statuses
                    // matching no case do the same.
                    case "204":
                        break;
                }

            }

            @Override
            public void onFailure(int code, String errMsg) {
                // Stops both animations so the layout does not stay in its loading state, then
                // shows the error text.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(errMsg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page with the same filter; onSuccess appends the results because page
        // is no longer 1.
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Returns to page 1 so the next response replaces the list and re-checks the empty state.
        page = 1;
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
    }
}
