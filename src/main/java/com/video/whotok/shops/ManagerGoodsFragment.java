/*
 * Lists one seller's goods for a single status tab, with pull-to-refresh, paging, keyword search
 * and actions on each item. initView turns the tab label from the arguments into a qryType code.
 * Every list request sends that code with the keyword, the seller id and the current page; page 1
 * replaces mlsit and later pages append to it. Item actions post a change for one item and, on
 * status 200, update mlsit locally; status and label changes also notify the handler given to
 * setHandler.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.shops.adapter.ManagerGoodsAdapter;
import com.video.whotok.shops.mangergoods.MangerGoodsDetailActivity;
import com.video.whotok.shops.mangergoods.MangerGoodsDraftDetailActivity;
import com.video.whotok.shops.mangergoods.PutawayGoodsDetailActivity;
import com.video.whotok.shops.mode.Code;
import com.video.whotok.shops.mode.MangerGoodsList;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ManagerGoodsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Milliseconds that must pass after an accepted item click before another click opens a detail
     * screen.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Passed to the adapter at creation, then only changed in place and never replaced, each
     * change followed by notifyDataSetChanged.
     */
    private List<MangerGoodsList.ObjBean> mlsit = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ManagerGoodsAdapter adapter;
    /**
     * initView overwrites this with the tab label taken from the arguments.
     */
    private String type = APP.getContext().getString(R.string.l_yifabu);
    /**
     * Status code sent as qryType with every list request and used to route item clicks; it stays
     * "0" when the label matches none of the known tabs.
     */
    private String qryType = "0";
    /**
     * Search text set by getfragment; it stays in effect for later refreshes and page loads until
     * it is replaced.
     */
    private String keyWord = "";
    /**
     * One-based page number passed to RequestUtil.getRequestData on every request, item actions
     * included.
     */
    private int page = 1;
    /**
     * Time of the last accepted item click; starting at zero lets the first click through.
     */
    private long lastClickTime = 0;
    @BindView(R.id.nohava)
    LinearLayout nohave;
    private Handler mHandler;
    /**
     * Seller id from the arguments, sent as sellerId in list requests and passed on to each detail
     * screen.
     */
    private String shopsId;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_manger_goods;
    }

    /**
     * Status and label changes are reported only after this is called; the handler then receives
     * message 20.
     */
    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    protected void initView() {
        // The arguments must hold an "extra" string, because equals is called on type below.
        type = getArguments().getString("extra");
        shopsId = getArguments().getString("shopsId");
        // The known tab labels are checked in turn and give codes "0" to "4" in this order; for
        // example, the label l_shenheshibai sets "3".
        if (type.equals(APP.getContext().getString(R.string.l_yifabu))) {
            qryType = "0";
        } else if (type.equals(APP.getContext().getString(R.string.str_mft_yxj))) {
            qryType = "1";
        } else if (type.equals(APP.getContext().getString(R.string.str_adapter_auditing))) {
            qryType = "2";
        } else if (type.equals(APP.getContext().getString(R.string.l_shenheshibai))) {
            qryType = "3";
        } else if (type.equals(APP.getContext().getString(R.string.ayd_cg))) {
            qryType = "4";
        }
        adapter = new ManagerGoodsAdapter(getActivity(), mlsit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, for example after a detail screen closes, so page 1
        // is fetched again and replaces any pages loaded before.
        page = 1;
        getmangergoodslist();
    }

    /**
     * Stores the keyword and reloads from page 1, so results for the new keyword replace the old
     * list instead of being appended to it.
     */
    public void getfragment(String obj) {
        page = 1;
        keyWord = obj;
        getmangergoodslist();
    }

    /**
     * Reloads page 1 through the observer variant that takes no activity, keeping the current
     * keyword and tab.
     */
    public void refreshData() {
        page = 1;
        getmangergoodslistNoProgressBar();
    }

    private void sendHandMsg() {
        if (mHandler != null) {
            // The message carries no data, only the code 20.
            mHandler.sendEmptyMessage(20);
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new ManagerGoodsAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Calendar calendar = Calendar.getInstance();
                // Clicks within 2000 ms of the last accepted one are ignored. With a click
                // accepted at 10000 ms, a click at 11500 ms is dropped (difference 1500) and one
                // at 12100 ms passes (difference 2100).
                if ((calendar.getTimeInMillis() - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = calendar.getTimeInMillis();
                    // qryType "4" opens the draft detail, "0" and "2" open the putaway detail, and
                    // any other code, such as "1" or "3", opens the general detail; each screen
                    // gets the goods id, qryType and shopsId.
                    if (qryType.equals("4")) {
                        Intent intent = new Intent(getActivity(), MangerGoodsDraftDetailActivity.class);
                        intent.putExtra("goodsid", mlsit.get(position).getId());
                        intent.putExtra("qryType", qryType);
                        intent.putExtra("shopsId", shopsId);
                        startActivity(intent);
                    } else if ("0".equals(qryType) || "2".equals(qryType)) {
                        Intent intent = new Intent(getActivity(), PutawayGoodsDetailActivity.class);
                        intent.putExtra("goodsid", mlsit.get(position).getId());
                        intent.putExtra("qryType", qryType);
                        intent.putExtra("shopsId", shopsId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MangerGoodsDetailActivity.class);
                        intent.putExtra("goodsid", mlsit.get(position).getId());
                        intent.putExtra("qryType", qryType);
                        intent.putExtra("shopsId", shopsId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onxiajia(int position) {
                // onxiajia sends type "1" and shangjia sends "0" to the same status update, which
                // removes the item from this tab's list on success.
                setxiajia(position, "1");
            }

            @Override
            public void shangjia(int position) {
                setxiajia(position, "0");
            }

            @Override
            public void zhiding(int position, int shezhi) {
                setzhiding(position, shezhi);
            }

            @Override
            public void setdel(int position) {
                del(position);
            }
        });
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty panel retries the first page.
                page = 1;
                getmangergoodslist();
            }
        });
    }

    /**
     * Deletes the goods at position through updateDelFlag. On status 200 that index is removed
     * from mlsit; any parsed response shows its message, and no handler message is sent.
     */
    private void del(int position) {
        Map<String, Object> fiedsMap = new HashMap<>();
        fiedsMap.put("id", mlsit.get(position).getId());
        Map<String, Object> map = RequestUtil.getRequestData(fiedsMap, page);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).updateDelFlag(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                if (code.getStatus().equals("200")) {
                    mlsit.remove(position);
                    adapter.notifyDataSetChanged();
                }
                // This toast runs for success and for other statuses alike; onFailure shows its
                // message with showShort instead.
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the label value shezhi for one item through toppingStoreGoods. On status 200 it stores
     * the same value as the item's goods label, redraws the list and notifies the handler, without
     * fetching the list again.
     */
    private void setzhiding(int position, int shezhi) {
        Map<String, Object> fiedsMap = new HashMap<>();
        fiedsMap.put("label", shezhi + "");
        fiedsMap.put("id", mlsit.get(position).getId());
        Map<String, Object> map = RequestUtil.getRequestData(fiedsMap, page);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).toppingStoreGoods(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                if (code.getStatus().equals("200")) {
                    mlsit.get(position).setGoodsLabel(shezhi + "");
                    adapter.notifyDataSetChanged();
                    sendHandMsg();
                }
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setxiajia(int position, String type) {
        Map<String, Object> fiedsMap = new HashMap<>();
        // The type parameter hides the field of the same name, so the tab label is not used here.
        fiedsMap.put("type", type);
        fiedsMap.put("id", mlsit.get(position).getId());
        Map<String, Object> map = RequestUtil.getRequestData(fiedsMap, page);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).updatePutInStatus(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                // On success the item is removed from mlsit locally instead of reloading the list.
                if (code.getStatus().equals("200")) {
                    mlsit.remove(position);
                    adapter.notifyDataSetChanged();
                    sendHandMsg();
                }
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Loads the current page for this tab, keyword and seller through storeGoodsInfoList, with a
     * ProgressObserver bound to the activity. Callers set page first: 1 for refresh, search,
     * resume and retry, or the next number for load-more.
     */
    private void getmangergoodslist() {
        Map<String, Object> fiedsMap = new HashMap<>();
        fiedsMap.put("qryType", qryType);
        fiedsMap.put("keyWord", keyWord);
        fiedsMap.put("sellerId", shopsId);
        Map<String, Object> map = RequestUtil.getRequestData(fiedsMap, page);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).storeGoodsInfoList(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                // The refresh layout may already be unbound when the response arrives; the
                // visibility calls below are then skipped.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                MangerGoodsList mangerGoodsList = new Gson().fromJson(s, MangerGoodsList.class);
                // A non-200 status leaves mlsit and both panels as they were, and no message is
                // shown.
                if (mangerGoodsList.getStatus().equals("200")) {
                    // Page 1 replaces the list and later pages append to it. For example, if 25
                    // items are shown and a response brings 10, a refresh leaves 10 while a
                    // load-more leaves 35.
                    if (page == 1) {
                        mlsit.clear();
                    }
                    mlsit.addAll(mangerGoodsList.getObj());
                    adapter.notifyDataSetChanged();
                    if (refreshLayout == null) {
                        return;
                    }
                    // Visibility is judged on the whole list, so an empty later page still keeps
                    // the list showing when earlier items exist.
                    if (mlsit.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the spinners are stopped and a failed load-more page is stepped back.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Only pages above 1 are stepped back, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same request and parsing as getmangergoodslist, but with a SimpleObserver that takes no
     * activity; only refreshData calls it.
     */
    private void getmangergoodslistNoProgressBar() {
        Map<String, Object> fiedsMap = new HashMap<>();
        fiedsMap.put("qryType", qryType);
        fiedsMap.put("keyWord", keyWord);
        fiedsMap.put("sellerId", shopsId);
        Map<String, Object> map = RequestUtil.getRequestData(fiedsMap, page);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).storeGoodsInfoList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                MangerGoodsList mangerGoodsList = new Gson().fromJson(s, MangerGoodsList.class);
                if (mangerGoodsList.getStatus().equals("200")) {
                    if (page == 1) {
                        mlsit.clear();
                    }
                    mlsit.addAll(mangerGoodsList.getObj());
                    adapter.notifyDataSetChanged();
                    // Here the empty panel is switched only for page 1, and as above a non-200
                    // status changes nothing.
                    if (page == 1 && refreshLayout != null) {
                        if (mlsit.size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            nohave.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            nohave.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the message is shown, and page stays as it is.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back if it fails, so a retry
        // requests that page again.
        page++;
        getmangergoodslist();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always restarts from page 1, so mlsit is cleared when the response arrives.
        page = 1;
        getmangergoodslist();
    }
}
