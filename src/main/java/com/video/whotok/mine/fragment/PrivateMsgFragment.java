/*
 * Shows the signed-in user's private messages in a pull-to-refresh RecyclerView and opens a chat
 * screen when a row is tapped. Each onResume builds a new presenter and request map for page 1.
 * Refresh and load-more reuse that map, so they depend on onResume having run first. The presenter
 * answers through getMsgList on success or fail on error, and both stop the refresh and load-more
 * indicators. The shared page field decides whether a response replaces or extends the list.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.ChatMsgActivity;
import com.video.whotok.mine.adapter.PrivateMsgAdapter;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.PrivateMsgPresentImpl;
import com.video.whotok.mine.present.ipresenter.PrivateMsgView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateMsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        PrivateMsgView, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PrivateMsgPresentImpl privateMsgPresent;
    private PrivateMsgAdapter adapter;
    Intent intent;
    /**
     * Backing rows for the adapter. The adapter was given this same instance, so the list is
     * changed in place and never reassigned.
     */
    List<SystemMsg.ListBean> list;
    int page = 1;
    /**
     * Request parameters from the last onResume, reused by onRefresh and onLoadMore with only the
     * page changed.
     */
    Map<String, Object> map;
    private String id;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collection_video;
    }

    @Override
    protected void initView() {

        list = new ArrayList<>();
        adapter = new PrivateMsgAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up past the
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume from page 1, so the response replaces the rows already shown.
        page = 1;
        RequestMsgList(page);
    }

    private void RequestMsgList(int page) {
        // A new presenter is made on each call. changeMsgState also uses this field, so it relies
        // on a list request having been made first.
        privateMsgPresent = new PrivateMsgPresentImpl(this);
        map = new HashMap<>();
        map.put("receiverId", AccountUtils.getUerId());
        map.put("type", "1");
        privateMsgPresent.getMsgList(RequestUtil.getRequestData(map, page));
    }

    /**
     * Sends the message id with status "1" through the presenter. Any reply comes back through
     * unReadMsgChangeState.
     */
    private void changeMsgState(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", "1");
        privateMsgPresent.UnReadMsgChangeState(RequestUtil.getRequestData(map), mContext);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        privateMsgPresent.getMsgList(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page count goes up before the response arrives and is rolled back in fail() when
        // the request fails.
        page++;
        privateMsgPresent.getMsgList(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void getMsgList(SystemMsg msg) {
        Log.i("privateMsg", msg.toString());
        try {
            // Both indicators are stopped because the response may answer either a refresh or a
            // load-more. refreshLayout is null once unbind() clears it, so this check covers a
            // response that arrives late.
            if (this.refreshLayout != null) {
                this.refreshLayout.finishRefresh();
                this.refreshLayout.finishLoadMore();
            }
            switch (msg.getStatus()) {
                case "200":
                    // Page 1 replaces the rows and later pages append. For example, after two
                    // pages of 10 rows, a refresh returning 10 rows leaves 10, while a third page
                    // of 10 would leave 30.
                    if (this.page == 1) {
                        this.list.clear();
                    }
                    this.list.addAll(msg.getList());
                    this.adapter.notifyDataSetChanged();
                    layoutEmpty.setVisibility(View.GONE);

                    break;
                case "204":
                    if (this.refreshLayout != null) {
                        // Puts load-more into its no-more-data state. The empty view appears only
                        // if nothing has been loaded at all.
                        this.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (this.list.size() == 0) {
                        this.layoutEmpty.setVisibility(View.VISIBLE);
                        GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, this.imgEmpty);
                        this.tvEmpty.setText(R.string.no_msg);
                    }
                    break;
                default:
                    if (this.refreshLayout != null) {
                        this.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (this.list.size() == 0) {
                        this.layoutEmpty.setVisibility(View.VISIBLE);
                        GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, this.imgEmpty);
                        this.tvEmpty.setText(R.string.no_msg);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception here, such as from a view already nulled by unbind(), is printed and
            // dropped instead of reaching the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void getMsgListInfo(ChatMsg msg) {

    }

    @Override
    public void unReadMsgChangeState(StatusBean bean) {

    }

    @Override
    public void fail(String error) {
        // Stops both indicators and undoes the step made in onLoadMore, so the same page is asked
        // for again. For example, a failed request for page 3 sets page back to 2, and the next
        // pull sends 3 again.
        Log.i("fail", error);
        if (this.refreshLayout != null) {
            // Only a load-more sends a page above 1 (refresh and resume reset it).
            if (page > 1) {
                page--;
            }
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tap position indexes list directly. The message is marked read, then ChatMsgActivity
        // opens with the whole row as the extra "user", which requires the row type to be
        // Serializable or Parcelable.
        id = list.get(position).getId();
        changeMsgState(id);
        intent = new Intent(getActivity(), ChatMsgActivity.class);
        intent.putExtra("user", list.get(position));
        mContext.startActivity(intent);
    }
}
