/*
 * Shows the current user's scroll entries from showScroll as a list that grows only by load-more,
 * and offers two actions per row. onDuihuanClick opens a HintDialog naming the scroll; on confirm,
 * isCipher asks whether a second password is set, then either DuihuanDialog collects it for
 * payScroll or PwdDialog offers to open SecondPasswordActivity. onCancleYuYueClick goes straight
 * to cancleYuyue. payScroll and cancleYuyue both toast the server msg and, when status is "200",
 * reset page to 1 and reload. page, list and the bound views are shared by the listing, the row
 * actions and the callbacks.
 */
package com.video.whotok.kindling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.kindling.adapter.KindlingTaskAdapter;
import com.video.whotok.kindling.bean.JuanchouTaskInfo;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.DuihuanDialog;
import com.video.whotok.mine.view.dialog.HintDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.mine.view.dialog.SetPasswordDialog;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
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

public class TaskFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private KindlingTaskAdapter adapter;
    /**
     * Rows for the adapter and the index source for every row action; cleared only when a page-1
     * reply succeeds.
     */
    private List<JuanchouTaskInfo.ObjBean> list = new ArrayList<>();
    /**
     * Page sent by showScroll, and passed unchanged by cancleYuyue and payScroll; isCipher always
     * sends 1 instead.
     */
    private int page = 1;

    /**
     * curName goes to the adapter and is sent as currencyCode in payScroll; curType is sent as
     * currencyId.
     */
    private String curName, curType;//币种名称 币种id

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_kindling;
    }

    /**
     * Both values are stored in the arguments Bundle and read back only in initView.
     */
    public static TaskFragment getInstance(String name, String type) {
        TaskFragment taskFragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putString("curName", name);
        args.putString("curType", type);
        taskFragment.setArguments(args);
        return taskFragment;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            curName = getArguments().getString("curName");
            curType = getArguments().getString("curType");
        }
        // Pull-to-refresh is off, so page 1 comes from initView, refreshData or a successful row
        // action.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new KindlingTaskAdapter(getActivity(), list, curName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new KindlingTaskAdapter.OnDuihuanClickListener() {
            @Override
            public void onDuihuanClick(int position) {
                // The prompt is two string resources around the row's scroll name; nothing is sent
                // until the user confirms.
                HintDialog hintDialog = new HintDialog(getActivity(), APP.getContext().getString(R.string.ayd_tf_confirm_yy) + list.get(position).getScrollName() + APP.getContext().getString(R.string.str_tf_ma));
                hintDialog.setClickSureListener(new HintDialog.onClickSureListener() {
                    @Override
                    public void clickSure() {
                        // Confirming starts the password check rather than paying directly.
                        isCipher(position);
                    }
                });
                hintDialog.show();
            }

            @Override
            public void onCancleYuYueClick(int position) {
                // Cancelling sends its request at once, with no confirmation dialog.
                cancleYuyue(position);
            }
        });
        showScroll();
    }

    @Override
    protected void initListener() {

    }

    //取消预约
    private void cancleYuyue(int position) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("userId", AccountUtils.getUerId());
        // position indexes list as it stands when the click arrives.
        datas.put("scrollCode", list.get(position).getScrollCode());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(datas, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).cancleOrderScrollByUserId(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // msg is toasted whatever the status; a missing msg or status throws
                    // JSONException, which is only printed, so no reload happens.
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    // status is read as text and must equal "200"; any other value leaves the list
                    // as it was.
                    if (jsonObject.getString("status").equals("200")) {
                        // Resetting to page 1 makes the reply replace the whole list instead of
                        // being appended to it.
                        page = 1;
                        showScroll();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showErrorCode(errorMsg);
            }
        });
    }

    /**
     * Public reload from the first page; rows are replaced once the reply arrives.
     */
    public void refreshData() {
        page = 1;
        showScroll();
    }

    private void showScroll() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(datas, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).showScroll(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<JuanchouTaskInfo>() {
            @Override
            public void onSuccess(JuanchouTaskInfo response) {
                // refreshLayout is null once onDestroyView has unbound the views, so late replies
                // stop here.
                if (refreshLayout == null) {
                    return;
                }
                // Only load-more pages have a spinner to close; page 1 is loaded without one.
                if (page > 1) {
                    refreshLayout.finishLoadMore();
                }
                if (response != null) {
                    if (page == 1) {
                        list.clear();
                        // An empty first page (or one with no obj) hides the refresh layout and
                        // shows the empty view; later empty pages only append nothing.
                        if (response.getObj() == null || response.getObj().size() == 0) {
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            mLayoutEmpty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // On later pages a missing obj adds nothing, but the adapter is still
                    // notified.
                    if (response.getObj() != null) {
                        list.addAll(response.getObj());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (page > 1) {
                    // A failed load-more steps back, so the next one asks for that page again.
                    page--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * position is resolved against list when this request is built, after both dialogs have
     * closed.
     */
    private void payScroll(String password, int position) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("cipher", password);
        datas.put("scrollCode", list.get(position).getScrollCode());
        datas.put("currencyCode", curName);
        datas.put("userNo", AccountUtils.getUserNo());
        datas.put("phone", AccountUtils.getPhone());
        datas.put("userId", AccountUtils.getUerId());
        datas.put("currencyId", curType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(datas, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).payScroll(body);
        // This call and isCipher use a ProgressObserver built with the activity, unlike the
        // listing and cancel calls.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    // On status "200" the list is reloaded from page 1, as after a cancellation.
                    if (jsonObject.getString("status").equals("200")) {
                        page = 1;
                        showScroll();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the refreshLayout null checks in the callbacks depend on this.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Advances page before the request; showScroll's onFailure steps it back, so a failed page
        // 3 returns page to 2.
        page = page + 1;
        showScroll();
    }

    //检查是否设置了二级密码
    private void isCipher(final int position) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("userId", AccountUtils.getUerId());
        // This check always sends page 1, whatever page the list is on.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(datas, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws if isCipher is absent or not numeric; the catch only prints
                    // it, so no dialog appears.
                    int isCipher = jsonObject.getInt("isCipher");
                    // 1 means a second password is set; every other value counts as unset and
                    // leads to the PwdDialog.
                    if (isCipher == 1) {
                        DuihuanDialog duihuanDialog = new DuihuanDialog(getActivity());
                        duihuanDialog.setClickSureListener(new DuihuanDialog.onClickSureListener() {
                            @Override
                            public void clickSure(String password) {
                                // The entered password is sent as cipher together with the row's
                                // scrollCode.
                                payScroll(password, position);
                            }
                        });
                        duihuanDialog.show();
                    } else {
                        PwdDialog pwdDialog = new PwdDialog(getActivity(), APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                // Calls the helper below with Constant.from as the extra key and
                                // Constant.mine as its value.
                                startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                            }
                        });
                        pwdDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });

    }

    private void showDialog() {
        SetPasswordDialog dialog = new SetPasswordDialog(getActivity(), 1.0f, Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts clz from this fragment's activity with one string extra, type stored under key from,
     * by calling Fragment.startActivity(Intent).
     */
    public void startActivity(String from, String type, Class<?> clz) {
        Intent intent = new Intent();
        intent.putExtra(from, type);
        intent.setClass(getActivity(), clz);
        startActivity(intent);
    }


}
