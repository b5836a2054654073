/*
 * Drives the site-wide search screen: initView starts three requests that fill hot videos, hot
 * topic labels and live rooms into lists shown by a horizontal list, a LabelsView and a two-column
 * grid. The search box switches between a history panel and a topic-suggestion panel. Text
 * starting with "#" queries matching topics on each edit, and other text shows saved history. The
 * keyboard search action either runs the topic query or records the term and opens
 * SearchResultActivity. onStart rebuilds the history adapter and box listeners, then onResume
 * blanks the box and panels. Content taps open detail screens only when a user id is present.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.db.dao.LiveLookDao;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.adapter.HotTeamAdapter;
import com.video.whotok.mine.adapter.SearchHistoryAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.HotTeamModel;
import com.video.whotok.newlive.activity.ScrollDbLiveActivity;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.JumpUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.OldOtherVideoActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.HotVideoTopListAdapter;
import com.video.whotok.video.adapter.HotZhuBoListAdapter;
import com.video.whotok.video.adapter.SearchTopicAdapter;
import com.video.whotok.video.bean.HotTopicBean;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 全站搜索
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_content)
    EditText mContentEt;
    @BindView(R.id.search_lv)
    ListView mListView;
    /**
     * Recreated by setHistoryAdapter on every onStart; onResume clears it and showHistoryView
     * refills it from AccountUtils.
     */
    private SearchHistoryAdapter adapter;
    /**
     * Starts at 1 and is reset to 1 in onResume; it is sent as the "page" string extra when a hot
     * video is opened and as pageNo by getTeamData.
     */
    private int page = 1;
    private boolean isLoad = false;

    @BindView(R.id.view_serch_history)
    View mViewSearchHostory;
    @BindView(R.id.view_serch_topic)
    LinearLayout view_serch_topic;
    @BindView(R.id.search_topic_lv)
    ListView search_topic_lv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    private LinearLayoutManager lm;
    private HotZhuBoListAdapter hotZbAdapter;
    private HotVideoTopListAdapter hotVideoTopAdapter;
    private HotTeamAdapter teamAdapter;
    //在键盘后的标记获取焦点，第一次显示历史记录，第二次限制显示
    private boolean fristShow = true;
    /**
     * Set by touching or clicking the box and by non-empty text, cleared by empty text and in
     * onResume; afterTextChanged switches panels only while it is true.
     */
    private boolean isShowHistory = false;

    /**
     * These three lists are filled in place by the network callbacks and were handed to the
     * adapters in initRecycler, which are then refreshed with notifyDataSetChanged; the click
     * handlers index into the same lists.
     */
    private ArrayList<LiveRoom.ObjBean>hotZbList = new ArrayList<>();
    private ArrayList<HotTopicBean.ObjBean>hotTopicList = new ArrayList<>();
    private ArrayList<VideoInfoBean>hotVideoList = new ArrayList<>();
    @BindView(R.id.rm_labels)
    LabelsView rm_labels;
    @BindView(R.id.rmsp_recycler)
    RecyclerView rmsp_recycler;
    @BindView(R.id.rmzb_recycler)
    RecyclerView rmzb_recycler;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initListener() {
        rm_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // An empty user id sends the tap to the login prompt instead; the same check
                // guards the other content taps on this screen.
                if (!"".equals(AccountUtils.getUerId())) {
                    //标签被点击
                    HotTopicBean.ObjBean objBean = (HotTopicBean.ObjBean) data;
                    Intent intent = new Intent(mActivity, TopicParticipationActivity.class);
                    intent.putExtra("topicid", objBean.getId());
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(mActivity);
                }
            }
        });
    }

    @Override
    protected void initView() {
        searchHotTopicList = new ArrayList<>();
        topicAdapter = new SearchTopicAdapter(this);
        search_topic_lv.setAdapter(topicAdapter);
        // position indexes searchHotTopicList, the same list getRealTimeTopicData hands to
        // topicAdapter, so rows and beans stay in step.
        search_topic_lv.setOnItemClickListener((parent, view, position, id) -> {
            if (!"".equals(AccountUtils.getUerId())) {
                Intent intent = new Intent(this, TopicParticipationActivity.class);
                intent.putExtra("topicid", searchHotTopicList.get(position).getId());
                startActivity(intent);
            }else{
                LoginUtils.showLogin(mActivity);
            }
        });
        // The adapters must exist before the three requests start, since each success callback
        // notifies one of them.
        initRecycler();
        getHotVideoData();
        getLableData();
        getHotZbData();
    }

    private int getScrollX(LinearLayoutManager linearLayoutManager) {
        int scrollX = 0;
        try {
            int x = linearLayoutManager.findFirstVisibleItemPosition();
            View firstView = linearLayoutManager.findViewByPosition(x);
            int firstWidth = firstView.getWidth();
            // Example: first visible item 3, width 200, its right edge at 150 gives 3*200-150+200
            // = 650, that is three whole items plus the 50 pixels of item 3 already scrolled past;
            // it assumes every item has the first view's width.
            scrollX = x * firstWidth - firstView.getRight() + firstWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scrollX;
    }

    private void initRecycler() {
        rmsp_recycler.setNestedScrollingEnabled(false);
        hotVideoTopAdapter = new HotVideoTopListAdapter(mActivity, hotVideoList);
        lm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rmsp_recycler.setLayoutManager(lm);
        rmsp_recycler.setAdapter(hotVideoTopAdapter);
        hotVideoTopAdapter.setOnItemClickListener((view, position) -> {
            if (!"".equals(AccountUtils.getUerId())) {
                Intent intent = new Intent(mActivity, OldOtherVideoActivity.class);
                // The whole hot video list goes along with the tapped position and the list's
                // current horizontal offset from getScrollX.
                intent.putExtra("video", hotVideoList);
                intent.putExtra("position", position);
                intent.putExtra("from", "sousuo");
                intent.putExtra("page", page + "");
                intent.putExtra("userId", hotVideoList.get(position).getUserId());
                intent.putExtra("scrollX", getScrollX(lm));
                JumpUtil.startAcy(mActivity, intent);
            }else{
                LoginUtils.showLogin(mActivity);
            }
        });
        rmzb_recycler.setNestedScrollingEnabled(false);
        hotZbAdapter = new HotZhuBoListAdapter(mActivity, hotZbList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rmzb_recycler.setLayoutManager(gridLayoutManager);
        rmzb_recycler.setAdapter(hotZbAdapter);
        hotZbAdapter.setOnItemClickListener(new HotZhuBoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!"".equals(AccountUtils.getUerId())) {
                    Intent it = new Intent();
                    // Ignores a tap whose position is beyond the list, for example after
                    // getHotZbData has just cleared it.
                    if(position>=hotZbList.size()){
                        return;
                    }
                    // "searchClass" matches the key under which getHotZbData stored these rooms in
                    // LiveLookDao.
                    it.putExtra("typeId","searchClass");
                    // A single room opens ScrollLiveActivity; two or more open
                    // ScrollDbLiveActivity.
                    if (hotZbList.size() == 1) {
                        it.setClass(mActivity, ScrollLiveActivity.class);
                    } else {
                        it.setClass(mActivity, ScrollDbLiveActivity.class);
                    }
                    it.putExtra("infor", hotZbList.get(position));
                    startActivity(it);
                }else{
                    LoginUtils.showLogin(mActivity);
                }
            }
        });
    }

    private void getHotVideoData() {
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("userId", AccountUtils.getUerId());
        // The map gets userId and is passed through RequestUtil.getRequestData a second time
        // before being serialized as the JSON body; the label and live-room requests build their
        // bodies the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<SearchTopVideoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).hotVideoTop(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<SearchTopVideoBean>() {
            @Override
            public void onSuccess(SearchTopVideoBean searchTopVideoBean) {
                // Results are appended to whatever is already in the list; a non-200 status or a
                // failure leaves the list unchanged.
                if (searchTopVideoBean.getStatus().equals("200")) {
                    hotVideoList.addAll(searchTopVideoBean.getList());
                    hotVideoTopAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void getLableData() {
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("type", "2");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HotTopicBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPopular(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean hotTopicBean) {
                if (hotTopicBean.getStatus().equals("200")){
                    hotTopicList.addAll(hotTopicBean.getObj());
                    // Labels are rebuilt from the whole accumulated hotTopicList, which grows on
                    // each successful call.
                    rm_labels.setLabels(hotTopicList, new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, HotTopicBean.ObjBean data) {
                            SpannableString string = new SpannableString(data.getTopicName());
                            // Only the first character of each topic name is coloured;
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                            // taking the colour.
                            int end = 1;
                            //设置特定文字颜色
                            string.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")),0,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The styled text is set on the label directly and also returned to
                            // LabelsView.
                            label.setText(string);
                            return string;
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void getHotZbData() {
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("room_type", "");
        map.put("search", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<LiveRoom> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom liveRoom) {
                if (liveRoom.getStatus().equals("200")) {
                    // On a 200 status both the in-memory list and the rows stored under
                    // "searchClass" are cleared before the new rooms are written, so neither keeps
                    // rooms from an earlier response.
                    hotZbList.clear();
                    try {
                        LiveLookDao.getInstance().deleteRecord("searchClass");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(liveRoom.getObj()!=null){
                        try {
                            for (LiveRoom.ObjBean bean : liveRoom.getObj()) {
                                // Each insert has its own try, so one failing room doesn't stop
                                // the others from being stored, and the list is filled afterwards
                                // either way.
                                try {
                                    LiveLookDao.getInstance().insertOrUpdate(bean, "searchClass");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        hotZbList.addAll(liveRoom.getObj());
                    }
                    // Also notified when obj is null, so the grid empties after a 200 reply with
                    // no rooms.
                    hotZbAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Created in onStart, so getTeamData, which shows it, can only run after onStart.
     */
    private LoadingDialog loadingDialog;
    private TextWatcher contentWatcher;
    @Override
    protected void onStart() {
        super.onStart();
        initShowHistory();
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns the screen to a blank box with only the empty-state view showing; setText("")
        // also fires the watcher, whose empty branch hides both panels again.
        page = 1;
        mViewSearchHostory.setVisibility(View.GONE);
        view_serch_topic.setVisibility(View.GONE);
        isnull.setVisibility(View.VISIBLE);
        adapter.clearData();
        topicAdapter.clearData();
        isShowHistory = false;
        mContentEt.setText("");
    }

    /**
     * Runs on every onStart: rebuilds the history adapter and installs touch, click, editor and
     * text listeners on the search box.
     */
    private void initShowHistory() {
        setHistoryAdapter();
        mContentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // History is shown on touches only until the first ACTION_UP; after that, taps
                // reach showHistoryView through the click listener.
                if (fristShow) {
                    showHistoryView();
                }
                isShowHistory = true;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    fristShow = false;
                }
                // Returning false leaves the touch to the EditText, so it still takes focus,
                // places the cursor and fires the click listener.
                return false;
            }
        });
        mContentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowHistory = true;
                showHistoryView();
            }
        });
        mContentEt.setOnEditorActionListener((v, actionId, event) -> {
            String contentStr = mContentEt.getText().toString().trim();
            // Blank or whitespace-only input is consumed, so the search key does nothing.
            if (contentStr.isEmpty()) {
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A term starting with "#" only refreshes topic suggestions: it is not saved to
                // history and opens no results screen.
                if (contentStr.startsWith("#")) {
                    getRealTimeTopicData(contentStr.toString());
                } else {
                    // 隐藏软键盘
                    KeyboardUtils.hideSoftInput(SearchActivity.this);
                    AccountUtils.putHistoryStr(contentStr);
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("content", contentStr);
                    startActivity(intent);
                }
                return true;
            }
            // Other IME actions return false so their default handling still applies.
            return false;
        });
        // addTextChangedListener adds rather than replaces, and this method runs on every onStart,
        // so the earlier watcher is removed first to keep only one; the other listeners are set
        // with setters and replace their predecessors.
        if (contentWatcher != null) {
            mContentEt.removeTextChangedListener(contentWatcher);
        }
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptiness is checked on trimmed text but "#" on the raw text, so " #a" shows
                // history rather than topic suggestions.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    isShowHistory = false;
                    view_serch_topic.setVisibility(View.GONE);
                    mViewSearchHostory.setVisibility(View.GONE);
                } else {
                    isShowHistory = true;
                }
                if (isShowHistory) {
                    if (editable.toString().startsWith("#")) {
                        view_serch_topic.setVisibility(View.VISIBLE);
                        mViewSearchHostory.setVisibility(View.GONE);
                        // A request is sent on every edit of a "#" term, and each reply replaces
                        // the suggestion list.
                        getRealTimeTopicData(editable.toString());
                    } else {
                        view_serch_topic.setVisibility(View.GONE);
                        mViewSearchHostory.setVisibility(View.VISIBLE);
                        topicAdapter.clearData();
                        topicAdapter.notifyDataSetChanged();
                        showHistoryView();
                    }
                }
            }
        };
        mContentEt.addTextChangedListener(contentWatcher);
    }

    private SearchTopicAdapter topicAdapter;
    private ArrayList<HotTopicBean.ObjBean>searchHotTopicList;
    private void getRealTimeTopicData(String topicNameStr) {
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("topicName", topicNameStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HotTopicBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getVagueTopic(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean hotTopicBean) {
                if (hotTopicBean.getStatus().equals("200")) {
                    // A non-200 status or a failure empties the suggestions instead, so results
                    // for an earlier term don't stay on screen.
                    searchHotTopicList.clear();
                    searchHotTopicList.addAll(hotTopicBean.getObj());
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();
                } else {
                    searchHotTopicList.clear();
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                searchHotTopicList.clear();
                topicAdapter.setData(searchHotTopicList);
                topicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showHistoryView() {
        // With no stored history the isnull placeholder is shown and the panel is left as it is;
        // otherwise the adapter gets a fresh copy of the stored list.
        int size = AccountUtils.getHistoryList().size();
        if (size > 0) {
            isnull.setVisibility(View.GONE);
            if (mViewSearchHostory.getVisibility() != View.VISIBLE) {
                mViewSearchHostory.setVisibility(View.VISIBLE);
            }
            // Under 20 entries all are shown; with 20 or more, subList(0, 19) gives the first 19.
            if (size < 20) {
                adapter.setData(new ArrayList<>(AccountUtils.getHistoryList()));
                mTvClear.setVisibility(View.GONE);
            } else {
                adapter.setData(new ArrayList<>(AccountUtils.getHistoryList().subList(0, 19)));
                mTvClear.setVisibility(View.GONE);
            }
        } else {
            isnull.setVisibility(View.VISIBLE);
        }
    }

    private void setHistoryAdapter() {
        adapter = new SearchHistoryAdapter(this);
        adapter.setNoHistoryClick(new SearchHistoryAdapter.NoHistoryClick() {
            @Override
            public void click() {
                mTvClear.setVisibility(View.GONE);
            }
        });
        mListView.setAdapter(adapter);
        // A history tap opens results for that entry directly, with no login check and no
        // putHistoryStr call.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("content", adapter.getItem(position));
            startActivity(intent);
        });
    }

    /**
     * Shows the loading dialog and requests team data for the current page; here the map is
     * serialized without the second RequestUtil.getRequestData pass, and success is code "0"
     * rather than status "200".
     */
    private void getTeamData() {
        loadingDialog.showDialog();
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("pageNo", page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<HotTeamModel> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getTeamData(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTeamModel>() {
            @Override
            public void onSuccess(HotTeamModel model) {
                if (model.getCode().equals("0")) {
                    if (model.getList() != null) {
                        // More than 10 items keeps subList(0, 9), the first 9; 10 or fewer are
                        // shown as received, and a null list leaves the adapter unchanged.
                        if (model.getList().size() > 10) {
                            teamAdapter.setNewData(model.getList().subList(0, 9));
                        } else {
                            teamAdapter.setNewData(model.getList());
                        }
                    }
                }
                // The dialog is cancelled on every successful reply, whatever the code.
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.cancel();
                ToastUtils.showShort(msg);
            }
        });
        // The item click listener is set again on each call; a tap opens the profile of that row's
        // userId.
        teamAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userId = teamAdapter.getItem(position).getUserId();
            Intent i = new Intent(this, PersonalHomePageActivity.class);
            i.putExtra("user_id", userId);
            startActivity(i);
        });
    }

    @OnClick({R.id.search_cancel, R.id.more_tv, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            case R.id.more_tv:
                // 点击更多
                KeyboardUtils.hideSoftInput(SearchActivity.this);
                // With 10 or more stored entries the list shows subList(0, 9), the first 9;
                // otherwise the stored list itself goes to the adapter.
                if (AccountUtils.getHistoryList().size() >= 10) {
                    adapter.setData(new ArrayList<>(AccountUtils.getHistoryList().subList(0, 9)));
                } else {
                    adapter.setData(AccountUtils.getHistoryList());
                }
                // The more link hides itself and the clear link appears in its place.
                moreTv.setVisibility(View.GONE);
                mTvClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear://清除历史记录
                // The shown list empties at once, and the clear link hides itself afterwards.
                adapter.setData(new ArrayList<>());
                AccountUtils.putHistoryStr("");
                mTvClear.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Empty-state view: visible after onResume and whenever showHistoryView finds no stored
     * history, hidden once history is shown.
     */
    @BindView(R.id.isnull)
    LinearLayout isnull;
}
