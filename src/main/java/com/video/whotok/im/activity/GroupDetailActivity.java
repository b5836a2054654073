/*
 * Shows one chat group's details and lets the current user act on it according to the role the
 * server reports. getDetail fetches the group, and setInfoData caches its fields and renders every
 * view, so most actions end by calling getDetail again to refresh. Edits made in dialogs, EventBus
 * events and returning screens change the cached fields, and updateGroup sends that whole cached
 * set back to the server. Mute and host mode pair a Tencent IM SDK call with the app server's
 * forbiddenWordsByGroup endpoint, and the field groupmode tracks the result. Leaving or dissolving
 * the group deletes the local session and conversation, then closes the screen.
 */
package com.video.whotok.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.video.whotok.util.GsonUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.qcloud.uikit.greendao.SessionInfo;
import com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.adapter.AddMemberAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupDetail;
import com.video.whotok.im.mode.GroupInto;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.im.mode.GroupMemberVosBean;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.im.view.CommonTipsDialog;
import com.video.whotok.im.view.GroupMoneyDialog;
import com.video.whotok.im.view.GroupNameDialog;
import com.video.whotok.im.view.GroupPasswordDialog;
import com.video.whotok.im.view.JoinGroupDialog;
import com.video.whotok.im.view.SureDialog;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.PreviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for several dialogs through the interfaces it implements. The dialogs are
 * created in onViewClicked or showPayDialog and get this instance as their mListener, so their
 * callbacks land in the onXxxClick methods below.
 */
