/*
 * Lists the current user's activity enrollments for one tab, in pages with pull-to-refresh and
 * load-more, and fetches them through MyTaskPresenterImpl2. The tab title given to newInstance
 * picks the enrollStatus filter from typeMap and sets how each row shows its state and its
 * tv_sign_on button. onStart, onRefresh and onLoadMore request pages through refreshData using the
 * shared page field. Replies come back in getMyTaskListView, which adds them to allDataList. A row
 * tap opens ComplaintActivity on the "投诉" tab and ActiveScheduleActivity on the others.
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
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl2;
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

public class SweepCodeSignInFragment extends BaseFragment implements IMyTaskListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sml_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.layout_empty)
    View layout_empty;
    Unbinder unbinder;
    /**
     * Title from the "title" argument. It must be non-null, because switching on a null String in
     * convert throws NullPointerException.
     */
    private String mTitleName;
    private IMyTaskPresenter mPresenter;
    /**
     * One-based page number for the next request. onStart and onRefresh set it back to 1, and
     * onLoadMore increments it.
     */
    private int page;
    private BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder> mAdapter;
    /**
     * Rows collected from every page since the last reset. Each successful reply is appended here
     * and then handed to the adapter.
     */
    List<GetMyTaskListResult.HelpActivityMainBean> allDataList;
    /**
     * Tab title to the comma-separated status values sent as the filter. Titles not in the map
     * send null.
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
        // Passing this fragment as the view means the presenter's reply comes back through
        // getMyTaskListView.
        mPresenter = new MyTaskPresenterImpl2(this);
        typeMap = new HashMap<>();
        typeMap.put("我的报名", "1,3");
        // Example: "扫码签到" asks for statuses 2 and 5. Convert shows 2 as not signed in with the
        // scan button visible, and 5 as signed in with the button hidden.
        typeMap.put("扫码签到", "2,5");
        typeMap.put("扫码结算", "5,6");
        typeMap.put("投诉", "2,5");
    }

    /**
     * Puts the tab title into the arguments Bundle under "title" for initData to read back.
     */
    public static SweepCodeSignInFragment newInstance(String title) {
        SweepCodeSignInFragment gamesFragment = new SweepCodeSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        gamesFragment.setArguments(bundle);
        return gamesFragment;
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Rows use banner_lately_active. The description, name, time range and image are filled
        // for every tab before the title-specific state is set.
        mAdapter = new BaseQuickAdapter<GetMyTaskListResult.HelpActivityMainBean, BaseViewHolder>(R.layout.banner_lately_active) {
            @Override
            protected void convert(final BaseViewHolder helper, GetMyTaskListResult.HelpActivityMainBean item) {
                String enrollStatus = item.getEnrollStatus();
                TextView tvSignOn = helper.getView(R.id.tv_sign_on);
                helper.setText(R.id.active_des, item.getIllustrate());
                helper.setText(R.id.active_name, item.getTitle());
                helper.setText(R.id.active_time, item.getStartTimeStr() + " 至 " + item.getEndTimeStr());
                ImageView iv_active_icon = helper.getView(R.id.iv_active_icon);
                GlideUtil.setRoundImg(mContext, item.getPhotoUrl(), R.mipmap.default_bg, iv_active_icon);
                // When the status is not one of the two handled for the tab, active_state and
                // tvSignOn are left as the recycled holder last had them.
                switch (mTitleName) {
                    case "我的报名":
                        // This tab never shows the action button.
                        tvSignOn.setVisibility(View.GONE);
                        if (StringUtils.equals("1", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_register));
                        } else if (StringUtils.equals("3", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_not_pass_audit));
                        }
                        break;

                    case "扫码签到":
                        if (StringUtils.equals("2", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_sign));
                            tvSignOn.setVisibility(View.VISIBLE);
                            tvSignOn.setText(mContext.getString(R.string.scan_sign_in));
                        } else if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_yes_sign));
                            tvSignOn.setVisibility(View.GONE);
                        }
                        break;

                    case "扫码结算":
                        if (StringUtils.equals("5", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_adapter_no_js));
                            tvSignOn.setVisibility(View.VISIBLE);
                            tvSignOn.setText(mContext.getString(R.string.scan_balance));
                        } else if (StringUtils.equals("6", enrollStatus)) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_ada_already_close_an_account));
                            tvSignOn.setVisibility(View.GONE);
                        }
                        break;
                    case "投诉":
                        // The complaint tab reads getIsComplaint instead of enrollStatus: "0"
                        // shows the complaint button, "1" hides it.
                        if (StringUtils.equals("0", item.getIsComplaint())) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_mof_not_ts));
                            tvSignOn.setVisibility(View.VISIBLE);
                            tvSignOn.setText(mContext.getString(R.string.complaint));
                        } else if (StringUtils.equals("1", item.getIsComplaint())) {
                            helper.setText(R.id.active_state, APP.getContext().getString(R.string.str_mof_already_ts));
                            tvSignOn.setVisibility(View.GONE);
                        }
                        break;
                }
                // The listener is replaced on each bind, so a tap uses the item bound to the
                // holder at that moment.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("投诉".equals(mTitleName)) {
                            // The complaint screen gets the tab title, the complaint flag, the
                            // enrollment id as "appealType" and the activity id.
                            Intent intent = new Intent(mContext, ComplaintActivity.class);
                            intent.putExtra("TabType", mTitleName);
                            /**
                             * 1.获取投诉状态判断是不是已经投诉 :  0未投诉 1已经投诉
                             */
                            intent.putExtra("complaint", item.getIsComplaint());
                            intent.putExtra("appealType", item.getEnrollId());
                            /**
                             * 3.活动id
                             */
                            intent.putExtra("appealActivityId", item.getId());
                            mContext.startActivity(intent);
                        } else {
                            // The other tabs open the schedule screen with the tab title, the
                            // activity id and the row's enrollStatus.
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


    /**
     * Each start clears the rows and reloads from page 1, so coming back from a detail screen
     * shows fresh data. The null checks allow for a start before the list or the adapter has been
     * built.
     */
    @Override
    public void onStart() {
        super.onStart();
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
     * Sends three values to the presenter: the user id, the status filter chosen by the tab title,
     * and the current page.
     */
    private void refreshData() {
        mPresenter.getMyTaskList(AccountUtils.getUerId(), typeMap.get(mTitleName), page);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_sign_up_active;
    }


    @Override
    protected void initListener() {
        // Pull-down and pull-up are routed to onRefresh and onLoadMore on this fragment.
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }


    @Override
    public void getMyTaskListView(GetMyTaskListResult result) {
        // The refresh and load-more spinners are stopped for every reply, whatever its state.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
        try {
            switch (result.getState()) {
                // On "200" the page's rows are added to allDataList and the empty view is hidden.
                case "200":
                    LogUtils.json(GsonUtil.toJson(result));
                    List<GetMyTaskListResult.HelpActivityMainBean> helpActivityMain = result.getHelpActivityMain();
                    allDataList.addAll(helpActivityMain);
                    mAdapter.setNewData(allDataList);
                    layout_empty.setVisibility(View.GONE);
                    break;
                // On "204" the empty view shows only when no rows were loaded earlier. Either way
                // the footer is marked as having no more data; for example, a 204 for page 3 keeps
                // the rows from pages 1 and 2.
                case "204":
                    if (allDataList.size() == 0) {
                        layout_empty.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                    if (mSmartRefresh != null)
                        mSmartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                // These states only show a toast; the rows and the page number stay as they were.
                case "500":
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                    break;
                case "260":
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_wcf_user_already_sign));
                    break;
            }
        } catch (Exception e) {
            // An exception thrown in the switch, such as from a null state or a null row list, is
            // shown as the server-error toast.
            e.printStackTrace();
            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incrementing first makes the request fetch the next page, whose rows are appended to the
        // end.
        page++;
        refreshData();

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the rows and goes back to page 1 before requesting, so the reply becomes the
        // whole list.
        page = 1;
        allDataList.clear();
        mAdapter.notifyDataSetChanged();
        refreshData();
    }


}
