/*
 * Shows a paged list of recommended groups the user has not joined and lets the user ask to join
 * one. initView connects the refresh and load-more listeners, gives the adapter the shared
 * chatList, and loads page 1. getListData posts the user id and page number and keeps only the
 * groups whose isInGroup is 0. A join click copies the group's fee and password flags into fields.
 * getGroupInfo uses those flags to call joinGroup directly or to open a dialog whose callbacks
 * call joinGroup later. If the server accepts a request for a group that needs neither fee nor
 * password, applyJoinGroup also applies through the IM SDK and reloads page 1.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.im.activity.GroupdetailTwoActivity;
import com.video.whotok.im.adapter.ChatGroupAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.im.view.JoinGroupDialog;
import com.video.whotok.im.view.JoinGroupSelectDialog;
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

import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, JoinGroupDialog.OnPayClickListener, JoinGroupSelectDialog.OnPayClickListener {

    /**
     * newInstance ignores its argument and returns this one object on every call after the first.
     */
    private static GroupChatFragment instance;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout mIsnull;
    /**
     * The adapter holds this same list object, so changes here followed by notifyDataSetChanged
     * are what the RecyclerView displays.
     */
    private List<GroupList.ObjBean> chatList = new ArrayList<>();
    private ChatGroupAdapter adapter;
    /**
     * The page number starts at 1. It goes up on load-more, returns to 1 on refresh or after a
     * successful join, and drops back by one when a later page fails to load.
     */
    private int page = 1;
    private String type = "";
    /**
     * Copied from the clicked group in onJoinClick. getGroupInfo and joinGroup read them, so they
     * describe the most recently clicked group.
     */
    private int isCharge, chargePeas, groupMod, isPass, maxMember;
    /**
     * groupId is set on each join click and groupName in getGroupInfo. applyJoinGroup reads both.
     */
    private String groupId = "", groupName;

    public static synchronized GroupChatFragment newInstance(String param1) {
        if (instance == null) {
            instance = new GroupChatFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_chat_group;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        // The adapter receives the chatList reference itself, not a copy, which is why every load
        // mutates chatList in place.
        adapter = new ChatGroupAdapter(getActivity(), chatList);
        recyclerView.setAdapter(adapter);
        getListData(page);
        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), GroupdetailTwoActivity.class);
                intent.putExtra("groupId", chatList.get(position).getGroupId());
                startActivity(intent);
            }

            @Override
            public void onJoinClick(View view, GroupList.ObjBean bean) {
                groupId = bean.getGroupId();
                // Values 0 and 2 both go through the join flow, 1 only shows a toast, and any
                // other value does nothing.
                switch (bean.getIsInGroup()) {
                    case 0:  //0没加入 1已加入
                    case 2:
                        isCharge = bean.getIsCharge();
                        isPass = bean.getIsPass();
                        chargePeas = bean.getChargePeas();
                        groupMod = bean.getGroupMod();
                        // The flags are assigned just before this call because getGroupInfo
                        // branches on them.
                        getGroupInfo(bean);
                        break;
                    case 1:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_enter_group));
                        break;
                }
            }
        });
    }

    private void applyJoinGroup() {
        // The request text is built from two string resources around groupName. The IM SDK result
        // arrives in the callback below.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, APP.getContext().getString(R.string.str_ffm_apply_join) + groupName + APP.getContext().getString(R.string.str_ffm_group), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Only error codes 10003 and 10007 show a message; any other error code is ignored
                // silently.
                if (code == 10003) {
                    ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_you_already_group_member));
                } else if (code == 10007) {
                    ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_manager_set_no_join));
                }
            }

            @Override
            public void onSuccess() {
                // After a successful join, the list reloads from page 1, and that load clears
                // chatList first.
                page = 1;
                getListData(page);
            }
        });
    }

    //推荐群列表
    private void getListData(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // RequestUtil.getRequestData combines the map with the page number, and the result is sent
        // as a JSON body.
        RequestBody body = RequestBody.create(JSON, FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<GroupList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .recommendGroupList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList orderList) {
                try {
                    // refreshLayout is null after unbind, so a response that arrives after the
                    // view is destroyed skips these calls.
                    if (refreshLayout != null) {
                        // Both the refresh and the load-more indicators are stopped, whichever
                        // action started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = orderList.getStatus();
                    switch (status) {
                        case "200":
                            // This is the requested page, not the field. Page 1 replaces the rows
                            // and later pages append them.
                            if (page == 1) {//刷新
                                chatList.clear();
                            }
                            for (GroupList.ObjBean bean : orderList.getObj()) {
                                // Only isInGroup 0 rows are kept. For example, if 10 rows come
                                // back and 3 have isInGroup 1, then 7 are added.
                                if (bean.getIsInGroup() == 0) {
                                    chatList.add(bean);
                                }
                            }
                            // The empty view is shown when the list is empty and hidden once a
                            // load adds rows.
                            if (chatList.size() == 0) {
                                mIsnull.setVisibility(View.VISIBLE);
                            } else {
                                mIsnull.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            // Any status other than "200" is treated as the end of the data, and
                            // further load-more is turned off.
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    // An exception here, such as from a null obj list, is printed, and chatList
                    // keeps its previous rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
                // The parameter shadows the field, so the field is written through
                // GroupChatFragment.this. A failed page 3 sets the field to 2, so the next
                // load-more asks for page 3 again.
                if (page > 1) {
                    GroupChatFragment.this.page = page - 1;
                }
            }
        });
    }

    //验证
    private void joinGroup(String psw) {

        // psw is an empty string on the direct, pay, and pay-selection paths. The current page is
        // also added into the request data.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("groupId", groupId);
        map.put("isPass", isPass + "");//0不用验证，1使用密码验证
        map.put("password", psw);
        map.put("isCharge", isCharge + "");//1使用游戏币
        map.put("statue", "0");

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");

                    switch (status) {
                        case "200":
                            // The follow-up IM SDK application runs only when the group needs
                            // neither a fee nor a password. The server's message is shown in every
                            // case.
                            if (isCharge != 1 && isPass != 1) {
                                applyJoinGroup();
                            }
                            ToastUtils.showErrorCode(msg);
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing "status" or "msg" key lands here, and nothing is
                    // shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    //根据是否收费、是否需要密码选择加群方式
    private void getGroupInfo(GroupList.ObjBean bean) {
        groupName = bean.getGroupName();
        // If both flags are 0, the user joins directly. If both are 1, a choice dialog opens. If
        // only one flag is 1, the matching single dialog opens. Any other combination, such as
        // isCharge 2, also joins directly with no password.
        if (isCharge == 0 && isPass == 0) {
            joinGroup("");
        } else if (isCharge == 1 && isPass == 1) {
            showSelectDialog(chargePeas);
        } else if (isCharge == 1) {
            showPayDialog(chargePeas);
        } else if (isPass == 1) {
            showPwdDialog();
        } else {
            joinGroup("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView, so callbacks that arrive later must check for
        // null.
        unbinder.unbind();
    }

    /**
     * Load-more requests the next page, whose rows are appended to the list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request, for example from 1 to 2. onFailure rolls it
        // back if the request fails.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clearing the list right away empties the view before the response arrives. Resetting to
        // page 1 makes the response replace the rows.
        chatList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    //显示加入游戏币对话框
    private void showPayDialog(int peas) {
        // Uses the same dialog class as showPwdDialog, differing only in its second and third
        // arguments. The listener set right after show routes the user's choice back to this
        // fragment.
        JoinGroupDialog payDialog = new JoinGroupDialog(getActivity(), peas, 1);
        payDialog.show();
        payDialog.mListener = this;
    }

    //显示密码对话框
    private void showPwdDialog() {
        JoinGroupDialog payDialog = new JoinGroupDialog(getActivity(), 0, 0);
        payDialog.show();
        payDialog.mListener = this;
    }

    //显示选择方式对话框
    private void showSelectDialog(int peas) {
        // The selection dialog reports either onPaySelectClick or onPwdSelectClick back to this
        // fragment.
        JoinGroupSelectDialog selectDialog = new JoinGroupSelectDialog(getActivity(), peas);
        selectDialog.show();
        selectDialog.mListener = this;
    }

    //密码
    @Override
    public void onPwdClick(String psw) {
        // The password typed in the dialog is sent as is with the join request.
        joinGroup(psw);
    }

    //支付
    @Override
    public void onPayClick() {
        // On the pay path no password is sent; isCharge, copied earlier, tells the server which
        // kind of join this is.
        joinGroup("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recyclerView, refreshLayout and mIsnull on the view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onPaySelectClick() {
        // When the user chooses to pay in the selection dialog, the flow matches onPayClick.
        joinGroup("");
    }

    @Override
    public void onPwdSelectClick(String psw) {
        // When the user chooses a password in the selection dialog, the flow matches onPwdClick.
        joinGroup(psw);
    }
}
