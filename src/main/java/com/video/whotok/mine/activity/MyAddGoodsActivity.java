/*
 * Adds a goods item for the signed-in user, or edits one, from four text fields. initView prefills
 * the fields when the caller passes "from" = "bianji". save builds one request from the trimmed
 * field text and calls updateUserGoods for an edit or addUserGoods otherwise. A "200" reply closes
 * the screen.
 */
package com.video.whotok.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adds one of the user's goods (name, link, price range) to the goods a host shows in the room, or,
 * opened with "from" = "bianji" and the item's fields, saves the edited item.
 */
public class MyAddGoodsActivity extends BaseActivity {

    private EditText etName;
    private EditText etLink;
    private EditText etPriceMin;
    private EditText etPriceMax;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_add_goods;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_mag_name);
        etLink = findViewById(R.id.et_mag_link);
        etPriceMin = findViewById(R.id.et_mag_price_min);
        etPriceMax = findViewById(R.id.et_mag_price_max);
        // Prefilling needs only the mode flag; the item id is checked later, in save.
        if ("bianji".equals(getIntent().getStringExtra("from"))) {
            etName.setText(getIntent().getStringExtra("title"));
            etLink.setText(getIntent().getStringExtra("lianjie"));
            etPriceMin.setText(getIntent().getStringExtra("min"));
            etPriceMax.setText(getIntent().getStringExtra("max"));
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
        findViewById(R.id.tv_mag_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // Values are sent as trimmed strings, and the prices are not parsed as numbers here.
        map.put("goodsName", etName.getText().toString().trim());
        map.put("goodsLink", etLink.getText().toString().trim());
        map.put("goodsPriceMin", etPriceMin.getText().toString().trim());
        map.put("goodsPriceMax", etPriceMax.getText().toString().trim());
        String id = getIntent().getStringExtra("id");
        // An edit needs both the "bianji" mode and a non-empty id; opened in that mode without an
        // id, the prefilled fields are saved as a new item.
        boolean edit = "bianji".equals(getIntent().getStringExtra("from")) && !TextUtils.isEmpty(id);
        if (edit) {
            map.put("id", id);
            // On an edit the id selects the item, and the photo extra is sent back as it came in.
            map.put("goodsPhoto", getIntent().getStringExtra("photo"));
        } else {
            // New items carry delFlag "0" instead of an id or photo.
            map.put("delFlag", "0");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        MineServiceApi api = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class);
        // Both endpoints get the same body and callback; only the call differs.
        Observable<String> observable = edit ? api.updateUserGoods(body) : api.addUserGoods(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject reply = new JSONObject(value);
                    // The reply is read as raw JSON. A missing status never equals "200", so such
                    // a reply takes the error-toast branch.
                    if ("200".equals(reply.optString("status"))) {
                        finish();
                    } else {
                        ToastUtils.showErrorCode(reply.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