public class GroupDetailActivity extends BaseActivity implements GroupNameDialog.OnClickListener, GroupMoneyDialog.OnClickListener
        , GroupPasswordDialog.OnClickListener, JoinGroupDialog.OnPayClickListener, CommonTipsDialog.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_vcr)
    TextView tv_vcr;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.tv_jinyan)
    TextView tv_jinyan;
    @BindView(R.id.tv_zhuchiren)
    TextView tv_zhuchiren;
    @BindView(R.id.iv_jinyan)
    ImageView iv_jinyan;
    @BindView(R.id.iv_zhuchiren)
    ImageView iv_zhuchiren;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.iv_huodou)
    ImageView iv_huodou;
    @BindView(R.id.tv_option)
    TextView tv_option;
    @BindView(R.id.tv_group_set)
    TextView tv_group_set;
    @BindView(R.id.tv_manger_set)
    TextView tv_manger_set;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rel_comment)
    RelativeLayout rel_comment;
    @BindView(R.id.rel_video)
    CardView rel_video;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_disturb)
    ImageView iv_disturb;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_admin)
    LinearLayout ll_admin;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_dui)
    ImageView iv_dui;
    @BindView(R.id.ll_host)
    LinearLayout ll_host;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.ll_enter)
    LinearLayout ll_enter;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    /**
     * Created in initView and used by the avatar picker to request storage and camera permissions
     * before the gallery or camera is opened.
     */
    private RxPermissions mPermissions;
    private String groupId;
    private String imagePath;
    private List<GroupMemberVosBean> memberList = new ArrayList<>();
    private AddMemberAdapter adapter;
    /**
     * Picks the branch in onTextClick. It starts at 1, and the ll_nickname tap is the only place
     * in this class that sets it, to 2.
     */
    private int type = 1;
    private String groupName;
    private String groupNo;
    private long memberNum;
    /**
     * Filled by the groupMod switch in setInfoData and read only by the visitor branch of the
     * tv_delete tap, which compares it with memberNum.
     */
    private int maxMember;
    private String content;
    private int money;
    private int isCharge;
    private int isPass;
    private int isClan;//是否是战队（0：否；1：是）
    private String nickname;
    private String typeId;
    /**
     * The user's role in this group, from getGroupMemberType. The checks in this class treat -1 as
     * not a member, 0 as a plain member and 3 as the owner, and they let 1, 2 and 3 through for
     * most management actions.
     */
    private int role;
    /**
     * The member-cap tier (0, 1 or 2), taken from getGroupMod. It is a separate value from
     * groupmode below and is sent back as "groupMod" by updateGroup.
     */
    private int groupMod = 0;
    /**
     * The speaking mode, from getGroupMode. This class treats 1 as all members muted and 2 as host
     * mode, and sets 3 after mute or host mode is turned off. The mute and host buttons branch on
     * this value.
     */
    private int groupmode;
    /**
     * Local toggle state for the do-not-disturb icon. Only the iv_disturb tap changes it, flipping
     * between 0 and 1.
     */
    private int isDisturb;
    private String labelIds;
    /**
     * Sent as groupJoinOption by updateGroup. It starts at "2" and is replaced by the value chosen
     * on the join-option screen (request code 6).
     */
    private String addOption = "2";//加群方式
    private int which = 0;
    /**
     * URL of the group's intro video. When it is non-empty, setInfoData grabs a thumbnail from it,
     * and the iv_video tap passes it to the edit or preview screen.
     */
    private String mPath;
    /**
     * The current and total administrator counts for both slots, together with praisePoints, are
     * only cached from the detail response and passed on as extras when the manager settings or
     * comment screen opens.
     */
    private int currentA;
    private int currentB;
    private int totalA;
    private int totalB;
    private int praisePoints;
    /**
     * These request codes are large so they stay apart from the small codes 1 to 11 used for other
     * screens. Both groups of codes share the switches in onActivityResult.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;// 拍照
    public static final int PHOTO_REQUEST_CODE = 5001;// 相册
    public static final int CROP_PIC_REQUEST_CODE = 5003;// 图片裁剪

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initView() {
        // Binding must run before any view field is touched, including the adapter setup and
        // getDetail's asynchronous callback that fills the views.
        ButterKnife.bind(this);
        mPermissions = new RxPermissions(this);
        iv_left.setVisibility(View.VISIBLE);
        // Every request in this screen is keyed by this id. If the starting intent carries no
        // "groupId" extra, the value is null and the requests send null as the group id.
        groupId = getIntent().getStringExtra("groupId");
        recyclerView.setNestedScrollingEnabled(false);
        // Members are shown five per row. Nested scrolling is turned off above so the grid scrolls
        // together with the page around it.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        // The adapter wraps the same memberList instance that setInfoData clears and refills, so
        // positions passed to the click callbacks index into that list.
        adapter = new AddMemberAdapter(this, memberList);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Starts the first detail load. Its response arrives asynchronously and fills role,
        // groupmode and the other fields, so taps that happen before it finishes see the field
        // defaults (role 0, groupmode 0).
        getDetail();
        adapter.setOnItemClickListener(new AddMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("user_id", memberList.get(position).getUserId());
                mContext.startActivity(intent);
            }

            // The "add" cell opens the friend picker with request code 1. Only roles 1, 2 and 3
            // reach it. Visitors (-1) and any other role get a toast instead, and the picked
            // friend is handled in onActivityResult.
            @Override
            public void onAddClick(View view, int position) {
                switch (role) {
                    case -1://游客
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_no_group_no_operation));
                        break;
                    case 0://普通群成员
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_group_manager_qx));
                        break;
                    case 1:
                    case 2:
                    case 3:
                        Intent intent = new Intent(GroupDetailActivity.this, MyFriendActivity.class);
                        intent.putExtra("flag", 2);
                        startActivityForResult(intent, 1);
                        break;
                    default:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_group_manager_qx));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取群详情
     */
    private void getDetail() {
        // Sends the group id and the current user id, so the server can answer with this user's
        // role (getGroupMemberType) along with the group data.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        // Requests to Constant.baseUrlF go through FireGsonUtil and the app's RequestUtil wrapper.
        // Requests to Constant.baseUrl go through GsonUtil and the uikit RequestUtil. Each method
        // keeps its own pairing.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .queryGroupNewMessage(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail response) {
                try {
                    // Only status "200" renders the data, and every other status toasts the server
                    // message. The catch also covers exceptions thrown inside setInfoData, such as
                    // a null member list passed to addAll, so a bad payload leaves the screen
                    // partly filled instead of crashing.
                    switch (response.getStatus()) {
                        case "200":
                            setInfoData(response.getObj());
                            break;
                        default:
                            ToastUtils.showErrorCode(response.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
                ToastUtils.showShort(failMsg);
            }
        });
    }

    /**
     * 加入群
     *
     * @param userId
     */
    private void joinGroup(String userId, String statue) {
        // The fee and password fields are always sent as "0" and an empty string. statue is "1"
        // when a member invites a friend (onActivityResult case 1 and getListData) and "0" when
        // the current user confirms the pay dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("groupId", groupId);
        map.put("isPass", "0");
        map.put("password", "");
        map.put("isCharge", "0");
        map.put("statue", statue);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // getString throws JSONException when "status" or "msg" is missing. The catch
                    // then swallows it, so no toast and no refresh happen. A "200" status both
                    // toasts and reloads the details.
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            getDetail();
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
            public void onFailure(int errorCode, String failMsg) {

            }
        });
    }

    /**
     * Sends the full cached group state, not only the field that changed, so every caller must
     * update the matching field first. For example, onMoneyClick sets money and isCharge, and the
     * crop flow sets imagePath.
     */
    private void updateGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("isClan", isClan);
        map.put("type", typeId);
        map.put("content", content);
        map.put("label", labelIds);
        map.put("photo", imagePath);
        map.put("userId", AccountUtils.getUerId());
        map.put("chargePeas", money);
        map.put("isCharge", isCharge);
        map.put("groupMod", groupMod);
        map.put("groupJoinOption", addOption);
        // Uses the uikit RequestUtil built with mContext and the plain Constant.baseUrl, unlike
        // the getDetail-style requests that go to baseUrlF.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext).getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class)
                .updateNewGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the server message is shown and nothing is reloaded, so the screen
                    // keeps showing the values that were set locally before the call.
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
                ToastUtils.showShort(failMsg);
            }
        });
    }

    /**
     * 群主解散群组
     */
    private void dissolutionGroup() {
        // Only onSureClick calls this, for role 3, after the confirmation dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .dissolutionGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    // optString returns "" for a missing key, so a malformed reply skips the
                    // cleanup and only shows an empty toast instead of throwing.
                    if ("200".equals(status)) {
                        // Cleanup order on success: remove the first stored SessionInfo for this
                        // group (if there is one), delete the IM SDK conversation, post a
                        // MessageEvent of type 1988 for other screens, then finish.
                        List<SessionInfo> list = SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).querySessionInfo(groupId);
                        if (list != null && list.size() > 0) {
                            SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).deleteSessionInfo(list.get(0));
                        }
                        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
                        EventBus.getDefault().post(new MessageEvent(1988));
                        finish();
                    }
                    // The server message is toasted in every parsed case, including right after
                    // finish() on success.
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {

            }
        });

    }

    /**
     * 群成员退群
     */
    private void outGroupMember() {
        // Sends the current user as both the requester and the user leaving the group. On success
        // it runs the same session and conversation cleanup as dissolutionGroup.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("outUserId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .outGroupMember(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        List<SessionInfo> list = SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).querySessionInfo(groupId);
                        if (list != null && list.size() > 0) {
                            SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).deleteSessionInfo(list.get(0));
                        }
                        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
                        EventBus.getDefault().post(new MessageEvent(1988));
                        finish();
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {

            }
        });
    }

    /**
     * 群主转让
     *
     * @param newUserId
     */
    private void modifyGroupOwner(String newUserId) {
        // Transfers the group from the current user to newUserId. onActivityResult case 5 has
        // already rejected a transfer to oneself. On "200" the screen closes, because the cached
        // role would no longer be correct.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("oldUserId", AccountUtils.getUerId());
        map.put("newUserId", newUserId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext).getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class)
                .makeOverNewGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
                ToastUtils.showShort(failMsg);
            }
        });
    }

    // 查询被邀请用户是否已加入战队
    private void getListData(String uerId) {
        // Runs only for groups with isClan 1. It asks whether the invited user already belongs to
        // such a group before adding them, using the two-argument getRequestData overload.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", uerId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .findIsClanGRoup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupInto>() {
            @Override
            public void onSuccess(GroupInto groupInto) {
                // "200" with a non-empty list blocks the invite. "200" with an empty list goes
                // through joinGroup with statue "1". "204" invites through the IM SDK directly.
                // Any other status does nothing, and so does a network failure.
                switch (groupInto.getStatus()) {
                    case "200":
                        if (groupInto.getList().size() > 0) {// 已经加入战队
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_user_zd_group));
                        } else {// 没有加入战队
                            joinGroup(uerId, "1");
                        }
                        break;
                    case "204":
                        List<String> members = new ArrayList<>();
                        members.add(uerId);
                        // The SDK reports one TIMGroupMemberResult per invited id, and only one id
                        // is sent here. Result 1 reloads the details, while 0 and 2 only toast.
                        // onError shows the user-not-found message whatever the error code is.
                        TIMGroupManagerExt.getInstance().inviteGroupMember(groupId, members, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_user_no_exist));
                            }

                            @Override
                            public void onSuccess(List<TIMGroupMemberResult> result) {
                                for (TIMGroupMemberResult memberResult : result) {//处理加群结果
                                    switch ((int) memberResult.getResult()) {
                                        case 0:
                                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_add_fail));
                                            break;
                                        case 1:
                                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_add_success));
                                            getDetail();
                                            break;
                                        case 2:
                                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_group_num));
                                            break;

                                    }
                                }
                            }
                        });
                        break;

                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
            }

        });
    }

    /**
     * Copies the server data into the fields that later actions and updateGroup read, then updates
     * every view from them. Views that depend on role are set here, so a role change needs another
     * getDetail call to show up.
     */
    private void setInfoData(GroupDetail.ObjBean detailBean) {
        mPath = detailBean.getVideo();
        groupmode = detailBean.getGroupMode();
        // Role 3 gets the owner-only label on tv_delete here, and the group settings, manager
        // settings and admin rows further down.
        role = detailBean.getGroupMemberType();
        if (role == 3) {
            tv_delete.setText(APP.getContext().getString(R.string.qjsq_im));
        } else {
            tv_delete.setText(APP.getContext().getString(R.string.str_gda_remove_and_exit));
        }
        // Two separate checks set the mute and host buttons, so groupmode 1 shows "cancel mute"
        // with the normal host label, 2 shows "cancel host" with the normal mute label, and any
        // other value shows both in their normal state.
        if (groupmode == 1) {
            iv_jinyan.setImageResource(R.mipmap.cancel_jinyan);
            tv_jinyan.setTextColor(getResources().getColor(R.color.login_text_background));
            tv_jinyan.setText(APP.getContext().getString(R.string.qxjy_im));
        } else {
            tv_jinyan.setTextColor(getResources().getColor(R.color.text_dark_gray));
            iv_jinyan.setImageResource(R.mipmap.jinyan);
            tv_jinyan.setText(APP.getContext().getString(R.string.qtjy));
        }
        if (groupmode == 2) {
            iv_zhuchiren.setImageResource(R.mipmap.ic_cancel_zhuchi);
            tv_zhuchiren.setText(APP.getContext().getString(R.string.qxzc));
        } else {
            iv_zhuchiren.setImageResource(R.mipmap.zhuchiren);
            tv_zhuchiren.setText(APP.getContext().getString(R.string.zcms));
        }
        currentA = detailBean.getCurrentAdministratorA();
        currentB = detailBean.getCurrentAdministratorB();
        praisePoints = detailBean.getPraisePoints();
        totalA = detailBean.getTotalAdministratorA();
        totalB = detailBean.getTotalAdministratorB();
        tv_group_set.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        tv_manger_set.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        view_line.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        // The list is cleared and refilled in place instead of replaced, because the adapter was
        // created around this same instance.
        memberList.clear();
        memberList.addAll(detailBean.getGroupMemberVos());
        adapter.setData(memberList);
        isClan = detailBean.getIsClan();// 是否是战队（0：否；1：是）
        isCharge = detailBean.getIsCharge();// 是否收费（0：否；1：是）
        groupMod = detailBean.getGroupMod();
        groupName = detailBean.getName();
        groupNo = detailBean.getGroupNo();
        imagePath = detailBean.getPhoto();
        typeId = detailBean.getType() + "";
        money = detailBean.getChargePeas();
        isPass = detailBean.getIsPass();// 是否有密码（0：否；1：是）
        content = detailBean.getContent();
        // An empty or null notice hides tv_notice. The text is still set afterwards, so the hidden
        // view holds the empty value.
        if (TextUtils.isEmpty(content)) {
            tv_notice.setVisibility(View.GONE);
        } else {
            tv_notice.setVisibility(View.VISIBLE);
        }
        tv_notice.setText(content);
        // A positive fee shows the amount followed by the unit string plus the coin icon, for
        // example 30 becomes "30" plus the unit. Zero or a negative value shows the "free" text.
        if (money > 0) {
            tv_money.setText(money + APP.getContext().getString(R.string.str_gda_huo_dou));
            iv_huodou.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.text_water_red));
        } else {
            tv_money.setText(APP.getContext().getString(R.string.str_gda_free));
            iv_huodou.setVisibility(View.GONE);
            tv_money.setTextColor(getResources().getColor(R.color.text_dark_gray));
        }
        GlideUtil.setImgUrl(this, imagePath, R.mipmap.head_icon, iv_head);
        tv_name.setText(groupName);
        tv_group_name.setText(groupName);
        // The group number is shown after a localized prefix. The member count comes from
        // getGroupMemberVosSize, not from the size of the member list, which may hold fewer
        // entries.
        text_no.setText(APP.getContext().getString(R.string.str_gda_group_id) + groupNo);
        ll_admin.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        // groupMod picks the member cap: 0 is 500, 1 is 5000 and 2 is 10000. For any other value,
        // tv_total keeps its earlier text and maxMember its earlier cap.
        switch (groupMod) {
            case 0:
                maxMember = 500;
                tv_total.setText("/500" + APP.getContext().getString(R.string.str_gda_person));
                break;
            case 1:
                maxMember = 5000;
                tv_total.setText("/5000" + APP.getContext().getString(R.string.str_gda_person));
                break;
            case 2:
                maxMember = 10000;
                tv_total.setText("/10000" + APP.getContext().getString(R.string.str_gda_person));
                break;
        }
        tv_label.setText(detailBean.getLabelName());
        tv_type.setText(detailBean.getTypeName());
        labelIds = detailBean.getLabel();
        tv_nickname.setText(AccountUtils.getUserNickName());
        memberNum = detailBean.getGroupMemberVosSize();
        tv_count.setText(memberNum + "");
        // Plain members (role 0) get the "view intro video" label, and every other role gets the
        // "change" label.
        tv_vcr.setText(role == 0 ? APP.getContext().getString(R.string.ckvcr) : APP.getContext().getString(R.string.xgvcr));
        // MediaMetadataRetriever reads the video over the network, so the frame is grabbed on a
        // new thread. The Bitmap, which may be null, comes back as what=2 through the base handler
        // to onHandleMsg on the UI thread.
        if (!TextUtils.isEmpty(mPath)) {
            rel_video.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap netVideoBitmap = GroupDetailActivity.getNetVideoBitmap(mPath);
                    Message msg = new Message();
                    msg.obj = netVideoBitmap;
                    msg.what = 2;
                    getHandler().sendMessage(msg);
                }
            }).start();
        } else {
            // With no video, plain members don't see the card at all. Other roles still see it so
            // they can upload a video through iv_video.
            rel_video.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * One handler covers every clickable row. Role and groupmode checks happen here at tap time,
     * using whatever the last getDetail or mode change stored.
     */
    @OnClick({R.id.ll_password, R.id.iv_head, R.id.rel_vote, R.id.iv_disturb, R.id.rel_gift, R.id.rel_yydb,
            R.id.rel_hydb, R.id.rel_hycd, R.id.rel_yycd, R.id.rel_tuwen, R.id.ll_nickname, R.id.ll_notice,
            R.id.tv_group_set, R.id.tv_manger_set, R.id.tv_delete, R.id.ll_enter, R.id.ll_admin, R.id.rel_comment,
            R.id.iv_left, R.id.iv_video, R.id.tv_clear, R.id.rel_jinyan, R.id.rel_zhuchiren, R.id.ll_type})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_head:
                // which is set to 2 for any tap, but the photo picker opens only for role 3, so
                // other roles tapping the avatar see nothing happen.
                which = 2;
                if (role == 3) {//只有群主才能上传头像
                    initChoosePhotoDialogView();
                }
                break;
            case R.id.ll_password:
                GroupPasswordDialog passwordDialog = new GroupPasswordDialog(GroupDetailActivity.this, 1, Gravity.CENTER);
                passwordDialog.show();
                // The listener is assigned after show(), so the dialog can only report back once
                // it is already on screen. The same order is used for the other dialogs here.
                passwordDialog.mListener = this;
                break;
            case R.id.ll_nickname:
                // Setting type to 2 makes the GroupNameDialog result go to the nickname branch of
                // onTextClick.
                type = 2;
                GroupNameDialog nameDialog = new GroupNameDialog(GroupDetailActivity.this, 1, Gravity.CENTER, type);
                nameDialog.show();
                nameDialog.mListener = this;
                break;
            case R.id.ll_notice:
                intent = new Intent(this, EditNoticeActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);
                // The notice editor gets the current text and the role, and returns under request
                // code 10. onActivityResult has no case for 10, so a refresh depends on the screen
                // returning one of result codes 301 to 305.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_group_set:
                intent = new Intent(this, GroupsetActivity.class);
                intent.putExtra("groupid", groupId);
                intent.putExtra("isCharge", isCharge);
                intent.putExtra("money", money);
                intent.putExtra("isPass", isPass);
                // Request code 8, like 7, 9 and 10, has no requestCode case in onActivityResult. A
                // refresh happens only when the resultCode switch matches.
                startActivityForResult(intent, 8);
                break;
            case R.id.rel_tuwen:
                intent = new Intent(this, WendangListActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);
                startActivity(intent);
                break;
            case R.id.rel_vote:
                intent = new Intent(this, VoteListActivity.class);
                intent.putExtra("role", role);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
                break;
            case R.id.rel_gift:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.rel_jinyan:
                // Only roles 1, 2 and 3 may change the mute state. While host mode is on
                // (groupmode 2), muting is blocked until host mode is turned off.
                if (role != 3 && role != 2 && role != 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.czqyjy_vote));
                    return;
                }
                if (groupmode == 2) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_mzcro));
                    return;
                }
                // Chooses the dialog text. groupmode 1, or role 2 whatever the mode, shows the
                // first message. groupmode 3 shows the second. Any other case, such as a role-3
                // user while groupmode is 0, shows an empty message.
                String context = "";
                if (groupmode == 1 || role == 2) {
                    context = APP.getContext().getString(R.string.jcjy_im);
                } else if (groupmode == 3) {
                    context = APP.getContext().getString(R.string.qrjy_im);
                }
                SureDialog cancelDialog = new SureDialog(GroupDetailActivity.this, 1, Gravity.CENTER, context);
                cancelDialog.setClickListener(new SureDialog.OnClickListener() {
                    @Override
                    public void onSureClick() {
                        // Confirming unmutes when groupmode is 1 and mutes when it is 3. For any
                        // other groupmode the confirm does nothing. Example: groupmode 3 leads to
                        // setSilenceAll(true, true), then the server call, then groupmode becomes
                        // 1 and the button shows "cancel mute".
                        if (groupmode == 1) {
                            setSilenceAll(false, true);
                        } else if (groupmode == 3) {
                            setSilenceAll(true, true);
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                cancelDialog.show();
                break;
            case R.id.rel_zhuchiren:
                // When host mode is on, the tap turns it off at once through zhuchirenMode(false,
                // ...). Only the path that turns it on checks the role and opens the member picker
                // (userType 3, request code 11), whose pick comes back through onActivityResult.
                if (groupmode == 2) {
                    zhuchirenMode(false, "hostId");
                } else {
                    if (role != 3 && role != 2 && role != 1) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.zcrms_vote));
                        return;
                    }
                    intent = new Intent(this, GroupMemberActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("role", role);
                    intent.putExtra("groupMod", groupMod);
                    intent.putExtra("userType", 3);
                    intent.putExtra("jinyan", groupmode);
                    startActivityForResult(intent, 11);
                }
                break;
            case R.id.rel_comment:
                intent = new Intent(this, GroupCommentActivity.class);
                intent.putExtra("groupid", groupId);
                intent.putExtra("praisePoints", praisePoints);
                startActivityForResult(intent, 8);
                break;
            // The ll_admin row, which is visible only to role 3, opens the member list in pick
            // mode (userType 2). Its result under request code 5 becomes the new owner in
            // modifyGroupOwner.
            case R.id.ll_admin:
                intent = new Intent(this, GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);
                intent.putExtra("groupMod", groupMod);
                intent.putExtra("userType", 2);
                intent.putExtra("jinyan", groupmode);
                startActivityForResult(intent, 5);
                break;
            // Every role except visitors may open the full member list (userType 0). It returns
            // under request code 9, which only refreshes through the resultCode switch.
            case R.id.ll_enter:
                if (role == -1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_no_group_no_operation));
                    return;
                } else {
                    intent = new Intent(this, GroupMemberActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("role", role);
                    intent.putExtra("groupMod", groupMod);
                    intent.putExtra("userType", 0);
                    intent.putExtra("jinyan", groupmode);
                    startActivityForResult(intent, 9);
                }
                break;
            // Roles 1, 2 and 3 open the video upload screen even when no video is set yet. Other
            // roles only get the player, and only when mPath is non-empty.
            case R.id.iv_video:
                if (role == 3 || role == 2 || role == 1) {
                    intent = new Intent(this, UpdataVideoActivity.class);
                    intent.putExtra("path", mPath);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, 7);
                } else {
                    if (!TextUtils.isEmpty(mPath)) {
                        intent = new Intent(this, PreviewActivity.class);
                        intent.putExtra("url", mPath);
                        intent.putExtra("from", "shop");
                        startActivity(intent);
                    }
                }
                break;
            // The manager settings screen gets the cached administrator counts and totals so it
            // can check slot limits without fetching them again.
            case R.id.tv_manger_set:
                intent = new Intent(this, GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);
                intent.putExtra("groupMod", groupMod);
                intent.putExtra("userType", 1);
                intent.putExtra("currenta", currentA);
                intent.putExtra("currentb", currentB);
                intent.putExtra("totala", totalA);
                intent.putExtra("totalb", totalB);
                intent.putExtra("set", 1);
                startActivityForResult(intent, 9);
                break;
            case R.id.rel_yydb:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.rel_hydb:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.rel_hycd:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.rel_yycd:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.tv_delete:
                // Both dialogs call back into onSureClick, which checks role again. Roles 0, 1 and
                // 2 leave the group and role 3 dissolves it.
                switch (role) {
                    case 0:
                    case 1:
                    case 2://退出群
                        CommonTipsDialog dialog = new CommonTipsDialog(GroupDetailActivity.this,
                                1, Gravity.CENTER,
                                APP.getContext().getString(R.string.str_gda_group_exit_ok));
                        dialog.show();
                        dialog.mListener = this;
                        break;
                    case 3://解散群
                        CommonTipsDialog overDialog = new CommonTipsDialog(GroupDetailActivity.this,
                                1, Gravity.CENTER,
                                APP.getContext().getString(R.string.str_gda_group_dissolve));
                        overDialog.show();
                        overDialog.mListener = this;
                        break;
                    case -1:
                        // For a non-member, a full group is reported first. Example: groupMod 0
                        // gives maxMember 500, so a memberNum of 500 shows the "group full" toast.
                        if (memberNum >= maxMember) {
                            ToastUtils.showLong(APP.getContext().getString(R.string.str_gda_group_num_max));
                            return;
                        }
                        break;
                }
                break;
            case R.id.tv_clear:
                // Clears only the messages stored on this device for the group conversation. On
                // success it toasts and posts a MessageEvent of type 14251 for other screens.
                // Errors are ignored.
                TIMConversation conversation = TIMManager.getInstance().getConversation(
                        TIMConversationType.Group,    //会话类型：群组
                        groupId);       //会话ID
                conversation.deleteLocalMessage(new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_delete_record));
                        EventBus.getDefault().post(new MessageEvent(14251));
                    }
                });
                break;
            case R.id.iv_disturb:
                // Flips the icon's selected state together with isDisturb. A value other than 0 or
                // 1 would match neither case and stay unchanged.
                switch (isDisturb) {
                    case 0:
                        iv_disturb.setSelected(true);
                        isDisturb = 1;
                        break;
                    case 1:
                        iv_disturb.setSelected(false);
                        isDisturb = 0;
                        break;

                }
                break;
        }
    }

    @Override
    public void onTextClick(String content) {
        // Case 1 renames the group on both name views and pushes updateGroup. Case 2 only changes
        // the nickname view and the nickname field, and sends nothing to the server.
        switch (type) {
            case 1://群名
                which = 1;
                groupName = content;
                tv_name.setText(groupName);
                tv_group_name.setText(groupName);
                updateGroup();
                break;
            case 2://备注名
                nickname = content;
                tv_nickname.setText(nickname);
                break;
        }
    }

    @Override
    public void onPasswordClick(String content) {

    }

    @Override
    public void onPwdClick(String content) {

    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onMoneyClick(int money) {
        this.money = money;
        // Any value below 1 counts as free and clears isCharge. For example, 0 shows the free
        // label, while 50 shows "50" plus the unit and sets isCharge to 1. Both fields are set
        // before updateGroup, which sends them.
        if (money < 1) {
            tv_money.setText(APP.getContext().getString(R.string.str_gda_free));
            iv_huodou.setVisibility(View.GONE);
            tv_money.setTextColor(getResources().getColor(R.color.text_dark_gray));
            isCharge = 0;
        } else {
            tv_money.setText(money + APP.getContext().getString(R.string.str_gda_huo_dou));
            iv_huodou.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.text_water_red));
            isCharge = 1;
        }
        updateGroup();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the notice view can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event 1217 only re-displays the cached content. Event 1218 carries new text, stores it
        // in content and pushes it with updateGroup.
        if (event.getType() == 1217) {
            if (TextUtils.isEmpty(content)) {
                tv_notice.setVisibility(View.GONE);
            } else {
                tv_notice.setVisibility(View.VISIBLE);
                tv_notice.setText(content);
            }
        }
        if (event.getType() == 1218) {
            content = event.getContext();
            if (TextUtils.isEmpty(content)) {
                tv_notice.setVisibility(View.GONE);
            } else {
                tv_notice.setVisibility(View.VISIBLE);
                tv_notice.setText(content);
            }
            updateGroup();
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Opens the join-fee dialog for the given amount. Confirming it reaches onPayClick, which
     * joins the current user with statue "0".
     */
    private void showPayDialog(int groupMoney) {
        JoinGroupDialog payDialog = new JoinGroupDialog(this, groupMoney, 1);
        payDialog.show();
        payDialog.mListener = this;
    }

    @Override
    public void onPayClick() {//加入群聊
        joinGroup(AccountUtils.getUerId(), "0");
    }

    @Override
    public void onSureClick() {
        // Runs when the leave or dissolve dialog is confirmed, using the role at that moment.
        // Roles outside 0 to 3 do nothing.
        switch (role) {
            case 0:
            case 1:
            case 2:
                outGroupMember();
                break;
            case 3:
                dissolutionGroup();
                break;
        }
    }

    /**
     * 选择头像的dialog弹窗
     */
    private void initChoosePhotoDialogView() {
        // Two choices, gallery or camera. Each closes the dialog and then asks for permissions.
        // The image it produces comes back through onActivityResult with PHOTO_REQUEST_CODE or
        // CAMERA_REQUEST_CODE.
        ChooseImageDialog chooseDialog = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        TextView fromFileTextView = chooseDialog.getFromFileView();
        TextView fromCameraTextView = chooseDialog.getFromCameraView();
        fromFileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.cancel();
                Disposable disposable = mPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // requestEach emits one Permission per name. Granted opens the
                                // gallery. Denied but still askable gives a toast. Permanently
                                // denied opens the app-settings dialog.
                                if (permission.granted) {
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .build().show();
                                }
                            }
                        });
                // The subscription is kept in mCompositeDisposable, which the base class owns,
                // instead of being left untracked.
                mCompositeDisposable.add(disposable);
            }
        });
        fromCameraTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.cancel();
                // requestEachCombined emits one Permission for both storage and camera. It is
                // granted only when both are granted, and the rationale flag is set if either can
                // still be asked.
                Disposable disposable = mPermissions
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get)).build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseDialog.show();
    }

    /**
     * 上传头像
     *
     * @param path
     */
    private void upLoadPic(String path) {
        // Uploads the single cropped file under "UserPhoto/" plus the current user id. Only on
        // success does the first returned path, with Constant.IMGURL in front, become imagePath,
        // and then updateGroup sends it.
        final ArrayList<String> list = new ArrayList<>();
        list.add(path);
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                imagePath = Constant.IMGURL + photoUploadUtils.getSuccessPath().get(0);
                updateGroup();
            }
        });
        photoUploadUtils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar chain: the camera or gallery result is cropped under CROP_PIC_REQUEST_CODE. The
        // crop result is shown at once with Glide and then uploaded. A cancelled step (any result
        // other than RESULT_OK) ends the chain.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case PHOTO_REQUEST_CODE:
                    // Gallery results carry the picked image in data.getData(). Camera results
                    // rely instead on the URI that PhotoUtils stored when the camera was opened.
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    Glide.with(this).load(PhotoUtils.cropImageUri).into(iv_head);
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;

            }
        }
        // This switch runs whatever the resultCode is, so the screens it handles must return the
        // data they add. A null intent makes the whole method return early, which also skips the
        // refresh switch below.
        switch (requestCode) {
            case 1://我的好友返回
                if (null == data) {
                    return;
                }
                Bundle bundle = data.getExtras();
                String userId = bundle.getString("userId");
                // A normal group (isClan 0) adds the friend directly, and a clan group (isClan 1)
                // first checks membership through getListData. Any other isClan value ignores the
                // pick.
                switch (isClan) {
                    case 0:// 不是战队，调用普通入群接口
                        joinGroup(userId, "1");
                        break;
                    case 1:// 是战队，先判断是否已加入战队
                        getListData(userId);
                        break;
                }
                break;
            case 2://选标签返回
                if (null == data) {
                    return;
                }
                // The selected dictionary entries are turned into comma-joined ids for labelIds
                // and a comma-joined display text for tv_label, then saved with updateGroup.
                List<SysDict.SysDictBean> selectList = (List<SysDict.SysDictBean>) data.getSerializableExtra("selectList");
                labelIds = StringUtils.listToString2(selectList, ',');
                tv_label.setText(StringUtils.listToString3(selectList, ','));

                updateGroup();
                break;
            case 4://选类型返回
                if (null == data) {
                    return;
                }
                SysDict.SysDictBean sysDict = (SysDict.SysDictBean) data.getSerializableExtra("label");
                // The chosen type's value becomes typeId and its label is shown, then updateGroup
                // saves it. The join option in case 6 works the same way, using addOption.
                typeId = sysDict.getValue();
                tv_type.setText(sysDict.getLabel());
                updateGroup();
                break;
            case 6://选加入方式返回
                if (null == data) {
                    return;
                }
                SysDict.SysDictBean option = (SysDict.SysDictBean) data.getSerializableExtra("option");
                addOption = option.getValue();
                tv_option.setText(option.getLabel());
                updateGroup();
                break;
            case 5://选群主返回
                if (null == data) {
                    return;
                }
                Bundle bundle2 = data.getExtras();
                String userId2 = bundle2.getString("userId");
                // Picking yourself as the new owner is rejected before any request is sent.
                if (AccountUtils.getUerId().equals(userId2)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_group_manager_not_myself));
                    return;
                }
                modifyGroupOwner(userId2);
                break;
            // The host picked from the member list turns host mode on with that member's user id.
            // A missing intent or member is ignored.
            case 11:
                if (data != null) {
                    GroupMemberInfo.ObjBean obj = (GroupMemberInfo.ObjBean) data.getSerializableExtra("member");
                    if (obj != null) {
                        zhuchirenMode(true, obj.getUserId());
                    }
                }
                break;
        }
        // Returning screens signal "reload" with result codes 301 to 305. This switch runs after
        // the requestCode handling unless an earlier case returned because data was null.
        switch (resultCode) {
            case 301:
            case 302:
            case 303:
            case 304:
            case 305://刷新群详情
                getDetail();
                break;
        }
    }

    //改变某个群的禁言状态
    private void setSilenceAll(boolean silenceAll, boolean isGlobal) {
        // Changes the group-wide mute through the IM SDK first. isGlobal decides whether the app
        // server is then updated through forbiddenWordsByGroup. Host-mode changes pass false
        // because zhuchirenMode has already called the server.
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setSilenceAll(silenceAll);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(s);
            }

            @Override
            public void onSuccess() {
                if (isGlobal) {//调用全局禁言接口
                    forbiddenWordsByGroup(silenceAll, "");
                }
            }
        });
    }

    /**
     * Sends the mute state as shutUpTime 1 or 0. Only after the server answers "200" does it
     * change groupmode (true gives 1, false gives 3) and repaint the mute button. The toast shows
     * in every parsed case.
     */
    private void forbiddenWordsByGroup(boolean shutUp, String hostId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("shutUpTime", shutUp ? 1 : 0);
        map.put("hostId", hostId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext).getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        groupmode = shutUp ? 1 : 3;
                        if (groupmode == 3) {
                            tv_jinyan.setTextColor(getResources().getColor(R.color.text_dark_gray));
                            iv_jinyan.setImageResource(R.mipmap.jinyan);
                            tv_jinyan.setText(APP.getContext().getString(R.string.qtjy));
                        } else {
                            iv_jinyan.setImageResource(R.mipmap.cancel_jinyan);
                            tv_jinyan.setTextColor(getResources().getColor(R.color.login_text_background));
                            tv_jinyan.setText(APP.getContext().getString(R.string.qxjy_im));
                        }
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
                ToastUtils.showShort(failMsg);
            }
        });
    }

    /**
     * Turns host mode on or off through the same server endpoint as muting, this time with a host
     * id. On "200" it sets groupmode to 2 or 3, repaints the host button and then changes the
     * SDK-level mute without another server call.
     */
    private void zhuchirenMode(boolean enable, String hostId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("shutUpTime", enable ? 1 : 0);
        map.put("hostId", hostId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext).getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        if (enable) {//开启主持人模式
                            groupmode = 2;
                            iv_zhuchiren.setImageResource(R.mipmap.ic_cancel_zhuchi);
                            tv_zhuchiren.setText(APP.getContext().getString(R.string.qxzc));
                            // Host mode also mutes the group in the IM SDK, and turning it off
                            // unmutes. Passing false stops setSilenceAll from posting to the
                            // server a second time.
                            setSilenceAll(true, false);
                        } else {
                            groupmode = 3;
                            iv_zhuchiren.setImageResource(R.mipmap.zhuchiren);
                            tv_zhuchiren.setText(APP.getContext().getString(R.string.zcms));
                            setSilenceAll(false, false);
                        }
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String failMsg) {
                ToastUtils.showShort(failMsg);
            }
        });
    }

    @Override
    protected void onHandleMsg(Message msg) {
        // Handles the thumbnail message sent from the frame-grab thread. The null check covers
        // messages that are still delivered after the views are gone.
        super.onHandleMsg(msg);
        if (msg.what == 2) {
            Bitmap bitmap = (Bitmap) msg.obj;
            if (iv_video != null) {
                GlideUtil.loadRoundImage(mActivity, bitmap, iv_video, 5);
            }
        }
    }

    // 取视频的一帧作为封面
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns null when the source can't be read or no frame comes back. It does network I/O,
        // so it must not run on the UI thread. setInfoData calls it from a worker thread.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<String, String>();
            // Passing an empty header map selects the network overload of setDataSource. Only
            // RuntimeException is caught, and the retriever is always released in finally.
            retriever.setDataSource(videoUrl, headers);
            // getFrameAtTime() with no arguments lets the retriever choose which frame to return.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release() is declared to throw IOException, so it has its own try. A failed release
            // is ignored and does not hide the bitmap already obtained.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }
}
