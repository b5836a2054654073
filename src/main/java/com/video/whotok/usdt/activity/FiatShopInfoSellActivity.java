/*
 * Shows one sell offer received in the launching Intent under "dealData". The user types either a
 * coin amount or a fiat total, and the other field is kept in step through the unit price. When
 * the user taps sell, the server is first asked whether a payment method is set; only then is
 * input validated and the offer forwarded to FiatConfirmOrderActivity as "orderData". initView
 * derives danJia, minPrice, maxPrice and maxNum from the offer, and initListener builds its input
 * filters from whatever values those fields hold when it runs. An event-bus message
 * "finish_buy_or_seller" closes the screen.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.FiatDealBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.usdt.util.DealInputMoneyFilter;
import com.video.whotok.usdt.util.DealInputNumFilter;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FiatShopInfoSellActivity extends BaseActivity {

    @BindView(R.id.tv_ausI_price)
    TextView tvAusIPrice;
    @BindView(R.id.tv_ausI_num)
    TextView tvAusINum;
    @BindView(R.id.tv_ausI_sellerNo)
    TextView tvAusISellerNo;
    @BindView(R.id.tv_ausI_remand)
    TextView tvAusIRemand;
    @BindView(R.id.tv_ausI_jeXz)
    TextView tvAusIJeXz;
    @BindView(R.id.et_ausI_inputNum)
    EditText etAusIInputNum;
    @BindView(R.id.et_ausI_totalMoney)
    EditText etAusITotalMoney;
    @BindView(R.id.et_ausI_psd)
    EditText etAusIPsd;

    /**
     * Offer shown on this screen; on a valid sell it is filled with the order fields and passed on
     * to the confirm screen.
     */
    private FiatDealBean.ObjBean dataObj;
    /**
     * danJia is the unit price, maxNum the largest coin amount, and minPrice/maxPrice the fiat
     * limits; each stays 0 unless initView reaches its assignment.
     */
    private double danJia, maxNum, maxPrice, minPrice;
    /**
     * Each watcher removes and re-adds the other, so both must be held in fields.
     */
    private TextWatcher numWatcher, moneyWatcher;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_sell_info;
    }

    @Override
    protected void initView() {

        try {
            // Any exception in this block is only printed, so views and limits set after the
            // failing step keep their defaults.
            dataObj = (FiatDealBean.ObjBean) getIntent().getSerializableExtra("dealData");
            if (dataObj != null) {
                if (LKAppUtil.getInstance().isNumeric(dataObj.getPrice())) {
                    // The price label shows two decimals (e.g. 6.5 becomes "6.50"), while danJia
                    // keeps full precision for the calculations.
                    DecimalFormat df2 = new DecimalFormat("##0.00");
                    String newDPrice = df2.format(Double.parseDouble(dataObj.getPrice()));
                    danJia = Double.parseDouble(dataObj.getPrice());
                    tvAusIPrice.setText(APP.getContext().getString(R.string.str_all_money) + " " + newDPrice);
                }

                // The limits are computed only when the stock parses as a number; otherwise they
                // stay as they were and the raw stock text is shown.
                if (LKAppUtil.getInstance().isNumeric(dataObj.getShopStock())) {
                    if (LKAppUtil.getInstance().isNumeric(dataObj.getMinMoney())) {
                        minPrice = Double.parseDouble(dataObj.getMinMoney());
                    } else {
                        // Without a numeric minimum, the lowest allowed total is the price of one
                        // coin.
                        minPrice = danJia;
                    }

                    if (LKAppUtil.getInstance().isNumeric(dataObj.getMaxMoney())) {
                        maxPrice = Double.parseDouble(dataObj.getMaxMoney());
                        // The coin limit is derived from the money limit and is not rounded, e.g.
                        // 1000 / 6.5 = 153.846….
                        maxNum = maxPrice / danJia;
                    } else {
                        maxNum = Double.parseDouble(dataObj.getShopStock());
                        // Without a numeric maximum, the limit is the whole stock at the unit
                        // price, e.g. 20 coins × 6.5 = 130.
                        maxPrice = maxNum * danJia;
                    }

                    // The stock is cut to 8 decimals, then printed with a US decimal point so it
                    // parses back, then reprinted without trailing zeros: 12.3456789012 →
                    // 12.34567890 → "12.3456789".
                    Double stock = BigDecimal.valueOf(Double.parseDouble(dataObj.getShopStock())).setScale(8, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat dfNum = new DecimalFormat("##0.00000000#", new DecimalFormatSymbols(Locale.US));
                    String newDMoney = dfNum.format(stock);
                    double dMoney = Double.parseDouble(newDMoney);
                    DecimalFormat df = new DecimalFormat("##########.########");
                    String newMoney = df.format(dMoney);
                    tvAusINum.setText(newMoney);
                } else {
                    tvAusINum.setText(dataObj.getShopStock());
                }
                // The range label checks only for empty text, not for numeric text, so a
                // non-numeric minimum is shown as is while minPrice falls back to danJia.
                String minMon = TextUtils.isEmpty(dataObj.getMinMoney()) ? String.valueOf(danJia) : dataObj.getMinMoney();
                String maxMon = "";
                if (TextUtils.isEmpty(dataObj.getMaxMoney())) {
                    // A computed maximum is truncated, not rounded, to two decimals: 1234.567 is
                    // shown as "1234.56".
                    Double maxMon2 = BigDecimal.valueOf(maxPrice).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat maxFormat = new DecimalFormat("##0.00#");
                    maxMon = maxFormat.format(maxMon2);
                } else {
                    maxMon = dataObj.getMaxMoney();
                }
                tvAusIJeXz.setText(minMon + " - " + maxMon);
                tvAusISellerNo.setText(dataObj.getUserNo());
                tvAusIRemand.setText(dataObj.getShopExplain());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initListener() {
        // Both filters take the limits computed in initView, so changing that order changes what
        // input the fields accept.
        InputFilter[] filter1 = {new DealInputNumFilter(maxNum, 0.00)};
        etAusIInputNum.setFilters(filter1);
        InputFilter[] filter2 = {new DealInputMoneyFilter(maxPrice, 0.00)};
        etAusITotalMoney.setFilters(filter2);
        numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The money watcher is detached while the total is written; otherwise that write
                // would rewrite the count field and the two watchers would keep triggering each
                // other.
                etAusITotalMoney.removeTextChangedListener(moneyWatcher);
                String numText = editable.toString();
                if (TextUtils.isEmpty(numText)) {
                    etAusITotalMoney.setText("");
                } else {
                    // Total is count × price to two decimals, e.g. "2" at 6.5 gives "13.00".
                    double total = Double.parseDouble(numText) * danJia;
                    DecimalFormat df2 = new DecimalFormat("##0.00");
                    String newDPrice = df2.format(total);
                    etAusITotalMoney.setText(newDPrice);
                }
                etAusITotalMoney.addTextChangedListener(moneyWatcher);
            }
        };
        moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This mirrors the count watcher: the count watcher is detached so writing the
                // count does not recompute the total.
                etAusIInputNum.removeTextChangedListener(numWatcher);

                String leiJYbb = editable.toString();
                if (TextUtils.isEmpty(leiJYbb)) {
                    etAusIInputNum.setText("");
                } else {
                    // The partial entry "0." maps straight to a count of "0" without dividing.
                    if ("0.".equals(leiJYbb)) {
                        etAusIInputNum.setText("0");
                    } else {
                        // Count is total ÷ price cut to 8 decimals, with trailing zeros then
                        // dropped: "13.00" at 6.5 gives "2".
                        Double num = BigDecimal.valueOf(Double.parseDouble(leiJYbb) / danJia).setScale(8, BigDecimal.ROUND_DOWN).doubleValue();
                        DecimalFormat Nnumum = new DecimalFormat("##0.00000000#", new DecimalFormatSymbols(Locale.US));
                        String newdum = Nnumum.format(num);
                        double newNum = Double.parseDouble(newdum);
                        DecimalFormat newonum = new DecimalFormat("##########.########");
                        String orimNUm = newonum.format(newNum);
                        etAusIInputNum.setText(orimNUm);
                    }
                }

                etAusIInputNum.addTextChangedListener(numWatcher);
            }
        };

        // The watchers are attached only after both exist, because each one refers to the other.
        etAusIInputNum.addTextChangedListener(numWatcher);
        etAusITotalMoney.addTextChangedListener(moneyWatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press outside both amount fields the keyboard is closed, and the event still goes
        // through normal dispatch; every other action goes straight to the window and then to
        // onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            if (!LKAppUtil.getInstance().isTouchPointInView(etAusIInputNum, x, y) && !LKAppUtil.getInstance().isTouchPointInView(etAusITotalMoney, x, y)) {
                LKAppUtil.getInstance().closeInput(FiatShopInfoSellActivity.this, etAusIInputNum);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了  
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @OnClick({R.id.iv_ausI_back, R.id.tv_ausI_nowSell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ausI_back:
                finish();
                break;
            case R.id.tv_ausI_nowSell:
                checkUserSetSKInfo();
                break;
        }
    }

    /**
     * 检查是否设置了收款方式
     */
    private void checkUserSetSKInfo() {
        // The request carries only the user id, passes through RequestUtil.getRequestData, whose
        // result replaces the map, and is sent as a JSON body.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(UsdtServiceApi.class)
                .isHaveCommon(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Status is compared as the string "200". If "isHave" is "1", the input is
                    // validated; if not, the payment-method screen opens instead. A missing "obj"
                    // makes the next line throw, which the catch below only prints.
                    if (jsonObject.optString("status").equals("200")) {
                        JSONObject object = jsonObject.optJSONObject("obj");
                        if ("1".equals(object.optString("isHave"))) {
                            String dNum = etAusIInputNum.getText().toString().trim();
                            String tMoney = etAusITotalMoney.getText().toString().trim();
                            if (TextUtils.isEmpty(dNum) || TextUtils.isEmpty(tMoney)) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_ifh_buy_num));
                                return;
                            }

                            double totalNum = Double.parseDouble(dNum);
                            // Values below 1e-9 count as zero, so an amount of 0 or 0.000 is
                            // rejected.
                            if (totalNum < 1.0E-9d) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_no_input_zero));
                                return;
                            }

                            double totalPrice = Double.parseDouble(tMoney);
                            if (totalPrice < 1.0E-9d) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_no_input_price));
                                return;
                            }

                            String psd = etAusIPsd.getText().toString().trim();
                            if (TextUtils.isEmpty(psd)) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.error7009));
                                return;
                            }
                            // The password must be at least 8 characters after trimming.
                            if (psd.length() < 8) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_psd_eight));
                                return;
                            }

                            // Both bounds are inclusive: with limits 100 and 1000, totals of 100
                            // and 1000 are both accepted.
                            if (minPrice <= totalPrice && totalPrice <= maxPrice) {
                                dataObj.setNum(dNum);
                                dataObj.setPayType("0");
                                dataObj.setType("1");
                                dataObj.setTotalPrice(tMoney);
                                dataObj.setCipher(psd);
                                Intent intent = new Intent();
                                intent.setClass(FiatShopInfoSellActivity.this, FiatConfirmOrderActivity.class);
                                // The same offer object, now with count, total, password and the
                                // fixed payType and type values, is handed to the confirm screen.
                                intent.putExtra("orderData", dataObj);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_dust_no_xefw));
                            }
                        } else {
                            startActivity(new Intent(mActivity, CommentUserInfoActivity.class));
                        }
                    } else {
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Delivered on the main thread, so calling finish here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("finish_buy_or_seller".equals(message)) {
            finish();
        }
    }
}
