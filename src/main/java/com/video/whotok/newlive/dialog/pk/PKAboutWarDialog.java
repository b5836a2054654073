/*
 * Shows a bottom sheet with two tabs that fill one shared friend list from server requests. The
 * recommended tab posts the current user id to the engagement anchor list endpoint, and the record
 * tab posts it to the PK record endpoint. Each response replaces the list, switches between the
 * list panel and the empty panel, and marks the first row as selected. Tapping a row moves the
 * single selection. The start button closes the sheet and passes the selected friend to the
 * PkOperationInterface. The view is built once in the constructor, while showDialog resets to the
 * recommended tab and reloads every time it is called.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.adapter.PkAboutWarRecordAdapter;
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
 * 约战
 */
public class PKAboutWarDialog {

    private Activity activity;
    /**
     * Created once in initDialog and then reused by every showDialog and dismissDialog call.
     */
    private Dialog dialog;

    /**
     * Each tab has a label and an underline view, and onClickView and showDialog restyle both
     * pairs together.
     */
    @BindView(R.id.tv_dlpAw_tuiJian)
    TextView tvDlpAwTuiJian;
    @BindView(R.id.vw_dlpAw_tuiJian)
    View vwDlpAwTuiJian;
    @BindView(R.id.tv_dlpAw_yzRecord)
    TextView tvDlpAwYzRecord;
    @BindView(R.id.vw_dlpAw_yzRecord)
    View vwDlpAwYzRecord;
    /**
     * Horizontal list of friends, backed by the adapter built on dataList.
     */
    @BindView(R.id.rv_dlpAw_recyclerView)
    RecyclerView rvDlpAwRecyclerView;
    @BindView(R.id.tv_dlpAw_startPk)
    TextView tvDlpAwStartPk;

    /**
     * Shared backing list for the adapter. Tab switches and responses clear and refill it in place
     * rather than replacing the reference, so the adapter, the click listener and selectPosition
     * all index the same rows.
     */
    private List<InviteFriendObj.FriendListObj> dataList;
    private PkAboutWarRecordAdapter adapter;


    @BindView(R.id.ll_dlpAw_tj)
    LinearLayout llDlpAwTj;
    @BindView(R.id.ll_dlpAw_recyclerData)
    LinearLayout llDlpAwRecyclerData;
    @BindView(R.id.rl_dlpAw_empty)
    RelativeLayout rlDlpAwEmpty;


    /**
     * Receives the invite from the start button. When it is null, start only closes the sheet.
     */
    private PkOperationInterface pkOperationInterface;

    /**
     * Builds the whole view here, so the bound fields and the adapter exist before showDialog
     * first touches them.
     */
    public PKAboutWarDialog(Activity context, PkOperationInterface pkOperationInterface) {
        this.activity = context;
        this.pkOperationInterface = pkOperationInterface;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_about_war, null);

        // Binding must come before the RecyclerView setup below, because rvDlpAwRecyclerView stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, contentView);

        dialog.setContentView(contentView);


        // The list starts empty. Rows arrive only when a request returns.
        dataList = new ArrayList<>();
        adapter = new PkAboutWarRecordAdapter(dataList, activity);
        rvDlpAwRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDlpAwRecyclerView.setLayoutManager(manager);
        adapter.notifyDataSetChanged();


        // Read only after setContentView. A view inflated with a null root has no layout params
        // until the dialog attaches it, so reading them earlier would give null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources()
                .getDisplayMetrics().widthPixels;
        // Full screen width by a fixed 320 dp height.
        layoutParams.height = LKScreenUtil.dp2px(320.0F);
        contentView.setLayoutParams(layoutParams);

        // Anchors the window to the bottom edge, with a slide animation, so it acts as a bottom
        // sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.setCanceledOnTouchOutside(true);

