/*
 * Shows live rooms of one room type, taken from the fragment arguments, in a two-column staggered
 * grid that pages in more rooms on load-more. data() posts the current page number to
 * findGscoList. On success, page 1 first clears the list, the set of seen room numbers and this
 * room type's stored records; then only rooms not yet seen are appended and saved through
 * LiveLookDao. The page field is shared by load-more, setPage, the stale-data reload on becoming
 * visible and the room-screen result. Failed requests roll the page back.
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.adapter.LiveNewListAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.activity.ScrollDbLiveActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LiveGscoFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.rv_live)
    RecyclerView recyclerView;
    private LiveNewListAdapter adapter;
    private List<LiveRoom.ObjBean> mList = new ArrayList<>();
    /**
     * Holds the room numbers already listed, so a room repeated on a later page is not added
     * twice. It is cleared together with mList whenever page 1 loads.
     */
    private Set mSetList = new HashSet();
    @BindView(R.id.layout_empty)
    LinearLayout linearLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the 1-based number of the page last requested.
     */
    private int page = 1;
    private String room_type;

    /**
     * Always stores the page, but reloads only when room_type matches this fragment's own. A call
     * sent to every page therefore reloads just the matching one, and a null room type never
     * reloads.
     */
    public void setPage(int page, String room_type) {
        this.page = page;
        if (room_type == null) {
            return;
        }
        if (room_type.equals(this.room_type)) {
            data();
        }
    }

    /**
     * Starts at creation time, so becoming visible within two minutes of creation does not trigger
     * a reload.
     */
    private long httpSuccessDat = System.currentTimeMillis();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 120000 ms is two minutes. For example, if the last success was at time t and the
            // fragment becomes visible at t plus three minutes, page 1 is reloaded.
            if (System.currentTimeMillis() - httpSuccessDat > 120000) {
                page = 1;
                data();
            }
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_gsco_live;
    }

    @Override
    protected void initView() {
        // The arguments must be present and carry "room_type"; a fragment made without arguments
        // throws here.
        room_type = getArguments().getString("room_type");
        adapter = new LiveNewListAdapter(mList, getActivity(), 0);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(
                StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //重新分配列，避免瀑布流出现空隙
                manager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; only the load-more footer pages this list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        data();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A room opens only when a user id is set and the list is not empty; otherwise the
                // login prompt is shown. The clicked position, the room type and that room's
                // liveId are passed, with request code 100.
                if (!TextUtils.isEmpty(AccountUtils.getUerId()) && mList.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ScrollDbLiveActivity.class);
                    intent.putExtra("typeId", room_type);
                    intent.putExtra("position", position);
                    intent.putExtra("liveId", mList.get(position).getLiveId());
                    startActivityForResult(intent, 100);
                } else {
                    LoginUtils.showLogin(getActivity());
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 from the room screen reloads the list from page 1.
        if (requestCode == 100 && resultCode == 101) {
            page = 1;
            data();
        }
    }

    public void data() {
        Map<String, Object> map = RequestUtil.getRequestData(page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        // This request goes to Constant.baseUrl, with the page number inside the JSON body.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).findGscoList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom mybean) {
                httpSuccessDat = System.currentTimeMillis();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }

                try {
                    // Both "200" and "204" count as success; any other status on a later page
                    // rolls the page back.
                    if (TextUtils.equals("200", mybean.getStatus()) || TextUtils.equals("204", mybean.getStatus())) {
                        // Loading the first page resets the no-more-data flag, the list, the seen
                        // set and the stored records for this room type, so rooms from an older
                        // load do not mix in.
                        if (page == 1) {
                            refreshLayout.setNoMoreData(false);
                            mList.clear();
                            mSetList.clear();
                            try {
                                LiveLookDao.getInstance().deleteRecord(room_type);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mybean.getObj() != null) {
                            try {
                                for (LiveRoom.ObjBean objBean : mybean.getObj()) {
                                    // Set.add returns false for a room number already seen. For
                                    // example, if page 1 has rooms A and B and page 2 has B and C,
                                    // only C is appended.
                                    boolean add = mSetList.add(objBean.getRoomNo());
                                    if (add) {
                                        try {
                                            LiveLookDao.getInstance().insertOrUpdate(objBean, room_type);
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
                        // A page with fewer than 20 rooms ends paging, for example a page of 13. A
                        // null object list does not end it.
                        if (mybean.getObj() != null && mybean.getObj().size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The empty view shows only when no room is listed at all.
                        if (mList.size() == 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                        } else {
                            linearLayout.setVisibility(View.GONE);
                        }
                    } else if (page > 1) {
                        page -= 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed later page is rolled back so the next load-more asks for it again; page
                // 1 stays at 1.
                if (page > 1) {
                    page -= 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request is sent. A failed request rolls it back,
        // so the next load-more asks for the same page again.
        page += 1;
        data();
    }
}
