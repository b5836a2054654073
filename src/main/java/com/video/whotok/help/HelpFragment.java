/*
 * Shows a paged, filterable list of activities together with an ad banner and an artist-category
 * strip, fed by three presenters that call back into this fragment. initView creates the shared
 * lists and hands them to HelpAdapter, so every callback fills those same lists and then notifies
 * the adapter. Startup sends the ad and category requests, and onResume sends the first activity
 * request. Filter changes arrive as CategoryRequestEvent on the main thread, update the filter
 * fields and restart at page 1; refresh and load-more build the same request through getPamars
 * from the current page and filters.
 */
package com.video.whotok.help;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.help.adapter.HelpAdapter;
import com.video.whotok.help.bean.ActiveInfoRequestBean;
import com.video.whotok.help.bean.ActiveListBean;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.event.CategoryRequestEvent;
import com.video.whotok.help.impl.ActivePresentImpl;
import com.video.whotok.help.impl.AdPresentImpl;
import com.video.whotok.help.impl.CategoryPresentImpl;
import com.video.whotok.help.present.ActiveView;
import com.video.whotok.help.present.AdView;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.news.bean.Active;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AppUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives results from all three presenters through overloaded success methods that take
 * ActiveListBean, Active and CategoryBean, plus the shared error callback.
 */
