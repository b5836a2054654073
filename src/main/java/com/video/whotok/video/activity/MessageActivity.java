package com.video.whotok.video.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.help.activity.PublisherExamineActivity;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.mine.activity.RegistrationVerificationActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.news.activity.GTNewsInfoActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.MessageAdapter;
import com.video.whotok.video.bean.UnReadMsg;
import com.video.whotok.video.impl.UnReadMsgPresentImpl;
import com.video.whotok.video.present.UnReadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity implements OnItemClickListener, UnReadView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private MessageAdapter adapter;
    private List<UnReadMsg.ListBean> list;
    private UnReadMsgPresentImpl unReadMsgPresent;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private Map<String, Object> map;
    private int page =1;
    private Intent intent;


    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new MessageAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        unReadMsgPresent = new UnReadMsgPresentImpl(this);
        map = new HashMap<>();
        map.put("receiverId", AccountUtils.getUerId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.clear();
        page = 1;
        unReadMsgPresent.UnReadMsgList(RequestUtil.getRequestData(map, page), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onItemClick(View view, int position) {
        UnReadMsg.ListBean listBean = list.get(position);
        changeMsgState(listBean.getId());
        intent = null;
        switch (listBean.getType()) {
            case "1":
                intent = new Intent(this, MyMsgActivity.class);
                intent.putExtra("position", 0);
                break;
            case "2":
                switch (listBean.getMessageType()) {
                    case "1":
                        intent = new Intent(this, RegistrationVerificationActivity.class);
                        intent.putExtra("activity_id", listBean.getMessageId());
                        break;
                    case "2":
                        intent = new Intent(this, ActiveDetailActivity.class);
                        intent.putExtra(ActiveDetailActivity.ACTIVITYID, listBean.getMessageId());
                        break;
                    case "3":
                        intent = new Intent(this, ActiveDetailActivity.class);
                        intent.putExtra(ActiveDetailActivity.ACTIVITYID, listBean.getMessageId());
                        break;
                    case "4":
                        ToastUtils.showShort("报名已取消");
                        break;
                    case "5":
                        ToastUtils.showShort("活动已取消");
                        break;
                    case "6":
                        intent = new Intent(this, PublisherExamineActivity.class);
                        intent.putExtra(Constant.START_TYPE, Constant.mine);
                        break;
                    case "7":
                        intent = new Intent(this, PublisherExamineActivity.class);
                        intent.putExtra("WHAT_TYPE", 2);
                        break;
                    case "8":
                        intent = new Intent(this, GTNewsInfoActivity.class);
                        intent.putExtra(GTNewsInfoActivity.NEW_ID, listBean.getMessageId());
                        break;
                }
                break;
            case "3":
                intent = new Intent(this, MyMsgActivity.class);
                intent.putExtra("position", 2);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void changeMsgState(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", "1");
        unReadMsgPresent.UnReadMsgChangeState(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void unReadMsgLsit(UnReadMsg response) {
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            switch (response.getStatus()) {
                case "200":
                    list.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                    layoutEmpty.setVisibility(View.GONE);
                    break;
                case "204":
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (list.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    layoutEmpty.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unReadMsgChangeState(StatusBean response) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page = page + 1;
        unReadMsgPresent.UnReadMsgList(RequestUtil.getRequestData(map, page), this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        list.clear();
        unReadMsgPresent.UnReadMsgList(RequestUtil.getRequestData(map, page), this);
    }

    @Override
    public void fail(String error) {

    }
}
