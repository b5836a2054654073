/*
 * Lists the current user's after-sale orders page by page, with pull-to-refresh, load-more and a
 * drop-down filter by audit status. getListData sends buyerId, the selected auditStatus and the
 * page in one request and writes the result into orderList, which the adapter displays.
 * Visibility, refresh, a filter choice and a qualifying result from the status screen all reload
 * from page 1, while load-more raises the page. Tapping a row opens a status screen for a result,
 * and a "fresh" flag in that result triggers a reload.
 */
package com.video.whotok.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.mine.activity.ApplyForAfterSaleStatusActivity;
import com.video.whotok.mine.adapter.BuyerAfterSaleAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.ShouhouInfo;
import com.video.whotok.mine.model.bean.OrderWhereBean;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shops.dialog.OrderTypeMenu;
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

public class BuyerAfterSaleFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.type)
    TextView type;

    /**
     * Page sent with each request: reset to 1 on every reload and raised by one on load-more.
     */
    private int page;
    /**
     * Starts empty, the same id the first filter entry carries. It changes only when a filter
     * entry is picked, and it then applies to every later page and refresh.
     */
    private String auditStatus = "";
    private OrderTypeMenu popMenu;//筛选栏下拉
    private BuyerAfterSaleAdapter adapter;
    private List<ShouhouInfo.ObjBean> orderList = new ArrayList<>();
    /**
     * Filter entries, built on the first tap of the filter bar. A popup position indexes this list
     * directly.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();

    public static BuyerAfterSaleFragment getInstance(OrderWhereBean bean) {
        BuyerAfterSaleFragment fragment = new BuyerAfterSaleFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once. initView, la and initListener still run on
        // every call, so the adapter, popup and click listener are rebuilt each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_buyer_after_sale, container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        la();
        initListener();
        return rootView;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new BuyerAfterSaleAdapter(getActivity(), orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The tapped row is read from orderList by position. Numeric fields become strings through
        // concatenation with "". Request code 110 must match the case in onActivityResult.
        adapter.setOnItemClickListener(new BuyerAfterSaleAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ApplyForAfterSaleStatusActivity.class);
                intent.putExtra("returnAudit", orderList.get(position).getAuditStatus() + "");
                intent.putExtra("returnStatus", orderList.get(position).getReturnStatus() + "");
                intent.putExtra("orderNum", orderList.get(position).getSellerOrderNum());
                intent.putExtra("list_logisticsNum", orderList.get(position).getLogisticsNum());
                startActivityForResult(intent, 110);
            }
        });
    }

    /**
     * Builds the filter popup. When it closes, the window alpha is set back to 1, fully opaque.
     */
    public void la() {
        popMenu = new OrderTypeMenu(getActivity(), new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        }, 2000, 120);
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches goodstypelist because that same list was passed to
                // popMenu.setItems. The choice relabels the bar, becomes the new auditStatus and
                // reloads from page 1.
                type.setText(goodstypelist.get(position).getName());
                auditStatus = goodstypelist.get(position).getId();
                popMenu.dismiss();
                page = 1;
                getListData(page);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Unlike the article fragment, the list is not cleared first, so old rows stay until the
        // response replaces them.
        if (isVisible) {
            page = 1;
            getListData(page);
        }
    }

    /**
     * sellerId and search are always sent as empty strings, so only the buyer, the audit status
     * and the page vary between requests.
     */
    private void getListData(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("sellerId", "");
        map.put("search", "");
        map.put("auditStatus", auditStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ShouhouInfo> moreOrderList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).afterSalesOrderList(requestBody);
        HttpManager.get().subscriber(moreOrderList, new SimpleObserver<ShouhouInfo>() {
            @Override
            public void onSuccess(ShouhouInfo bean) {
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (bean.getStatus()) {
                        case "200":
                            List<ShouhouInfo.ObjBean> obj = bean.getObj();
                            // Page 1 replaces the list and later pages append to it. For example,
                            // 10 rows plus a page 2 of 5 gives 15.
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(obj);
                            // Notified before the empty-view toggle, so an empty result also
                            // clears the rows on screen.
                            adapter.notifyDataSetChanged();
                            if (orderList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            ToastUtils.showErrorCode(bean.getMsg());
                            // A non-200 status marks the footer as having no more data and keeps
                            // the rows already shown.
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (orderList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // After an exception the indicators are stopped and the empty view is shown,
                    // even over rows already present.
                    e.printStackTrace();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request shows the empty view regardless of existing rows, unlike the
                // non-200 branch.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initListener() {
        alltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first tap, adds four entries whose labels come from string resources and
                // whose ids are "", "2", "3" and "1", in that order. Later taps reuse them. Both
                // branches hand the list to the popup and show it under alltype.
                if (goodstypelist.size() == 0) {
                    Classify.ObjBean all = new Classify.ObjBean();
                    all.setName(APP.getContext().getString(R.string.str_cat_view));
                    all.setId("");
                    goodstypelist.add(all);
                    Classify.ObjBean agree = new Classify.ObjBean();
                    agree.setName(APP.getContext().getString(R.string.str_cma_already_agree));
                    agree.setId("2");
                    goodstypelist.add(agree);
                    Classify.ObjBean reject = new Classify.ObjBean();
                    reject.setName(APP.getContext().getString(R.string.str_cma_reject_already));
                    reject.setId("3");
                    goodstypelist.add(reject);
                    Classify.ObjBean wait_to_check = new Classify.ObjBean();
                    wait_to_check.setName(APP.getContext().getString(R.string.l_dcl));
                    wait_to_check.setId("1");
                    goodstypelist.add(wait_to_check);
                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                } else {
                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is appended to orderList by the page check in onSuccess.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getListData(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 110:
                // Reloads only for request 110 with RESULT_OK and a true "fresh" extra. The extra
                // defaults to false, so a result without it changes nothing.
                if (resultCode == Activity.RESULT_OK && data.getBooleanExtra("fresh", false)) {
                    page = 1;
                    getListData(page);
                }
                break;
        }
    }
}
