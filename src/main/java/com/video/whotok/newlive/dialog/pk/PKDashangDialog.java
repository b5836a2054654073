/*
 * Shows a bottom sheet with the paged reward list of one PK, loaded from the live user service
 * with pull-to-refresh and load-more. showDialog stores the PK and opponent ids, resets the page
 * to 1 and starts the first request before showing. Refresh and load-more reuse the stored ids
 * with page 1 or the next page. The response callback replaces the shared list on page 1, appends
 * on later pages, toggles the empty placeholder and refreshes the adapter. On failure the list is
 * kept and the page is rolled back. The dialog closes through the bound close button or
 * dismissDialog.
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.adapter.PKGiveRewardAdapter;
import com.video.whotok.newlive.module.PKGiveRewardObj;
import com.video.whotok.newlive.util.LKScreenUtil;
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
 * PK时的打赏弹窗
 *
 */
public class PKDashangDialog implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts at 0 and is set to 1 only by showDialog. onLoadMore raises it and a failed later page
     * lowers it again, so after showDialog it stays at 1 or more.
     */
    private int page;
    /**
     * Kept so refresh and load-more can repeat the request for the PK last passed to showDialog.
     */
    private String pkId;
    private String opponentkId;

    private Activity activity;
    private Dialog dialog;
    /**
     * Shared with the adapter, so it is cleared and filled in place.
     */
    private List<PKGiveRewardObj.GiveReward> mList;
    private PKGiveRewardAdapter adapter;

    @BindView(R.id.srl_dd_refreshLayout)
    SmartRefreshLayout srlDdRefreshLayout;

    @BindView(R.id.rv_dd_recyclerView)
    RecyclerView rvDdRecyclerView;

    @BindView(R.id.rl_dd_empty)
    RelativeLayout rlDdEmpty;

    /**
     *
     * @param activity 当前的activity
     */
    public PKDashangDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_dashang, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        mList = new ArrayList<>();

        // Both listeners are registered, so pulling down calls onRefresh and pulling up calls
        // onLoadMore.
        srlDdRefreshLayout.setOnRefreshListener(this);
        srlDdRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDdRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PKGiveRewardAdapter(mList, activity);
        rvDdRecyclerView.setAdapter(adapter);

        // Read after setContentView, since a view inflated with a null parent has no layout params
        // until the dialog attaches it. The sheet spans the full screen width and is 400 dp high.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        params.height = LKScreenUtil.dp2px(400.0F);
        contentView.setLayoutParams(params);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 弹出弹窗
     * @param pkId pk的Id
     * @param opponentkId 对手的id
     */
    public void showDialog(String pkId, String opponentkId) {
        // The list is not cleared here, so entries from a previous PK stay on screen until the
        // page-1 response replaces them. A failed or non-200 answer leaves them in place.
        if (dialog != null) {
            page = 1;
            this.pkId = pkId;
            this.opponentkId = opponentkId;

            getRewardHttp(pkId, opponentkId);

            dialog.show();
        } else {
            initDialog();
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.iv_dd_close)
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.iv_dd_close:
                dismissDialog();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is incremented before the request and rolled back if it fails, so a failed
        // load-more asks for the same page on the next attempt.
        page++;
        getRewardHttp(pkId, opponentkId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh sets page to 1 so the answer replaces the list.
        page = 1;
        getRewardHttp(pkId, opponentkId);
    }

    /**
     * 获取打赏列表
     *
     * @param pkId pk的Id
     * @param opponentkId 对手的Id
     */
    private void getRewardHttp(String pkId, String opponentkId) {
        // Posts pkId, opponentkId and the current page as JSON after RequestUtil.getRequestData
        // processes the map. The callbacks read the page field when the answer arrives, not the
        // value that was sent.
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("opponentkId", opponentkId);
        map.put("page", page);
        map = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<PKGiveRewardObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class).selectPkRewardList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<PKGiveRewardObj>() {
            @Override
            public void onSuccess(PKGiveRewardObj obj) {
                if (srlDdRefreshLayout != null) {
                    srlDdRefreshLayout.finishRefresh();
                    srlDdRefreshLayout.finishLoadMore();
                }
                if (obj != null) {
                    if ("200".equals(obj.getStatus())) {
                        if (obj.getObj() != null) {
                            // Example: a refresh returning 20 items replaces the list with those
                            // 20. A load-more of page 2 with 20 more makes it 40. A page with an
                            // empty list adds nothing.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(obj.getObj());
                            } else {
                                mList.addAll(obj.getObj());
                            }
                        }
                    }
                }

                // The placeholder shows only when the whole accumulated list is empty, not when a
                // later page comes back empty.
                if (mList.size() == 0) {
                    if (rlDdEmpty != null) {
                        rlDdEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlDdEmpty != null) {
                        rlDdEmpty.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int eCode, String errorMsg) {
                // On failure the list is kept; the indicators stop and the page is rolled back.
                if (page > 1) {
                    page--;
                }
                if (srlDdRefreshLayout != null) {
                    srlDdRefreshLayout.finishRefresh();
                    srlDdRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
