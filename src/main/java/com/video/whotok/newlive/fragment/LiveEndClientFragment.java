/*
 * Shows a viewer the host's card after a live room ends: avatar, nickname, room number, a follow
 * toggle, and buttons to close or open the host's profile. initView reads the room from the
 * "infor" argument, fills the views and asks the server whether the current user follows the host.
 * That answer, and each later follow or unfollow result from FollowPresentLive, is stored in
 * isAttention. Each one then posts handler message 10, and onHandleMsg uses it to show the
 * attention button and pick its image. Close and back both call the LiveRoomOperationInterface
 * passed to setRoomFailInterface.
 */
package com.video.whotok.newlive.fragment;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentLive;
import com.video.whotok.newlive.inner.LiveRoomOperationInterface;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class LiveEndClientFragment extends BaseFragment implements FollowView {


    @BindView(R.id.iv_alec_close)
    ImageView ivAlecClose;
    @BindView(R.id.tv_alec_title)
    TextView tvAlecTitle;
    @BindView(R.id.iv_alec_head_pic)
    GifImageView ivAlecHeadPic;
    @BindView(R.id.tv_alec_nick_name)
    TextView tvAlecNickName;
    @BindView(R.id.tv_alec_id)
    TextView tvAlecId;
    @BindView(R.id.btn_alec_attention)
    Button btnAlecAttention;
    @BindView(R.id.btn_alec_back)
    Button btnAlecBack;
    @BindView(R.id.btn_alec_view)
    Button btnAlecView;
    /**
     * May stay null, in which case close and back clicks do nothing.
     */
    private LiveRoomOperationInterface liveRoomOperationInterface = null;
    private LiveRoom.ObjBean liveRoom;
    private FollowPresentLive followPresent;
    /**
     * "0" means not following and "1" means following; it stays null until the status check or a
     * follow result sets it.
     */
    private String isAttention;

    public void setRoomFailInterface(LiveRoomOperationInterface liveRoomOperationInterface) {
        this.liveRoomOperationInterface = liveRoomOperationInterface;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_live_end_client_other;
    }

    @Override
    protected void initView() {
        followPresent = new FollowPresentLive(this);
        // getArguments() must not be null here. If "infor" is absent, an empty bean is used, so
        // the views and the status request get that bean's values.
        liveRoom = (LiveRoom.ObjBean) getArguments().getSerializable("infor");
        if (liveRoom == null) {
            liveRoom = new LiveRoom.ObjBean();
        }
        // The attention button is shown only when the reply arrives through message 10, so the
        // user cannot toggle before the state is known.
        attentionHttp(liveRoom.getUserId());
        GlideUtil.setUserImgUrl(APP.getContext(), liveRoom.getPhoto(), ivAlecHeadPic);
        tvAlecNickName.setText(liveRoom.getNickName());
        // For example, room number 123 displays as "ID:123".
        tvAlecId.setText("ID:" + liveRoom.getRoomNo() + "");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_alec_close, R.id.btn_alec_back, R.id.btn_alec_view, R.id.btn_alec_attention})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alec_close:
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                break;
            case R.id.btn_alec_attention:
                // Only "0" chooses follow; "1", or any other value including null, sends an
                // unfollow request.
                if ("0".equals(isAttention)) {
                    follow();
                } else {
                    cancel();
                }
                break;
            case R.id.btn_alec_back:
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                break;
            case R.id.btn_alec_view:
                //他人
                Intent intent = new Intent(APP.getContext(), PersonalHomePageActivity.class);
                intent.putExtra("user_id", liveRoom.getUserId());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void isFocus(String msg) {

    }

    @Override
    public void insertFollow(StatusBean bean) {
        // A status of "200" counts as success; getStatus() must not be null or this line throws.
        if (bean.getStatus().equals("200")) {
            MyToast.show(APP.getContext(), APP.getContext().getString(R.string.str_gma_already_gz));
            isAttention = "1";
            // The redraw goes through the fragment's handler rather than touching the button here.
            getHandler().sendEmptyMessage(10);
        } else {
            MyToast.show(APP.getContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {
            MyToast.show(APP.getContext(), APP.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = "0";
            getHandler().sendEmptyMessage(10);
        } else {
            MyToast.show(APP.getContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void error(String errResponse) {

    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Only message 10 is handled. It makes the button visible and picks the followed or
        // unfollowed image from isAttention.
        if (msg.what == 10) {
            btnAlecAttention.setVisibility(View.VISIBLE);
            if ("1".equals(isAttention)) {
                btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
            } else {
                btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
            }
        }
    }

    /**
     * 关注
     */
    private void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", liveRoom.getUserId());
        // The map is wrapped with Constant.default_page. follow and cancel build identical maps
        // and differ only in which presenter call they make.
        map = RequestUtil.getRequestData(map, Constant.default_page);
        followPresent.insertFollow(map);
    }

    /**
     * 取消关注请求
     */
    private void cancel() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", liveRoom.getUserId());
        map = RequestUtil.getRequestData(map, Constant.default_page);
        followPresent.cancelFollow(map);
    }

    private void attentionHttp(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", userId);
        // This wrap takes no page argument, unlike the one in follow and cancel.
        Map<String, Object> data = RequestUtil.getRequestData(map);
        // The wrapped map is turned into JSON and sent as a UTF-8 JSON request body to isFocus.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .isFocus(body);

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {

                    @Override
                    public void onSuccess(String json) {
                        // An empty reply, a status other than "200" or unparsable JSON leaves
                        // isAttention unchanged and the button hidden.
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject object = new JSONObject(json);
                                String status = object.optString("status");
                                if ("200".equals(status)) {
                                    //0未关注，1已关注
                                    int attention = object.optInt("isAttention", 0);
                                    if (attention == 1) {
                                        isAttention = "1";
                                    } else {
                                        isAttention = "0";
                                    }
                                    getHandler().sendEmptyMessage(10);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                        super.onComplete();

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }


}
