/*
 * Shows a bottom-sheet share menu for one video and acts on the entry the user taps. The
 * constructor asks the video-info presenter for the video straight away, and the reply in
 * videoInfo sets the collect icon, label and isCollect flag. showDialog should run before that
 * reply arrives, because videoInfo writes to views that showDialog looks up. onClick builds a
 * share link and web card, then shares through UMeng ShareAction, copies the link, opens
 * reporting, toggles collection, or calls the caller's callbacks. Presenter replies come back
 * through the CollectView, ShareView and VideoInfoView methods, and a finished share posts a
 * share-count request.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.news.impl.CollectPresentImpl;
import com.video.whotok.news.present.CollectView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.Video;
import com.video.whotok.video.impl.SharePresentImpl;
import com.video.whotok.video.impl.VideoInfoPresentImpl;
import com.video.whotok.video.present.ShareView;
import com.video.whotok.video.present.VideoInfoView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialog1 implements View.OnClickListener,CollectView,ShareView,VideoInfoView{

    private Activity activity;
    private Dialog shareDialog;
    /**
     * Any non-empty value makes showDialog hide the save and hepai entries.
     */
    private String isfrom;
    /**
     * Set from the video-info reply and changed only by successful collect or cancel replies; on
     * tap it picks between collect() and cancelCollect().
     */
    private boolean isCollect = false;//是否被收藏
    private CollectPresentImpl collectPresent;
    private TextView tvCollect;
    private ImageView imgCollect;
    /**
     * Reused across taps; only the report branch puts anything into it.
     */
    private Intent intent;
    private VideoInfoPresentImpl videoInfoPresent;
    private SharePresentImpl present;
    /**
     * Reused for every share-count request; each onResult overwrites the same three keys.
     */
    private Map<String, Object> map;
    private Map<String, Object> videoInfoMap;
    private HotVideo.DataBean videoInfoBean;
    private String shareUrl;
    /**
     * Caller-supplied hooks: callBack runs after a Weibo share starts, successCallBack one second
     * after a WeChat or Moments share, xiazai for the save entry and hepai for the hepai entry.
     */
    private CallBack callBack;
    private SuccessCallBack successCallBack;
    private xiazaiback xiazai;
    private hepaiback hepai;

    /**
     * videoInfoBean must be non-null, because its id is read here. The info request is sent before
     * the dialog is shown, and its reply lands in videoInfo.
     */
    public ShareDialog1(Activity activity, String shareUrl, HotVideo.DataBean videoInfoBean){
        this.activity = activity;
        this.videoInfoBean = videoInfoBean;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
        collectPresent = new CollectPresentImpl(this);
        videoInfoPresent = new VideoInfoPresentImpl(this);
        present = new SharePresentImpl(this);
        map = new HashMap<>();
        videoInfoMap = new HashMap<>();
        videoInfoMap.put("userId", AccountUtils.getUerId());
        videoInfoMap.put("videoId", videoInfoBean.getId());
        videoInfoPresent.videoInfo(RequestUtil.getRequestData(videoInfoMap));
        this.shareUrl = shareUrl;
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    public void setxiazai(xiazaiback xiazai){
        this.xiazai = xiazai;
    }
    public void sethepai(hepaiback hepai){
        this.hepai = hepai;
    }

    public void setSuccessCallBack(SuccessCallBack successCallBack){
        this.successCallBack = successCallBack;
    }

    /**
     * Inflates a fresh sheet on each call and keeps the collect label and icon in fields so
     * presenter callbacks can update them. It then widens the root to the full screen width and
     * shows it at the bottom with the slide animation.
     */
    public void showDialog(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share,null);
        TextView tv_cancel = ButterKnife.findById(view,R.id.tv_cancel);
        LinearLayout layout_weChat = ButterKnife.findById(view,R.id.layout_weChat);
        LinearLayout layout_circle = ButterKnife.findById(view,R.id.layout_circle);
        LinearLayout layout_copy = ButterKnife.findById(view,R.id.layout_copy);
        LinearLayout layout_report = ButterKnife.findById(view, R.id.layout_report);
        LinearLayout layout_collect = ButterKnife.findById(view, R.id.layout_collect);
        LinearLayout weibo = ButterKnife.findById(view, R.id.weibo);
        LinearLayout layout_baocun = ButterKnife.findById(view, R.id.layout_baocun);
        LinearLayout layout_hepai = ButterKnife.findById(view, R.id.layout_hepai);
        // INVISIBLE rather than GONE keeps the space of the two hidden entries, so the other
        // entries in the row do not shift.
        if(!TextUtils.isEmpty(isfrom)){
            layout_baocun.setVisibility(View.INVISIBLE);
            layout_hepai.setVisibility(View.INVISIBLE);
        }
        tvCollect = ButterKnife.findById(view, R.id.tv_collect);
        imgCollect = ButterKnife.findById(view, R.id.img_collect);
        tv_cancel.setOnClickListener(this);
        layout_weChat.setOnClickListener(this);
        layout_circle.setOnClickListener(this);
        layout_copy.setOnClickListener(this);
        layout_report.setOnClickListener(this);
        layout_collect.setOnClickListener(this);
        weibo.setOnClickListener(this);
        layout_baocun.setOnClickListener(this);
        layout_hepai.setOnClickListener(this);
        ButterKnife.bind(this,view);
        shareDialog.setContentView(view);
        // Layout params are read only after setContentView has attached the view to the dialog
        // window; the view was inflated without a parent, so it has no params before that.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }


    /**
     * The link and card are built on every tap, cancel included, so each share branch and the copy
     * branch use the same content. Example: video id 42 and user id 7 give baseUrlH5X +
     * "html/videoSharing.html?videoId=42&userId=7&language=" followed by the current language.
     */
    @Override
    public void onClick(View view) {
        String shareVideo = Constant.baseUrlH5X + "html/videoSharing.html?videoId=" + videoInfoBean.getId()+"&userId="+AccountUtils.getUerId()
                +"&language="+AccountUtils.getLanguage();
        UMWeb web = new UMWeb(shareVideo);
        // The video description goes through StringUtils.removeText before it becomes the card
        // text; the title and square logo thumbnail are fixed.
        web.setDescription(StringUtils.removeText(videoInfoBean.getVideoDescribe()));
        web.setTitle("火趣小视频");
        web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
        switch (view.getId()){
            case R.id.tv_cancel://取消分享
                shareDialog.dismiss();
                break;
            case R.id.layout_weChat://微信好友
                // Registers the app id with the WeChat SDK and then checks that WeChat is
                // installed. If it is missing, the branch shows a toast, closes the sheet and
                // returns without sharing.
                IWXAPI api = WXAPIFactory.createWXAPI(this.activity, Constant.WXAPPID,false);
                api.registerApp(Constant.WXAPPID);
                if(!api.isWXAppInstalled()){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                // Runs on the main thread one second later, whether or not the share completes;
                // the real outcome arrives only through umShareListener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        successCallBack.success_share();
                    }
                }, 1000);
                shareDialog.dismiss();
                break;
            case R.id.layout_circle://朋友圈
                    // The Moments path uses the two-argument factory and does not register the app
                    // id; otherwise it runs the same install check as the friend share.
                    IWXAPI api1 = WXAPIFactory.createWXAPI(this.activity, Constant.WXAPPID);
                    if(!api1.isWXAppInstalled()){
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                        shareDialog.dismiss();
                        return;
                    }
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener).share();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            successCallBack.success_share();
                        }
                    }, 1000);
                    shareDialog.dismiss();
                break;
            case R.id.layout_copy://复制链接
                // Copies the link built at the top of onClick, not the shareUrl field.
                ClipboardManager cmb = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareVideo);
                MyToast.show(this.activity,APP.getContext().getString(R.string.str_afs_copy_success));
                shareDialog.dismiss();
                break;
            case R.id.layout_report://举报
                // An empty user id means no one is logged in, so the login prompt opens instead of
                // the report screen.
                if(!AccountUtils.getUerId().equals("")){
                    intent = new Intent();
                    intent.setClass(activity, ReportActivity.class);
                    intent.putExtra(ReportActivity.VIDEOID,videoInfoBean.getId());
                    activity.startActivity(intent);
                }else{
                    LoginUtils.showLogin(activity);
                }
                shareDialog.dismiss();
                break;
            case R.id.layout_collect://收藏
                if(!AccountUtils.getUerId().equals("")){
                    intent = new Intent();
                    // Only the request is sent here. The icon and label change later, when a reply
                    // with state 200 reaches loadData or cancel.
                    if(isCollect){
                        cancelCollect();
                    }else{
                        collect();
                    }
                }else{
                    LoginUtils.showLogin(activity);
                }
                shareDialog.dismiss();
                break;
            case R.id.weibo:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                // The Weibo path has no install check and calls callBack right after starting the
                // share.
                callBack.click();
                shareDialog.dismiss();
                break;
            case R.id.layout_baocun:
                xiazai.xiazai();
                shareDialog.dismiss();
                break;
            case R.id.layout_hepai:
                hepai.hepai();
                shareDialog.dismiss();
                break;
        }
    }

    public interface CallBack{
        public void click();
    }
    public interface SuccessCallBack{
        public void success_share();
    }
    public interface xiazaiback{
        public void xiazai();
    }
    public interface hepaiback{
        public void hepai();
    }
    /**
     * One listener serves all three platforms. onStart closes the sheet. onError and onCancel show
     * a toast and close it. onResult is the only path that reports the share to the server.
     */
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA arg0) {
            shareDialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            // All three outcomes set Content.ISshou to true; a share that never reaches a result
            // does not set it.
            Content.ISshou=true;
            map.put("userId", AccountUtils.getUerId());
            map.put("videoId", videoInfoBean.getId());
            // The video owner's id is sent under the key haveVideo, next to the sharer's id and
            // the video id; the reply arrives in sucsess or error.
            map.put("haveVideo", videoInfoBean.getUserId());
            present.shareCount(RequestUtil.getRequestData(map));
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            Content.ISshou=true;
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_error));
            shareDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            Content.ISshou=true;
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_cancel));
            shareDialog.dismiss();
        }
    };

    /**
     * Sends userId, resId and resType 1 to the collect presenter's cancle call; the reply arrives
     * in cancel(String).
     */
    private void cancelCollect(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId", videoInfoBean.getId());
        map.put("resType", 1);
        collectPresent.cancle(RequestUtil.getRequestData(map),activity);
        shareDialog.dismiss();
    }

    /**
     * Same request shape as cancelCollect but through collect; the reply arrives in loadData.
     */
    private void collect(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId", videoInfoBean.getId());
        map.put("resType", 1);
        collectPresent.collect(RequestUtil.getRequestData(map),activity);
        shareDialog.dismiss();
    }

    @Override
    public void loadData(String data) {//收藏
        shareDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("state");
            if(status.equals("200")){
                tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                imgCollect.setImageResource(R.mipmap.collect_cancle);
                isCollect = true;
                ToastUtils.showShort(APP.getContext().getString(R.string.collectsucc));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel(String data) {//取消收藏
        shareDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.optString("mes", "");
            String stu = jsonObject.getString("state");
            if(stu.equals("200")){
                imgCollect.setImageResource(R.mipmap.collect);
                tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                isCollect = false;
                ToastUtils.showErrorCode(status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        MyToast.show(activity,msg);
    }

    @Override
    public void sucsess(StatusBean data) {
        shareDialog.dismiss();
    }

    @Override
    public void error(String msg) {
        MyToast.show(activity, msg);
    }

    @Override
    public void videoInfo(Video data) {
        try {
            switch (data.getStatus()){
                case "200":
                    if(data.getObj().getIsCollection() == 0){
                        imgCollect.setImageResource(R.mipmap.collect);
                        tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                        isCollect = false;
                    }else{
                        tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                        imgCollect.setImageResource(R.mipmap.collect_cancle);
                        isCollect = true;
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String msg) {

    }
    /**
     * Sends userId and scoreCode "1007" as a JSON body through HttpManager to Constant.baseUrl.
     * The ProgressObserver is tied to the activity, and failures go to error(), which shows the
     * message in a toast.
     */
    public void getCoin(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode","1007");
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        String json = GsonUtil.mapToJson(RequestUtil.getRequestData(map, -1));
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).getCoin(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(activity) {
            @Override
            public void onSuccess(StatusBean data) {
                if ("200".equals(data.getStatus())) {
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ShareDialog1.this.error(msg);
            }
        });
    }
}
