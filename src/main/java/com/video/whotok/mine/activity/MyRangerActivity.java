/*
 * Shows the signed-in user's team state and the members listed under them as group leader.
 * initView binds the views, then starts two independent requests: getRangerInfo fills the header
 * from the JSON reply, choosing among no-team, own-team and joined-team layouts, and
 * getRangerMember loads one page of members into memberList, which adapter renders. The page field
 * and memberList are shared by the refresh and load-more callbacks, which reset or advance them
 * before each fetch. Joining goes through showMyDialog and then joinTeam, which reloads the team
 * info on success; onMessageEvent also reloads it for one event type.
 */
package com.video.whotok.mine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.adapter.RangerMemberAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.RangerMember;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The activity is its own refresh and load-more listener, so pull gestures on refreshLayout call
 * onRefresh and onLoadMore below.
 */
public class MyRangerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.head_icon)
    CircleImageView head_icon;
    @BindView(R.id.head_icon2)
    CircleImageView head_icon2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_slogan)
    TextView tv_slogan;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_no2)
    TextView tv_no2;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_ranger)
    LinearLayout ll_ranger;
    @BindView(R.id.layout_yaoqing)
    LinearLayout layout_yaoqing;
    @BindView(R.id.layout_nozhandui)
    LinearLayout layout_nozhandui;
    @BindView(R.id.layout_shenhe)
    LinearLayout layout_shenhe;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.ll_allinfo)
    LinearLayout ll_allinfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bound under the id myteam; it is shown only when the own team's auditStatus is "2", and
     * hidden when it is "0".
     */
    @BindView(R.id.myteam)
    LinearLayout myteams;
    /**
     * Opens the join dialog. It is shown whenever the reply has no joined team, and hidden once a
     * joined-team object arrives.
     */
    @BindView(R.id.join_tv)
    TextView join;

    /**
     * initView sets adapter over memberList on the recyclerView and the refresh layout's
     * listeners, then asks for the first page of members.
     */
    private RangerMemberAdapter adapter;
    /**
     * The backing list is handed to adapter by reference. Pages are appended to it and onRefresh
     * clears it, and each change is followed by notifyDataSetChanged.
     */
    private List<RangerMember.ListBean> memberList;
    /**
     * The next page number to request, starting at 1. onLoadMore increments it and onRefresh
     * resets it.
     */
    private int page = 1;
    /**
     * Holds the most recently shown join dialog, so the cancel button and the joinTeam callbacks
     * can dismiss it.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranger;
    }

    @Override
    protected void initView() {
        // This must run first, because the view fields used just below are null until they are
        // bound.
        ButterKnife.bind(this);
        memberList = new ArrayList<>();
        adapter = new RangerMemberAdapter(this, memberList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The header and the first member page are requested independently. Their replies touch
        // separate views, so they may arrive in either order.
        getRangerInfo();
        getRangerMember(page);
    }

    @Override
    protected void initListener() {
    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.join_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();

                break;
            case R.id.tv_right:
                // Creating a team needs a VIP level of at least 10. A lower level gets a toast and
                // nothing opens.
                if (AccountUtils.getVipLive() < 10) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_mra_vip_level_ten));
                    return;
                }
                Intent intent = new Intent(this, CreateRangerActivity.class);
                startActivity(intent);
                break;
            case R.id.join_tv:
                showMyDialog();
                break;
        }
    }

    private void getRangerInfo() {

        // Unlike in getRangerMember, the map here is wrapped by RequestUtil.getRequestData before
        // it is serialized.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, -1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .rangerInfo(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    // code is read as a string. "-1" and any value other than "0" leave the views
                    // untouched.
                    switch (json.getString("code")) {
                        case "0":
                            // The reply puts a string in place of a JSON object to mean "no team",
                            // so instanceof String tests for presence. With neither team present,
                            // only the no-team layout and the join entry are shown.
                            if (json.get("myteam") instanceof String && json.get("myJointeam") instanceof String) {
                                layout_nozhandui.setVisibility(View.VISIBLE);
                                ll_allinfo.setVisibility(View.GONE);
                                join.setVisibility(View.VISIBLE);
                            } else {
                                layout_nozhandui.setVisibility(View.GONE);
                                ll_allinfo.setVisibility(View.VISIBLE);
                                // With no own team, the create button and the no-team layout are
                                // shown inside the full-info area.
                                if ((json.get("myteam") instanceof String)) {
                                    tv_right.setVisibility(View.VISIBLE);
                                    layout_info.setVisibility(View.GONE);
                                    layout_shenhe.setVisibility(View.GONE);
                                    layout_nozhandui.setVisibility(View.VISIBLE);
                                } else {
                                    tv_right.setVisibility(View.INVISIBLE);
                                    // getJSONObject and getString throw JSONException when a key
                                    // is missing. The catch below swallows it, so views updated
                                    // before the failure keep their new state.
                                    JSONObject myteam = json.getJSONObject("myteam");

                                    // Only "2" and "0" are handled. "2" shows the team number and
                                    // the member section. "0" shows layout_shenhe, hides the
                                    // member section and sets no team number. Any other value
                                    // leaves these views as they were.
                                    switch (myteam.getString("auditStatus")) {
                                        case "2":
                                            layout_info.setVisibility(View.VISIBLE);
                                            layout_shenhe.setVisibility(View.GONE);
                                            myteams.setVisibility(View.VISIBLE);


                                            GlideUtil.setUserImgUrl(MyRangerActivity.this, myteam.getString("icon"), head_icon);
                                            tv_name.setText(myteam.getString("name"));
                                            tv_slogan.setText(APP.getContext().getString(R.string.str_mra_forward_you_join));
                                            tv_no.setText(APP.getContext().getString(R.string.str_mra_team_id) + myteam.getString("teamNo"));
                                            break;
                                        case "0":
                                            layout_info.setVisibility(View.VISIBLE);
                                            layout_shenhe.setVisibility(View.VISIBLE);
                                            myteams.setVisibility(View.GONE);

                                            GlideUtil.setUserImgUrl(MyRangerActivity.this, myteam.getString("icon"), head_icon);
                                            tv_slogan.setText(APP.getContext().getString(R.string.str_mra_forward_you_join));
                                            tv_name.setText(myteam.getString("name"));
                                            break;
                                    }
                                }

                                // The joined-team part is decided separately from the own-team
                                // part, so both cards can be shown at once.
                                if ((json.get("myJointeam") instanceof String)) {
                                    tv_empty.setVisibility(View.VISIBLE);
                                    ll_ranger.setVisibility(View.GONE);
                                    join.setVisibility(View.VISIBLE);
                                } else {
                                    tv_empty.setVisibility(View.GONE);
                                    ll_ranger.setVisibility(View.VISIBLE);
                                    JSONObject myJointeam = json.getJSONObject("myJointeam");
                                    GlideUtil.setUserImgUrl(MyRangerActivity.this, myJointeam.getString("icon"), head_icon2);
                                    tv_name2.setText(myJointeam.getString("name"));
                                    tv_no2.setText(APP.getContext().getString(R.string.str_mra_team_id) + myJointeam.getString("teamNo"));
                                    join.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case "-1":

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the header as the layout defines it, or as the last
            // successful reply set it.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void getRangerMember(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupLeaderId", AccountUtils.getUerId());
        map.put("pageNo", pageNo);


        // The map is serialized directly with FireGsonUtil, without the RequestUtil wrapper that
        // the other two requests use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .rangerMemberList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<RangerMember>() {
            @Override
            public void onSuccess(RangerMember rangerMember) {
                try {
                    // Both spinners are stopped first, whatever the reply code is.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (rangerMember.getCode()) {
                        case "0":

                            // Worked example: getVipCount 3 and getCount 5 give "(" + member label
                            // + "3" + person label + " " + total label + "5" + person label + ")".
                            tv_count.setText("(" + APP.getContext().getString(R.string.str_mra_member)+rangerMember.getVipCount() + APP.getContext().getString(R.string.str_gda_person) + " " + APP.getContext().getString(R.string.str_mra_total_person)+rangerMember.getCount() + APP.getContext().getString(R.string.str_gda_person) + ")");
                            // Pages are appended rather than replaced, so successive pages
                            // accumulate. onRefresh clears the list before it asks for page 1.
                            memberList.addAll(rangerMember.getList());
                            adapter.notifyDataSetChanged();
                            // The invite layout replaces the list only when nothing has been
                            // loaded at all.
                            if (memberList.size() != 0) {
                                layout_yaoqing.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                layout_yaoqing.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            break;

                        case "-1":
                            ToastUtils.showShort(rangerMember.getMsg());
                            if (refreshLayout != null) {
                                // Tells the layout that there is no more data to load.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            // The invite layout is shown only if earlier pages also returned
                            // nothing. Otherwise the rows already loaded stay visible.
                            if (memberList.size() == 0) {
                                layout_yaoqing.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // On failure, both spinners are stopped and the invite layout is shown, while the
                // list itself is not hidden.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                layout_yaoqing.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page advances before the call, so the request asks for the page after the last one
        // requested.
        page++;
        getRangerMember(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clearing before the reload empties the list on screen while page 1 loads. The reply then
        // appends into the empty list.
        memberList.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        getRangerMember(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10091 reload the team header. Every other event is ignored.
        if (event.getType() == 10091) {
            getRangerInfo();
        }
    }


    private void showMyDialog() {
        // Each call inflates and shows a new dialog and overwrites alertDialog, so later
        // dismissals act on the newest dialog.
        View myView = getLayoutInflater().inflate(R.layout.dialog_join_team, null);
        alertDialog = new AlertDialog.Builder(this).setView(myView).show();

        EditText numEt = (EditText) myView.findViewById(R.id.edit_team_num);
        Button btnSure = (Button) myView.findViewById(R.id.btn_sure);
        Button btnCancel = (Button) myView.findViewById(R.id.btn_cancel);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so whitespace-only input counts as empty. Empty
                // input gets a toast and the dialog stays open.
                String num = numEt.getText().toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    joinTeam(num);
                } else {
                    MyToast.show(MyRangerActivity.this,APP.getContext().getString(R.string.str_mra_id_not_empty));
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //加入车队
    private void joinTeam(String no) {
        // Sends the entered team number together with the user's id and nickname, plus a fixed
        // userRole of "3".
        HashMap<String, Object> data = new HashMap<>();
        data.put("teamNo", no);
        data.put("userId", AccountUtils.getUerId());
        data.put("userRole", "3");
        data.put("userAlias", AccountUtils.getUserNickName());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(data, -1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .joinTeam(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(this) {
            @Override
            public void onSuccess(StatusBean s) {
                // This endpoint signals success with status "200", unlike the "0" code used by the
                // other two replies. On success the header is reloaded so the joined team appears.
                if ("200".equals(s.getStatus())) {
                    getRangerInfo();
                    MyToast.show(MyRangerActivity.this,APP.getContext().getString(R.string.str_mra_join_team_success));
                } else {
                    ToastUtils.showErrorCode(s.getMsg());
                }
                // The dialog closes after any reply, whether it succeeded or not, and also on the
                // network failure below.
                alertDialog.dismiss();
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                alertDialog.dismiss();
            }
        });
    }

}
