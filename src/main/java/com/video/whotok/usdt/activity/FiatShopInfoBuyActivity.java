/*
 * Shows one seller's offer, received in the "dealData" extra, with its unit price, stock, amount
 * limits, seller number and note. The user enters either a quantity or a total amount, and the
 * other field is kept in step. initView parses the offer into danJia, minPrice, maxPrice and
 * maxNum, and initListener then uses them to cap input and to convert between the two fields.
 * Pressing buy checks both values, writes the order fields onto the same offer object and passes
 * it to the confirm-order screen under "orderData". A "finish_buy_or_seller" string event closes
 * the screen.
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

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.FiatDealBean;
import com.video.whotok.usdt.util.DealInputMoneyFilter;
import com.video.whotok.usdt.util.DealInputNumFilter;
import com.video.whotok.util.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiatShopInfoBuyActivity extends BaseActivity {

    @BindView(R.id.et_aubI_inputNum)
    EditText etAubIInputNum;
    @BindView(R.id.et_aubI_totalMoney)
    EditText etAubITotalMoney;
    /**
     * maxNum is the largest quantity and maxPrice the largest total. Both stay 0 unless the stock
     * text is numeric.
     */
    private double maxNum;
    private double maxPrice;
    private TextWatcher moneyWatcher;
    private TextWatcher numWatcher;

    @BindView(R.id.tv_aubI_jeXz)
    TextView tvAubIJeXz;

    @BindView(R.id.tv_aubI_num)
    TextView tvAubINum;

    @BindView(R.id.tv_aubI_price)
    TextView tvAubIPrice;

    @BindView(R.id.tv_aubI_remand)
    TextView tvAubIRemand;

    @BindView(R.id.tv_aubI_sellerNo)
    TextView tvAubISellerNo;
    /**
     * danJia is the unit price and stays 0 when the price text is not numeric. minPrice is the
     * smallest total allowed.
     */
    private double danJia = 0.0d;
    private double minPrice = 0.0d;
    private FiatDealBean.ObjBean dataObj = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_buy_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window, so it has to follow super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        try {
            this.dataObj = (FiatDealBean.ObjBean) getIntent().getSerializableExtra("dealData");
            if (this.dataObj != null) {
                if (LKAppUtil.getInstance().isNumeric(this.dataObj.getPrice())) {
                    // Only the label is rounded to two decimals, so "6.5" shows as "6.50". danJia
                    // keeps the full parsed value.
                    String priceText = new DecimalFormat("##0.00").format(Double.parseDouble(this.dataObj.getPrice()));
                    this.danJia = Double.parseDouble(this.dataObj.getPrice());
                    this.tvAubIPrice.setText(APP.getContext().getString(R.string.str_all_money) + " " + priceText);
                }
                if (LKAppUtil.getInstance().isNumeric(this.dataObj.getShopStock())) {
                    // Limits are worked out only when the stock is numeric. Without a numeric
                    // minMoney, the smallest total is the price of one unit.
                    if (LKAppUtil.getInstance().isNumeric(this.dataObj.getMinMoney())) {
                        this.minPrice = Double.parseDouble(this.dataObj.getMinMoney());
                    } else {
                        this.minPrice = this.danJia;
                    }
                    if (LKAppUtil.getInstance().isNumeric(this.dataObj.getMaxMoney())) {
                        this.maxPrice = Double.parseDouble(this.dataObj.getMaxMoney());
                        // With a maxMoney the quantity cap follows from the price: maxMoney 1000
                        // at 6.5 gives maxNum of about 153.846. Otherwise the cap is the whole
                        // stock, and maxPrice is the stock times the price.
                        this.maxNum = this.maxPrice / this.danJia;
                    } else {
                        this.maxNum = Double.parseDouble(this.dataObj.getShopStock());
                        this.maxPrice = this.maxNum * this.danJia;
                    }
                    // The stock is cut, not rounded, to eight decimals and formatted with US
                    // symbols so that the '.' parses back. The second pattern then drops trailing
                    // zeros: 12.3456789012 becomes "12.34567890" and then "12.3456789".
                    String fullStock = new DecimalFormat("##0.00000000#", new DecimalFormatSymbols(Locale.US)).format(BigDecimal.valueOf(Double.parseDouble(this.dataObj.getShopStock())).setScale(8, BigDecimal.ROUND_DOWN).doubleValue());
                    String stockText = new DecimalFormat("##########.########").format(Double.parseDouble(fullStock));
                    this.tvAubINum.setText(stockText);
                } else {
                    this.tvAubINum.setText(this.dataObj.getShopStock());
                }
                try {
                    // The limits show as "min - max" with two decimals, such as "100.00 -
                    // 5000.00". If either one is not numeric, both raw strings are shown instead.
                    if (LKAppUtil.getInstance().isNumeric(this.dataObj.getMinMoney()) && LKAppUtil.getInstance().isNumeric(this.dataObj.getMaxMoney())) {
                        String minText = new DecimalFormat("##0.00").format(Double.parseDouble(this.dataObj.getMinMoney()));
                        String maxText = new DecimalFormat("##0.00").format(Double.parseDouble(this.dataObj.getMaxMoney()));
                        this.tvAubIJeXz.setText(minText + " - " + maxText);
                    } else {
                        this.tvAubIJeXz.setText(this.dataObj.getMinMoney() + " - " + this.dataObj.getMaxMoney());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                this.tvAubISellerNo.setText(this.dataObj.getUserNo());
                this.tvAubIRemand.setText(this.dataObj.getShopExplain());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initListener() {
        // The filters read maxNum and maxPrice once, here, so initView must have run first. Later
        // changes to those fields never reach the filters. The lower bound is 0.
        DealInputNumFilter numFilter = new DealInputNumFilter(this.maxNum, 0.0d);
        InputFilter[] filters = {numFilter};
        this.etAubIInputNum.setFilters(filters);
        DealInputMoneyFilter moneyFilter = new DealInputMoneyFilter(this.maxPrice, 0.0d);
        InputFilter[] filters2 = {moneyFilter};
        this.etAubITotalMoney.setFilters(filters2);
        // Each watcher detaches the other while it writes, so the two fields don't update each other in a loop
        this.numWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String tempInfo;
                FiatShopInfoBuyActivity.this.etAubITotalMoney.removeTextChangedListener(FiatShopInfoBuyActivity.this.moneyWatcher);
                String info = editable.toString();
                if (TextUtils.isEmpty(info)) {
                    FiatShopInfoBuyActivity.this.etAubITotalMoney.setText("");
                } else {
                    // The total is the quantity times the unit price, to two decimals: 2.5 at 6.5
                    // gives "16.25". Clearing the quantity clears the total.
                    double tempTotal = Double.parseDouble(info) * FiatShopInfoBuyActivity.this.danJia;
                    tempInfo = new DecimalFormat("##0.00").format(tempTotal);
                    FiatShopInfoBuyActivity.this.etAubITotalMoney.setText(tempInfo);
                }
                FiatShopInfoBuyActivity.this.etAubITotalMoney.addTextChangedListener(FiatShopInfoBuyActivity.this.moneyWatcher);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        this.moneyWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                FiatShopInfoBuyActivity.this.etAubIInputNum.removeTextChangedListener(FiatShopInfoBuyActivity.this.numWatcher);
                String info = editable.toString();
                if (TextUtils.isEmpty(info)) {
                    FiatShopInfoBuyActivity.this.etAubIInputNum.setText("");
                } else if ("0.".equals(info)) {
                    FiatShopInfoBuyActivity.this.etAubIInputNum.setText("0");
                } else if (FiatShopInfoBuyActivity.this.danJia == 0.0d) {
                    FiatShopInfoBuyActivity.this.etAubIInputNum.setText("");
                } else {
                    // The total is divided by the price, cut to eight decimals, and its trailing
                    // zeros are dropped: 100 at 6.5 gives 15.384615384… and then "15.38461538".
                    Double numInfo = Double.valueOf(BigDecimal.valueOf(Double.parseDouble(info) / FiatShopInfoBuyActivity.this.danJia).setScale(8, BigDecimal.ROUND_DOWN).doubleValue());
                    String tempinfo2 = new DecimalFormat("##0.00000000#", new DecimalFormatSymbols(Locale.US)).format(numInfo);
                    String tmepinfo3 = new DecimalFormat("##########.########").format(Double.parseDouble(tempinfo2));
                    FiatShopInfoBuyActivity.this.etAubIInputNum.setText(tmepinfo3);
                }
                FiatShopInfoBuyActivity.this.etAubIInputNum.addTextChangedListener(FiatShopInfoBuyActivity.this.numWatcher);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        // Listeners are attached only after both watcher fields are assigned, because each watcher
        // removes and re-adds the other through its field.
        this.etAubIInputNum.addTextChangedListener(this.numWatcher);
        this.etAubITotalMoney.addTextChangedListener(this.moneyWatcher);
    }

    @OnClick({R.id.iv_aubI_back, R.id.tv_aubI_nowBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aubI_back:
                finish();
                return;
            case R.id.tv_aubI_nowBuy:
                try {
                    String numInfo = this.etAubIInputNum.getText().toString().trim();
                    String moneyInfo = this.etAubITotalMoney.getText().toString().trim();
                    // Checks run in order: both fields filled, quantity above zero, total above
                    // zero, then the total within minPrice to maxPrice inclusive. The 1e-9
                    // threshold treats tiny values as zero. With limits 100 to 5000, a total of
                    // 16.25 gets the out-of-range toast.
                    if (TextUtils.isEmpty(numInfo) || TextUtils.isEmpty(moneyInfo)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_ifh_buy_num));
                        return;
                    }
                    if (Double.parseDouble(numInfo) < 1.0E-9d) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_no_input_zero));
                        return;
                    }
                    double nowMoney = Double.parseDouble(moneyInfo);
                    if (nowMoney < 1.0E-9d) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_no_input_price));
                        return;
                    }
                    if (this.minPrice <= nowMoney && nowMoney <= this.maxPrice) {
                        // The order choices go onto the same object that was received, with fixed
                        // codes payType "3" and type "0" and an empty cipher, before it is passed
                        // on.
                        this.dataObj.setNum(numInfo);
                        this.dataObj.setPayType("3");
                        this.dataObj.setType("0");
                        this.dataObj.setTotalPrice(moneyInfo);
                        this.dataObj.setCipher("");
                        Intent intent = new Intent();
                        intent.setClass(this, FiatConfirmOrderActivity.class);
                        intent.putExtra("orderData", this.dataObj);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_dust_no_xefw));
                    }
                    return;
                } catch (NumberFormatException e) {
                    // Text that does not parse is only logged, and the user sees no message.
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any event other than a press goes straight to the window, with onTouchEvent as the
        // fallback, and skips the keyboard check.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // A press inside either input field keeps the keyboard open. A press anywhere else closes
        // it through the quantity field before normal dispatch.
        if (LKAppUtil.getInstance().isTouchPointInView(this.etAubIInputNum, x, y)) {
            return super.dispatchTouchEvent(ev);
        }
        boolean hideKeyBoard = !LKAppUtil.getInstance().isTouchPointInView(this.etAubITotalMoney, x, y);
        if (hideKeyBoard) {
            LKAppUtil.getInstance().closeInput(this, this.etAubIInputNum);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the main thread. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("finish_buy_or_seller".equals(message)) {
            finish();
        }
    }
}
