/*
 * Dialog that converts a typed mineral amount into a chosen currency and submits the exchange to
 * the server. The currency list is fetched on the first tap of the currency field and cached in
 * list. Choosing an entry stores its id and ratio, which drive a live estimate that is recomputed
 * on every edit of the amount. Confirming checks four things: a currency rate has been chosen, the
 * amount is positive, the password is not empty, and, when a balance was passed in, the amount
 * does not exceed it. It then posts the request, and a "200" status closes the dialog and calls
 * mListener.onExchange().
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.CurrencyBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.CurrencyPopMenu;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

// 自定义对话框
public class MineralExcDialog extends CustomDialog implements View.OnClickListener {
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvCurrency;
    private TextView tvRate;
    private TextView tvGet;
    private EditText etCount;
    private EditText etPassword;
    private CurrencyPopMenu popMenu;
    /**
     * Cached currency entries, filled by getCurrency and reused by later taps on the currency
     * field; it stays empty until the first successful fetch.
     */
    private ArrayList<CurrencyBean.ObjBean> list = new ArrayList<>();
    /**
     * Last amount text, normalized to "0" when empty or a lone dot so that Double.parseDouble in
     * the estimate receives a number.
     */
    private String money = "0";
    private String currencyId;
    /**
     * Stays 0 until a currency is picked, and the confirm handler treats 0 as no currency chosen.
     */
    private double rate;
    /**
     * Set only by the four-argument constructor; when it is null or empty, the upper-bound check
     * on confirm is skipped.
     */
    private String balance;

    public MineralExcDialog(Context context, int layout) {
        super(context, layout);
        initView();
    }

    public MineralExcDialog(Context context, float alpha, int gravity, String balance) {
        super(context, alpha, gravity);
        this.balance = balance;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mineral_exc, null);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCurrency = (TextView) view.findViewById(R.id.tv_currency);
        tvRate = (TextView) view.findViewById(R.id.tv_exc_rate);
        tvGet = (TextView) view.findViewById(R.id.tv_exc_get);
        etCount = (EditText) view.findViewById(R.id.et_mineral_count);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is read after setContentView so the view already has layout params; the dialog
        // ends up 100 px narrower than the screen, e.g. 1080 px wide gives 980 px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);
        //货币设置controller
        popMenu = new CurrencyPopMenu(getContext(), () -> {
            //当popwindow消失的时候恢复窗口透明度
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        // The popup takes the currency field's declared layout width so the drop-down lines up
        // with it.
        popMenu.setPopWidth(tvCurrency.getLayoutParams().width);
        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvCurrency.setOnClickListener(this);
        // Picking an entry stores its name, id and ratio, shows the rate as "1:ratio" and
        // recomputes the estimate from the current amount, e.g. ratio 6.5 with amount "10" gives
        // 65.00.
        popMenu.setOnItemClickListener((parent, view, position, id) -> {
            tvCurrency.setText(list.get(position).getName());
            currencyId = list.get(position).getId();
            rate = list.get(position).getCurrencyRatio();
            tvRate.setText(getContext().getString(R.string.str_exchange_rate) + "1:" + list.get(position).getCurrencyRatio());
            double mineralRMBS = rate * Double.parseDouble(money);
            // The pattern always prints two decimals and at least one integer digit, e.g. 0.5
            // becomes "0.50".
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String mineralRMBS2 = decimalFormat.format(mineralRMBS);
            tvGet.setText(getContext().getString(R.string.str_exchange_get) + mineralRMBS2);
            popMenu.dismiss();
        });
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                money = etCount.getText().toString().trim();
                if(TextUtils.isEmpty(money)||money.equals(".")){
                    money = "0";
                }
                // Before any currency is picked, rate is 0, so the estimate reads 0.00 whatever
                // the amount.
                double mineralRMBS = rate * Double.parseDouble(money);
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String mineralRMBS2 = decimalFormat.format(mineralRMBS);
                tvGet.setText(getContext().getString(R.string.str_exchange_get) + mineralRMBS2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(etCount);
                dismiss();
                break;
            case R.id.tv_currency:
                    // The first tap with an empty list triggers a fetch instead. Later taps show
                    // the cached list and dim the dialog to 0.5 alpha, and the menu's dismiss
                    // callback restores 1.0.
                    if(list.size()>0){
                        popMenu.setItems(list);
                        popMenu.setPopHeight();
                        popMenu.showAsDropDown(tvCurrency);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.5f;
                        getWindow().setAttributes(lp);
                    }else{
                        getCurrency();
                    }
                break;
            case R.id.tv_sure:
                // Normalized the same way as in the text watcher, so empty or "." input becomes
                // "0" and then fails the positive-amount check below.
                money = etCount.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if(TextUtils.isEmpty(money)||money.equals(".")){
                    money = "0";
                }

                // A zero rate means no currency entry has been selected yet.
                if (rate == 0) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_exchange_currency));
                    return;
                }
                if (TextUtils.isEmpty(money) || (Double.parseDouble(money) <= 0)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_exchange_mineral_count));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dhd_input_er_psd));
                    return;
                }
               // The amount is compared numerically with the balance given at construction, so it
               // may not exceed that balance.
               if(!TextUtils.isEmpty(balance)){
                   if(Double.parseDouble(money)>Double.parseDouble(balance)){
                       ToastUtils.showShort(APP.getContext().getString(R.string.ayd_ksslbz));
                       return;
                   }
               }
                // currencyId is the id of the most recently picked entry.
                exchange(Double.parseDouble(money), currencyId, password);
        }
    }

    // 获取币种列表
    private void getCurrency() {
        // Sends userId, wrapped by RequestUtil.getRequestData, as a JSON body. On status "200" it
        // fills the list and opens the menu right away; any other status shows the server's msg.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> currencyList = (Observable<String>) HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).currencyList(body);
        HttpManager.get().subscriber(currencyList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String jsonObject) {
                CurrencyBean currencyBean = new Gson().fromJson(jsonObject,
                        CurrencyBean.class);
                switch (currencyBean.getStatus()) {
                    case "200":
                        // addAll appends, and this path is reached from the currency tap only
                        // while list is empty.
                        list.addAll(currencyBean.getObj());
                        popMenu.setItems(list);
                        popMenu.setPopHeight();
                        popMenu.showAsDropDown(tvCurrency);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                        break;
                    default:
                        ToastUtils.showErrorCode(currencyBean.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    // 提交兑换
    private void exchange(double exchangeNum, String currencyId, String cipher) {
        // The request carries the user id, the selected currency id, the amount as a double and
        // the password under the "cipher" key.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("id", currencyId);
        map.put("exchangeNum", exchangeNum);
        map.put("cipher", cipher);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> Exchange = (Observable<String>) HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).exchangeMineral(body);
        HttpManager.get().subscriber(Exchange, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String jsonObject) {
                try {
                    JSONObject js = null;
                    js = new JSONObject(jsonObject);
                    String status = js.getString("status");
                    // On "200" the keyboard is hidden before the dialog is dismissed, and then the
                    // listener is notified if set; other statuses show the msg field, and
                    // unparsable JSON is only logged.
                    switch (status) {
                        case "200":
                            KeyboardUtils.hideSoftInput(etCount);
                            dismiss();
                            if (mListener != null) {
                                mListener.onExchange();
                            }
                            break;
                        default:
                            ToastUtils.showErrorCode(js.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Callback fired only after the server reports status "200" for an exchange.
     */
    public interface OnClickListener {
        void onExchange();
    }

    /**
     * Assigned by the caller; when left null, a successful exchange just closes the dialog.
     */
    public OnClickListener mListener;
}
