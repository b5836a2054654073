/*
 * Lists the seller's orders for one status and type, fetched page by page from the server and
 * filtered by the search box text. Pull-to-refresh and the search key reset to page 1, which
 * replaces the list, while load-more asks for the next page and appends it. The list instance is
 * shared with the adapter, so every change is made in place and followed by notifyDataSetChanged.
 * Rows open an order detail screen or a feedback screen, or ask for a password and post a
 * settlement. A settled order, or one named by a type-131 event, is removed from the list.
 */
package com.video.whotok.usdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.view.dialog.BsSecondPsDialog;
import com.video.whotok.usdt.activity.BsOrderInfoActivity;
import com.video.whotok.usdt.activity.UsdtOrderFeedbackActivity;
import com.video.whotok.usdt.adapter.BsJyzAdapter;
import com.video.whotok.usdt.bean.BsJyzBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BsInTransactionFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * type and status come from the fragment arguments and are sent with every list request.
     */
    private int type;
    private int status;
    /**
     * The 1-based page to request, passed along with each list and settlement request when its
     * body is built.
     */
    private int page = 1;
    private BsJyzAdapter adapter;
    /**
     * A flag from the latest successful list response, handed to the detail screen; it stays null
     * until a page has loaded.
     */
    private String isMercery;
    /**
     * This is the same instance the adapter displays, so it is changed in place and never
     * reassigned.
     */
    private ArrayList<BsJyzBean.ObjBean.ListBean> jyzList = new ArrayList<>();

    /**
     * status and type are stored in the arguments, so a fragment the system recreates keeps
     * both.
     */
    public static BsInTransactionFragment getInstance(int status, int type) {
        BsInTransactionFragment fragment = new BsInTransactionFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read on every view creation, so the values survive a recreated
        // fragment.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
            type = getArguments().getInt("type");
        }
        // rootView is reused when the view is created again, so inflation and binding happen once.
        // initView and initListener still run each time, which builds a new adapter and reloads
        // page 1.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bs_in_transaction, container, false);
            ButterKnife.bind(this, rootView);
        }
        // The guard is needed because onCreateView can run several times, while registration lasts
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run first because initListener attaches the row listener to the adapter
        // that initView creates.
        initView();
        initListener();
        return rootView;
    }

    private void initView() {
        adapter = new BsJyzAdapter(getActivity(), jyzList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        page = 1;
        getFenLeiListData();
    }


    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The search key restarts at page 1, so the filtered results replace the list instead of
        // being appended.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mActivity);
                page = 1;
                getFenLeiListData();//搜索
                return true;
            }
            return false;
        });

        // 订单列表点击
        adapter.setOnItemClickListener(new BsJyzAdapter.onClickListener() {
            @Override
            public void onSsClick(View view, int position) {
                Intent intent = new Intent(getActivity(), UsdtOrderFeedbackActivity.class);
                // position indexes jyzList directly, which works because the adapter shows this
                // same list.
                intent.putExtra("orderId", jyzList.get(position).getId());
                intent.putExtra("orderNum", jyzList.get(position).getOrderNum());
                startActivity(intent);
            }

            @Override
            public void onFbClick(View view, int position) {
                BsSecondPsDialog secondPsDialog = new BsSecondPsDialog(mContext);
                secondPsDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));
                secondPsDialog.setCancel(APP.getContext().getString(R.string.str_mga_cancel));
                secondPsDialog.setCallBack(new BsSecondPsDialog.CallBack() {
                    @Override
                    public void callBack(String text) {
                        secondPsDialog.dissMissDialog();
                        // The text typed into the password dialog is sent as the cipher for the
                        // order at the clicked position.
                        doFb(text, jyzList.get(position).getId(),
                                jyzList.get(position).getType(), position);
                    }
                });
                secondPsDialog.setNoticeVisiable(View.VISIBLE);
                secondPsDialog.showDialog();
            }

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, BsOrderInfoActivity.class);
                intent.putExtra("orderId", jyzList.get(position).getId());
                intent.putExtra("orderNum", jyzList.get(position).getOrderNum());
                intent.putExtra("type", jyzList.get(position).getType());
                // isMercery is passed under the key "status"; it is not the numeric filter status.
                intent.putExtra("status", isMercery);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


    /**
     * 提交订单结算，成功后从列表移除
     */
    private void doFb(String text, String orderId, int type, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("orderId", orderId);
        map.put("type", type + "");
        map.put("cipher", text);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).squareAccounts(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                try {
                    JSONObject obj = new JSONObject(o);
                    // The server message is shown whether or not the settlement succeeded.
                    ToastUtils.showErrorCode(obj.getString("msg"));
                    // Only the status "200" removes the order. The whole list is redrawn because
                    // notifyDataSetChanged carries no position.
                    if (obj.getString("status").equals("200")) {
                        jyzList.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure leaves the list unchanged and shows nothing here.
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * 获取订单列表
     */
    private void getFenLeiListData() {
        Map<String, String> map = new HashMap<>();
        // Whitespace-only input is sent as an empty search; any other input is sent trimmed.
        if (TextUtils.isEmpty(searchContent.getText().toString().trim())) {
            map.put("search", "");
        } else {
            map.put("search", searchContent.getText().toString().trim());

        }
        map.put("userId", AccountUtils.getUerId());
        map.put("status", "" + status);
        map.put("type", "" + type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<BsJyzBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).getSellerOrderList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<BsJyzBean>() {
            @Override
            public void onSuccess(BsJyzBean bean) {
                try {
                    // Both indicators are stopped because this one request serves refresh,
                    // load-more, search and the first load.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (bean.getStatus()) {
                        case "200":
                            isMercery = bean.getObj().getIsMercery();
                            // Page 1 replaces the list and later pages append to it. A refresh
                            // sets page 1 and clears the old rows, while a load-more to page 2
                            // adds rows after them.
                            if (page == 1) {
                                jyzList.clear();
                            }
                            jyzList.addAll(bean.getObj().getList());
                            adapter.notifyDataSetChanged();
                            // The empty view follows the size of the whole list, not just this
                            // page.
                            if (jyzList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Any status other than "200" is treated as the end of the data. The
                        // footer switches to no-more-data, and the empty view appears only if
                        // nothing was loaded before.
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (jyzList.size() == 0) {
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
                // Page 1 is never rolled back, so a failed refresh or search asks for page 1 again
                // next time.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(Throwable t) {
                // The page is rolled back only in onFailure, not here.
                super.onError(t);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    //上拉 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page goes up before the request and is rolled back on failure, so the next load-more
        // retries the failed page.
        page++;
        getFenLeiListData();
    }

    //下拉 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1 and replaces the rows when it succeeds.
        page = 1;
        getFenLeiListData();
    }

    /**
     * 在主线程执行，接收更新view信息
     *
     * @param messageEvent 更新类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 131 removes the row at the event's index. That index must be valid for jyzList, or
        // remove throws.
        if (messageEvent.getType() == 131) {
            jyzList.remove(messageEvent.getIndex());
            adapter.notifyDataSetChanged();
            if (jyzList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the guarded register in onCreateView, so one registration
        // spans all view recreations.
        EventBus.getDefault().unregister(this);
    }
}
