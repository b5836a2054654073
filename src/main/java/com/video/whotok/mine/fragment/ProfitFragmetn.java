/*
 * Shows a paged, grouped list fetched from the queryUserUnRestMoney endpoint in an
 * ExpandableListView with pull-to-refresh and load-more. initView wires the adapter and listeners
 * and sends the first request. getprofit posts the user id and page as JSON and parses the reply
 * into ProfitList. The page field is shared: refresh resets it to 1, load-more raises it before
 * requesting, and a failed request rolls it back. Tapping a child row opens that child user's
 * personal home page.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.adapter.ProfitListAdapter;
import com.video.whotok.mine.model.ProfitList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfitFragmetn extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.list)
    ExpandableListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    private ProfitListAdapter adapter;
    /**
     * Backing groups for the adapter, changed in place. Each group's seed list supplies its child
     * rows.
     */
    private List<ProfitList.ObjBean> mlist = new ArrayList<>();
    private int page = 1;

    @Override
    protected void initListener() {
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new ProfitListAdapter(mlist, getActivity());
        list.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        getprofit();
        // Group and child positions index mlist and that group's getSeedList() directly. Returning
        // true marks the click as handled.
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("user_id", mlist.get(groupPosition).getSeedList().get(childPosition).getUserId());
                startActivity(intent);
                return true;
            }
        });
    }

    private void getprofit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        // The map and page go through RequestUtil and are serialized into a JSON request body.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .queryUserUnRestMoney(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String info) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The whole reply string is parsed here. Page 1 clears mlist first, and later
                // pages append to it.
                ProfitList bean = new Gson().fromJson(info, ProfitList.class);
                if (page == 1) {
                    mlist.clear();
                }
                mlist.addAll(bean.getObj());
                adapter.notifyDataSetChanged();
                // The empty state is decided only on page 1: with no rows, the empty view replaces
                // the refresh layout. An empty later page leaves visibility unchanged.
                if (page == 1) {
                    if (mlist.size() == 0) {
                        isnull.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        isnull.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                }
                // The first group is expanded after every successful load. For example, page 1
                // with 3 groups followed by page 2 with 2 groups gives 5 groups, with group 0
                // open.
                if (mlist.size() > 0) {
                    list.expandGroup(0);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Undoes the increment from onLoadMore so the next pull retries the same page.
                // Page 1 is never reduced.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_profit;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page count goes up before the request and is rolled back if the request fails.
        page++;
        getprofit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getprofit();
    }
}
