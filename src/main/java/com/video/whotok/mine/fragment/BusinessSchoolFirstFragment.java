/*
 * Lists the articles of one category, with banners, as a lazily loaded page. Each time the
 * fragment becomes visible, both lists are cleared and the banners are fetched. Only a banner
 * response with status "200" resets page to 1 and fetches the first article page; each load-more
 * then appends the next page. bussinessList and bannerList are the same instances BussinessAdapter
 * renders, so they are filled in place and followed by notifyDataSetChanged. Pull-to-refresh is
 * turned off, so becoming visible again is the only way to reload from page 1.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.mine.activity.BussinessDetailActivity;
import com.video.whotok.mine.adapter.BussinessAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ArtcleListBean;
import com.video.whotok.mine.model.bean.BannerBean;
import com.video.whotok.mine.model.bean.BussinessCategoryBean;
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

//商学院
public class BusinessSchoolFirstFragment extends BaseLazyFragment implements OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.bussi_first_recy)
    RecyclerView recyclerView;
    /**
     * Category id sent as categoryId with every article request; it is set only by getInstance.
     */
    private String ArticleId;
    private BussinessAdapter adapter;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Starts at 0, becomes 1 after a successful banner load, and grows by one on each load-more.
     */
    private int page;

    /**
     * Both lists are handed to the adapter in initView and are only cleared or appended to, never
     * replaced.
     */
    private List<ArtcleListBean.ObjBean> bussinessList = new ArrayList<>();
    private List<BannerBean.ObjBean> bannerList = new ArrayList<>();

    /**
     * The id is copied straight from the category bean into the field of the new fragment.
     */
    public static BusinessSchoolFirstFragment getInstance(BussinessCategoryBean.ObjBean ArticleId) {
        BusinessSchoolFirstFragment fragment = new BusinessSchoolFirstFragment();
        fragment.ArticleId = ArticleId.getId();
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated and bound once and then reused. initView still runs on every
        // call, building a new adapter over the same two lists.
        if (rootView == null) {
            rootView  = inflater.inflate(R.layout.fragment_business_school_first, container,false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    public void initView() {
        // Refresh is off and only load-more is wired, so onLoadMore is the single gesture
        // callback.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter=new BussinessAdapter(mActivity, bussinessList, bannerList);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BussinessAdapter.onClickListener() {
            @Override
            public void onItemClick(String from, String url, String title, String id, String description) {
                // The detail screen receives the five values the adapter reports for the tapped
                // item.
                Intent intent=new Intent(mContext, BussinessDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("from", from);
                intent.putExtra("id",id);
                intent.putExtra("description",description);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Fetches only when visible. Both lists are cleared first so the banner and article chain
        // starts from an empty screen.
        if (isVisible){
            bussinessList.clear();
            bannerList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            getBannerList();
        }
    }

    /**
     * 获取banner 接口
     */
    private void getBannerList() {
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the request carries only what getRequestData adds.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .ArticleBannerList(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean result) {
                // Stops any spinner before the status is checked, whatever the outcome.
                if (refreshLayout!=null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    // Only "200" goes on to the article fetch. Any other status, or a null status
                    // caught below, stops the chain and leaves the screen unchanged.
                    switch (result.getStatus()) {
                        case "200":
                            List<BannerBean.ObjBean> obj = result.getObj();
                            bannerList.addAll(obj);
                            // Resetting to 1 here makes the first article request always ask for
                            // page 1, even after earlier load-mores.
                            page=1;
                            getArticleList(page);
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The placeholder appears only when nothing at all is on screen.
                if (bannerList.size()==0&& bussinessList.size()==0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

                if (refreshLayout!=null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }


            }
        });
    }


    /**
     * 文章列表
     */
    private void getArticleList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId",ArticleId);
        // The page number goes through getRequestData together with the category id.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,page)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .findArtcleList(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<ArtcleListBean>() {
            @Override
            public void onSuccess(ArtcleListBean result) {
                if (refreshLayout!=null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    switch (result.getStatus()) {
                        case "200":
                            List<ArtcleListBean.ObjBean> obj = result.getObj();
                            // Appends, so page 1 lands in a list that was cleared on visibility
                            // and later pages extend it.
                            bussinessList.addAll(obj);
                            // The list is empty only when page 1 returned nothing, because earlier
                            // pages are never removed here.
                            if (bussinessList.size()!=0){
                                layoutEmpty.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }

                            break;
                        default:
                            // On an error status, existing content stays visible; the placeholder
                            // is shown only if both lists are empty, and the server message is
                            // toasted.
                            if (bannerList.size()==0&&bussinessList.size()==0){
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showErrorCode(result.getMsg());

                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (bannerList.size()==0&& bussinessList.size()==0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

                if (refreshLayout!=null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });


    }

    //上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before fetching, so after page 1 the next pull asks for page 2.
        page++;
        getArticleList(page);
    }

}
