/*
 * Wires a back button and an apply button, then on every onResume posts the user id as a JSON body
 * to findRoomInfo. A 200 status sets GlobalAPPData.islive, starts PKLivingActivity and closes this
 * screen; any other outcome leaves it open.
 */
package com.video.whotok.live.activity;

import android.content.Intent;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.activity.VerifiedInternationActivity;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shown to users without a live room: explains how to become a host and leads to identity
 * verification. Each time it comes back to the front it asks whether the room exists now and,
 * if so, opens the host screen.
 */
public class ApplyAcivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_live;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_aal_back).setOnClickListener(v -> finish());
        // Verification starts on top of this screen without finishing it, so returning from it
        // resumes here and runs the room lookup again.
        findViewById(R.id.tv_aal_apply).setOnClickListener(v -> startActivity(new Intent(this, VerifiedInternationActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is wrapped by RequestUtil.getRequestData and turned into JSON, the same
        // request shape the other screens here use.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<RoomDetail> call = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(call, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail detail) {
                if ("200".equals(detail.getStatus())) {
                    // islive is a shared static flag, set here before the host screen starts.
                    GlobalAPPData.islive = true;
                    startActivity(new Intent(ApplyAcivity.this, PKLivingActivity.class));
                    // Finishing removes this screen from the back stack, so backing out of the
                    // host screen does not return to the apply page.
                    finish();
                }
            }

            // Failures are ignored; the user stays here and the next resume asks again.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
