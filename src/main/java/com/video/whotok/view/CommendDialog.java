/*
 * Shows a bottom-sheet dialog that lists the comments on one VideoInfoBean. The user can page
 * through the comments, write a new one, and toggle a like on any row. The constructor builds a
 * request map from the video id and the user id and asks CommendPresentImpl for page 1 straight
 * away. Results come back through the CommendView callbacks commend, thumbOrCancel and onError.
 * showDialog inflates the layout, wires the buttons and refresh layout to this object, and creates
 * the comment list and adapter, so commend and onRefresh depend on it having run. Sending posts
 * nothing here: the text goes to CallBack.sendMsg, and setSendSuccessData later puts it at the top
 * of the list.
 */
package com.video.whotok.view;

import android.annotation.SuppressLint;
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
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.CommendAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.present.CommendView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommendDialog implements View.OnClickListener, CommendView, CommendAdapter.ClickBack, OnRefreshListener, OnLoadMoreListener {

    private Activity activity;
    Intent intent;
    private Dialog commendDialog;
    private RecyclerView commendList;
    private CommendAdapter adapter;
    private CommendPresentImpl commendPresent;
    /**
     * map holds resourceId and userId and is reused unchanged for every page request.
     */
    private Map<String, Object> commendMap, map;
    private Commend.DataBean currentItem;
    /**
     * currentPosition and currentItem record the last row whose like was toggled; page is copied
     * from the video in the constructor.
     */
    private int currentPosition, num, page;
    /**
     * The last non-empty text handed to sendMsg, read back by setSendSuccessData.
     */
    private String contentV = "";
    private TextView title;
    private RefreshLayout refreshLayout;
    /**
     * Next page number to request, starting at 1; onRefresh resets it and onLoadMore increments
     * it.
     */
    private int commendPage = 1;
    private EditText etContent;
    private VideoInfoBean video;
    /**
     * Backing list shared with the adapter; it is created in setCommendData, so it is null until
     * showDialog runs.
     */
    private List<Commend.DataBean> comments;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public CommendDialog(Activity activity, Map<String, Object> commendMap, VideoInfoBean video) {
        this.activity = activity;
        this.video = video;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
        commendPresent = new CommendPresentImpl(this);
        this.commendMap = commendMap;
        map = new HashMap<>();
        page = video.getPage();
        map.put("resourceId", video.getId());
        map.put("userId", AccountUtils.getUerId());
        // Page 1 is requested before showDialog is called; its result is delivered to commend.
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // commend always appends, so the list is cleared first to let the new page 1 replace the
        // old rows instead of following them.
        comments.clear();
        commendPage = 1;
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request, so after pages 1 and 2 a load-more asks for
        // page 3, and commend stamps 3 onto the rows.
        commendPage++;
        commendPresent.loadData(RequestUtil.getRequestData(map, commendPage));
    }

    @SuppressLint("SetTextI18n")
    public void showDialog(boolean canBack) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null);
        // Setting the content first gives root the layout params that are read and widened further
        // down.
        commendDialog.setContentView(root);
        commendList = root.findViewById(R.id.commend_list);
        LinearLayout commendBottom = root.findViewById(R.id.commend_bottom_view);
        commendBottom.setVisibility(View.VISIBLE);
        title = root.findViewById(R.id.tv_title);
        etContent = root.findViewById(R.id.et_content);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        Button send = root.findViewById(R.id.send);
        LinearLayout close = root.findViewById(R.id.close);
        // The title is the video's comment count followed by a localized suffix string.
        title.setText(video.getCommentNum() + APP.getContext().getString(R.string.l_tiaopinglun));
        send.setOnClickListener(this);
        close.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ButterKnife.bind(this, root);

        // Needs commendList, which is found above, so it must come after the view lookups.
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
                // The toast fires only when the length is exactly 50, so it appears once as the
                // text reaches 50 characters, not on later edits.
                if (etContent.getText().toString().length() == 50) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_pl_size));
                }
            }
        });
        ViewGroup.LayoutParams sheetParams = root.getLayoutParams();
        // The sheet is set to the full screen width in pixels, and bottom gravity pins it to the
        // lower edge.
        sheetParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(sheetParams);
        commendDialog.getWindow().setGravity(Gravity.BOTTOM);
        commendDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        commendDialog.setCanceledOnTouchOutside(true);
        commendDialog.show();
    }

    public boolean isPlaying() {
        // True while the dialog window is showing; false when it is hidden or the dialog is null.
        return commendDialog != null ? commendDialog.isShowing() : false;
    }

    public void dialogDismiss() {
        commendDialog.dismiss();
    }

    private void setCommendData() {
        comments = new ArrayList<>();
        // The adapter receives this same list instance, so later changes to comments are what it
        // displays.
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
                // Only an empty string is skipped; the text is passed on exactly as typed.
                if (!trim.isEmpty()) {
                    etContent.setText("");
                    // Kept so that setSendSuccessData can build the local entry later.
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
     * Builds a local comment from contentV and the current account's nickname and photo, dated now
     * with zero likes, and inserts it at index 0 so it shows first. The title is rebuilt from
     * video.getCommentNum(), which must parse as an integer or parseInt throws
     * NumberFormatException.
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

    @Override
    public void writeResult(String status) {

    }

    @Override
    public void commend(Commend commend) {
        // Both loading indicators stop whatever the status, because one response may answer either
        // a refresh or a load-more; the null check covers results that arrive before showDialog
        // sets refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A status of "200" appends the page, "204" marks that no more data exists and stops
        // further load-more, and any other status changes nothing.
        switch (commend.getStatus()) {
            case "200":
                comments.addAll(commend.getData());
                // Every row in the list, not only the new ones, gets the current commendPage;
                // thumbOrCancel(int) sends that page with the like request.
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
        // The adapter flag is reset for any status; only "200" shows the server message.
        adapter.setClickLick(false);
        switch (o.getStatus()) {
            case "200":
                ToastUtils.showShort(o.getMsg());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Any presenter error shows the error code, hides the keyboard if it is open, and closes
        // the dialog.
        ToastUtils.showErrorCode(error);
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
        commendDialog.dismiss();
    }

    /**
     * Called by the adapter with a row index, which must lie within comments or get throws. The
     * request map is local and separate from the paging map field.
     */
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
     * Lets the host receive each non-empty text the user submits.
     */
    public interface CallBack {
        void sendMsg(String msg);
    }


}
