/*
 * Shows one category of live rooms, chosen by the "room_type" argument, as a two-column staggered
 * grid that grows page by page. data() posts the room type, page and search text; a page-1
 * response clears both the shown list and the LiveLookDao cache for that type, and every success
 * appends rooms whose room number is new and stores them in that cache. The page number is shared
 * state: load-more, setPage, becoming visible and returning from the room screen all set it before
 * calling data(), and failures roll a load-more back. Tapping a room opens ScrollDbLiveActivity
 * when a user id exists, otherwise the login prompt.
 */
package com.video.whotok.live.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.db.dao.LiveLookDao;
import com.video.whotok.live.adapter.LiveNewListAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.activity.ScrollDbLiveActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LiveTypeFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.rv_live)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout linearLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<LiveRoom.ObjBean> mList = new ArrayList<>();
    private LiveNewListAdapter adapter;


    /**
     * Category from the arguments; when it is empty, the cache is keyed by a fixed literal instead
     * of this value.
     */
    private String room_type;
    /**
     * Page sent with the next request, starting at 1: page 1 replaces the list, any higher page
     * appends to it.
     */
    private int page = 1;
    private String search = "";
    /**
     * Time of the last successful response, first set when the fragment is constructed;
     * setUserVisibleHint measures against it.
     */
    private long httpSuccessDat = System.currentTimeMillis();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_type_live;
    }


    /**
     * page is always stored, but a reload happens only when the given type equals this fragment's
     * or is the literal in the second test while this fragment has none. The argument must not be
     * null, since equals is called on it.
     */
    public void setPage(int page, String room_type) {
        this.page = page;

        if (room_type.equals(this.room_type)) {
            data();
        } else if ("555555555".equals(room_type) && TextUtils.isEmpty(this.room_type)) {
            data();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 only if more than 1000*60*2 = 120000 ms have passed since the last
        // success: 90 s after a load nothing happens, 150 s after it the list is replaced.
        if (isVisibleToUser) {
            long passData = System.currentTimeMillis();
            long interval = passData - httpSuccessDat;
            if (interval > 1000 * 60 * 2) {//刷新数据
                page = 1;
                data();
            }
        }
    }

    /**
     * Room numbers shown since the last page-1 load; add returns false for a number already
     * present, so a room repeated on a later page is skipped.
     */
    private Set mSetList = new HashSet<>();

    @Override
    protected void initView() {

        // getArguments() must be non-null here; a missing "room_type" key leaves room_type null.
        room_type = getArguments().getString("room_type");
        adapter = new LiveNewListAdapter(mList, getActivity(), 0);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not close gaps on its own, so the scroll
        // listener calls invalidateSpanAssignments on each scroll-state change to have spans
        // reassigned.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-down refresh is off; page-1 reloads come only from setPage, visibility or a return
        // from the room screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        data();
    }

    @Override
    protected void initListener() {
        // Without a user id the room screen is not opened and the login prompt is shown instead.
        adapter.setOnItemClickListener((view, position) -> {
            if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ScrollDbLiveActivity.class);
                intent.putExtra("typeId", room_type);
                intent.putExtra("position", position);
                intent.putExtra("liveId", mList.get(position).getLiveId());
                intent.putExtra("infor", mList.get(position));
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100);
            } else {
                LoginUtils.showLogin(getActivity());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 for request 100 reloads from page 1; any other result keeps the
        // list.
        if (requestCode == 100 && resultCode == 101) {
            page = 1;
            data();
        }
    }

    public void data() {
        Map<String, Object> params = new HashMap<>();
        params.put("room_type", room_type);
        // userId is sent only for type "0"; with no logged-in user it is sent empty and the empty
        // view is shown before any response.
        if ("0".equals(room_type)) {
            if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                linearLayout.setVisibility(View.VISIBLE);
                params.put("userId", "");
            } else {
                params.put("userId", AccountUtils.getUerId());
            }
        }
        params.put("search", search);
        // RequestUtil.getRequestData merges these params with the page number into the map
        // serialised as the JSON body.
        Map<String, Object> packageParams = RequestUtil.getRequestData(params, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(packageParams));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom livePublicBean) {
                // Stored before the status check, so any response that reaches onSuccess restarts
                // the two-minute interval.
                httpSuccessDat = System.currentTimeMillis();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // Both "200" and "204" are treated as success; other statuses leave the list and
                // the empty view as they were, and roll a load-more's page back.
                if (TextUtils.equals("200", livePublicBean.getStatus())
                        || TextUtils.equals("204", livePublicBean.getStatus())
                ) {
                    // A page-1 response resets the no-more-data flag, the list, the seen room
                    // numbers and the cached records for this type before anything is added.
                    if (page == 1) {
                        refreshLayout.setNoMoreData(false);
                        mList.clear();
//                        集合去重
                        mSetList.clear();
                        // Cache errors are only logged, so a failed delete or insert does not stop
                        // the list from being filled.
                        try {
                            if (TextUtils.isEmpty(room_type)) {
                                LiveLookDao.getInstance().deleteRecord("tuiJiaN777");
                            } else {
                                LiveLookDao.getInstance().deleteRecord(room_type);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (livePublicBean.getObj() != null) {
                        try {
                            // Example: page 1 returns rooms with numbers A, B, A, so A and B are
                            // cached and shown and the second A is skipped; if page 2 returns B,
                            // C, only C is added.
                            for (LiveRoom.ObjBean objBean : livePublicBean.getObj()) {
                                //去重添加元素
                                if(mSetList.add(objBean.getRoomNo())){
                                    try {
                                        if (TextUtils.isEmpty(room_type)) {
                                            LiveLookDao.getInstance().insertOrUpdate(objBean, "tuiJiaN777");
                                        } else {
                                            LiveLookDao.getInstance().insertOrUpdate(objBean, room_type);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mList.add(objBean);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The raw count before duplicates are dropped decides the end: 20 rooms with
                    // two repeats still allow another load, 7 rooms end load-more, and a null obj
                    // leaves load-more on.
                    if (livePublicBean.getObj() != null && livePublicBean.getObj().size() < 20) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The empty view follows the merged list, so it hides once any page has added
                    // a room.
                    if (mList.size() == 0) {
                        linearLayout.setVisibility(View.VISIBLE);
                    } else {
                        linearLayout.setVisibility(View.GONE);
                    }
                } else if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // The page number has already been moved forward by onLoadMore, so a failed
                // load-more rolls it back for the next try.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The null check covers a response that arrives after unbind has cleared the
                // views.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is increased before the request and rolled back if the request fails.
        page++;
        data();
    }
}
