/*
 * Shows a live room's gift statistics in a dialog with two tabs: one lists contributions
 * (rewarList) and the other lists gift records (giftList), and both come from the same paged
 * request. showDialog inflates the layout into a second Dialog instance, binds the views with
 * ButterKnife, sends the first request and attaches the adapter. Each successful response merges
 * into mRewar and mGist, and the checked radio button decides which of the two is copied into
 * dataList, the list handed to the adapter. Pull to refresh resets page to 1 and load-more
 * advances it, while the tab buttons only swap dataList between the two cached lists.
 */
package com.video.whotok.newlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.video.whotok.http.ApiService;
import com.video.whotok.newlive.adapter.LiveGiftRecordAdapter;
import com.video.whotok.newlive.module.GiftRecordInfo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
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
 * Implements the refresh, load-more and click listener interfaces itself, so the refresh layout
 * and the ButterKnife click binding call straight back into this object.
 */
public class LiveGiftRecordDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rb_dlgr_contribution)
    RadioButton rbDlgrContribution;
    @BindView(R.id.rb_dlgr_gift_record)
    RadioButton rbDlgrGiftRecord;
    @BindView(R.id.rg_dlgr_gift)
    RadioGroup rgDlgrGift;
    @BindView(R.id.rv_dlgr_gift_record)
    RecyclerView rvDlgrGiftRecord;
    @BindView(R.id.tv_dlgr_people)
    TextView tvDlgrPeople;
    @BindView(R.id.tv_dlr_hot_money)
    TextView tvDlrHotMoney;

    /**
     * The window that showDialog creates and shows; the views bound to the fields above live
     * inside it.
     */
    Dialog liveGiftRecordDialog;
    Context context;


    /**
     * mRewar and mGist collect every page received since the last page-1 response; dataList holds
     * a copy of one of them, chosen by the checked tab.
     */
    private List<GiftRecordInfo.ObjBean.GiftListBean> mRewar;
    private List<GiftRecordInfo.ObjBean.GiftListBean> mGist;
    private List<GiftRecordInfo.ObjBean.GiftListBean> dataList;
    private LiveGiftRecordAdapter mAdapter;
    private String roomNo;
    private String recordId;
    /**
     * 1-based page number: onRefresh resets it, onLoadMore increments it before requesting, and
     * onFailure rolls the increment back.
     */
    private int page = 1;

    /**
     * Only stores its arguments; nothing is inflated or requested until showDialog runs.
     */
    public LiveGiftRecordDialog(Context context, String roomNo, String recordId) {
        super(context);
        this.context = context;
        this.roomNo = roomNo;
        this.recordId = recordId;
    }

    public void showDialog() {

        liveGiftRecordDialog = new Dialog(context);
        liveGiftRecordDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_gift_record, null);
        liveGiftRecordDialog.setContentView(view);

        // Binding must come before the listener registrations below, because mRefreshLayout and
        // the other fields stay null until ButterKnife fills them from view.
        ButterKnife.bind(this, view);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // The lists are created before getGift sends the request, so the success callback always
        // has lists to merge into.
        mGist = new ArrayList<>();
        mRewar = new ArrayList<>();
        dataList = new ArrayList<>();

        getGift();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvDlgrGiftRecord.setLayoutManager(linearLayoutManager);
        mAdapter = new LiveGiftRecordAdapter(context, dataList);
        rvDlgrGiftRecord.setAdapter(mAdapter);

        liveGiftRecordDialog.show();
    }

    /**
     * Builds a JSON body from roomNo, recordId and the current page via RequestUtil.getRequestData
     * and posts it to getGiftAndContribution; the same method serves the first load, refresh and
     * load-more.
     */
    private void getGift() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomNo", roomNo);
        data.put("recordId", recordId);


        Map<String, Object> requestData = RequestUtil.getRequestData(data, page);
        String s = FireGsonUtil.mapToJson(requestData);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        Observable gift = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getGiftAndContribution(requestBody);
        HttpManager.get().subscriber(gift, new SimpleObserver<String>() {


            @Override
            public void onSuccess(String data) {
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its indicator.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                GiftRecordInfo giftRecord = GsonUtil.praseJsonToModel(data, GiftRecordInfo.class);
                if (giftRecord != null) {
                    // Only status "200" touches the lists; any other status shows the server msg
                    // and keeps the current data. A null parse result changes nothing after the
                    // indicators stop.
                    switch (giftRecord.getStatus()) {
                        case "200":
                            List<GiftRecordInfo.ObjBean.GiftListBean> giftList = giftRecord.getObj().getGiftList();
                            List<GiftRecordInfo.ObjBean.GiftListBean> rewarList = giftRecord.getObj().getRewarList();
                            // The two counters show the latest response's totals and are
                            // overwritten on every page, not summed.
                            tvDlgrPeople.setText("" + giftRecord.getObj().getRewardNumber());
                            tvDlrHotMoney.setText("" + giftRecord.getObj().getTotalFire());

                            // Example: a refresh (page 1) drops all earlier entries; loading page
                            // 2 then appends to what page 1 left.
                            if (page == 1) {
                                mGist.clear();
                                mRewar.clear();
                            }
                            if (giftList.size() > 0) {
                                mGist.addAll(giftList);
                            }
                            if (rewarList.size() > 0) {
                                mRewar.addAll(rewarList);
                            }
                            // Both lists are merged regardless of the tab, so switching tabs later
                            // can show the other list without a new request.
                            if (rbDlgrContribution.isChecked()) {
                                dataList.clear();
                                dataList.addAll(mRewar);
                            }
                            if (rbDlgrGiftRecord.isChecked()) {
                                dataList.clear();
                                dataList.addAll(mGist);
                            }
                            mAdapter.notifyDataSetChanged();
                            break;

                        default:
                            ToastUtils.showErrorCode(giftRecord.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
                // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2 and
                // the next load-more asks for page 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showErrorCode(error);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment must happen first because getGift reads page when it builds the request.
        page++;
        getGift();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getGift();
    }

    /**
     * Switching tabs only copies a cached list into dataList and fetches nothing, so a tab shows
     * just the pages already loaded.
     */
    @OnClick({R.id.rb_dlgr_contribution, R.id.rb_dlgr_gift_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_dlgr_contribution:
                dataList.clear();
                dataList.addAll(mRewar);
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.rb_dlgr_gift_record:
                dataList.clear();
                dataList.addAll(mGist);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
