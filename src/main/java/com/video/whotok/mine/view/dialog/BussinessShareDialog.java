/*
 * Builds a bottom sheet for sharing a web link, with the URL, title and description fixed at
 * construction and the view inflated fresh on each showDialog. Tapping WeChat, WeChat Moments or
 * Weibo wraps the link in a Umeng UMWeb with the app logo as thumbnail. It then starts the share
 * through ShareAction, calls the click CallBack and closes the sheet. The two WeChat entries first
 * check that WeChat is installed. Share outcomes arrive in umShareListener, which sets
 * Content.ISshou on result, error or cancel. The ShareView methods close the sheet and report a
 * server status of "200" to the SuccessCallBack.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.Content;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.present.ShareView;

public class BussinessShareDialog implements View.OnClickListener, ShareView {

    private Dialog shareDialog;
    private String shareUrl, title, description;
    private Activity activity;
    private CallBack callBack;
    private SuccessCallBack successCallBack;

    /**
     * Only the Dialog is created here; its content is inflated and attached in showDialog, so
     * nothing appears until that is called.
     */
    public BussinessShareDialog(Activity activity, String shareurl, String title, String description) {
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
        this.shareUrl = shareurl;
        this.title = title;
        this.description = description;
    }

    /**
     * The share branches call this callback directly, so it must be set before any share entry is
     * tapped.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public void setSuccessCallBack(SuccessCallBack callBack) {
        this.successCallBack = callBack;
    }

    public void showDialog() {
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);

        TextView tv_cancel = (TextView) ButterKnife.findById(layoutView, R.id.tv_cancel);
        LinearLayout layout_weChat = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_weChat);
        LinearLayout layout_circle = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_circle);
        LinearLayout layout_copy = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_copy);
        // The copy, report, collect, layout_baocun and layout_hepai entries are hidden, which
        // leaves cancel, WeChat, Moments and Weibo as the visible choices.
        layout_copy.setVisibility(View.GONE);
        LinearLayout layout_report = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_report);
        layout_report.setVisibility(View.GONE);
        LinearLayout layout_collect = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_collect);
        layout_collect.setVisibility(View.GONE);
        LinearLayout layout_weibo = (LinearLayout) ButterKnife.findById(layoutView, R.id.weibo);
        LinearLayout layout_baocun = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_baocun);
        layout_baocun.setVisibility(View.GONE);
        LinearLayout layout_hepai = (LinearLayout) ButterKnife.findById(layoutView, R.id.layout_hepai);
        layout_hepai.setVisibility(View.GONE);
        layout_baocun.setVisibility(View.GONE);
        layout_hepai.setVisibility(View.GONE);
        // Every entry uses this object as its listener, and onClick tells them apart by view id.
        tv_cancel.setOnClickListener(this);
        layout_weChat.setOnClickListener(this);
        layout_circle.setOnClickListener(this);
        layout_copy.setOnClickListener(this);
        layout_report.setOnClickListener(this);
        layout_collect.setOnClickListener(this);
        layout_weibo.setOnClickListener(this);
        layout_baocun.setOnClickListener(this);
        layout_hepai.setOnClickListener(this);
        ButterKnife.bind(this, layoutView);

        // The content view is set before its layout params are read, because the view was inflated
        // without a parent and gets params only once the window attaches it. Its width is then
        // stretched to the full screen width in pixels.
        shareDialog.setContentView(layoutView);
        ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutView.setLayoutParams(layoutParams);
        // Anchors the sheet to the bottom, animates it with the BottomDialog_Animation style and
        // lets an outside touch close it.
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The payload is built before the switch so that the three share branches send the same
        // link, title, description and logo thumbnail. It is also built for cancel and copy taps,
        // which ignore it.
        UMWeb web = new UMWeb(shareUrl);
        web.setDescription(description);//描述
        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, R.mipmap.logo_fang);
        web.setThumb(image);  //缩略图

        switch (v.getId()) {
            case R.id.tv_cancel:
                shareDialog.dismiss();
                break;

            case R.id.layout_weChat:
                // This instance is registered with the app id before the install check. If WeChat
                // is missing, the user sees a toast, the sheet closes, and no share or callback
                // happens.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
                api.registerApp(Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }

                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)//分享内容
                        .setCallback(umShareListener)//回调监听器
                        .share();
                // Runs as soon as the share has been started, not when it succeeds; the real
                // outcome comes later through umShareListener.
                callBack.click();
                shareDialog.dismiss();
                break;


            case R.id.layout_circle:

                // Uses the same install check as the WeChat branch, but on an unregistered
                // instance, and it falls through to break instead of returning.
                if (!WXAPIFactory.createWXAPI(activity, Constant.WXAPPID).isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener)//回调监听器
                            .share();
                    callBack.click();
                    shareDialog.dismiss();
                }

                break;

            // Weibo has no install check, so the share is handed straight to the Umeng SDK.
            case R.id.weibo:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                callBack.click();
                shareDialog.dismiss();
                break;

            // Puts the raw share URL on the clipboard and confirms with a toast. This entry is
            // hidden in showDialog, so the branch runs only if that entry is made visible.
            case R.id.layout_copy:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareUrl);
                MyToast.show(activity, APP.getContext().getString(R.string.str_afs_copy_success));
                shareDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void sucsess(StatusBean bean) {
        shareDialog.dismiss();
        if (bean.getStatus().equals("200") && successCallBack!=null) {
            successCallBack.success_share();
        }
    }

    @Override
    public void error(String error) {
        MyToast.show(activity, error);
    }

    public interface CallBack {
        void click();
    }

    public interface SuccessCallBack {
        void success_share();
    }


    /**
     * onStart closes the sheet as soon as the SDK begins a share. onResult, onError and onCancel
     * all set Content.ISshou to true, and only error and cancel also show a toast and dismiss.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            shareDialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Content.ISshou = true;

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Content.ISshou = true;
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_error));
            shareDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Content.ISshou = true;
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_cancel));
            shareDialog.dismiss();
        }
    };


}
