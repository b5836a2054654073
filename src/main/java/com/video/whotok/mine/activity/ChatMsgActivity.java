/*
 * Private chat screen opened from a system-message entry passed in the intent under "user".
 * initView reads that entry and fetches the sender's profile, fills the header, and asks the
 * presenter for page 1 of the history. Results come back through getMsgListInfo; pull-to-refresh
 * resets the page to 1 and load-more advances it, both reusing the same query map. Sending posts
 * the typed text, and on success appends a local copy of the message to the list. The send button
 * is gated by the text watcher and, for non-VIP users, by flags on the fetched profile.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.ChatMsgAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.present.impl.PrivateMsgPresentImpl;
import com.video.whotok.mine.present.impl.SendMsgPresentImpl;
import com.video.whotok.mine.present.ipresenter.PrivateMsgView;
import com.video.whotok.mine.present.ipresenter.SendMsgView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatMsgActivity extends BaseActivity implements PrivateMsgView, OnLoadMoreListener, OnRefreshListener, SendMsgView {
    //发送按钮
    @BindView(R.id.btn_send)
    Button btnSend;
    //系统消息跳转过来的对象
    private SystemMsg.ListBean user;

    //聊天记录适配器
    private ChatMsgAdapter adapter;
    //聊天记录列表
    private List<ChatMsg.ListBean> list;
    //聊天记录请求参数
    private Map<String, Object> map;

    /**
     * Page shared by onRefresh, onLoadMore and getMsgListInfo; a value of 1 tells the result
     * handler to replace the list instead of appending.
     */
    private int page = 1;
    //发送内容
    private String content, contentV = "";
    //获取聊天记录
    private PrivateMsgPresentImpl privateMsgPresent;
    //发送消息
    private SendMsgPresentImpl sendMsgPresent;

    /**
     * Stays null until getUserInfo gets status "200"; while null, the send limit in onViewClicked
     * is not applied.
     */
    private UserInfo userBean;

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    //名字
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_content)
    EditText etContent;
    //列表
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_msg;
    }

    @Override
    protected void initView() {
        // Send starts disabled; only the text watcher below enables it.
        btnSend.setEnabled(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        privateMsgPresent = new PrivateMsgPresentImpl(this);
        sendMsgPresent = new SendMsgPresentImpl(this);

        // The intent must carry a SystemMsg.ListBean under "user"; the following lines dereference
        // it without a null check.
        user = (SystemMsg.ListBean) getIntent().getSerializableExtra("user");

        getUserInfo(user.getSenderId());

        GlideUtil.setImgUrl(this, user.getSenderPhoto(), R.mipmap.user, imgHead);
        tvName.setText(user.getSenderNickname());
        list = new ArrayList<>();
        adapter = new ChatMsgAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Kept as a field so refresh and load-more resend the same sender, receiver and type with
        // only the page changed.
        map = new HashMap<>();
        map.put("senderId", user.getSenderId());
        map.put("receiverId", user.getReceiverId());
        map.put("type", "1");
        privateMsgPresent.getMsgListInfo(RequestUtil.getRequestData(map, page));
        //添加输入框监听事件
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including a single space, enables send and switches to the
                // focus background; clearing the box reverses both.
                content = etContent.getText().toString();
                if (!content.isEmpty()) {
                    btnSend.setEnabled(true);
                    btnSend.setBackgroundResource(R.mipmap.send_msg_focus);
                } else {
                    btnSend.setEnabled(false);
                    btnSend.setBackgroundResource(R.mipmap.send_msg_normal);
                }
            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Swaps the ids used by the history query: the entry's receiver is sent as senderId and the
     * entry's sender as receiverId.
     */
    private void sendMsg(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("senderId", user.getReceiverId());
        map.put("receiverId", user.getSenderId());
        map.put("content", content);
        map.put("type", "1");
        sendMsgPresent.sendMsg(RequestUtil.getRequestData(map));
    }

    @OnClick({R.id.btn_send, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Blocks sending only when the user is not VIP, the profile has loaded, isRelate
                // is true and isSendingMessage is false; in that case a toast shows instead.
                if (!AccountUtils.getIsVip()&&userBean != null&&userBean.isRelate()&&!userBean.isSendingMessage()){
                    MyToast.show(this,APP.getContext().getString(R.string.str_cma_fhy_max_ten));
                }else {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this);
                    }
                    content = etContent.getText().toString();
                    // Saved before the request because etContent is cleared when the send
                    // succeeds.
                    contentV = content;
                    sendMsg(content);
                }
                break;
            case R.id.img_back:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                finish();
                break;
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void getMsgList(SystemMsg systemMsg) {

    }

    @Override
    public void getMsgListInfo(ChatMsg chatMsg) {
        // Both refresh spinners stop first, whatever the outcome. On "200", page 1 clears the list
        // before appending; an empty or null list leaves the shown messages unchanged. "204" and
        // any other status mark that no more data remains.
        try {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            switch (chatMsg.getStatus()) {
                case "200":
                    if (page == 1) {
                        list.clear();
                    }
                    if (chatMsg.getList() != null && chatMsg.getList().size() > 0) {
                        list.addAll(chatMsg.getList());
                        recyclerView.smoothScrollToPosition(list.size());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "204":
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                default:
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request, then reuses the stored map.
        page++;
        privateMsgPresent.getMsgListInfo(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the result handler replaces the list.
        page = 1;
        privateMsgPresent.getMsgListInfo(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void sendMsgResult(StatusBean msg) {
        try {
            switch (msg.getStatus()) {
                case "200":
                    // Clearing the text also triggers the watcher, which disables send again.
                    etContent.setText("");
                    MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_cma_send_success));
                    // The local copy is added only when the list already holds messages, so an
                    // empty conversation shows nothing new on screen.
                    if (list != null && list.size() > 0) {
                        ChatMsg.ListBean bean = new ChatMsg.ListBean();
                        // The bean combines the entry's sender and receiver fields with the
                        // current user's photo; createTime is the device clock in milliseconds.
                        bean.setIsMe("0");
                        bean.setContent(contentV);
                        bean.setSenderId(user.getSenderId());
                        bean.setSenderNickname(user.getSenderNickname());
                        bean.setReceiverPhoto(AccountUtils.getUserPhotoString());
                        bean.setReceiverId(user.getReceiverId());
                        bean.setReceiverNickname(user.getReceiverNickname());
                        bean.setCreateTime(System.currentTimeMillis());
                        list.add(bean);
                        recyclerView.smoothScrollToPosition(list.size());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    ToastUtils.showErrorCode(msg.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unReadMsgChangeState(StatusBean statusBean) {

    }

    @Override
    public void failResult(String msg) {

    }

    /**
     * Builds a JSON body from RequestUtil.getRequestData with page argument -1, then posts it to
     * getPersonalInfo on Constant.baseUrl through a ProgressObserver bound to this activity.
     */
    private void getUserInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("opUserId", AccountUtils.getUerId());
        Map<String, Object> data = RequestUtil.getRequestData(map, -1);

        MediaType secret = MediaType.parse("application/json; charset=utf-8");
        RequestBody secretBody = RequestBody.create(secret, FireGsonUtil.mapToJson(data));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPersonalInfo(secretBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<UserInfoResult>(this) {
            @Override
            public void onSuccess(UserInfoResult bean) {

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // "200" stores the profile used by the send limit; "204" shows the server message;
                // other statuses are ignored.
                switch (bean.getStatus()) {
                    case "200":
                        userBean = bean.getUser();
                        break;
                    case "204":
                        ToastUtils.showErrorCode(bean.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);

            }
        });
    }
}
