/*
 * Searches business-school articles by title and lists the results page by page. Pressing the
 * keyboard's search action stores the trimmed text as keyword, resets page to 1, clears the list
 * and calls getData. Each load-more pull then increments page and calls getData again with the
 * same keyword. getData appends results to bussinessList, which was given to the adapter, and
 * toggles the empty view. Tapping a result opens BussinessDetailActivity with the item's url,
 * title, source, id and description as extras.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.BussinessAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ArtcleListBean;
import com.video.whotok.mine.model.bean.BannerBean;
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

public class BussinessSearchActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the adapter at construction; getData appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<ArtcleListBean.ObjBean> bussinessList = new ArrayList<>();
    private List<BannerBean.ObjBean> bannerList = new ArrayList<>();
    private BussinessAdapter adapter;
    /**
     * Page number sent with each request; it is set to 1 on each new search and raised by one for
     * each load-more.
     */
    private int page;
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bussiness_search;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off, so only load-more at the bottom of the list starts further
        // requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new BussinessAdapter(mActivity, bussinessList, bannerList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BussinessAdapter.onClickListener() {
            @Override
            public void onItemClick(String from, String url, String title, String id, String description) {
                Intent intent = new Intent(mContext, BussinessDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("from", from);
                intent.putExtra("id", id);
                intent.putExtra("description", description);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions fall through
                // unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edit_search.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(edit_search);
                    page = 1;
                    // The list is cleared before the request so results from an earlier keyword
                    // are not mixed with the new ones.
                    bussinessList.clear();
                    getData(keyword,page);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.bussiness_clear, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bussiness_clear:
                // Only the text is cleared; the current results, keyword and page stay until the
                // next search.
                edit_search.setText("");
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    public void getData(String keyword, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", keyword);
        // The page number goes into RequestUtil.getRequestData along with the title filter, and
        // the resulting map is sent as the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ArtcleListBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(MineServiceApi.class).findArtcleListByTitle(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ArtcleListBean>() {
            @Override
            public void onSuccess(ArtcleListBean artcleListBean) {
                // Both the refresh and load-more indicators are stopped on every response,
                // whatever its status.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    switch (artcleListBean.getStatus()) {
                        case "200":
                            List<ArtcleListBean.ObjBean> obj = artcleListBean.getObj();
                            // Results are appended, so each page extends the list. For example,
                            // page 1 with 10 items followed by page 2 with 5 items leaves 15
                            // items.
                            bussinessList.addAll(obj);
                            // The empty view shows only when no results exist across all the pages
                            // loaded so far.
                            if (bussinessList.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            // On an error status the empty view appears only if nothing was loaded
                            // before, so earlier pages stay visible.
                            if (bussinessList.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showErrorCode(artcleListBean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed request keeps any items already loaded and shows the empty view only
                // when the list is empty.
                if (bussinessList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // keyword keeps the last searched value, so the next page uses that query even if the
        // field's text has changed since.
        page++;
        getData(keyword, page);
    }
}
