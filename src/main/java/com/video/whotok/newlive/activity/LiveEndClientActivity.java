/*
 * Shows the end-of-broadcast screen to a viewer. It reads the room and the follow state from the
 * launching Intent and fills in the anchor's avatar, nickname and room number. It then asks the
 * server for the top-ranked users and fills a podium of up to three slots. The follow button goes
 * through FollowPresentLive, which answers on the FollowView callbacks insertFollow and
 * cancelFollow; after start-up, those callbacks are the only code that changes the shared
 * isAttention string and the button background. The close and back buttons just finish, and the
 * profile button opens the anchor's personal page and then finishes.
 */
package com.video.whotok.newlive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentLive;
import com.video.whotok.newlive.module.AudienceFinishBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

public class LiveEndClientActivity extends BaseActivity implements FollowView {
    @BindView(R.id.tv_alec_nick_name)
    TextView tvAlecNickName;
    @BindView(R.id.tv_alec_id)
    TextView tvAlecId;
    @BindView(R.id.btn_alec_attention)
    Button btnAlecAttention;
    @BindView(R.id.iv_alec_level_one)
    CircleImageView ivAlecLevelOne;
    @BindView(R.id.tv_alec_first_nick_name)
    TextView tvAlecFirstNickName;
    @BindView(R.id.tv_alec_first_hot_money)
    TextView tvAlecFirstHotMoney;
    @BindView(R.id.ll_alec_first_hot)
    LinearLayout llAlecFirstHot;
    @BindView(R.id.iv_alec_level_two)
    CircleImageView ivAlecLevelTwo;
    @BindView(R.id.tv_alec_second_nick_name)
    TextView tvAlecSecondNickName;
    @BindView(R.id.tv_alec_second_hot_money)
    TextView tvAlecSecondHotMoney;
    @BindView(R.id.iv_alec_level_three)
    CircleImageView ivAlecLevelThree;
    @BindView(R.id.tv_alec_third_nick_name)
    TextView tvAlecThirdNickName;
    @BindView(R.id.tv_alec_third_hot_money)
    TextView tvAlecThirdHotMoney;
    @BindView(R.id.rl_alec_client_pic)
    RelativeLayout rlAlecClientPic;
    @BindView(R.id.iv_alec_head_pic)
    GifImageView ivAlecHeadPic;
    @BindView(R.id.top_one)
    RelativeLayout rlTopOne;
    @BindView(R.id.top_two)
    RelativeLayout rlTopTwo;
    @BindView(R.id.top_three)
    RelativeLayout rlTopThree;

