/*
 * Runs the group-notice screen: a pull-to-refresh RecyclerView, a back icon and a right icon that
 * opens the notice editor. initView binds the views, fills the adapter's list with eight empty
 * entries, registers this activity for refresh and load-more, and requests page 1. Refresh and
 * load-more both change the shared page counter and then call getListData, whose callbacks only
 * close the refresh and load-more indicators. groupId is public and is read only by
 * applyJoinGroup, which asks to join that group and reloads page 1 on success.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.GroupNoticeAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupNoticeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private GroupNoticeAdapter adapter;
    private List<String> list = new ArrayList<>();
    private int page = 1;
    private String keyword = "";//  关键字
    public String groupId;

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until this call.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_gna_group_notice));
        // These eight empty strings make up the whole list handed to the adapter, and
        // getListData's callbacks do not change it.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new GroupNoticeAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The first request uses page, which is still 1 at this point.
        getListData(page);
        adapter.setOnItemClickListener(new GroupNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GroupNoticeActivity.this, NoticeDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 申请加群
     */
    private void applyJoinGroup() {
        // The join message is the user's nickname followed by a localized suffix. Any error code
        // is shown as already being a member. Success resets page to 1 and reloads.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, AccountUtils.getUserNickName() + APP.getContext().getString(R.string.str_gda_apply_add_group), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_enter_group));// 已经是该群成员
            }

            @Override
            public void onSuccess() {
                page = 1;
                getListData(page);
            }
        });
    }

    /**
     * 获取列表数据
     *
     * @param page 页码
     */
    private void getListData(int page) {

        // The page parameter shadows the field, so callers pass the page they want. keyword is
        // never reassigned in this class, so groupOther is always sent empty, and userId
        // identifies the current account.
        Map<String, Object> map = new HashMap<>();
        map.put("groupOther", keyword);
        map.put("userId", AccountUtils.getUerId());

        // RequestUtil.getRequestData wraps the map together with the page number. The result is
        // serialized to JSON and posted as the body of searchGroupnew against Constant.baseUrlF.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class).searchGroupnew(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList mResultResponse) {
                // The GroupList response is not read. Success only stops both indicators, checking
                // first that the field is not null.
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int type, String message) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before requesting. After a refresh, the first load-more asks for page 2
        // and the second for page 3, and a failed load leaves the counter advanced.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, whatever was loaded before.
        page = 1;
        getListData(page);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        // Buttons are told apart by id: the back icon closes the screen, and the right icon opens
        // EditNoticeActivity with no extras.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, EditNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_notice;
    }

    @Override
    protected void initListener() {

    }
}
