/*
 * Lists the goods the current user follows as a paged list with pull-to-refresh and load-more.
 * Tapping a row opens its product detail, and cancelling a follow sends an unfollow request, which
 * on success reloads from page 1. getListData does all the loading, reading the shared page
 * counter. onResume, refresh and a successful unfollow reset the counter to 1, and load-more
 * increments it. Its callback fills the list that the adapter holds, then switches between the
 * empty layout and the data layout.
 */
package com.video.whotok.shoping.fragment;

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
import butterknife.Unbinder;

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
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.adapter.CollectProductAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.shoping.mode.ProductList;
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

import org.json.JSONObject;

public class CollectProductFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.lin_data)
    LinearLayout mLinData;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private CollectProductAdapter adapter;
    /**
     * Shared with the adapter, so changes made here show up after notifyDataSetChanged.
     */
    private List<NewProductInfo> list = new ArrayList<>();
    private int page = 1;
    /**
     * Static, so getInstance returns the same fragment object on every call for as long as the
     * class stays loaded.
     */
    private static CollectProductFragment instance;

    public static CollectProductFragment getInstance() {
        if (instance == null) {
            instance = new CollectProductFragment();
        }
        return instance;
    }


    /**
     * Reloads on every resume so the list reflects follows changed on other screens; the page is
     * reset here, so it reloads from the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getListData();
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collect_product;
    }

    @Override
    protected void initView() {
        // The refresh and load-more listeners are attached here, which is why initListener is
        // empty.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new CollectProductAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CollectProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailTwoActivity.class);
                // The position indexes the shared list, so the item's id is sent to the detail
                // screen as "goodsId".
                intent.putExtra("goodsId", list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onCancelClick(String goodsId) {
                // The adapter supplies the goods id directly; the list is reloaded only after the
                // server confirms.
                unFollowGoodsInfo(goodsId);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests one page of followed goods for the current user id, using the current value of
     * page.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));

        Observable<ProductList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).qryFollowGoodsInfoList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList response) {
                try {
                    // The animations are finished before the status is read. If the response or
                    // its status is null, the exception is caught below, and the spinner has
                    // already stopped.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = response.getStatus();

                    switch (status) {
                        case "200":
                            // Page 1 replaces the list; any later page is appended to it.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(response.getObj());
                            adapter.notifyDataSetChanged();
                            // The empty layout and the data layout are always shown opposite to
                            // each other.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                                mLinData.setVisibility(View.VISIBLE);
                            }
                            break;
                        // A non-200 status does not roll the page back. It marks the end of
                        // paging, so load-more stops offering more. For example, if page 2 returns
                        // a non-200 status, page stays 2 and no further pages are requested by
                        // load-more.
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            // The empty state is forced only on the first page; later pages keep
                            // the rows already shown.
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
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
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2 and
                // the next load-more retries page 3.
                if (page > 1) {
                    page--;
                }
                // The view may already be unbound when the request fails
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing here blanks the list at once, before the page-1 response arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sends goods id and user id without a page number. The raw response string is parsed as JSON,
     * and its "status" decides between reloading with a success toast and showing the server's
     * "msg". Parse errors are caught and only logged.
     */
    private void unFollowGoodsInfo(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).unFollowGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject object = new JSONObject(t);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            // Resets to page 1 so the reload replaces the list instead of
                            // appending to it.
                            page = 1;
                            getListData();
                            ToastUtils.showShort(APP.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
