/*
 * Shows the signed-in user's goods in a pull-to-refresh list and lets the user move an item up one
 * place, move it to the top, or open it for editing. The "from" argument selects one of two
 * delFlag values. initView picks type from that title. getInfo posts userId, delFlag and page to
 * getUserGoods and merges the result into the list the adapter renders. weizhi uses index and pos,
 * which the adapter's callbacks set, to call moveUpOrDown and then repeat the same move locally.
 * onResume always reloads from page 1, so the list is rebuilt each time the fragment comes back
 * into view.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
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
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.MyAddGoodsActivity;
import com.video.whotok.mine.adapter.MyGoodslistAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.Del;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyGoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView          recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout    refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    /**
     * 1-based page sent with every request; page 1 replaces the list, and higher pages append to
     * it.
     */
    private int page = 1;
    /**
     * The adapter uses this same list, so each change here must be followed by a notify call to
     * show up on screen.
     */
    private List<GoodsList.ObjBean> list = new ArrayList<>();
    private MyGoodslistAdapter adapter;
    private String title;
    /**
     * Either "0" or "1", chosen once in initView; it is sent as delFlag by getInfo and also handed
     * to the adapter.
     */
    private String type;
    /**
     * index is the row being moved and pos is its target row; the adapter callbacks write both
     * right before weizhi reads them.
     */
    private int index, pos;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_goods;
    }

    @Override
    protected void initView() {
        // Requires a "from" argument; without one, title is null and the equals call below throws.
        title = getArguments().getString("from");
        // Either the localized resource text or the literal string selects type "0"; any other
        // title gives "1".
        if (title.equals(APP.getContext().getString(R.string.str_mft_ysj)) || "已上架".equals(title)){
            type="0";
        }else {
            type="1";
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new MyGoodslistAdapter(getActivity(), list);
        adapter.settyep(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setzhiding(new MyGoodslistAdapter.zhding() {
            @Override
            public void ding(int positionn) {
                // Move up by one place: for row 3 the target is row 2.
                index = positionn;
                pos = positionn - 1;
                weizhi();
            }

            @Override
            public void zhiding(int positionn) {
                // Move to the top: row 3 goes to position 0.
                index = positionn;
                pos = 0;
                weizhi();
            }
        });

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getInfo();
    }

    public void weizhi() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // Reads the row at index, so index must lie within the current list.
        map.put("id", list.get(index).getId());
        map.put("type", "1");
        // The target position is sent as text as "rank", for example "0" for the top.
        map.put("rank", pos + "");
        // The fields and the current page are wrapped by RequestUtil and sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).moveUpOrDown(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                Del del = new Gson().fromJson(value, Del.class);
                // Only status "200" changes the local order; any other status leaves the list
                // unchanged and shows no message.
                if (del.getStatus().equals("200")) {
                    GoodsList.ObjBean objBean = list.get(index);
                    // Both callbacks give a pos no greater than index, so inserting first shifts
                    // the old entry down by one and it is removed at index + 1. With index 3 and
                    // pos 2, the item is copied to row 2, and its old copy moves to row 4, where
                    // it is removed.
                    list.add(pos, objBean);
                    list.remove(index + 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("delFlag", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                // Unbinding can clear the view fields before the response arrives, hence the null
                // checks.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                GoodsList list1 = new Gson().fromJson(value, GoodsList.class);
                // A first-page result replaces the list; later pages are appended.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(list1.getObj());
                adapter.notifyDataSetChanged();
                // The placeholder and the refresh layout swap visibility only after a first-page
                // load, so an empty later page keeps the items already shown.
                if (page == 1 && isnull != null && refreshLayout != null) {
                    if (list.size() == 0) {
                        isnull.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        isnull.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
        // Paging applies only when the title matches this resource or this literal; for any other
        // title the footer is closed as having no more data.
        if (title.equals(APP.getContext().getString(R.string.str_mft_yxj)) || "已下架".equals(title)) {
            page++;
            getInfo();
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
        // For other titles this only stops the refresh animation; their list is reloaded by
        // onResume instead.
        if (title.equals(APP.getContext().getString(R.string.str_mft_yxj)) || "已下架".equals(title)) {
            page = 1;
            getInfo();
        } else {
            refreshlayout.finishRefresh();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Opens the editor filled in with the tapped item. Numeric fields become strings by
        // appending "", and "from" together with the id marks the screen as editing an existing
        // item.
        Intent intent = new Intent(getActivity(), MyAddGoodsActivity.class);
        intent.putExtra("title", list.get(position).getGoodsName());
        intent.putExtra("photo", list.get(position).getGoodsPhoto());
        intent.putExtra("lianjie", list.get(position).getGoodsLink());
        intent.putExtra("zhuangtai", list.get(position).getDelFlag() + "");
        intent.putExtra("max", list.get(position).getGoodsPriceMax() + "");
        intent.putExtra("min", list.get(position).getGoodsPriceMin() + "");
        intent.putExtra("from", "bianji");
        intent.putExtra("id",list.get(position).getId());
        startActivity(intent);
    }
}
