/*
 * Shows a bottom-sheet dialog that lists the comments on one HotVideo.DataBean. It loads them page
 * by page through CommendPresentImpl and lets the user submit a comment or toggle a like on a row.
 * The constructor sends the page-1 request at once, and the presenter answers through commend,
 * thumbOrCancel and onError. showDialog must run before refresh, load-more or the arrival of list
 * data, since it creates the comments list, the adapter and the refresh layout these use. New text
 * leaves through CallBack.sendMsg, and setSendSuccessData adds it locally at the top afterwards.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.CommendAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.present.CommendView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommendDialog1 implements View.OnClickListener, CommendView, CommendAdapter.ClickBack, OnRefreshListener, OnLoadMoreListener {

    private Activity activity;
    Intent intent;
    private Dialog commendDialog;
    private RecyclerView commendList;
    private CommendAdapter adapter;
    private CommendPresentImpl commendPresent;
    /**
     * map carries resourceId and userId and is resent with each page number.
     */
    private Map<String, Object> commendMap, map;
    private Commend.DataBean currentItem;
    /**
     * currentPosition and currentItem hold the row most recently passed to thumbOrCancel(int).
     */
    private int currentPosition, num;
    /**
     * Holds the last text passed to sendMsg so setSendSuccessData can display it.
     */
    private String contentV = "";
    private TextView title;
    private RefreshLayout refreshLayout;
    /**
     * Page to request next, 1-based; refresh sets it back to 1 and load-more adds one.
     */
    private int commendPage = 1;
    private EditText etContent;
    private HotVideo.DataBean video;
    /**
     * Shared with the adapter and created only in setCommendData, so it stays null before
     * showDialog.
     */
    private List<Commend.DataBean> comments;
    private CallBack callBack;
    private ImageView biaoqing;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public CommendDialog1(Activity activity, Map<String, Object> commendMap, HotVideo.DataBean video) {
        this.activity = activity;
        this.video = video;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
        commendPresent = new CommendPresentImpl(this);
        this.commendMap = commendMap;
        map = new HashMap<>();
        map.put("resourceId", video.getId());
        map.put("userId", AccountUtils.getUerId());
        // The first page is fetched during construction, before the dialog is shown.
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Because commend only appends, emptying the list here makes the refreshed page 1 replace
        // the old rows.
        comments.clear();
        commendPage = 1;
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the number sent matches the one commend later stamps onto
        // the rows.
        commendPage++;
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    public void showDialog(boolean canBack) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null);
        // Content is set first so that root has layout params when they are read and widened
        // below.
        commendDialog.setContentView(root);
        commendList = root.findViewById(R.id.commend_list);
        LinearLayout commendBottom = root.findViewById(R.id.commend_bottom_view);
        commendBottom.setVisibility(View.VISIBLE);
        title = root.findViewById(R.id.tv_title);
        biaoqing = root.findViewById(R.id.biaoqing);
        etContent = root.findViewById(R.id.et_content);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        Button send = root.findViewById(R.id.send);
        LinearLayout close = root.findViewById(R.id.close);
        // Shows the video's comment count followed by a localized suffix.
        title.setText(video.getCommentNum() + APP.getContext().getString(R.string.l_tiaopinglun));
        send.setOnClickListener(this);
        close.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ButterKnife.bind(this, root);

        // Depends on commendList found above, so the lookups must precede it.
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
                // Triggers only at a length of exactly 50, giving one toast as the text reaches
                // that size.
                if (etContent.getText().toString().length() == 50) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_pl_size));
                }
            }
        });
        ViewGroup.LayoutParams sheetParams = root.getLayoutParams();
        // The dialog spans the full screen width and sits at the bottom of the window.
        sheetParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(sheetParams);
        commendDialog.getWindow().setGravity(Gravity.BOTTOM);
        commendDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        commendDialog.setCanceledOnTouchOutside(true);
        commendDialog.show();
    }

    public void dialogDismiss() {
        commendDialog.dismiss();
    }

    private void setCommendData() {
        comments = new ArrayList<>();
        // Passing the same list instance means the adapter shows whatever is later added to
        // comments.
        adapter = new CommendAdapter(activity, comments, video.getId(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        commendList.setLayoutManager(layoutManager);
        commendList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                KeyboardUtils.hideSoftInput(activity);
                String trim = etContent.getText().toString();
                // Empty text is ignored; any other text is cleared from the field and sent
                // unchanged.
                if (!trim.isEmpty()) {
                    etContent.setText("");
                    contentV = trim;
                    callBack.sendMsg(trim);
                }
                break;
            case R.id.close:
                commendDialog.dismiss();
                break;
        }
    }

    /**
     * Creates a zero-like comment dated now, from contentV and the account's nickname and photo,
     * and places it at index 0. The title is re-read from video.getCommentNum(), which must be an
     * integer string or parseInt throws NumberFormatException.
     */
    public void setSendSuccessData() {
        Commend.DataBean dataBean = new Commend.DataBean();
        dataBean.setCommentContent(contentV);
        dataBean.setCommentDate(System.currentTimeMillis());
        dataBean.setIsLike(0);
        dataBean.setUserNickName(AccountUtils.getUserNickName());
        dataBean.setCommentUserIcon(AccountUtils.getUserPhoto1());
        dataBean.setLikeNum(0);
        comments.add(0, dataBean);
        adapter.notifyDataSetChanged();
        title.setText((Integer.parseInt(video.getCommentNum())) + APP.getContext().getString(R.string.l_tiaopinglun));
    }

    public boolean isPlaying() {
        // Returns whether the dialog is currently showing, or false if there is no dialog.
        return commendDialog != null ? commendDialog.isShowing() : false;
    }

    @Override
    public void writeResult(String status) {

    }

    @Override
    public void commend(Commend commend) {
        // Either kind of load may have produced this response, so both indicators are finished;
        // refreshLayout is null until showDialog runs.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // On "200" the page is appended, on "204" further load-more is disabled, and other
        // statuses leave the list alone.
        switch (commend.getStatus()) {
            case "200":
                comments.addAll(commend.getData());
                // Stamps commendPage on every row held, old and new; that page later goes into the
                // like request for the row.
                for (Commend.DataBean dataBean : comments) {
                    dataBean.setPage(commendPage);
                }
                adapter.setData(comments);
                break;
            case "204":
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void thumbOrCancel(StatusBean o) {
        // A null result returns before the adapter flag is touched; otherwise the flag is reset,
        // and only "200" shows the message.
        if (o == null) {
            return;
        }
        adapter.setClickLick(false);
        switch (o.getStatus()) {
            case "200":
                ToastUtils.showErrorCode(o.getMsg());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        // On any presenter error the message is shown, the keyboard is hidden if visible, and the
        // dialog closes.
        ToastUtils.showErrorCode(error);
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
        commendDialog.dismiss();
    }

    @Override
    public void thumbOrCancel(int position) {
        currentPosition = position;
        currentItem = comments.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", currentItem.getId());
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", video.getId());
        commendPresent.thumbOrCancel(RequestUtil.getRequestData(map, currentItem.getPage()));
    }

    /**
     * Lets the host receive each non-empty comment text.
     */
    public interface CallBack {
        void sendMsg(String msg);
    }


}
