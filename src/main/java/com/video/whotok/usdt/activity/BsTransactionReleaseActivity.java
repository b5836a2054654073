/*
 * When editing, initView fills the form from intent extras. On release the fields are checked, a
 * request map is built and it is posted to insertShopGood or updateShopGood on the baseUrlF
 * server. The edit flag, chosen once in initView, decides both whether goodId is sent and which
 * endpoint is called. Only a reply with status "200" sets the result and closes the screen.
 */
package com.video.whotok.usdt.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.usdt.util.DealInputMoneyFilter;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Form of a currency dealer's listing (messType "0" sell, "1" buy): price, amount, limits and a
 * note. "xiugai" "1" edits the listing "id" with the passed values; success returns result 111.
 */
public class BsTransactionReleaseActivity extends BaseActivity {

    /** Release endpoints of the dealer listings. */
    interface ReleaseApi {
        /**
         * Both calls take the same JSON body and differ only in path, and each reply arrives as
         * the raw String.
         */
        @POST("insertShopGood")
        Observable<String> insertShopGood(@Body RequestBody body);

        @POST("updateShopGood")
        Observable<String> updateShopGood(@Body RequestBody body);
    }

    private EditText etPrice, etNum, etMin, etMax, etExplain;
    private boolean edit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_transaction_release;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        etPrice = (EditText) findViewById(R.id.et_price);
        etNum = (EditText) findViewById(R.id.et_num);
        etMin = (EditText) findViewById(R.id.et_min_money);
        etMax = (EditText) findViewById(R.id.et_max_money);
        etExplain = (EditText) findViewById(R.id.et_explain);
        // One filter array is shared by the price and both limits, and the amount field gets none.
        InputFilter[] money = {new DealInputMoneyFilter(Double.MAX_VALUE, 0)};
        etPrice.setFilters(money);
        etMin.setFilters(money);
        etMax.setFilters(money);
        // Any value other than exactly "1", including a missing extra, means a new listing.
        edit = "1".equals(getIntent().getStringExtra("xiugai"));
        if (edit) {
            etPrice.setText(getIntent().getStringExtra("price"));
            etNum.setText(getIntent().getStringExtra("shopStock"));
            etMin.setText(getIntent().getStringExtra("minMoney"));
            etMax.setText(getIntent().getStringExtra("maxMoney"));
            etExplain.setText(getIntent().getStringExtra("shopExplain"));
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });
    }

    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void release() {
        // The note is the only optional field, and all the others must be non-blank after
        // trimming.
        if (TextUtils.isEmpty(text(etPrice)) || TextUtils.isEmpty(text(etNum)) || TextUtils.isEmpty(text(etMin)) || TextUtils.isEmpty(text(etMax))) {
            ToastUtils.showShort(R.string.str_bs_release_fill_all);
            return;
        }
        try {
            // The limits are compared as doubles: a min of 100 and a max of 50 are rejected, equal
            // limits pass, and text that does not parse falls to the fill-all message.
            if (Double.parseDouble(text(etMin)) > Double.parseDouble(text(etMax))) {
                ToastUtils.showShort(R.string.str_bs_release_limit_error);
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.str_bs_release_fill_all);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // goodId is read from the "id" extra and sent only when editing.
        if (edit) map.put("goodId", getIntent().getStringExtra("id"));
        map.put("messType", getIntent().getStringExtra("messType"));
        map.put("price", text(etPrice));
        map.put("shopStock", text(etNum));
        map.put("minMoney", text(etMin));
        map.put("maxMoney", text(etMax));
        map.put("shopExplain", text(etExplain));
        // The map goes through RequestUtil.getRequestData before it becomes the UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        ReleaseApi api = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ReleaseApi.class);
        HttpManager.get().subscriber(edit ? api.updateShopGood(body) : api.insertShopGood(body), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    // The message is shown whatever the status, so failures reported by the server
                    // still reach the user.
                    ToastUtils.showErrorCode(result.optString("msg"));
                    if ("200".equals(result.optString("status"))) {
                        // Result 111 tells the opening screen the release succeeded, while any
                        // other status leaves the form open for correction.
                        setResult(111);
                        finish();
                    }
                } catch (Exception e) {
                    // A reply that is not JSON is only logged, and the form stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failures show the message passed in.
                ToastUtils.showShort(msg);
            }
        });
    }
}
