/*
 * Shows a bottom sheet with the current user's PK totals as three round progress bars above a
 * paged, pull-to-refresh list of past PK records. The constructor inflates the layout, binds the
 * views through ButterKnife and registers this object as the SmartRefreshLayout's refresh and
 * load-more listener. showDialog then sends two independent requests: one for the totals, which
 * sets the bars, and one for page 1 of the history. Refresh, load-more and the history callbacks
 * all share the page field. A successful response either replaces or appends to mList, which the
 * adapter holds directly.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.adapter.PKHistoryRecordAdapter;
import com.video.whotok.newlive.module.PKRecordHistoryObj;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.RoundProgressBar;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * PK记录 Dialog
 */
public class PKRecordDialog implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Used as the dialog context, for inflating the layout, for reading screen metrics and as the
     * adapter's context.
     */
    private Activity activity;

    @BindView(R.id.rpb_dldR_changCi)
    RoundProgressBar rpbDldRChangCi;
    @BindView(R.id.rpb_dldR_shenLv)
    RoundProgressBar rpbDldRShenLv;
    @BindView(R.id.rpb_dldR_fireNum)
    RoundProgressBar rpbDldRFireNum;
    @BindView(R.id.rv_dldR_recyclerView)
    RecyclerView rvDldRRecyclerView;
    @BindView(R.id.srl_dldR_layout)
    SmartRefreshLayout srlDldRLayout;
    @BindView(R.id.tv_dldR_empty)
    TextView tvDldREmpty;
    @BindView(R.id.rl_dldR_empty)
    RelativeLayout rlDldREmpty;

    /**
     * Built once by initDialog and reused for every show and dismiss.
     */
    private Dialog dialog;
    private PKHistoryRecordAdapter adapter;
    /**
     * The same instance is handed to the adapter and is only changed in place with clear and
     * addAll, so notifyDataSetChanged is enough to show new rows.
     */
    private List<PKRecordHistoryObj.HistoryObj> mList;

    /**
     * One-based page sent to the server: set to 1 on show and refresh, raised by load-more, and
     * lowered again on failure while above 1.
     */
    private int page = 1;
    /**
     * Serves as both the requested size and the end-of-data threshold: a page with fewer than 10
     * items stops further load-more.
     */
    private int pageSize = 10;

    public PKRecordDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_dz_record, null);
        // Binding must come before the bound fields are used below, otherwise the progress bars
        // and the refresh layout would still be null.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        mList = new ArrayList<>();

        rpbDldRChangCi.setType(0);
        rpbDldRShenLv.setType(1);
        rpbDldRFireNum.setType(2);

        // The count and fire bars get fixed maxima here. The win bar's maximum is set later from
        // the server's match total, so its fill reads as wins over matches.
        rpbDldRChangCi.setMax(100);
        rpbDldRFireNum.setMax(10000);

        srlDldRLayout.setOnRefreshListener(this);
        srlDldRLayout.setOnLoadMoreListener(this);

        adapter = new PKHistoryRecordAdapter(mList, activity);
        rvDldRRecyclerView.setAdapter(adapter);
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvDldRRecyclerView.setLayoutManager(lm);
        adapter.notifyDataSetChanged();


        // The content view only has layout params once setContentView has attached it, which is
        // why sizing comes after that call. The sheet spans the full screen width and is 470dp
        // high.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(470f);
        contentView.setLayoutParams(layoutParams);


        // Anchors the window to the bottom edge with the slide style. A touch outside cancels the
        // dialog.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 展示弹窗
     */
    public void showDialog() {
        // The constructor always builds the dialog, so the show branch is the one taken in
        // practice.
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }

        // The totals are keyed by the user number, sent as ownRoomNo, and the history by the user
        // id. The two requests do not wait for each other.
        getPersonPKRecord(AccountUtils.getUserNo());
        // Reset before the request so that the body carries page 1 and the success callback takes
        // the replace branch.
        page = 1;
        getPersonDzHistoryRecord(AccountUtils.getUerId());
    }

    /**
     * 设置进度条
     */
    public void setProgressValue(int chuangNum, int shenLvNum, int jinBiNum) {
        // Raw values are passed through; each bar scales them against its own maximum.
        rpbDldRChangCi.setProgress(chuangNum);
        rpbDldRShenLv.setProgress(shenLvNum);
        rpbDldRFireNum.setProgress(jinBiNum);
    }

    /**
     * 隐藏弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.iv_dldR_back)
    public void onClickView(View view) {
        // Only the back button is wired to this handler, but the id is still checked.
        if (view.getId() == R.id.iv_dldR_back) {
            //收起弹窗
            dismissDialog();
        }
    }

    // 加载事件
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and a failed request rolls it back, so the
        // next load-more asks for that page again.
        page++;
        getPersonDzHistoryRecord(AccountUtils.getUerId());
    }

    // 刷新事件
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the success callback clear the list before adding rows.
        page = 1;
        getPersonDzHistoryRecord(AccountUtils.getUerId());
    }


    /**
     * 当前用户的 PK 记录
     */
    private void getPersonDzHistoryRecord(String userId) {
        // The page value is read at the moment the request is built.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", userId);
        map.put("page", page);
        map.put("pageSize", pageSize);

        // The map returned by getRequestData, not the one built above, is what gets serialised
        // into the JSON body.
        map = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).getPKDetailsRecord(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<PKRecordHistoryObj>() {

            @Override
            public void onSuccess(PKRecordHistoryObj obj) {
                // Both spinners are stopped, whichever gesture started the request. The null check
                // covers the case where the bound fields have been cleared.
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }

                // The status is compared as a string. Any other status leaves the list and the
                // empty view as they were.
                if (obj != null && "200".equals(obj.getStatus())) {

                    // The page value is read when the response arrives. A first page with 0 items
                    // shows the empty layout, and one with 3 items hides it.
                    if (page == 1) {
                        mList.clear();

                        if (obj.getObj() != null) {
                            mList.addAll(obj.getObj());
                        }

                        if (mList.size() == 0) {
                            if (rlDldREmpty != null) {
                                rlDldREmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (rlDldREmpty != null) {
                                rlDldREmpty.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Later pages only append rows; the empty layout is left as it is.
                        if (obj.getObj() != null) {
                            mList.addAll(obj.getObj());
                        }
                    }

                    // With pageSize 10, a page of 4 items ends loading, while a full page of 10
                    // keeps load-more on. If that next page then returns 0 items, loading ends. A
                    // null list never ends it.
                    if (obj.getObj() != null && obj.getObj().size() < pageSize) {
                        srlDldRLayout.finishLoadMoreWithNoMoreData();
                    }

                    // A full rebind is used because the list may have been cleared or grown.
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Stops the spinners and rolls the page back; the list stays unchanged.
                if (page > 1) {
                    page--;
                }
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 当前用户的 PK 进度条
     */
    private void getPersonPKRecord(String userNo) {
        // The only field of its own is the room number; getRequestData's result is what is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomNo", userNo);
        map = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).getPKRecord(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("200".equals(jsonObject.optString("status"))) {
                        // If obj is missing, the null result makes the next line throw, and the
                        // outer catch skips the whole update.
                        jsonObject = jsonObject.optJSONObject("obj");

                        // Each missing key defaults to "0", which then parses to 0.
                        String changCi = jsonObject.optString("totalNumber", "0");
                        String shenLv = jsonObject.optString("win", "0");
                        String jinBi = jsonObject.optString("totalFirePeas", "0");

                        // Each value is parsed as a float and truncated, so "12.7" gives 12. A
                        // value that isNumeric rejects, or that fails to parse, stays 0.
                        int chuangNum = 0;
                        try {
                            if (LKAppUtil.getInstance().isNumeric(changCi)) {
                                chuangNum = (int) Float.parseFloat(changCi);
                            } else {
                                chuangNum = 0;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        int shenLvNum = 0;
                        try {
                            if (LKAppUtil.getInstance().isNumeric(shenLv)) {
                                shenLvNum = (int) Float.parseFloat(shenLv);
                            } else {
                                shenLvNum = 0;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        int jinbi = 0;
                        try {
                            if (LKAppUtil.getInstance().isNumeric(jinBi)) {
                                jinbi = (int) Float.parseFloat(jinBi);
                            } else {
                                jinbi = 0;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // 胜率进度条的最大值不能为 0
                        int maxNum = chuangNum == 0 ? 1 : chuangNum;
                        // Progress is applied first and the win bar's maximum follows. With 20
                        // matches and 7 wins, that bar ends at 7 of 20.
                        PKRecordDialog.this.setProgressValue(chuangNum, shenLvNum, jinbi);

                        // 设置进度条的
                        rpbDldRShenLv.setMax(maxNum);
                    }


                } catch (Exception e) {
                    // Any parsing or null error is logged, and the bars keep their previous
                    // values.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, and the bars keep whatever they last showed.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


}
