/*
 * Shows a paged, pull-to-refresh list of recommended shop entries for the one category passed in
 * the "info" argument. initView sets up the list and makes the first request, refresh resets the
 * page to 1, and load-more advances it. All three go through getRecommendShopListType, whose
 * callback replaces or extends the list, refreshes the adapter, toggles the empty view and stops
 * the refresh animations. The page counter and the list are the state these methods share.
 */
package com.video.whotok.shoping.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shoping.adapter.ChoicenessAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ChoicenessDataObj;
import com.video.whotok.shoping.mode.ChoicenessTitleBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.SpacesItemDecoration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoicenessFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_fsc_recyclerView)
    RecyclerView rvFscRecyclerView;
    @BindView(R.id.srl_fsc_refreshLayout)
    SmartRefreshLayout srlFscRefreshLayout;
    @BindView(R.id.ll_fsc_layoutEmpty)
    LinearLayout llFscLayoutEmpty;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private ChoicenessAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changing it in place and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<ChoicenessDataObj.ListObj> mList;
    /**
     * Its value and label are sent as "type" and "businessScope" on every request.
     */
    private ChoicenessTitleBean.SysDict objBean;
    /**
     * One-based page index sent with each request.
     */
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shop_choiceness;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The arguments must hold a SysDict under "info"; if they don't, objBean is null and the
        // first request fails with a NullPointerException when it reads the value.
        objBean = (ChoicenessTitleBean.SysDict) getArguments().getSerializable("info");
        adapter = new ChoicenessAdapter(getActivity(), mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFscRecyclerView.setLayoutManager(manager);
        // Puts 10 dp of spacing, converted to pixels, between rows.
        rvFscRecyclerView.addItemDecoration(new SpacesItemDecoration(LKScreenUtil.dp2px(10.0F)));
        rvFscRecyclerView.setAdapter(adapter);
        getRecommendShopListType();
    }

    @Override
    protected void initListener() {
        srlFscRefreshLayout.setOnRefreshListener(this);
        srlFscRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        page++;
        getRecommendShopListType();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is not cleared here; old rows stay visible until a page-1 response replaces
        // them in the callback.
        page = 1;
        getRecommendShopListType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getRecommendShopListType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", objBean.getValue());
        map.put("businessScope", objBean.getLabel());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ChoicenessDataObj> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).recommendShopListByType(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ChoicenessDataObj>() {

            @Override
            public void onSuccess(ChoicenessDataObj obj) {
                stopRefresh();
                // A null body or a status other than "200" counts as a failure and rolls the page
                // back. For example, if page 3 fails it becomes 2, so the next load-more asks for
                // 3 again. Page 1 is never decremented.
                if (obj == null || !"200".equals(obj.getStatus())) {
                    if (page > 1) {
                        page--;
                    }
                }
                if (obj != null) {
                    if ("200".equals(obj.getStatus())) {
                        // A success with a null payload leaves the list as it was.
                        if (obj.getObj() != null) {
                            // Page 1 replaces the whole list; later pages are appended.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(obj.getObj());
                            } else {
                                mList.addAll(obj.getObj());
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The bound views are nulled once the view is destroyed. The adapter is still
                // notified, but the empty view is left alone.
                if (llFscLayoutEmpty == null) {
                    return;
                }
                // The empty view appears whenever the list ends up empty, including when a
                // first-page request returns nothing.
                if (mList.size() == 0) {
                    llFscLayoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    llFscLayoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    /**
     * Both animations are finished because the callback does not track whether a refresh or a
     * load-more started the request. The null check covers responses that arrive after unbind.
     */
    private void stopRefresh() {
        if (srlFscRefreshLayout != null) {
            srlFscRefreshLayout.finishRefresh();
            srlFscRefreshLayout.finishLoadMore();
        }
    }
}
