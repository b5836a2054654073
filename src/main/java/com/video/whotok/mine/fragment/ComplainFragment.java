/*
 * Lists the user's help activities for one tab, chosen by the "title" argument, and fetches them
 * page by page through MyTaskPresenterImpl4. Each row is rendered according to that same title.
 * initData maps the title to a comma-separated status filter. onStart and onRefresh reset to page
 * 1 and clear the accumulated list, while onLoadMore advances the page. getMyTaskListView appends
 * each returned page to allDataList and hands the whole list to the adapter, whose convert picks
 * each row's status text, button visibility and click targets by tab.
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
import com.video.whotok.mine.activity.ComplainDetailActivity;
import com.video.whotok.mine.activity.ComplaintActivity;
import com.video.whotok.mine.model.bean.respond.GetMyTaskListResult;
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl4;
import com.video.whotok.mine.present.ipresenter.IMyTaskPresenter;
import com.video.whotok.mine.view.iview.IMyTaskListView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：投诉(报名子界面)
 */
public class ComplainFragment extends BaseFragment implements IMyTaskListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layout_empty)
    View layout_empty;

    Unbinder unbinder;

    /**
     * Tab title taken from the arguments; it selects the status filter in typeMap, the case in
     * convert's switch, and which screen a row click opens.
     */
    private String mTitleName;
    private IMyTaskPresenter mPresenter;
    /**
     * Maps each tab title to the enroll-status codes sent as the query filter; for example "扫码签到"
     * asks for 2 and 5, the same two codes its case in convert labels.
     */
    private Map<String, String> typeMap;
    private BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder> mAdapter;
    @BindView(R.id.sml_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Page number sent with each request, starting at 1; onStart and onRefresh reset it to 1 and
     * onLoadMore increments it.
     */
    private int page;
    /**
     * Rows of every page loaded since the last reset, in load order; after each successful page
     * the whole list is passed to the adapter.
     */
    List<GetMyTaskListResult.HelpActivityMainBean> allDataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        allDataList = new ArrayList<>();
        // mArguments is provided by the base class; newInstance stores the tab title under
        // "title", which is read back here.
        mTitleName = mArguments.getString("title");
        mPresenter = new MyTaskPresenterImpl4(this);
        typeMap = new HashMap<String, String>();
        // Two tabs share the filter "2,5": "扫码签到" and "投诉".
        typeMap.put("我的报名", "1,3");
        typeMap.put("扫码签到", "2,5");
        typeMap.put("扫码结算", "5,6");
        typeMap.put("投诉", "2,5");
    }

    /**
     * 另外一种fragment跳转到此的构造方式
     */
    public static ComplainFragment newInstance(String string) {
        // Puts the title into the arguments bundle rather than a field, so initData reads it back
        // through mArguments.
        Bundle args = new Bundle();
        args.putString("title", string);
        ComplainFragment fragment = new ComplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        //适配器
        mAdapter = new BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder>(R.layout.banner_lately_active) {
            // Fills the fields every tab shares first, then sets the status text and the action
            // button through the switch on the tab title, so one layout serves all four tabs.
            @Override
            protected void convert(BaseViewHolder helper, GetMyTaskListResult.HelpActivityMainBean item) {
                //活动状态
                String enrollStatus = item.getEnrollStatus();
                // Action button whose visibility and text are decided per tab in the switch below;
                // its click opens ComplaintActivity whatever the tab.
                TextView tv_sign_on = (TextView) helper.getView(R.id.tv_sign_on);
                //活动描述
                helper.setText(R.id.active_des, item.getIllustrate());
                //活动名称
                helper.setText(R.id.active_name, item.getTitle());
                //活动时间
                helper.setText(R.id.active_time, item.getStartTimeStr() + APP.getContext().getString(R.string.str_raa_other_to) + item.getEndTimeStr());
                //活动封面图片
                ImageView iv_active_icon = (ImageView) helper.getView(R.id.iv_active_icon);
                GlideUtil.setRoundImg(mContext, item.getPhotoUrl(), com.video.whotok.R.mipmap.default_bg, iv_active_icon);

                // The listener is reattached on every bind so it captures the current row's item,
                // passing along the tab title, the row's status, its complaint flag and its id.
                tv_sign_on.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ComplaintActivity.class);
                        intent.putExtra("TabType", mTitleName);
                        intent.putExtra("appealType", item.getEnrollStatus());
                        intent.putExtra("complaint", item.getIsComplaint());
                        intent.putExtra("appealActivityId", item.getId());
                        mContext.startActivity(intent);

                    }
                });

                //Item点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The complaint tab opens the detail of the row's existing audits, passed
                        // as a Serializable extra; every other tab opens the activity schedule
                        // keyed by the row's id and status.
                        if ("投诉".equals(mTitleName) || "投诉".equals(mTitleName)) {
                            List<GetMyTaskListResult.HelpActivityMainBean.tbActivityAudits> tabActivityAudits = item.getTbActivityAudits();
                            Intent intent = new Intent(mContext, ComplainDetailActivity.class);
                            intent.putExtra("COMPLAIN_CONTENT", (Serializable) tabActivityAudits);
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

                // Each tab reacts only to the two status codes in its typeMap filter; "我的报名"
                // always hides the button, and the two scan tabs show it only for the status still
                // waiting for that scan, e.g. status "5" shows the scan-balance button under
                // "扫码结算" but the signed text under "扫码签到".
                switch (mTitleName) {
                    case "我的报名":
                        tv_sign_on.setVisibility(View.GONE);
                        if (StringUtils.equals("1", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_register));
                        } else if (StringUtils.equals("3", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_not_pass_audit));
                        }
                        break;
                    case "扫码签到":
                        if (StringUtils.equals("2", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_sign));
                            tv_sign_on.setVisibility(View.VISIBLE);
                            tv_sign_on.setText(mContext.getString(R.string.scan_sign_in));
                        } else if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_yes_sign));
                            tv_sign_on.setVisibility(View.GONE);
                        }
                        break;
                    case "扫码结算":
                        if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_js));
                            tv_sign_on.setVisibility(View.VISIBLE);
                            tv_sign_on.setText(mContext.getString(R.string.scan_balance));
                        } else if (StringUtils.equals("6", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_close_an_account));
                            tv_sign_on.setVisibility(View.GONE);
                        }
                        break;
                    // Status "2" is treated as waiting for sign-in and any other status as waiting
                    // for settlement; an audit of appealType 1 goes with sign-in and 2 with
                    // settlement, and the button is offered only while the matching type is
                    // absent.
                    case "投诉":
                        //等待签到
                        if (item.getEnrollStatus().equals("2")) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_wait_sign));
                            List<GetMyTaskListResult.HelpActivityMainBean.tbActivityAudits> tabActivityAudits = item.getTbActivityAudits();
                            // With no audits, the complaint button is shown and return ends
                            // convert; no code follows the switch, so nothing is skipped.
                            if (tabActivityAudits == null || tabActivityAudits.size() == 0) {
                                //之前两个都没投诉
                                tv_sign_on.setVisibility(View.VISIBLE);
                                tv_sign_on.setText(mContext.getString(R.string.complaint));
                                return;
                            }

                            // Example: status "2" with one audit of appealType 1 hides the button,
                            // while a single audit of appealType 2 keeps it visible.
                            if (tabActivityAudits.size() == 1) {
                                if (tabActivityAudits.get(0).getAppealType() == 1) {
                                    //只投诉了签到，给出提示
                                    tv_sign_on.setVisibility(View.GONE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                } else {//投诉结算方
                                    tv_sign_on.setVisibility(View.VISIBLE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                }
                            } else if (tabActivityAudits.size() == 2) {//之前投诉了签到和结算
                                int type1 = tabActivityAudits.get(0).getAppealType();
                                int type2 = tabActivityAudits.get(1).getAppealType();
                                // Either of the two audits being type 1 hides the button; two
                                // type-2 audits leave it visible.
                                if (type1 == 1 || type2 == 1) {
                                    tv_sign_on.setVisibility(View.GONE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                } else {
                                    tv_sign_on.setVisibility(View.VISIBLE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                }
                            } else if (tabActivityAudits.size() > 2) {
                                tv_sign_on.setVisibility(View.GONE);
                                tv_sign_on.setText(mContext.getString(R.string.complaint));
                            }
                        } else {//等待结算
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_wait_js));
                            List<GetMyTaskListResult.HelpActivityMainBean.tbActivityAudits> tabActivityAudits = item.getTbActivityAudits();
                            if (tabActivityAudits == null || tabActivityAudits.size() == 0) {
                                //之前两个都没投诉
                                tv_sign_on.setVisibility(View.VISIBLE);
                                tv_sign_on.setText(mContext.getString(R.string.complaint));
                                return;
                            }
                            if (tabActivityAudits.size() == 1) {
                                // Mirror of the sign-in branch using type 2: one audit of type 2
                                // hides the button, one of type 1 keeps it visible.
                                if (tabActivityAudits.get(0).getAppealType() == 2) {
                                    //只投诉了结算，给出提示
                                    tv_sign_on.setVisibility(View.GONE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                } else {//投诉签到方
                                    tv_sign_on.setVisibility(View.VISIBLE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                }
                            } else if (tabActivityAudits.size() == 2) {//之前投诉了签到和结算
                                int type1 = tabActivityAudits.get(0).getAppealType();
                                int type2 = tabActivityAudits.get(1).getAppealType();
                                // Either audit being type 2 hides the button; two type-1 audits
                                // leave it visible.
                                if (type1 == 2 || type2 == 2) {
                                    tv_sign_on.setVisibility(View.GONE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                } else {
                                    tv_sign_on.setVisibility(View.VISIBLE);
                                    tv_sign_on.setText(mContext.getString(R.string.complaint));
                                }
                            } else if (tabActivityAudits.size() > 2) {
                                tv_sign_on.setVisibility(View.GONE);
                                tv_sign_on.setText(mContext.getString(R.string.complaint));
                            }
                        }
                        break;
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads from page 1 with an emptied list, so coming back to this screen
        // re-queries; the null checks skip clearing when the list or adapter does not exist yet.
        if (allDataList != null) {
            allDataList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        page = 1;
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Sends the current user id, this tab's status filter and the page; a title with no
        // typeMap entry sends null as the filter.
        mPresenter.getMyTaskList(AccountUtils.getUerId(), typeMap.get(mTitleName), page);
    }

    @Override
    protected void initListener() {
        //刷新加载监听
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    /**
     * 获取我的任务接口回调
     */
    @Override
    public void getMyTaskListView(GetMyTaskListResult result) {
        // Both indicators are stopped before parsing, whatever the outcome, so an empty or failing
        // page never leaves the header or footer spinning.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }

        try {
            String state = result.getState();
            // A null result or a null state makes this throw; the catch below then shows the
            // server-error toast.
            switch (state) {
                case "200":
                    List<GetMyTaskListResult.HelpActivityMainBean> datalist = result.getHelpActivityMain();
                    // Appends rather than replaces, so after page 2 arrives the adapter receives
                    // pages 1 and 2 in order; only a reset clears the list.
                    allDataList.addAll(datalist);
                    mAdapter.setNewData(allDataList);
                    layout_empty.setVisibility(View.GONE);
                    break;
                case "204":
                    // 204 is handled as a page with no rows: the empty view appears only when
                    // nothing has been accumulated, as on page 1 after a reset, and any empty page
                    // marks the end of data.
                    if (allDataList.size() == 0) {
                        mAdapter.notifyDataSetChanged();
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                    if (mSmartRefresh != null) {
                        mSmartRefresh.finishLoadMoreWithNoMoreData();
                    }
                    break;
                // States other than 200, 204 and 500 change nothing beyond the stopped indicators.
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
        // Example: after page 1 has loaded, a load-more requests page 2, whose rows are appended
        // in getMyTaskListView.
        page++;
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh performs the same reset as onStart: page 1, an emptied list, then a new
        // request.
        page = 1;
        allDataList.clear();
        mAdapter.notifyDataSetChanged();
        refreshData();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_sign_up_active;
    }
}
