/*
 * Runs a payout form: it loads a balance and rates from the server, previews the charge and the
 * USDT result as an amount is typed, validates the form and posts it through doTx. getTxData,
 * called from initView, and a successful tXOut both fill the shared fields yeNum, rateStr and
 * sxfhl and their text views. The text watcher reads sxfhl and rateStr, and the tv_tx click reads
 * yeNum, so the previews and checks depend on the first load having finished. Submitting goes
 * ahead only when the intent extra isCharge is "1".
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.video.whotok.mine.model.NewTxBean;
import com.video.whotok.mine.model.TxDataBean;
import com.video.whotok.mine.util.TxMoneyFilter;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineWithdrawalActivity extends BaseActivity {

    @BindView(R.id.tv_sxf)
    TextView tv_sxf;
    @BindView(R.id.tv_sshl)
    TextView tv_sshl;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.ed_num)
    EditText ed_num;
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.tv_sjdz)
    TextView tv_sjdz;
    /**
     * Balance text from the server; stays empty until getTxData or tXOut succeeds, and onClick
     * reports that case with an error code.
     */
    private String yeNum = "";
    /**
     * The server's poundage value; the preview uses it as the multiplier only when isNumeric
     * accepts it, and otherwise uses 0.05.
     */
    private String sxfhl;
    /**
     * Copied from the intent; only the exact string "1" lets the tv_tx click continue.
     */
    private String isCharge;
    /**
     * Divisor for the USDT preview; null until the server answers.
     */
    private String rateStr;

    @Override
    protected void initView() {
        isCharge = getIntent().getStringExtra("isCharge");
        getTxData();
    }

    @Override
    protected void initListener() {
        // Runs every edit of the amount field through TxMoneyFilter, built with the values
        // 1000000.0 and 0.00.
        InputFilter[] filters = {new TxMoneyFilter(1000000.0, 0.00)};
        ed_num.setFilters(filters);

        ed_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String money = s.toString().trim();
                    // An empty field resets the preview instead of parsing an empty string.
                    if (TextUtils.isEmpty(money)) {
                        tv_sxf.setText("¥0.00");
                        tv_sjdz.setText("");
                    } else {
                        // Default multiplier, kept when sxfhl is missing or not numeric.
                        double sxfR = 0.05;
                        if (LKAppUtil.getInstance().isNumeric(sxfhl)) {
                            sxfR = Double.parseDouble(sxfhl);
                        }
                        double sxf = Double.parseDouble(money) * sxfR;
                        // Rounds to two decimals: 123.45 at 0.05 gives 6.1725, which becomes 6.17;
                        // 200 gives 10.0, shown as "¥10.0" because String.valueOf drops the
                        // trailing zero.
                        sxf = Math.round(sxf * 100) / 100.0;
                        tv_sxf.setText("¥" + String.valueOf(sxf));

                        // Payout is the amount minus the fee, divided by rateStr; a null rateStr
                        // throws NullPointerException, which is caught below together with
                        // NumberFormatException.
                        double usdt = (Double.parseDouble(money) - Double.parseDouble(money) * sxfR) / Double.parseDouble(rateStr);
                        // Eight decimals: with amount 200, multiplier 0.05 and rateStr "7", (200 -
                        // 10) / 7 = 27.142857..., which is shown as "27.14285714  USDT".
                        DecimalFormat df = new DecimalFormat("0.00000000");//格式化小数
                        String s2 = df.format(usdt);//返回的是String类型的
                        tv_sjdz.setText(s2 + "  USDT");

                    }
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_tx, R.id.tv_txjl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_txjl://提现记录
                startActivity(new Intent(mActivity, TxjlActivity.class));
                break;
            case R.id.tv_tx:

                // The checks run in order, and the first one that fails shows its message and
                // stops: the isCharge flag, an empty amount, an amount under 100, a missing
                // balance, an amount above the balance, and then an empty password.
                if (!"1".equals(isCharge)){
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_qxktkoldr));
                    break;
                }
                if (TextUtils.isEmpty(ed_num.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_input_txje));
                } else if (Double.parseDouble(ed_num.getText().toString().trim()) < 100.0) {
                    // For example, "99.99" stops here and "100" passes.
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_mindrawchsh));
                } else if (TextUtils.isEmpty(yeNum)) {
                    // Reached while yeNum is still empty, that is, before any balance has loaded.
                    ToastUtils.showErrorCode("5065");
                } else if (Double.parseDouble(ed_num.getText().toString().trim()) > Double.parseDouble(yeNum)) {
                    // Compares numerically: with yeNum "150", an amount of "150" passes and
                    // "150.01" stops here.
                    ToastUtils.showErrorCode("3053");
                } else {
                    if (LKAppUtil.getInstance().isNumeric(ed_num.getText().toString().trim())) {
                        if (Double.parseDouble(ed_num.getText().toString().trim()) > Double.parseDouble(yeNum)) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.ayd_qsrzqje));
                            return;
                        }
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.ayd_qsrzqje));
                    }
                    // An empty password stops the click before any request is made.
                    if (TextUtils.isEmpty(ed_password.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_dhd_input_er_psd));
                        return;
                    }
                    tXOut();
                }
                break;
        }
    }

    private void tXOut() {
        // The request carries the user id, the trimmed amount and the password under the key
        // "cipher". RequestUtil.getRequestData wraps them, and the result is sent as JSON to
        // Constant.baseUrlF.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("money", ed_num.getText().toString().trim());
        map.put("cipher", ed_password.getText().toString().trim());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<NewTxBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).doTx(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<NewTxBean>(this) {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(NewTxBean data) {
                try {
                    // The server's message is shown whether or not the status is "200".
                    ToastUtils.showErrorCode(data.getMsg());
                    // A "200" response carries the new balance and rates, so the shared fields are
                    // refreshed and every input and preview is cleared for the next request.
                    if (data.getStatus().equals("200")) {
                        yeNum = data.getObj().getResultMoney();
                        rateStr = data.getObj().getRateStr();
                        tv_ye.setText(data.getObj().getResultMoney());
                        sxfhl = data.getObj().getPoundage();
                        tv_sshl.setText(data.getObj().getRate());
                        ed_num.setText("");
                        tv_sxf.setText("");
                        tv_sjdz.setText("");
                        ed_password.setText("");
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the response, such as from a missing obj,
                    // is only printed and never reaches the screen.
                    e.printStackTrace();
                }
            }
        });
    }


    private void getTxData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<TxDataBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getTxData(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<TxDataBean>(this) {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(TxDataBean data) {
                try {
                    // A non-"200" status leaves yeNum empty, so later submits stop at the
                    // missing-balance check.
                    if (data.getStatus().equals("200")) {
                        yeNum = data.getObj().getResultMoney();
                        rateStr = data.getObj().getRateStr();
                        tv_ye.setText(data.getObj().getResultMoney());
                        sxfhl = data.getObj().getPoundage();
                        tv_sshl.setText(data.getObj().getRate());
                    } else {
                        ToastUtils.showErrorCode(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_withdrawal;
    }

}
