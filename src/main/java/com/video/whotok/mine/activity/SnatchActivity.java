/*
 * Loads the user's state for the current pea phase, fills the labels and keeps phase, price and
 * the buyable number in fields; the snatch tap then hands those three to SnatchPayActivity. The
 * fields are set only by a valid getPhasePeas answer, so tapping before it arrives, or after a
 * failed one, sends number 0, a null phase and price 0.0.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ProfitBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Snatch (limited purchase) of the current phase's peas: remaining total, price, limit, the user's
 * count and instructions come from getPhasePeas; the snatch button opens SnatchPayActivity with
 * how many the user may still buy, the phase and the price.
 */
public class SnatchActivity extends BaseActivity {
    TextView tvTitleName;
    LinearLayout llLimit;
    LinearLayout llRemain;
    ConstraintLayout clSnatch;
    ImageView ivBug;
    Button btnSnatch;
    TextView tvTotalRemain;
    TextView tvPrice;
    TextView tvLimitCount;
    TextView tvSnatchCount;
    TextView tvInstructions;

    /**
     * How many the user may still buy: the smaller of the unused per-user limit and the phase's
     * total remaining.
     */
    private int number;
    private String phase;
    private double price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snatch;
    }

    @Override
    protected void initView() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userId", AccountUtils.getUerId());
        // The map returned here is used from now on; deviceId and token are put in after the
        // common data, so they replace any keys of the same name.
        requestData = RequestUtil.getRequestData(requestData);
        requestData.put("deviceId", DeviceUtils.getDeviceId());
        requestData.put("token", AccountUtils.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPhasePeas(body),
                new SimpleObserver<ProfitBean>() {
                    @Override
                    public void onSuccess(ProfitBean profitBean) {
                        // The status is compared as a number here; an answer without a value
                        // leaves the labels and fields untouched.
                        if (profitBean.getStatus() == 200 && profitBean.getObj() != null && profitBean.getObj().isIsValue()
                                && profitBean.getObj().getValue() != null) {
                            ProfitBean.ObjBean.ValueBean value = profitBean.getObj().getValue();
                            // peasValue arrives as text and is parsed to the count the user
                            // already has.
                            int count = Integer.parseInt(value.getPeasValue());
                            phase = value.getPhase();
                            price = value.getPrice();
                            // Example: limit 10, already 3 and total remaining 5 give min(7, 5) =
                            // 5; with 20 remaining the result is 7.
                            number = Math.min(value.getLimitCount() - count, value.getTotalRemain());
                            tvTotalRemain.setText(String.valueOf(value.getTotalRemain()));
                            tvPrice.setText(String.valueOf(price));
                            tvLimitCount.setText(String.valueOf(value.getLimitCount()));
                            // Shows the raw peasValue text rather than the parsed count.
                            tvSnatchCount.setText(value.getPeasValue());
                            tvInstructions.setText(value.getInstructions());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Every view other than back, that is the snatch button, opens the pay screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            Intent intent = new Intent(this, SnatchPayActivity.class);
            // The extras are an int, a String and a double, so the receiver must read them with
            // matching types.
            intent.putExtra("number", number);
            intent.putExtra("phase", phase);
            intent.putExtra("price", price);
            startActivity(intent);
        }
    }
}
