/*
 * Lists the users invited by the current user, with a header line, a search by user number, a date
 * filter and pull-to-refresh paging. Each fresh load resets page to 1 and lastUserId to empty
 * before calling getData. Load-more raises page and passes the id of the last entry in mlist as a
 * cursor. gettitle fetches the header text in a separate request, and the search text and chosen
 * date are read into every list request.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.video.whotok.mine.adapter.TuAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.TuModel;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.view.CustomDatePicker;
import com.video.whotok.view.DividerDecoration;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PrenticeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sf_tudi)
    SmartRefreshLayout sfTudi;
    @BindView(R.id.tv_open_number)
    TextView tvOpenNumber;
    @BindView(R.id.rv_tudi)
    RecyclerView rvTudi;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.nohave)
    LinearLayout nohave;

    private CustomDatePicker customDatePicker;

    private TuAdapter tAdapter;
    private String userId = "";
    /**
     * 1 means a fresh load that replaces the rows; higher pages append unless a search term is
     * set.
     */
    private int page = 1;
    /**
     * Paging cursor holding the id of the last loaded row, empty for the first page.
     */
    private String lastUserId = "";
    /**
     * Mirrors the rows on screen so that load-more can read the last id.
     */
    private List<TuModel.ListBean> mlist = new ArrayList<>();
    private String userNo = "";
    /**
     * Date part picked in the dialog; null until a pick, and sent as time in every list request.
     */
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_di;
    }

    @Override
    protected void initView() {
        tvTitle.setText(APP.getContext().getString(R.string.str_pta_invite_per));
        initTimeSelector();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search resets paging and reloads both the header and the list. Returning false
                // leaves the action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    lastUserId = "";
                    userNo = etSearch.getText().toString().trim();
                    gettitle();
                    getData();
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the adapter and reloads from page 1, so coming back from another
        // screen shows fresh rows.
        page = 1;
        lastUserId = "";
        initAdapter();
        gettitle();
        getData();
    }

    /**
     * Posts userId, token and the search text as JSON, with Constant.defPage as the paging value,
     * and shows the reply's title field in tvOpenNumber. Parse errors are printed and failures are
     * ignored.
     */
    private void gettitle() {
        userNo = etSearch.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("token", AccountUtils.getToken());
        map.put("userNo", userNo);
        map = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPrenticeTitle(body);
        HttpManager.get().subscriber(ob, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String requestResult) {
                try {
                    JSONObject js = new JSONObject(requestResult);
                    String title = js.getString("title");
                    tvOpenNumber.setText(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }

    private void getData() {
        userNo = etSearch.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("lastUserId", lastUserId);
        map.put("userNo", userNo);
        map.put("time", date);
        // Load-more is on only when both the search term and the date are empty, so filtered
        // results are never paged further.
        if(TextUtils.isEmpty(userNo)&&TextUtils.isEmpty(date)){
            sfTudi.setEnableLoadMore(true);
        }else {
            sfTudi.setEnableLoadMore(false);
        }

        map = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<TuModel> ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPrentice(body);
        HttpManager.get().subscriber(ob, new ProgressObserver<TuModel>(this) {
            @Override
            public void onSuccess(TuModel tuModel) {
                // On page 1, a 200 with a list replaces the rows and shows the empty view or the
                // list depending on size. On later pages a search term replaces the rows and a
                // plain list appends. mlist follows the same clear-or-append, so its last id
                // matches the screen.
                if (tuModel.getStatus() == 200) {
                    if (tuModel.getList() != null) {
                        if (page == 1) {
                            if(tuModel.getList().size()==0){
                                if(nohave!=null){
                                    nohave.setVisibility(View.VISIBLE);
                                    sfTudi.setVisibility(View.GONE);
                                }
                            }else {
                                if(nohave!=null){
                                    nohave.setVisibility(View.GONE);
                                    sfTudi.setVisibility(View.VISIBLE);
                                }
                            }
                            mlist.clear();
                            tAdapter.setNewData(tuModel.getList());
                        } else {
                            if (!TextUtils.isEmpty(userNo)) {
                                mlist.clear();
                                tAdapter.setNewData(tuModel.getList());
                            } else {
                                tAdapter.addData(tuModel.getList());
                            }
                        }
                        mlist.addAll(tuModel.getList());
                    }
                }

                // A 204 on the first page means there are no invitees at all, so the empty view
                // takes the list's place.
                if(tuModel.getStatus()==204){
                   if(page==1){
                       if(nohave!=null){
                           nohave.setVisibility(View.VISIBLE);
                           sfTudi.setVisibility(View.GONE);
                       }
                   }
                }

                // Both spinners are stopped after every reply, whichever gesture started the
                // request.
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                if (sfTudi != null) {
                    sfTudi.finishRefresh();
                    sfTudi.finishLoadMore();
                }
            }
        });

    }

    private void initAdapter() {
        // Starts with no rows; getData fills it through setNewData or addData.
        tAdapter = new TuAdapter(null);
        rvTudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
        rvTudi.setAdapter(tAdapter);
        tAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PrenticeActivity.this, PersonalHomePageActivity.class);
                // Opens the tapped user's home page, passing that row's id.
                intent.putExtra("user_id", tAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Sets up a date-only picker whose handler keeps the text before the first space, the
     * yyyy-MM-dd part, then reloads from page 1.
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                date = time.split(" ")[0];
                page = 1;
                lastUserId = "";
                getData();
            }
        }, "1980-01-01 00:00", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm"))); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }


    @Override
    protected void initListener() {
        sfTudi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                lastUserId = "";
                getData();
            }
        });

        sfTudi.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The last shown row's id becomes the cursor for the next request; with no rows,
                // no request is sent.
                page = page + 1;
                if (mlist != null && mlist.size() > 0) {
                    lastUserId = mlist.get(mlist.size() - 1).getId();
                    getData();
                }
            }
        });

    }

    /**
     * The back arrow closes the screen, right_img and rl_img both open the inviter list, and
     * text_date opens the date picker at today.
     */
    @OnClick({R.id.iv_back, R.id.right_img, R.id.rl_img, R.id.text_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_img:
            case R.id.rl_img:
                startActivity(new Intent(mContext, InviterListActivity.class));
                break;
            case R.id.text_date:
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
                break;
        }
    }
}
