/*
 * Shows a viewer the end-of-broadcast screen for one live room and lets them follow or unfollow
 * its host. initView reads the room and follow state from the launching Intent, then fills the
 * blurred cover, host photo, nickname and room number. It then asks the server for the broadcast's
 * totals via GetGif; only the viewer count is shown. The follow icon toggles through
 * FollowPresentLive, which reports back through insertFollow or cancelFollow; these update both
 * the icon and isguanzhu so that the next tap does the opposite action.
 */
package com.video.whotok.live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Gift;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentLive;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.LivePersonInfoDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

/**
 * Of the LivePersonInfoDialog.Click and FollowView callbacks, only insertFollow and cancelFollow
 * have bodies here; isFocus, guanZhu, callta and error are empty, so those events change nothing
 * on this screen.
 */
public class FinishActivity extends BaseActivity implements LivePersonInfoDialog.Click, FollowView {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.head)
    GifImageView head;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.isguan)
    ImageView isguan;
    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.kan)
    TextView kan;
    @BindView(R.id.back)
    TextView back;
    /**
     * Room passed under the "data" extra; initView reads it with no null check, so the launching
     * Intent must supply it.
     */
    private LiveRoom.ObjBean liveRoom;
    /**
     * Follow state as a string: "1" shows the followed icon, and a click follows only when it is
     * "0"; set to "1" or "0" after the server confirms a change.
     */
    private String isguanzhu;
    private String pernumber;
    /**
     * Presenter that sends follow and unfollow requests and answers through this activity's
     * FollowView methods.
     */
    private FollowPresentLive followPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initView() {
        followPresent = new FollowPresentLive(this);
        liveRoom = (LiveRoom.ObjBean) getIntent().getSerializableExtra("data");
        pernumber = getIntent().getStringExtra("num");
        isguanzhu = getIntent().getStringExtra("isAttention");
        // The room cover, blurred with radius 23, serves as the page background.
        GlideUtil.setBlurImg(this, liveRoom.getRoomPicUrl(), img, 23);
        // Any value other than "1", including a missing extra, shows the not-followed icon.
        if ("1".equals(isguanzhu)) {
            isguan.setImageResource(R.mipmap.live_yiguanzhu);
        } else {
            isguan.setImageResource(R.mipmap.live_guanzhu);
        }
        GlideUtil.setUserImgUrl(this, liveRoom.getPhoto(), head);

        nickname.setText(liveRoom.getNickName());
        // For example, room number 1024 is shown as "ID:1024".
        num.setText("ID:" + liveRoom.getRoomNo());
        GetGif();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is changed only in the success callbacks, so a failed request leaves
                // it as it was and the next tap retries the same action.
                if (isguanzhu.equals("0")) {
                    follow();
                } else {
                    cancel();
                }
            }
        });
        kan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the host's home page with the room's user id and Constant.ACTIVITY_ID
                // under "id", then finishes so that Back does not return here.
                Intent i = new Intent(FinishActivity.this, PersonalHomePageActivity.class);
                i.putExtra("user_id", liveRoom.getUserId());
                i.putExtra("id", Constant.ACTIVITY_ID);
                startActivity(i);
                finish();
            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Posts the room's live id as recordId and its room number as roomId, wrapped by
     * RequestUtil.getRequestData, to myLiveGiftAndInfo. The ProgressObserver is tied to this
     * activity; the gift list in the response is ignored here.
     */
    public void GetGif() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", liveRoom.getLiveId());
        params.put("roomId", liveRoom.getRoomNo());
        Map<String, Object> data = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<Gift> observable = HttpManager.get().getApiService(LiveApiService.class).myLiveGiftAndInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Gift>(this) {
            @Override
            public void onSuccess(Gift body) {
                // Only status "200" updates the text; any other status leaves it unchanged and
                // shows nothing. For example, a countViewer of 37 is shown as "37" followed by the
                // localized suffix.
                if (body.getStatus().equals("200")) {
                    number.setText(body.getObj().getInfo().getCountViewer() + APP.getContext().getString(R.string.str_fay_person_look));

                }
            }

            @Override
            public void onFailure(int status, String msg) {
                // Transport or server failures only show their message.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void isFocus(String isAttention) {

    }

    @Override
    public void guanZhu(boolean isAttention) {

    }

    @Override
    public void callta(UserInfo liveRoom) {

    }

    /**
     * Builds a relation from the signed-in account (firstRelatePerson) to the host
     * (relatedPerson); the outcome arrives in insertFollow.
     */
    private void follow() {
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", AccountUtils.getUerId());
        params.put("relatedPerson", liveRoom.getUserId());
        followPresent.insertFollow(RequestUtil.getRequestData(params, Constant.default_page));
    }

    /**
     * Same parameters as follow, sent to the cancel call; the outcome arrives in cancelFollow.
     */
    private void cancel() {
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", AccountUtils.getUerId());
        params.put("relatedPerson", liveRoom.getUserId());
        followPresent.cancelFollow(RequestUtil.getRequestData(params, Constant.default_page));
    }

    @Override
    public void insertFollow(StatusBean statusBean) {
        // The icon and state change only on "200"; any other status toasts a failure and keeps the
        // current state.
        if (statusBean.getStatus().equals("200")) {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_gma_already_gz));
            isguan.setImageResource(R.mipmap.live_yiguanzhu);
            isguanzhu = "1";
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
        // On "200" the state returns to "0", so the next icon tap follows again.
        if (bean.getStatus().equals("200")) {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_cancel));
            isguanzhu = "0";
            isguan.setImageResource(R.mipmap.live_guanzhu);
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void error(String msg) {

    }
}
