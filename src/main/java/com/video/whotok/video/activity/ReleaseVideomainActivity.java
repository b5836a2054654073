/*
 * Publishing screen for a cropped video: it reads the video path and a list of frame images from
 * the launching intent, lets the user pick a cover frame, write a description with topic tags,
 * attach goods and set a location. Then it either saves a draft or publishes. Saving a draft
 * stores the description in SharedPreferences. Publishing uploads the cover image, then passes the
 * video to BackGroundUploadVideoService and closes. The class also holds a VOD upload client whose
 * credentials arrive through loadData. Its callback refreshes expired credentials and registers a
 * finished upload with the backend, whose reply comes back through success or error.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.donkingliang.labels.LabelsView;
import com.eralp.circleprogressview.CircleProgressView;
import com.tencent.liteav.demo.common.utils.FileUtils;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.live.activity.shoping.GoodsActivity;
import com.video.whotok.live.adapter.StartAdapter;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.live.weight.HorizontalListView;
import com.video.whotok.live.weight.NoscorGridview;
import com.video.whotok.logical.LocationService;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.service.BackGroundUploadVideoService;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AnimUitls;
import com.video.whotok.util.AntiShake;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.PicListAdapter;
import com.video.whotok.video.adapter.PushVideoTopicListAdapter;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.bean.Classify;
import com.video.whotok.video.bean.HotTopicBean;
import com.video.whotok.video.bean.Picmode;
import com.video.whotok.video.bean.VideoDraftEventObj;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.impl.UpLoadVideoPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.present.UpLoadVideoView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.SpinerPopChuanWindow;
import com.video.whotok.view.SpinerPopListener;
import com.video.whotok.view.TagEditText;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布主界面
 */
