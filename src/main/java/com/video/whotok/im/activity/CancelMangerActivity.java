/*
 * Shows the administrators of one group and lets the current user cancel any of them. initView
 * reads the group id from the launching intent, attaches an adapter to the shared memberList and
 * fetches the list. Pull-to-refresh fetches the list again. A cancel click from the adapter posts
 * a cancel request, and a "200" status triggers another fetch, so the list always comes from the
 * server rather than being edited locally. Both requests wrap a map with
 * RequestUtil.getRequestData, serialise it to JSON and post it against Constant.baseUrlF.
 */
package com.video.whotok.im.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.CancelmangerAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupMemberInfo;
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

public class CancelMangerActivity extends BaseActivity implements OnRefreshListener,CancelmangerAdapter.OnItemClickListener{


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CancelmangerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_manger;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Both requests send this value as groupId, so it must be read before the first fetch
        // further down.
        groupid=getIntent().getStringExtra("groupid");
        // The whole list comes back in one request with no paging parameters, so only
        // pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given memberList itself, so later refills of that list must be followed
        // by notifyDataSetChanged.
        adapter = new CancelmangerAdapter(this, memberList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        cancelGroupAdministratorList();
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private String groupid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        cancelGroupAdministratorList();
    }

    private void cancelGroupAdministrator(String uid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupid);
        // The request carries both the acting user, from AccountUtils, and the administrator being
        // removed, so the server can tell who is doing the cancelling.
        hashMap.put("userId", AccountUtils.getUerId());
        hashMap.put("administratorId", uid);
        MediaType con = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(con, FireGsonUtil.mapToJson(RequestUtil.getRequestData(hashMap)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).cancelGroupAdministrator(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns an empty string when status is missing, so a reply without
                    // a status never triggers a reload.
                    if ("200".equals(jsonObject.optString("status"))) {
                        cancelGroupAdministratorList();
                    }
                    // The server's msg is shown after every parsed reply, whether or not the
                    // cancel succeeded.
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }
    /**
     * Shared with the adapter, and replaced in place by the list fetch rather than reassigned.
     */
    private List<GroupMemberInfo.ObjBean> memberList=new ArrayList<>();

    private void cancelGroupAdministratorList() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupid);
        MediaType con = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(con, FireGsonUtil.mapToJson(RequestUtil.getRequestData(hashMap)));
        Observable<GroupMemberInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).cancelGroupAdministratorList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupMemberInfo>() {
            @Override
            public void onSuccess(GroupMemberInfo result) {
                // unbind in the ViewBinding class sets this field to null, so a reply that arrives
                // after unbinding skips finishing the refresh.
                if (mRefreshLayout!=null){
                    mRefreshLayout.finishRefresh();
                }

                // A null result or a null obj leaves the screen and the list unchanged, apart from
                // the refresh being finished.
                if (result!=null&&result.getObj()!=null){
                    // An empty list shows the isnull view and hides the refresh layout. A
                    // non-empty list does the reverse and replaces memberList's contents.
                    if (result.getObj().size()==0){
                        isnull.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                    }else{
                        isnull.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        memberList.clear();
                        memberList.addAll(result.getObj());
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            // On failure the refresh is finished and the error is shown to the user.
            @Override
            public void onFailure(int code, String error) {
                if (mRefreshLayout!=null){
                    mRefreshLayout.finishRefresh();
                }
                ToastUtils.showErrorCode(error);
            }
        });
    }

    /**
     * Called through the adapter's listener with the uid of the tapped row, which becomes
     * administratorId in the cancel request.
     */
    @Override
    public void onCancelClick(View view, String uid) {
        cancelGroupAdministrator(uid);
    }

    /**
     * Empty-state view, shown in place of mRefreshLayout when the fetched list has no entries.
     */
    @BindView(R.id.isnull)
    RelativeLayout isnull;
}
