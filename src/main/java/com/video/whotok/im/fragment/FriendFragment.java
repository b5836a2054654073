/*
 * Shows the signed-in user's friend list, loaded page by page from the app's HTTP backend, above
 * two fixed rows. The first row summarises pending friend and group requests from the Tencent IM
 * SDK, and the second opens a chat with customer service. initView registers for EventBus, wires
 * the SmartRefreshLayout and adapter, and loads the first page. Pull-to-refresh resets the page
 * and reloads both the list and the request summary, while onResume reloads only the summary. The
 * summary comes from two chained SDK calls: the friend-request callback stores its count in count1
 * and then starts the group-request query, which adds unhandled group requests into count2 and
 * writes the combined badge.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.im.adapter.MyFriendListAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.FrendInfo;
import com.video.whotok.im.util.LanguageConvent;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 朋友
 */

public class FriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Read only in the item click handler: 2 returns the tapped friend's id to the calling
     * activity and finishes it, any other value opens a one-to-one chat.
     */
    public int flag;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.rl_list)
    RelativeLayout mRlList;
    @BindView(R.id.session_icon)
    CircleImageView mSessionIcon;
    @BindView(R.id.session_unRead)
    TextView mSessionUnRead;
    @BindView(R.id.session_title)
    TextView mSessionTitle;
    @BindView(R.id.session_last_msg)
    TextView mSessionLastMsg;
    @BindView(R.id.session_time)
    TextView mSessionTime;
    @BindView(R.id.session_kefu)
    CircleImageView mSessionKefu;
    @BindView(R.id.session_title_kefu)
    TextView mSessionTitleKefu;
    @BindView(R.id.rel_sys_mes)
    RelativeLayout mRelSysMes;
    @BindView(R.id.rel_sys_kefu)
    RelativeLayout mRelSysKefu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Released in onDestroyView, after which the bound view fields may be null; the asynchronous
     * callbacks below check for that before touching views.
     */
    Unbinder unbinder;

    /**
     * Single shared fragment handed out by newInstance, so every caller gets the same object and
     * the same field state.
     */
    private static FriendFragment instance;
    private MyFriendListAdapter adapter;
    /**
     * The customer service account the service row opens a chat with, as on the sessions tab.
     */
    private String userId = TUIKit.KeFuId;
    /**
     * Backing list shared with the adapter by reference; getFriendList clears it for page 1 and
     * appends for later pages, then notifies the adapter.
     */
    private List<FrendInfo.ObjBean.ListBean> friendList = new ArrayList<>();
    /**
     * 1-based page number sent with each list request; onRefresh sets it back to 1 and onLoadMore
     * increments it.
     */
    private int page = 1;
    private String type = "";
    private String groupId = "";
    /**
     * count1 holds the pending friend requests and count2 the unhandled group requests from the
     * latest getSystemData run; both are reset at its start and summed for the badge.
     */
    private int count1, count2;

    /**
     * Creates the fragment lazily on the first call and returns that same object afterwards;
     * synchronized so two first calls cannot create two fragments.
     */
    public static synchronized FriendFragment newInstance(int flag) {
        if (instance == null) {
            instance = new FriendFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view the base class returns; the unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected void initView() {
        // Guards against a second registration when initView runs again for a recreated view,
        // since EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With the footer disabled, the list reloads only through pull-to-refresh, the 1270 event
        // or the initial load.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView 布局
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets friendList itself, so later changes to the list appear after
        // notifyDataSetChanged.
        adapter = new MyFriendListAdapter(getActivity(), friendList);
        recyclerView.setAdapter(adapter);
        getFriendList();

        adapter.setOnItemClickListener(new MyFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, FrendInfo.ObjBean.ListBean bean) {
                // In picker mode the result uses code 1 with the friend id under the "userId"
                // extra.
                if (flag == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("userId", bean.getFriendId());
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                } else {
                    // Writes 1 under key "mark" in the "isGroup" preferences before opening the
                    // one-to-one chat; the customer service row does the same write.
                    SpUtils.put(getActivity(), "isGroup", "mark", 1);
                    ChatActivity.startC2CChat(getActivity(), bean.getFriendId(), bean.getNickname());
                }
            }

            @Override
            public void onItemLongClick(View view, final FrendInfo.ObjBean.ListBean bean) {
            }
        });

        mRelSysMes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // Opens the system message screen by package and class name instead of a class
                // reference.
                intent.setClassName("com.video.whotok", "com.video.whotok.im.activity.ChatDefaultMessageActivity");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {
        mRelSysKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens when the service account id is empty.
                if (TextUtils.isEmpty(userId))
                    return;
                SpUtils.put(getActivity(), "isGroup", "mark", 1);
                ChatActivity.startC2CChat(getActivity(), userId, APP.getContext().getString(R.string.ayd_kf));
            }
        });
    }

    /**
     * Posts {"userId": current user}, wrapped by RequestUtil together with the current page, as a
     * JSON body. On success, a page-1 response of 3 items replaces the list with those 3, and a
     * page-2 response of 2 more extends it to 5. An empty page shows the isnull placeholder.
     */
    private void getFriendList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ImServiceApi.class).imFriendList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<FrendInfo>() {
            @Override
            public void onSuccess(FrendInfo friendInfo) {
                // The response can arrive after onDestroyView has unbound the views, so the
                // spinners are stopped only while the layout still exists.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // A missing body or obj leaves the list and the placeholder as they were.
                if (friendInfo == null || friendInfo.getObj() == null)
                    return;
                if (isnull != null)
                    isnull.setVisibility(friendInfo.getObj().getList().size() == 0 ? View.VISIBLE : View.GONE);
                // Page 1 replaces the list, and any later page appends to it.
                if (page == 1)
                    friendList.clear();
                friendList.addAll(friendInfo.getObj().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Asks the IM SDK about the friend relation for one fixed user id and shows the SDK's error
     * description as a toast on failure.
     */
    private void checkFriend() {
        List<String> users = new ArrayList<>();
        users.add("3c2821606a5249f5b5e437d84164d6db");
        TIMFriendCheckInfo checkInfo = new TIMFriendCheckInfo();
        checkInfo.setUsers(users);
        TIMFriendshipManager.getInstance().checkFriends(checkInfo, new TIMValueCallBack<List<TIMCheckFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(List<TIMCheckFriendResult> result) {
                for (int i = 0; i < result.size(); i++) {
                }
            }
        });
    }

    /**
     * Returns the section letter for a name: the first character of its pinyin if that is an ASCII
     * letter, with its case kept, otherwise the localized "other" string. A null or empty name
     * gives a single space. For example, if getPinYin returns "zhang", the result is "z".
     */
    public String getIndex(String name) {
        if (name != null && name.length() > 0) {
            char first = LanguageConvent.getPinYin(name).charAt(0);
            String firstLetter = first + "";
            Pattern pattern = Pattern.compile("[a-zA-Z]");
            if (pattern.matcher(firstLetter).matches()) {
                return first + "";
            } else {
                return APP.getContext().getString(R.string.other);
            }
        } else {
            return " ";
        }

    }

    /**
     * Removes the friend through the IM SDK with delete type 1. On success it reloads the current
     * page of the backend list and shows a success toast.
     */
    private void deleteFriend(final String id) {
        List<String> users = new ArrayList<>();
        users.add(id);
        TIMFriendshipManager.getInstance().deleteFriends(users, 1, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onSuccess(List<TIMFriendResult> result) {

                getFriendList();
                ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_delete_success));

            }


            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Posts the current user id and the friend id to the backend delete endpoint. Unlike
     * getFriendList, the request data is built without a page number.
     */
    private void deletePenyou(String fId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("friendId", fId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ImServiceApi.class).delete(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String friendRoot) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the request summary each time the fragment resumes; the friend list itself is
        // not reloaded here.
        getSystemData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Requests the next page, which getFriendList appends to the existing rows.
        page += 1;
        getFriendList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Both calls are asynchronous and each stops the refresh spinner when it completes, so the
        // spinner can stop before the other request returns.
        page = 1;
        getSystemData();
        getFriendList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event type 1270 reloads the list using whatever page value is current.
        if (event.getType() == 1270) {
            getFriendList();
        }

    }

    /**
     * Resets both counters, then asks the SDK for up to 10 friend pendencies of type 1 starting at
     * timestamp 0. The group query starts only from this call's success callback. On error the
     * method only stops the refresh spinner, so neither the badge nor the group count is updated.
     */
    public void getSystemData() {
        count1 = count2 = 0;
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimestamp(0);
        request.setNumPerPage(10);
        request.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(request, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int code, String desc) {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(TIMFriendPendencyResponse response) {
                List<TIMFriendPendencyItem> list = response.getItems();
                // If the views are already unbound, the method returns before getGroupMember runs,
                // so count2 stays 0.
                count1 = list.size();
                if (list.size() > 0) {
                    if (mSessionUnRead == null) return;
                    mSessionUnRead.setVisibility(View.VISIBLE);
                    // The row shows the wording and time of the first item in the returned list.
                    mSessionLastMsg.setText(list.get(0).getAddWording());
                    // The SDK time is in seconds; multiplying by 1000L turns it into milliseconds
                    // as a long, avoiding int overflow.
                    Date date = new Date(list.get(0).getAddTime() * 1000L);
                    mSessionTime.setText(DateTimeUtil.getTimeFormatText(date));
                    // For now the badge shows only the friend count; the group callback overwrites
                    // it with the sum.
                    mSessionUnRead.setText(count1 + "");

                } else {
                    //当没有任何消息的时候设置
                    if (mSessionUnRead == null) return;
                    mSessionUnRead.setVisibility(View.GONE);
                    mSessionLastMsg.setText(APP.getContext().getString(R.string.zwxx_im));
                }
                getGroupMember();
            }
        });
    }

    /**
     * 获取群未决申请
     */
    private void getGroupMember() {
        // Requests up to 10 group pendencies starting at timestamp 0, matching the friend query's
        // page size.
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        param.setTimestamp(0);
        param.setNumPerPage(10);
        TIMGroupManager.getInstance().getGroupPendencyList(param, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {

            @Override
            public void onError(int code, String desc) {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc timGroupPendencyListGetSucc) {
                // On success this callback stops the refresh spinner for the summary path.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                // This uses the same null check as the friend callback, then touches the
                // views even when none of the group requests turn out to be unhandled. The block
                // below hides the badge again when both counts are zero.
                if (mSessionUnRead == null) return;
                mSessionUnRead.setVisibility(View.VISIBLE);
                List<TIMGroupPendencyItem> list = timGroupPendencyListGetSucc.getPendencies();
                if (list.size() > 0) {
                    // Each NOT_HANDLED item increments count2 and overwrites the last-message text
                    // and time, so the row ends up showing the last unhandled item in list order.
                    // For example, count1 = 2 with three group items, one of them unhandled, gives
                    // a badge of "3".
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                            count2++;
                            String content = list.get(i).getRequestMsg(); //加群或邀请文字
                            long time = list.get(i).getAddTime(); //加群或邀请时间
                            mSessionLastMsg.setText(content);
                            Date date = new Date(time * 1000L);
                            mSessionTime.setText(DateTimeUtil.getTimeFormatText(date));
                        }
                    }
                    //设置数字
                    mSessionUnRead.setText((count1 + count2) + "");
                    // When neither query found anything pending, the badge is hidden and the
                    // no-messages text replaces any earlier text.
                    if (count2 < 1 && count1 < 1) {
                        mSessionUnRead.setVisibility(View.GONE);
                        mSessionLastMsg.setText(APP.getContext().getString(R.string.zwxx_im));
                    }
                } else {
                    // An empty group list still needs this check, because the badge was made
                    // visible above regardless of the counts.
                    if (count2 < 1 && count1 < 1) {
                        mSessionUnRead.setVisibility(View.GONE);
                        mSessionLastMsg.setText(APP.getContext().getString(R.string.zwxx_im));
                    }
                }
            }
        });

    }

}
