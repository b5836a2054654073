/*
 * Shows one status tab of the orders the current user took (request type "0") as a paged,
 * pull-to-refresh list. initView reads the status argument, attaches the adapter to the shared
 * list and loads page 1. Refresh, load-more and two EventBus event types all call
 * getBuyerOrderList, which replaces the list or extends it depending on page. The list and
 * isMercery fields are filled from each response and later read by the click handlers, which open
 * the detail and feedback screens for the tapped row. initListener needs the adapter that initView
 * creates.
 */
package com.video.whotok.usdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

public class PurchaseOrderInnerFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, OrdinaryOrderAdapter.OnItemClickListener {
    /**
     * Taken from every parsed response, before its status is checked, and passed unchanged as the
     * "status" extra when a row is opened, so all rows carry the value from the last page loaded.
     */
    private String isMercery;
    /**
     * Shared by reference with the adapter; the request callback changes it in place and then
     * calls notifyDataSetChanged, so the adapter only sees the data while both keep this same
     * object.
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
     * 1-based page index sent with each request; page 1 makes the response replace the list,
     * higher pages append to it.
     */
    private int page = 1;
    /**
     * Server-side status filter read from the arguments; the outer fragment passes "0" or "2".
     */
    private String orderStatus = "";

    /**
     * Keeps the status in the arguments Bundle so initView can read it again after the framework
     * recreates the fragment.
     */
    public static PurchaseOrderInnerFragment newInstance(String orderStatus) {
        PurchaseOrderInnerFragment fragment = new PurchaseOrderInnerFragment();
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
        // Requires creation through newInstance, which is what sets these arguments.
        orderStatus = getArguments().getString("orderStatus");
        adapter = new OrdinaryOrderAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The adapter wraps the same list the callback changes; the cast that follows relies on
        // the default item animator being a SimpleItemAnimator and turns off its change
        // animations.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        getBuyerOrderList();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 接单的订单列表
     */
    private void getBuyerOrderList() {
        // Body fields are the logged-in user's id, an empty search, type "0" for taken orders and
        // this tab's status; RequestUtil combines them with page, and the result is sent as a
        // UTF-8 JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("search", "");
        map.put("type", "0");//1用户发售0用户接单
        map.put("status", orderStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable buyerOrderList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).getBuyerOrderList(requestBody);
        HttpManager.get().subscriber(buyerOrderList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String entity) {
                // Both indicators are stopped whichever gesture started the request; the null
                // check covers a response that arrives after unbind has cleared the views.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                PurchaseOrder purchaseOrder = new Gson().fromJson(entity, PurchaseOrder.class);
                isMercery = purchaseOrder.getObj().getIsMercery();
                switch (purchaseOrder.getStatus()) {
                    case "200":
                        // Example: a refresh sets page 1, so the old rows are cleared and
                        // replaced; a load-more for page 3 keeps pages 1 and 2 and appends page 3.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(purchaseOrder.getObj().getList());
                        break;
                    // A status other than "200" leaves the list as it was and only shows the
                    // server message.
                    default:
                        ToastUtils.showErrorCode(purchaseOrder.getMsg());
                        break;
                }
                // Runs for both outcomes so the rows always match the list.
                adapter.notifyDataSetChanged();
                // The response can arrive after the views were unbound; the list and adapter are
                // still updated before this return.
                if (layoutEmpty == null) {
                    return;
                }
                // The empty placeholder shows whenever no rows remain, for example a first page
                // that returns zero items.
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
                // Example: a load-more that moved page from 2 to 3 fails, page returns to 2 and
                // the next load-more asks for page 3 again; a failed page-1 request leaves page at
                // 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showErrorCode(error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the response replace the list.
        page = 1;
        getBuyerOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request and is lowered again when the request fails.
        page++;
        // The request reads the page value set on the line above.
        getBuyerOrderList();
    }

    @Override
    public void onItemClick(View view, int position) {
        //进入订单详情
        Intent intent = new Intent(getActivity(), UsdtOrderDetailActivity.class);
        // position indexes the shared list directly, which lines up with the adapter rows because
        // both use the same list.
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("status", isMercery);
        startActivity(intent);
    }

    /**
     * Left empty, so that row button does nothing in this tab.
     */
    @Override
    public void onFangbiClick(View view, int position) {

    }

    @Override
    public void onFeedbackClick(View view, int position) {
        //进入完成订单评价页面
        Intent intent = new Intent(getActivity(), UsdtOrderFeedbackActivity.class);
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("orderNum", list.get(position).getOrderNum());
        startActivity(intent);
    }


    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
    }

    /**
     * Runs on the main thread because it changes page and triggers view updates; the subscription
     * starts with the register call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event types 14111 and 14112 both reload from page 1; any other type is ignored.
        switch (event.getType()) {
            case 14111://获取订单列表
            case 14112:
                page = 1;
                getBuyerOrderList();
                break;
        }
    }

}
