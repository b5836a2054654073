/*
 * Shows one topic's header and a two-column grid of its videos, using the topic id from the
 * "topicid" extra. initView starts two separate requests: one for the header and one for the first
 * page of videos. Pull-to-refresh sets page back to 1 and load-more increments it, and both reload
 * only the video list. The same page value is passed on when a grid item opens
 * OldTopicVideoActivity. The send button checks login and permissions, then opens the recorder
 * with a maximum duration based on the user's level and closes this screen.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.db.dao.TopicDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.JumpUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.TopicParticipationAdapter;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.TopicParticipationBean;
import com.video.whotok.video.bean.VideoInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TopicParticipationActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    /**
     * The adapter keeps this list and it is only changed in place after that, by clearing and
     * appending, so notifyDataSetChanged sees the new items.
     */
    private List<VideoInfoBean> mList = new ArrayList<>();
    @BindView(R.id.rv_atp_recyclerView)
    RecyclerView rvAtpRecyclerView;
    @BindView(R.id.rv_atp_titlePic)
    ImageView rvAtpTitlePic;
    @BindView(R.id.tv_atp_title)
    TextView tvAtpTitle;
    @BindView(R.id.tv_atp_dianZanNum)
    TextView tvAtpDianZanNum;
    @BindView(R.id.tv_atp_desc)
    TextView tvAtpDesc;
    @BindView(R.id.iv_atp_sendTopic)
    RelativeLayout ivAtpSendTopic;
    @BindView(R.id.ll_atp_layoutEmpty)
    LinearLayout llAtpLayoutEmpty;
    private TopicParticipationAdapter adapter;
    @BindView(R.id.srl_atp_refreshLayout)
    SmartRefreshLayout srlAtpRefreshLayout;
    /**
     * One-based page of the video list, shared by load-more, refresh, the response handler and
     * item clicks.
     */
    private int page = 1;
    private String topicId;
    private String topicName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_participation;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // Both requests read topicId, which stays null if the extra is absent.
        topicId = getIntent().getStringExtra("topicid");
        getTopicDetail();
        getTopicDetailVideo();
        adapter = new TopicParticipationAdapter(this, mList);
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAtpRecyclerView.setLayoutManager(gridLayoutManager);
        rvAtpRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // An empty user id means no one is logged in, so the login prompt is shown instead of
            // the video screen.
            if (!AccountUtils.getUerId().equals("")){
                Intent intent = new Intent(mActivity, OldTopicVideoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("from", "huati");
                // Sends the last requested page as a string along with the clicked position.
                intent.putExtra("page", page + "");
                intent.putExtra("userId", mList.get(position).getUserId());
                intent.putExtra("topicId", topicId);
                JumpUtil.startAcy(mActivity,intent);

            }else {
                LoginUtils.showLogin(mActivity);
            }

        });
    }

    /**
     * 加载界面
     */
    private void setTopicData(TopicParticipationBean.TopicDataObj topicDataObj) {
        // With no image url the local placeholder is loaded directly; otherwise the same
        // placeholder is passed to GlideUtil along with the url.
        if (TextUtils.isEmpty(topicDataObj.getTopicImg())) {
            GlideUtil.setLocalImgUrl(this, R.mipmap.topic_no_img, rvAtpTitlePic);
        } else {
            GlideUtil.setImgUrl(this, topicDataObj.getTopicImg(), R.mipmap.topic_no_img, rvAtpTitlePic);
        }
        // startRecord stores topicName before opening the recorder, and it stays null until this
        // response arrives.
        topicName = topicDataObj.getTopicName();
        tvAtpTitle.setText(topicDataObj.getTopicName());
        // Popularity count followed by a localized suffix, for example 120 then the l_cidianzan
        // string.
        tvAtpDianZanNum.setText(topicDataObj.getPopular() + APP.getContext().getString(R.string.l_cidianzan));
        tvAtpDesc.setText(topicDataObj.getTopicExplain());
    }

    /**
     * 获取话题详情信息
     */
    private void getTopicDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        // The header request always passes 1 as the second argument, while the video request
        // passes the current page.
        Map<String, Object> request = RequestUtil.getRequestData(map,1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getTopicInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<TopicParticipationBean>(APP.getContext()) {
            @Override
            public void onSuccess(TopicParticipationBean topicParticipationBean) {
                // The refresh indicators stop on every outcome, including a null bean or an error
                // status.
                stopRefresh();
                if (topicParticipationBean == null) {
                    return;
                }
                try {
                    // Only status "200" counts as success; any other status shows msg through
                    // showErrorCode.
                    if ("200".equals(topicParticipationBean.getStatus())) {
                        TopicParticipationBean.TopicDataObj topicDataObj = topicParticipationBean.getObj();
                        if (topicDataObj != null)
                            setTopicData(topicDataObj);
                    } else {
                        ToastUtils.showErrorCode(topicParticipationBean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                stopRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取话题详情视频列表信息
     */
    private void getTopicDetailVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("userId", AccountUtils.getUerId());
        // The current page goes into the request, so load-more and refresh differ only in this
        // value.
        Map<String, Object> request = RequestUtil.getRequestData(map,page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getTopicVidepList(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<SearchTopVideoBean>(APP.getContext()) {
            @Override
            public void onSuccess(SearchTopVideoBean searchTopVideoBean) {
                stopRefresh();
                try {
                    // A null bean or null status throws here and the outer catch swallows it, so
                    // the list and indicators stay as they were apart from stopRefresh.
                    String status = searchTopVideoBean.getStatus();
                    switch (status) {
                        case "200":
                            // Page 1 replaces both the list and the TopicDao cache, and later
                            // pages append to both. For example, a refresh after three pages sets
                            // page to 1, drops all old items and keeps only the first page's
                            // items. Cache errors are only printed, and the list is updated either
                            // way.
                            if (page == 1) {
                                mList.clear();
                                try {
                                    TopicDao.getInstance().removeAllData();
                                    TopicDao.getInstance().insertOrUpdateAll(searchTopVideoBean.getList());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mList.addAll(searchTopVideoBean.getList());
                            } else {
                                try {
                                    TopicDao.getInstance().insertOrUpdateAll(searchTopVideoBean.getList());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mList.addAll(searchTopVideoBean.getList());
                            }
                            adapter.notifyDataSetChanged();
                            // The empty view follows the list size after each successful load.
                            if (mList.size() == 0) {
                                llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llAtpLayoutEmpty.setVisibility(View.GONE);
                            }
                            break;
                        // Any status other than "200" disables further load-more. It shows the
                        // empty view only when nothing is loaded, and it never hides it.
                        default:
                            ToastUtils.showShort(searchTopVideoBean.getMsg());
                            if (srlAtpRefreshLayout != null)
                                srlAtpRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (mList.size() == 0) {
                                llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                            }

                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                stopRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        // This activity itself handles both pull-to-refresh and load-more.
        srlAtpRefreshLayout.setOnRefreshListener(this);
        srlAtpRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_atp_sendTopic, R.id.iv_atp_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_atp_sendTopic:
                // The flag is set before the permission check, so it stays set even when the
                // recorder does not open.
                if (!AccountUtils.getUerId().equals("")) {
                    Content.ISshou = true;
                    recordPermission();
                } else {
                    LoginUtils.showLogin(mActivity);
                }
                break;
            case R.id.iv_atp_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Only the page number changes here; the response handler decides from it whether to
        // append or replace.
        page++;

        getTopicDetailVideo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Going back to page 1 makes the response clear the list and cache before refilling.
        page = 1;
        getTopicDetailVideo();
    }

    private void stopRefresh() {
        // The null check skips the calls when the layout field is null.
        if (srlAtpRefreshLayout != null) {
            srlAtpRefreshLayout.finishRefresh();
            srlAtpRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 录制权限
     */
    private void recordPermission() {
        // Recording starts only if all three permissions are already granted. Otherwise the
        // request is made with code 101, and this path does not call startRecord.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        } else {
            startRecord();

        }
    }

    private void startRecord() {
        // Login is checked again because this method can be reached without going through
        // onClickView's check.
        if(TextUtils.isEmpty(AccountUtils.getUerId())){
            LoginUtils.showLogin(mActivity);
        }else {
            String levelStr = AccountUtils.getUpgradeLevel();
            // Maximum length is 15 s plus 5 s per level, capped at 60 s. For example, level 3
            // gives 15 + 15 = 30 s, or 30000 ms, and level 10 gives 65, which is capped to 60 s. A
            // level that is not numeric makes parseInt throw NumberFormatException.
            int duration = 15;
            if (!TextUtils.isEmpty(levelStr))
                duration += Integer.parseInt(levelStr) * 5;
            duration = duration <= 60 ? duration : 60;
            AccountUtils.putPlayVideoInput(topicName);
            Intent intent = new Intent(mActivity, TCVideoRecordActivity.class);
            // Durations are in milliseconds, so the minimum is 3 s.
            intent.putExtra("record_config_min_duration", 3000);
            intent.putExtra("record_config_max_duration", duration * 1000);
            intent.putExtra("type", 3);
            intent.putExtra("record_config_touch_focus", true);
            intent.putExtra("record_config_go_editer", true);
            startActivity(intent);
            // Closing this screen after launching the recorder means returning from the recorder
            // does not come back here.
            finish();
        }
    }
}
