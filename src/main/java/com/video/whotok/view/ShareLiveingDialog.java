/*
 * Shows a full-width sharing sheet at the bottom of the screen for a live room. On a tap it builds
 * a web link from the room's ids, the current user number and the language, then passes it to the
 * Umeng share action for WeChat, WeChat Moments or Weibo. The constructor creates the Dialog once,
 * and showDialog inflates and wires the layout each time it is called. Share outcomes come back
 * through umShareListener. A share start posts message 80 to the Handler if one was set, and an
 * error or cancel shows a toast and dismisses the sheet. A successful result does nothing.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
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

import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.ToastUtils;

/**
 * 直播分享弹出框
 */
public class ShareLiveingDialog implements View.OnClickListener {


    /**
     * Stays null unless setHandler is called, in which case a share start posts nothing.
     */
    private Handler mHandler;
    /**
     * Assigned by showDialog, so they are null until the sheet has been shown.
     */
    private LinearLayout weChat,  circle, weiBo;
    private LiveRoom.ObjBean liveRoom;
    private Activity activity;
    private Dialog shareDialog;
    /**
     * Replaced on each WeChat or Moments tap and only used to check that WeChat is installed.
     */
    private IWXAPI api;

    public ShareLiveingDialog(Activity activity, LiveRoom.ObjBean liveRoom) {
        this.activity = activity;
        this.liveRoom = liveRoom;
        // The Dialog is created once with the bottom style, and showDialog supplies its content
        // each time.
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    //展示弹出框 dialog_share_live
    public void showDialog() {
        // Adding the view to the dialog before reading its layout params matters, because a view
        // inflated with a null parent has no params until it is attached.
        View viewContent = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(viewContent);
        weChat = viewContent.findViewById(R.id.layout_weChat);
        circle =  viewContent.findViewById(R.id.layout_circle);
        weiBo = viewContent.findViewById(R.id.weibo);
        TextView cancel = viewContent.findViewById(R.id.tv_cancel);
        //设置监听
        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = viewContent.getLayoutParams();
        // Width becomes the full display width in pixels (1080 on a 1080-pixel-wide screen), so
        // the sheet spans the screen.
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
            if (mHandler != null) {
                // An empty message with code 80 and no payload.
                mHandler.sendEmptyMessage(80);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_error));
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
        // Built before the switch, so a cancel tap also builds it. The query carries liveId,
        // userNo, liveUserId and language in that order.
        String url = Constant.baseUrlH5X+"html/liveTV.html?liveId=" + liveRoom.getLiveId() + "&userNo=" + AccountUtils.getUserNo() + "&liveUserId=" + liveRoom.getUserId()+"&language="+AccountUtils.getLanguage();
        UMWeb web = new UMWeb(url);
        web.setDescription(liveRoom.getRoomDescribe());
        // Title is the host's nickname followed by a localized suffix string.
        web.setTitle(liveRoom.getNickName() +APP.getContext().getString(R.string.str_view_de_zb));
        web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
        switch (v.getId()) {
            case R.id.layout_weChat:    // 微信

                // Creates and registers the API for the configured app id before the install
                // check. Without WeChat installed it shows a toast, closes the sheet and returns
                // without sharing.
                api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
                api.registerApp(Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                // The sheet is not closed here; it only closes later through the error or cancel
                // callback.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();

                break;

            case R.id.layout_circle:    //朋友圈
                // This branch checks the install state without calling registerApp.
                api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                break;

            case R.id.weibo:    //微博
                // There is no install check for Weibo; the outcome arrives through the same
                // listener.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(umShareListener).share();
                break;

            case R.id.tv_cancel:   //取消
                cancel();
                break;
        }

    }

    //取消
    public void cancel() {
        // Only dismisses; the same Dialog object is reused by later calls to showDialog.
        shareDialog.dismiss();
    }
}