public class ReleaseVideomainActivity extends BaseActivity implements STSView, UpLoadVideoView {
    /**
     * Shared by the draft media-scan broadcast and the address picker launch; each use builds a
     * new Intent before reading it.
     */
    Intent intent;
    String content;
    String userId;
    private String signature;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    String TAG = "v8090Video";
    /**
     * Filled by loadData from the credential response; onUploadStarted hands the address and auth
     * to the uploader, and onUploadSucceed sends the id and title to the backend.
     */
    String uploadAddress = "";
    String uploadAuth = "";
    String videoId = "";
    String videoTitle = "";
    Map<String, String> map = new HashMap<>();
    private VODUploadClientImpl uploader;
    private boolean isDraft;
    /**
     * Set when the uploader reports an expired token and cleared by loadData once it resumes;
     * volatile because the uploader callback and loadData may run on different threads.
     */
    private volatile boolean resumeOnAuth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_video_main;
    }

    /**
     * Replaced in getIntentData by the "crop_path" extra, so a missing extra leaves it null rather
     * than empty.
     */
    private String path = "";
    private String imgPath = "";
    /**
     * Replaced by the "imagePath" extra; each entry becomes one selectable cover frame in getzhen.
     */
    private List<String> imgPathList = new ArrayList<>();
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.rl_fm)
    RelativeLayout rlFm;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    //活动
    @BindView(R.id.gridview)
    NoscorGridview gridview;
    /**
     * The last element is always a placeholder whose goods id is "no"; real goods sit before it,
     * and onMessageEvent keeps the list at four entries at most.
     */
    private List<Shopinggoods.DataBean> shopinglist = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String from;
    private StartAdapter adapter;
    private PicListAdapter adapter1;
    LocationMessage locationMessage = new LocationMessage();
    /**
     * One entry per frame path; the chosen cover has ischoice 1 and every other entry has 0.
     */
    private List<Picmode> piclist = new ArrayList<>();
    /**
     * Back only finishes the screen once this is true; initView sets it on both of its branches.
     */
    private boolean isback = false;
    @BindView(R.id.gridview1)
    HorizontalListView picviewlist;
    private String title = "";
    private String way;
    /**
     * Full URL of the uploaded cover, set in upLoadPic and sent in the registration request in
     * onUploadSucceed.
     */
    private String iconVideoUrl;

    @Override
    protected void initView() {
        // Closes the recording screen through its static instance if it is still alive.
        if (TCVideoRecordActivity.instance != null) {
            TCVideoRecordActivity.instance.finish();
        }
        from = getIntent().getStringExtra("from");
        title = getIntent().getStringExtra("title");
        mCircleProgressView.setTextEnabled(false);
        mCircleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        mCircleProgressView.setStartAngle(275f);
        // The title extra pre-fills the description unless it equals the localized resource string
        // or the literal placeholder text; the cursor is then moved to the end.
        if (title != null) {
            if (!title.equals(APP.getContext().getString(R.string.l_nullbiaoti)) && !"标题为空".equals(title)) {
                editEditText.setText(title);
                editEditText.setSelection(title.length());
            }
        }
        // Broadcasts event type 1369 to other EventBus subscribers; its handling is not in this
        // class.
        EventBus.getDefault().post(new MessageEvent(1369));
        // The callback field is an instance initializer, so it already exists here when the client
        // is bound to it.
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
        // Seeds the goods list with the "no" placeholder that the goods event handling relies on.
        Shopinggoods.DataBean bean = new Shopinggoods.DataBean();
        bean.setGoodsId("no");
        shopinglist.add(bean);
        adapter = new StartAdapter(shopinglist, this);
        adapter.settype("video");
        gridview.setAdapter(adapter);
        // Must exist before getVideoType, whose success handler appends to it.
        videoTypes = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);
        // Must run before the path check below because it fills path and imgPathList from the
        // intent.
        getData();
        // Requests upload credentials up front so they are stored before any upload begins.
        getLincese();
        getVideoType();
        // Any path containing "mp4", such as "/sdcard/a.mp4", builds the frame picker; getzhen
        // reads the first frame, so it needs at least one image path.
        if (path.contains("mp4")) {
            getzhen();
            isback = true;
        } else {
            isback = true;
            Toast.makeText(this, APP.getContext().getString(R.string.l_jiemacuowu), Toast.LENGTH_SHORT).show();
        }

        initRecycler();
        getLableData();
    }

    private void initRecycler() {
        topic_recycler.setNestedScrollingEnabled(false);
        topicListAdapter = new PushVideoTopicListAdapter(mActivity, topicList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        topic_recycler.setLayoutManager(mLayoutManager);
        topic_recycler.setAdapter(topicListAdapter);
        // Picking a suggestion replaces everything from the last '#' onward with the topic name
        // and a space, so "nice #fo" becomes "nice " + topic name + " ". If the text has no '#',
        // nothing changes and the list stays open.
        topicListAdapter.setOnItemClickListener(new PushVideoTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotTopicBean.ObjBean bean = topicList.get(position);
                String text = editEditText.getText().toString();
                int i = text.lastIndexOf("#");
                if (i >= 0) {
                    text = text.substring(0, i);
                    editEditText.setText(text);
                    editEditText.appendText(bean.getTopicName().trim() + " ");
                    editEditText.setSelection(editEditText.getText().toString().length());
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Loads topics of type "1" into the label strip; failures and non-200 statuses leave the
     * labels empty.
     */
    private void getLableData() {
        Map<String, Object> map = RequestUtil.getRequestData();
        map.put("type", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HotTopicBean> getPopular = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getPopular(body);

        HttpManager.get().subscriber(getPopular, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean bean) {
                if (bean.getStatus().equals("200")) {
                    List<HotTopicBean.ObjBean> list = bean.getObj();
                    labels.setLabels(list, new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, HotTopicBean.ObjBean data) {
                            return data.getTopicName();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Receives upload events from the VOD client; progress arrives off the UI thread, so view
     * updates are posted to it.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        // Registers the finished upload with the backend through UpLoadVideoPresentImpl; its reply
        // comes back to success or error on this activity.
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            /** 这里进行上传成功的操作 */
            Map<String, Object> map = new HashMap<>();
            map.put("videoTitle", videoTitle);
            map.put("videoId", videoId);
            // The description goes through StringUtils.switchSymbol before sending, unlike the raw
            // text given to getVodInfo.
            map.put("videoDescribe", StringUtils.switchSymbol(editEditText.getText().toString()));
            map.put("uploadWay", way);
            map.put("userId", AccountUtils.getUerId());
            map.put("iconVideoUrl", iconVideoUrl);
            // Always sent as classify id 0, whatever videoTypes holds.
            map.put("classifyId", 0);

            // Coordinates are the strings kept in locationMessage, from the location fix or the
            // address picker.
            map.put("longitude", locationMessage.getLongitude());
            map.put("latitude", locationMessage.getLatitude());
            // Width and height come from the cover bitmap decoded in upLoadVideo and are sent as
            // both the video and the icon size.
            map.put("videoWidth", width);
            map.put("videoHeight", height);
            map.put("iconWidth", width);
            map.put("iconHeight", height);
            Map<String, Object> map1 = RequestUtil.getRequestData(map);
            UpLoadVideoPresentImpl upLoadVideoPresent = new UpLoadVideoPresentImpl(ReleaseVideomainActivity.this);
            upLoadVideoPresent.loadData(map1);
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            /**这里进行上传进度的操作 */
            Log.d(TAG, "onUploadProgress" + (uploadedSize * 100 / totalSize));
            // Multiplies before dividing to get a whole percent: 3,500,000 of 10,000,000 bytes
            // gives 350,000,000 / 10,000,000 = 35.
            String percent = (uploadedSize * 100 / totalSize) + "";
            Log.e("xx", percent);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A NullPointerException while updating the views is swallowed so a late
                    // progress report cannot crash.
                    try {
                        centertext.setText(percent + "%");
                        mCircleProgressView.setProgress(Float.parseFloat(percent));
                    } catch (NullPointerException e) {

                    }

                }
            });
        }

        // A new credential is requested, and the upload resumes with it once loadData receives
        // it.
        @Override
        public void onUploadTokenExpired() {
            /** 这里进行更新上传证书的操作 */
            resumeOnAuth = true;
            // Fetches a fresh credential; loadData sees the flag and resumes the upload.
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {
            /** 上传重试操作 */
        }

        @Override
        public void onUploadRetryResume() {
            /** 上传重试成功操作 */
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            /** 文件开始上传，这里设置上传的地址和凭证 */
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };

    @Override
    public void onBackPressed() {
        // Until isback is set, back shows a toast instead of closing.
        if (isback) {
            finish();
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.l_jiexishipin), Toast.LENGTH_SHORT).show();
        }

    }

    public void getzhen() {
        // Builds one unselected Picmode per frame path, then selects the first as the default
        // cover and shows it in ivFm.
        for (int i = 0; i < imgPathList.size(); i++) {
            Picmode picmode = new Picmode();
            picmode.setPath(imgPathList.get(i));
            picmode.setIschoice(0);
            piclist.add(picmode);
        }
        adapter1 = new PicListAdapter(piclist, this);
        picviewlist.setAdapter(adapter1);

        imgPath = piclist.get(0).getPath();
        GlideUtil.setImgUrl(mActivity, imgPath, ivFm);
        piclist.get(0).setIschoice(1);
        picviewlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a frame makes it the cover, hides the picker panel with the out
                // animation and marks only that frame as chosen.
                imgPath = piclist.get(position).getPath();
                GlideUtil.setImgUrl(mActivity, imgPath, ivFm);
                rlFm.setVisibility(View.GONE);
                rlFm.setAnimation(AnimUitls.outAnimation());
                for (int i = 0; i < piclist.size(); i++) {
                    if (i == position) {
                        piclist.get(i).setIschoice(1);
                    } else {
                        piclist.get(i).setIschoice(0);
                    }
                }
                adapter1.notifyDataSetChanged();

            }
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    String type;
    private int width;
    private int height;

    /**
     * Runs on the main thread, so the goods list and its adapter are only changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventMessage) {
        switch (eventMessage.getType()) {
            // Removes the first goods entry with the same id and returns at once, so removing
            // inside the loop never skips items; an id not in the list changes nothing.
            case 10088:
                Shopinggoods.DataBean bean = (Shopinggoods.DataBean) eventMessage.getItem();
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(bean.getGoodsId())) {
                        shopinglist.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            // Adds a goods item unless its id is already listed.
            case 10087:
                Shopinggoods.DataBean bean1 = (Shopinggoods.DataBean) eventMessage.getItem();
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(bean1.getGoodsId())) {
                        return;
                    }
                }
                // A size of four means three goods plus the placeholder, so the list is full and
                // the item is dropped.
                if (shopinglist.size() == 4) {

                } else {
                    // Swaps out the placeholder, appends the item and adds a new placeholder: [no]
                    // becomes [A, no], then [A, B, no].
                    shopinglist.remove(shopinglist.size() - 1);
                    shopinglist.add((Shopinggoods.DataBean) eventMessage.getItem());
                    Shopinggoods.DataBean bean11 = new Shopinggoods.DataBean();
                    bean11.setGoodsId("no");
                    shopinglist.add(bean11);
                    adapter.notifyDataSetChanged();
                }
                break;
            // Opens GoodsActivity with a copy of the list minus its trailing placeholder.
            case 10089:
                Intent intent = new Intent(this, GoodsActivity.class);
                List<Shopinggoods.DataBean> list = new ArrayList<>();
                list.addAll(shopinglist);
                list.remove(shopinglist.size() - 1);
                intent.putExtra("list", (Serializable) list);
                // Passes the VIP level plus one as a string, so a level of 2 is sent as "3".
                intent.putExtra("daili", String.valueOf(AccountUtils.getVipLive() + 1));
                startActivity(intent);
                break;

        }
    }

    private List<Classify.SysDictBean> videoTypes;

    /**
     * 得到视频类型
     */

    private void getVideoType() {
        // Requests the video classification dictionary and appends it to videoTypes; failures
        // leave the list unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("type", Constant.Video_Type_Query);
        map = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<Classify> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).getVideoClassify(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                if (classify != null && classify.getSysDict() != null) {
                    videoTypes.addAll(classify.getSysDict());
                    for (Classify.SysDictBean bean : videoTypes) {
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 获取上传凭证
     */

    private void getLincese() {
        // Builds a new presenter on each call, at startup and on token expiry; the result reaches
        // loadData.
        Map<String, Object> map = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(map);
    }

    /**
     * 得到数据
     */
    private void getData() {
        // Intent data comes first, then the location request starts.
        getIntentData();
        getLocalData();
    }

    private LocationService locationService;

    private void getLocalData() {
        // Uses the location service shared through the application object; the listener removes
        // itself after its first callback.
        locationService = ((APP) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.start();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result or a failed fix (not GPS, network or offline) asks the user to pick the address by hand. The
            // coordinates are left as they were.
            if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                tvAddress.setText(APP.getContext().getString(R.string.l_shoudong));
            } else {
                double jing = location.getLatitude();
                double wei = location.getLongitude();
                // Coordinates are stored as decimal strings, so 30.5 becomes "30.5", and the same
                // strings go into the upload requests.
                locationMessage.setAddress(location.getAddrStr());
                locationMessage.setLongitude(location.getLongitude() + "");
                locationMessage.setLatitude(location.getLatitude() + "");
                locationMessage.setDistrict_no(location.getCityCode());
                tvAddress.setText(location.getAddrStr());
            }
            // Stops after the first callback whatever its result, so only one fix is taken; later
            // changes come from the address picker.
            if (locationService != null) {
                locationService.unregisterListener(mListener); //注销掉监听
                locationService.stop(); //停止定位服务
            }
        }
    };

    /**
     * 得到意图数据
     */
    private void getIntentData() {
        // Both values are replaced outright by intent extras, so the defaults only hold until this
        // runs.
        path = this.getIntent().getStringExtra("crop_path");
        imgPathList = this.getIntent().getStringArrayListExtra("imagePath");
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        // Tapping a hot-topic label appends its trimmed name and a space, then puts the cursor at
        // the end.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                HotTopicBean.ObjBean bean = (HotTopicBean.ObjBean) data;
                editEditText.appendText(bean.getTopicName().trim() + " ");
                editEditText.setSelection(editEditText.getText().toString().length());
            }
        });

        // The edit text asks for a search while a topic is being typed; when it reports nothing to
        // search, any open suggestions are cleared.
        editEditText.setSearchTopicListener(new TagEditText.searchTopicListerner() {
            @Override
            public void search(String searchContent) {
                getRealTimeTopicData(searchContent);
            }

            @Override
            public void noSearch() {
                if (topicListAdapter != null && topicList.size() > 0) {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.topic_recycler)
    RecyclerView topic_recycler;
    private PushVideoTopicListAdapter topicListAdapter;
    private ArrayList<HotTopicBean.ObjBean> topicList = new ArrayList<>();

    /**
     * Queries topics matching the keyword; a non-200 status or a failure clears the list so old
     * suggestions do not stay on screen.
     */
    private void getRealTimeTopicData(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicName", keyword);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HotTopicBean> getVagueTopic = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getVagueTopic(body);

        HttpManager.get().subscriber(getVagueTopic, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean bean) {
                if (bean.getStatus().equals("200")) {
                    topicList.clear();
                    topicList.addAll(bean.getObj());
                    topicListAdapter.notifyDataSetChanged();
                } else {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                topicList.clear();
                topicListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_release, R.id.iv_back, R.id.layout_address, R.id.topic_bt, R.id.topic_gsco_bt, R.id.tv_fm_bj, R.id.btn_draft})
    public void onViewClicked(View view) {
        // AntiShake.check returns true for a repeated tap on the same view, and that tap is
        // ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Shows the cover picker panel with the in animation, only if it is hidden.
            case R.id.tv_fm_bj:
                if (rlFm.getVisibility() == View.GONE) {
                    rlFm.setVisibility(View.VISIBLE);
                    rlFm.setAnimation(AnimUitls.inAnimation());
                }
                break;
            case R.id.btn_draft:
                // Saving a draft asks the media scanner to index the video file, stores the
                // description and user id, posts a draft event and closes.
                isDraft = true;
                intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(new File(path)));
                sendBroadcast(intent);
                // The description is keyed by the video path, so saving the same video again
                // overwrites its text, while "deviceid" holds only the last saver's user id;
                // commit writes synchronously before finish.
                SharedPreferences.Editor editor = getSharedPreferences("draftvideo", MODE_PRIVATE).edit();
                editor.putString(path, editEditText.getText().toString());
                editor.putString("deviceid", AccountUtils.getUerId());
                editor.commit();
                ToastUtils.showShort(APP.getContext().getString(R.string.l_isover));
                EventBus.getDefault().post(new VideoDraftEventObj(true));
                finish();
                break;
            case R.id.btn_release:
                // Publishing needs a non-empty description; on API 23 and up it also needs overlay
                // permission, otherwise the settings screen opens and onActivityResult continues
                // with the upload.
                if (TextUtils.isEmpty(editEditText.getText().toString())) {
                    MyToast.show(this, APP.getContext().getString(R.string.l_vidoedes));
                    return;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //判断是否可以绘制，悬浮框权限是否打开
                        if (Settings.canDrawOverlays(mActivity)) {
                            upLoadPic();
                        } else {
                            startActivityForResult(new Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
                        }
                    } else {
                        upLoadPic();
                    }

                }

                break;
            case R.id.topic_bt:
                // Appends "#" and searches with "#" as the keyword, so suggestions appear at once.
                editEditText.appendText("#");
                editEditText.setSelection(editEditText.getText().toString().length());
                getRealTimeTopicData("#");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_address:
                intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                // The picked address comes back in onActivityResult under REQUEST_LOCATION.
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.topic_gsco_bt:
                editEditText.appendText("#GSCO ");
                editEditText.setSelection(editEditText.getText().toString().length());
                break;
        }
    }

    private VodInfo getVodInfo() {
        // Metadata for the VOD client: title from the credential response, description from the
        // edit text, processing enabled, a fixed category and priority, and the local cover path.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        if (editEditText != null) {
            vodInfo.setDesc(editEditText.getText().toString());
        }
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(imgPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    STSPresentImpl stsPresent;
    private String videoTypeId;

    /**
     * 上传封面
     */
    private void upLoadPic() {
        // Uploads the cover under "UserPhoto/" plus the user id; on success the first returned
        // path is joined to Constant.IMGURL to make iconVideoUrl.
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(imgPath);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            iconVideoUrl = Constant.IMGURL + utils.getSuccessPath().get(0);
                            // Hands the video path, description, cover URL, coordinates, local
                            // cover and frame list to the background service, then closes; any
                            // exception is printed and the screen stays open.
                            BackGroundUploadVideoService service = new BackGroundUploadVideoService();
                            String name;
                            if (editEditText != null && editEditText.getText() != null) {
                                name = editEditText.getText().toString();
                                service.start(mActivity, path, name, iconVideoUrl, locationMessage.getLongitude(), locationMessage.getLatitude(), imgPath, imgPathList);
                            } else {
                                // Falls back to looking the view up by id when the bound field is
                                // null.
                                TagEditText edit = (TagEditText) findViewById(R.id.edit);
                                name = edit.getText().toString();
                                service.start(mActivity, path, name, iconVideoUrl, locationMessage.getLongitude(), locationMessage.getLatitude(), imgPath, imgPathList);
                            }

                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        utils.uploadFilesVideo("UserPhoto/" + AccountUtils.getUerId(), pathList);
    }

    /**
     * 上传视频
     */
    public void upLoadVideo() {
        // The upload way is "3" only when "from" is "xia"; any other value, including null or
        // empty, gives "2".
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("xia")) {
                way = "3";
            } else {
                way = "2";
            }
        } else {
            way = "2";
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Decodes the cover only to measure it; onUploadSucceed reports these dimensions.
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                height = bitmap.getHeight();
                width = bitmap.getWidth();
                if (isloading != null) {
                    isloading.setVisibility(View.VISIBLE);
                }
                if (uploader != null) {
                    // Parts are 1,048,576 bytes (1024 × 1024); start triggers onUploadStarted,
                    // which needs the credentials from loadData.
                    uploader.setPartSize(1048576);
                    uploader.addFile(path, getVodInfo());
                    uploader.start();
                }
            }
        });
    }

    @BindView(R.id.edit)
    TagEditText editEditText;


    @BindView(R.id.isloading)
    RelativeLayout isloading;

    @Override
    public void loadData(AliLicence ali) {
        CloseDialog();
        switch (ali.getStatus()) {
            case "200":
                if (ali.getObj() != null) {
                    uploadAddress = ali.getObj().getUploadAddress();
                    uploadAuth = ali.getObj().getUploadAuth();
                    videoId = ali.getObj().getVideoId();
                    videoTitle = ali.getObj().getTitle();
                    if (resumeOnAuth && uploader != null) {
                        // The flag is cleared before resuming so one expiry causes one resume, and
                        // a later fetch does not resume again.
                        resumeOnAuth = false;
                        uploader.resumeWithAuth(uploadAuth);
                    }
                }
                break;
            case "5003":
                LoginUtils.showLogin(this);
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    public String uriToRealPath(Uri uri) {
        // Reads the file path column of the first row returned for the URI.
        Cursor cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

    }

    /**
     * The "draft" folder under external storage.
     */
    private static final String TOPATH = Environment.getExternalStorageDirectory() + File.separator + "draft";

    /**
     * Handles the registration reply: status "200" hides the overlay, opens PersonalInfoActivity,
     * deletes the local video and closes; other statuses show a failure toast, and bad JSON is
     * only printed.
     */
    @Override
    public void success(String s) {
        CloseDialog();
        try {
            JSONObject json = new JSONObject(s);
            String status = json.getString("status");
            if (status.equals("200")) {
                isloading.setVisibility(View.GONE);
                MyToast.show(this, APP.getContext().getString(R.string.l_chuanchenggong));
                startActivity(new Intent(this, PersonalInfoActivity.class));
                FileUtils.deleteFile(path);
                finish();
            } else {
                MyToast.show(this, APP.getContext().getString(R.string.str_raa_issue_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void postJF() {
        // Sends score code "105" for the user, then opens MainActivity and closes whether the
        // request succeeds or fails.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode", "105");
        map = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).inviteScore(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(this) {


            @Override
            public void onSuccess(StatusBean bean) {

                if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtils.showShort(bean.getMsg());
                }
                Intent intent = new Intent(ReleaseVideomainActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                Intent intent = new Intent(ReleaseVideomainActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void error(String error) {
        // Shows the error text as a toast after closing the dialog.
        CloseDialog();
        MyToast.show(this, error);
    }

    @Override
    public void complete() {
        CloseDialog();
    }

    private static final int REQUEST_LOCATION = 10;
    private static final int REQUEST_OVERLAY = 4444;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result replaces locationMessage, so its coordinates replace any from the
        // location fix.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOCATION) {
                locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                tvAddress.setText(locationMessage.getAddress());
            }
        } else if (requestCode == REQUEST_OVERLAY) {
            // The overlay request is handled only when the result is not RESULT_OK; the cover
            // upload goes ahead even if permission is still missing, after a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(mActivity)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.holdon));
                }
            }
            upLoadPic();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops location when the screen closes before the first fix arrives.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // Guarded so calling show or close twice has no effect.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 取消加载框
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    private SpinerPopChuanWindow<String> mSpinerPopWindow;
    private SpinerPopListener pinerPopListener;
    @BindView(R.id.iv_fm)
    ImageView ivFm;

    private void showVideoTypePopWindow(View view) {
    }
}
