/*
 * Shows a bottom-sheet dialog for one news item that shares a link to WeChat friends, WeChat
 * moments or the SINA platform through UMeng, and toggles whether the item is collected. The
 * collected state begins from the iscoll argument and decides whether the collect button sends a
 * collect request or a cancel request through CollectPresentImpl. Replies come back as JSON
 * strings in loadData for collect and in cancel for uncollect. A "200" state flips the icon, the
 * label and NewsInfoActivity.isCollection, then closes the dialog. Every share outcome also closes
 * the dialog.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.news.activity.NewsInfoActivity;
import com.video.whotok.news.impl.CollectPresentImpl;
import com.video.whotok.news.present.CollectView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.present.ShareView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationShareDialog implements View.OnClickListener, ShareView, CollectView {
    private Activity activity;
    private Dialog shareDialog;
    private String shareUrl;//分享链接
    private String title;//资讯标题
    private String context;//资讯内容
    private Intent intent;
    private CollectPresentImpl collectPresent;
    private String id;
    private String type;
    private Map<String,Object> map;
    private TextView tvCollect;
    private ImageView imgCollect;
    /**
     * Decides which request the collect button sends, and which icon and label showDialog draws.
     */
    private boolean isCollect=false;
    private String iscoll;
    /**
     * Reused for every collect and cancel request, and overwritten by setMap each time.
     */
    private Map<String,Object> objMap=new HashMap<>();

    public ConsultationShareDialog(Activity activity,String shareUrl,String id,String type,String title,String context,String iscoll) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.title=title;
        this.context=context;
        this.id=id;
        this.type=type;
        this.iscoll=iscoll;
        // Only the exact string "1" means collected. A null value or any other value leaves
        // isCollect false.
        if(iscoll!=null){
            if("1".equals(iscoll)){
                isCollect=true;
            }else {
                isCollect=false;
            }
        }else {
            isCollect=false;
        }
        collectPresent=new CollectPresentImpl(this);
        shareDialog = new Dialog(activity, R.style.BottomDialog);
        map=new HashMap<>();
    }

    public void showDialog() {
        // Inflates a new view on each call, so the collect icon and label reflect isCollect at the
        // time showDialog is called.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_consultation, null);
        TextView tv_cancel = ButterKnife.findById(view, R.id.tv_cancel);
        LinearLayout rlWeChat = ButterKnife.findById(view, R.id.layout_weChat);
        LinearLayout rlCircle = ButterKnife.findById(view, R.id.layout_circle);
        LinearLayout rlCopy = ButterKnife.findById(view, R.id.layout_copy);
        LinearLayout rlReport = ButterKnife.findById(view, R.id.layout_report);//举报图标
        LinearLayout rlcollect = ButterKnife.findById(view, R.id.layout_collect);
        tvCollect=ButterKnife.findById(view, R.id.tv_collect);
        imgCollect=ButterKnife.findById(view,R.id.img_collect);
        if(isCollect){
            tvCollect.setText(APP.getContext().getString(R.string.iscollect));
            imgCollect.setImageResource(R.mipmap.collect_cancle);
        }else {
            imgCollect.setImageResource(R.mipmap.collect);
            tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
        }

        // The report entry is hidden in this dialog.
        rlReport.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(this);
        rlWeChat.setOnClickListener(this);
        rlCircle.setOnClickListener(this);
        rlcollect.setOnClickListener(this);
        rlCopy.setOnClickListener(this);
        ButterKnife.bind(this, view);
        shareDialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The share payload is built on every click, even for cancel and collect. The description
        // is set from context and the title from title.
        UMWeb web = new UMWeb(shareUrl);
        web.setDescription(context);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, R.mipmap.logo));
        switch (v.getId()) {
            case R.id.tv_cancel://取消
                shareDialog.dismiss();
                break;
            case R.id.layout_weChat://分享微信
                // Sharing is attempted only when WeChat is installed. Otherwise a toast asks the
                // user to install it and the dialog stays open.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID, false);
                api.registerApp(Constant.WXAPPID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                }
                break;
            case R.id.layout_circle://分享朋友圈
                IWXAPI api2 = WXAPIFactory.createWXAPI(activity, Constant.WXAPPID);
                if (!api2.isWXAppInstalled()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                }
                break;
            case R.id.layout_collect:
                // With no user id, the login screen is shown instead of sending a collect or
                // cancel request.
                if(!AccountUtils.getUerId().equals("")){
                    intent=new Intent();
                    if(isCollect){
                        cancelCollect();
                    }else {
                        collect();
                    }
                }else {
                    LoginUtils.showLogin(activity);
                }
                break;
            case R.id.layout_copy://分享微博
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(umShareListener).share();
                break;
        }
    }
    /**
     * Sends userId, the item id and its type, wrapped by RequestUtil.getRequestData, as a cancel
     * request. The reply arrives in cancel.
     */
    private void cancelCollect(){
        setMap(AccountUtils.getUerId(),id,type);
        collectPresent.cancle(RequestUtil.getRequestData(objMap), activity);
    }
    /**
     * Sends the same three fields as a collect request. The reply arrives in loadData.
     */
    private void collect(){
        setMap(AccountUtils.getUerId(),id,type);
        collectPresent.collect(RequestUtil.getRequestData(objMap),activity);
    }

    @Override
    public void sucsess(StatusBean data) {
        shareDialog.dismiss();
    }

    @Override
    public void error(String error) {
        MyToast.show(activity,error);
    }
    private void setMap(String userId,String resId,String resType){
        objMap.put("userId",userId);
        objMap.put("resId",resId);
        objMap.put("resType",resType);
    }
    /**
     * Shared by every share action. Each callback dismisses the dialog, and onStart does so as
     * soon as the share begins, before any result arrives.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            shareDialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_success));
            shareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_error));
            shareDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.show(activity,APP.getContext().getString(R.string.str_sca_share_cancel));
            shareDialog.dismiss();
        }
    };

    @Override
    public void onError(String error) {

    }

    /**
     * Parses the collect reply. "200" marks the item collected in the views, in isCollect and in
     * NewsInfoActivity.isCollection, then closes the dialog. "300" shows the mes text. Any other
     * state does nothing, and malformed JSON is only logged.
     */
    @Override
    public void loadData(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String state = object.optString("state","");
            switch (state){
                case "200":
                    ToastUtils.showShort(APP.getContext().getString(R.string.collectsucc));
                    tvCollect.setText(APP.getContext().getString(R.string.iscollect));
                    imgCollect.setImageResource(R.mipmap.collect_cancle);
                    isCollect=true;
                    //通知资讯详情页面收藏状态更新
                    NewsInfoActivity.isCollection="1";
                    shareDialog.dismiss();
                    break;
                case "300":
                    ToastUtils.showShort(object.optString("mes",""));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Parses the cancel reply. getString throws JSONException when state is missing, and that case
     * is only logged. "200" reverts the icon, the label and both flags to not collected, then
     * closes the dialog. "300" shows the mes text.
     */
    @Override
    public void cancel(String data) {
        try {
            JSONObject object=new JSONObject(data);
            if(object.getString("state").equals("200")){
                ToastUtils.showErrorCode(data);
                imgCollect.setImageResource(R.mipmap.collect);
                tvCollect.setText(APP.getContext().getString(R.string.str_ada_collect));
                isCollect=false;
                NewsInfoActivity.isCollection="0";
                shareDialog.dismiss();
            }
            else if("300".equals(object.getString("state"))){
                ToastUtils.showErrorCode(object.optString("mes",""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
