/*
 * Shows pending IM requests in two lists: group join requests in the top list and friend requests
 * in the bottom one. initView attaches an adapter to each of the msgList and msgList2 fields, then
 * starts getGroupRequest and getFriendRequest. Each of those fetches pending items from the
 * Tencent IM SDK, looks up the senders' profiles and turns them into DefalutMsg rows. Accept and
 * refuse taps answer the request through the SDK and then drop the row. Group decisions are also
 * reported to the app backend through examGroupUserId, and accepted friend requests through
 * addFriend. showEmptyView replaces the list container with a placeholder once both lists are
 * empty.
 */
package com.video.whotok.im.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyMeta;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.group.GroupBaseManager;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.ChatDefaultMsgAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.DefalutMsg;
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

/**
 * Rows in both lists are addressed by the adapter position passed to the click handlers, so every
 * handler below reads and removes msgList or msgList2 entries by that index.
 */
public class ChatDefaultMessageActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.rel_empty)
    RelativeLayout rel_empty;
    @BindView(R.id.lin_list)
    LinearLayout lin_list;


    /**
     * adapter1 renders msgList (group requests) and adapter2 renders msgList2 (friend requests);
     * list edits show up only after notifyDataSetChanged on the matching adapter.
     */
    private ChatDefaultMsgAdapter adapter1, adapter2;
    private List<DefalutMsg> msgList = new ArrayList<>();
    private List<DefalutMsg> msgList2 = new ArrayList<>();
    /**
     * Starts at 0 and is replaced by the meta's next start timestamp after each successful group
     * fetch.
     */
    private long timestamp = 0;   // 本次拉取的起始时间戳，用于分页拉取


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_default_message;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Binding has to come first; iv_left, tv_center, both RecyclerViews and the layout
        // containers stay null until ButterKnife fills them here.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_cma_system_info));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(layoutManager);//设置布局管理器

        adapter1 = new ChatDefaultMsgAdapter(this, msgList);
        recyclerView.setAdapter(adapter1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);//创建布局管理
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView2.setLayoutManager(layoutManager2);//设置布局管理器
        adapter2 = new ChatDefaultMsgAdapter(this, msgList2);
        recyclerView2.setAdapter(adapter2);

        // The two fetches run independently; each one fills its own list in its SDK callback.
        getGroupRequest();
        getFriendRequest();

        // Group rows: a plain item tap does nothing, and refuse and accept act on the SDK pendency
        // item stored in the tapped row.
        adapter1.setOnItemClickListener(new ChatDefaultMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }

            /**
             * 拒绝
             */
            @Override
            public void onRefuseClick(View view, int pos)
            {
                Log.e("onRefuseClick","------"+pos);
                // Posts the progress dialog to the UI thread; it is closed in onError below or
                // when examGroupUserId's backend call returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().showDialog(ChatDefaultMessageActivity.this);

                    }
                });

                // pos must be a valid index into msgList, as delivered by adapter1 for the tapped
                // row.
                if (msgList != null && msgList.get(pos) != null){
                    // Refuses the group request held by the row's pendency item, giving a
                    // localized refusal text as the reason.
                    msgList.get(pos).getPendencyItem().refuse(APP.getContext().getString(R.string.str_cma_not_agree), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // On failure the SDK's error description is shown, and the row stays
                            // in the list so it can be tapped again.
                            ToastUtils.showShort(s);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressHelp.get().dismissDialog();

                                }
                            });
                        }

                        @Override
                        public void onSuccess() {
                            // The group and user ids are read before the row is removed, because
                            // removal shifts other rows into pos. Status "0" is what the refuse
                            // path sends to the backend, and the backend's reply closes the
                            // dialog.
                            examGroupUserId(msgList.get(pos).getGroupId(),msgList.get(pos).getUserId(),"0",pos);
                            // Removing by index moves every later row up one place, and
                            // notifyDataSetChanged then redraws the whole list.
                            msgList.remove(pos);
                            adapter1.notifyDataSetChanged();
                            showEmptyView();
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cma_reject_already));
                        }
                    });
                }

            }

            /**
             * 接受
             */
            @Override
            public void onAcceptClick(View view, int pos) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().showDialog(ChatDefaultMessageActivity.this);

                    }
                });

                if (msgList != null && msgList.get(pos) != null){
                    // The progress dialog opened above is dismissed in onError or when
                    // examGroupUserId's backend call returns.
                    msgList.get(pos).getPendencyItem().accept(APP.getContext().getString(R.string.str_cma_agree), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cma_max_group_num));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressHelp.get().dismissDialog();

                                }
                            });
                            // After a failed accept, the request is refused through
                            // GroupBaseManager with no callback and the row is dropped at once.
                            // The row is therefore gone from this screen whether or not that
                            // refusal goes through.
                            GroupBaseManager.getInstance().refusePendency(msgList.get(pos).getPendencyItem(),APP.getContext().getString(R.string.str_cma_not_agree),
                                    null);
                            msgList.remove(pos);
                            adapter1.notifyDataSetChanged();
                            showEmptyView();

                        }

                        @Override
                        public void onSuccess() {


                            // Status "1" is what the accept path sends to the backend; as with
                            // refusal, the ids are read before the row is removed.
                            examGroupUserId(msgList.get(pos).getGroupId(),msgList.get(pos).getUserId(),"1",pos);
                            msgList.remove(pos);
                            adapter1.notifyDataSetChanged();
                            showEmptyView();
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cma_already_agree));
                        }
                    });
                }
            }

        });

        // Friend rows: both buttons go through doResponse with the row's user id and position.
        adapter2.setOnItemClickListener(new ChatDefaultMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }

            /**
             * 拒绝
             */
            @Override
            public void onRefuseClick(View view, int position) {

                // Refuse passes response type 2 to doResponse; accept below passes 1.
                doResponse(msgList2.get(position).getUserId(),2,position);
            }

            /**
             * 接受
             */
            @Override
            public void onAcceptClick(View view, int position) {
                doResponse(msgList2.get(position).getUserId(),1,position);

            }
        });

    }

    /**
     * ButterKnife's generated binding calls this, and the back arrow is its only bound view, so
     * the check always matches and finishes the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view){

        int i = view.getId();
        if (i == R.id.iv_left) {
            finish();
        }
    }

    /**
     * Sends the current user id and the friend id to the backend's add endpoint as a JSON body
     * wrapped by RequestUtil.getRequestData. Both callbacks are empty, so the outcome has no
     * effect on this screen.
     */
    private void addFriend(String userId){

        Map<String, Object> conv = new HashMap<>();
        conv.put("userId", AccountUtils.getUerId());
        conv.put("friendId", userId);

        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(conv)));
        Observable observable2 = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ImServiceApi.class).add(body2);
        HttpManager.get().subscriber(observable2, new SimpleObserver<String>() {

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(String response) {

            }

        });
    }

    /**
     * The row at pos is removed only when the result code is 0; for a nonzero result the dialog
     * closes with a failure message and the row stays in the list.
     */
    private void doResponse(String userId,int responseType,int pos) {
        // The dialog opens here rather than at the click site; the error callback and both success
        // branches dismiss it.
        ProgressHelp.get().showDialog(this);
        TIMFriendResponse msg = new TIMFriendResponse();
        msg.setIdentifier(userId);

        // responseType comes from the click handlers: 1 for accept, 2 for refuse.
        msg.setResponseType(responseType);
        msg.setRemark(APP.getContext().getString(R.string.str_cma_hello));
        TIMFriendshipManager.getInstance().doResponse(msg, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                ProgressHelp.get().dismissDialog();
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                if (timFriendResult.getResultCode() == 0) {
                    // Only an accepted request (responseType 1) is registered with the backend.
                    if (responseType == 1) {
                        addFriend(userId);
                    }
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cma_already_cl));
                    // pos is the position captured when the button was tapped; the row at that
                    // index is removed only after the SDK confirms.
                    msgList2.remove(pos);
                    adapter2.notifyDataSetChanged();

                    showEmptyView();

                } else {
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.drawed_cash_fail));
                }

            }
        });
    }

    /**
     * 获取系统group信息
     */
    private void getGroupRequest(){
        // Requests one page of up to 10 group pendencies, starting from the timestamp field, which
        // is 0 on the first call.
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        param.setTimestamp(timestamp);
        param.setNumPerPage(10);
        TIMGroupManager.getInstance().getGroupPendencyList(param, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc timGroupPendencyListGetSucc) {
                //成功
                msgList.clear();
                // The list is cleared and redrawn before the new page is processed, so if the
                // profile lookup below fails the group list stays empty.
                adapter1.notifyDataSetChanged();
                List<TIMGroupPendencyItem>  tempList = new ArrayList<>();
                List<TIMGroupPendencyItem>  list = timGroupPendencyListGetSucc.getPendencies();
                TIMGroupPendencyMeta meta = timGroupPendencyListGetSucc.getPendencyMeta();

                //更新时间戳以及标志字段，下次拉取使用
                timestamp = meta.getNextStartTimestamp();

                List<String> iconUrls = new ArrayList<>();
                // Only NOT_HANDLED items are kept. For example, a page of 3 items with 1 already
                // handled leaves 2 entries in tempList and 2 sender ids in iconUrls.
                for (TIMGroupPendencyItem item : list){

                    if (item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED){
                        tempList.add(item);
                        iconUrls.add(item.getFromUser());
                    }
                }
                // With no unhandled items, the method stops here: the group list stays cleared and
                // showEmptyView is not called on this path.
                if (iconUrls.size() > 0){

                    // Fetches the senders' profiles so each row can show a nickname and avatar
                    // next to the request.
                    TIMFriendshipManager.getInstance().getUsersProfile(iconUrls, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc){
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            Log.e("tag", "getUsersProfile failed: " + code + " desc");
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> result){
                            // Each profile is compared with every pending item by sender id, so
                            // rows come out in profile order. A sender with two pending items
                            // yields two rows, one per group.
                            for (int i=0;i<result.size();i++){

                                for (int j=0;j<tempList.size();j++){

                                    if (result.get(i).getIdentifier().equals(tempList.get(j).getFromUser())){
                                        DefalutMsg msg = new DefalutMsg();
                                        // The SDK enum values are narrowed to int for DefalutMsg;
                                        // the pendency item itself is kept so the click handlers
                                        // can accept or refuse it later.
                                        msg.setHandledStatus((int) tempList.get(j).getHandledStatus().getValue());
                                        msg.setName(result.get(i).getNickName());
                                        msg.setUserId(tempList.get(j).getFromUser());
                                        msg.setAvator(result.get(i).getFaceUrl());
                                        msg.setOperationType((int) tempList.get(j).getOperationType().getValue());
                                        msg.setMsg(tempList.get(j).getRequestMsg());
                                        msg.setPendencyItem(tempList.get(j));
                                        msg.setGroupId(tempList.get(j).getGroupId());
                                        msgList.add(msg);
                                    }
                                }
                            }

                            adapter1.notifyDataSetChanged();
                            showEmptyView();
                        }
                    });

                }

            }
            // A failed page fetch leaves msgList and the timestamp unchanged.
            @Override
            public void onError(int i, String s) {

            }
        });
    }


    /**
     * 获取好友系统信息
     */
    private void getFriendRequest(){

        // Always starts from timestamp 0 and asks for up to 10 friend pendencies; the timestamp
        // field used for group paging is not involved.
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimestamp(0);
        request.setNumPerPage(10);
        request.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(request, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int i, String s) {
                // On failure the SDK's error text is shown and msgList2 keeps its previous
                // contents.
                ToastUtils.showShort(s);
                return;
            }
            @Override
            public void onSuccess(TIMFriendPendencyResponse resp) {

                // Cleared without a notify; the adapter is redrawn either in the profile callback
                // or in the else branch when there are no requests.
                msgList2.clear();
                List<TIMFriendPendencyItem> friendPendencies = resp.getItems();

                List<String> userList = new ArrayList<>();
                // Collects one identifier per pending request, in the order the SDK returned them.
                for (int i=0;i<friendPendencies.size();i++){
                    userList.add(friendPendencies.get(i).getIdentifier());
                }
                if (userList.size() >0){

                    TIMFriendshipManager.getInstance().getUsersProfile(userList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc){
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            Log.e("tag", "getUsersProfile failed: " + code + " desc");
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> result){
                            //获取用户资料列表
                            for (int i=0;i<result.size();i++){

                                // Profile i is paired with pendency i by position, not by
                                // identifier. The row's user id and request wording come from the
                                // pendency, and its name and avatar come from the profile. For
                                // example, with pendencies for users A then B, result.get(0)
                                // supplies the name shown on A's row.
                                DefalutMsg msg = new DefalutMsg();
                                msg.setName(result.get(i).getNickName());
                                msg.setUserId(friendPendencies.get(i).getIdentifier());
                                msg.setAvator(result.get(i).getFaceUrl());
                                msg.setMsg(friendPendencies.get(i).getAddWording());
                                msgList2.add(msg);

                            }

                            LogUtil.e("msgList2","-------"+new Gson().toJson(msgList2));
                            adapter2.notifyDataSetChanged();

                            showEmptyView();
                        }
                    });
                }
                else
                {
                    // With no requests the cleared list is redrawn; showEmptyView is not called
                    // from this branch.
                    adapter2.notifyDataSetChanged();
                }

                return;
            }
        });

    }


    // 群管理员审核
    private void examGroupUserId(String groupId, String userId, String status, int pos) {

        // Reports an admin decision to the backend. groupUserId is the current user, and status is
        // "1" from the accept path or "0" from the refuse path.
        Map<String, Object> conv = new HashMap<>();
        conv.put("groupUserId", AccountUtils.getUerId());
        conv.put("userId", userId);
        conv.put("groupId", groupId);
        conv.put("status", status);

        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(conv)));
        Observable observable2 = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ImServiceApi.class).examineGroupUserId(body2);
        HttpManager.get().subscriber(observable2, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    // getString throws JSONException if the response is not JSON or lacks status
                    // or msg, and that skips the dismiss below.
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.getString("status");
                    jsonObject.getString("msg");

                    ProgressHelp.get().dismissDialog();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the dialog closes and the failure message is shown; the caller
                // removes the row regardless of this outcome.
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(message);
            }
        });

    }

    private void showEmptyView() {

        // The views are null before binding and after the generated unbind clears them, so the
        // visibility swap is skipped then.
        if (lin_list != null && rel_empty != null) {

            // For example, with no group rows and two friend rows the list container is shown; the
            // placeholder replaces it only when both counts are 0.
            if (msgList.size() == 0 && msgList2.size() == 0) {
                lin_list.setVisibility(View.GONE);
                rel_empty.setVisibility(View.VISIBLE);
            } else {
                lin_list.setVisibility(View.VISIBLE);
                rel_empty.setVisibility(View.GONE);
            }
        }
    }
}
