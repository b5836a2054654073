/*
 * Shows a group's files of type "4" in a paged list with pull-to-refresh and load-more, under a
 * title bar whose texts come from string resources. Any non-zero role shows a right-hand title
 * button that opens an upload screen, and the list reloads when that screen returns. The page
 * number, the list and the FolderAdapter are shared by the request callback, the refresh handlers
 * and onActivityResult. A success on page 1 replaces the list, later pages append to it, and a
 * failed load-more lowers the page again.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.FolderAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.FilelistInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WendangListActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.isnull)
    RelativeLayout mIsnull;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * One-based page sent with each request.
     */
    int page = 1;
    private String groupId;
    /**
     * The adapter holds this same list object, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<FilelistInfo.ObjBean> mList;
    private FolderAdapter adapter;
    /**
     * Unlike the vote list, every role except 0 gets the right-hand button.
     */
    private int role;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_user;
    }

    @Override
    protected void initView() {
        // The list must exist before initRecycler, which hands it to the adapter.
        mList = new ArrayList<>();
        groupId = getIntent().getStringExtra("groupId");
        // A missing role extra reads as 0, which hides the button.
        role = getIntent().getIntExtra("role", 0);

        if (role == 0) {
            mTvRight.setVisibility(View.GONE);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
        }

        mTvCenter.setText(APP.getContext().getString(R.string.twcd_im));
        mTvRight.setText(APP.getContext().getString(R.string.xjtw_im));


        initRecycler();
        // The first request runs after the recycler is ready, because its callback writes into the
        // list and adapter.
        getGroupFile();
    }

    @Override
    protected void initListener() {
        // Listeners are attached here rather than in initRecycler; the refresh and load-more
        // callbacks rely on them.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WendangListActivity.this, TuwenUpdataActivity.class);

                intent.putExtra("groupId", groupId);
                // Request code 1, though onActivityResult reloads whatever code comes back.
                startActivityForResult(intent, 1);
            }
        });

    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new FolderAdapter(this, mList);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The request body is JSON holding imGroupId, type "4" and userId, wrapped with the current
     * page by RequestUtil.getRequestData and posted to getGroupFile on Constant.baseUrlF.
     */
    private void getGroupFile() {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("type", "4");
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<FilelistInfo> files = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .getGroupFile(requestBody);
        HttpManager.get().subscriber(files, new SimpleObserver<FilelistInfo>() {
            @Override
            public void onSuccess(FilelistInfo info) {
                // The spinners are stopped first, before the list is touched.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
                // Page 1 replaces the contents. An empty first page hides the list and shows the
                // mIsnull placeholder.
                if (page == 1) {
                    mList.clear();
                    if (info.getObj().size() == 0) {
                        mRefreshLayout.setVisibility(View.GONE);
                        mIsnull.setVisibility(View.VISIBLE);
                    } else {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mIsnull.setVisibility(View.GONE);
                    }
                }
                // Later pages are appended after whatever is already shown.
                mList.addAll(info.getObj());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure stops the indicators and steps a load-more page back so it is asked for
                // again; the list stays as it is.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
                // For example, load-more from page 1 to 2 fails, page returns to 1, and the next
                // load-more asks for page 2 again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page is not reset here: if page is 1 the list is replaced, and if page is higher
        // that same page is fetched again and appended.
        getGroupFile();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so that the request asks for the next page.
        page++;
        getGroupFile();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path replace the whole list.
        page = 1;
        getGroupFile();
    }
}
