/*
 * Builds and shows a bottom-sheet share dialog for one ShangQuanInfoBean.ListBean item, sending a
 * web link with the item's title and description to WeChat, WeChat Moments or Weibo through the
 * Umeng ShareAction API. The constructors capture the activity, URL and item, and create
 * presenters that answer through the CollectView, ShareView and VideoInfoView methods this class
 * implements. showDialog must run before the collect responses or videoInfo arrive, because it
 * inflates the label and icon views those methods update. A click builds the share media and
 * dispatches on the view id; after a share starts it calls the host's CallBack, so setCallBack has
 * to be called before a share row is tapped. The shared isCollect flag ties the collect row to the
 * collect and cancel responses, and umShareListener sets Content.ISshou once Umeng reports a
 * result, error or cancel.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.ShangQuanInfoBean;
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

public class ShangQuanShareDialog implements View.OnClickListener, CollectView ,ShareView,VideoInfoView {
    private Activity activity;
    private Dialog shareDialog;
    private CollectPresentImpl collectPresent;
    private VideoInfoPresentImpl videoInfoPresent;
    private SharePresentImpl present;
    private String shareUrl;
    private ShangQuanInfoBean.ListBean videoInfoBean;
    private Intent intent;
    private TextView tvCollect;
    private ImageView imgCollect;
    /**
     * Chooses between collect() and cancelCollect() when the collect row is tapped; it is set to
     * true or false only by the server responses handled in loadData, cancel and videoInfo.
     */
    private boolean isCollect = false;
    private SuccessCallBack successCallBack;
    /**
     * Only tested for emptiness in showDialog; a non-empty value leaves the layout_baocun and
     * layout_hepai rows INVISIBLE, so they keep their space instead of collapsing as GONE.
     */
    private String isfrom;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Called with no null check right after each WeChat, Moments or Weibo share is launched, so it
     * must be set before showDialog.
     */
    private CallBack callBack;

    public void setxiazai(xiazaiback xiazai) {
        this.xiazai = xiazai;
    }

    /**
     * Called with no null check from the layout_baocun row, which showDialog always hides, so it
     * can only fire if that visibility is changed.
     */
    private xiazaiback xiazai;

    public void sethepai(hepaiback hepai) {
        this.hepai = hepai;
    }

    /**
     * Called with no null check from the layout_hepai row; like xiazai, that row is hidden by
     * showDialog.
     */
    private hepaiback hepai;

    /**
     * videoInfoBean must be non-null, because getGoodsId() is read here to key videoInfoMap as
     * "videoId" next to the current user id; every presenter is given this object as its view.
     */
    public ShangQuanShareDialog(Activity activity, String shareUrl, ShangQuanInfoBean.ListBean videoInfoBean) {
        this.activity=activity;
        this.videoInfoBean=videoInfoBean;
        shareDialog=new Dialog(activity, R.style.BottomDialog);
        collectPresent=new CollectPresentImpl(this);
        videoInfoPresent=new VideoInfoPresentImpl(this);
        present=new SharePresentImpl(this);
        map=new HashMap<>();
        videoInfoMap=new HashMap<>();
        videoInfoMap.put("userId", AccountUtils.getUerId());
        videoInfoMap.put("videoId",videoInfoBean.getGoodsId());
        this.shareUrl=shareUrl;
    }


    /**
     * Same set-up as the three-argument constructor, plus isfrom, which only changes how
     * showDialog hides two rows.
     */
    public ShangQuanShareDialog(Activity activity, String shareUrl, ShangQuanInfoBean.ListBean videoInfoBean, String isfrom) {
        this.activity = activity;
        this.videoInfoBean = videoInfoBean;
        this.isfrom = isfrom;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
        collectPresent = new CollectPresentImpl(this);
        videoInfoPresent = new VideoInfoPresentImpl(this);
        present = new SharePresentImpl(this);
        map = new HashMap<>();
        videoInfoMap = new HashMap<>();
        videoInfoMap.put("userId", AccountUtils.getUerId());
        videoInfoMap.put("videoId", videoInfoBean.getGoodsId());
        this.shareUrl = shareUrl;
    }


    /**
     * Inflates dialog_share again on each call, so tvCollect and imgCollect always point at the
     * newest content view; the copy, report, collect, save and layout_hepai rows start out GONE.
     */
    public void showDialog(){
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        TextView tvCancel= ButterKnife.findById(contentView,R.id.tv_cancel);
        LinearLayout layoutWeiChat=ButterKnife.findById(contentView,R.id.layout_weChat);
        LinearLayout layoutCircle=ButterKnife.findById(contentView,R.id.layout_circle);
        LinearLayout layoutCopy=ButterKnife.findById(contentView,R.id.layout_copy);
        layoutCopy.setVisibility(View.GONE);
        LinearLayout layoutReport=ButterKnife.findById(contentView,R.id.layout_report);
        layoutReport.setVisibility(View.GONE);
        LinearLayout layoutCollect=ButterKnife.findById(contentView,R.id.layout_collect);
        layoutCollect.setVisibility(View.GONE);
        LinearLayout layoutWeiBo=ButterKnife.findById(contentView,R.id.weibo);
        LinearLayout layoutBaoCun = ButterKnife.findById(contentView,R.id.layout_baocun);
        layoutBaoCun.setVisibility(View.GONE);
        LinearLayout layoutHepai = ButterKnife.findById(contentView,R.id.layout_hepai);
        layoutHepai.setVisibility(View.GONE);
        // Both INVISIBLE and GONE views ignore taps, so this branch changes only the spacing of
        // the sheet, not which rows can be clicked.
        if (!TextUtils.isEmpty(isfrom)){
            layoutBaoCun.setVisibility(View.INVISIBLE);
            layoutHepai.setVisibility(View.INVISIBLE);
        }
        tvCollect=ButterKnife.findById(contentView,R.id.tv_collect);
        imgCollect=ButterKnife.findById(contentView,R.id.img_collect);
        // Listeners are attached to hidden rows too, which lets them work as soon as a row is made
        // visible.
        tvCancel.setOnClickListener(this);
        layoutWeiChat.setOnClickListener(this);
        layoutCircle.setOnClickListener(this);
        layoutCopy.setOnClickListener(this);
        layoutReport.setOnClickListener(this);
        layoutCollect.setOnClickListener(this);
        layoutWeiBo.setOnClickListener(this);
        layoutBaoCun.setOnClickListener(this);
        layoutHepai.setOnClickListener(this);
        ButterKnife.bind(this,contentView);
        shareDialog.setContentView(contentView);
        // The layout params are read only after setContentView, once the dialog window has
        // attached the view; the width is then set to the full screen width so the sheet spans the
        // screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The share media is rebuilt on every click, even for cancel, using the item's
        // description, its goods title and a fixed logo image as thumbnail.
        UMWeb web=new UMWeb(shareUrl);
        web.setDescription(videoInfoBean.getDescrib());
        web.setTitle(videoInfoBean.getGoodsTitle());
        web.setThumb(new UMImage(activity,R.mipmap.logo_fang));
        switch (v.getId()){
            case R.id.tv_cancel:
                shareDialog.dismiss();
                break;
            case R.id.layout_weChat:
                // WeChat is registered with the app id before the install check; the Moments
                // branch below uses the two-argument factory overload and does not register.
                IWXAPI api= WXAPIFactory.createWXAPI(activity,Constant.WXAPPID,false);
                api.registerApp(Constant.WXAPPID);
                // With WeChat missing the user gets a toast and the method returns early, so
                // callBack.click() is not called.
                if (!api.isWXAppInstalled()){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }else{
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(umShareListener).share();
                    // Fires as soon as the share is started, before umShareListener reports
                    // success, failure or cancel.
                    callBack.click();
                    shareDialog.dismiss();
                }
                break;
            case R.id.layout_circle:
                IWXAPI circleApi=WXAPIFactory.createWXAPI(activity,Constant.WXAPPID);
                if (!circleApi.isWXAppInstalled()){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }else{
                    //分享
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener).share();
                    callBack.click();
                    shareDialog.dismiss();
                }
                break;
            case R.id.layout_copy:
                // Copies the raw share URL rather than the UMWeb title or description.
                ClipboardManager manager= (ClipboardManager) activity.getSystemService(Context.
                        CLIPBOARD_SERVICE);
                manager.setText(shareUrl);
                MyToast.show(activity, APP.getContext().getString(R.string.str_afs_copy_success));
                shareDialog.dismiss();
                break;
            case R.id.layout_report:
                //举报
                if (!AccountUtils.getUerId().equals("")){
                    intent=new Intent();
                    intent.setClass(activity, ReportActivity.class);
                    intent.putExtra(ReportActivity.VIDEOID,videoInfoBean.getGoodsId());
                    activity.startActivity(intent);
                }
                else{
                    LoginUtils.showLogin(activity);
                }
                shareDialog.dismiss();
                break;
            case R.id.layout_collect:
                //收藏
                if (!AccountUtils.getUerId().equals(""))
                {
                    intent=new Intent();
                    // Toggles based on the last known state: true sends a cancel request, false
                    // sends a collect request.
                    if (isCollect)
                    {
                        cancelCollect();
                    }else{
                        collect();
                    }
                }else {
                    LoginUtils.showLogin(activity);
                }
                // The dialog closes right away; the collect state shown on the row is updated
                // later, when the presenter calls loadData or cancel.
                shareDialog.dismiss();
                break;
            case R.id.weibo:
                //分享到微博
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                callBack.click();
                shareDialog.dismiss();
                break;
            case R.id.layout_baocun:
                //保存
                xiazai.xiazai();
                shareDialog.dismiss();
                break;
            case R.id.layout_hepai :
                hepai.hepai();
                shareDialog.dismiss();
                break;
        }
    }

    /**
     * Sends userId, resId set to the goods id and resType 1, wrapped by
     * RequestUtil.getRequestData; the presenter answers through cancel(String).
     */
    private void cancelCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId",videoInfoBean.getGoodsId());
        map.put("resType", 1);
        collectPresent.cancle(RequestUtil.getRequestData(map),activity);
        shareDialog.dismiss();
    }

    /**
     * Builds the same three-key request as cancelCollect; the answer comes back through
     * loadData(String).
     */
    private void collect(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId",videoInfoBean.getGoodsId());
        map.put("resType", 1);
        collectPresent.collect(RequestUtil.getRequestData(map),activity);
        shareDialog.dismiss();
    }

    @Override
    public void loadData(String login) {
        shareDialog.dismiss();
        try {
            JSONObject jsonObject=new JSONObject(login);
            if(jsonObject.getString("state").equals("200")){
                tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                imgCollect.setImageResource(R.mipmap.collect_cancle);
                isCollect=true;
                ToastUtils.showShort(APP.getContext().getString(R.string.collectsucc));
            }else {
                if("300".equals( jsonObject.getString("state"))){
                    ToastUtils.showShort( jsonObject.optString("mes",""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void cancel(String s) {
        shareDialog.dismiss();
        try {
            JSONObject jsonObject=new JSONObject(s);
            String mes = jsonObject.optString("mes","");
            if(jsonObject.getString("state").equals("200")){
                imgCollect.setImageResource(R.mipmap.collect);
                tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                isCollect =false;
                ToastUtils.showErrorCode(mes);
            }else {
                if("300".equals( jsonObject.getString("state"))){
                    ToastUtils.showErrorCode(mes);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private Map<String,Object> map;
    @Override
    public void onError(String error) {
        MyToast.show(activity,error);
    }

    /**
     * Optional, because sucsess checks it for null before calling success_share().
     */
    public void setSuccessCallBack(SuccessCallBack successCallBack){
        this.successCallBack=successCallBack;
    }

    @Override
    public void sucsess(StatusBean bean) {
       shareDialog.dismiss();
        if(bean.getStatus().equals("200")){
            if(successCallBack!=null){
                successCallBack.success_share();
            }
        }
    }

    @Override
    public void error(String message) {
        MyToast.show(activity,message);
    }

    private Map<String,Object> videoInfoMap;
    /******************友盟第三方分享回调******************/
    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Dismissing when the share starts keeps the sheet from sitting behind the target app.
            shareDialog.dismiss();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The flag is set for result, error and cancel alike, so it records that a share
            // attempt ended, not that it succeeded.
            Content.ISshou=true;
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Content.ISshou=true;
            // The error toast uses a fixed string; the Throwable t is not shown.
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_error));
            shareDialog.dismiss();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Content.ISshou=true;
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_cancel));
            shareDialog.dismiss();
        }
    };

    @Override
    public void videoInfo(Video bean) {
        try {
            switch (bean.getStatus()){
                case "200":
                    if(bean.getObj().getIsCollection()==0){
                        imgCollect.setImageResource(R.mipmap.collect);
                        tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                        isCollect=false;
                    }else {
                        tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                        imgCollect.setImageResource(R.mipmap.collect_cancle);
                        isCollect=true;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //分享获取金币
    public void getCoin(){
        // Posts the user id and the fixed scoreCode "1007" as a UTF-8 JSON body, built with
        // RequestUtil.getRequestData(map, -1) and serialized by GsonUtil, to the getCoin endpoint
        // under Constant.baseUrl.
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode", "1007");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map,-1)));
        Observable<StatusBean> observable= HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getCoin(body);
        // The ProgressObserver is tied to the activity; a "200" reply triggers nothing in this
        // class, and failures go to error(), which shows a toast.
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(activity) {
            @Override
            public void onSuccess(StatusBean bean) {
                if ("200".equals(bean.getStatus())){

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ShangQuanShareDialog.this.error(msg);
            }
        });
    }

    /**
     * Implemented by the host to be told that a WeChat, Moments or Weibo share was launched.
     */
    public interface CallBack {
        void click();
    }

    /**
     * Implemented by the host to be told when the share presenter returns status "200".
     */
    public interface SuccessCallBack {
        void success_share();
    }

    /**
     * Implemented by the host to handle the layout_baocun row.
     */
    public interface xiazaiback {
        void xiazai();
    }

    /**
     * Implemented by the host to handle the layout_hepai row.
     */
    public interface hepaiback {
        void hepai();
    }
}
