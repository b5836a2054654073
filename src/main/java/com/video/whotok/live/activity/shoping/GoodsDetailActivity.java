/*
 * Loads one goods by the id extra, fills the name, price, description and picture, and keeps the
 * parsed goods and picture URL in fields. buy reads those fields, so it does nothing until the
 * load succeeds. The spec dialog's callback then starts OrderActivity with the goods data, the
 * chosen input, and the from and userid extras passed through unchanged.
 */
package com.video.whotok.live.activity.shoping;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.mode.GoodsDetailBean;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Detail of a goods of the live shop (extras id, userid, from). Buying picks a spec in
 * SpecificationsDialog and goes on to OrderActivity.
 */
public class GoodsDetailActivity extends BaseActivity {
    /**
     * Null until the detail reply succeeds. buy() checks it, so a tap before loading or after a
     * failed load does nothing.
     */
    private GoodsDetailBean.ObjBean goods;
    /**
     * The picture URL is kept for the detail image, the spec dialog and the order screen, so all
     * three show the same picture.
     */
    private String pic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_agd_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_agd_buy).setOnClickListener(v -> buy());
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // The call yields the raw reply text, which onSuccess parses with Gson itself.
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).qryGoodsInfoById(body);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                GoodsDetailBean bean = new Gson().fromJson(response, GoodsDetailBean.class);
                // A null parse, a non-200 status or a missing obj shows the message and stops
                // before goods is set, so buying stays disabled.
                if (bean == null || !"200".equals(bean.getStatus()) || bean.getObj() == null) {
                    ToastUtils.showShort(bean == null ? "" : bean.getMsg());
                    return;
                }
                goods = bean.getObj();
                // A goods without an image object gets a null pic; no URL is built in its place.
                pic = goods.getGoodsImg() == null ? null : goods.getGoodsImg().getImgUrl();
                GlideUtil.setImgUrl(GoodsDetailActivity.this, pic, (ImageView) findViewById(R.id.iv_agd_pic));
                ((TextView) findViewById(R.id.tv_agd_name)).setText(goods.getGoodsName());
                ((TextView) findViewById(R.id.tv_agd_price)).setText(getString(R.string.str_all_money) + (goods.getMinPrice() == null ? "" : goods.getMinPrice()));
                ((TextView) findViewById(R.id.tv_agd_desc)).setText(goods.getGoodsDesc());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void buy() {
        // Without loaded goods, or with no specs to choose from, the tap is ignored.
        if (goods == null || goods.getCommbo() == null || goods.getCommbo().isEmpty()) return;
        SpecificationsDialog dialog = new SpecificationsDialog(this, goods.getCommbo(), pic);
        // The dialog calls back with the chosen spec input, and only then is the order screen
        // opened.
        dialog.setcallback(input -> {
            Intent intent = new Intent(this, OrderActivity.class);
            // from and userid are copied untouched from this screen's own extras, so whoever
            // opened the detail screen decides them.
            intent.putExtra("from", getIntent().getStringExtra("from"));
            intent.putExtra("userid", getIntent().getStringExtra("userid"));
            intent.putExtra("text", goods.getGoodsName());
            intent.putExtra("img", pic);
            intent.putExtra("goodsid", goods.getId());
            intent.putExtra("inputgoods", input);
            // The whole spec list travels as a Serializable extra next to the chosen input, so the
            // order screen receives every spec too.
            intent.putExtra("goodsdetail", (Serializable) goods.getCommbo());
            startActivity(intent);
        });
        dialog.showDialog();
    }
}
