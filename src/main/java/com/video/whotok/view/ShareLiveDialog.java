/*
 * Shows a bottom-sheet dialog that shares a web link to WeChat friends, WeChat Moments or Weibo
 * through UMeng ShareAction. The five-argument constructor supplies a ready link, description and
 * an mType that picks the title and thumbnail. The likecount/liveid constructor leaves webShareUrl
 * empty, so onClick builds a live-end page link from those values. onClick rebuilds the card on
 * every tap before routing by view id, and umShareListener reports the outcome with toasts.
 * showDialog must run before any tap can reach onClick.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ShareLiveDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog shareDialog;
    private LinearLayout circle,weChat,weiBo;
    /**
     * Values 1 to 4 pick the title and thumbnail when a link is supplied; values 1 and 2 also call
     * getCoin before sharing.
     */
    private int mType;
    private String webShareUrl;
    private String des;
    private Context mContext;
    private String liveid;
    private String likecount;
    private IWXAPI api;
    /**
     * Leaves the link, like count and live id null, so onClick falls back to the live-end link
     * built from null values.
     */
    public ShareLiveDialog(Activity activity){
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }
    public ShareLiveDialog(Activity activity,String webShareUrl,Context mContext,int mType,String des){
        this.webShareUrl = webShareUrl;
        this.mContext = mContext;
        this.mType = mType;
        this.des =des;
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }
    public ShareLiveDialog(Activity activity,String likecount,String liveid){
        this.likecount = likecount;
        this.liveid = liveid;
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Inflates the sheet, wires the three platform entries and cancel to this listener, and widens
     * the view to the full screen width before showing it at the bottom.
     */
    public void showDialog(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live,null);
        shareDialog.setContentView(view);
        weChat = (LinearLayout)view.findViewById(R.id.layout_weChat);
        circle = (LinearLayout)view.findViewById(R.id.layout_circle);
        weiBo = (LinearLayout)view.findViewById(R.id.weibo);
        TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View view) {
        // A null or empty webShareUrl selects the live-end page. Example: likecount "15" and
        // liveid "a1" give baseUrlH5X + "html/liveOver.html?like=15&liveId=a1&userId=" followed by
        // the user id, user number and language.
        String shareUrl = webShareUrl;
        if(TextUtils.isEmpty(webShareUrl) ){
            shareUrl=Constant.baseUrlH5X + "html/liveOver.html?like="+ likecount + "&liveId=" + liveid
                    + "&userId=" +AccountUtils.getUerId()
                    + "&userNo=" +AccountUtils.getUserNo()
                    +"&language="+AccountUtils.getLanguage();
        }
        UMWeb web = new UMWeb(shareUrl);
        if(!TextUtils.isEmpty(webShareUrl)){
            web.setDescription(des);
            // An mType outside 1 to 4 sets only the description, leaving the title and thumbnail
            // unset.
            switch (mType){
                case 1:
                    web.setTitle(APP.getContext().getString(R.string.str_ta_yq_friend));
                    web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
                    break;
                case 2:
                    web.setTitle(AccountUtils.getUserNickName()+ APP.getContext().getString(R.string.str_view_user_sy_detail));
                    web.setThumb(new UMImage(activity, R.mipmap.hongbao));
                    break;
                case 3:
                    web.setTitle(APP.getContext().getString(R.string.str_view_tg_share));
                    web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
                    break;
                case 4:
                    web.setTitle(APP.getContext().getString(R.string.str_view_zxj_cy));
                    web.setThumb(new UMImage(activity, R.mipmap.hongbao));
                    break;
            }
        }else{
            // The live-end card takes its description from GlobalAPPData.LIVEDES.
            web.setDescription(GlobalAPPData.LIVEDES);
            web.setTitle(APP.getContext().getString(R.string.str_view_xsp_zb));
            web.setThumb(new UMImage(activity, R.mipmap.logo_fang));
        }

        switch (view.getId()){
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.layout_weChat:
                // Types 1 and 2 call getCoin and other types close the sheet first; in both cases
                // cancel runs again after the share call.
                if(mType == 1 || mType == 2){
                    getCoin(mType);
                }else{
                    cancel();
                }
                // The api is kept in a field and registered before the install check; without
                // WeChat installed, the branch shows a toast and returns without sharing.
                api = WXAPIFactory.createWXAPI(this.activity, Constant.WXAPPID,false);
                api.registerApp(Constant.WXAPPID);
                if(!api.isWXAppInstalled()){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                cancel();
                break;
            case R.id.layout_circle:
                if(mType == 1 || mType == 2){
                    getCoin(mType);
                }else{
                    cancel();
                }
                // The Moments path reuses the field but does not register the app id.
                api = WXAPIFactory.createWXAPI(this.activity, Constant.WXAPPID);
                if(!api.isWXAppInstalled()){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                    shareDialog.dismiss();
                    return;
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                cancel();
                break;
            case R.id.weibo:
                if(mType == 1 || mType == 2){
                    getCoin(mType);
                }else{
                    cancel();
                }
                // Weibo is shared without any install check.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                cancel();
                break;
        }
    }
    /**
     * onStart does nothing and a success only shows a toast; error and cancel also close the
     * sheet.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_success));
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_error));
            cancel();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_cancel));
            cancel();
        }
    };

    /**
     * Dismissing a dialog that is already hidden has no effect, so onClick can call this twice for
     * one tap.
     */
    public void cancel(){
        shareDialog.dismiss();
    }
    /**
     * Called from onClick only when type is 1 or 2; it puts the user id into a map and branches on
     * the type.
     */
    public void getCoin(int type){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        switch (type){
            case 1:
                break;
            case 2:

                break;
        }

    }
}
