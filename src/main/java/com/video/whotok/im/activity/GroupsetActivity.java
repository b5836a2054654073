/*
 * Edits whether joining a group needs a charge or a password, and the charge amount. initView
 * seeds the two flags, the amount text and the selection icons from intent extras. The image and
 * text buttons flip a flag and its icon pair. tv_set validates the fields and posts them to
 * updateNewGroup; a "200" reply returns result code 302 and closes the screen.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.util.GsonUtil;
import com.tencent.qcloud.uikit.util.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:修改群信息
 */
public class GroupsetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_qq_qiyong)
    ImageView mIvQqQiyong;
    @BindView(R.id.iv_jq_gb)
    ImageView mIvJqGb;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_ff_qiyong)
    ImageView mIvFfQiyong;
    @BindView(R.id.iv_ff_gb)
    ImageView mIvFfGb;
    @BindView(R.id.et_huodou)
    EditText mEtHuodou;

    /**
     * Read from the lowercase "groupid" extra and sent as "id".
     */
    private String groupid;
    private int isCharge;//是否开启火豆支付（ 0 关闭 1 开启）
    private int ispwd;//是否开启加群密码（ 0 关闭 1 开启）
    /**
     * Only seeds the amount field; the value sent is read back from the field.
     */
    private int money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupset;
    }

    @Override
    protected void initView() {
        groupid = getIntent().getStringExtra("groupid");
        // Missing extras default to 0, so both options start off and the amount shows "0". The
        // password field is never seeded and starts empty.
        isCharge = getIntent().getIntExtra("isCharge",0);
        money = getIntent().getIntExtra("money",0);
        ispwd = getIntent().getIntExtra("isPass",0);
        // Each icon pair shows exactly one choice selected: the "on" icon when the flag is 1,
        // otherwise the "off" icon.
        mIvFfQiyong.setImageResource(isCharge ==1 ? R.mipmap.ic_group_xuanzhong : R.mipmap.ic_group_noaml);//开启
        mIvFfGb.setImageResource(isCharge ==1 ? R.mipmap.ic_group_noaml : R.mipmap.ic_group_xuanzhong);
        mEtHuodou.setText(money+"");
        mIvJqGb.setImageResource(ispwd ==1 ? R.mipmap.ic_group_noaml : R.mipmap.ic_group_xuanzhong);
        mIvQqQiyong.setImageResource(ispwd ==1 ? R.mipmap.ic_group_xuanzhong : R.mipmap.ic_group_noaml);

    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.iv_ff_qiyong, R.id.iv_ff_gb, R.id.iv_qq_qiyong, R.id.iv_jq_gb, R.id.tv_ffqy, R.id.tv_jffgb, R.id.tv_jqqy, R.id.tv_jqgb, R.id.tv_set,R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            // An image and its label share each case, so tapping either one sets the same state.
            case R.id.iv_ff_qiyong:
            case R.id.tv_ffqy:
                isCharge = 1;
                mIvFfQiyong.setImageResource(R.mipmap.ic_group_xuanzhong);
                mIvFfGb.setImageResource(R.mipmap.ic_group_noaml);
                break;
            case R.id.iv_ff_gb:
            case R.id.tv_jffgb:
                isCharge = 0;
                mIvFfQiyong.setImageResource(R.mipmap.ic_group_noaml);
                mIvFfGb.setImageResource(R.mipmap.ic_group_xuanzhong);
                break;
            case R.id.iv_qq_qiyong:
            case R.id.tv_jqqy:
                ispwd = 1;
                mIvJqGb.setImageResource(R.mipmap.ic_group_noaml);
                mIvQqQiyong.setImageResource(R.mipmap.ic_group_xuanzhong);
                break;
            case R.id.iv_jq_gb:
            case R.id.tv_jqgb:
                ispwd = 0;
                mIvJqGb.setImageResource(R.mipmap.ic_group_xuanzhong);
                mIvQqQiyong.setImageResource(R.mipmap.ic_group_noaml);
                break;
            case R.id.tv_set:
                updateGroup();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * The password is validated before the amount, so an empty password returns before the amount
     * is checked. An option that is off sends "" or "0" in place of its value. The flags go out as
     * ints, while the password and amount go out as trimmed strings. Only the exact text "0" is
     * rejected as an amount.
     */
    private void updateGroup() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", groupid);
        param.put("userId", AccountUtils.getUerId());
        param.put("isCharge", isCharge);
        param.put("isPass", ispwd);
        if (ispwd == 1){
            String pwd = mEtPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)){
                ToastUtils.showShort(APP.getContext().getString(R.string.srjqmm_im));
                return;
            }
            param.put("password", pwd);
        }else{
            param.put("password", "");
        }
        if (isCharge == 1){
            String huodou = mEtHuodou.getText().toString().trim();
            if (TextUtils.isEmpty(huodou)){
                ToastUtils.showShort(APP.getContext().getString(R.string.qsrgs_im));
                return;
            }
            if ("0".equals(huodou)) {
                ToastUtils.showShort(APP.getContext().getString(R.string.dy_im));
                return;
            }
            param.put("chargePeas", huodou);
        }else{
            param.put("chargePeas", "0");
        }
        // Built with the qcloud RequestUtil instance and posted to Constant.baseUrl.
        String json = GsonUtil.mapToJson(new RequestUtil(mContext).getRequestData(param));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class).updateNewGroup(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String entity) {
                try {
                    JSONObject object = new JSONObject(entity);
                    // optString returns empty strings for missing keys instead of throwing, and
                    // msg is toasted for every status.
                    String status = object.optString("status");
                    ToastUtils.showErrorCode(object.optString("msg"));
                    if ("200".equals(status)){
                        Intent in = new Intent();
                        // The caller receives code 302 only on success; any other status keeps
                        // this screen open for another try.
                        setResult(302,in);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Network failures only toast; the settings stay on screen unchanged.
                ToastUtils.showShort(errorMsg);
            }
        });

    }
}
