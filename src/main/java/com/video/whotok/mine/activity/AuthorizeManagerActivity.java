/*
 * Lists the user's external account authorizations and lets each entry be bound or unbound, with
 * Taobao login handled through AlibcLogin. initView loads the list from the shop server and
 * prepares one confirm dialog. A row tap stores the row position in that dialog and picks bind or
 * unbind wording by whether the row has a typeId. When the dialog confirms with type 1, an unbound
 * platform-"1" row starts the Taobao login and then applyAuthorization, and any other row goes to
 * delWebAuth. Both calls reload the list after a "200" status, and mList changes only when a list
 * fetch succeeds.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.AuthorizeManagerAdapter;
import com.video.whotok.mine.dialog.AuthorizeManagerDialog;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.AuthorizeManagerDataObj;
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

import org.json.JSONObject;

/**
 * 授权管理
 */
public class AuthorizeManagerActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_aum_recyclerView)
    RecyclerView rvFomRecyclerView;
    /**
     * Backs the adapter directly and is updated in place. Rows are addressed by position, so the
     * position stored in the dialog indexes into this list.
     */
    private List<AuthorizeManagerDataObj.AuthorizeTypeObj> mList;
    private AuthorizeManagerAdapter adapter;
    private AuthorizeManagerDialog authorizeManagerDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize_manager;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(APP.getContext().getString(R.string.str_ara_authorization_manager));
        mList = new ArrayList<>();
        adapter = new AuthorizeManagerAdapter(this, mList);
        LinearLayoutManager lin = new LinearLayoutManager(this);
        lin.setOrientation(OrientationHelper.VERTICAL);
        rvFomRecyclerView.setLayoutManager(lin);
        rvFomRecyclerView.setAdapter(adapter);
        getWebAuthList();

        // Created once. The callback reads mList at the stored position when the user confirms.
        if (authorizeManagerDialog == null) {
            authorizeManagerDialog = new AuthorizeManagerDialog(this, (position, type) -> {
                    // Only type 1 confirmations do anything; other values are ignored.
                    if (1 == type) {
                        AuthorizeManagerDataObj.AuthorizeTypeObj obj = mList.get(position);
                        // Login starts only for a row with an empty typeId and platform type "1".
                        // Every other row is passed to delWebAuth with its typeId.
                        if (TextUtils.isEmpty(obj.getTypeId())&& "1".equals(obj.getType())) {
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    // The callback's third string is sent as userNick and the
                                    // second as webUserId, following applyAuthorization's
                                    // parameter order (type, userNick, webUserId).
                                    applyAuthorization("1",s1,s);
                                }
                                @Override
                                public void onFailure(int i, String s) {

                                }
                            });
                        } else {
                            delWebAuth(mList.get(position).getTypeId());
                        }
                    }
            });
        }
    }

    @Override
    protected void initListener() {
        // The adapter is set in initView. If it is still null here, rows get no click listener.
        if (adapter != null) {
            adapter.setOnItemClickListener((view, position) -> {
                AuthorizeManagerDataObj.AuthorizeTypeObj obj = mList.get(position);
                if (authorizeManagerDialog != null) {
                    authorizeManagerDialog.setPosition(position);
                    // An empty typeId marks an unbound row, so the dialog offers binding; a row
                    // with a typeId is offered unbinding.
                    if (TextUtils.isEmpty(obj.getTypeId())) {
                        authorizeManagerDialog.showDialog(APP.getContext().getString(R.string.str_ara_bind_tb), APP.getContext().getString(R.string.str_ara_bind));
                    } else {
                        authorizeManagerDialog.showDialog(APP.getContext().getString(R.string.str_ara_relieve_relation), APP.getContext().getString(R.string.str_ara_un_bind));
                    }
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-button @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取已绑定授权的列表
     */
    private void getWebAuthList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The parameter map is wrapped by RequestUtil.getRequestData and serialized into a UTF-8
        // JSON body. The other two requests build their bodies the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Requests go to Constant.otherShopUrl instead of the default base URL.
        Observable<AuthorizeManagerDataObj> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(MineServiceApi.class).getWebAuthList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<AuthorizeManagerDataObj>() {
            @Override
            public void onSuccess(AuthorizeManagerDataObj obj) {
                // A null body or a non-"200" status leaves the current list as it is. Only a "200"
                // reply replaces mList, and one with a null obj empties it.
                if (obj == null) {
                    return;
                }
                if ("200".equals(obj.getStatus())) {
                    mList.clear();
                    if (obj.getObj() != null) {
                        mList.addAll(obj.getObj());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure only shows the message, and the list keeps its previous
                // contents.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 删除外网绑定
     */
    private void delWebAuth(String typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(MineServiceApi.class).delWebAuth(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is raw JSON text. A malformed body throws here and the catch
                    // swallows it, so nothing changes.
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if ("200".equals(status)) {
                        // On success the list is reloaded and the Taobao session is logged out.
                        // The unbind toast appears only when logout reports code 3.
                        getWebAuthList();
                        AlibcLogin alibcLogin = AlibcLogin.getInstance();
                        alibcLogin.logout(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int i, String s, String s1) {
                                if (i==3){
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_unbind_success));
                                }
                            }
                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * 绑定授权（type:平台 1：淘宝）
     */
    private void applyAuthorization(String type, String userNick,String webUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", type);//类型
        map.put("userNick", userNick);//淘宝用户名
        map.put("webUserId", webUserId);//淘宝uid
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.otherShopUrl).getApiService(ShopServiceApi.class).appAuthCallback(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    String msg = object.optString("msg");
                    // A non-"200" reply shows the server's msg through showErrorCode. On success
                    // the list is reloaded before the toast.
                    if ("200".equals(status)) {
                        getWebAuthList();
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_bind_success));
                    } else {
                        ToastUtils.showErrorCode(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
