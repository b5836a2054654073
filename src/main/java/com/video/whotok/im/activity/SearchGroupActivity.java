/*
 * Lists groups whose details match the search box text and lets the user join one. getListData
 * posts that text and the user id with a page number. A reply for page 1 replaces groupList, and
 * later pages append. Refresh, load-more, the search key, emptying the box and a successful join
 * each reset or advance the shared page field before calling it. Tapping join stores the chosen
 * group's id and fee and password flags in fields. The code then either joins at once or opens
 * JoinGroupDialog, whose onPayClick and onPwdClick callbacks call joinGroup, which reads those
 * fields.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.ChatGroupAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.im.view.JoinGroupDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索群组界面
 */
public class SearchGroupActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, JoinGroupDialog.OnPayClickListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;


    /**
     * This is the adapter's backing list; it is cleared and refilled in place and never replaced.
     */
    private List<GroupList.ObjBean> groupList = new ArrayList<>();
    /**
     * 1-based number of the last requested page. onLoadMore raises it before requesting, and a
     * failed request lowers it again.
     */
    private int page = 1;
    private ChatGroupAdapter adapter;
    private String keyword = "";
    /**
     * groupId, isCharge and isPass keep the group last tapped for joining, so joinGroup can still
     * build its request after a dialog closes.
     */
    public String groupId;
    private int isCharge;
    private int isPass;


    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_group;
    }

    @Override
    protected void initView() {
        // The BindView fields must be bound before any of them is used below.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatGroupAdapter(this, groupList);
        recyclerView.setAdapter(adapter);
        getListData(page);
        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到群组详情界面
                Intent intent = new Intent(SearchGroupActivity.this, GroupDetailActivity.class);
                // position indexes groupList directly; this matches the rows because the adapter
                // shows the same list.
                intent.putExtra("groupId", groupList.get(position).getGroupId());
                startActivity(intent);
            }

            @Override
            public void onJoinClick(View view, GroupList.ObjBean bean) {
                groupId = bean.getGroupId();
                isCharge = bean.getIsCharge();
                isPass = bean.getIsPass();

                // Status 0 starts a join, 1 and 2 only show a toast, and any other value does
                // nothing.
                switch (bean.getIsInGroup()) {
                    case 0:
                        // A paid group opens the fee dialog and a password group opens the
                        // password dialog. With both flags set, both dialogs open, and each calls
                        // joinGroup on confirm. With neither flag set, the join goes out at once
                        // with an empty password.
                        if (isCharge != 0 || isPass != 0) {
                            if (bean.getIsCharge() != 0) {
                                showPayDialog(bean.getChargePeas());
                            }
                            if (bean.getIsPass() != 0) {
                                showPwdDialog();
                            }
                        } else {
                            joinGroup("");
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_enter_group));
                        break;
                    case 2:
                        // 2是待审核
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_sga_shz));
                        break;
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getListData(page);

                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                keyword = et_search.getText().toString().trim();
                // Only an emptied box triggers a reload, so typing sends no request per keystroke;
                // a search for text waits for the search key.
                if (keyword.equals("")) {
                    getListData(page);
                }
            }
        });
        // A TextView keeps a single editor-action listener, so this one replaces the identical
        // listener set above and is the one that runs.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getListData(page);
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(et_search);
                }
                return false;
            }
        });
    }

    //申请加入群
    private void applyJoinGroup() {
        // The apply message is the user's nickname followed by a text resource. On success the
        // list reloads from page 1; any error shows a toast.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, AccountUtils.getUserNickName() + APP.getContext().getString(R.string.str_gda_apply_add_group), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_already_enter_group));
            }

            @Override
            public void onSuccess() {
                page = 1;
                getListData(page);
            }
        });
    }

    //    返回
    @OnClick({R.id.iv_left})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void getListData(final int page) {
        // The keyword is re-read from the box here, untrimmed, so every request uses the box's
        // current text whichever caller set the field.
        keyword = et_search.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("groupOther", keyword);
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // Searches go to Constant.baseUrlF, not the base URL used for red envelopes.
        Observable<GroupList> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .searchGroupnew(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList grouplist) {
                try {
                    // Both finish calls run because either a refresh or a load-more may have
                    // started this request.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (grouplist.getStatus()) {
                        case "200":
                            // Page 1 replaces the list and later pages append; for example, page
                            // 3's groups go after those already shown from pages 1 and 2.
                            if (page == 1) {
                                groupList.clear();
                            }
                            groupList.addAll(grouplist.getObj());
                            adapter.notifyDataSetChanged();

                            break;
                        default:
                            // A non-200 reply empties the list on page 1 and, on any page, marks
                            // that there is no more data, which stops further load-more.
                            if (page == 1) {
                                groupList.clear();
                            }
                            ToastUtils.showShort(grouplist.getMsg());
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // The page parameter shadows the field, so the outer field is set explicitly. A
                // failed page 3 leaves page at 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    SearchGroupActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * 加入群组
     */
    private void joinGroup(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("groupId", groupId);
        // The group's own flags go with the request; password is "" unless typed in the password
        // dialog.
        map.put("isPass", isPass + "");
        map.put("password", password);
        map.put("isCharge", isCharge + "");
        map.put("statue", "0");
        // The current page value is sent along, in the same wrapper that getListData uses.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class).applyNewGroup(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String msg = object.getString("msg");
                    // status and msg must both be present; if either is missing, getString throws
                    // a JSONException, which is only logged.
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            page = 1;
                            // After a successful join the list reloads from page 1, so the group's
                            // row shows its new membership state.
                            getListData(page);
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed join request shows nothing to the user.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    // 加载更多
    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshlayout) {

        // The page is advanced before the request, and a failed load steps it back.
        page++;
        getListData(page);
    }

    // 刷新
    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
        // The rows are emptied before the request is sent, so the list stays empty if the refresh
        // fails.
        groupList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }


    private void showPayDialog(int chargePeas) {
        // The dialog gets the fee amount and mode 1, while showPwdDialog passes 0 and mode 0. The
        // listener is set right after show(), and on the UI thread no button press can come before
        // it.
        JoinGroupDialog joinDialog = new JoinGroupDialog(this, chargePeas, 1);
        joinDialog.show();
        joinDialog.mListener = this;
    }

    private void showPwdDialog() {
        JoinGroupDialog joinDialog = new JoinGroupDialog(this, 0, 0);
        joinDialog.show();
        joinDialog.mListener = this;
    }

    /**
     * 加入群组：付款
     */
    @Override
    public void onPayClick() {

        // Payment confirmation sends the join request without a password; the server takes the
        // group's fee.
        joinGroup("");
    }

    /**
     * 加入群组：密码
     */
    @Override
    public void onPwdClick(String pwd) {
        // The typed password goes to the server with the join request, which checks it.
        joinGroup(pwd);

    }
}
