/*
 * Shows one status tab of the orders the current user put up for sale (request type "1") as a
 * paged, pull-to-refresh list. initView reads the status argument, attaches the adapter to the
 * shared list and loads page 1. Refresh, load-more, two EventBus event types and the dialog's
 * confirm callback all call getSellerOrderList, which replaces or extends the list depending on
 * page. The onFangbiClick row button opens a CommonDialog for that order id with this fragment as
 * its listener, and the other click handlers open the detail and feedback screens from the loaded
 * rows.
 */
package com.video.whotok.usdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.usdt.activity.UsdtOrderDetailActivity;
import com.video.whotok.usdt.activity.UsdtOrderFeedbackActivity;
import com.video.whotok.usdt.adapter.OrdinaryOrderAdapter;
import com.video.whotok.usdt.bean.PurchaseOrder;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.usdt.view.CommonDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelloutOrderInnerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        OrdinaryOrderAdapter.OnItemClickListener, CommonDialog.OnClickListener {
    /**
     * Shared by reference with the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PurchaseOrder.ObjBean.ListBean> list = new ArrayList<>();
    private OrdinaryOrderAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * 1-based page index; 1 replaces the list on response, higher values append.
     */
    private int page = 1;
    /**
     * Status filter read from the arguments set by newInstance.
     */
    private String orderStatus = "";
    /**
     * Taken from every parsed response and passed unchanged as the "status" extra of the detail
     * screen.
     */
    private String isMercery;

    public static SelloutOrderInnerFragment newInstance(String orderStatus) {
        SelloutOrderInnerFragment fragment = new SelloutOrderInnerFragment();
        Bundle args = new Bundle();
        args.putString("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_purchase_order;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Requires creation through newInstance, which sets the arguments.
        orderStatus = getArguments().getString("orderStatus");
        adapter = new OrdinaryOrderAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The adapter wraps the same list the callback changes; the cast that follows relies on
        // the default animator being a SimpleItemAnimator and turns off change animations.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        getSellerOrderList();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 发售的订单列表
     */
    private void getSellerOrderList() {
        // Body matches the taken-orders request except for type "1", and is posted through the
        // same getBuyerOrderList service method together with the current page.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("search", "");
        map.put("type", "1");//1用户发售0用户接单
        map.put("status", orderStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable buyerOrderList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).getBuyerOrderList(requestBody);
        HttpManager.get().subscriber(buyerOrderList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String entity) {
                // Both indicators stop whichever gesture started the request; the null check
                // covers views already unbound.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                PurchaseOrder purchaseOrder = new Gson().fromJson(entity, PurchaseOrder.class);
                isMercery = purchaseOrder.getObj().getIsMercery();
                switch (purchaseOrder.getStatus()) {
                    case "200":
                        // Example: after a refresh (page 1) the rows are replaced; after a
                        // load-more to page 2 the new rows follow the existing ones.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(purchaseOrder.getObj().getList());
                        break;
                    // A status other than "200" keeps the current rows and shows the server
                    // message.
                    default:
                        ToastUtils.showErrorCode(purchaseOrder.getMsg());
                        break;
                }
                adapter.notifyDataSetChanged();
                // The list and adapter are already updated when the views are gone, so only the
                // placeholder update is skipped.
                if (layoutEmpty == null) {
                    return;
                }
                if (list.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Example: a failed load-more from page 2 to 3 sets page back to 2, so the next
                // load-more asks for page 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showErrorCode(error);
            }
        });
    }

    private void showTipDialog(String orderId) {
        // The dialog receives the order id of the tapped row and cannot be closed with the back
        // key or an outside tap; mListener points it at this fragment's onCancelClick and
        // onSureClick.
        CommonDialog dialog = new CommonDialog(getActivity(), 1.0f, Gravity.CENTER, orderId);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.mListener = this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the response replace the list.
        page = 1;
        getSellerOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page goes up before the request and is lowered again if it fails.
        page++;
        // The request reads the page value raised on the line above.
        getSellerOrderList();
    }

    @Override
    public void onItemClick(View view, int position) {
        //进入订单详情
        Intent intent = new Intent(getActivity(), UsdtOrderDetailActivity.class);
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("status", isMercery);
        startActivity(intent);
    }

    @Override
    public void onFangbiClick(View view, int position) {
        // position indexes the shared list, which backs the adapter rows.
        showTipDialog(list.get(position).getId());
    }

    @Override
    public void onFeedbackClick(View view, int position) {
        //进入完成订单评价页面
        Intent intent = new Intent(getActivity(), UsdtOrderFeedbackActivity.class);
        // Both extras come from the tapped row of the shared list.
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("orderNum", list.get(position).getOrderNum());
        startActivity(intent);
    }

    /**
     * Cancel leaves the list unchanged.
     */
    @Override
    public void onCancelClick() {

    }

    @Override
    public void onSureClick() {
        // Reloads with the current page value: after a refresh the response replaces the list,
        // after a load-more it is appended.
        getSellerOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event types 14111 and 14112 reload from page 1 on the main thread; other types are
        // ignored.
        switch (event.getType()) {
            case 14111://获取订单列表
            case 14112:
                page = 1;
                getSellerOrderList();
                break;
        }
    }
}
