/*
 * Shows a group's details and lets the current user ask to join it. initView reads groupId from
 * the intent and calls getDetail. A successful reply goes through setInfoData, which fills the
 * views and stores the member count, the member cap and the charge and password flags that the
 * join button reads later. Tapping join either calls joinGroup directly or opens a dialog, chosen
 * from those flags, and every dialog callback ends in joinGroup. A video thumbnail is read on a
 * background thread and handed back as a what=1 message to onHandleMsg.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupDetail;
import com.video.whotok.im.view.JoinGroupDialog;
import com.video.whotok.im.view.JoinGroupSelectDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.PreviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:群聊详情2
 */
public class GroupdetailTwoActivity extends BaseActivity implements View.OnClickListener, JoinGroupDialog.OnPayClickListener, JoinGroupSelectDialog.OnPayClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_zan_num)
    TextView mTvZanNum;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_video_bg)
    ImageView mIvVideoBg;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.rel_video)
    CardView rel_video;
    /**
     * Taken from the "groupId" intent extra, sent in both requests and passed on to the comment
     * list.
     */
    private String groupId;
    /**
     * Group name from the detail reply, placed inside the apply message that applyJoinGroup sends.
     */
    private String mName;
    /**
     * Flags from the reply, where 1 means the option is on; they pick the join path and are echoed
     * back in joinGroup. chargePeas is the amount handed to both pay dialogs.
     */
    private int isCharge, isPass, chargePeas;
    /**
     * Member-list size from the reply, compared against maxMember before any join.
     */
    private long mCount;
    /**
     * Member cap set from groupMod in setInfoData; it stays 0 until a reply arrives.
     */
    private int maxMember;
    /**
     * Video URL, left null when the group has no video, so the preview tap does nothing.
     */
    private String mPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupdetail_two;
    }

    @Override
    protected void initView() {
        // groupId has to be set before getDetail builds its request body.
        groupId = getIntent().getStringExtra("groupId");
        getDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_join, R.id.tv_comment_num, R.id.rel_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_join:
                // The cap is checked before any dialog opens. A mode-0 group with 500 members (cap
                // 500) is refused with a toast. Until setInfoData runs, both values are 0, so this
                // check also stops joins before the detail has loaded.
                if (mCount >= maxMember) {
                    ToastUtils.showLong(APP.getContext().getString(R.string.str_gda_group_num_max));
                    return;
                }
                if (isCharge == 0 && isPass == 0) {//火豆和密码支付都不开启
                    joinGroup("");
                } else if (isCharge == 1 && isPass == 1) {//火豆和密码支付都开启
                    showSelectDialog(chargePeas);
                } else if (isCharge == 1) {//火豆支付开启
                    showPayDialog(chargePeas);
                } else if (isPass == 1) {//密码支付开启
                    showPwdDialog();
                } else {//其他情况，都无需支付加入群聊
                    // Flag values other than 0 or 1 land here. For example, isCharge=2 with
                    // isPass=0 fails all four tests and joins without a dialog.
                    joinGroup("");
                }
                break;
            case R.id.tv_comment_num:
                Intent i = new Intent(this, GroupCommentListActivity.class);
                // The key here is lowercase "groupid", unlike the "groupId" key this activity
                // reads.
                i.putExtra("groupid", groupId);
                startActivity(i);
                break;
            case R.id.rel_video://视频预览
                if (!TextUtils.isEmpty(mPath)) {
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("url", mPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Wraps groupId and the user id through RequestUtil.getRequestData into a JSON body and posts
     * it to queryGroupNewMessage on Constant.baseUrlF. Status "200" fills the screen and any other
     * status toasts the server msg. An exception thrown while filling is caught and printed, which
     * can leave the screen partly filled. A network failure toasts its error text.
     */
    private void getDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("userId", AccountUtils.getUerId());
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(param));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<GroupDetail> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).queryGroupNewMessage(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail entity) {
                try {
                    switch (entity.getStatus()) {
                        case "200":
                            setInfoData(entity.getObj());
                            break;
                        default:
                            ToastUtils.showErrorCode(entity.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Fills the header, the two counters and the video card, then stores the values the join
     * button depends on.
     */
    private void setInfoData(GroupDetail.ObjBean bean) {
        mName = bean.getName();
        GlideUtil.setUserImgUrl(this, bean.getPhoto(), mIvHead);
        mTvName.setText(bean.getName());
        mTvTime.setText(bean.getGroupNo());
        tv_content.setText(bean.getContent());
        // Counts of 10000 or more are shown in units of ten thousand with the w_im suffix. For
        // 12345: 1.2345 is cut with ROUND_DOWN to 1.23, giving "1.23". For 19999 the result is
        // 1.99, not 2.00. The pattern keeps at least two decimals, so 20000 shows "2.00".
        if (bean.getPraisePoints() >= 10000) {
            double money = BigDecimal.valueOf((double) bean.getPraisePoints() / 10000).
                    setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            DecimalFormat format = new DecimalFormat("##0.00#");
            String m = format.format(money);
            mTvZanNum.setText(m + mContext.getResources().getString(R.string.w_im));
        } else {
            // Below 10000, the raw integer is shown as is.
            mTvZanNum.setText(bean.getPraisePoints() + "");
        }
        // The remark count uses the same scaling, shown in the comment-number view.
        if (bean.getRemark() >= 10000) {
            double money = BigDecimal.valueOf((double) bean.getRemark() / 10000).
                    setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            DecimalFormat format = new DecimalFormat("##0.00#");
            String m = format.format(money);
            mTvCommentNum.setText(m + mContext.getResources().getString(R.string.w_im));
        } else {
            mTvCommentNum.setText(bean.getRemark() + "");
        }
        if (!TextUtils.isEmpty(bean.getVideo())) {
            mPath = bean.getVideo();
            // Reading a frame from the remote video blocks, so it runs on a new thread. The result
            // is posted through getHandler() as what=1. The card is made visible at once, before
            // the thumbnail arrives.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap netVideoBitmap = getNetVideoBitmap(mPath);
                    Message m = new Message();
                    m.obj = netVideoBitmap;
                    m.what = 1;
                    getHandler().sendMessage(m);
                }
            }).start();
            rel_video.setVisibility(View.VISIBLE);
        } else {
            rel_video.setVisibility(View.GONE);
        }
        mCount = bean.getGroupMemberVosSize();
        // groupMod 0, 1 and 2 give caps of 500, 5000 and 10000. Any other value leaves maxMember
        // as it was.
        switch (bean.getGroupMod()) {
            case 0:
                maxMember = 500;
                break;
            case 1:
                maxMember = 5000;
                break;
            case 2:
                maxMember = 10000;
                break;
        }
        isCharge = bean.getIsCharge();
        isPass = bean.getIsPass();
        chargePeas = bean.getChargePeas();
    }

    /**
     * 加入群聊
     */
    private void joinGroup(String password) {
        // Sends both flags as strings, the password (empty on paths without one) and a fixed
        // "statue" of "0" to applyNewGroup. Status "200" always toasts msg. getString throws
        // JSONException when status or msg is missing; that is caught and printed with no toast. A
        // network failure shows nothing.
        Map<String, Object> param = new HashMap<>();
        param.put("userId", AccountUtils.getUerId());
        param.put("groupId", groupId);
        param.put("isPass", isPass + "");
        param.put("password", password);
        param.put("isCharge", isCharge + "");
        param.put("statue", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).applyNewGroup(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String entity) {
                try {
                    JSONObject jsonObject = new JSONObject(entity);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            // Only a join with neither flag at 1 continues to the IM SDK. A
                            // charge-only group (isCharge=1) is finished by the server reply
                            // alone.
                            if (isCharge != 1 && isPass != 1)
                                applyJoinGroup();
                            ToastUtils.showErrorCode(msg);
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * 申请加入群聊
     */
    private void applyJoinGroup() {
        // Sends the apply request with a text built from two strings around mName. Error codes
        // 10007 and 10003 each show their own toast; every other code shows nothing.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, APP.getContext().getString(R.string.str_ffm_apply_join) + mName + APP.getContext().getString(R.string.str_ffm_group),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        switch (code) {
                            case 10007:
                                ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_manager_set_no_join));
                                break;
                            case 10003:
                                ToastUtils.showLong(APP.getContext().getString(R.string.str_ffm_you_already_group_member));
                                break;
                        }

                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_ffm_apply_success));
                    }
                });

    }

    private void showPayDialog(int peas) {
        // The third argument is 1 here and 0 in showPwdDialog. The listener is assigned after
        // show(), and clicks come back to onPayClick or onPwdClick.
        JoinGroupDialog payDialog = new JoinGroupDialog(this, peas, 1);
        payDialog.show();
        payDialog.mListener = this;
    }

    private void showPwdDialog() {
        JoinGroupDialog payDialog = new JoinGroupDialog(this, 0, 0);
        payDialog.show();
        payDialog.mListener = this;
    }

    private void showSelectDialog(int peas) {
        // Shown only when both flags are on. Its two choices return through onPaySelectClick and
        // onPwdSelectClick.
        JoinGroupSelectDialog selectDialog = new JoinGroupSelectDialog(this, peas);
        selectDialog.show();
        selectDialog.mListener = this;
    }

    @Override
    public void onPayClick() {
        // The pay path joins with an empty password, whereas onPwdClick forwards the typed one.
        joinGroup("");
    }

    @Override
    public void onPwdClick(String password) {
        joinGroup(password);
    }

    //获取网络视频缩略图，使用mediaMetadataRetriever.setDataSource(url, new HashMap())
    public static Bitmap getNetVideoBitmap(String url) {
        // Static and blocking, so callers must keep it off the UI thread. The empty map selects
        // the setDataSource overload that takes headers, with none added. A RuntimeException from
        // either call yields null. release runs in finally, and its own failure is ignored.
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            mediaMetadataRetriever.setDataSource(url, new HashMap());
            bitmap = mediaMetadataRetriever.getFrameAtTime();

        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    @Override
    public void onPaySelectClick() {
        // Same as onPayClick, reached from the selection dialog.
        joinGroup("");
    }

    @Override
    public void onPwdSelectClick(String password) {
        // Same as onPwdClick, reached from the selection dialog.
        joinGroup(password);
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Only what=1 is handled. The bitmap may be null if frame reading failed, and it is passed
        // to GlideUtil as is.
        switch (msg.what) {
            case 1:
                Bitmap bitmap = (Bitmap) msg.obj;
                GlideUtil.loadRoundImage(mActivity, bitmap, mIvVideoBg, 16);
                break;
        }
    }
}
