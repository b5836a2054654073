/*
 * Runs the publish screen for a recorded video: the user writes a description with topics, picks a
 * cover frame, attaches goods and a location, then publishes or saves a draft. initView builds the
 * goods grid, restores saved text, creates the VOD uploader with its callback, then getData loads
 * frames and starts location, getLincese fetches upload credentials and getLableData loads popular
 * topics. Publishing goes through upLoadPic, which uploads the cover and hands the video, text,
 * cover URL and location to BackGroundUploadVideoService before finishing. upLoadVideo drives an
 * in-activity upload instead, resuming on expired credentials via resumeOnAuth and posting
 * metadata on success. locationMessage, imgPath and path are shared state read at publish time.
 */
package com.video.whotok.video.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.video.whotok.view.SpinerPopListener;
import com.video.whotok.view.SpinerPopWindow;
import com.video.whotok.view.TagEditText;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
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
 * The STS and upload presenters call back into this activity through loadData, onError, success
 * and complete, which are the hooks for the two implemented view interfaces.
 */
public class ReleaseVideoActivity extends BaseActivity implements STSView, UpLoadVideoView {

    /**
     * Request code for ChooseAddressActivity; onActivityResult reads its location result into
     * locationMessage and the address text.
     */
    private static final int REQUEST_LOCATION = 10;
    String TAG = "v8090Video";
    @BindView(R.id.edit)
    TagEditText editEditText;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.gridview)
    NoscorGridview gridview;
    @BindView(R.id.gridview1)
    HorizontalListView picviewlist;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.image_video)
    ImageView image_video;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Shown while the STS credentials request runs; showDialog and CloseDialog do nothing while it
     * is null.
     */
    private LoadingDialog loadingDialog;
    private SpinerPopListener pinerPopListener;
    private SpinerPopWindow<String> mSpinerPopWindow;
    private List<Classify.SysDictBean> videoTypes;
    private String videoTypeId;
    private StartAdapter adapter;
    private PicListAdapter adapter1;
    /**
     * Goods grid data whose last entry is always a placeholder with goods id "no", kept at the end
     * by the add handler in onMessageEvent.
     */
    private List<Shopinggoods.DataBean> shopinglist = new ArrayList<>();

    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.rl_fm)
    RelativeLayout rlFm;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.topic_recycler)
    RecyclerView topic_recycler;
    /**
     * Filled from the cover bitmap in upLoadVideo and sent as both the video size and the icon
     * size in onUploadSucceed.
     */
    private int height;
    private int width;
    private PushVideoTopicListAdapter topicListAdapter;
    private String signature;

    /**
     * Closes the type popup and keeps the value of the entry at the tapped position in videoTypes
     * as videoTypeId.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            videoTypeId = videoTypes.get(position).getValue();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_video;
    }

    @Override
    protected void initView() {
        // The progress ring shows no text of its own; centertext carries the percentage set in
        // onUploadProgress.
        mCircleProgressView.setTextEnabled(false);
        mCircleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        mCircleProgressView.setStartAngle(275);
        // This placeholder stands in for the grid's add tile; it is the only entry when the screen
        // opens.
        Shopinggoods.DataBean dataBean = new Shopinggoods.DataBean();
        dataBean.setGoodsId("no");
        shopinglist.add(dataBean);
        adapter = new StartAdapter(shopinglist, ReleaseVideoActivity.this);
        adapter.settype("video");
        gridview.setAdapter(adapter);
        videoTypes = new ArrayList<>();

        // Created before getLincese runs, because getLincese calls showDialog, which needs a
        // non-null dialog to show anything.
        loadingDialog = new LoadingDialog(this);
        // Restores text kept by AccountUtils, and puts the cursor at its end so typing continues
        // after it.
        if (!TextUtils.isEmpty(AccountUtils.getPlayVideoInput())) {
            editEditText.setText(AccountUtils.getPlayVideoInput());
            editEditText.setSelection(editEditText.getText().toString().length());
        }
        // The uploader gets its callback here, before getLincese, so loadData can later resume an
        // upload on it.
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
        initRecycler();
        getData();
        getLincese();
        getLableData();

    }

    /**
     * Sets up the topic suggestion list under the text box, fed by getRealTimeTopicData and
     * emptied when a suggestion is picked or the search stops.
     */
    private void initRecycler() {
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // New suggestion rows fade in over 2000 ms.
        itemAnimator.setAddDuration(2000);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        topic_recycler.setNestedScrollingEnabled(false);
        topicListAdapter = new PushVideoTopicListAdapter(mActivity, topicList);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        topic_recycler.setLayoutManager(llm);
        topic_recycler.setItemAnimator(itemAnimator);
        topic_recycler.setAdapter(topicListAdapter);
        topicListAdapter.setOnItemClickListener(new PushVideoTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Replaces everything from the last '#' on with the trimmed topic name and a
                // space; for example "fun #tra" becomes "fun " plus the topic name plus " ". With
                // no '#' in the text the tap does nothing.
                HotTopicBean.ObjBean objBean = topicList.get(postion);
                String content = editEditText.getText().toString();
                //判断是否存在#,并将最后一个#去掉
                int position = content.lastIndexOf("#");
                if (position >= 0) {
                    String substring = content.substring(0, position);
                    editEditText.setText(substring);
                    //并设置选中的
                    editEditText.appendText(objBean.getTopicName().trim() + " ");
                    editEditText.setSelection(editEditText.getText().toString().length());
                    // Clearing the list hides the suggestions once one is chosen.
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Goods events arrive on the main thread: 10087 adds goods, 10088 removes goods and 10089
     * opens the goods picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 10087:
                Shopinggoods.DataBean dataBean = (Shopinggoods.DataBean) event.getItem();
                // Goods already in the list, matched by goods id, are ignored.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(dataBean.getGoodsId())) {
                        return;
                    }
                }

                // Size 4 means three goods plus the placeholder, so further goods are refused.
                if (shopinglist.size() == 4) {
                    return;
                }
                // Removes the placeholder, appends the new goods and adds a fresh placeholder, so
                // the add tile stays last; for example [A, no] becomes [A, B, no].
                shopinglist.remove(shopinglist.size() - 1);
                shopinglist.add((Shopinggoods.DataBean) event.getItem());
                Shopinggoods.DataBean data = new Shopinggoods.DataBean();
                data.setGoodsId("no");
                shopinglist.add(data);
                adapter.notifyDataSetChanged();
                break;
            case 10088:
                Shopinggoods.DataBean dataBean1 = (Shopinggoods.DataBean) event.getItem();

                // Only the first entry with a matching goods id is removed, and the method returns
                // right after.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(dataBean1.getGoodsId())) {
                        shopinglist.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            case 10089:
                Intent intent = new Intent(this, GoodsActivity.class);
                // The picker gets a copy without the trailing placeholder, so it sees only real
                // goods; "daili" carries the VIP level plus one as a string.
                List<Shopinggoods.DataBean> list = new ArrayList<>();
                list.addAll(shopinglist);
                list.remove(shopinglist.size() - 1);
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("daili", String.valueOf(AccountUtils.getVipLive() + 1));
                startActivity(intent);
                break;
        }

    }

    /**
     * Requests popular topics with type "1" and shows their names as tappable labels; a non-200
     * status or a failure leaves the labels unchanged.
     */
    private void getLableData() {
        Map<String, Object> rootMap = RequestUtil.getRequestData();
        rootMap.put("type", "1");
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(rootMap)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getPopular(rb);
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {

            @Override
            public void onSuccess(HotTopicBean data) {
                if (data.getStatus().equals("200")) {
                    labels.setLabels(data.getObj(), new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {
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
     * Each call shows the loading dialog and starts a new STS request; the answer comes back
     * through loadData, which closes the dialog.
     */
    private void getLincese() {
        showDialog();
        Map<String, Object> rootMap = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(rootMap);
    }

    /**
     * Starts location first, then reads the frame paths and the video path from the intent. Only a
     * path containing "mp4" fills the frame strip; either way isback becomes true, which lets
     * onBackPressed leave the screen.
     */
    private void getData() {
        getLocalData();
        imgPathList = getIntent().getStringArrayListExtra("imagePath");
        path = getIntent().getStringExtra("crop_path");
        if (path.contains("mp4")) {
            getzhen();
            isback = true;
        } else {
            isback = true;
            Toast.makeText(this, APP.getContext().getString(R.string.l_jiemacuowu), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns each frame path into a Picmode entry, with the first frame as the default cover;
     * piclist.get(0) needs at least one frame path.
     */
    public void getzhen() {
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
                // The tapped frame becomes the cover in imgPath, the cover panel is hidden, and
                // only the tapped entry is marked as chosen before the strip redraws.
                imgPath = piclist.get(position).getPath();
                GlideUtil.setImgUrl(mActivity, imgPath, ivFm);
                rlFm.setVisibility(View.GONE);
                rlFm.setAnimation(AnimUitls.outAnimation());
                for (int i = 0; i < piclist.size(); i++){
                    if(i==position){
                        piclist.get(i).setIschoice(1);
                    }else{
                        piclist.get(i).setIschoice(0);
                    }
                }
                adapter1.notifyDataSetChanged();

            }
        });
    }
    /**
     * Tapping a popular label appends its topic name and a space. The text box's topic search
     * either queries suggestions for the typed topic or clears them.
     */
    @Override
    protected void initListener() {
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(final TextView label, Object data, int position) {
                HotTopicBean.ObjBean objBean = (HotTopicBean.ObjBean) data;
                editEditText.appendText(objBean.getTopicName().trim() + " ");
                editEditText.setSelection(editEditText.getText().toString().length());
            }
        });

        editEditText.setSearchTopicListener(new TagEditText.searchTopicListerner() {
            @Override
            public void search(String topicName) {
                getRealTimeTopicData(topicName);
            }

            @Override
            public void noSearch() {
                if (topicListAdapter != null && topicList.size() >= 0) {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Asks the server for topics matching the typed text. A non-200 status or a failure clears the
     * list, so stale suggestions never stay on screen.
     */
    private void getRealTimeTopicData(String topicName) {
        //获取实时热门话题
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("topicName", topicName);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(requestData)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getVagueTopic(rb);
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean hotTopicBean) {
                if (hotTopicBean.getStatus().equals("200")) {
                    topicList.clear();
                    topicList.addAll(hotTopicBean.getObj());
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
     * Request code for the system overlay-permission screen opened by the release button.
     */
    private static final int REQUEST_OVERLAY=4444;
    /**
     * AntiShake.check returning true drops a repeated tap on the same view, so a double tap cannot
     * start two uploads or two screens.
     */
    @OnClick({R.id.tv_fm_bj, R.id.rl_cover, R.id.btn_release, R.id.layout_address, R.id.iv_back, R.id.btn_draft, R.id.topic_bt, R.id.topic_gsco_bt})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Appends '#' and queries suggestions for "#" at once, so the list appears before the
            // user types a name.
            case R.id.topic_bt:
                editEditText.appendText("#");
                editEditText.setSelection(editEditText.getText().toString().length());
                getRealTimeTopicData("#");
                break;
            case R.id.topic_gsco_bt:
                editEditText.appendText("#GSCO ");
                editEditText.setSelection(editEditText.getText().toString().length());
                break;

            case R.id.tv_fm_bj:
                if (rlFm.getVisibility() == View.GONE) {
                    rlFm.setVisibility(View.VISIBLE);
                    rlFm.setAnimation(AnimUitls.inAnimation());
                }
                break;
            case R.id.btn_release:
                // An empty description blocks publishing and only shows a toast.
                if (TextUtils.isEmpty(editEditText.getText().toString())) {
                    MyToast.show(this, APP.getContext().getString(R.string.l_vidoedes));
                } else {
                    // From Android M on, a missing overlay permission sends the user to the
                    // settings screen and the upload continues in onActivityResult; otherwise
                    // upLoadPic starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 检测 "可以绘制在其他应用的上层 " 这一权限
                        if(!Settings.canDrawOverlays(mActivity)){
                            Intent intent=new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:"+getPackageName()));
                            startActivityForResult(intent,REQUEST_OVERLAY);
                        }else{
                            upLoadPic();
                        }
                    }else{
                        upLoadPic();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_address:
                // Reuses the intent field rather than a local variable.
                intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;

            case R.id.rl_cover:
                // Opens the cover editor with request code 0; its "thumbnail" result replaces
                // imgPath in onActivityResult.
                Intent intent1 = new Intent(this, CoverEditActivity.class);
                intent1.putExtra("vidseo_path", path);
                startActivityForResult(intent1, 0);
                break;
            case R.id.btn_draft:
                // The media scan broadcast makes the video file visible to the gallery before the
                // draft is stored.
                Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent2.setData(Uri.fromFile(new File(path)));
                this.sendBroadcast(intent2);
                SharedPreferences sharedPreferences = getSharedPreferences("draftvideo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The draft text is stored under the video path as its key, next to the current
                // user id under "deviceid"; commit writes it before the screen closes.
                edit.putString(path, editEditText.getText().toString());
                edit.putString("deviceid", AccountUtils.getUerId());
                edit.commit();
                ToastUtils.showShort(APP.getContext().getString(R.string.l_isover));
                // Posts a draft event with true so subscribers can refresh, then leaves the
                // screen.
                EventBus.getDefault().post(new VideoDraftEventObj(true));
                finish();
                break;
        }
    }

    /**
     * Upload address, auth and video id come from the STS answer in loadData and are used by
     * onUploadStarted and onUploadSucceed.
     */
    String uploadAddress;
    String uploadAuth;
    String videoId;
    /**
     * Set to Constant.IMGURL plus the uploaded cover path once upLoadPic succeeds.
     */
    private String iconVideoUrl;
    /**
     * 上传视频  SDK
     */
    private VODUploadClientImpl uploader;//阿里云上传
    /**
     * Written by onUploadTokenExpired and read in loadData; volatile keeps the write visible when
     * the two run on different threads.
     */
    private volatile boolean resumeOnAuth;
    @Override
    public void onError(String errorInfo) {
    }

    /**
     * Status "200" with a body stores the new credentials; when a resume is pending, the flag is
     * cleared first, so a later STS answer does not resume again. "5003" opens login, and other
     * statuses only close the dialog.
     */
    @Override
    public void loadData(AliLicence data) {
        CloseDialog();
        switch (data.getStatus()) {
            case "200":
                if (data.getObj() != null) {
                    uploadAddress = data.getObj().getUploadAddress();
                    uploadAuth = data.getObj().getUploadAuth();
                    videoId = data.getObj().getVideoId();
                    videoTitle = data.getObj().getTitle();
                    if (resumeOnAuth && uploader != null) {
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
    String videoTitle;

    /**
     * Handles the publish answer: status "200" hides the progress overlay, opens the personal
     * page, deletes the local video file and finishes. Any other status shows a failure toast, and
     * a JSON error is only printed.
     */
    @Override
    public void success(String s) {
        CloseDialog();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("status").equals("200")) {
                ToastUtils.showShort(APP.getContext().getString(R.string.l_pushcucc));
                isloading.setVisibility(View.GONE);
                startActivity(new Intent(this, PersonalInfoActivity.class));
                FileUtils.deleteFile(path);
                finish();
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_raa_issue_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void complete() {
        CloseDialog();
    }

    /**
     * Suggestion rows shared with topicListAdapter; the list is cleared and refilled in place, so
     * the adapter's reference stays valid.
     */
    private ArrayList<HotTopicBean.ObjBean> topicList = new ArrayList<>();


    /**
     * A location result fills locationMessage and the address text. The overlay result is handled
     * only when the result code is not RESULT_OK; the upload then goes ahead whether or not the
     * permission was granted, with only a toast when it is still missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    tvAddress.setText(locationMessage.getAddress());
                    break;
            }
        }else if(requestCode==REQUEST_OVERLAY){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检测 "可以绘制在其他应用的上层 " 这一权限
                if(!Settings.canDrawOverlays(mActivity)){
                    ToastUtils.showShort(APP.getContext().getString(R.string.holdon));
                }
            }
            upLoadPic();
        }

        // A cover editor result replaces imgPath, so the edited cover is the one uploaded, and
        // decodes a preview off the main thread.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            imgPath = data.getStringExtra("thumbnail");
            new MyAsyncTask(this).execute(imgPath);
        }
    }

    /**
     * 视频上传回调
     */
    VODUploadCallback callback = new VODUploadCallback() {
        //视频上传成功
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // Builds the publish request from the STS title and video id, the description after
            // StringUtils.switchSymbol, the cover URL, the location and the cover bitmap size,
            // then posts it; the answer reaches success.
            Map<String, Object> map = new HashMap<>();
            map.put("videoTitle", videoTitle);
            map.put("videoId", videoId);
            map.put("videoDescribe", StringUtils.switchSymbol(editEditText.getText().toString()));
            map.put("uploadWay", 0);
            map.put("userId", AccountUtils.getUerId());
            map.put("iconVideoUrl", iconVideoUrl);
            map.put("classifyId", 0);
            map.put("longitude", locationMessage.getLongitude());
            map.put("latitude", locationMessage.getLatitude());
            map.put("videoWidth", width);
            map.put("videoHeight", height);
            map.put("iconWidth", width);
            map.put("iconHeight", height);
            Map<String, Object> rootMap = RequestUtil.getRequestData(map);
            new UpLoadVideoPresentImpl(ReleaseVideoActivity.this).loadData(rootMap);
        }

        //视频上传失败
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
        }

        //视频上传中！！！更新UI
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

            // A zero total would divide by zero in the percentage below, so such updates are
            // skipped.
            if (totalSize == 0) {
                return;
            }
            // Integer percentage computed in long arithmetic and truncated; for example 3,500,000
            // of 10,000,000 bytes gives "35", and 999 of 1000 gives "99".
            final String pro = "" + uploadedSize * 100 / totalSize;
            // Views are updated on the main thread, and a NullPointerException from views that are
            // gone is swallowed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        centertext.setText(pro + "%");
                        mCircleProgressView.setProgress(Float.parseFloat(pro));
                    } catch (NullPointerException e) {

                    }

                }
            });
        }

        //STS凭证过期，重新获取凭证后恢复上传
        @Override
        public void onUploadTokenExpired() {
            // Starts a new auth request; loadData resumes the upload with the auth it brings.
            resumeOnAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {
        }

        @Override
        public void onUploadRetryResume() {
        }


        //视频文件开始上传时回调该方法

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            //这里就是填写自己从服务端获取 STS信息的地方
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };


    /**
     * Until getData sets isback, back shows a toast and keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        if (!isback) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_jiexishipin), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * Frames shown in the strip; the entry with ischoice 1 is the current cover.
     */
    private List<Picmode> piclist = new ArrayList<>();
    private boolean isback = false;
    STSPresentImpl stsPresent;
    String content;
    Map<String, String> map = new HashMap<>();
    Intent intent;
    String type;
    String userId;
    /**
     * Local video path from the "crop_path" extra, used for upload, draft key and deletion after
     * publishing.
     */
    private String path = "";
    /**
     * Local path of the current cover image, changed by frame taps and the cover editor.
     */
    private String imgPath = "";
    private List<String> imgPathList = new ArrayList<>();


    /**
     * Looks up the file path of a media Uri through its DATA column and reads the first row.
     */
    public String uriToRealPath(Uri mUri) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(mUri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        cursor.moveToFirst();
        String url = cursor.getString(cursor
                .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
        return url;
    }

    /**
     * Scales both sides by 1/ratio and recycles the original, so the caller must use only the
     * returned bitmap; 1080x1920 with ratio 3 becomes 360x640.
     */
    private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        Matrix matrix = new Matrix();
        float out = 1 / ratio;
        matrix.setScale(out, out);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
        origin.recycle();
        return newBM;
    }

    /*
     * 启动异步线程
     * */
    class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The task holds the activity weakly, so a finished activity can be collected, and
         * onPostExecute skips the preview when it is gone.
         */
        private WeakReference<Activity> ref;
        private float maxWidth;

        MyAsyncTask(Activity context) {
            this.ref = new WeakReference<>(context);
            // 240 dp turned into pixels, which is 720 at a density of 3, as the target length of
            // the longer side.
            this.maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    240, context.getResources().getDisplayMetrics());
        }

        /**
         * Returns null for an empty path or a missing file; otherwise decodes the image and fits
         * its longer side to maxWidth.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            String path = params[0];
            if (TextUtils.isEmpty(path)) {
                return null;
            }

            File file = new File(path);
            if (!file.exists()) {
                return null;
            }

            boolean needScale = false;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first decode reads only the size into options, without allocating pixels.
            BitmapFactory.decodeFile(path, options);

            float ratio = 1.0f;

            // The ratio is the longer side over maxWidth. With maxWidth 720, 1080x1920 gives 2.667
            // and ends as 405x720, while a smaller 360x640 gives 0.889 and is enlarged to 405x720.
            if (options.outWidth > options.outHeight) {
                ratio = options.outWidth / maxWidth;
            } else {
                ratio = options.outHeight / maxWidth;
            }
            if (ratio != 1.0f) {
                needScale = true;

            }

            // The second decode loads the full image at its original size, and scaleBitmap then
            // resizes it.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (needScale) {
                bitmap = scaleBitmap(bitmap, ratio);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                if (ref != null && ref.get() != null) {
                    initThumbnail(bitmap);
                }
            }
        }
    }

    private LocationService locationService;
    LocationMessage locationMessage = new LocationMessage();
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a GPS, network or offline fix fills locationMessage. Otherwise the user is asked
            // to choose the address by hand. The listener stops the service after the first result
            // either way.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                locationMessage.setAddress(location.getAddrStr());
                locationMessage.setLongitude(longitude + "");
                locationMessage.setLatitude(latitude + "");
                locationMessage.setDistrict_no(location.getCityCode());
                // The resolved address is shown at once; locationMessage keeps it for publishing
                // unless the user picks another place.
                tvAddress.setText(location.getAddrStr());
            } else {
                tvAddress.setText(APP.getContext().getString(R.string.l_shoudong));
            }
            if (locationService != null) {
                locationService.unregisterListener(mListener); //注销掉监听
                locationService.stop(); //停止定位服务
            }
        }
    };

    /**
     * Takes the shared LocationService from the application, registers mListener and starts it;
     * the listener stops the service after its first result.
     */
    private void getLocalData() {
        locationService = ((APP) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.start();

    }

    private void initThumbnail(Bitmap bitmap) {
        image_video.setImageBitmap(bitmap);
    }

    /**
     * Unregisters and stops location too, in case no result arrived before the screen closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }


    /**
     * Shows the dialog only when it exists and is hidden, so repeated calls do not stack.
     */
    public void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * Dismisses only a showing dialog, so calls from loadData, success and complete are harmless
     * when it is already closed.
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uploads the cover at imgPath to the folder "UserPhoto/" plus the user id. On success, on the
     * main thread, it builds iconVideoUrl from the first uploaded path, hands the video path,
     * text, cover URL, coordinates, local cover and frames to BackGroundUploadVideoService, and
     * finishes.
     */
    private void upLoadPic() {
        final ArrayList<String> pathList = new ArrayList<>();
        pathList.add(imgPath);
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {//上传成功返回主线程修改界面

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iconVideoUrl = Constant.IMGURL + photoUploadUtils.getSuccessPath().get(0);
                        BackGroundUploadVideoService service = new BackGroundUploadVideoService();
                        if (editEditText != null && editEditText.getText() != null) {
                            service.start(mActivity, path, editEditText.getText().toString(), iconVideoUrl,
                                    locationMessage.getLongitude(),locationMessage.getLatitude(),imgPath,imgPathList);
                        } else {
                            // When the bound text view is null, the view is found again by id to
                            // read the description.
                            String text = ((TagEditText) findViewById(R.id.edit)).getText().toString();
                            service.start(mActivity, path, text, iconVideoUrl,
                                    locationMessage.getLongitude(),locationMessage.getLatitude(),imgPath,imgPathList);
                        }
                        ReleaseVideoActivity.this.finish();
                    }
                });

            }
        });
        photoUploadUtils.uploadFilesVideo("UserPhoto/" + AccountUtils.getUerId(), pathList);

    }

    /**
     * Reads the cover size for onUploadSucceed and shows the progress overlay. It then queues the
     * video in 1 MiB parts and starts the upload; onUploadStarted applies the auth and address
     * that loadData stored, so credentials must have arrived first.
     */
    public void upLoadVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                 height = bitmap.getHeight();
                 width = bitmap.getWidth();
                if (isloading != null) {
                    isloading.setVisibility(View.VISIBLE);
                }
                if (uploader != null) {
                    uploader.setPartSize(1048576);
                    uploader.addFile(path, getVodInfo());
                    uploader.start();
                }
            }
        });
    }

    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        // The title is the one from the STS answer, and the cover is the local imgPath rather than
        // the uploaded URL.
        vodInfo.setTitle(videoTitle);
        if (editEditText != null)
            vodInfo.setDesc(editEditText.getText().toString());
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(imgPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * Sends a score request with code "105" for the current user and shows any message it returns;
     * the app returns to MainActivity and this screen finishes on success and on failure alike.
     */
    private void postJF() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode", "105");
        Map<String, Object> rootMap = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(rootMap));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .inviteScore(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(this) {
            @Override
            public void onSuccess(StatusBean data) {
                if (!TextUtils.isEmpty(data.getMsg())) {
                    ToastUtils.showShort(data.getMsg());
                }
                Intent intent = new Intent(ReleaseVideoActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                Intent intent = new Intent(ReleaseVideoActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
