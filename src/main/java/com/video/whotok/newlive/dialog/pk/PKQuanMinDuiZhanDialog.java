/*
 * Offers random PK matching in a bottom-sheet dialog whose single button switches between start
 * and cancel, based on the SUI_JI_STATE preference read on each show. A tap compares the button's
 * label with the two resource strings to choose the request. The start request reports a found
 * opponent, or a pending match, through operationType with code 10 and updates the flag. The
 * cancel request reports code 13 and clears the flag. The flag is shared through preferences, so
 * the next showDialog reflects the outcome of the last request.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.newlive.inner.PkOperationInterface;
import com.video.whotok.newlive.inner.PreKey;
import com.video.whotok.newlive.module.PkRequestParamObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 提示对战弹窗
 */
public class PKQuanMinDuiZhanDialog {
    private Dialog dialog;
    private Activity activity;
    @BindView(R.id.civ_dlpQ_mySelfHead)
    CircleImageView civDlpQMySelfHead;
    @BindView(R.id.tv_dlpQ_ruleDesc)
    TextView tvDlpQRuleDesc;
    @BindView(R.id.tv_dlpQ_startPk)
    TextView tvDlpQStartPk;
    /**
     * Receives operationType callbacks with first argument 0 and code 10 after a start-match
     * reply, or code 13 after a successful cancel.
     */
    private PkOperationInterface pkOperationInterface;
    /**
     * Supplies roomNo, liveRecId and userId for both match requests; when it is null, a tap only
     * dismisses the dialog.
     */
    private PkRequestParamObj pkRequestParamObj;

    public PKQuanMinDuiZhanDialog(Activity activity, PkOperationInterface pkOperationInterface, PkRequestParamObj pkRequestParamObj) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        this.pkRequestParamObj = pkRequestParamObj;
        initDialog();
    }

    /**
     * Reuses the Dialog object, but inflates and binds a new layout on each call and loads the
     * local user's avatar into it.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_qmdz, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        GlideUtil.setUserImgUrl(activity, AccountUtils.getUserPhoto1(), civDlpQMySelfHead);
        // setContentView has attached the view, so its params exist; the sheet is made screen-wide
        // and 320 dp tall.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(320.0F);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        if (dialog != null) {
            // The flag is true while a start request is waiting for an opponent and defaults to
            // false, so a first show offers start; labels are set before show so each display
            // matches the current flag.
            boolean stateSuiJi = LKPrefUtil.getBoolean(PreKey.SUI_JI_STATE, false);
            if (stateSuiJi) {
                tvDlpQRuleDesc.setText(APP.getContext().getString(R.string.str_liv_pk_rule_pping));
                tvDlpQStartPk.setText(APP.getContext().getString(R.string.str_liv_pk_cancel_apply));
            } else {
                tvDlpQRuleDesc.setText(APP.getContext().getString(R.string.str_liv_pk_rule_desc));
                tvDlpQStartPk.setText(APP.getContext().getString(R.string.str_liv_pk_start_pk));
            }
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.tv_dlpQ_startPk})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.tv_dlpQ_startPk) {
            //点击开始pk
            String buttonStr = tvDlpQStartPk.getText().toString().trim();
            if (!TextUtils.isEmpty(buttonStr) && buttonStr.equals(APP.getContext().getString(R.string.str_liv_pk_start_pk))) {
                // Start sends the request and then dismisses; the reply arrives later through the
                // observer.
                if (pkRequestParamObj != null) {
                    startSuiJiStartPk(pkRequestParamObj.getRoomNo(), pkRequestParamObj.getLiveRecId(), pkRequestParamObj.getUserId());
                }
                dismissDialog();
            } else if (!TextUtils.isEmpty(buttonStr) && buttonStr.equals(APP.getContext().getString(R.string.str_liv_pk_cancel_apply))) {
                // Cancel dismisses first, then asks the server to stop matching.
                dismissDialog();
                if (pkRequestParamObj != null) {
                    cancelSuiJiStartPk(pkRequestParamObj.getRoomNo(), pkRequestParamObj.getLiveRecId(), pkRequestParamObj.getUserId());
                }
            }
        }
    }

    /**
     * @description: 执行随机匹配
     */
    private void startSuiJiStartPk(String roomNo, String liveRecId, String userId) {
        // The three identifiers are wrapped by RequestUtil.getRequestData and sent as a UTF-8 JSON
        // body to livePKmatch at Constant.LiveUserListUrl.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("roomNo", roomNo);
        stringObjectMap.put("liveRecId", liveRecId);
        stringObjectMap.put("userId", userId);
        Map<String, Object> params = RequestUtil.getRequestData(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class)
                .livePKmatch(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status", "");
                    // Status is compared as a string, so only "200" counts as success; any other
                    // status shows the server's msg.
                    if ("200".equals(status)) {
                        JSONObject jsonobj = jsonObject.optJSONObject("obj");
                        // An obj in the reply means an opponent was found.
                        if (jsonobj != null) {
                            String userId = jsonobj.optString("userId", "");
                            String roomId = jsonobj.optString("roomNo", "");
                            String photo = jsonobj.optString("photo", "");
                            String liveRecId = jsonobj.optString("liveRecId", "");
                            // If userId or roomNo is empty, nothing is reported and the flag keeps
                            // its previous value.
                            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(roomId)) {
                                AnchorInfo anchorInfo = new AnchorInfo();
                                anchorInfo.userID = userId;
                                anchorInfo.roomNo = roomId;
                                anchorInfo.userAvatar = photo;
                                anchorInfo.liveRecId = liveRecId;
                                // Code 10 with an AnchorInfo reports the matched opponent, and the
                                // flag is cleared because matching is over.
                                pkOperationInterface.operationType(0, 10, anchorInfo);
                                LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE, false);
                            }
                        } else {
                            // A missing obj means the server is still matching, so code 10 is
                            // reported with null and the flag is set; the next showDialog then
                            // offers cancel.
                            pkOperationInterface.operationType(0, 10, null);
                            LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE, true);
                        }
                    } else {
                        ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, leaving the flag as it was.
            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * @description: 取消随机匹配
     */
    private void cancelSuiJiStartPk(String roomNo, String liveRecId, String userId) {
        // Builds the same request body as startSuiJiStartPk but calls cancelMacth.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("roomNo", roomNo);
        stringObjectMap.put("liveRecId", liveRecId);
        stringObjectMap.put("userId", userId);
        Map<String, Object> params = RequestUtil.getRequestData(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class)
                .cancelMacth(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Without a fallback, optString yields an empty string when status is missing,
                    // which fails the check below.
                    String status = jsonObject.optString("status");
                    if ("200".equals(status)) {
                        // Code 13 reports the cancel and clears the flag; a non-200 reply is
                        // ignored and the flag stays set.
                        pkOperationInterface.operationType(0, 13, null);
                        LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });

    }
}
