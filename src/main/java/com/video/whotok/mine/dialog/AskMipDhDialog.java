/*
 * Collects an exchange amount and a password, previews what the amount converts to at a
 * server-supplied ratio, and submits the exchange. Construction loads the layout, wires the
 * listeners and immediately requests the ratio for the given id. The reply sets rate, which the
 * amount watcher multiplies by the typed amount to fill the rate and result lines. The submit view
 * checks both inputs before dhOut posts them, and a 200 status in its reply triggers the refresh
 * callback and closes the dialog. Copy and image taps act on the address passed to the
 * constructor.
 */
package com.video.whotok.mine.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.DgDhBlBean;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 我资产 兑换 弹框
 */

public class AskMipDhDialog extends CustomDialog implements View.OnClickListener {

    private EwmDialogOutListener listener;
    private ImageView cancle;
    private TextView myadd;
    private TextView add_copy;
    private ImageView ewm;
    private String address;
    private EditText ed_num;
    private EditText ed_password;
    private TextView tv_sxf;
    private TextView tv_sjdz;
    private TextView tv_cb;

    /**
     * Conversion ratio from the server; it stays 0 until getCurrency succeeds, so any preview
     * computed earlier shows 0.00.
     */
    private double rate;
    private String usdtType="";
    /**
     * Read only by getCurrency's first preview, giving 0.00; the watcher uses its own local of the
     * same name.
     */
    private String money="0";
    /**
     * Sent as "id" in both the ratio request and the exchange request.
     */
    private String mCurrentHbType;
    private String mMinHbNum;
    private RefreshListener mRefreshListener;

    public AskMipDhDialog(Context context, float dimAmount, int gravity,String id,String address) {
        super(context, dimAmount, gravity);
        this.mCurrentHbType = id;
        this.address = address;
        initView();
    }

    public void setEwmOutListener(EwmDialogOutListener listener) {
        this.listener = listener;
    }
    /**
     * Called after a successful exchange, before the dialog closes.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ask_mip_dh_dialog, null);
        cancle = (ImageView) v.findViewById(R.id.cancle);
        myadd = (TextView) v.findViewById(R.id.myadd);
        add_copy = (TextView) v.findViewById(R.id.add_copy);
        ewm = (ImageView) v.findViewById(R.id.ewm);

        tv_cb = (TextView) v.findViewById(R.id.tv_cb);
        ed_num = (EditText) v.findViewById(R.id.ed_num);
        ed_password = (EditText) v.findViewById(R.id.ed_password);
        tv_sxf = (TextView) v.findViewById(R.id.tv_sxf);
        tv_sjdz = (TextView) v.findViewById(R.id.tv_sjdz);


        myadd.setText(address);
        setContentView(v);
        setListener();
        // Runs after the views are bound, because the reply writes to tv_sxf and tv_sjdz.
        getCurrency();
    }

    private void setListener() {
        cancle.setOnClickListener(this);
        ewm.setOnClickListener(this);
        add_copy.setOnClickListener(this);
        tv_cb.setOnClickListener(this);
        ed_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                // An empty field clears both preview lines.
                if(TextUtils.isEmpty(money)){
                    tv_sxf.setText("");
                    tv_sjdz.setText("");
                    return;
                }
                // Strips a leading zero that is followed by a digit, e.g. "05" becomes "5";
                // editing s re-enters this watcher, which then computes the preview for "5".
                if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    s.delete(0, 1);
                } else if (money.equals(".")) {// 如果第一位是.则前面加上0
                    // A lone "." becomes "0.", and the re-entered call previews it as 0.0 times
                    // rate.
                    s.insert(0, "0");
                } else {
                    // An amount that fails to parse is caught and printed after the rate line is
                    // set, leaving the result line unchanged.
                    try {
                        String etMony =ed_num.getText().toString().trim();
                        if(!TextUtils.isEmpty(etMony)){
                            tv_sxf.setText(getContext().getString(R.string.str_exchange_rate)+"1:"+rate);
                            double dhMoney=rate*Double.parseDouble(etMony);
                            // Rounds to two decimals with at least one integer digit, e.g. rate
                            // 2.5 and amount 3 give 7.50, and rate 0.5 with amount 1 gives 0.50.
                            DecimalFormat df = new DecimalFormat("##0.00");
                            String get = df.format(dhMoney);
                            tv_sjdz.setText(getContext().getString(R.string.str_exchange_get)+get);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }
    /**
     * Sends the user id, currency id, trimmed amount and password; onClick calls it only after
     * both inputs pass its checks.
     */
    private void dhOut() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("id", mCurrentHbType);
        map.put("exchangeNum", ed_num.getText().toString().trim());
        map.put("cipher", ed_password.getText().toString().trim());
        // Builds the body with FireGsonUtil and getRequestData(map, 1) and targets baseUrlF,
        // whereas getCurrency uses GsonUtil, the one-argument overload and baseUrl.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .exchangeMineral(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                // The server's msg is shown whatever the status; only status "200" refreshes and
                // closes, and a reply lacking msg or status ends in the catch with the dialog
                // still open.
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    String status = jsonObject.getString("status");
                    if(status.equals("200")){
                        if (mRefreshListener != null) {
                            mRefreshListener.refresh();
                        }
                        AskMipDhDialog.this.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request shows its message and leaves the dialog open with the inputs
                // intact.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                this.dismiss();
                break;
            case R.id.add_copy:
                if (!TextUtils.isEmpty(myadd.getText().toString().trim())) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                    clipboard.setText(myadd.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.ewm:
                if (listener != null) {
                    listener.outListener(address);
                }
                break;
            case R.id.tv_cb:
                // Blocks submission on an empty or non-positive amount, then on an empty password,
                // each with its own toast.
                if(TextUtils.isEmpty(ed_num.getText().toString().trim())||Double.parseDouble(ed_num.getText().toString().trim())<=0){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_exchange_mineral_count));
                    return;
                }
                if(TextUtils.isEmpty(ed_password.getText().toString().trim())){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dhd_input_er_psd));
                    return;
                }
                dhOut();
                break;

            default:
                break;
        }
    }
    /**
     * Fetches the ratio for mCurrentHbType; only status "200" updates rate and the preview lines.
     */
    private void getCurrency() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("id", mCurrentHbType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .exchangeRatio(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<DgDhBlBean>() {
            @Override
            public void onSuccess(DgDhBlBean bean) {
                try {
                    switch (bean.getStatus()) {
                        case "200":
                            rate=bean.getObj().getCurrencyRatio();
                            tv_sxf.setText(getContext().getString(R.string.str_exchange_rate)+"1:"+rate);
                            // Uses the field money, which is "0", so this first preview reads 0.00
                            // until the user types an amount.
                            double dhMoney=rate*Double.parseDouble(money);
                            DecimalFormat df = new DecimalFormat("##0.00");
                            String get = df.format(dhMoney);
                            tv_sjdz.setText(getContext().getString(R.string.str_exchange_get)+get);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed ratio request leaves rate at 0 and shows nothing.
            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }


    /**
     * Receives the constructor's address when the image is tapped.
     */
    public interface EwmDialogOutListener {
        void outListener(String address);
    }
    public interface RefreshListener {
        void refresh();
    }
}
