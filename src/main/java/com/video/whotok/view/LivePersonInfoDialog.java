/*
 * Shows a centered dialog with a live-room user's profile and actions, and handles profile and
 * follow-state responses through the UserInfoView and FollowView callbacks. The constructor sends
 * both network requests at once. showDialog later inflates the layout and assigns the views those
 * callbacks write to, so the dialog is expected to be shown before the responses arrive. The
 * callbacks fill userBean, isAttention, isaite, isSpeak and isRoomStatus, and onClick then reads
 * them. Following or unfollowing goes through FollowPresentImpl first, and only its success
 * callback sends the matching room concern-list update.
 */
package com.video.whotok.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.impl.LiveUserInfoPresentImpl;
import com.video.whotok.help.present.UserInfoView;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.newlive.weight.PopPersonOperationView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReporLivetActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 直播间用户信息弹框
 */
public class LivePersonInfoDialog implements UserInfoView, View.OnClickListener, FollowView {
    private Intent intent;
    private ImageView kuang;
    private LiveUserInfoPresentImpl userInfoPresent;
    private FollowPresentImpl followPresent;
    private Activity activity;
    private Dialog dialog;
    private LinearLayout layoutAction, layout_call, layoutMsg, layoutReport, layoutLaHei;
    private ImageView imgHead, sex, iv_ipi_finish, iv_ipi_finish_audience, iv_ipi_more;
    private TextView tvName, tvId, tvDianZan, tvGuanZhu, tvFenSi, tvLiWu, tvGuanZhuState;
    private CallBack callBack;
    private View vwLpiZw;
    private Handler mHandler;//关闭,禁言handler
    /**
     * Set to true only once a profile response with status "200" and a non-null user has been
     * applied. onClick uses it to decide whether the invite action runs or a network-timeout toast
     * is shown instead.
     */
    private boolean isaite = false;
    /**
     * Compared with Constant.LIVE_PULL to choose between the invite row and the block row, and to
     * decide whether follow changes are reported through Click.
     */
    private int type;
    private String userId;//被操作人Id
    private String roomId;//房间号
    private String liveRecId;//直播Id
    private String name;//被操作人名称
    private boolean isRoomAdmin;
    private boolean isSuperAdmin;
    /**
     * Derived in success() from getIsManager() being "0", then handed to PopPersonOperationView
     * when the more button is tapped.
     */
    private boolean isRoomStatus;//被操作人是否是房间管理员
    /**
     * Set in success(): true for any getForbidden() value other than "0", including null.
     */
    private boolean isSpeak;//被操作人是否被禁言
    /**
     * Not supplied by the caller: showDialog sets it from showLianMai every time it runs.
     */
    private boolean isZhuBo;//操作人是否是主播
    private String zhuBoUserId;//主播Id
    /**
     * 1 means the viewer follows userId. It starts at 0 and is replaced by isFocus and by the
     * follow/unfollow results. onClick follows when it is 0 and unfollows for any other value.
     */
    private int isAttention;
    /**
     * Profile from the last successful load. It stays null until then, which skips the block
     * callback and the fan-count updates.
     */
    private UserInfo userBean;
    private Click click;
    /**
     * Read by the next showDialog and reset to false there, so it must be set before every show
     * that needs the host controls.
     */
    private boolean showLianMai = false;

    /**
     * guanZhu is called only in LIVE_PULL rooms, after a follow or unfollow succeeds. callta
     * receives the loaded profile when the invite row is tapped.
     */
    public interface Click {
        void guanZhu(boolean isGuanzhu);

