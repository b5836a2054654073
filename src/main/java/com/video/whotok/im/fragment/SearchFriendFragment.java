/*
 * Searches users by the keyword field through a paged server request, lists the results with an
 * empty-state panel, and sends friend requests through the Tencent IM SDK. initView wires the
 * refresh and load-more listeners, builds the adapter over the shared friendList and runs the
 * first search. Refresh, load-more and the initial load all go through getFriend, which keeps the
 * current page number in the page field. Each reply replaces the list on page 1 or appends on
 * later pages, then switches between the list container and the empty panel. A successful friend
 * request restarts the search from page 1.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.im.adapter.UnFriendListAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.Unfriend;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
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

public class SearchFriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_list)
    RelativeLayout rl_list;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    private UnFriendListAdapter adapter;
    /**
     * Backing list held by the adapter as well, so it is changed in place and each change is
     * followed by notifyDataSetChanged rather than a new list being assigned.
     */
    private List<Unfriend.ListBean> friendList = new ArrayList<>();
    /**
     * Last page requested; starts at 1, onLoadMore adds one before requesting and onFailure takes
     * one back while it is above 1.
     */
    private int page = 1;
    private String groupId = "";
    /**
     * Search text read by getFriend; while it is empty no request is sent, so the call from
     * initView does nothing unless a keyword is already set.
     */
    public String keyword = "";

    private static SearchFriendFragment instance;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_friend;
    }


    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts on the empty panel; the list container becomes visible only after a 200 reply
        // leaves at least one entry in friendList.
        rl_list.setVisibility(View.GONE);
        isnull.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //建造实例
        adapter =new UnFriendListAdapter(getActivity(), friendList);
        recyclerView.setAdapter(adapter);

        // page is still 1 here, so a successful reply clears friendList before filling it.
        getFriend(page);

        adapter.setOnItemClickListener(new UnFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                // position indexes friendList directly because it is the same list the adapter
                // draws.
                intent.putExtra("user_id", friendList.get(position).getUserId());
                mContext.startActivity(intent);
            }

            @Override
            public void onAddClick(View view, Unfriend.ListBean data) {
                addFriend(data);
            }
        });
    }

    /**
     * 按关键字搜索用户
     */
    public void getFriend(int pag) {
        // A new search (page 1) resets the page that load-more advances and a failure steps back.
        page = pag;
        // Returning before showDialog means an empty keyword opens no progress dialog that would
        // need dismissing.
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        ProgressHelp.get().showDialog(getActivity());
        Map<String, Object> obj = new HashMap<>();
        // The map carries the current user's id and the keyword under "other"; it is passed with
        // the page number to RequestUtil.getRequestData and the result is serialized to a JSON
        // body.
        obj.put("userId", AccountUtils.getUerId());
        obj.put("other",keyword);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        FireGsonUtil.mapToJson(RequestUtil.getRequestData(obj, pag)));
        // The request goes to Constant.baseUrlF through ImServiceApi.findUser, and the observer's
        // onSuccess and onFailure below handle the outcome.
        Observable<Unfriend> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .findUser(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Unfriend>(getActivity()) {
            @Override
            public void onSuccess(Unfriend response) {

                // The list is cleared only for the first page, so a load-more page is appended
                // to what was shown.
                if (pag == 1) {
                    friendList.clear();
                }
                ProgressHelp.get().dismissDialog();
                try {
                    // Both finish calls are made because the same callback serves the initial
                    // search, pull-to-refresh and load-more; the null check covers a reply that
                    // arrives after the views are unbound.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // A null status would make the switch throw NullPointerException, which the
                    // catch below only prints; the finish calls have already run by then.
                    String status = response.getStatus();
                    switch (status) {
                        case "200":
                            // Example: page 1 returns 10 users, giving 10 rows; a load-more
                            // returning 5 gives 15, since page 2 does not clear the list.
                            friendList.addAll(response.getList());
                            // The check uses the accumulated list, so an empty later page keeps
                            // the earlier rows visible.
                            if (friendList.size() == 0) {
                                isnull.setVisibility(View.VISIBLE);
                                rl_list.setVisibility(View.GONE);
                            } else {
                                isnull.setVisibility(View.GONE);
                                rl_list.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            // A non-200 status on page 1 empties the list and shows the empty
                            // panel; on later pages the rows already shown stay.
                            if (pag == 1) {
                                friendList.clear();
                                isnull.setVisibility(View.VISIBLE);
                                rl_list.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                // Any non-200 reply also marks the end of data on the load-more
                                // footer.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressHelp.get().dismissDialog();
                // As in onSuccess, the views may already be unbound after onDestroyView.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; e.g. page goes 2 to 3, the request fails, page returns to 2 and the
                // next load-more requests 3 again.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 添加好友
     */
    private void addFriend(Unfriend.ListBean data) {
        //判断是否是自己
        String myId=AccountUtils.getUerId();
        // The logged-in user's id is compared with the tapped row's id; a request to oneself stops
        // here with a message.
        if(myId.equals(data.getUserId())){
            //是自己
            ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_not_myself_friend));
            return;
        }

        // The request targets the tapped user's id, uses that user's nickname as the remark and
        // passes add type 2.
        TIMFriendRequest request = new TIMFriendRequest(data.getUserId());
        request.setAddWording(APP.getContext().getString(R.string.str_gma_apply_add_friend));
        request.setRemark(data.getNickName());
        request.setAddType(2);
        // onError shows one fixed message whatever the error code.
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_user_no_exist));
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                // Code 0 counts as success and reruns the search from page 1; each other listed
                // code shows its own message, and any unlisted code shows nothing.
                switch (timFriendResult.getResultCode()) {
                    case 0:
                        //加好友成功
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_add_success));
                        page = 1;
                        getFriend(page);
                        break;
                    case 30001:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_already_friend));//此用户已是您的好友
                        break;
                    case 30010:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30014:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_you_friend_sys_max));
                        break;
                    case 30539:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_dd_audit_friend));
                        break;
                    case 30525:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_set_hmd));
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failed load-more steps it back.
        page++;
        getFriend(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list before the request clears the screen at once; the page 1 reply then
        // refills it.
        friendList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getFriend(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife unbind sets the bound view fields to null, which is why the network
        // callbacks check refreshLayout for null.
        unbinder.unbind();
    }
}
