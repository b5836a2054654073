/*
 * Lists the groups that the server returns for the current user id, in a pull-to-refresh list
 * whose backing list is shared with the adapter. A refresh, a tap on the empty-state view, and
 * EventBus messages of type 1215 or 1123 all re-run the same request. Its success handler replaces
 * the list contents and switches between the list and the empty view. Tapping a row shows a toast
 * when the group's status is 0. Otherwise it records the group id in the static Contants.id and
 * opens the group chat. The views are bound by MyGroupFragment_ViewBinding and released in
 * onDestroyView.
 */
package com.video.whotok.im.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.Contants;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.im.adapter.MyChatAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupList;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll and followed by a notify call; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<GroupList.ObjBean> groupList = new ArrayList<>();
    private MyChatAdapter adapter;
    private int page = 1;
    /**
     * Holds only the fragment most recently built by newInstance, since each call overwrites it.
     */
    private static MyGroupFragment instance;
    private String type = "";

    /**
     * Builds a new fragment on every call and sets type directly on the field, not through
     * arguments.
     */
    public static MyGroupFragment newInstance(String type) {
        instance = new MyGroupFragment();
        instance.type = type;
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_chat_group;
    }

    @Override
    protected void initView() {
        // The check stops a second call of initView from registering the same subscriber again,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is wired: load-more is switched off and no load-more listener is
        // set here.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyChatAdapter(getActivity(), groupList);
        recyclerView.setAdapter(adapter);
        getListData();
        adapter.setOnItemClickListener(new MyChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A status of 0 blocks entry to the chat and only shows a toast; any other status
                // opens it.
                if (groupList.get(position).getStatus() == 0) {

                    ToastUtils.showLong(APP.getContext().getString(R.string.str_sga_shz));
                } else {
                    // The preference value and the static group id are written before the chat
                    // activity starts, so they already hold this group when that screen runs.
                    SpUtils.put(APP.getContext(), "isGroup", "mark", 0);
                    Contants.id = groupList.get(position).getGroupId();
                    ChatActivity.startGroupChat(getActivity(), groupList.get(position).getGroupId(), groupList.get(position).getGroupName());
                }

            }
        });
    }

    /**
     * Appends an entry that carries only a localized name; its other fields keep their defaults.
     */
    private void addData() {
        GroupList.ObjBean objBean = new GroupList.ObjBean();
        objBean.setGroupName(APP.getContext().getString(R.string.str_mgf_sys_notice));
        groupList.add(objBean);
    }

    @Override
    protected void initListener() {
        isnull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the empty-state view retries the same request.
                getListData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Wraps the user id with RequestUtil, serializes it to JSON, and posts it to myGroupNewList on
     * the Constant.baseUrlF host; both callbacks stop the refresh indicators.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        String jsonData = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        Observable<GroupList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).myGroupNewList(body);
        //监听注册
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList data) {
                try {
                    // The response can arrive after onDestroyView has unbound the views and set
                    // them to null, so the indicators are stopped only while they are bound.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // The status is compared as a string: only "200" changes the list, while "204"
                    // and any other code leave it untouched.
                    switch (data.getStatus()) {
                        case "200":
                            groupList.clear();
                            // With 0 groups the empty view replaces the list; with, say, 3 groups
                            // the list is shown with three rows.
                            if (data.getObj().size() == 0) {
                                isnull.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                isnull.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }

                            groupList.addAll(data.getObj());
                            // A full notify is used because the whole contents were replaced.
                            adapter.notifyDataSetChanged();
                            break;
                        case "204":
                            break;

                    }
                } catch (Exception e) {
                    // Any exception while handling the response is printed and then dropped, so
                    // the UI keeps whatever state it had reached.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // As in onSuccess, the indicators are stopped only if the views are still bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerView, refreshLayout and isnull to null, which is why the request
        // callbacks check refreshLayout first.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops both indicators and fetches nothing; page is not advanced.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared and the adapter, which shares this list, is notified at once.
        groupList.clear();
        adapter.notifyDataSetChanged();
        // Until the response arrives the list stays empty, and the success handler then stops the
        // refresh indicator.
        getListData();
    }

    /**
     * Runs on the main thread, so the reload and the view updates that follow start from the UI
     * thread; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1215 || messageEvent.getType() == 1123) {
            getListData();
        }
    }
}
