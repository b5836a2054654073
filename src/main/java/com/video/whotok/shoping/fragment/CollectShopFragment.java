/*
 * Lists the shops the current user follows, as returned by the follow-list request, in a paged
 * pull-to-refresh list, and lets the user unfollow one. getListData posts the user id, city
 * coordinates and current page, then replaces the list for page 1 or appends for later pages.
 * onResume, onRefresh and a successful unfollow each reset page to 1 before loading, while
 * onLoadMore moves it forward. The list instance is shared with the ShopAdapter built in initView,
 * so it is changed in place and the adapter is then notified. Tapping a row opens
 * ShopDetailActivity, and the adapter's cancel callback sends the unfollow request.
 */
package com.video.whotok.shoping.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.adapter.ShopAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ShopsSearchResultBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 收藏的店铺
 */

public class CollectShopFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ShopAdapter.OnCancelClickListener, ShopAdapter.OnItemClickListener {

    /**
     * Built in initView over the same list object, so changes to list only show after
     * notifyDataSetChanged.
     */
    private ShopAdapter adapter;
    /**
     * Cleared only when a page-1 response succeeds, so during a refresh the old rows stay on
     * screen until the new ones arrive.
     */
    private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
    /**
     * 1-based page sent with every request; onLoadMore raises it before the call and onFailure
     * lowers it again, never below 1.
     */
    private int page = 1;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created lazily by getInstance and kept for the life of the class, so every caller gets the
     * same fragment object.
     */
    private static CollectShopFragment instance;

    public static CollectShopFragment getInstance() {
        if (instance == null) {
            instance = new CollectShopFragment();
        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collect_shop;
    }

    /**
     * Reloads every time the fragment resumes, restarting at page 1 so that the list is replaced
     * rather than appended to.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getListData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The fragment itself receives refresh, load-more, row-click and cancel callbacks, which
        // lead to the methods below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new ShopAdapter(getActivity(), list, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnCancelClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; once cleared the bound views are null, which is why the
        // network callbacks check refreshLayout before touching it.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: page 2 is requested and fails, onFailure sets page back to 1, so the next
        // load-more asks for page 2 again.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getListData();
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(mActivity, ShopDetailActivity.class);
        // The position indexes the shared list directly, so the list must match what the adapter
        // shows; the extra carries the shop's user id under "sellerid".
        intent.putExtra("sellerid", list.get(i).getUserId());
        startActivity(intent);
    }

    @Override
    public void onCancelClick(String shopId) {
        // The id passed by the adapter is sent as sellerId in the unfollow request.
        followShops(shopId);
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        //用户ID
        map.put("userId", AccountUtils.getUerId());
        map.put("longitude", AccountUtils.getCityLng());
        map.put("latitude", AccountUtils.getCityLat());
        // RequestUtil wraps the map together with the current page, so the value of page at call
        // time decides which slice is fetched.
        String jsonData = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        Observable<ShopsSearchResultBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryFollowShopsList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ShopsSearchResultBean>() {
            @Override
            public void onSuccess(ShopsSearchResultBean bean) {
                try {
                    // Both spinners are stopped whatever the status, so neither the refresh header
                    // nor the load-more footer keeps running.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (bean.getStatus()) {
                        case "200":
                            // Page 1 replaces the data; any later page is appended.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getObj());
                            adapter.notifyDataSetChanged();
                            // Example: after unfollowing the last shop, the page-1 reload returns
                            // no items, the list is cleared, and the empty view is shown instead
                            // of the refresh layout.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }

                            break;
                        // Any status other than "200" is treated as the end of the data: on page 1
                        // the empty view replaces the list, and the footer is set to no more data
                        // so load-more stops firing.
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Undoes the increment made by onLoadMore; page 1 stays as it is.
                if (page > 1) {
                    page--;
                }
                // As in onSuccess, a failure can arrive after the views are unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    //*----------------------------------------------取消收藏-----------------------------------------*//
    private void followShops(String sellerId) {
        // Sends the unfollow request for one shop and reloads the list when it succeeds.
        Map<String, Object> map = new HashMap<>();
        //用户ID
        map.put("userId", AccountUtils.getUerId());
        map.put("sellerId", sellerId);
        map.put("type", "2");
        // The current page also goes into the request wrapper here, the same way as for list
        // loads.
        String jsonData = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).followShops(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject object = new JSONObject(bean);
                    switch (object.getString("status")) {
                        case "200":
                            // Reloads from page 1 so the removed shop drops out of the list, then
                            // confirms with a toast.
                            page = 1;
                            getListData();
                            ToastUtils.showShort(APP.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            // Shows the server's msg text for any other status.
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport failures are ignored, so the list and page stay as they were.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

}
