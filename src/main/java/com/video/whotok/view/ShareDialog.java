/*
 * Builds a bottom-anchored share sheet for one video and handles its buttons: sharing a web link
 * through Umeng ShareAction to WEIXIN, WEIXIN_CIRCLE or SINA, copying that link, opening the
 * report screen, toggling the collected state, and passing xiazai and hepai taps back to the
 * caller. The constructor requests the video's info at once, and videoInfo uses the reply to set
 * the collect icon, label and isCollect flag on views that showDialog finds. Collect and cancel
 * replies come back through loadData and cancel, which flip isCollect. A finished platform share
 * goes through umShareListener, which posts a share count; that reply reaches sucsess and fires
 * the optional SuccessCallBack.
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
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.Video;
import com.video.whotok.video.bean.VideoInfoBean;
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

public class ShareDialog implements View.OnClickListener, CollectView, ShareView, VideoInfoView {

    /**
     * Invoked after each of the three platform shares is launched; the share branches call it
     * without a null check, so it must be set before those buttons are tapped.
     */
    private CallBack callBack;
    /**
     * Called when layout_baocun is tapped; must be set via setxiazai if that button can be used.
     */
    private xiazaiback xiazai;
    /**
     * Called when layout_hepai is tapped; must be set via sethepai if that button can be used.
     */
    private hepaiback hepai;
    private Dialog shareDialog;
    private Activity activity;
    /**
     * When non-empty, showDialog hides the layout_baocun and layout_hepai buttons; null or empty
     * keeps them visible.
     */
    private String isfrom;
    /**
     * Optional; checked for null and fired only when the share-count reply has status "200".
     */
    private SuccessCallBack successCallBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setxiazai(xiazaiback xiazai) {
        this.xiazai = xiazai;
    }

    public void sethepai(hepaiback hepai) {
        this.hepai = hepai;
    }

    public void setSuccessCallBack(SuccessCallBack successCallBack) {
        this.successCallBack = successCallBack;
    }

    public interface CallBack {
        void click();
    }

    public interface xiazaiback {
        void xiazai();
    }

    public interface hepaiback {
        void hepai();
    }

    public interface SuccessCallBack {
        void success_share();
    }

    /**
     * Base address of the share page; onClick appends the video, user and language query
     * parameters to it.
     */
    private String shareUrl;
    private CollectPresentImpl collectPresent;
    private Intent intent;
    private VideoInfoBean videoInfoBean;
    private VideoInfoPresentImpl videoInfoPresent;
    private ImageView imgCollect;
    private TextView tvCollect;
    /**
     * Mirrors the server's collected state for this video, so a tap on the collect button calls
     * cancelCollect when true and collect when false.
     */
    private boolean isCollect = false;
    private Map<String, Object> videoInfoMap;
    /**
     * Reused for every share-count request; it only ever receives the same three keys, so later
     * puts overwrite earlier values instead of adding entries.
     */
    private Map<String, Object> map;
    private SharePresentImpl present;

    /**
     * Starts the video info request right away, so videoInfoBean must not be null here because its
     * id is read before anything else.
     */
    public ShareDialog(Activity activity, String shareUrl, VideoInfoBean videoInfoBean) {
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

    /**
     * Same setup as the three-argument constructor, plus isfrom, which decides whether the
     * download-style buttons are hidden.
     */
    public ShareDialog(Activity activity, String shareUrl, VideoInfoBean videoInfoBean, String isfrom) {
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
        videoInfoMap.put("videoId", videoInfoBean.getId());
        videoInfoPresent.videoInfo(RequestUtil.getRequestData(videoInfoMap));
        this.shareUrl = shareUrl;
    }

    /**
     * Inflates the sheet, wires every button to onClick, and shows the dialog pinned to the bottom
     * at full screen width with the slide animation style.
     */
    public void showDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);
        LinearLayout layout_weChat = ButterKnife.findById(contentView, R.id.layout_weChat);
        LinearLayout layout_circle = ButterKnife.findById(contentView, R.id.layout_circle);
        LinearLayout layout_copy = ButterKnife.findById(contentView, R.id.layout_copy);
        LinearLayout layout_Report = ButterKnife.findById(contentView, R.id.layout_report);
        LinearLayout layout_collect = ButterKnife.findById(contentView, R.id.layout_collect);
        LinearLayout layout_weibo = ButterKnife.findById(contentView, R.id.weibo);
        LinearLayout layout_redu = ButterKnife.findById(contentView, R.id.layout_baocun);
        LinearLayout layout_hepai = ButterKnife.findById(contentView, R.id.layout_hepai);
        // INVISIBLE rather than GONE keeps the two buttons' space, so the other items stay in
        // their positions.
        if (!TextUtils.isEmpty(isfrom)) {
            layout_redu.setVisibility(View.INVISIBLE);
            layout_hepai.setVisibility(View.INVISIBLE);
        }
        // These two views are kept in fields because videoInfo, loadData and cancel update them
        // after the network replies arrive.
        tvCollect = ButterKnife.findById(contentView, R.id.tv_collect);
        imgCollect = ButterKnife.findById(contentView, R.id.img_collect);

        tvCancel.setOnClickListener(this);
        layout_weChat.setOnClickListener(this);
        layout_circle.setOnClickListener(this);
        layout_copy.setOnClickListener(this);
        layout_Report.setOnClickListener(this);
        layout_collect.setOnClickListener(this);
        layout_weibo.setOnClickListener(this);
        layout_redu.setOnClickListener(this);
        layout_hepai.setOnClickListener(this);
        ButterKnife.bind(this, contentView);

        shareDialog.setContentView(contentView);
        // The layout params are read only after setContentView, because a view inflated with a
        // null parent has none until it is attached.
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
        // Built on every tap, even Cancel. For example shareUrl S, video id 42, user 7 and
        // language en give S?videoId=42&userId=7&language=en, which is both the shared link and
        // the copied text.
        String distanceUrl = shareUrl + "?videoId=" + videoInfoBean.getId() + "&userId=" + AccountUtils.getUerId() + "&language=" + AccountUtils.getLanguage();
        UMWeb web = new UMWeb(distanceUrl);
        web.setDescription(StringUtils.removeText(videoInfoBean.getVideoDescribe()));
        web.setTitle("火趣小视频");
        web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
        switch (v.getId()) {
            case R.id.tv_cancel:
                shareDialog.dismiss();
                break;
            //微信联系人
            case R.id.layout_weChat:
                // The WeChat SDK handle is created with signature checking off and registered
                // before the install check; if WeChat is missing, a toast shows and the method
                // returns early, so callBack is skipped.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
                wxapi.registerApp(Constant.WXAPPID);
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                callBack.click();

                shareDialog.dismiss();
                break;
            //微信朋友圈
            case R.id.layout_circle:
                //是否安装了微信
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
                // The Moments branch checks for WeChat with the two-argument factory and no
                // registerApp call, then leaves without sharing if it is not installed.
                boolean installWX = api.isWXAppInstalled();
                if (!installWX) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                callBack.click();
                shareDialog.dismiss();
                break;
            //复制链接
            case R.id.layout_copy:
                // Puts the same distanceUrl on the clipboard, so a copied link matches what the
                // share platforms receive.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(distanceUrl);
                MyToast.show(activity, APP.getContext().getString(R.string.str_afs_copy_success));

                shareDialog.dismiss();
                break;
            //举报
            case R.id.layout_report:
                // An empty user id counts as logged out, so the login prompt is shown in place of
                // the report screen; the sheet closes in both cases.
                if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
                    intent = new Intent();
                    intent.setClass(activity, ReportActivity.class);
                    intent.putExtra(ReportActivity.VIDEOID, videoInfoBean.getId());
                    activity.startActivity(intent);
                } else {
                    LoginUtils.showLogin(activity);
                }
                shareDialog.dismiss();
                break;
            case R.id.layout_collect:
                // Logged-out users get the login prompt; otherwise isCollect picks the opposite
                // action, and its reply later updates the icon through loadData or cancel.
                if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                    LoginUtils.showLogin(activity);
                } else {
                    intent = new Intent();
                    if (isCollect) {
                        cancelCollect();
                    } else {
                        collect();
                    }
                }
                shareDialog.dismiss();
                break;
            case R.id.weibo:
                // Unlike the two WeChat branches, the SINA share runs without any install check.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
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
            default:
                break;
        }
    }

    //取消收藏
    private void cancelCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId", videoInfoBean.getId());
        map.put("resType", 1);
        collectPresent.cancle(RequestUtil.getRequestData(map), activity);
        shareDialog.dismiss();
    }

    //收藏
    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("resId", videoInfoBean.getId());
        map.put("resType", 1);
        collectPresent.collect(RequestUtil.getRequestData(map), activity);
        shareDialog.dismiss();

    }

    @Override
    public void loadData(String result) {
        shareDialog.dismiss();
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            if (object.getString("state").equals("200")) {
                tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                imgCollect.setImageResource(R.mipmap.collect_cancle);
                isCollect = true;
                ToastUtils.showShort(APP.getContext().getString(R.string.collectsucc));
            } else if ("300".equals(object.getString("state"))) {
                ToastUtils.showShort(object.optString("mes", ""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel(String result) {
        shareDialog.dismiss();
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            String mes = object.optString("mes", "");
            if (object.getString("state").equals("200")) {
                imgCollect.setImageResource(R.mipmap.collect);
                tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                isCollect = false;

                ToastUtils.showErrorCode(mes);

            } else if ("300".equals(object.getString("state"))) {
                ToastUtils.showErrorCode(mes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String error) {
        MyToast.show(activity, error);
    }

    @Override
    public void sucsess(StatusBean statusBean) {
        shareDialog.dismiss();
        if (statusBean.getStatus().equals("200")) {
            if (null != successCallBack) {
                successCallBack.success_share();
            }
        }
    }

    @Override
    public void error(String error) {
        MyToast.show(activity, error);
    }

    @Override
    public void fail(String error) {

    }

    @Override
    public void videoInfo(Video video) {
        try {
            switch (video.getStatus()) {
                case "200":
                    if (video.getObj().getIsCollection() == 0) {
                        imgCollect.setImageResource(R.mipmap.collect);
                        tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                        isCollect = false;
                    } else {
                        tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                        imgCollect.setImageResource(R.mipmap.collect_cancle);
                        isCollect = true;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts a JSON body holding the user id and score code through HttpManager with the progress
     * observer tied to the activity; a "200" reply takes no action here, and a failure goes to
     * error as a toast.
     */
    public void getCoin() {
        HashMap<String, Object> pMap = new HashMap<>();
        pMap.put("userId", AccountUtils.getUerId());
        pMap.put("scoreCode", "1007");//获取金币码
        // The map is wrapped by the two-argument getRequestData overload, turned into JSON with
        // GsonUtil and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(pMap, -1)));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getCoin(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(activity) {

            @Override
            public void onSuccess(StatusBean response) {
                if ("200".equals(response.getStatus())) {

                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ShareDialog.this.error(errMsg);
            }
        });
    }

    /**
     * Shared by the WEIXIN, WEIXIN_CIRCLE and SINA actions; onStart closes the sheet as soon as
     * the platform takes over.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            shareDialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Content.ISshou is set to true on result, error and cancel alike, so every way a
            // share can finish leaves it true.
            Content.ISshou = true;
            // haveVideo carries the video owner's user id, while userId is the account doing the
            // sharing.
            map.put("userId", AccountUtils.getUerId());
            map.put("videoId", videoInfoBean.getId());
            map.put("haveVideo", videoInfoBean.getUserId());
            present.shareCount(RequestUtil.getRequestData(map));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A failed share shows the share-error text and only closes the dialog; no share count
            // is sent.
            Content.ISshou = true;
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_error));
            shareDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancelled share shows the cancel text and sends no share count, so successCallBack
            // is not fired.
            Content.ISshou = true;
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_cancel));
            shareDialog.dismiss();
        }
    };
}
