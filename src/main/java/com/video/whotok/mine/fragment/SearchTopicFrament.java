/*
 * Searches topics by name and lists them with pull-to-refresh and paging. initView and searchData
 * reset page to 1 and call data, which posts the topic name as JSON. On success, page 1 clears
 * searchHotTopicList before adding, later pages append, and the whole list is then handed back to
 * the adapter. searchHotTopicList is both the adapter's data and the lookup for taps, so its
 * positions must match the list rows. A network failure empties the list whatever page was
 * requested.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.SearchTopicAdapter;
import com.video.whotok.video.bean.HotTopicBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchTopicFrament extends SearchBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_topic_lv)
    ListView search_topic_lv;
    private SearchTopicAdapter topicAdapter;
    /**
     * Holds every page loaded since the last page-1 reply and is passed whole to the adapter on
     * each update.
     */
    private ArrayList<HotTopicBean.ObjBean> searchHotTopicList = new ArrayList<>();
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_topic;
    }

    @Override
    protected void initView() {

        topicAdapter = new SearchTopicAdapter(mActivity);
        search_topic_lv.setAdapter(topicAdapter);
        search_topic_lv.setOnItemClickListener((parent, view, position, id) -> {
            // Logged-out users, detected by an empty user id, get the login prompt; others open
            // the topic's participation screen with its id.
            if (!AccountUtils.getUerId().equals("")) {
                Intent intent = new Intent(mActivity, TopicParticipationActivity.class);
                intent.putExtra("topicid", searchHotTopicList.get(position).getId());
                mActivity.startActivity(intent);
            } else {
                LoginUtils.showLogin(mActivity);
            }


        });
        // resultListener must already be set by the parent, since it is called here without a null
        // check.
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
     * Reads searchv and page at call time; the topic name is the only search key sent.
     */
    public void data() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("topicName", searchv);
        Map<String, Object> params = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<HotTopicBean> vagueTopic = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getVagueTopic(body);
        HttpManager.get().subscriber(vagueTopic, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean bean) {
                resultListener.onSearchResultCancelDialog();
                // Both spinners are stopped before the status is checked; when the views are gone,
                // the reply is ignored.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // The views are unbound, so the response is dropped.
                    return;
                }

                if (bean.getStatus().equals("200")) {
                    // For example, page 1 with 5 topics gives 5 rows, a page 2 with 3 more gives
                    // 8, and a new search or refresh starts again from page 1's items.
                    if (page == 1) {
                        searchHotTopicList.clear();
                        searchHotTopicList.addAll(bean.getObj());
                    } else {
                        searchHotTopicList.addAll(bean.getObj());
                    }
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();
                    // Visibility follows the combined list, so an empty later page still shows
                    // earlier rows; refreshLayout stays visible in both cases.
                    if (searchHotTopicList.size() != 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-success reply keeps the existing rows, shows the empty view only when
                    // nothing was loaded yet, and toasts the server message.
                    if (searchHotTopicList.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike a bad status, a transport failure clears all rows, even those from
                // earlier pages, but leaves the empty view's visibility unchanged.
                searchHotTopicList.clear();
                topicAdapter.setData(searchHotTopicList);
                topicAdapter.notifyDataSetChanged();
                resultListener.onSearchResultCancelDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(msg);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The dialog was already cancelled in onSuccess or onFailure, so the listener must
                // accept a second cancel.
                resultListener.onSearchResultCancelDialog();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page grows by one for each load-more, and because it is no longer 1, data appends the
        // reply.
        page++;
        data();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        data();
    }

}
