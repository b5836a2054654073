/*
 * Searches live rooms by the current query and shows them in a two-column grid with
 * pull-to-refresh and paging. initView and searchData both reset page to 1 and call data, which
 * posts the query as JSON and handles the reply. Page 1 replaces the list, later pages append, and
 * an empty first page or a non-success status shows the empty view. zbList mirrors what the
 * adapter shows so a tapped position can be looked up. page is shared by refresh, load-more and
 * the request builder, so its value when data runs decides whether results replace or extend.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.adapter.SearchLiveAdapter;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：直播搜索
 */
public class SearchLiveFrament extends SearchBaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_earch_user)
    RecyclerView rvSearch;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;

    /**
     * Page number sent with each request; 1 marks a fresh search whose results replace the current
     * list.
     */
    private int page = 1;
    private SearchLiveAdapter adapter;
    /**
     * Kept in the same order as the adapter's items, because item clicks index into it by
     * position.
     */
    private ArrayList<LiveRoom.ObjBean> zbList = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_live;
    }

    @Override
    protected void initView() {
        adapter = new SearchLiveAdapter(mActivity);
        rvSearch.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty user id counts as logged out, so the tap opens the login prompt instead
                // of the live screen.
                if (!AccountUtils.getUerId().equals("")){
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ScrollLiveActivity.class);
                    intent.putExtra("infor", zbList.get(position));
                    startActivity(intent);
                }else {
                    LoginUtils.showLogin(mActivity);

                }

            }
        });
        // resultListener is used here without a check, so the parent must call
        // setonSearchResultListener before this view is set up.
        resultListener.onSearchResultShowDialog();
        page = 1;
        data();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void searchData() {
        resultListener.onSearchResultShowDialog();
        page = 1;
        data();
    }

    /**
     * Reads page and searchv at call time, so callers set page first; the reply then updates
     * zbList and the adapter in place.
     */
    public void data() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("room_type", "");
        map.put("search", searchv);
        Map<String, Object> params = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<LiveRoom> liveRoomObservable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveList(body);
        HttpManager.get().subscriber(liveRoomObservable, new SimpleObserver<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom bean) {
                resultListener.onSearchResultCancelDialog();
                // Both finishers run before the status check, so the refresh and load-more
                // spinners stop whatever the reply says.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // The views are unbound, so the response is dropped.
                    return;
                }
                if (TextUtils.equals("200", bean.getStatus())) {
                    layoutEmpty.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // getObj is used without a null check, so a success reply is expected to carry
                    // a list, possibly empty.
                    int size = bean.getObj().size();
                    if (size != 0) {
                        if (page == 1) {
                            refreshLayout.setNoMoreData(false);
                            zbList = (ArrayList<LiveRoom.ObjBean>) bean.getObj();
                            adapter.setData(bean.getObj());
                        } else {
                            zbList.addAll(bean.getObj());
                            adapter.addDataList(bean.getObj());
                        }
                    } else if (page == 1) {
                        zbList = new ArrayList<>();
                        adapter.setData(bean.getObj());
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }

                    // A page shorter than 20 items is taken as the last one. For example, 12 items
                    // on page 2 turns off further load-more; a non-empty page 1 resets that flag.
                    if (size < 20) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A failed status on a later page keeps what is already shown; only a first
                    // page falls back to the empty view.
                    if (page == 1) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                resultListener.onSearchResultCancelDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The toast needs only msg, so it is shown even when the views are already
                // unbound.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The dialog was already cancelled in onSuccess or onFailure, so the listener must
                // tolerate being cancelled twice.
                resultListener.onSearchResultCancelDialog();
            }
        });
    }

    public void http_pd(LiveRoom.ObjBean objBean) {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("viewerId", AccountUtils.getUerId());
        map.put("roomId", objBean.getRoomNo());
        map.put("liveRecId", objBean.getLiveId());
        Map<String, Object> params = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<JudgeBlocked> judgeBlocked = HttpManager.get().getApiService(LiveApiService.class).findJudgeBlocked(body);
        HttpManager.get().subscriber(judgeBlocked, new ProgressObserver<JudgeBlocked>(getActivity()) {
            @Override
            public void onSuccess(JudgeBlocked bean) {
                if (bean.getStatus().equals("200")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ScrollLiveActivity.class);
                    intent.putExtra("infor", objBean);
                    startActivity(intent);
                } else {
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, so a load-more after page 2 asks for page 3, and
        // the reply is appended.
        page++;
        data();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, so the reply replaces the list instead of appending
        // to it.
        page = 1;
        data();
    }

}
