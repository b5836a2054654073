/*
 * Lists the current user's GiveFreqListObj records page by page from showGiveRegard and shows the
 * returned giveFreq in a header. It also lets the user look up another user by typed id and send a
 * giveRegard request for them. Pull-to-refresh resets page to 1 and load-more increments it; both
 * call getListInfo, whose reply replaces mList on page 1 and appends to it otherwise, then toggles
 * the empty view. A search calls findUser and opens DependingHelpDialog for the first match,
 * passing the giveFreq kept from the last list reply. The dialog's typeFlag 1 callback hands that
 * user's id and erPsd to helpOtherHttp, which reloads page 1 on success.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.DependingDredgeAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.DependHelpOtherObj;
import com.video.whotok.mine.model.DependLookAllObj;
import com.video.whotok.mine.view.dialog.DependingHelpDialog;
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

public class DependingDredgeActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, DependingDredgeAdapter.OnItemClickListener {


    @BindView(R.id.et_add_inputCode)
    EditText etAddInputCode;
    @BindView(R.id.tv_add_search)
    TextView tvAddSearch;
    @BindView(R.id.tv_add_kaiTongCode)
    TextView tvAddKaiTongCode;

    @BindView(R.id.srl_add_refreshLayout)
    SmartRefreshLayout srlAddRefreshLayout;
    @BindView(R.id.rv_add_recyclerView)
    RecyclerView rvAddRecyclerView;
    @BindView(R.id.ll_add_layoutEmpty)
    LinearLayout llAddLayoutEmpty;
    /**
     * A 1-based page number sent with every list request; onRefresh and a successful helpOtherHttp
     * reset it to 1, and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Holds the value from the last successful list reply and is null until then, so a search made
     * before that passes null to the dialog as the cipher.
     */
    private String giveFreq;

    /**
     * Rows shown by the adapter; they are changed in place and the adapter is then notified.
     */
    private List<DependLookAllObj.GiveFreqListObj> mList;
    private DependingDredgeAdapter adapter;
    /**
     * Replaced on every successful search that finds at least one match.
     */
    private DependingHelpDialog dependingHelpDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depend_dredge;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this call clears any fullscreen or hidden-bar flags left
        // on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mList = new ArrayList<>();
        // The adapter is created before the first getListInfo call, so the reply callback always
        // has an adapter to notify.
        adapter = new DependingDredgeAdapter(this, mList);
        adapter.setOnItemClickListener(this::onItemClick);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddRecyclerView.setLayoutManager(manager);
        rvAddRecyclerView.setAdapter(adapter);
        // The first load uses the initial page value of 1.
        getListInfo();
    }

    @Override
    protected void initListener() {
        // The activity itself handles both the pull-to-refresh and the load-more gestures.
        srlAddRefreshLayout.setOnRefreshListener(this);
        srlAddRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(View v, int postion) {
        if (dependingHelpDialog != null) {

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before sending. The reply is appended unless page is 1.
        page++;
        getListInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page makes the reply clear mList instead of appending to it: after pages 1 to
        // 3 have loaded, a refresh leaves only the page-1 rows.
        page = 1;
        getListInfo();
    }

    /**
     * Ends both indicators because refresh and load-more share one request path that does not
     * record which gesture started it; the null check skips the call when the layout field is not
     * bound.
     */
    private void stopRefresh() {
        if (srlAddRefreshLayout == null) {
            return;
        }
        srlAddRefreshLayout.finishRefresh();
        srlAddRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_adb_back, R.id.tv_add_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adb_back:
                finish();
                break;
            case R.id.tv_add_search:
                // The input is trimmed, so text made only of spaces counts as empty and shows the
                // toast instead of searching.
                String inputCode = etAddInputCode.getText().toString().trim();
                if (!TextUtils.isEmpty(inputCode)) {
                    searchDetail(inputCode, giveFreq);
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dda_id_not_empty));
                }
                break;
        }
    }

    //查詢詳情
    public void searchDetail(String other, String cipher) {
        // Sends the current user's id and the typed id, as "other", to findUser on
        // Constant.baseUrlF.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", AccountUtils.getUerId());
        paramsMap.put("other", other);
        Map<String, Object> map = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .findUser(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DependHelpOtherObj>(mContext) {
            @Override
            public void onSuccess(DependHelpOtherObj dependHelpOtherObj) {
                if (dependHelpOtherObj != null) {
                    String status = dependHelpOtherObj.getStatus();
                    if ("200".equals(status)) {
                        List<DependHelpOtherObj.HelpOtherObj> list = dependHelpOtherObj.getList();
                        // Only the first match is used; a null or empty list shows nothing.
                        if (list != null && list.size() > 0) {
                            // The dialog reports actions through typeFlag; only 1 is handled, and
                            // it sends the chosen user's id with erPsd as the cipher.
                            dependingHelpDialog = new DependingHelpDialog(DependingDredgeActivity.this, (int typeFlag, DependHelpOtherObj.HelpOtherObj obj) -> {
                                switch (typeFlag) {
                                    case 1:
                                        if (obj != null) {
                                            String userId = obj.getUserId();
                                            String erPsd = obj.getErPsd();
                                            helpOtherHttp(userId, erPsd);
                                        }
                                        break;
                                }
                            });
                            dependingHelpDialog.showDialog(list.get(0), cipher);
                        }
                    } else {
                        // A non-200 reply shows the server's msg, while a null reply object is
                        // ignored.
                        ToastUtils.showErrorCode(dependHelpOtherObj.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    public void getListInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the user id together with the current page, through getRequestData(paramsMap,
        // page), to showGiveRegard.
        paramsMap.put("userId", AccountUtils.getUerId());
        Map<String, Object> map = RequestUtil.getRequestData(paramsMap, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).showGiveRegard(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DependLookAllObj>(mContext) {
            @Override
            public void onSuccess(DependLookAllObj obj) {
                // stopRefresh runs on success, failure and completion, so the indicator stops
                // whichever of these paths runs.
                stopRefresh();
                // A null reply, a non-200 status or a null obj leaves both the list and the header
                // unchanged.
                if (obj != null) {
                    String status = obj.getStatus();
                    if ("200".equals(status)) {
                        DependLookAllObj.GiveUserInfoObj giveUserInfoObj = obj.getObj();
                        if (giveUserInfoObj != null) {
                            giveFreq = giveUserInfoObj.getGiveFreq();
                            tvAddKaiTongCode.setText(giveUserInfoObj.getGiveFreq());
                            List<DependLookAllObj.GiveFreqListObj> giveFreqList = giveUserInfoObj.getGiveFreqList();
                            // Page 1 replaces the rows and later pages append: with 10 rows
                            // loaded, a page 2 reply of 10 gives 20, and a refresh returning 5
                            // gives 5.
                            if (page == 1) {
                                mList.clear();
                            }
                            // A null giveFreqList adds nothing, but the adapter is still notified
                            // and the empty-view check still runs.
                            if (giveFreqList != null) {
                                mList.addAll(giveFreqList);
                            }
                            adapter.notifyDataSetChanged();

                            // The check looks at the merged list, so an empty later page keeps the
                            // earlier rows visible and the empty view hidden.
                            if (mList.size() == 0) {
                                llAddLayoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llAddLayoutEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                stopRefresh();
                ToastUtils.showShort(errorMessage);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    //扶持别人
    public void helpOtherHttp(String giveUserId, String cipher) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the current user's id, the chosen user's id as giveUserId, and the cipher to
        // giveRegard.
        paramsMap.put("userId", AccountUtils.getUerId());
        paramsMap.put("giveUserId", giveUserId);
        paramsMap.put("cipher", cipher);
        Map<String, Object> map = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).giveRegard(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString with a "" default keeps missing keys from throwing, so only
                    // malformed JSON reaches the catch.
                    String status = jsonObject.optString("status", "");
                    String msg = jsonObject.optString("msg", "");
                    if ("200".equals(status)) {
                        // On success the list reloads from page 1, so the new entry shows up.
                        page = 1;
                        getListInfo();
                    }
                    // The server's msg is shown for every status, success included.
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Transport or HTTP errors show the message supplied by the observer.
                ToastUtils.showErrorCode(errorMessage);
            }
        });
    }
}
