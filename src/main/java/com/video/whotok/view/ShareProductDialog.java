/*
 * Shows a full-width bottom sheet for sharing any link, given as title, description, url and
 * thumbnail string, using the live-share layout plus a copy button. Each tap builds a UMWeb from
 * the constructor values and sends it through Umeng to WeChat, WeChat Moments or Weibo, or copies
 * the url to the clipboard. The sheet is dismissed right after a share is handed off. The listener
 * then reports success, error or cancel with a toast.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.video.whotok.util.MyToast;
import com.video.whotok.util.ToastUtils;

public class ShareProductDialog implements View.OnClickListener {

    private LinearLayout weChat, circle, weiBo,copy;
    private Activity activity;
    private Dialog shareDialog;
    private IWXAPI api;
    /**
     * These four values are fixed in the constructor and reused unchanged on every tap.
     */
    private String url;
    private String title;
    private String desc;
    private String img;

    public ShareProductDialog(Activity activity,String title ,String desc, String url,String img) {
        this.activity = activity;
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.img = img;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    //展示弹出框 dialog_share_live
    public void showDialog() {
        // The layout must contain a view with id copy; otherwise copy is null and wiring its
        // listener below throws.
        View viewContent = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(viewContent);
        weChat = viewContent.findViewById(R.id.layout_weChat);
        circle =  viewContent.findViewById(R.id.layout_circle);
        weiBo = viewContent.findViewById(R.id.weibo);
        copy = viewContent.findViewById(R.id.copy);
        TextView cancel = viewContent.findViewById(R.id.tv_cancel);
        //设置监听
        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        copy.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = viewContent.getLayoutParams();
        // Spans the whole display width in pixels, for example 1080 on a 1080-pixel-wide screen.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        viewContent.setLayoutParams(layoutParams);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // No dismiss is needed here, because the click handler already closed the sheet after
            // starting the share.
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_error));
            // The sheet may already be closed by the click handler, and dismissing a dialog that
            // is not showing has no effect.
            cancel();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_cancel));
            cancel();
        }
    };

    //点击监听
    @Override
    public void onClick(View v) {
        // Built for every tap, including copy and cancel, where it goes unused.
        UMWeb web = new UMWeb(url);
        web.setDescription(desc);
        web.setTitle(title);
        // The img string is passed as-is to UMImage as the thumbnail source.
        web.setThumb(new UMImage(activity, img));
        switch (v.getId()) {
            case R.id.layout_weChat:    // 微信
                // Registers the app id before the install check. Without WeChat installed it shows
                // a toast, closes the sheet and returns without sharing.
                api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
                api.registerApp(Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                // Closed right after the hand-off; the result still arrives through
                // umShareListener, which belongs to this object.
                shareDialog.dismiss();
                break;

            case R.id.layout_circle:    //朋友圈
                // Checks only the install state and does not call registerApp.
                api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                shareDialog.dismiss();
                break;
            case R.id.copy:    //复制

                ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                // Only the url is copied, with the clip label "Label"; the title and description
                // are left out.
                ClipData myClip = ClipData.newPlainText("Label", url);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                shareDialog.dismiss();
                break;
            case R.id.weibo:    //微博
                // Weibo gets no install check before sharing.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(umShareListener).share();
                shareDialog.dismiss();
                break;

            case R.id.tv_cancel:   //取消
                cancel();
                break;
        }

    }

    //取消
    public void cancel() {
        // Also reached from the error and cancel callbacks.
        shareDialog.dismiss();
    }
}
