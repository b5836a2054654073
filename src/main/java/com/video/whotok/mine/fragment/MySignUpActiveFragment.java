/*
 * Shows the signed-in user's activities for one of four tab titles, in a paged list with
 * pull-to-refresh and load-more. The title given to newInstance chooses the status filter sent to
 * the presenter through typeMap, how each row's status and action button are drawn, and which
 * screen a tap opens. onStart and onRefresh reset page to 1 and clear the list, onLoadMore
 * advances page, and every request ends in getMyTaskListView, which appends the rows, shows the
 * empty view or reports a server error. refreshData and the adapter rely on the map, list and
 * presenter built in initData.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.activity.ActiveScheduleActivity;
import com.video.whotok.mine.activity.ComplaintActivity;
import com.video.whotok.mine.model.bean.respond.GetMyTaskListResult;
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl;
import com.video.whotok.mine.present.ipresenter.IMyTaskPresenter;
import com.video.whotok.mine.view.iview.IMyTaskListView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySignUpActiveFragment extends BaseFragment implements IMyTaskListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sml_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.layout_empty)
    View layout_empty;

    Unbinder unbinder;
    /**
     * Tab title read from the "title" argument; it is both the typeMap key and the value matched
     * by the switch in convert and by the click listener, so a title outside the four keys gets no
     * status filter and no per-tab row styling.
     */
    private String mTitleName;
    private IMyTaskPresenter mPresenter;
    private BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder> mAdapter;
    /**
     * Holds every page loaded since the last reset; the adapter is handed this same list, so
     * clearing it empties the adapter's data too.
     */
    List<GetMyTaskListResult.HelpActivityMainBean> allDataList;

    /**
     * Page number sent to the presenter, starting at 1: onStart and onRefresh set it to 1, and
     * onLoadMore raises it by one before each request.
     */
    private int page;
    /**
     * Maps a tab title to the comma-separated enrollStatus values requested for that tab.
     */
    private Map<String, String> typeMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        allDataList = new ArrayList<>();
        mTitleName = mArguments.getString("title");
        mPresenter = new MyTaskPresenterImpl(this);
        typeMap = new HashMap<>();
        // Each value lists the statuses that convert labels for that tab, e.g. "1,3" here pairs
        // with the "1" and "3" branches; "扫码签到" and "投诉" both ask for "2,5".
        typeMap.put("我的报名", "1,3");
        typeMap.put("扫码签到", "2,5");
        typeMap.put("扫码结算", "5,6");
        typeMap.put("投诉", "2,5");
    }

    /**
     * The argument is stored under "title" and read back by initData as mTitleName, so it must be
     * one of the typeMap keys.
     */
    public static MySignUpActiveFragment newInstance(String id) {
        MySignUpActiveFragment fragment = new MySignUpActiveFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        mAdapter = new BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder>(R.layout.banner_lately_active) {
            @Override
            protected void convert(BaseViewHolder helper, final GetMyTaskListResult.HelpActivityMainBean item) {
                // The description, name, time range and rounded icon are set for every row; only
                // the status text and the tv_sign_on button depend on the tab.
                String enrollStatus = item.getEnrollStatus();
                TextView active_state = helper.getView(R.id.tv_sign_on);
                helper.setText(R.id.active_des, item.getIllustrate());
                helper.setText(R.id.active_name, item.getTitle());
                helper.setText(R.id.active_time, item.getStartTimeStr() + " 至 " + item.getEndTimeStr());
                ImageView view1 = helper.getView(R.id.iv_active_icon);
                GlideUtil.setRoundImg(mContext, item.getPhotoUrl(), R.mipmap.default_bg, view1);
                // A row whose status matches neither branch of its tab leaves active_state and
                // tv_sign_on untouched.
                switch (mTitleName) {
                    case "我的报名":
                        // This tab only reports the signup result, so the action button is always
                        // hidden.
                        active_state.setVisibility(View.GONE);
                        if (StringUtils.equals("1", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_register));
                        } else if (StringUtils.equals("3", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_not_pass_audit));
                        }
                        break;
                    case "扫码签到":
                        // Status "2" shows the scan-to-sign-in button and "5" hides it, so only
                        // rows that still need signing in offer the action.
                        if (StringUtils.equals("2", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_sign));
                            active_state.setVisibility(View.VISIBLE);
                            active_state.setText(APP.getContext().getString(R.string.scan_sign_in));
                        } else if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_yes_sign));
                            active_state.setVisibility(View.GONE);
                        }
                        break;
                    case "扫码结算":
                        if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_js));
                            active_state.setVisibility(View.VISIBLE);
                            active_state.setText(APP.getContext().getString(R.string.scan_balance));
                        } else if (StringUtils.equals("6", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_close_an_account));
                            active_state.setVisibility(View.GONE);
                        }
                        break;
                    case "投诉":
                        // This tab goes by isComplaint, not enrollStatus: "0" offers the complaint
                        // button and "1" hides it.
                        if (StringUtils.equals("0", item.getIsComplaint())) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_mof_not_ts));
                            active_state.setVisibility(View.VISIBLE);
                            active_state.setText(APP.getContext().getString(R.string.complaint));
                        } else if (StringUtils.equals("1", item.getIsComplaint())) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_mof_already_ts));
                            active_state.setVisibility(View.GONE);
                        }
                        break;
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the complaint tab a tap opens ComplaintActivity with the complaint
                        // flag, the enrollId as "appealType" and the activity id; every other tab
                        // opens ActiveScheduleActivity with the tab title, activity id and
                        // enrollStatus.
                        if ("投诉".equals(mTitleName)) {
                            Intent intent = new Intent(mContext, ComplaintActivity.class);
                            intent.putExtra("TabType", mTitleName);
                            intent.putExtra("complaint", item.getIsComplaint());
                            intent.putExtra("appealType", item.getEnrollId());
                            intent.putExtra("appealActivityId", item.getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ActiveScheduleActivity.class);
                            intent.putExtra("tab_type", mTitleName);
                            intent.putExtra("active_id", item.getId());
                            intent.putExtra("enrollStatus", item.getEnrollStatus());
                            mContext.startActivity(intent);
                        }
                    }

                });
            }
        };

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before the reload keeps rows from stacking up when the fragment starts again,
        // because getMyTaskListView appends to the list. The null checks cover the list or adapter
        // not having been created yet.
        if (allDataList != null) {
            allDataList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        page = 1;
        refreshData();
    }

    private void refreshData() {
        // Sends the user id, this tab's status filter and the current page; the answer comes back
        // through getMyTaskListView.
        mPresenter.getMyTaskList(AccountUtils.getUerId(), typeMap.get(mTitleName), page);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_sign_up_active;
    }

    @Override
    protected void initListener() {
        mSmartRefresh.setOnLoadMoreListener(this);
        mSmartRefresh.setOnRefreshListener(this);
    }

    @Override
    public void getMyTaskListView(GetMyTaskListResult result) {
        // Both indicators are stopped on every answer, whichever gesture started the request.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }

        try {
            // Only "200", "204" and "500" are handled; any other state just stops the indicators
            // and leaves the list as it was.
            switch (result.getState()) {
                case "200":
                    LogUtils.json(GsonUtil.toJson(result));
                    List<GetMyTaskListResult.HelpActivityMainBean> helpActivityMain = result.getHelpActivityMain();
                    // Pages are appended, not replaced: page 1 with 10 rows and then page 2 with
                    // 10 rows leave 20 rows in the list.
                    allDataList.addAll(helpActivityMain);
                    mAdapter.setNewData(allDataList);
                    layout_empty.setVisibility(View.GONE);
                    break;
                case "204":

                    // The empty view appears only if nothing has been loaded; a "204" on a later
                    // page just marks the end of the list.
                    if (allDataList.size() == 0) {
                        layout_empty.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }

                    if (mSmartRefresh != null) {
                        // Tells the layout there is nothing more to load, so further load-more
                        // gestures stop.
                        mSmartRefresh.finishLoadMoreWithNoMoreData();
                    }
                    break;
                case "500":
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, and its rows are appended after those
        // already loaded.
        page++;
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Cleared now, so the old rows disappear before the first page's answer is appended.
        allDataList.clear();
        mAdapter.notifyDataSetChanged();
        refreshData();
    }

}
