/*
 * Shows the current user's groups in a list and returns the tapped group to the calling screen.
 * initView() hides the unused header parts, wires mInfos into a NearestChatAdapter and starts one
 * request for the user's groups. On status "200" each returned group becomes a SessionInfo that is
 * appended to mInfos, and the adapter is then notified. Tapping an item finishes the activity with
 * result code 100 and the chosen SessionInfo as the "info" extra.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.NearestChatAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.v8090.dev.http.ProgressHelp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupListActivity extends BaseActivity implements OnRefreshListener, NearestChatAdapter.OnItemClickListener, View.OnClickListener {
    private NearestChatAdapter mAdapter;
    @BindView(R.id.recycler_nearest)
    RecyclerView mRecyclerNearest;
    @BindView(R.id.rel_creat)
    RelativeLayout mRelCreat;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Backing list shared with mAdapter; it is filled in place, so the adapter sees new items
     * after notifyDataSetChanged() without being replaced.
     */
    private ArrayList<SessionInfo> mInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_chat;
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The shared activity_contact_chat layout has a type label, a divider and a create row
        // that this screen hides.
        mTvTypeName.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mRelCreat.setVisibility(View.GONE);
        mTvTitleName.setText(APP.getContext().getString(R.string.str_gla_my_group));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerNearest.setLayoutManager(manager);
        mInfos = new ArrayList<>();
        mAdapter = new NearestChatAdapter(this, mInfos);
        mAdapter.setOnItemClickListener(this);
        mRecyclerNearest.setAdapter(mAdapter);
        // The only call that loads data; the list is filled once when the view is set up.
        getListData(1);
    }

    private void getListData(int page) {
        // The progress dialog is dismissed in both onSuccess and onFailure, so every completed
        // request closes it.
        ProgressHelp.get().showDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The userId map is wrapped by RequestUtil.getRequestData and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<GroupList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).myGroupNewList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupList>() {
            @Override
            public void onSuccess(GroupList getGroupList) {
                ProgressHelp.get().dismissDialog();
                try {
                    // Only status "200" updates the list; any other status leaves mInfos and the
                    // adapter unchanged, with no message shown.
                    switch (getGroupList.getStatus()) {
                        case "200":
                            // Each returned group maps to a SessionInfo marked as a group, with
                            // the peer set to the group id. For example, two entries in obj add
                            // two rows to the list.
                            for (int i = 0; i < getGroupList.getObj().size(); i++) {
                                SessionInfo info = new SessionInfo();
                                info.setGroup(true);
                                info.setIconUrl(getGroupList.getObj().get(i).getGroupPhoto());
                                info.setTitle(getGroupList.getObj().get(i).getGroupName());
                                info.setPeer(getGroupList.getObj().get(i).getGroupId());
                                // Items are appended without clearing mInfos, so results add to
                                // whatever the list already holds.
                                mInfos.add(info);
                            }
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressHelp.get().dismissDialog();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    /**
     * Hands the chosen session back through setResult and closes the screen; the caller reads it
     * from the "info" extra when resultCode is 100.
     */
    @Override
    public void onItemClick(SessionInfo info) {
        Intent intent = new Intent();
        intent.putExtra("info", info);
        setResult(100, intent);
        finish();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only iv_back is registered through @OnClick, and it just closes the screen without
        // setting a result.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
