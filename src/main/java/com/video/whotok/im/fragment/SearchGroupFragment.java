/*
 * Searches groups by keyword or group type through a paged server request, lists them with an
 * empty-state panel, and runs the join flow. A join tap copies the group's id, charge, password,
 * price and mode values into fields; getGroupInfo then uses the charge and password flags either
 * to call joinGroup at once or to open a dialog whose confirm callbacks call joinGroup with or
 * without a password. joinGroup posts the application to the server and, for a group with neither
 * charge nor password, follows with an IM applyJoinGroup call that reloads page 1 on success.
 * Tapping a row asks the IM SDK for the user's role to pick between two detail screens.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.im.activity.GroupDetailActivity;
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

public class SearchGroupFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, JoinGroupDialog.OnPayClickListener, JoinGroupSelectDialog.OnPayClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    private ChatGroupAdapter adapter;
    /**
     * Shared with the adapter, so it is only changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<GroupList.ObjBean> chatList = new ArrayList<>();
    /**
     * Last page requested; onLoadMore raises it before requesting and onFailure lowers it while
     * above 1.
     */
    private int page = 1;
    private String type = "";
    /**
     * Group chosen by the last join tap; joinGroup and applyJoinGroup both read it, so it must be
     * set before any dialog opens.
     */
    private String groupId = "";
    //加群申请弹窗参数
    private String groupName;
    /**
     * Values copied from the tapped row in onJoinClick and read later, after a dialog returns;
     * joinGroup sends isCharge and isPass as strings and checks them again on success.
     */
    private int isCharge;
    private int isPass;
    private int chargePeas;
    private int groupMod;
    public String keyword = "";
    /**
     * Group type filter; a search is sent when either this or keyword is non-empty.
     */
    public String grouptype = "";

    private static SearchGroupFragment instance;

    /**
     * Keeps one static fragment: the first call creates it and every later call returns that same
     * object.
     */
    public static synchronized SearchGroupFragment newInstance(String type) {
        if (instance == null) {
            instance = new SearchGroupFragment();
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
        // Starts on the empty panel with the whole refresh layout hidden until a reply brings at
        // least one group.
        refreshLayout.setVisibility(View.GONE);
        isnull.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //建造实例
        adapter = new ChatGroupAdapter(getActivity(), chatList);
        recyclerView.setAdapter(adapter);

        // page is still 1 here, so a successful reply replaces the list.
        getListData(page);

        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen to open depends on the user's role in the group, resolved in
                // getSelfInfo.
                getSelfInfo(chatList.get(position).getGroupId());
            }

            @Override
            public void onJoinClick(View view, GroupList.ObjBean data) {
                groupId = data.getGroupId();
                // Values 0 and 2 both enter the join flow and 1 shows a message; any other value
                // does nothing.
                switch (data.getIsInGroup()) {
                    case 0://我想加入群
                    case 2://邀请加入群
                        isCharge = data.getIsCharge();//是否支付 1.支付
                        isPass = data.getIsPass();//是否设置密码  1 设置了密码
                        chargePeas = data.getChargePeas();//加入群组需要的乐豆数
                        groupMod = data.getGroupMod();//申请入群方式
                        getGroupInfo(data);
                        break;
                    case 1:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_enter_group));//您已经是此群成员
                        break;
                }

            }
        });
    }

    /**
     * 申请加入群聊
     */
    private void applyJoinGroup(){
        // The application message wraps groupName, set by getGroupInfo from the tapped row,
        // between two string resources.
        TIMGroupManager.getInstance().applyJoinGroup(groupId,
                APP.getContext().getString(R.string.str_ffm_apply_join)+ groupName + APP.getContext().getString(R.string.str_ffm_group)
                , new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码code和错误描述desc，可以用于定位请求失败原因
                switch (code) {
                    case 10003:
                        ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_you_already_group_member));//您已经是该群成员
                        break;
                    case 10007:
                        ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_manager_set_no_join));//群管理设置不允许加入群组
                        break;
                }
            }

            @Override
            public void onSuccess() {
                //申请加群请求成功，等待群主或管理员审核
                page = 1;
                ToastUtils.showShort(APP.getContext().getString(R.string.str_ffm_apply_success));//群申请成功
                getListData(page);
            }
        });
    }

    /**
     * 查询所有群
     */
    public void getListData(int pag) {
        // A new search (page 1) resets the page that load-more advances and a failure steps back.
        page = pag;
        // Either field is enough to search; with both empty no request is sent and no dialog is
        // opened.
        if(TextUtils.isEmpty(keyword) && TextUtils.isEmpty(grouptype)){
            return;
        }
        ProgressHelp.get().showDialog(getActivity());
        Map<String, Object> obj = new HashMap<>();
        // The body carries the type filter, the keyword under "groupOther" and the user id, and
        // RequestUtil.getRequestData adds the page number.
        obj.put("type",grouptype);
        obj.put("groupOther",keyword);
        obj.put("userId", AccountUtils.getUerId());
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        FireGsonUtil.mapToJson(RequestUtil.getRequestData(obj, pag)));
        Observable<GroupList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .searchGroupnew(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList response) {

                ProgressHelp.get().dismissDialog();
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = response.getStatus();
                    switch (status) {
                        case "200":
                            // Page 1 replaces the list and later pages append; e.g. 20 groups on
                            // page 1 then 8 on page 2 give 28 rows.
                            if(pag == 1){
                                chatList.clear();
                            }
                            chatList.addAll(response.getObj());
                            adapter.notifyDataSetChanged();

                            // The check uses the accumulated list, so an empty later page keeps
                            // earlier rows visible.
                            if (chatList.size() == 0) {
                                isnull.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                isnull.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            // A non-200 status on page 1 empties the list; on later pages existing
                            // rows stay, and every such reply shows the server's msg and marks the
                            // end of data.
                            if (pag == 1) {
                                chatList.clear();
                                isnull.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_sgf_group)+ response.getMsg());
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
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
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
                // Undoes the increment from onLoadMore so the same page is requested again on the
                // next load-more; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sends the join application for the stored groupId with the stored flags and the given
     * password, which is "" when none was entered; the reply is read as raw JSON text.
     */
    private void joinGroup(String pwd) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("userId", AccountUtils.getUerId());
        obj.put("groupId", groupId);
        obj.put("isPass", isPass + "");
        obj.put("password", pwd);
        obj.put("isCharge", isCharge + "");
        //statue  0 为加入群申请
        obj.put("statue", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(obj, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // getString throws JSONException when status or msg is absent; the catch only
                    // prints it, so nothing is shown to the user.
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String msg = object.getString("msg");
                    switch (status) {
                        case "200":
                            // Only a group with neither charge nor password goes on to
                            // applyJoinGroup; both branches show the server's msg.
                            if (isCharge == 1 || isPass == 1) {  //需要支付或密码，直接入群
                                ToastUtils.showErrorCode(msg);
                            } else {
                                //不需要支付，提交申请
                                applyJoinGroup();
                                ToastUtils.showErrorCode(msg);
                            }
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; a failed load-more lowers it again.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list first clears the screen at once; the page 1 reply refills it.
        chatList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    private void getGroupInfo(GroupList.ObjBean data) {
        // groupName is stored here for the message built in applyJoinGroup.
        groupName = data.getGroupName();
        // isCharge 0 and isPass 0 join directly, both 1 open the combined dialog, only isCharge 1
        // opens the pay dialog and only isPass 1 the password dialog; any other combination falls
        // through to joinGroup(""). Example: isCharge 1, isPass 0 opens showPayDialog with
        // chargePeas.
        if (isCharge == 0 && isPass == 0) {//不需要支付，不需要密码，提交申请
            joinGroup("");
        } else if (isCharge == 1 && isPass == 1) {//既要支付，又要输入密码
            showSelectDialog(chargePeas);
        } else if (isCharge == 1) { //需要支付，弹出支付对话框
            showPayDialog(chargePeas);
        } else if (isPass == 1) { //通过输入密码验证，弹出密码验证对话框
            showPwdDialog();
        } else { //其它情况，走不需要支付，不需要密码流程
            joinGroup("");
        }
    }

    //加入群组支付
    private void showPayDialog(int chargePeas) {
        // The fragment is set as the dialog's listener, so the dialog's confirm reaches the
        // callbacks below, which call joinGroup.
        JoinGroupDialog dialog = new JoinGroupDialog(getActivity(), chargePeas, 1);
        dialog.show();
        dialog.mListener = this;
    }

    //加入群组输入密码
    private void showPwdDialog() {
        JoinGroupDialog dialog = new JoinGroupDialog(getActivity(), 0, 0);
        dialog.show();
        dialog.mListener = this;
    }

    //既要支付，又要输入密码
    private void showSelectDialog(int chargePeas) {
        JoinGroupSelectDialog dialog = new JoinGroupSelectDialog(getActivity(), chargePeas);
        dialog.show();
        dialog.mListener = this;
    }

    //确认入群申请支付
    @Override
    public void onPayClick() {
        // Confirming payment sends no password.
        joinGroup("");
    }

    //密码对话框确认
    @Override
    public void onPwdClick(String pwd) {
        // The entered password is passed on to the server request as the "password" value.
        joinGroup(pwd);
    }

    /**
     * 获取自己在群中的信息
     */
    private void getSelfInfo(final String groupId) {
        TIMGroupManager.getInstance().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {
                // An SDK error leads to the same non-member screen as role 0.
                Intent intent = new Intent(getActivity(), GroupdetailTwoActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);

            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                // Role 0 opens GroupdetailTwoActivity; any other role opens GroupDetailActivity,
                // both with the same groupId extra.
                if(timGroupSelfInfo.getRole() == 0) {//不是群成员
                    Intent intent = new Intent(getActivity(), GroupdetailTwoActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else { //已经是群成员
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }
            }
        });
    }

    //既要支付，又要输入密码 确认提交申请
    @Override
    public void onPaySelectClick() {
        // Confirming the combined dialog without a password sends an empty one.
        joinGroup("");
    }

    //输入密码并申请支付
    @Override
    public void onPwdSelectClick(String password) {
        // Confirming the combined dialog with a password forwards it to joinGroup.
        joinGroup(password);
    }
}