        void callta(UserInfo userBean);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Builds the Dialog object and immediately sends two requests. One is the profile lookup with
     * the target id, the viewer's id and the room number. The other is the follow-state check
     * between the viewer and userId. Neither request waits for showDialog.
     */
    public LivePersonInfoDialog(Activity context, int type, String userId, String roomId, String liveRecId, String name, boolean isSuperAdmin, boolean isRoomAdmin) {
        this.activity = context;
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
        this.liveRecId = liveRecId;
        this.name = name;
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        dialog = new Dialog(context, R.style.BottomDialog);
        userInfoPresent = new LiveUserInfoPresentImpl(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("viewId", AccountUtils.getUerId());
        map.put("roomNo", roomId);
        // The profile request wraps the map with RequestUtil, serializes it with Gson and sends it
        // as a UTF-8 JSON body. The follow check below passes the wrapped map directly.
        userInfoPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map))));
        followPresent = new FollowPresentImpl(this);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("myUserId", AccountUtils.getUerId());
        map1.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map1));
    }

    /**
     * Stores only the handler used by the operations popup and leaves zhuBoUserId unchanged.
     */
    public void setMoreData(Handler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * zhuBoUserId lets showDialog keep the moderation buttons hidden when an admin opens the
     * host's own card.
     */
    public void setHandler(Handler mHandler, String ZhuBoUserId) {
        this.mHandler = mHandler;
        this.zhuBoUserId = ZhuBoUserId;
    }

    /**
     * lahei receives the loaded profile when the block row is tapped by a viewer who is not a
     * super admin.
     */
    public interface CallBack {
        void lahei(UserInfo user);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowLianMai(boolean showLianMai) {
        this.showLianMai = showLianMai;
    }

    /**
     * Returns early if the activity is already destroyed, so no dialog window is attached to a
     * finished activity.
     */
    public void showDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.live_person_info, null);
        dialog.setContentView(view);
        layout_call = view.findViewById(R.id.layout_call);
        layoutAction = view.findViewById(R.id.layout_action);
        layoutMsg = view.findViewById(R.id.layout_msg);
        layoutReport = view.findViewById(R.id.layout_report);
        layoutLaHei = view.findViewById(R.id.layout_lahei);
        imgHead = view.findViewById(R.id.img_head);
        tvFenSi = view.findViewById(R.id.tv_fensi);
        tvName = view.findViewById(R.id.tv_name);
        kuang = view.findViewById(R.id.kuang);
        tvId = view.findViewById(R.id.tv_id);
        tvDianZan = view.findViewById(R.id.tv_dianzan);
        tvGuanZhu = view.findViewById(R.id.tv_guanzhu);
        tvLiWu = view.findViewById(R.id.tv_liwu);
        tvGuanZhuState = view.findViewById(R.id.tv_guanzhu_state);
        sex = view.findViewById(R.id.sex);
        iv_ipi_finish = view.findViewById(R.id.iv_ipi_finish);
        iv_ipi_finish_audience = view.findViewById(R.id.iv_ipi_finish_audience);
        iv_ipi_more = view.findViewById(R.id.iv_ipi_more);
        vwLpiZw = view.findViewById(R.id.vw_lpi_zw);
        // With showLianMai the viewer is treated as host, and the close and more buttons replace
        // the audience close button. Otherwise only the audience close button is shown.
        if (showLianMai) {
            isZhuBo = true;
            vwLpiZw.setVisibility(View.GONE);
            iv_ipi_finish.setVisibility(View.VISIBLE);
            iv_ipi_finish_audience.setVisibility(View.GONE);
            iv_ipi_more.setVisibility(View.VISIBLE);
        } else {
            isZhuBo = false;
            vwLpiZw.setVisibility(View.VISIBLE);
            iv_ipi_finish.setVisibility(View.GONE);
            iv_ipi_finish_audience.setVisibility(View.VISIBLE);
            iv_ipi_more.setVisibility(View.GONE);
        }

        // A room admin also gets the moderation buttons, but only when the card belongs to neither
        // the host nor the viewer. For example, an admin opening a guest's card sees the more
        // button, but not on the host's card or on their own.
        if (isRoomAdmin && !TextUtils.isEmpty(userId) && !userId.equals(zhuBoUserId) && !userId.equals(AccountUtils.getUerId())) {
            iv_ipi_finish.setVisibility(View.VISIBLE);
            iv_ipi_finish_audience.setVisibility(View.GONE);
            iv_ipi_more.setVisibility(View.VISIBLE);
        }
        // The flag is consumed here, so a later showDialog falls back to audience mode unless
        // setShowLianMai(true) is called again.
        showLianMai = false;

        iv_ipi_finish.setOnClickListener(this);
        iv_ipi_finish_audience.setOnClickListener(this);
        iv_ipi_more.setOnClickListener(this);
        layoutAction.setOnClickListener(this);
        layoutMsg.setOnClickListener(this);
        layoutReport.setOnClickListener(this);
        layout_call.setOnClickListener(this);
        imgHead.setOnClickListener(this);

        // Pull-stream rooms show the invite row and hide the block row. Other types show the block
        // row and attach its click listener only in that branch, so block taps are handled only
        // outside LIVE_PULL.
        if (type == Constant.LIVE_PULL) {

            layoutLaHei.setVisibility(View.GONE);
            layout_call.setVisibility(View.VISIBLE);
        } else {
            layoutLaHei.setVisibility(View.VISIBLE);
            layoutLaHei.setOnClickListener(this);
            layout_call.setVisibility(View.GONE);
        }
        // Width is three quarters of the screen (1080 px wide gives 810 px), and height wraps the
        // content.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Skips a destroyed activity, then dismisses only a dialog that is currently showing. cancel()
     * below behaves the same way.
     */
    public void dialogDismiss() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    public void cancel() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(UserInfoResult entity) {
        if (entity != null && entity.getStatus().equals("200")) {
            userBean = entity.getUser();
            if (null != userBean) {
                GlideUtil.setImgUrl(activity, userBean.getPhoto(), R.mipmap.user, imgHead);
                tvName.setText(userBean.getNickname());
                tvId.setText("ID:" + userBean.getUserNo());
                tvGuanZhu.setText(String.valueOf(userBean.getAttention()));
                tvFenSi.setText(String.valueOf(userBean.getNumberFans()));
                tvDianZan.setText(String.valueOf(userBean.getLikeNum()));
                tvLiWu.setText(String.valueOf(userBean.getGiftNum()));
                if ("0".equals(userBean.getIsManager())) {
                    isRoomStatus = true;
                } else {
                    isRoomStatus = false;
                }
                if ("0".equals(userBean.getForbidden())) {
                    isSpeak = false;
                } else {
                    isSpeak = true;
                }

                // Sex 0 selects the female badge; every other value selects the male badge.
                if (userBean.getSex() == 0) {
                    sex.setBackground(activity.getResources().getDrawable(R.mipmap.live_gril));
                } else {
                    sex.setBackground(activity.getResources().getDrawable(R.mipmap.live_boy));
                }
                // The noble frame shows only when isVip is "1" and the level is above zero. Levels
                // 1 to 4 map to four frame images. A higher level keeps the frame visible with the
                // layout's own background.
                if ((userBean.getIsVip().equals("1")) && userBean.getNobleLevel() > 0) {
                    kuang.setVisibility(View.VISIBLE);
                    switch (userBean.getNobleLevel()) {
                        case 1:
                            kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_qingtong));
                            break;
                        case 2:
                            kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_baiyin));
                            break;
                        case 3:
                            kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_huangjin));
                            break;
                        case 4:
                            kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_zhizun));
                            break;

                        default:
                            break;
                    }
                } else {
                    kuang.setVisibility(View.GONE);
                }
                isaite = true;
            }
        } else {
            MyToast.show(activity, APP.getContext().getString(R.string.str_view_get_person_info));
        }
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void insertFollow(StatusBean statusBean) {
        // On success, isAttention becomes 1 and the label switches to followed. The fan count
        // rises by one (41 becomes 42) when a profile is loaded. The room concern list is then
        // updated through getAddConcern.
        if (statusBean != null && statusBean.getStatus().equals("200")) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_gma_already_gz));
            isAttention = 1;
            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() + 1);
                tvFenSi.setText(String.valueOf(userBean.getNumberFans()));
            }
            tvGuanZhuState.setText(APP.getContext().getString(R.string.str_gma_already_gz));
            tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.light_black));
            if (type == Constant.LIVE_PULL) {
                click.guanZhu(true);
            }
            getAddConcern();
        } else {
            MyToast.show(activity, APP.getContext().getString(R.string.str_fay_gz_fail));
        }

    }

    @Override
    public void isFocus(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            isAttention = jsonObject.getInt("isAttention");
            if (isAttention == 1) {
                tvGuanZhuState.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.light_black));
            } else {
                tvGuanZhuState.setText("+" + APP.getContext().getString(R.string.str_gma_gz));
                tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.orangered));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancelFollow(StatusBean statusBean) {
        // Mirrors insertFollow: isAttention becomes 0 and the fan count drops by one. The label
        // and the Click report are updated only when a profile is loaded, while the concern-list
        // removal is sent on every success.
        if (statusBean != null && statusBean.getStatus().equals("200")) {
            MyToast.show(activity, APP.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = 0;
            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() - 1);
                tvFenSi.setText(String.valueOf(userBean.getNumberFans()));
                tvGuanZhuState.setText("+" + APP.getContext().getString(R.string.str_gma_gz));
                tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.orangered));
                if (type == Constant.LIVE_PULL) {
                    click.guanZhu(false);
                }
            }
            getRemoveConcern();
        } else {
            MyToast.show(activity, APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    //关注,关注列表增加
    private void getAddConcern() {
        // Sends the room id, the live record id and the followed user as viewerId, with type
        // "add". The success result is ignored and a failure is passed to error().
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId", liveRecId);
        map.put("viewerId", userId);
        map.put("type", "add");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean s) {

            }

            @Override
            public void onFailure(int code, String status) {
                LivePersonInfoDialog.this.error(status);
            }
        });
    }

    //取消关注,关注列表移除
    private void getRemoveConcern() {
        // Uses the same addConcern endpoint as getAddConcern and differs only by type "remove".
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId", liveRecId);
        map.put("viewerId", userId);
        map.put("type", "remove");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean s) {

            }

            @Override
            public void onFailure(int code, String status) {
                LivePersonInfoDialog.this.error(status);
            }
        });
    }

    /**
     * Dispatches by view id. Most actions first reject a viewer acting on their own card with a
     * toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_msg:
                //私信
                if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_no_send_msg));
                    return;
                }
                // Stores 1 under the "mark" key of the "isGroup" preference, then opens a
                // one-to-one chat with userId.
                SpUtils.put(activity, "isGroup", "mark", 1);
                ChatActivity.startC2CChat(activity, userId, name);
                dismiss();
                break;
            case R.id.layout_action:
                //关注
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                    return;
                }
                // An empty stored user id means the viewer is not logged in, so the login prompt
                // is shown instead.
                if (!AccountUtils.getUerId().equals("")) {
                    if (isAttention == 0) {
                        follow();
                    } else {
                        quxiao();
                    }
                } else {
                    LoginUtils.showLogin(activity);
                }
                // The dialog closes right after the request is sent, so the follow callbacks later
                // update the views of a dismissed dialog.
                dismiss();
                break;
            case R.id.layout_call:
                //邀请连麦
                if (isaite) {
                    if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_view_no_at_myself));
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (click != null) {
                        click.callta(userBean);
                    }
                } else {
                    //网络超时
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_net_ys));
                }
                break;
            case R.id.layout_lahei:
                //拉黑
                if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_no_at_myself));
                    return;
                }
                // Super admins get no block action here; the tap does nothing for them.
                if (isSuperAdmin) {
                    return;
                }
                if (userBean != null) {
                    callBack.lahei(userBean);
                }

                break;
            case R.id.layout_report:
                //举报
                if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_not_jb_zi));
                    return;
                }
                // Logged-in viewers open the report screen with the target as a resource of type
                // "1", plus the live and room ids.
                if (!AccountUtils.getUerId().equals("")) {
                    intent = new Intent();
                    intent.setClass(activity, ReporLivetActivity.class);
                    intent.putExtra("resourceId", userId);
                    intent.putExtra("resourceType", "1");
                    intent.putExtra("liveId", liveRecId);
                    intent.putExtra("roomNo", roomId);
                    activity.startActivity(intent);
                    dialog.dismiss();
                } else {
                    LoginUtils.showLogin(activity);
                }
                break;
            case R.id.iv_ipi_finish:
                dismiss();
                break;
            case R.id.iv_ipi_finish_audience:
                dismiss();
                break;
            case R.id.iv_ipi_more:
                // Builds a new popup on every tap. It uses the mute and admin flags from the last
                // profile load and the handler given by setMoreData or setHandler.
                new PopPersonOperationView(activity, userId, name, mHandler, isSpeak, isSuperAdmin, isRoomAdmin, isZhuBo).showPopupWindow(iv_ipi_more, isRoomStatus);
                break;
            case R.id.img_head:
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                try {
                    intent = new Intent();
                    // Tapping your own avatar opens the personal info screen; any other id opens
                    // that user's home page.
                    if (TextUtils.equals(userId, AccountUtils.getUerId())) {
                        intent.setClass(activity, PersonalInfoActivity.class);
                    } else {
                        intent.setClass(activity, PersonalHomePageActivity.class);
                    }
                    intent.putExtra("user_id", userId);
                    activity.startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same as dialogDismiss but without the destroyed-activity check; used after click actions.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
    //取消关注
    private void quxiao() {
        // Unfollow request with the viewer as firstRelatePerson and the target as relatedPerson;
        // the result arrives in cancelFollow.
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map));

    }
//关注
    private void follow() {
        // Uses the same keys as quxiao, with the result delivered to insertFollow.
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.insertFollow(RequestUtil.getRequestData(map));
    }
}
