/*
 * Shows a bottom sheet for sharing an image to WeChat chat, WeChat Moments or Weibo through the
 * Umeng share library. setShareBitMap must supply the bitmap before a target is tapped, because
 * onClick builds the shared image from it. showDialog inflates a fresh layout and wires all four
 * buttons on each call. The result callback toasts the outcome and closes the sheet on error or
 * cancel.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.ToastUtils;

public class ZxShareLiveDialog implements View.OnClickListener{

    private Activity activity;
    private LinearLayout weChat,circle,weiBo;
    private Dialog shareDialog;
    private String webShareUrl;
    private IWXAPI api;
    private Context mContext;
    private int mType;
    private String des,likecount;
    private String liveid;
    private Bitmap mBitmap;
    /**
     * Shared by all three share targets; only onError and onCancel close the sheet, and onResult
     * just shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) { }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_success));
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_error));
            // cancel() only dismisses the sheet, which is usually already closed right after
            // share() starts.
            cancel();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_sca_share_cancel));
            cancel();
        }
    };


    /**
     * All constructors create the Dialog right away, so cancel() can be called even before
     * showDialog.
     */
    public ZxShareLiveDialog(Activity activity){
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public ZxShareLiveDialog(Activity activity,String webShareUrl, Context mContext, int mType, String des) {
        this.webShareUrl = webShareUrl;
        this.mContext = mContext;
        this.mType = mType;
        this.des = des;
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public ZxShareLiveDialog(Activity activity, String likecount,String liveid) {
        this.likecount = likecount;
        this.liveid = liveid;
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Each call inflates and wires a new view, replacing the previous content and button
     * references.
     */
    public void showDialog(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(view);
        weChat = view.findViewById(R.id.layout_weChat);
        circle = view.findViewById(R.id.layout_circle);
        weiBo = view.findViewById(R.id.weibo);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Width is forced to the full screen width, and the window sits at the bottom with slide
        // animations.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The image and its thumbnail are built from mBitmap on every tap, including Cancel, so
        // the bitmap should be set before any button is tapped.
        UMImage umImage = new UMImage(activity, mBitmap);
        UMImage thumb = new UMImage(activity, mBitmap);
        umImage.setThumb(thumb);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // The second assignment replaces the first, so quality compression is the style that takes
        // effect.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;

        int id = v.getId();
        if (id == R.id.layout_circle) { //朋友圈分享
            // Without WeChat installed, the sheet closes after a toast and no share starts.
            api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
            if (!(api.isWXAppInstalled())) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                shareDialog.dismiss();
                return;
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umImage)
                    .setCallback(umShareListener)
                    .share();
            // The sheet closes right after the share starts; the outcome arrives later through
            // umShareListener.
            cancel();
        } else if (id == R.id.layout_weChat) {
            // This path registers the app id before the install check, unlike the Moments path.
            api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
            api.registerApp(Constant.WXAPPID);
            if (!(api.isWXAppInstalled())) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                shareDialog.dismiss();
                return;
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umImage)
                    .setCallback(umShareListener)
                    .share();
            cancel();
        } else if (id == R.id.weibo) {//微博
            // No install check is made here; handling a missing app is left to the share library.
            new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umImage)
                    .setCallback(umShareListener)
                    .share();
            cancel();
        } else if (id == R.id.tv_cancel) { //取消
            cancel();
        }
    }

    public void cancel() {
        shareDialog.dismiss();
    }

    /**
     * Stored as given and read only when a share button is tapped.
     */
    public void setShareBitMap(Bitmap bitmap){
        this.mBitmap = bitmap;
    }
}
