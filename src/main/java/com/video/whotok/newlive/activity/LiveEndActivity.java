/*
 * Shows the summary screen after a live broadcast ends: duration, viewer count, the liveSeed and
 * newFans values, and up to three entries from the seed user list. initView reads the record and
 * room ids from the launching Intent and calls GetGifRecord. GetGifRecord posts them as JSON and
 * fills the bound views when the response arrives. If the list is null or empty, llAleNotMoney
 * replaces the ranking panel. Close and back finish the activity, and the share button opens
 * ShareLiveDialog.
 */
package com.video.whotok.newlive.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Gift;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.ShareLiveDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveEndActivity extends BaseActivity {
    @BindView(R.id.tv_ale_time)
    TextView tvAleTime;
    @BindView(R.id.tv_ale_watch_people)
    TextView tvAleWatchPeople;
    @BindView(R.id.tv_ale_hot_money)
    TextView tvAleHotMoney;
    @BindView(R.id.tv_ale_add_people)
    TextView tvAleAddPeople;
    @BindView(R.id.iv_ale_level_one)
    CircleImageView ivAleLevelOne;
    @BindView(R.id.tv_ale_first_nick_name)
    TextView tvAleFirstNickName;
    @BindView(R.id.tv_ale_first_hot_money)
    TextView tvAleFirstHotMoney;
    @BindView(R.id.ll_ale_first_hot)
    LinearLayout llAleFirstHot;
    @BindView(R.id.iv_ale_level_two)
    CircleImageView ivAleLevelTwo;
    @BindView(R.id.tv_ale_second_nick_name)
    TextView tvAleSecondNickName;
    @BindView(R.id.tv_ale_second_hot_money)
    TextView tvAleSecondHotMoney;
    @BindView(R.id.ll_ale_second_hot)
    LinearLayout llAleSecondHot;
    @BindView(R.id.iv_ale_level_three)
    CircleImageView ivAleLevelThree;
    @BindView(R.id.tv_ale_third_nick_name)
    TextView tvAleThirdNickName;
    @BindView(R.id.tv_ale_third_hot_money)
    TextView tvAleThirdHotMoney;
    @BindView(R.id.ll_ale_client_pic)
    LinearLayout rlAleClientPic;
    @BindView(R.id.top_one)
    RelativeLayout rlTopOne;
    @BindView(R.id.top_two)
    RelativeLayout rlTopTwo;
    @BindView(R.id.top_three)
    RelativeLayout rlTopThree;
    @BindView(R.id.ll_ale_not_money)
    LinearLayout llAleNotMoney;
    /**
     * Identifies the broadcast record; it is sent in the request and also passed to the share
     * dialog.
     */
    private String recordId;
    private String roomid;
    /**
     * Read from the "zhang" Intent extra and handed unchanged to ShareLiveDialog.
     */
    private String numzhang;
    /**
     * Broadcast length in milliseconds, derived from countTime in onSuccess.
     */
    private long livetime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_end;
    }

    @Override
    protected void initView() {
        // Extras must be read before GetGifRecord because the request body is built from recordId
        // and roomid; a missing extra leaves the field null.
        recordId = getIntent().getStringExtra("recordId");
        roomid = getIntent().getStringExtra("roomid");
        numzhang = getIntent().getStringExtra("zhang");
        GetGifRecord();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_ale_close, R.id.btn_ale_back, R.id.btn_ale_view})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            // Close and back both just finish this activity.
            case R.id.iv_ale_close:
                finish();
                break;
            case R.id.btn_ale_back:
                finish();
                break;
            case R.id.btn_ale_view://分享
                ShareLiveDialog dialog = new ShareLiveDialog(this, numzhang, recordId);
                dialog.showDialog();
                break;
        }
    }

    /**
     * Runs on the thread that calls it (here the one running initView) and sleeps that thread for
     * 1.5 seconds before sending. An interrupt only cuts the wait short and is printed. The
     * observable goes to HttpManager.subscriber with a ProgressObserver, so the result arrives in
     * onSuccess or onFailure.
     */
    public void GetGifRecord() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("roomId", roomid);
        // RequestUtil derives the final request map from the two ids, which is then serialised
        // into a UTF-8 JSON body for myLiveGiftAndInfo.
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<Gift> observable = HttpManager.get().getApiService(LiveApiService.class).myLiveGiftAndInfo(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Gift>(this) {

            @Override
            public void onSuccess(Gift gift) {
                // Any exception while reading the response or filling views, including a null
                // status or obj, is printed and swallowed. Views set before the failure keep their
                // new values. Status is compared as the string "200", and any other status leaves
                // the screen untouched.
                try {
                    if (gift.getStatus().equals("200")) {
                        // This raw value is overwritten a few lines later by the formatted
                        // duration.
                        tvAleTime.setText(gift.getObj().getInfo().getCountTime() + "");
                        tvAleHotMoney.setText(gift.getObj().getInfo().getLiveSeed());
                        tvAleAddPeople.setText(gift.getObj().getInfo().getNewFans());
                        // countTime is treated as seconds and scaled to milliseconds because
                        // getFormatHMS divides by 1000; e.g. 125 becomes 125000 and is shown as
                        // 02:05.
                        livetime = Long.parseLong(gift.getObj().getInfo().getCountTime() * 1000 + "");
                        tvAleTime.setText(getFormatHMS(livetime));//直播时长
                        tvAleWatchPeople.setText(gift.getObj().getInfo().getCountViewer() + "");
                        // Sizes 1 to 3 fill that many rank slots from list positions 0, 1 and 2. A
                        // longer list matches no branch, so the slots keep their layout state
                        // while the ranking panel is still shown.
                        if (gift.getObj().getSeedUserList() != null && gift.getObj().getSeedUserList().size() > 0) {
                            int size = gift.getObj().getSeedUserList().size();
                            if (size == 1) {
                                Gift.ObjBean.SeedUserListBean bean = gift.getObj().getSeedUserList().get(0);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean.getPhoto(), ivAleLevelOne);
                                tvAleFirstNickName.setText(bean.getNickName());
                                tvAleFirstHotMoney.setText(bean.getBasicPrice());

                                // INVISIBLE rather than GONE keeps the unused slots' space, so the
                                // filled slots stay where the layout puts them.
                                rlTopOne.setVisibility(View.VISIBLE);
                                rlTopTwo.setVisibility(View.INVISIBLE);
                                rlTopThree.setVisibility(View.INVISIBLE);
                            }
                            if (size == 2) {
                                Gift.ObjBean.SeedUserListBean bean = gift.getObj().getSeedUserList().get(0);
                                Gift.ObjBean.SeedUserListBean bean1 = gift.getObj().getSeedUserList().get(1);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean.getPhoto(), ivAleLevelOne);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean1.getPhoto(), ivAleLevelTwo);
                                tvAleFirstNickName.setText(bean.getNickName());
                                tvAleSecondNickName.setText(bean1.getNickName());
                                tvAleFirstHotMoney.setText(bean.getBasicPrice());
                                tvAleSecondHotMoney.setText(bean1.getBasicPrice());
                                rlTopOne.setVisibility(View.VISIBLE);
                                rlTopTwo.setVisibility(View.VISIBLE);
                                rlTopThree.setVisibility(View.INVISIBLE);
                            }
                            if (size == 3) {
                                Gift.ObjBean.SeedUserListBean bean = gift.getObj().getSeedUserList().get(0);
                                Gift.ObjBean.SeedUserListBean bean1 = gift.getObj().getSeedUserList().get(1);
                                Gift.ObjBean.SeedUserListBean bean2 = gift.getObj().getSeedUserList().get(2);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean.getPhoto(), ivAleLevelOne);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean1.getPhoto(), ivAleLevelTwo);
                                GlideUtil.setImgUrl(LiveEndActivity.this, bean2.getPhoto(), ivAleLevelThree);
                                tvAleFirstNickName.setText(bean.getNickName());
                                tvAleSecondNickName.setText(bean1.getNickName());
                                tvAleThirdNickName.setText(bean2.getNickName());
                                tvAleFirstHotMoney.setText(bean.getBasicPrice());
                                tvAleSecondHotMoney.setText(bean1.getBasicPrice());
                                tvAleThirdHotMoney.setText(bean2.getBasicPrice());
                                rlTopOne.setVisibility(View.VISIBLE);
                                rlTopTwo.setVisibility(View.VISIBLE);
                                rlTopThree.setVisibility(View.VISIBLE);
                            }


                            // A non-empty list hides llAleNotMoney and shows rlAleClientPic; the
                            // else branch does the reverse for a null or empty list.
                            llAleNotMoney.setVisibility(View.GONE);
                            rlAleClientPic.setVisibility(View.VISIBLE);
                        } else {
                            llAleNotMoney.setVisibility(View.VISIBLE);
                            rlAleClientPic.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures only show msg as a short toast, and the summary views keep their layout
                // defaults.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Converts milliseconds to "mm:ss", truncating partial seconds. Minutes are not wrapped into
     * hours, so 3725000 ms gives 3725 s, m = 62, s = 5 and "62:05".
     */
    public static String getFormatHMS(long time) {
        time = time / 1000;
        int s = (int) (time % 60);
        int m = (int) (time / 60);
        return String.format("%02d:%02d", m, s);
    }
}
