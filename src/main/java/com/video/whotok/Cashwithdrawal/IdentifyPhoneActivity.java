/*
 * Lets the user confirm a phone number with an SMS code so that a bank card can be bound, using
 * the card number, ID number and name passed in as intent extras. Tapping the code button checks
 * the phone number and starts a behavior verification through BehaviorVerificationUtils2. On
 * success, that verification's listener stores a ref and starts a countdown on the button. Tapping
 * next checks the phone and code, then posts every field plus the stored ref as JSON to the
 * addBankCard endpoint, and closes the screen when the status is "200". The ref is written only by
 * the listener, so it is still null in the request if no code was requested first.
 */
package com.video.whotok.Cashwithdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.BehaviorVerificationUtils2;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TimeCountUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentifyPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.edit_phone)
    EditText etPhone;
    @BindView(R.id.edit_code)
    EditText etCode;
    /**
     * Read once in initView and never changed; each is passed both to the verification call and to
     * the bind-card request.
     */
    private String cardNo, idNum, name;
    /**
     * phone and code are read again from the inputs on every tap; ref is assigned only when the
     * verification listener reports status "200".
     */
    private String phone, code, ref;
    private BehaviorVerificationUtils2 bvUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_phone;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing extra, and that null is carried into both the
        // verification call and the request map.
        cardNo = getIntent().getStringExtra("cardNo");
        idNum = getIntent().getStringExtra("idNum");
        name = getIntent().getStringExtra("name");

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.ayd_sjyz));
        // The next label is shown in its selected state from the start, whatever the inputs hold.
        tv_next.setSelected(true);

        // The listener must be registered here, before any tap on the code button, so that bvUtils
        // is not null when customVerity runs.
        initVer();
    }

    /**
     * Creates the verifier and handles its result. "200" means a code was sent, "300" shows the
     * server message, and any other status is ignored without feedback.
     */
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils2(mActivity);
        bvUtils.setVerificationListener(bean -> {
            switch (bean.getStatus()) {
                case "200":
                    MyToast.show(this, APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                    ref = bean.getRef();
                    // 60 * 1000L is 60000 ms with a 1000 ms tick, so the button counts down 60
                    // steps before showing the get-again text.
                    TimeCountUtil.countDownThree(this, btn_code, 60 * 1000L, 1000L,
                            APP.getContext().getString(R.string.str_bpa_again_get_code));
                    break;
                case "300":
                    ToastUtils.showShort(bean.getMsg());
                    break;
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * All three clickable views route here through the generated binding, which debounces each
     * click.
     */
    @OnClick({R.id.tv_next, R.id.iv_left, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_next:
                checkLoginData();
                break;
            case R.id.btn_code:
                phone = etPhone.getText().toString();
                code = etCode.getText().toString();
                // Checks emptiness first and then format; the first failing check shows its toast
                // and stops before any verification starts.
                if (StringUtils.isEmpty(phone)) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                } else if (!RegexUtils.isMobileExact(phone)) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_bpa_input_right_tel));
                    return;
                }
                // The card details go together with the phone number, so the code request is tied
                // to this card and holder.
                bvUtils.customVerity(phone, cardNo, idNum, name);
                break;
        }
    }

    /**
     * Checks in a fixed order: empty phone, then phone format, then empty code. Only when all
     * three pass is addBankCard called.
     */
    private void checkLoginData() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        if (phone.isEmpty()) {
            MyToast.show(this, APP.getContext().getString(R.string.str_bpa_tel_not_empty));
            return;
        } else if (!RegexUtils.isMobileExact(phone)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_bpa_input_right_tel));
            return;
        } else if (StringUtils.isEmpty(code)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_spa_input_code));
            return;
        }
        addBankCard();
    }

    /**
     * Builds the flat field map, wraps it through RequestUtil with Constant.defPage, and sends it
     * as a UTF-8 JSON body. ProgressObserver ties the request to this activity.
     */
    private void addBankCard() {
        Map<String, Object> childMap = new HashMap<>();
        childMap.put("userId", AccountUtils.getUerId());
        childMap.put("real_name", name);
        childMap.put("mobile", phone);
        childMap.put("id_card", idNum);
        childMap.put("card_no", cardNo);
        childMap.put("captcha", code);
        // ref links this submission to the earlier verification; it is null if the code button
        // never succeeded.
        childMap.put("ref", ref);

        Map<String, Object> parentMap = RequestUtil.getRequestData(childMap, Constant.defPage);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(parentMap));
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).addBankCard(body);
        HttpManager.get().subscriber(o, new ProgressObserver<String>(IdentifyPhoneActivity.this) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // Every status shows msg, but only "200" also closes the screen.
                    switch (status) {
                        case "200":
                            IdentifyPhoneActivity.this.finish();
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
            public void onFailure(int code, String msg) {
                MyToast.show(IdentifyPhoneActivity.this, msg);
            }
        });
    }
}
