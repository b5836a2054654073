/*
 * Shows a paged, pull-to-refresh list of articles for one category and opens a detail screen when
 * an item is tapped. The category id is set by getInstance and sent as "categoryId" with every
 * request. Each time the fragment becomes visible it resets to page 1, empties both lists and
 * fetches. Pull-down and pull-up change the page counter and then call the same getArticleList.
 * The adapter is built over the very list objects this class fills, so each change to them must be
 * followed by notifyDataSetChanged to reach the screen.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.mine.activity.BussinessDetailActivity;
import com.video.whotok.mine.adapter.BussinessAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ArtcleListBean;
import com.video.whotok.mine.model.bean.BannerBean;
import com.video.whotok.mine.model.bean.BussinessCategoryBean;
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

/**
 * Implements both refresh listeners itself, so refreshLayout's pull-down and pull-up gestures call
 * onRefresh and onLoadMore below.
 */
public class BusinessSchoolNormalFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Page number passed to RequestUtil.getRequestData: set to 1 on visibility and on refresh, and
     * raised by one on each load-more.
     */
    private int page;
    private BussinessAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and filled in place and never
     * reassigned.
     */
    private List<ArtcleListBean.ObjBean> bussinessList = new ArrayList<>();
    /**
     * Category id sent as "categoryId"; this class sets it only in getInstance.
     */
    private String ArticleId;
    /**
     * Handed to the adapter as well; this class only ever clears it.
     */
    private List<BannerBean.ObjBean> bannerList = new ArrayList<>();

    /**
     * Reads the id straight from objBean, so a null objBean throws a NullPointerException here.
     */
    public static BusinessSchoolNormalFragment getInstance(BussinessCategoryBean.ObjBean objBean) {
        BusinessSchoolNormalFragment fragment = new BusinessSchoolNormalFragment();
        fragment.ArticleId = objBean.getId();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across calls, so inflation and binding happen once. initView still runs
        // every time, building a new adapter over the same two lists.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_business_school_normal, container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new BussinessAdapter(mActivity, bussinessList, bannerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Forwards the five strings from the tapped item to the detail screen under the keys url,
        // title, from, id and description.
        adapter.setOnItemClickListener(new BussinessAdapter.onClickListener() {
            @Override
            public void onItemClick(String from, String url, String title, String id, String description) {
                Intent intentActivity = new Intent(mContext, BussinessDetailActivity.class);
                intentActivity.putExtra("url", url);
                intentActivity.putExtra("title", title);
                intentActivity.putExtra("from", from);
                intentActivity.putExtra("id", id);
                intentActivity.putExtra("description", description);
                startActivity(intentActivity);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Clears both lists and notifies before fetching, so old rows disappear while the request
        // is pending. The null check covers a visibility change reported before initView has
        // created the adapter.
        if (isVisible) {
            page = 1;
            bussinessList.clear();
            bannerList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getArticleList(page);
        }
    }

    /**
     * Wraps categoryId and the page into one JSON body through RequestUtil and posts it to
     * findArtcleList under Constant.baseUrlF. The response arrives in the observer below.
     */
    private void getArticleList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", ArticleId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ArtcleListBean> artcleList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).findArtcleList(requestBody);
        HttpManager.get().subscriber(artcleList, new SimpleObserver<ArtcleListBean>() {
            @Override
            public void onSuccess(ArtcleListBean bean) {
                // Both indicators are stopped because the same callback serves refresh and
                // load-more. The null check covers views that have already been unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Any exception in the branch, such as a null status or a null item list, is
                // printed and swallowed, and the list keeps its prior contents.
                try {
                    switch (bean.getStatus()) {
                        case "200":
                            List<ArtcleListBean.ObjBean> objBeans = bean.getObj();
                            // The captured page parameter decides the outcome: page 1 replaces the
                            // list, and higher pages append. For example, page 2 with 10 rows
                            // shown and 10 returned gives 20 rows.
                            if (page == 1 && bussinessList.size() != 0) {
                                bussinessList.clear();
                            }
                            bussinessList.addAll(objBeans);
                            // The empty view is hidden only when rows remain after the merge.
                            if (bussinessList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            // On a non-200 status the rows already shown are kept. The empty view
                            // appears only if nothing is shown, and the server message is toasted.
                            if (bussinessList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showErrorCode(bean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a failed request the existing rows stay, and the empty view appears only if
                // the list is empty.
                if (bussinessList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getArticleList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh leaves bussinessList alone, so the old rows stay visible until onSuccess
        // replaces them for page 1.
        page = 1;
        bannerList.clear();
        getArticleList(page);
    }
}
