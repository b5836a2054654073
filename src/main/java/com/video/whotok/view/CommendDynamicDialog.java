/*
 * Shows a bottom-sheet dialog that lists the comments of one circle post, loaded page by page from
 * the discussList endpoint, with pull-to-refresh and load-more driven by the refresh layout.
 * showDialog must run first, because it builds the views, the list and the adapter that every
 * later call uses. The send button does not post anything itself: it hands the text and circleId
 * to the host's CallBack, and the host is expected to call setSendSuccessData afterwards so the
 * list is fetched again from page 1. Like taps come back from the adapter through thumbOrCancel,
 * which posts to doLikeDiscuss.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.DiscussListBean;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.DynamicCommendAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.present.CommendView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own click, refresh, load-more and adapter callback listener, so every view event and
 * server reply is handled in this one object.
 */
public class CommendDynamicDialog implements View.OnClickListener, CommendView,
        DynamicCommendAdapter.ClickBack, OnRefreshListener, OnLoadMoreListener {
    private RecyclerView commendList;
    private DynamicCommendAdapter adapter;
    private Dialog commendDialog;
    private Activity activity;
    /**
     * Holds the comments loaded so far. The same list instance is given to the adapter. It is null
     * until showDialog runs setCommendData.
     */
    private List<DiscussListBean.ParameterBean.ObjBean> comments;
    private EditText etContent;
    private CommendPresentImpl commendPresent;
    private TextView title;
    Intent intent;
    private String contentV = "";
    private String circleId;
    private CallBack callBack;
    /**
     * One-based page of the next discussList request. It is reset to 1 by showDialog, onRefresh
     * and setSendSuccessData, raised by onLoadMore, and lowered again when a later page fails.
     */
    private int commendPage = 1;
    private Commend.DataBean currentItem;
    private int num;
    private RefreshLayout refreshLayout;
    private int currentPosition;
    private int page;

    public interface CallBack {
        void sendMsg(String content, String contentId);
    }

    public CommendDynamicDialog(Activity activity, String circleId) {
        this.activity = activity;
        this.circleId = circleId;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Wraps circleId, userId and the current page with RequestUtil.getRequestData, sends the
     * result as a JSON body to discussList at Constant.dynamicUrl, and merges the reply into
     * comments.
     */
    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("circleId", circleId);
        param.put("userId", AccountUtils.getUerId());
        param.put("page", commendPage);
        RequestBody json = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.dynamicUrl)
                .getApiService(MineServiceApi.class)
                .discussList(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<DiscussListBean>() {
            @Override
            public void onSuccess(DiscussListBean baseBaen) {
                // Both indicators are stopped on every reply, because the same request serves both
                // a refresh and a load-more.
                if (refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                try {
                    int status = baseBaen.getParameter().getStatus();
                    switch (status) {
                        case 200:
                            // Page 1 replaces the list and later pages append to it. For example,
                            // page 1 with 10 items gives 10, and then page 2 with 10 items gives
                            // 20. The title then shows 20, which is the number loaded so far, not
                            // a server total.
                            if(commendPage == 1){
                                comments.clear();
                                comments.addAll(baseBaen.getParameter().getObj());
                                adapter.setData(comments);
                            }else {
                                comments.addAll(baseBaen.getParameter().getObj());
                                adapter.setData(comments);
                            }
                            title.setText(comments.size() + APP.getContext().getString(R.string.l_tiaopinglun));
                            break;
                        // Any status other than 200 turns off further load-more and shows the
                        // server message, so paging stops until the next refresh.
                        default:
                            if (refreshLayout != null){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            ToastUtils.showErrorCode(baseBaen.getParameter().getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // The guard keeps the page from dropping below 1 when a first-page request fails.
                if (commendPage > 1) {
                    commendPage--;
                }
                if (refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        comments.clear();
        commendPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request and is rolled back if it fails, so a
        // failed load-more retries that page on the next attempt.
        commendPage++;
        getData();
    }

    /**
     * Inflates a new view on every call and builds a new list and adapter, so comments shown by an
     * earlier call are dropped. It then loads page 1.
     */
    public void showDialog(boolean isVideo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null);
        commendDialog.setContentView(view);
        commendList = (RecyclerView) view.findViewById(R.id.commend_list);
        LinearLayout laycommend = (LinearLayout) view.findViewById(R.id.commend_bottom_view);
        laycommend.setVisibility(View.VISIBLE);
        title = (TextView) view.findViewById(R.id.tv_title);
        etContent = (EditText) view.findViewById(R.id.et_content);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        Button send = view.findViewById(R.id.send);
        LinearLayout rlClose = view.findViewById(R.id.close);
        send.setOnClickListener(this);
        rlClose.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ButterKnife.bind(this, view);
        setCommendData();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint appears only at the moment the text length equals 50. Any other length,
                // shorter or longer, shows nothing.
                if (etContent.getText().toString().length() == 50) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_pl_size));
                }
            }
        });
        // The layout params exist only because setContentView has already attached the view.
        // Moving this above that call would give null. The width is set to the full screen width.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        commendDialog.getWindow().setGravity(Gravity.BOTTOM);
        commendDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        commendDialog.setCanceledOnTouchOutside(true);
        commendDialog.show();
        commendPage = 1;
        getData();
    }

    public boolean isPlaying() {
        if (commendDialog != null) {
            return commendDialog.isShowing();
        } else {
            return false;
        }
    }

    public void dialogDismiss() {
        commendDialog.dismiss();
    }

    /**
     * Creates the comments list and an adapter over it, with this object as the adapter's
     * ClickBack for like taps.
     */
    private void setCommendData() {
        comments = new ArrayList<>();
        adapter = new DynamicCommendAdapter(activity, comments, this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        commendList.setLayoutManager(linearLayoutManager1);
        commendList.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // Send hides the keyboard and ignores empty text. Otherwise it clears the field and passes
        // the text and circleId to callBack, so setCallBack must have been called before a
        // non-empty send.
        switch (v.getId()) {
            case R.id.send:
                KeyboardUtils.hideSoftInput(activity);
                String content = etContent.getText().toString();
                if (!content.isEmpty()) {
                    etContent.setText("");
                    contentV = content;
                    callBack.sendMsg(content, circleId);
                }
                break;
            case R.id.close:
                commendDialog.dismiss();
                break;
        }
    }


    /**
     * Called by the host after a comment has been posted. It reloads the list from page 1 so the
     * new comment and the new count appear.
     */
    public void setSendSuccessData() {
        comments.clear();
        commendPage = 1;
        getData();
    }

    @Override
    public void writeResult(String data) {

    }

    /**
     * Only stops the refresh and load-more indicators. The Commend data is not read.
     */
    @Override
    public void commend(Commend data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reports the error, hides the keyboard if it is open, and closes the dialog.
     */
    @Override
    public void onError(String error) {
        MyToast.show(activity, error);
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
        commendDialog.dismiss();
    }

    @Override
    public void thumbOrCancel(StatusBean data) {
        adapter.setClickLick(false);
        switch (data.getStatus()) {
            case "200":
                ToastUtils.showShort(data.getMsg());
                break;
            default:
                break;
        }
    }

    /**
     * Adapter callback for a like tap. It stores the position and posts userId and discussId to
     * doLikeDiscuss. A 200 reply changes nothing here, and any other status shows the server
     * message.
     */
    @Override
    public void thumbOrCancel(int position, String discussId) {
        this.currentPosition = position;
        Map<String, Object> param = new HashMap<>();
        param.put("userId", AccountUtils.getUerId());
        param.put("discussId", discussId);
        RequestBody json = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.dynamicUrl)
                .getApiService(MineServiceApi.class)
                .doLikeDiscuss(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean baseBaen) {
                try {
                    int status = baseBaen.getParameter().getStatus();
                    switch (status) {
                        case 200:

                            break;
                        default:
                            ToastUtils.showErrorCode(baseBaen.getParameter().getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
