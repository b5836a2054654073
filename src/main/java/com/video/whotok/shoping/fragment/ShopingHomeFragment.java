/*
 * Builds a shopping home screen from six independent server requests: an icon grid, a main image
 * carousel, two product lists chosen by a type code, a countdown grid fed from qiangList, and a
 * carousel of recommended shops. Each request's callback fills only its own section and hides that
 * section when the response is empty. A pull-to-refresh reissues all six. The countdown grid is
 * kept current by handler message 10, which re-posts itself every second and mutates the items in
 * qiangList. Opening the external store goes from a login check to an authorization query, then
 * either straight to a web page or to a confirm dialog. The dialog's login result is reported back
 * through applyAuthorization, with leixing and yemianurl carrying state from the query to the
 * dialog.
 */
package com.video.whotok.shoping.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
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
import com.video.whotok.TaobaoWebAcitivity;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.view.GlideImageLoader;
import com.video.whotok.mine.model.ShouQuan;
import com.video.whotok.shoping.activity.ChoicenessShopActivity;
import com.video.whotok.shoping.activity.OptimizationProductActivity;
import com.video.whotok.shoping.activity.PanicBuyingActivity;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.adapter.HomeFenleiAdapter;
import com.video.whotok.shoping.adapter.HomeProductAdapter;
import com.video.whotok.shoping.adapter.ProductListAdapter;
import com.video.whotok.shoping.adapter.QianggouAdapter;
import com.video.whotok.shoping.dialog.AuthorizeAffirmDialog;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.HomeIconInfo;
import com.video.whotok.shoping.mode.HomeShopInfo;
import com.video.whotok.shoping.mode.HomeSlideshowInfo;
import com.video.whotok.shoping.mode.HomeproductInfo;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.view.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Handles refresh and load-more events itself; load-more is switched off in initView, so in
 * practice only onRefresh triggers network work.
 */