    /**
     * Follow state held as a string, where "1" means following and "0" means not. initView reads
     * it from the Intent extra "isAttention", and the click handler and the follow callbacks keep
     * it in step with the button image.
     */
    private String isAttention;
    /**
     * Room passed as the Serializable extra "data". It supplies the anchor's photo, nickname and
     * room number, the user id used for following and for the profile page, and the live id sent
     * as the ranking request's recordId.
     */
    private LiveRoom.ObjBean liveRoom;
    /**
     * Created in initView with this activity as its FollowView, so follow() and cancel() must not
     * run before initView.
     */
    private FollowPresentLive followPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_end_client;
    }

    /**
     * The order matters: the presenter is created first, then the Intent extras are read because
     * the button image and header depend on them, and the ranking request goes last.
     */
    @Override
    protected void initView() {
        followPresent = new FollowPresentLive(this);
        liveRoom = (LiveRoom.ObjBean) getIntent().getSerializableExtra("data");
        isAttention = getIntent().getStringExtra("isAttention");

        // Only "1" selects the followed image; any other value shows the unfollowed one.
        if (isAttention.equals("1")) {
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
        } else {
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
        }

        GlideUtil.setUserImgUrl(LiveEndClientActivity.this, liveRoom.getPhoto(), ivAlecHeadPic);
        tvAlecNickName.setText(liveRoom.getNickName());
        // The displayed ID is the room number with an "ID:" prefix, not the anchor's user id.
        tvAlecId.setText("ID:" + liveRoom.getRoomNo());

        GetGifRecord();
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler for four views. Close and back both finish. The profile button passes the
     * anchor's user id and Constant.ACTIVITY_ID under "id", then finishes so that pressing back
     * from the profile does not return here. The attention button sends a follow when isAttention
     * is "0" and a cancel otherwise.
     */
    @OnClick({R.id.iv_alec_close, R.id.btn_alec_back, R.id.btn_alec_view, R.id.btn_alec_attention})
    public void viewOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_alec_close:
                finish();
                break;
            case R.id.btn_alec_back://返回主页
                finish();
                break;
            case R.id.btn_alec_view://查看个人主页
                intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("user_id", liveRoom.getUserId());
                intent.putExtra("id", Constant.ACTIVITY_ID);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_alec_attention://关注
                if (isAttention.equals("0")) {
                    follow();
                } else {
                    cancel();
                }
                break;
        }
    }

    /**
     * Callback from FollowPresentLive after follow(). Only status "200" flips isAttention to "1"
     * and swaps the image, so a failed request leaves the state and the button unchanged and just
     * shows a failure toast.
     */
    @Override
    public void insertFollow(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_gma_already_gz));
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
            isAttention = "1";
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    /**
     * Mirror of insertFollow for cancel(): status "200" resets isAttention to "0" and restores the
     * unfollowed image; any other status only shows a toast.
     */
    @Override
    public void cancelFollow(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = "0";
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * FollowView callback with no effect on this screen.
     */
    @Override
    public void isFocus(String s) {

    }

    /**
     * Errors reported by the presenter are dropped here without any message.
     */
    @Override
    public void error(String errorStr) {

    }

    /**
     * Builds the follow request, with firstRelatePerson as the signed-in user and relatedPerson as
     * the anchor. RequestUtil wraps it together with Constant.default_page, and the outcome
     * arrives in insertFollow.
     */
    private void follow() {
        Map map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", liveRoom.getUserId());
        followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**
     * Same payload as follow(), but sent through cancelFollow, whose outcome arrives in the
     * cancelFollow callback.
     */
    private void cancel() {
        Map map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", liveRoom.getUserId());
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    //获取前三名用户信息
    public void GetGifRecord() {

        // Blocks the calling thread for 1500 ms before the request is built. If the wait is
        // interrupted, the stack trace is printed and the request still goes out.
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Body keys: recordId is the room's live id, userId is the signed-in viewer and anchorId
        // is the anchor. RequestUtil wraps them, and the result is serialized to JSON and sent as
        // a UTF-8 body.
        Map bodyMap = new HashMap();//请求参数
        bodyMap.put("recordId", liveRoom.getLiveId());
        bodyMap.put("userId", AccountUtils.getUerId());
        bodyMap.put("anchorId", liveRoom.getUserId());
        Map requestParams = RequestUtil.getRequestData(bodyMap);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestParams));
        //前三名排行榜
        Observable observable = HttpManager.
                get().
                getApiService(LiveApiService.class).
                getLiveInfoForAudience(requestBody);
        // The ProgressObserver is given this activity. onSuccess fills the podium and onFailure
        // shows the server message.
        HttpManager.
                get().
                subscriber(observable, new ProgressObserver<AudienceFinishBean>(this) {
                    @Override
                    public void onSuccess(AudienceFinishBean audienceFinishBean) {
                        // Any exception while reading the response, such as a null obj, is caught
                        // and printed, and the podium is left as it was.
                        try {
                            // Only status "200" with a non-null, non-empty seedUserList changes
                            // the screen. List positions 0, 1 and 2 map to the first, second and
                            // third slots.
                            if (audienceFinishBean.getStatus().equals("200")) {
                                List<AudienceFinishBean.ObjBean.SeedUserListBean> seedUserList = audienceFinishBean.getObj().getSeedUserList();
                                if (seedUserList != null) {
                                    if (seedUserList.size() > 0) {
                                        // The number of slots shown follows the list size. For
                                        // example, with 2 entries slots one and two become VISIBLE
                                        // and slot three is set INVISIBLE, which keeps its space
                                        // in the layout. A list longer than three matches no
                                        // branch, so nothing is filled in.
                                        int size = seedUserList.size();
                                        if (size == 1) {
                                            AudienceFinishBean.ObjBean.SeedUserListBean useOne = audienceFinishBean.getObj().getSeedUserList().get(0);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useOne.getPhoto(), ivAlecLevelOne);
                                            tvAlecFirstNickName.setText(useOne.getNickName());
                                            // Concatenating with "" turns basicPrice into its
                                            // string form before it is shown.
                                            tvAlecFirstHotMoney.setText(useOne.getBasicPrice() + "");
                                            rlTopOne.setVisibility(View.VISIBLE);
                                            rlTopTwo.setVisibility(View.INVISIBLE);
                                            rlTopThree.setVisibility(View.INVISIBLE);
                                        } else if (size == 2) {
                                            AudienceFinishBean.ObjBean.SeedUserListBean useOne = audienceFinishBean.getObj().getSeedUserList().get(0);
                                            AudienceFinishBean.ObjBean.SeedUserListBean useTwo = audienceFinishBean.getObj().getSeedUserList().get(1);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useOne.getPhoto(), ivAlecLevelOne);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useTwo.getPhoto(), ivAlecLevelTwo);
                                            tvAlecFirstNickName.setText(useOne.getNickName());
                                            tvAlecSecondNickName.setText(useTwo.getNickName());
                                            tvAlecFirstHotMoney.setText(useOne.getBasicPrice() + "");
                                            tvAlecSecondHotMoney.setText(useTwo.getBasicPrice() + "");
                                            rlTopOne.setVisibility(View.VISIBLE);
                                            rlTopTwo.setVisibility(View.VISIBLE);
                                            rlTopThree.setVisibility(View.INVISIBLE);
                                        } else if (size == 3) {
                                            AudienceFinishBean.ObjBean.SeedUserListBean useOne = audienceFinishBean.getObj().getSeedUserList().get(0);
                                            AudienceFinishBean.ObjBean.SeedUserListBean useTwo = audienceFinishBean.getObj().getSeedUserList().get(1);
                                            AudienceFinishBean.ObjBean.SeedUserListBean useThree = audienceFinishBean.getObj().getSeedUserList().get(2);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useOne.getPhoto(), ivAlecLevelOne);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useTwo.getPhoto(), ivAlecLevelTwo);
                                            GlideUtil.setImgUrl(LiveEndClientActivity.this, useThree.getPhoto(), ivAlecLevelThree);
                                            tvAlecFirstNickName.setText(useOne.getNickName());
                                            tvAlecSecondNickName.setText(useTwo.getNickName());
                                            tvAlecThirdNickName.setText(useThree.getNickName());
                                            tvAlecFirstHotMoney.setText(useOne.getBasicPrice() + "");
                                            tvAlecSecondHotMoney.setText(useTwo.getBasicPrice() + "");
                                            tvAlecThirdHotMoney.setText(useThree.getBasicPrice() + "");
                                            rlTopOne.setVisibility(View.VISIBLE);
                                            rlTopTwo.setVisibility(View.VISIBLE);
                                            rlTopThree.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        // Shows the message from the HTTP layer as a short toast; the podium stays
                        // unchanged.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
