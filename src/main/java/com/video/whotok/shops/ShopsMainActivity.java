/*
 * Each time the screen comes to the front it posts the user's id to queryStoreShops. On a "200"
 * reply that carries a store object, it keeps the store and shows its name and logo. Menu rows
 * open the matching store screens only after a store has loaded; until then every row except back
 * does nothing. The loaded store's id goes to each opened screen as the "shopsId" extra.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.shops.bean.QueryStoreShopsBean;
import com.video.whotok.shops.mangergoods.MangerGoodsMainActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The seller's store centre: loads the user's store and opens its info, goods, orders, settlement, verification and payment code. */
public class ShopsMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set only by a successful store query and null until then; onClick uses it as the gate for
     * every row except back.
     */
    private QueryStoreShopsBean.ObjBean shop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_main;
    }

    @Override
    protected void initListener() {
        // Back and the six menu rows share this activity as their listener. onClick's final else
        // treats any id not matched earlier, here ll_asm_receipts, as the payment-code screen.
        int[] ids = {R.id.iv_back, R.id.ll_asm_info, R.id.ll_asm_goods, R.id.ll_asm_order, R.id.ll_asm_settlement, R.id.ll_asm_verification, R.id.ll_asm_receipts};
        for (int id : ids) findViewById(id).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // The query runs in onResume rather than once at creation, so the name and logo are
        // reloaded every time the screen returns to the foreground.
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // RequestUtil.getRequestData wraps the map, which is then turned into JSON and sent as a
        // UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryStoreShops(body),
                new SimpleObserver<QueryStoreShopsBean>() {
                    @Override
                    public void onSuccess(QueryStoreShopsBean bean) {
                        // A non-"200" status and a missing obj are handled alike: shop keeps its
                        // previous value and the reply's msg is shown.
                        if (!"200".equals(bean.getStatus()) || bean.getObj() == null) {
                            ToastUtils.showErrorCode(bean.getMsg());
                            return;
                        }
                        // The store is stored before the views are filled, so rows respond as soon
                        // as the name appears.
                        shop = bean.getObj();
                        ((TextView) findViewById(R.id.tv_asm_name)).setText(shop.getShopsName());
                        GlideUtil.setImgUrl(mContext, shop.getShopsLogo(), (ImageView) findViewById(R.id.iv_asm_logo));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed request only shows a toast, and shop keeps whatever it held
                        // before.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Back is checked before the store guard, so the screen can always be left.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        // This guard ignores clicks made before the store query succeeded, because every target
        // screen needs shop.getId().
        if (shop == null) return;
        Intent intent;
        if (id == R.id.ll_asm_info) intent = new Intent(this, ShopInfoActivity.class).putExtra("sellerid", shop.getId());
        else if (id == R.id.ll_asm_goods) intent = new Intent(this, MangerGoodsMainActivity.class);
        else if (id == R.id.ll_asm_order) intent = new Intent(this, ManagerOrderActivity.class);
        else if (id == R.id.ll_asm_settlement) intent = new Intent(this, SettlementActivity.class);
        else if (id == R.id.ll_asm_verification) intent = new Intent(this, VerificationActivity.class);
        else intent = new Intent(this, ShopsZxingInviteActivity.class).putExtra("sellerName", shop.getShopsName())
                    .putExtra("sellerImg", shop.getShopsLogo()).putExtra("shopsid", shop.getId());
        // Every target also receives the store id as "shopsId", including the info and
        // payment-code screens that already carry their own id extras.
        startActivity(intent.putExtra("shopsId", shop.getId()));
    }
}