public class ShopingHomeFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.gv_fenlei)
    MyGridView mGvFenlei;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.iv_qianggou)
    ImageView mIvQianggou;
    @BindView(R.id.rel_qianggou)
    RelativeLayout mRelQianggou;
    Unbinder unbinder;
    @BindView(R.id.iv_youxuan)
    ImageView mIvYouxuan;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_jingpin)
    ImageView mIvJingpin;
    @BindView(R.id.rel_remai)
    RelativeLayout mRelRemai;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_haodian)
    Banner mBannerHaodian;
    @BindView(R.id.qianggou)
    RecyclerView mQianggou;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout mSmartRef;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rel_fenlei)
    RelativeLayout rel_fenlei;
    @BindView(R.id.rl_more)
    RelativeLayout mRlMore;
    @BindView(R.id.rel_jingxuan)
    RelativeLayout mRelJingxuan;
    @BindView(R.id.text_status)
    TextView mTextStatus;
    @BindView(R.id.rl_bdb)
    RelativeLayout mRlBdb;
    @BindView(R.id.lin_haodian)
    LinearLayout mLinHaodian;
    @BindView(R.id.lin_jingpin)
    LinearLayout mLinJingpin;
    @BindView(R.id.lin_xinpin)
    LinearLayout mLinXinpin;

    /**
     * Image URLs for the main carousel, cleared and rebuilt in setBanner in the same order as the
     * server list, so a banner position indexes both.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Image URLs for the recommended-shop carousel, rebuilt by setShopBanner in the same order as
     * the shop list.
     */
    private List<String> imgs2 = new ArrayList<>();
    private ProductListAdapter adapter;
    private HomeProductAdapter adapter2;
    /**
     * Backing list for the horizontal list; it is cleared and refilled in place by
     * getHomeProduct(1), and its click listener reads items from it by position.
     */
    private List<NewProductInfo> newList = new ArrayList<>();
    /**
     * Backing list for the two-column grid, refilled in place by getHomeProduct(2) and read by
     * position in its click listener.
     */
    private List<NewProductInfo> hotList = new ArrayList<>();
    /**
     * Countdown items; their flags and currentTime are set when loaded and then changed once a
     * second by message 10 in onHandleMsg.
     */
    private List<NewProductInfo> qiangList = new ArrayList<>();
    private QianggouAdapter mQiangadapter;
    /**
     * Page URL taken from the last successful authorization query; dialog choices 2 and 3 open it.
     */
    private String yemianurl;
    private AuthorizeAffirmDialog authorizeAffirmDialog;
    /**
     * Set to 1, 2 or 3 by the authorization query that ran last, and passed to the confirm
     * dialog's setType before it is shown.
     */
    private int leixing = 1;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;


    /**
     * Holder for the one shared fragment handed out by getInstance.
     */
    private static ShopingHomeFragment instance;

    public ShopingHomeFragment() {

    }

    /**
     * Creates the fragment on first call and returns that same object on every later call.
     */
    public static ShopingHomeFragment getInstance() {
        if (instance == null) {
            instance = new ShopingHomeFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shopinghome;
    }

    @Override
    protected void initView() {
        // Load-more is off because every section is replaced as a whole; pull-to-refresh is the
        // only gesture that reloads.
        mSmartRef.setEnableLoadMore(false);
        // All six requests start at once and finish in any order. Five of them end the refresh
        // indicator, so it stops at whichever of those responds first.
        findIndexIconList();//首页图标接口
        getHomeLunbotu();//首页轮播接口
        getHomeProduct(1);//首页新品
        getHomeProduct(2);//首页精品
        getHomeQianggou();//首页抢购
        getHomeShop();//获取推荐好店
        // The adapter is built over newList itself, which later responses clear and refill in
        // place without replacing the list.
        adapter = new ProductListAdapter(getActivity(), newList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Passes the product id, owner id and live status of the tapped item; type -1 is the same
        // value that the grid below sends.
        adapter.setOnItemClickListener(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), ProductDetailTwoActivity.class);
                intent.putExtra("goodsId", newList.get(pos).getId());
                intent.putExtra("liveUserId", newList.get(pos).getLiveUserId());//商品所属用户id
                intent.putExtra("type", -1);
                intent.putExtra("liveStatus", newList.get(pos).getLiveStatus());
                startActivity(intent);

            }
        });
        adapter2 = new HomeProductAdapter(getActivity(), hotList, 1);
        // Two-column staggered grid. Nested scrolling is off so the outer NestedScrollView scrolls
        // it together with the rest of the page.
        mRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView2.setAdapter(adapter2);
        mRecyclerView2.setNestedScrollingEnabled(false);
        adapter2.setOnItemClickListener(new HomeProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), ProductDetailTwoActivity.class);
                intent.putExtra("goodsId", hotList.get(pos).getId());
                intent.putExtra("type", -1);
                intent.putExtra("liveStatus", hotList.get(pos).getLiveStatus());
                intent.putExtra("liveUserId", hotList.get(pos).getLiveUserId());
                startActivity(intent);
            }
        });
    }


    /**
     * Hands every activity result to the auth library's CallbackContext, so the login that
     * authorizeConfirm starts can deliver its outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //注册回调
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取首页轮播
     */
    private void getHomeLunbotu() {
        // Sends only the common request fields from RequestUtil, since a null map adds no
        // parameters of its own.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable<HomeSlideshowInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qeyRecommendGoodsinfoList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeSlideshowInfo>() {
            @Override
            public void onSuccess(final HomeSlideshowInfo homeSlideShowInfo) {
                // Views are null after unbind in onDestroyView, and a late response can still
                // arrive then.
                if (mSmartRef == null) {
                    return;
                }
                // Both finish calls are made on success and on failure so the indicator cannot
                // stay spinning whichever way the request ends.
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                setBanner(homeSlideShowInfo.getObj());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast comes before the view check, so the message still shows after the
                // views are gone.
                ToastUtils.showShort(msg);
                if (mSmartRef == null) {
                    return;
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    /**
     * 获取首页图标接口
     */
    private void findIndexIconList() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable<HomeIconInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).findIconList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeIconInfo>() {
            @Override
            public void onSuccess(final HomeIconInfo detail) {
                // rel_fenlei stands in for all bound views; if it is null, unbinding has already
                // happened and none of them can be touched.
                if (rel_fenlei == null) {
                    return;
                }
                // Success means the status string "200"; any other status, or a null response,
                // hides the whole icon section as the else branch does.
                if (detail != null && "200".equals(detail.getStatus())) {
                    // An empty icon list hides the section but still falls through to set the
                    // background and an empty adapter.
                    if (detail.getObj().getList().size() == 0) {
                        rel_fenlei.setVisibility(View.GONE);
                    } else {
                        rel_fenlei.setVisibility(View.VISIBLE);
                    }
                    //判断背景图是否为空
                    if (!TextUtils.isEmpty(detail.getObj().getBgImgUrl())) {
                        // The background is shown only when a URL is present; type "1" loads it as
                        // an animated GIF, and any other type loads it as a still image.
                        iv_bg.setVisibility(View.VISIBLE);
                        //为1时为gif动图
                        if ("1".equals(detail.getObj().getType())) {
                            Glide.with(getActivity()).asGif().load(detail.getObj().getBgImgUrl()).into(iv_bg);
                        } else {
                            GlideUtil.setImgUrl(getActivity(), detail.getObj().getBgImgUrl(), iv_bg);
                        }
                    } else {
                        iv_bg.setVisibility(View.GONE);
                    }
                    // A new adapter is made over the response's own list on every load, so the
                    // click handler below indexes the same list the grid shows.
                    HomeFenleiAdapter adapter = new HomeFenleiAdapter(getActivity(), detail.getObj().getList());
                    mGvFenlei.setAdapter(adapter);
                    mGvFenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Repeated taps within the FastClickUtil window are dropped, so one
                            // tap cannot open two screens.
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            HomeIconInfo.ObjBean.ListBean listBean = detail.getObj().getList().get(position);
                            if (listBean != null) {
                                // Dispatch is on the server's icon code. Codes with no case,
                                // including new ones, do nothing; two codes only show the
                                // l_kaifang string.
                                switch (listBean.getIconCode()) {
                                    case "jipiaoyuding":
                                        ToastUtils.showShort(getString(R.string.l_kaifang));
                                        break;
                                    case "pingduoduo":   //拼多多
                                        Intent intentj = new Intent(mActivity, TaobaoWebAcitivity.class);
                                        intentj.putExtra("INTENT_KEY_URL", Constant.Pingduoduo);
                                        intentj.putExtra("INTENT_KEY_TITLE", APP.getContext().getString(R.string.pinduoduo));
                                        startActivity(intentj);
                                        break;
                                    case "jingdongshangcheng":  //京东
                                        ToastUtils.showShort(getString(R.string.l_kaifang));
                                        break;
                                    case "taobaowang":  //淘宝
                                        // Same gate as the rel_taobao button: a user who is not
                                        // logged in gets the login screen, and otherwise the
                                        // authorization query for type "1" runs.
                                        if (LoginUtils.isLogin()) {
                                            getAuthorizationState("1");
                                        } else {
                                            LoginUtils.showLogin(getActivity());
                                        }
                                        break;
                                    case "huoquqianggou":  //抢购
                                        Intent intent2 = new Intent(getActivity(), PanicBuyingActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case "youxuanxinpin":  //优选新品
                                        Intent intent3 = new Intent(getActivity(), OptimizationProductActivity.class);
                                        intent3.putExtra("type", 1);
                                        startActivity(intent3);
                                        break;
                                    case "remaijingpin":   //热卖精品
                                        Intent intent4 = new Intent(getActivity(), OptimizationProductActivity.class);
                                        intent4.putExtra("type", 2);
                                        startActivity(intent4);
                                        break;
                                    case "jingxuanhaodian":
                                        Intent intent5 = new Intent(getActivity(), ChoicenessShopActivity.class);
                                        startActivity(intent5);
                                        break;
                                }
                            }
                        }
                    });
                } else {
                    // A non-200 status hides the grid so a stale or empty section is not left on
                    // screen.
                    rel_fenlei.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure also hides the grid, but unlike the other loaders it neither toasts nor
                // ends the refresh.
                if (rel_fenlei != null) {
                    rel_fenlei.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 获取首页新品（type 1）和精品（type 2）
     */
    private void getHomeProduct(final int type) {
        // Request fields for the product lists: the list type as a string, empty ordering fields,
        // and the saved city coordinates.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type + "");
        map.put("orderWord", "");
        map.put("orderType", "");
        map.put("longitude", AccountUtils.getCityLng());
        map.put("latitude", AccountUtils.getCityLat());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryRecommendListByType(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(final HomeproductInfo homeProductInfo) {
                if (mSmartRef == null) {
                    return;
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Type 2 fills the grid (hotList, mLinJingpin). Every other value, in practice 1,
                // fills the horizontal list (newList, mLinXinpin).
                if (type == 2) {
                    // Each section is hidden when its result is empty; getObj() is assumed
                    // non-null here, unlike in the countdown loader.
                    mLinJingpin.setVisibility(homeProductInfo.getObj().size() == 0 ? View.GONE : View.VISIBLE);
                    hotList.clear();
                    hotList.addAll(homeProductInfo.getObj());
                    adapter2.notifyDataSetChanged();
                } else {
                    // The list is cleared and refilled, not swapped, so the adapter and click
                    // listener keep working on the same object.
                    mLinXinpin.setVisibility(homeProductInfo.getObj().size() == 0 ? View.GONE : View.VISIBLE);
                    newList.clear();
                    newList.addAll(homeProductInfo.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (mSmartRef == null) {
                    return;
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    /**
     * 获取首页抢购商品
     */
    private void getHomeQianggou() {
        Map<String, Object> map = new HashMap<>();
        // The countdown request sends an empty type.
        map.put("type", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryRushBuyGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(final HomeproductInfo homeProductInfo) {
                if (mSmartRef == null) {
                    return;
                }
                // Clears anything pending on the handler, including an earlier tick loop. Without
                // this, each refresh would start another loop and the countdowns would fall by
                // 2000 or more per second.
                getHandler().removeCallbacksAndMessages(null);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // A null body or list leaves the old items in place, but the tick loop stays
                // stopped because it was cleared above.
                if (homeProductInfo != null && homeProductInfo.getObj() != null) {

                    // The list is rebuilt from scratch; mRlBdb is hidden when the server returns
                    // no items.
                    qiangList.clear();
                    if (homeProductInfo.getObj().size() == 0) {
                        mRlBdb.setVisibility(View.GONE);
                    } else {
                        mRlBdb.setVisibility(View.VISIBLE);
                    }
                    qiangList.addAll(homeProductInfo.getObj());
                    // Sorts each item by server time. If nowTime is past endTime it has ended,
                    // with both flags false and currentTime 0. If nowTime is before startTime, it
                    // is waiting, with isJuLiToSy true and currentTime = startTime - nowTime.
                    // Otherwise it is running, with isSelect true and currentTime = endTime -
                    // nowTime. Example: now 10000, start 4000, end 70000 is running, so
                    // currentTime becomes 60000.
                    for (int i = 0; i < qiangList.size(); i++) {

                        long nowTittime = qiangList.get(i).getNowTime();
                        long startTime = qiangList.get(i).getStartTime();
                        long endTime = qiangList.get(i).getEndTime();

                        if (nowTittime > endTime) {  //已过活动
                            qiangList.get(i).isJuLiToSy = false;
                            qiangList.get(i).isSelect = false;
                            qiangList.get(i).currentTime = 0;

                        } else if (nowTittime < startTime) { //未到活动时间
                            qiangList.get(i).isJuLiToSy = true;
                            qiangList.get(i).isSelect = false;
                            qiangList.get(i).currentTime = startTime - nowTittime;
                        } else {  //活动中
                            qiangList.get(i).isJuLiToSy = false;
                            qiangList.get(i).isSelect = true;
                            qiangList.get(i).currentTime = endTime - nowTittime;
                        }
                    }
                    // A three-column grid. A new adapter is built each load over the rebuilt
                    // qiangList, which message 10 then keeps updating.
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                    mQianggou.setNestedScrollingEnabled(false);
                    mQianggou.setLayoutManager(manager);
                    mQiangadapter = new QianggouAdapter(mContext, qiangList);
                    mQianggou.setAdapter(mQiangadapter);

                    // The first tick is posted one second later; message 10 then re-posts itself,
                    // so one load starts exactly one loop.
                    getHandler().postDelayed(new Runnable() {
                        public void run() {

                            getHandler().sendEmptyMessage(10);

                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (mSmartRef == null) {
                    return;
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    /**
     * 首页推荐店铺
     **/
    private void getHomeShop() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable<HomeShopInfo> shopbservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).recommendShops(requestBody);
        HttpManager.get().subscriber(shopbservable, new SimpleObserver<HomeShopInfo>() {
            @Override
            public void onSuccess(final HomeShopInfo homeShopInfo) {
                if (mSmartRef == null) {
                    return;
                }
                if (homeShopInfo != null && homeShopInfo.getObj() != null && homeShopInfo.getObj().size() > 0) {
                    mRelShop.setVisibility(View.VISIBLE);
                    setShopBanner(homeShopInfo.getObj());
                } else {
                    mRelShop.setVisibility(View.GONE);
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (mSmartRef == null) {
                    return;
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    /**
     * 首页轮播设置
     *
     * @param list
     */
    private void setBanner(final List<HomeSlideshowInfo.ObjBean> list) {
        // Image URLs are taken in list order, so banner position i matches list.get(i) in the
        // click handler.
        imgs.clear();
        for (int i = 0; i < list.size(); i++) {
            imgs.add(list.get(i).getPic_url());
        }
        // The dot indicator appears only with two or more images; a single image shows none.
        mBanner.setBannerStyle(imgs.size() > 1 ? BannerConfig.CIRCLE_INDICATOR : BannerConfig.NOT_INDICATOR);
        //设置Banner图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置Banner图片来源
        mBanner.setImages(imgs);
        //设置Banner动画效果
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //是否让Banner自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播间隔时间
        mBanner.setDelayTime(3000);
        //设置指示器的位置（居中，左，右）
        mBanner.setIndicatorGravity(BannerConfig.CENTER)
                //监听图片的点击事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // collect_type picks the target: "1" opens a product list (type 3) with
                        // the banner id, "2" opens the web page, and "3" opens a shop using the id
                        // as sellerid. Any other value does nothing.
                        String type = list.get(position).getCollect_type();
                        if ("1".equals(type)) {
                            Intent intent = new Intent(getActivity(), OptimizationProductActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        } else if ("2".equals(type)) {//轮播外链
                            // A banner of type "2" with no URL is ignored instead of opening an
                            // empty page.
                            if (TextUtils.isEmpty(list.get(position).getH5_url())) {
                                return;
                            }
                            String url;
                            if (!list.get(position).getH5_url().startsWith("http")) {
                                url = "http://" + list.get(position).getH5_url();
                            } else {
                                url = list.get(position).getH5_url();
                            }
                            Intent intent = new Intent(getActivity(), WebAcitivity.class);
                            intent.putExtra("INTENT_KEY_URL", url);
                            intent.putExtra("from", "");
                            intent.putExtra("id", list.get(position).getId());
                            getActivity().startActivity(intent);
                        } else if ("3".equals(type)) {//轮播商家
                            Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                            intent.putExtra("sellerid", list.get(position).getId());
                            getActivity().startActivity(intent);
                        }
                    }
                }).start();
    }

    /**
     * 首页推荐好店轮播设置
     *
     * @param list
     */
    private void setShopBanner(final List<HomeShopInfo.ObjBean> list) {
        // Shop carousel images come from each shop's video cover URL, in list order.
        imgs2.clear();
        for (int i = 0; i < list.size(); i++) {
            imgs2.add(list.get(i).getVideoImgUrl());
        }
        // As in the main carousel, the indicator is shown only for two or more shops.
        mBannerHaodian.setBannerStyle(list.size() > 1 ? BannerConfig.CIRCLE_INDICATOR : BannerConfig.NOT_INDICATOR);
        //设置Banner图片加载器
        mBannerHaodian.setImageLoader(new GlideImageLoader());
        //设置Banner图片来源
        mBannerHaodian.setImages(imgs2);
        //是否让Banner自动轮播
        mBannerHaodian.isAutoPlay(true);
        //设置轮播间隔时间
        mBannerHaodian.setDelayTime(3000);
        //设置指示器的位置（居中，左，右）
        mBannerHaodian.setIndicatorGravity(BannerConfig.CENTER)
                //监听图片的点击事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // For shops the seller id passed on is the item's userId, not an id field
                        // as in the main carousel.
                        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                        intent.putExtra("sellerid", list.get(position).getUserId());
                        getActivity().startActivity(intent);
                    }
                }).start();
    }

    @Override
    protected void initListener() {
        // This fragment handles both gestures: refresh reloads everything, and load-more only
        // closes its indicator.
        mSmartRef.setOnRefreshListener(this);
        mSmartRef.setOnLoadMoreListener(this);
        // Enables pull-to-refresh only when the page is at either edge, so dragging in the middle
        // of the page scrolls instead of refreshing.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener can still fire after unbinding, when mScrollView is null.
                if (mScrollView == null) {
                    return;
                }
                // Example: content 2000 tall, viewport 800, scrollY 1200 gives 1200 + 800 = 2000,
                // the bottom, so refresh is enabled; scrollY 0 is the top. Any other offset
                // disables it.
                if ((mScrollView.getScrollY() + mScrollView.getHeight()) == mScrollView.getChildAt(0).getMeasuredHeight() || mScrollView.getScrollY() == 0) {
                    mSmartRef.setEnabled(true);
                } else {
                    mSmartRef.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @BindView field, which is why the network callbacks and the scroll listener
        // check a view before touching the UI.
        unbinder.unbind();
    }

    @OnClick({R.id.rel_qianggou, R.id.rel_youxuan, R.id.rel_jipiao, R.id.rel_jingdong, R.id.rel_pinduoduo, R.id.rel_taobao,
            R.id.iv_jinru, R.id.rel_remai, R.id.rel_jingxuan, R.id.xinpin_more, R.id.shop_more, R.id.jingpin_more, R.id.text_status})
    public void onViewClicked(View view) {
        // Several ids share a target: iv_jinru, rel_qianggou and text_status all open
        // PanicBuyingActivity; the youxuan and remai rows match their "more" links with type 1 and
        // 2.
        switch (view.getId()) {
            case R.id.iv_jinru:
            case R.id.rel_qianggou:
                startActivity(new Intent(getActivity(), PanicBuyingActivity.class));
                break;
            case R.id.rel_youxuan:
            case R.id.xinpin_more:
                Intent intentn = new Intent(getActivity(), OptimizationProductActivity.class);
                intentn.putExtra("type", 1);
                startActivity(intentn);
                break;
            // Three of the entry rows only show the l_kaifang string and open nothing.
            case R.id.rel_jipiao:
                ToastUtils.showShort(getString(R.string.l_kaifang));
                break;
            case R.id.rel_jingdong:
                ToastUtils.showShort(getString(R.string.l_kaifang));
                break;
            case R.id.rel_pinduoduo:
                ToastUtils.showShort(getString(R.string.l_kaifang));
                break;
            case R.id.rel_jingxuan:
            case R.id.shop_more:
                startActivity(new Intent(getActivity(), ChoicenessShopActivity.class));
                break;
            // Logged-in users go to the authorization query for type "1", whose reply is
            // dispatched through TAOBAO_TYPE or JD_TYPE below; others get the login screen.
            case R.id.rel_taobao:
                if (LoginUtils.isLogin()) {
                    getAuthorizationState("1");
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case R.id.text_status:
                startActivity(new Intent(getActivity(), PanicBuyingActivity.class));
                break;
            case R.id.jingpin_more:
            case R.id.rel_remai:
                Intent intent2 = new Intent(getActivity(), OptimizationProductActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Handler what-codes for opening the Constant.Taobao page and for showing the authorization
     * dialog; message 10 is the countdown tick and is kept apart from both.
     */
    private static final int TAOBAO_TYPE = 200;
    private static final int JD_TYPE = 201;


    /**
     * 逻辑处理
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);

        // Handles the what-codes this fragment sends through getHandler(): the two authorization
        // outcomes and the countdown tick.
        switch (msg.what) {
            case TAOBAO_TYPE:
                Intent intent = new Intent(mActivity, TaobaoWebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.Taobao);
                startActivity(intent);
                break;
            //弹出授权确认框
            case JD_TYPE:
                // A new dialog is made on each JD_TYPE message and kept in authorizeAffirmDialog
                // so applyAuthorization can close it after a successful bind.
                authorizeAffirmDialog = new AuthorizeAffirmDialog(getActivity(), new AuthorizeAffirmDialog.AuthorizeConfirmInterface() {
                    @Override
                    public void authorizeConfirm(int type) {
                        // Choice 1 starts the library login and reports the result to the server.
                        // Choices 2 and 3 open yemianurl with different titles, so they depend on
                        // an earlier query having set it.
                        switch (type) {
                            case 1:
                                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                alibcLogin.showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int i, String s, String nick) {
                                        // The library's second string is sent as webUserId along
                                        // with the nick, under type "1".
                                        applyAuthorization("1", nick, s);//授权回调接口
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                    }
                                });

                                break;
                            case 2:
                                Intent intent2 = new Intent(mActivity, TaobaoWebAcitivity.class);
                                intent2.putExtra("INTENT_KEY_URL", yemianurl);
                                intent2.putExtra("INTENT_KEY_TITLE", APP.getContext().getString(R.string.jingdong));
                                startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent(mActivity, TaobaoWebAcitivity.class);
                                intent3.putExtra("INTENT_KEY_URL", yemianurl);
                                intent3.putExtra("INTENT_KEY_TITLE", APP.getContext().getString(R.string.pinduoduo));
                                startActivity(intent3);
                                break;
                        }
                    }
                });
                // leixing holds the value set by whichever authorization query ran last, telling
                // the dialog which variant to show.
                authorizeAffirmDialog.setType(leixing);
                authorizeAffirmDialog.showDialog();
                break;
            // Runs once a second while the loop is alive: every item's nowTime goes up 1000 and
            // currentTime down 1000, which treats the times as milliseconds.
            case 10: //更新抢购时间
                for (int i = 0; i < qiangList.size(); i++) {
                    qiangList.get(i).setNowTime(qiangList.get(i).getNowTime() + 1000);
                    qiangList.get(i).currentTime = qiangList.get(i).currentTime - 1000;

                    long startTime = qiangList.get(i).getStartTime();
                    long endTime = qiangList.get(i).getEndTime();
                    long nowTime = qiangList.get(i).getNowTime();
                    // When a waiting item passes its start, its countdown switches to the time
                    // left until the end. Example: start 5000, end 9000, now 6000 gives
                    // currentTime 3000 and clears isJuLiToSy. When nowTime equals startTime
                    // exactly, no branch matches and the flags stay as they were.
                    if (startTime < nowTime && nowTime < endTime) { //活动开始了
                        //之前在倒计时开始，改为倒计时结束
                        if (qiangList.get(i).isJuLiToSy) {
                            qiangList.get(i).currentTime = endTime - nowTime;
                            qiangList.get(i).isJuLiToSy = false;
                        }
                        qiangList.get(i).isSelect = true;
                    } else if (nowTime > endTime) { //已过活动时间
                        qiangList.get(i).isSelect = false;
                    } else if (startTime > nowTime) {//未到活动时间
                        qiangList.get(i).isSelect = false;
                    }
                }
                // One notify per tick redraws every countdown, since all items changed.
                mQiangadapter.notifyDataSetChanged();
                // Re-posting keeps the loop going; only the removeCallbacksAndMessages call in
                // getHomeQianggou stops it.
                getHandler().postDelayed(new Runnable() {
                    public void run() {
                        getHandler().sendEmptyMessage(10);
                    }
                }, 1000);

                break;

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends the load-more indicator at once, since nothing is loaded incrementally.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reissues the same six loads as initView; each replaces its own section, and the
        // countdown loader restarts the tick loop.
        getHomeLunbotu();
        findIndexIconList();//首页图标接口
        getHomeProduct(1);
        getHomeProduct(2);
        getHomeQianggou();
        getHomeShop();//获取推荐好店
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the click handler to the view BaseFragment inflated,
        // keeping the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * 查询授权信息（京东）
     */
    private void getAuthorizationState2(String orderNo) {
        // Marks the dialog variant as 2 before the request, so a JD_TYPE message triggered by this
        // reply shows that variant.
        leixing = 2;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(ShopServiceApi.class).authorizejd(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Any parse failure or null field is caught below and only printed, so a bad
                    // reply leads to no screen at all.
                    ShouQuan detail = new Gson().fromJson(s, ShouQuan.class);
                    if ("200".equals(detail.getStatus())) {
                        // The URL is stored before the switch, so dialog choices 2 and 3 can open
                        // it later.
                        yemianurl = detail.getObj().getUrl();
                        // 0 opens the returned page at once, and 1 asks for confirmation through
                        // the JD_TYPE dialog. Other values, and non-200 statuses, do nothing.
                        switch (detail.getObj().getIsAuthorization()) {
                            case 0: //直接打开返回的页面
                                Intent intent = new Intent(mActivity, TaobaoWebAcitivity.class);
                                intent.putExtra("INTENT_KEY_URL", yemianurl);
                                intent.putExtra("INTENT_KEY_TITLE", APP.getContext().getString(R.string.jingdong));
                                startActivity(intent);
                                break;
                            case 1: //弹框
                                getHandler().sendEmptyMessage(JD_TYPE);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * 查询授权信息（淘宝）
     */
    private void getAuthorizationState(String type) {
        // Sets the dialog variant to 1 before asking the server about this user's authorization.
        leixing = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(ShopServiceApi.class).appAuthorize(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

                try {
                    // Only the status string is read. "201" shows the confirm dialog and "200"
                    // opens the Constant.Taobao page; other statuses and unparsable bodies do
                    // nothing.
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");

                    if ("201".equals(status)) {     //要弹授权框
                        getHandler().sendEmptyMessage(JD_TYPE);
                    } else if ("200".equals(status)) {  //直接跳转淘宝
                        getHandler().sendEmptyMessage(TAOBAO_TYPE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * 查询授权信息（拼多多）
     */
    private void getAuthorizationState1(String type) {
        // Sets variant 3, then follows the same reply handling as getAuthorizationState2,
        // differing only in endpoint and page title.
        leixing = 3;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(ShopServiceApi.class).authorize(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    ShouQuan detail = new Gson().fromJson(s, ShouQuan.class);
                    if ("200".equals(detail.getStatus())) {
                        yemianurl = detail.getObj().getUrl();
                        switch (detail.getObj().getIsAuthorization()) {
                            case 0: //直接打开返回的页面
                                Intent intent = new Intent(mActivity, TaobaoWebAcitivity.class);
                                intent.putExtra("INTENT_KEY_URL", yemianurl);
                                intent.putExtra("INTENT_KEY_TITLE", APP.getContext().getString(R.string.pinduoduo));
                                startActivity(intent);
                                break;
                            case 1: //弹框
                                getHandler().sendEmptyMessage(JD_TYPE);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });


    }

    /**
     * 授权登录成功后回调服务端
     */
    private void applyAuthorization(String type, String nick, String webUserId) {
        // Reports the external login to the server so it can bind the account; the reply decides
        // whether the store page opens.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", type);   //(1：淘宝；2：京东；3：拼多多)
        map.put("userNick", nick);
        map.put("webUserId", webUserId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Status "200" confirms the bind, closes the dialog if one was shown, and opens
        // Constant.Taobao. Any other status shows the server's msg through showErrorCode.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(ShopServiceApi.class).appAuthCallback(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");

                    if ("200".equals(status)) {     //绑定成功 正常跳转
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_bind_success));
                        // The null check covers a bind that completes without the dialog having
                        // been created.
                        if (authorizeAffirmDialog != null) {
                            authorizeAffirmDialog.dismissDialog();
                        }
                        Intent intent2 = new Intent(getActivity(), TaobaoWebAcitivity.class);
                        intent2.putExtra("INTENT_KEY_URL", Constant.Taobao);
                        startActivity(intent2);
                    } else {                        //绑定失败
                        ToastUtils.showErrorCode(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
