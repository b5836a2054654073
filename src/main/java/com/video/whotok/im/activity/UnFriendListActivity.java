/*
 * Shows a paged, searchable list of users returned by a server search, and lets the user open a
 * profile or send a friend request through the Tencent IM SDK. initView wires the views and fires
 * the first load. Refresh, load-more, search and a successful add all funnel into getFriend, which
 * posts the current page number and the shared keyword field. getFriend then merges the reply into
 * friendList, the list the adapter draws: a page-1 reply replaces the rows and later pages append
 * to them.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.UnFriendListAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.Unfriend;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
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

/**
 * Acts as its own refresh and load-more listener, so pull gestures drive the page field and
 * getFriend directly.
 */
public class UnFriendListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UnFriendListAdapter adapter;
    /**
     * Rows shown by the adapter; the list is changed in place rather than reassigned, with
     * notifyDataSetChanged after each change.
     */
    private List<Unfriend.ListBean> friendList = new ArrayList<>();
    /**
     * One-based page number of the latest request; load-more advances it, while refresh, search
     * and a successful add reset it to 1. For example, after two load-mores it is 3, and a search
     * sends page 1 again.
     */
    private int page = 1;
    /**
     * Search text that getFriend sends as the "other" field of every request, so refresh and
     * load-more keep the current filter until the text changes.
     */
    private String keyword = "";
    public String groupId;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unfriend_list;
    }

    @Override
    protected void initView() {
        // Binding must come first because every following line uses the injected view fields.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.addf_im));
        text_no.setText(APP.getContext().getString(R.string.str_ula_my_huo_qu_account) + AccountUtils.getUserNo());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UnFriendListAdapter(this, friendList);
        recyclerView.setAdapter(adapter);
        // The first page is requested as soon as the list and adapter are in place.
        getFriend(page);
        adapter.setOnItemClickListener(new UnFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                // The click position indexes friendList directly to pick the user whose profile is
                // opened.
                intent.putExtra("user_id", friendList.get(position).getUserId());
                intent.putExtra("showType", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void onAddClick(View view, Unfriend.ListBean listBean) {
                addFriend(listBean);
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
                // Every edit resets paging, but a reload is only sent here when the trimmed text
                // becomes empty, which brings back the unfiltered list; non-empty text waits for
                // the keyboard search key.
                page = 1;
                keyword = et_search.getText().toString().trim();
                if (keyword.equals("")) {
                    getFriend(page);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a filtered query from page 1 and hides the
                // keyboard; returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getFriend(page);
                    KeyboardUtils.hideSoftInput(et_search);
                }
                return false;
            }
        });
    }

    /**
     * Builds a JSON body from the user id, the keyword and page i via RequestUtil, posts it to
     * findUser under Constant.baseUrlF, and updates the list when the reply arrives. The argument
     * i, not the page field, decides whether the reply replaces the rows or appends to them.
     */
    private void getFriend(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("other", keyword);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, i)));

        Observable friendListObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .findUser(requestBody);
        HttpManager.get().subscriber(friendListObservable, new SimpleObserver<Unfriend>() {
            @Override
            public void onSuccess(Unfriend unfriend) {
                // Any exception while handling the reply, such as addAll receiving a null list, is
                // printed and dropped, leaving the rows as they were.
                try {
                    // Both spinners are stopped whichever gesture started the request, since
                    // refresh and load-more share this one request path.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (unfriend.getStatus()) {
                        case "200":
                            //正常
                            if (i == 1) {
                                // A page-1 reply replaces earlier rows; replies for later pages
                                // are appended after them.
                                friendList.clear();
                            }
                            friendList.addAll(unfriend.getList());
                            adapter.notifyDataSetChanged();
                            // When no rows remain, for example after a page-1 reply with an empty
                            // list, the empty view takes the place of the whole refresh layout.
                            if (friendList.size() == 0) {//空页面
                                isnull.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                isnull.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Any status other than "200" on page 1 empties the list and shows the
                        // empty view. On later pages the rows already shown stay. In both cases
                        // load-more is closed with no-more-data.
                        default:
                            if (i == 1) {
                                friendList.clear();
                                isnull.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error, String errorMsg) {
                // On failure the spinners are stopped as successful, and a load-more page is
                // rolled back so the next load-more asks for it again.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    /**
     * Sends a friend request for the chosen row through TIMFriendshipManager, with a fixed
     * greeting string and the row's nickname as remark. An SDK error shows one fixed message. On
     * success the result code picks a message, and only code 0 also reloads page 1 so the list
     * reflects the change; codes not listed show nothing.
     */
    private void addFriend(Unfriend.ListBean user) {
        TIMFriendRequest request = new TIMFriendRequest(user.getUserId());
        request.setAddWording(APP.getContext().getString(R.string.str_gma_apply_add_friend));
        request.setRemark(user.getNickName());
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_user_no_exist));
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                switch (result.getResultCode()) {
                    case 0:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_add_success));
                        page = 1;
                        getFriend(page);
                        break;
                    case 30014:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_you_friend_sys_max));
                        break;
                    case 30525:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_set_hmd));
                        break;
                    case 30001:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_already_friend));
                        break;
                    case 30010:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30539:
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_dd_audit_friend));
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is advanced before the request and stepped back if the request fails.
        page++;
        getFriend(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared and redrawn before the request is sent, so the list is empty while the
        // reply is in flight.
        friendList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getFriend(page);
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back arrow closes the screen; its click reaches this method through the
                // binding class.
                finish();
                break;
        }
    }
}
