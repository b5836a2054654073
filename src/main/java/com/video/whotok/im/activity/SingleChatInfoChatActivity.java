/*
 * Shows chat info for one peer given by the "userId" extra: the avatar and nickname from the IM
 * SDK profile, plus a delete button whose visibility depends on a friendship check. The friendship
 * check starts only inside the profile request's success callback, so it runs after the profile
 * arrives. Deleting goes through a confirm dialog whose sure button calls deleteFriend. That
 * removes the friend in the SDK and, on success, notifies the app server, posts an EventBus event,
 * asks the UI kit to drop the session, deletes the local conversation and closes. Other buttons
 * clear the local messages, open the user's home page or open the report screen.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil;
import com.tencent.qcloud.uikit.operation.message.UIKitRequest;
import com.tencent.qcloud.uikit.operation.message.UIKitRequestDispatcher;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.view.CommonTipsDialog;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReporLivetActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SingleChatInfoChatActivity extends BaseActivity implements CommonTipsDialog.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Peer id from the launching intent. It is used in every SDK call, server request and outgoing
     * extra on this screen.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_chat_info;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_gda_chat_info));
        // If the extra is missing this is null, and it is still put in the lookup list below.
        userId = getIntent().getStringExtra("userId");

        List<String> list = new ArrayList<>();
        list.add(userId);
        getUsersProfile(list);

    }

    /**
     * SDK-side removal comes first. The server call and all local cleanup run only when the SDK
     * reports success; an SDK error leaves the screen open.
     */
    private void deleteFriend() {

        List<String> users = new ArrayList<>();
        users.add(userId);
        // 2: delete the friendship on both sides
        TIMFriendshipManager.getInstance().deleteFriends(users, 2, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_delete_success));
                // The server-side removal is not awaited; the screen finishes right after it is
                // sent.
                deleteFriend(userId);
                EventBus.getDefault().post(new MessageEvent(1270));
                // Dispatches a "delete" action on the UI kit's "model_session" model, with the
                // peer id as the request.
                UIKitRequest request = new UIKitRequest();
                request.setModel("model_session");
                request.setAction("delete");
                request.setRequest(userId);
                UIKitRequestDispatcher.getInstance().dispatchRequest(request);
                // Removes the C2C conversation with this peer together with its locally stored
                // messages.
                TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, userId);
                finish();

            }

        });

    }

    /**
     * Sends the current account id and the friend id to the friend-delete endpoint on
     * Constant.baseUrlF, with the body built by RequestUtil and FireGsonUtil. Both callbacks are
     * empty, so the outcome is ignored.
     */
    private void deleteFriend(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("friendId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).delete(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String info) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Requests profiles for the given ids with false as the second argument. On success the first
     * profile fills the avatar, with R.mipmap.head_icon passed alongside the URL, and the name. A
     * friendship check for userId then follows.
     */
    private void getUsersProfile(List<String> userIdList) {
        TIMFriendshipManager.getInstance().getUsersProfile(userIdList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("tag", "getUsersProfile failed: " + code + " desc");
            }

            @Override
            public void onSuccess(final List<TIMUserProfile> result) {
                Log.e("getUsersProfile", "------------" + new Gson().toJson(result));
                GlideUtil.setImgUrl(SingleChatInfoChatActivity.this, result.get(0).getFaceUrl(), R.mipmap.head_icon, iv_head);
                tv_name.setText(result.get(0).getNickName());
                TIMFriendCheckInfo checkInfo = new TIMFriendCheckInfo();
                //传入待检查的TIM号列表
                ArrayList<String> users = new ArrayList<>();
                users.add(userId);
                checkInfo.setUsers(users);
                //设置好友关系的检查类型
                checkInfo.setCheckType(2);
                TIMFriendshipManager.getInstance().checkFriends(checkInfo, new TIMValueCallBack<List<TIMCheckFriendResult>>() {
                    @Override
                    public void onSuccess(List<TIMCheckFriendResult> result) {
                        //List<>CheckFriendResult<> 即为结果，与传入的userList一一对应
                        Log.e("checkFriends", "------------" + new Gson().toJson(result));
                        if (result != null && result.size() > 0) {
                            // A result type of 0 hides the delete button and any other type shows
                            // it. Only the first result is read, since a single user was checked.
                            if (result.get(0).getResultType() == 0) {
                                if (tv_delete != null) {
                                    tv_delete.setVisibility(View.GONE);
                                }
                            } else {
                                if (tv_delete != null) {
                                    tv_delete.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.tv_delete, R.id.ll_clear, R.id.rl_info, R.id.ll_jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_delete:
                // Shows a centered dialog of type 1. The activity registers itself as the
                // listener, so the dialog's sure button leads to onSureClick and then
                // deleteFriend.
                CommonTipsDialog dialog = new CommonTipsDialog(this, 1, Gravity.CENTER
                        , APP.getContext().getString(R.string.str_sca_delete_the_friend));
                dialog.show();
                dialog.mListener = this;
                break;
            case R.id.ll_clear:
                // Clearing deletes only the local messages of the C2C conversation with this peer;
                // no friendship call is made.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
                TIMConversationExt conversationExt = new TIMConversationExt(conversation);
                conversationExt.deleteLocalMessage(new TIMCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                    }


                    @Override
                    public void onSuccess() {
                        // Also deletes the first stored session record for this user. Any
                        // exception here, such as get(0) on an empty query result, is printed and
                        // swallowed, so the toast and event below still run.
                        try {
                            SessionInfoDaoUtil sessionInfoDaoUtil = SessionInfoDaoUtil.getInstance(TUIKit.getAppContext());
                            sessionInfoDaoUtil.deleteSessionInfo(sessionInfoDaoUtil.querySessionInfo(userId).get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_delete_record));
                        EventBus.getDefault().post(new MessageEvent(1425));

                    }


                });
                break;
            case R.id.rl_info:
                // The home page gets the id under the key "user_id", a different key from the
                // "userId" this screen reads.
                startActivity(new Intent(this, PersonalHomePageActivity.class).putExtra("user_id", userId));
                break;
            case R.id.ll_jubao:
                // The report screen gets the peer id as "resourceId" and the type 1.
                Intent intent = new Intent(this, ReporLivetActivity.class);
                intent.putExtra("resourceId", userId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onCancelClick() {

    }

    /**
     * Confirming the dialog starts the SDK removal; the server call and cleanup follow only when
     * it succeeds.
     */
    @Override
    public void onSureClick() {
        deleteFriend();
    }
}
