/*
 * Loads the dependent business's introduction and fee from the data dictionary when the screen
 * opens, then lets the user tick the agreement and pay. initView sends one dictionary query and
 * fills two text views from the first returned row. onViewClicked routes every button. payOrder
 * runs only while the agreement mark is selected: it creates the order for the signed-in user and
 * hands the returned app pay request, turned back into JSON, to PayUtils. The mark's selected
 * state is the only state the clicks share.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Opening the dependent business: its introduction and fee (the dictionary's app_depend_business
 * row), the agreement mark, and the pay button, which orders the opening (userRegardOrder) and
 * hands its WeChat pay request on. The help button opens DependingDredgeActivity, as on the
 * business's other screens.
 */
public class DependingBusinessActivity extends BaseActivity {
    TextView tvAdbIntroduction;
    TextView tvAdbKaiTongMoeny;
    ImageView ivAdbChooseImg;
    TextView tvAdbXieYi;
    TextView tvAdbNowPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depending_business;
    }

    @Override
    protected void initView() {
        // The dictionary type chooses which entry set is asked for; RequestUtil wraps the map
        // before it is sent as JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_depend_business");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryDataDictionary(body),
                new SimpleObserver<DataDictionaryResult>() {
                    @Override
                    public void onSuccess(DataDictionaryResult result) {
                        // Text is set only when state is "200" and at least one row came back;
                        // otherwise the layout's own text stays, with no message. Only row 0 is
                        // read, so any extra rows are ignored.
                        if ("200".equals(result.getState()) && result.getSysDict() != null && result.getSysDict().size() > 0) {
                            tvAdbIntroduction.setText(result.getSysDict().get(0).getLabel());
                            tvAdbKaiTongMoeny.setText(result.getSysDict().get(0).getValue());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed query shows its message and leaves both text views unchanged.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adb_back:
                finish();
                break;
            case R.id.iv_adb_chooseImg:
                // The image's selected state serves as the agreement checkbox, and the pay button
                // reads it back.
                ivAdbChooseImg.setSelected(!ivAdbChooseImg.isSelected());
                break;
            case R.id.tv_adb_xieYi:
                Intent intent = new Intent(this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.OPEN_SHISHANG_SHENGJI);
                startActivity(intent);
                break;
            case R.id.tv_adb_helpKt:
                startActivity(new Intent(this, DependingDredgeActivity.class));
                break;
            case R.id.tv_adb_nowPay:
                // Payment goes ahead only while the mark is selected; tapping pay on a fresh
                // screen shows the read-agreement toast and sends nothing.
                if (ivAdbChooseImg.isSelected()) {
                    payOrder();
                } else {
                    ToastUtils.showShort(getString(R.string.str_read_agreement));
                }
                break;
            default:
                break;
        }
    }

    private void payOrder() {
        Map<String, Object> map = new HashMap<>();
        // The amount is not sent; the order request carries only the user id.
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).userRegardOrder(body),
                new SimpleObserver<WxPaybean>() {
                    @Override
                    public void onSuccess(WxPaybean bean) {
                        // On status "200" the pay request object is serialised back to JSON and
                        // passed on with the type code "01"; any other status only shows the
                        // pay-failed toast.
                        if ("200".equals(bean.getStatus())) {
                            PayUtils.payUtil(DependingBusinessActivity.this, new Gson().toJson(bean.getData().getAppPayRequest()), "01");
                        } else {
                            ToastUtils.showShort(getString(R.string.str_pay_fail));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed order request shows the order-failed text, not the server's
                        // message.
                        ToastUtils.showShort(getString(R.string.str_pay_order_fail));
                    }
                });
    }
}