public class HelpFragment extends BaseFragment implements OnItemClickListener, ActiveView, AdView, com.video.whotok.help.present.CategoryView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView rv;

    @BindView(R.id.ll_tabView)
    LinearLayout tabView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Shared with the adapter, and onItemClick indexes it by position, so it is only cleared or
     * appended to and never reassigned.
     */
    List<ActiveListBean.ActivityInfoBean> list;
    private ActivePresentImpl activePresent;

    HelpAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Rebuilt from adData on every ad response, so it always mirrors adData's icons.
     */
    List<String> images = new ArrayList<>();///定义一个存放图片的数组
    private List<SysDictBean> category;
    private List<Active.ListBean> adData;
    /**
     * Starts at 1. It is reset to 1 on resume, refresh and filter events, and raised by one on
     * each load-more.
     */
    private int page = 1;///获取发现列表的分页参数
    private String areaNum = "";///地区参数
    /**
     * Set by price events: "100-500" gives 100 and 500, "1000" gives 1000 and 0, and an empty
     * value gives 0 and 0.
     */
    private int startNum = 0;///开始价格
    private int endNum = 0;///结束价格
    private String artistType = "";///艺人参数
    private ActiveInfoRequestBean bean;
    private String range = "";

    /**
     * Once created, newInstance returns this same object on every call, so all callers share one
     * fragment and its filter state.
     */
    private static HelpFragment instance;//静态单例对象

    /**
     * synchronized so two first calls at the same time cannot create two instances.
     */
    public static synchronized HelpFragment newInstance() {
        if (instance == null) {
            instance = new HelpFragment();
        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        category = new ArrayList<>();
        adData = new ArrayList<>();
        // The area filter starts from the stored ad code until an AREA event replaces it.
        areaNum = AccountUtils.getAdCode();
        loadData();
        getCategoryType();//获取分类的类型
        if (!EventBus.getDefault().isRegistered(true)) {
            // Registration lets onEventMainThread receive filter events; onDestroyView
            // unregisters.
            EventBus.getDefault().register(this);
        }
        activePresent = new ActivePresentImpl(this);
        manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        // The adapter keeps references to these four lists, so later addAll or clear calls
        // followed by notifyDataSetChanged are how the screen updates.
        adapter = new HelpAdapter(getActivity(), list, images, category, adData);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The result is 1 or more only once item 0 has fully left the screen; at that
                // point the tab strip is shown and refilled on every scroll event, and otherwise
                // it is hidden.
                if (manager.findFirstVisibleItemPosition() >= 1) {
                    tabView.setVisibility(View.VISIBLE);
                    CategoryView.newInstance().setData(getActivity(), tabView);
                } else {
                    tabView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void loadData() {
        Map<String, Object> searchParams = new HashMap<>();
        searchParams.put("adveType", "4");
        AdPresentImpl adPresent = new AdPresentImpl(this);
        // The parameters are wrapped with the default page and sent as a JSON body.
        Map<String, Object> pamars = RequestUtil.getRequestData(searchParams, Constant.defPage);
        adPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pamars)));
    }

    /**
     * 获取艺人类型
     */
    private void getCategoryType() {
        Map<String, Object> searchParams = new HashMap<>();
        searchParams.put("type", Constant.ARTIST_CATEGORY);
        CategoryPresentImpl actionPresent = new CategoryPresentImpl(this);
        Map<String, Object> pamars = RequestUtil.getRequestData(searchParams, Constant.defPage);
        actionPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pamars)));
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 构造获取活动的参数
     *
     * @return 参数
     */
    protected ActiveInfoRequestBean getPamars(int page, String adId, String artistId, int startNum, int endNum) {
        ActiveInfoRequestBean bean = new ActiveInfoRequestBean();
        // deviceId is filled with the app version code.
        bean.setDeviceId(String.valueOf(AppUtils.getAppVersionCode()));
        bean.setMsg("");
        ActiveInfoRequestBean.ObjBean objBean = new ActiveInfoRequestBean.ObjBean();
        objBean.setPrceEnd(endNum);
        objBean.setPrceSta(startNum);
        objBean.setArdaId(adId);
        objBean.setArtistType(artistId);
        objBean.setLongitude(AccountUtils.getCityLng());
        objBean.setLatitude(AccountUtils.getCityLat());
        // range comes from the field set by distance events, not from an argument.
        objBean.setRange(range);
        bean.setObj(objBean);
        bean.setPage(page);
        bean.setToken(AccountUtils.getToken());
        return bean;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means that returning to the fragment reloads page 1 from scratch instead
        // of appending the same items again.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        activePresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objectToJson(getPamars(page, areaNum, artistType, startNum, endNum))), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is why the result callbacks check
        // refreshLayout before using it.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
        // position is used directly as an index into list.
        intent.putExtra(ActiveDetailActivity.ACTIVITYID, list.get(position).getActivityId());
        startActivity(intent);
    }


    @Override
    public void success(ActiveListBean bean) {
        // Both finish calls are made because this one callback answers refresh and load-more
        // alike.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (bean != null) {
            // "200" appends the page, "204" stops further load-more, and any other state is
            // ignored.
            switch (bean.getState()) {
                case "200":
                    list.addAll(bean.getActivityInfo());
                    adapter.notifyDataSetChanged();
                    break;
                case "204":
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
            }
        }
    }


    @Override
    public void success(Active active) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
        //将当前图片的url放到集合里
        if (images.size() != 0) {
            images.clear();
        }
        try {
            switch (active.getStatus()) {
                case "200":
                    adData.addAll(active.getList());
                    for (int i = 0; i < adData.size(); i++) {
                        images.add(adData.get(i).getAdveIcon());
                    }
                    adapter.notifyDataSetChanged();//刷新首页轮播数据
                    break;
                case "204":
                    refreshLayout.setNoMoreData(true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(CategoryBean bean) {
        // Any exception while handling the response, including null data, is only printed.
        try {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            if (bean != null) {
                switch (bean.getState()) {
                    case "200":
                        // Categories are appended, and the adapter and tab strip read from this
                        // same list.
                        category.addAll(bean.getSysDict());
                        adapter.notifyDataSetChanged();
                        break;
                    case "204":
                        refreshLayout.setNoMoreData(true);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void error(String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
        // Shows the presenter's message as a toast after stopping both loading indicators.
        MyToast.show(getActivity(), errorMsg);
    }

    ///接收消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CategoryRequestEvent event) {
        // Clearing the list and resetting the page makes filtered results replace the old ones
        // instead of following them.
        list.clear();
        page = 1;
        int type = event.type;
        String param = event.param;
        // Each event changes one filter only and the others keep their values, so filters combine
        // across events.
        if (type == Constant.AREA) {
            areaNum = param;
        } else if (type == Constant.CATEGORY) {
            artistType = param;
        } else if (type == Constant.PRICE) {
            if (param.isEmpty()) {
                startNum = 0;
                endNum = 0;
            } else {
                // Integer.valueOf throws NumberFormatException on a part that is not a number, and
                // the exception leaves this handler.
                if (param.contains("-")) {
                    String[] split = param.split("-");
                    startNum = Integer.valueOf(split[0]);
                    endNum = Integer.valueOf(split[1]);
                } else {
                    startNum = Integer.valueOf(param);
                    endNum = 0;
                }
            }
        } else if (type == Constant.DISTANCE) {
            range = param;
        }
        activePresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objectToJson(getPamars(page, areaNum, artistType, startNum, endNum))), getActivity());
        // Notifying right after the clear empties the list on screen while the request is still
        // pending.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and success appends the new items to the existing
        // list.
        page = page + 1;
        activePresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objectToJson(getPamars(page, areaNum, artistType, startNum, endNum))), getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        list.clear();
        // adData is cleared too, and loadData below fetches the ads again, so banners are not
        // doubled.
        adData.clear();
        adapter.notifyDataSetChanged();
        activePresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objectToJson(getPamars(page, areaNum, artistType, startNum, endNum))), getActivity());
        loadData();
    }
}
