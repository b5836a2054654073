/*
 * Shows the current user's own listings for one messType in a pull-to-refresh list, and lets the
 * user post a new listing, open one for editing, or toggle its up and open flags. getInstance
 * fixes messType, and onCreateView restores it from the arguments, builds the adapter and
 * listeners, and starts the first fetch through getFenLeiListData. Every later change reloads the
 * whole list through that same fetch: a refresh, a load-more, an up/open toggle answered with
 * status "200", or a return from BsTransactionReleaseActivity with result 111. saleOutList is
 * shared between the adapter and the click handlers, so a clicked position indexes the most
 * recently fetched response.
 */
package com.video.whotok.usdt.fragment;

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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.usdt.activity.BsTransactionReleaseActivity;
import com.video.whotok.usdt.adapter.BsYfbAdapter;
import com.video.whotok.usdt.bean.ShopSaleOutOrderBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Registers itself as both the refresh and load-more listener of refreshLayout, so both gestures
 * end up in the same fetch.
 */
public class CurrencyDealerInnerFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private int page = 1;
    private BsYfbAdapter adapter;
    /**
     * Sent as the messType filter in every list request. onClick only opens the release screen
     * when this is exactly "0" or "1".
     */
    private String messType = "0"; /*出售 0 ， 求购 ：1*/
    /**
     * Passed to BsYfbAdapter in initView and refilled in place by each fetch. The item click
     * handlers read listing fields from it by adapter position.
     */
    private ArrayList<ShopSaleOutOrderBean.ObjBean> saleOutList = new ArrayList<>();

    /**
     * The value is also stored in arguments, so a fragment the system recreates keeps its
     * messType.
     */
    public static CurrencyDealerInnerFragment getInstance(String messType) {
        CurrencyDealerInnerFragment fragment = new CurrencyDealerInnerFragment();
        fragment.messType = messType;
        Bundle args = new Bundle();
        args.putString("messType", messType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument wins over the field, and the field's current value is the fallback when the
        // key is absent.
        if (getArguments() != null) {
            messType = getArguments().getString("messType", messType);
        }
        // A kept rootView is reused, so inflating and binding happen once. initView and
        // initListener still run on every onCreateView, which means a new adapter and a new fetch
        // each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_currency_dealer_inner, container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        initListener();
        return rootView;
    }


    private void initView() {
        adapter = new BsYfbAdapter(getActivity(), saleOutList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load is triggered here, at view creation, rather than from any lazy-load
        // callback.
        getFenLeiListData();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new BsYfbAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the existing listing with all of its editable fields. "xiugai" is "1"
                // here, while the post button in onClick sends "0".
                Intent intent = new Intent(mActivity, BsTransactionReleaseActivity.class);
                intent.putExtra("title", APP.getContext().getString(R.string.ayd_bs_yfbjyxq));
                intent.putExtra("messType", saleOutList.get(position).getMessType());
                intent.putExtra("xiugai", "1");
                intent.putExtra("id", saleOutList.get(position).getId());
                intent.putExtra("price", saleOutList.get(position).getPrice());
                // Concatenating with the empty string makes shopStock a String extra; the other
                // fields are passed as their getters return them.
                intent.putExtra("shopStock", "" + saleOutList.get(position).getShopStock());
                intent.putExtra("shopExplain", saleOutList.get(position).getShopExplain());
                intent.putExtra("minMoney", saleOutList.get(position).getMinMoney());
                intent.putExtra("maxMoney", saleOutList.get(position).getMaxMoney());
                // Request code 110 is what onActivityResult checks, together with result 111,
                // before it reloads the list.
                startActivityForResult(intent, 110);
            }

            @Override
            public void onShelvesClick(View view, int position, String up) {
                // The adapter supplies the new up value, and it is forwarded unchanged with the
                // listing id.
                updateUp(saleOutList.get(position).getId(), up);
            }

            @Override
            public void onPauseStartedClick(View view, int position, String open) {
                updateOpen(saleOutList.get(position).getId(), open);
            }
        });
    }

    @OnClick({R.id.ll_fb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fb:
                // Any other messType value makes the click do nothing. The title string and the
                // messType extra differ between the two branches.
                if (messType.equals("0")) {
                    Intent intent2 = new Intent(mActivity, BsTransactionReleaseActivity.class);
                    intent2.putExtra("title", APP.getContext().getString(R.string.ayd_bs_fbmcjy));
                    intent2.putExtra("messType", "0");
                    intent2.putExtra("xiugai", "0");
                    startActivityForResult(intent2, 110);
                } else if (messType.equals("1")) {
                    Intent intent2 = new Intent(mActivity, BsTransactionReleaseActivity.class);
                    intent2.putExtra("title", APP.getContext().getString(R.string.ayd_bs_fbmrjy));
                    intent2.putExtra("messType", "1");
                    intent2.putExtra("xiugai", "0");
                    startActivityForResult(intent2, 110);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 查询出售单
     */
    private void getFenLeiListData() {
        // Builds a JSON body from userId and messType. The map is wrapped by
        // RequestUtil.getRequestData and then serialized by FireGsonUtil.
        Map<String, Object> mapp = new HashMap<>();
        mapp.put("userId", AccountUtils.getUerId());
        mapp.put("messType", messType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(mapp)));
        Observable<ShopSaleOutOrderBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class).getShopGoodInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ShopSaleOutOrderBean>() {
            @Override
            public void onSuccess(ShopSaleOutOrderBean json) {
                try {
                    // Both finish calls are made so that whichever spinner, refresh or load-more,
                    // started this request is stopped. The null check guards against the view
                    // field being cleared.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (json.getStatus()) {
                        case "200":
                            // The response replaces the list instead of appending to it, so
                            // load-more yields the same full set again and not a further page.
                            saleOutList.clear();
                            saleOutList.addAll(json.getObj());
                            adapter.notifyDataSetChanged();
                            // The empty view is shown only when the response carries zero
                            // listings; otherwise it is hidden.
                            if (saleOutList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        // A non-"200" status keeps the previous listings, blocks further
                        // load-more, and shows the empty view only if nothing was loaded before.
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (saleOutList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    /**
     * Sends goodId and isup, shows the server's msg as a toast whatever the status, and reloads
     * the list only on status "200". A body that is not JSON or that lacks msg or status is caught
     * and only printed.
     */
    private void updateUp(String id, String up) {
        Map<String, Object> mapp = new HashMap<>();
        mapp.put("goodId", id);
        mapp.put("isup", up);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(mapp)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class).updateUp(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    ToastUtils.showErrorCode(result.getString("msg"));
                    if (result.getString("status").equals("200")) {
                        getFenLeiListData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request gives no toast and does not reload.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * Same flow as updateUp, but it sends the isopen flag, and the reload after status "200" keeps
     * the open state shown in step with the server.
     */
    private void updateOpen(String id, String open) {
        Map<String, Object> mapp = new HashMap<>();
        mapp.put("goodId", id);
        mapp.put("isopen", open);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(mapp)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class).updateOpen(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    ToastUtils.showErrorCode(result.getString("msg"));
                    if (result.getString("status").equals("200")) {
                        getFenLeiListData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }


    /***
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Issues the same request as a refresh, so the list is replaced with the full result
        // again.
        getFenLeiListData();
    }

    /***
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getFenLeiListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the release screen started with 110 that reports result 111 causes a
        // reload; cancelling or any other result code does not.
        if (requestCode == 110 && resultCode == 111) {
            getFenLeiListData();
        }
    }
}
