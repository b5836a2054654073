/*
 * Runs live-room searches into a paged grid. The search key, pull-to-refresh and load-more each
 * set page and call query, which posts the trimmed text with that page and merges the reply into
 * mList. page is state shared between the triggers and the replies, so a failed load rolls it
 * back. An empty-state layout shows whenever mList ends up empty.
 */
package com.video.whotok.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.adapter.LiveAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Searches live rooms by text; a tapped room opens in the live viewer. */
public class SearchLiveActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Backing list for the grid. onItemClick indexes it by grid position, so it must stay in the
     * grid's order.
     */
    private final List<LiveRoom.ObjBean> mList = new ArrayList<>();
    private LiveAdapter adapter;
    /**
     * One-based page of the latest request; refresh and search reset it to 1, and load-more
     * advances it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_live;
    }

    @Override
    protected void initView() {
        adapter = new LiveAdapter(mList, this);
        gridView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            query();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            page++;
            query();
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions may arrive with a null event, hence the null check. && binds tighter
            // than ||, so Enter is checked only when an event exists.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                page = 1;
                query();
                return true;
            }
            return false;
        });
    }

    private void query() {
        String text = search.getText().toString().trim();
        // With no text nothing is sent, but the refresh and load-more spinners are still ended so
        // they do not keep turning. The current results stay.
        if (TextUtils.isEmpty(text)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("room_type", "");
        params.put("search", text);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<LiveRoom> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom room) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the results and later pages append. The clear happens before the
                // status check, so a failed first page leaves the list empty and shows the empty
                // layout.
                if (page == 1) mList.clear();
                if ("200".equals(room.getStatus()) && room.getObj() != null) mList.addAll(room.getObj());
                else if (page > 1) page--;
                adapter.notifyDataSetChanged();
                layout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The same rollback applies to a failed request. Page 1 is never rolled back, so
                // page stays at least 1.
                if (page > 1) page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnItemClick(R.id.grid_view)
    void onItemClick(int position) {
        Intent intent = new Intent(this, ScrollLiveActivity.class);
        // The tapped room is handed to the viewer under the "infor" key.
        intent.putExtra("infor", mList.get(position));
        startActivity(intent);
    }

    @OnClick(R.id.tv_cancel)
    void onViewClicked() {
        finish();
    }
}