        initListenter();
    }

    /**
     * Index in dataList of the highlighted row. Each non-empty response resets it to 0, and the
     * start button reads it only after checking it against the list size.
     */
    private int selectPosition = 0;//0是默认选中的第一条

    /**
     * Keeps exactly one row checked by rewriting every row's flag on each tap.
     */
    private void initListenter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // For example, with three rows and a tap on position 2, rows 0 and 1 become false,
                // row 2 becomes true, and selectPosition becomes 2.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == postion) {
                        selectPosition = postion;
                        dataList.get(i).setCheckUserPkState(true);
                    } else {
                        dataList.get(i).setCheckUserPkState(false);
                    }
                }
                adapter.setDataNotify(dataList);
            }
        });
    }


    /**
     * Handles the start button and both tab headers, wired through the binding class.
     */
    @OnClick({R.id.tv_dlpAw_startPk, R.id.ll_dlpAw_tj, R.id.ll_dlpAw_yzRecord})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_dlpAw_startPk:
                // The sheet closes first, even when there is no row to invite.
                dismissDialog();
                // With an empty list the size is 0, so selectPosition 0 fails the check and no
                // invite is sent.
                if (selectPosition < dataList.size()) {
                    InviteFriendObj.FriendListObj friend = dataList.get(selectPosition);
                    if (pkOperationInterface != null && friend != null) {
                        pkOperationInterface.inviteUserPk("1", friend);
                    }
                }

                break;
            case R.id.ll_dlpAw_tj:
                // Clears the list before the request so rows from the other tab do not stay
                // visible while this one is pending.
                dataList.clear();
                adapter.setDataNotify(dataList);
                //获取用户最有可能接受邀请得连线好友列表
                getTuiJianData(AccountUtils.getUerId());
                // The active tab gets a bold, darker label and a visible underline. The other tab
                // gets a normal, lighter label and a hidden underline.
                tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlpAwTuiJian.setTextColor(Color.parseColor("#333333"));
                tvDlpAwYzRecord.setTextColor(Color.parseColor("#666666"));
                vwDlpAwTuiJian.setVisibility(View.VISIBLE);
                vwDlpAwYzRecord.setVisibility(View.GONE);
                break;
            case R.id.ll_dlpAw_yzRecord:
                dataList.clear();
                adapter.setDataNotify(dataList);
                //获取用户个人得约战记录
                getPersonYzRecord(AccountUtils.getUerId());
                tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlpAwTuiJian.setTextColor(Color.parseColor("#666666"));
                tvDlpAwYzRecord.setTextColor(Color.parseColor("#333333"));
                vwDlpAwTuiJian.setVisibility(View.GONE);
                vwDlpAwYzRecord.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Every call lands on the recommended tab and starts a new request, whatever tab was open when
     * the sheet was last dismissed.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }

        // Clears and notifies the adapter; the rows are refilled when the
        // recommended-list request returns.
        dataList.clear();
        adapter.setDataNotify(dataList);

        tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDlpAwTuiJian.setTextColor(Color.parseColor("#333333"));
        tvDlpAwYzRecord.setTextColor(Color.parseColor("#666666"));
        vwDlpAwTuiJian.setVisibility(View.VISIBLE);
        vwDlpAwYzRecord.setVisibility(View.GONE);

        //获取用户最有可能接受邀请得连线好友列表
        getTuiJianData(AccountUtils.getUerId());
    }

    /**
     * Does nothing when the sheet is not showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //根据条件获取用户
    private void getTuiJianData(String userId) {
        // Builds the body from params through RequestUtil.getRequestData, serializes it as JSON
        // and posts it to the engagement anchor list endpoint under Constant.LiveUserListUrl.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);//当前用户ID

        Map<String, Object> stringObjectMap = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(stringObjectMap));

        Observable<InviteFriendObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).livePkEngagementAnchorList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<InviteFriendObj>() {
            @Override
            public void onSuccess(InviteFriendObj inviteFriendObj) {
                // Only a status of "200" with a non-null obj adds rows. Any other response leaves
                // the list empty, and that shows the empty panel.
                dataList.clear();
                if (inviteFriendObj != null && "200".equals(inviteFriendObj.getStatus())) {
                    if (inviteFriendObj.getObj() != null) {
                        dataList.addAll(inviteFriendObj.getObj());
                    }
                }

                if (dataList.size() == 0) {
                    // Each bound view is checked for null before its visibility is changed.
                    if (llDlpAwRecyclerData != null) {
                        llDlpAwRecyclerData.setVisibility(View.GONE);
                    }
                    if (rlDlpAwEmpty != null) {
                        rlDlpAwEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (llDlpAwRecyclerData != null) {
                        llDlpAwRecyclerData.setVisibility(View.VISIBLE);
                    }
                    if (rlDlpAwEmpty != null) {
                        rlDlpAwEmpty.setVisibility(View.GONE);
                    }

                    // Checks the first row and clears the rest, and resets selectPosition to 0 so
                    // the start button points at a row of the new list.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == 0) {
                            selectPosition = 0;
                            dataList.get(i).setCheckUserPkState(true);
                        } else {
                            dataList.get(i).setCheckUserPkState(false);
                        }
                    }
                }
                adapter.setDataNotify(dataList);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed request is shown the same way as an empty result: no rows and the empty
                // panel visible.
                dataList.clear();
                adapter.setDataNotify(dataList);

                if (llDlpAwRecyclerData != null) {
                    llDlpAwRecyclerData.setVisibility(View.GONE);
                }
                if (rlDlpAwEmpty != null) {
                    rlDlpAwEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 个人约战战绩
     */
    private void getPersonYzRecord(String selfUserId) {
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the id under the key ownUserId rather than userId.
        params.put("ownUserId", selfUserId);

        Map<String, Object> stringObjectMap = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(stringObjectMap));

        // Same base URL as the recommended list, but a different service method. The response is
        // handled identically.
        Observable<InviteFriendObj> engagementPKRecord = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).getEngagementPKRecord(body);
        HttpManager.get().subscriber(engagementPKRecord, new SimpleObserver<InviteFriendObj>() {
            @Override
            public void onSuccess(InviteFriendObj inviteFriendObj) {
                dataList.clear();
                if (inviteFriendObj != null && "200".equals(inviteFriendObj.getStatus())) {
                    if (inviteFriendObj.getObj() != null) {
                        dataList.addAll(inviteFriendObj.getObj());
                    }
                }

                if (dataList.size() == 0) {
                    if (llDlpAwRecyclerData != null) {
                        llDlpAwRecyclerData.setVisibility(View.GONE);
                    }
                    if (rlDlpAwEmpty != null) {
                        rlDlpAwEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (llDlpAwRecyclerData != null) {
                        llDlpAwRecyclerData.setVisibility(View.VISIBLE);
                    }
                    if (rlDlpAwEmpty != null) {
                        rlDlpAwEmpty.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == 0) {
                            selectPosition = 0;
                            dataList.get(i).setCheckUserPkState(true);
                        } else {
                            dataList.get(i).setCheckUserPkState(false);
                        }
                    }
                }
                adapter.setDataNotify(dataList);

            }

            @Override
            public void onFailure(int code, String message) {
                dataList.clear();
                adapter.setDataNotify(dataList);

                if (llDlpAwRecyclerData != null) {
                    llDlpAwRecyclerData.setVisibility(View.GONE);
                }
                if (rlDlpAwEmpty != null) {
                    rlDlpAwEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
