/*
 * Lists the user's in-progress tasks for one currency, taking the name and currency type from the
 * arguments Bundle that getInstance fills. initView builds the adapter around the shared list and
 * requests page one. showScroll posts the user id, currency id and page as JSON and fills the
 * list, showing the empty view when page one has no entries. refreshData resets to page one and
 * reloads. Views are bound in onCreateView and cleared in onDestroyView, and the response handler
 * checks them first.
 */
package com.video.whotok.kindling.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.kindling.adapter.TaskIngAdapter;
import com.video.whotok.kindling.bean.JuanchouTaskInfo;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 任务执行页面
 */
public class TaskingFragment extends BaseFragment implements OnLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TaskIngAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; responses clear or extend it in place.
     */
    private List<JuanchouTaskInfo.ObjBean> list = new ArrayList<>();

    private String curName;
    private String curType;
    private int page = 1;
    private static TaskingFragment instance;

    /**
     * Stores the values both on the fields and in the arguments Bundle; initView reads the Bundle,
     * which the system keeps when it recreates the fragment.
     */
    public static TaskingFragment getInstance(String curName, String curType) {
        TaskingFragment fragment = new TaskingFragment();
        fragment.curName = curName;
        fragment.curType = curType;
        Bundle args = new Bundle();
        args.putString("curName", curName);
        args.putString("curType", curType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_kindling;
    }

    @Override
    protected void initView() {
        // When arguments are present, they override the field values set by getInstance.
        if (getArguments() != null) {
            curName = getArguments().getString("curName");
            curType = getArguments().getString("curType");
        }
        refreshLayout.setEnableRefresh(false);
        // The adapter receives curName and curType as well as the list, so both must be read from
        // arguments before this line.
        adapter = new TaskIngAdapter(getActivity(), list, curName, curType);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskIngAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        showScroll();
    }

    public void refreshData() {
        page = 1;
        // With page back at 1, the response replaces the list instead of appending to it.
        showScroll();
    }

    private void showScroll() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // curType is sent as the currency id, so the list depends on the type given to
        // getInstance.
        map.put("currencyId", curType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<JuanchouTaskInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .conductScrol(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<JuanchouTaskInfo>() {
            @Override
            public void onSuccess(JuanchouTaskInfo bean) {
                if (refreshLayout == null) {
                    return;
                }
                // Only pages after the first end a load-more; page one is fetched by initView or
                // refreshData without one.
                if (page > 1) {
                    refreshLayout.finishLoadMore();
                }
                // A null body or a null obj leaves the current list and views unchanged.
                if (bean != null && bean.getObj() != null) {
                    // Unlike the to-do list, status is not checked, so any body with a non-null
                    // obj is shown.
                    if (page == 1) {
                        // For example, a page-one reply with 0 entries shows only the empty view,
                        // while 4 entries hide it and leave 4 rows; later pages just append.
                        list.clear();
                        if (bean.getObj().size() == 0) {
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            mLayoutEmpty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    list.addAll(bean.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // A page-one failure changes nothing on screen.
                if (page > 1) {
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a response arriving after this returns without touching them.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
