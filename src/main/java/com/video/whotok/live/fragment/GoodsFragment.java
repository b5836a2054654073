/*
 * Shows a paged list of goods for one class id and opens a detail screen when a row is tapped.
 * initView reads the class id from the arguments, attaches the adapter and requests the current
 * page. Pull-to-refresh resets page to 1 and load-more increments it, and both then call getgoods.
 * getgoods posts the request, and its callbacks update mlist, close the refresh and load-more
 * indicators, and undo a load-more's page step when the request does not succeed. page and mlist
 * are the state these callbacks share.
 */
package com.video.whotok.live.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.activity.shoping.GoodsDetailActivity;
import com.video.whotok.live.adapter.GoodsAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Shopinggoods;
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

public class GoodsFragment  extends BaseFragment  implements
        OnLoadMoreListener,
        OnRefreshListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GoodsAdapter adapter ;

    /**
     * Rows shown by the list. It is handed to the adapter in initView, and each change to it is
     * followed by notifyDataSetChanged.
     */
    private List<Shopinggoods.DataBean> mlist = new ArrayList<>();
    /**
     * Class id sent as classId in every request, taken from the "type" argument.
     */
    private String id;
    /**
     * 1-based page number sent as pageNo. For example, a refresh sets 1 and two load-mores make it
     * 3; if that second load-more fails, it drops back to 2.
     */
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        // Requires an arguments bundle; the "type" string becomes the class id used by every
        // request.
        id = getArguments().getString("type");
        adapter = new GoodsAdapter(mlist,getActivity());
        listview.setAdapter(adapter);
        // Loads straight away using page's current value, which is 1 for a fresh instance.
        getgoods();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id",mlist.get(position).getGoodsId());
                intent.putExtra("userid", AccountUtils.getUerId());
                intent.putExtra("froml","kan");
                startActivity(intent);
            }
        });
    }

    private void getgoods() {
        Map<String,Object> map = new HashMap<>();
        map.put("classId",id);
        map.put("dateSort","1");
        map.put("priceSort","1");
        map.put("salesSort","1");
        map.put("pageNo",page);
        // The map returned by RequestUtil.getRequestData replaces the one built above, and that
        // returned map is what gets serialised to JSON.
        map = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        // Posted to LiveApiService's firstClassGoods call with Constant.baseUrlF as the base URL.
        Observable<Shopinggoods> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).firstClassGoods(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Shopinggoods>(getActivity()) {
            @Override
            public void onSuccess(Shopinggoods goods) {
                // The layout field may already be null once the views are unbound. Both indicators
                // are closed whatever the outcome, because the request could have come from either
                // gesture.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (goods.getCode()==0){
                    // A page-1 success replaces the list instead of appending to it, so a refresh
                    // does not duplicate rows.
                    if (page==1) mlist.clear();
                    // Results are applied only when code is 0; other codes leave the list
                    // unchanged with no message and roll a load-more's page back.
                    mlist.addAll(goods.getData());
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed load-more rolls page back, so the next one asks for the same page.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * One shared fragment: the first newInstance call creates it and later calls return the same
     * object. synchronized keeps concurrent first calls from creating two.
     */
    private static GoodsFragment instance;
    public static synchronized GoodsFragment newInstance() {
        if (instance == null) {
            instance = new GoodsFragment();
        }
        return instance;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advance first so that getgoods requests the next page; its callbacks step back on
        // failure.
        page ++;
        getgoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1, whose successful response clears mlist before adding results.
        page = 1;
        getgoods();
    }
}
