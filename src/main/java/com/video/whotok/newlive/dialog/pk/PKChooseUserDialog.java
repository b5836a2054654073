/*
 * Shows a bottom sheet listing the friends that can be invited to a PK, loaded from the live user
 * service. The constructor builds the dialog and binds its views once. showDialog empties the
 * shared list and requests it again, and the response callback fills the list, toggles the empty
 * placeholder and refreshes the adapter. Tapping a row reaches inviteFriend through the adapter's
 * callback, which closes the dialog and hands the chosen friend to the PkOperationInterface. The
 * list object is shared with the adapter, so it is only cleared and refilled, never replaced.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.adapter.PKChooseFriendAdapter;
import com.video.whotok.newlive.inner.PkOperationInterface;
import com.video.whotok.newlive.module.InviteFriendObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *
 * 选择PK邀请的好友的弹窗
 *
 */

public class PKChooseUserDialog implements OnRefreshListener,
        OnLoadMoreListener, PKChooseFriendAdapter.InviteFriendInterface {

    /**
     * Page number sent with each request. It starts at 1 and onRefresh resets it to 1. A value of
     * 1 makes the response replace the list instead of appending to it.
     */
    private int page = 1;

    private Activity activity;
    private Dialog dialog;

    @BindView(R.id.rv_dlpCF_recyclerView)
    RecyclerView rvDldRRecyclerView;

    @BindView(R.id.srl_dlpCF_layout)
    SmartRefreshLayout srlDldRLayout;

    @BindView(R.id.rl_dlpCF_empty)
    RelativeLayout rlDldREmpty;

    private PKChooseFriendAdapter adapter;
    /**
     * Same instance the adapter was built with, so edits must happen in place; assigning a new
     * list here would leave the adapter drawing the old one.
     */
    private List<InviteFriendObj.FriendListObj> mList;
    private PkOperationInterface pkOperationInterface;

    /**
     *
     * @param activity 当前的activity
     * @param pkOperationInterface 用于回调的接口
     */
    public PKChooseUserDialog(Activity activity, PkOperationInterface pkOperationInterface) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        initDialog();
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_choose_friend, null);
        // Binding must come before the listener and adapter setup below, since it fills the three
        // view fields they use.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        mList = new ArrayList<>();

        // Only the refresh listener is registered, so this layout does not call onLoadMore.
        srlDldRLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDldRRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PKChooseFriendAdapter(mList, activity);
        adapter.setInviteFriendInterface(this);
        rvDldRRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Read after setContentView: the view was inflated with a null parent and has no layout
        // params until the dialog attaches it. Example: on a 1080-pixel-wide screen the width
        // becomes 1080, and the height is 320 dp converted to pixels.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        params.height = LKScreenUtil.dp2px(320.0F);
        contentView.setLayoutParams(params);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 弹出弹窗
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            // When no dialog exists it is rebuilt here without being shown.
            initDialog();
        }
        // Cleared before the request so old entries do not linger; the adapter is notified at once
        // and again when the response arrives.
        mList.clear();
        adapter.notifyDataSetChanged();
        getFriendList(AccountUtils.getUerId());
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the response replaces the list rather than appending to it.
        page = 1;
        getFriendList(AccountUtils.getUerId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    //人员点击事件
    @Override
    public void inviteFriend(InviteFriendObj.FriendListObj info) {
        // The dialog closes before the callback runs, so the handler sees it already dismissed.
        dismissDialog();
        if (pkOperationInterface != null) {
            pkOperationInterface.inviteUserPk("2", info);
        }
    }

    /**
     * 获取发起PK时可以选择的邀请的好友的列表
     *
     * @param userId 用户ID
     */
    private void getFriendList(String userId) {
        // Sends userId and page as a JSON POST body after RequestUtil.getRequestData has processed
        // the map, then applies the answer to mList.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<InviteFriendObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class).livePkFollowAnchorList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<InviteFriendObj>() {

            @Override
            public void onSuccess(InviteFriendObj obj) {
                // Both indicators are stopped whichever gesture started the request. The views are
                // null-checked because unbinding clears them.
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }

                if (obj != null) {
                    // Only status "200" with a non-null list changes mList. Any other answer
                    // leaves it as it is, which after showDialog's clear means an empty list and a
                    // visible placeholder.
                    if ("200".equals(obj.getStatus())) {
                        if (obj.getObj() != null) {
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(obj.getObj());
                            } else {
                                mList.addAll(obj.getObj());
                            }
                        }
                    }
                }

                // The placeholder follows the final list size: 0 items shows it, 3 items hide it.
                if (mList.size() == 0) {
                    if (rlDldREmpty != null) {
                        rlDldREmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlDldREmpty != null) {
                        rlDldREmpty.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int eCode, String errorMsg) {
                // On failure only the indicators stop; the list, placeholder and page stay as they
                // were.
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
            }
        });
    }
}
