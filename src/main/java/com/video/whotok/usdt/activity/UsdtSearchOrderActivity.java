/*
 * Searches the current user's orders by keyword and shows the matches in a paged list with
 * pull-to-refresh and load-more. A keyboard search action stores the keyword, resets the page to 1
 * and calls getOrderList. Refresh and load-more also call it, after setting or advancing the page.
 * getOrderList posts a JSON request; on success it replaces or extends the list it shares with the
 * adapter, then redraws the list and toggles the empty view. Row taps open the detail or feedback
 * screens using ids from that list. The Fangbi action opens a confirm dialog whose sure button
 * reloads the orders. initListener needs the adapter that initView creates, so initView must run
 * first.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.adapter.OrdinaryOrderAdapter;
import com.video.whotok.usdt.bean.PurchaseOrder;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.usdt.view.CommonDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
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
 * 普通订单 - 用户搜索订单页
 */
public class UsdtSearchOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OrdinaryOrderAdapter.OnItemClickListener, CommonDialog.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.search_content)
    EditText search_content;

    /**
     * Created in initViews over the same list instance below, so changes to list show up after a
     * notify call.
     */
    private OrdinaryOrderAdapter adapter;
    /**
     * One-based page for the request: set to 1 for a new search or refresh, raised by load-more,
     * lowered again when a later page fails.
     */
    private int page = 1;
    private List<PurchaseOrder.ObjBean.ListBean> list = new ArrayList<>();
    /**
     * Starts empty, so a pull-to-refresh before any search sends an empty search value.
     */
    private String keyWord = "";
    /**
     * Overwritten by every successful response and passed to the detail screen under the "status"
     * extra.
     */
    private String isMercery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_search_order;
    }

    @Override
    protected void initView() {
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.usdt_order_search));
        initViews();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(UsdtSearchOrderActivity.this);
        refreshLayout.setOnLoadMoreListener(UsdtSearchOrderActivity.this);
        // Relies on adapter already being built by initViews, which initView calls.
        adapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        search_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });//为输入框加载 监听器
        search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed here; any other action
                // returns false so the default editor behaviour runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(search_content);
                    keyWord = search_content.getText().toString();
                    // An empty field shows a prompt and sends no request, so the list keeps
                    // whatever it showed before.
                    if (!TextUtils.isEmpty(keyWord)) {
                        // Resetting to page 1 makes the success branch clear the old results
                        // instead of appending to them.
                        page = 1;
                        getOrderList();
                    } else {
                        ToastUtils.showShort(getString(R.string.usdt_input_sellerid_or_order));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initViews() {
        adapter = new OrdinaryOrderAdapter(this, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    //获取订单记录
    private void getOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("search", keyWord);
        // type and status are sent as empty strings, so only the user id and the search text
        // narrow the query.
        map.put("type", "");
        map.put("status", "");
        // The map is combined with the current page by RequestUtil and serialised to JSON, then
        // sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable buyerOrderList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).getBuyerOrderList(body);
        HttpManager.get().subscriber(buyerOrderList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // The binding's unbind nulls refreshLayout, so this check skips the spinner reset
                // once the views are gone; both spinners are stopped whichever gesture started the
                // request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                PurchaseOrder purchaseOrder = new Gson().fromJson(response, PurchaseOrder.class);
                // isMercery is read before the status check, so it is updated on every response.
                isMercery = purchaseOrder.getObj().getIsMercery();
                switch (purchaseOrder.getStatus()) {
                    case "200":
                        // Page 1 replaces the list and later pages append: if page 1 returns 10
                        // rows and page 2 returns 10, the list holds 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(purchaseOrder.getObj().getList());
                        break;
                    // A non-200 status leaves the list untouched and shows the server message.
                    default:
                        ToastUtils.showErrorCode(purchaseOrder.getMsg());
                        break;
                }
                adapter.notifyDataSetChanged();

                // The empty view depends on the whole list, not on the last page, so a later page
                // with no rows still keeps the earlier rows on screen.
                if (list.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Page 1 is never decremented, so the page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showErrorCode(msg);
            }
        });
    }

    //显示提醒弹窗
    private void showTipDialog(String id) {
        // The dialog can only be closed through its buttons; mListener routes those buttons to
        // onSureClick and onCancelClick here.
        CommonDialog commonDialog = new CommonDialog(this, 1.0f, Gravity.CENTER, id);
        commonDialog.show();
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.mListener = this;
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        getOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request and is rolled back if the request fails, so
        // a retry asks for the same page.
        page++;
        getOrderList();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, UsdtOrderDetailActivity.class);
        // position indexes the list that the adapter also draws from, so it picks the order of the
        // tapped row.
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("status", isMercery);
        startActivity(intent);
    }

    @Override
    public void onFangbiClick(View view, int position) {
        showTipDialog(list.get(position).getId());
    }

    @Override
    public void onFeedbackClick(View view, int position) {
        Intent intent = new Intent(this, UsdtOrderFeedbackActivity.class);
        intent.putExtra("orderId", list.get(position).getId());
        intent.putExtra("orderNum", list.get(position).getOrderNum());
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are compared with the search field's on-screen area.
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();

            if (!LKAppUtil.getInstance().isTouchPointInView(search_content, x, y)) {
                // A touch that starts outside the search field hides the keyboard.
                LKAppUtil.getInstance().closeInput(this, search_content);
            }
            // Down events still go through normal dispatch after the keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only when no view in the window consumed the event.
        return onTouchEvent(ev);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onSureClick() {
        // Reloads with the current keyword and the current page number.
        getOrderList();
    }
}
