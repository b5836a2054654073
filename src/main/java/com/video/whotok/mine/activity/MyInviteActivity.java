/*
 * Shows the current user's paged list of activity status entries and opens an artist
 * recommendation screen for a tapped entry. initView builds a fixed request map (userId plus state
 * "1") and asks the presenter for page 1. Pull-to-refresh resets the page to 1 and load-more
 * raises it, and each resends the same map. getActiveList merges the returned rows into list,
 * which is the same instance the adapter draws from. It then shows either the nohave or the isx
 * container.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.ActiveListAdapter;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.impl.InviteActorImpl;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我邀请的艺人
 */

public class MyInviteActivity extends BaseActivity implements InviteActorView, OnItemClickListener ,OnLoadMoreListener,OnRefreshListener{


    @BindView(R.id.rv_invite_artists)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.refreshLayout)RefreshLayout refreshLayout;
    @BindView(R.id.nohava)LinearLayout nohave;
    @BindView(R.id.isx)LinearLayout isx;
    /**
     * Built in initView over list, so the adapter and the activity always see the same rows;
     * initListener needs it to exist already.
     */
    private ActiveListAdapter mAdapter;
    Map<String, Object> map;
    /**
     * Next page to request, starting at 1; reset by onRefresh and raised by onLoadMore before its
     * request goes out.
     */
    int page = 1;
    InviteActorImpl inviteActor;
    List<MyPublishActiveResultBean.ActivityStatusVoListBean> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite;
    }

    @Override
    protected void initView() {
        mTvTitleName.setText(APP.getContext().getString(R.string.str_ara_invited_artists));
        list = new ArrayList<>();
        map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("state","1");
        inviteActor = new InviteActorImpl(this);
        mAdapter = new ActiveListAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        inviteActor.getActiveList(RequestUtil.getRequestData(map,page),this);
    }


    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void InviteActor(InviteActor inviteActor) {

    }

    @Override
    public void getActiveList(MyPublishActiveResultBean bean) {
        // Both finish calls run whichever action started the request. The null check covers a
        // response that arrives after the binding's unbind has cleared refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        try {
            switch(bean.getStatus()){
                case "200":
                    // A page-1 response replaces the rows instead of appending. For example, after
                    // two load-mores page is 3; a refresh sets it back to 1, and this clear drops
                    // the old rows before the new ones are added.
                    if(page == 1){
                        list.clear();
                    }
                    list.addAll(bean.getActivityStatusVoList());
                    mAdapter.notifyDataSetChanged();
                    nohave.setVisibility(View.GONE);
                    isx.setVisibility(View.VISIBLE);
                    break;
                // If earlier pages already filled list, those rows stay visible; only an empty
                // list switches to the nohave container.
                case "204":
                    if(list.size()>0){
                        nohave.setVisibility(View.GONE);
                        isx.setVisibility(View.VISIBLE);
                    }else{
                        nohave.setVisibility(View.VISIBLE);
                        isx.setVisibility(View.GONE);
                    }

                    LogUtils.d(APP.getContext().getString(R.string.str_asa_data_empty));
                    if (refreshLayout != null) {
                        // Tells the refresh layout that no further pages remain, so load-more
                        // stops fetching.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                // "500" and "5003" are only logged. Any other status, and any exception inside the
                // switch, leaves the list and containers unchanged.
                case "500":
                    LogUtils.d(APP.getContext().getString(R.string.str_asa_server_error));
                    break;
                case "5003":
                    LogUtils.d(APP.getContext().getString(R.string.str_mia_token_error));
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String status) {

    }

    @Override
    public void queryRecomAdtor(ArtistRecommendResult activityAdtorList) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes list directly, which matches the adapter's rows because both hold the
        // same list; the chosen entry travels as the "active_id" extra.
        Intent intent = new Intent(mActivity, ArtistRecommendationActivity.class);
        intent.putExtra("active_id",list.get(position));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is raised before the request, so the response for page 2, for example, is
        // appended rather than replacing rows.
        page++;
        inviteActor.getActiveList(RequestUtil.getRequestData(map,page),this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        inviteActor.getActiveList(RequestUtil.getRequestData(map,page),this);
    }
}
