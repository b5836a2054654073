/*
 * Loads the order detail once from initView and keeps the first goods card of the first
 * middle-list entry. Until that load succeeds, the three type buttons do nothing. The request is a
 * JSON body of buyer id, seller order number and the caller's status extra, sent to the
 * Constant.baseUrlF service. Choosing a type opens the form with the goods attached and closes
 * this screen.
 */
package com.video.whotok.mine.activity;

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
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * After-sale application for an order ("orderId", the seller order number): shows the order's
 * goods from getOrderDetails and opens the request form (CommitApplyForAfterSaleActivity) for the
 * type chosen: 1 return and refund, 2 exchange, 3 refund only.
 */
public class ApplyForAfterSaleActivity extends BaseActivity implements View.OnClickListener {
    private String orderId;
    /**
     * Null until a "200" detail response arrives; onClick ignores taps until then.
     */
    private OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean goods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_after_sale;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.tv_order_num)).setText(orderId);
        getDetailData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_afs_returnGoods).setOnClickListener(this);
        findViewById(R.id.tv_afs_changeGoods).setOnClickListener(this);
        findViewById(R.id.tv_afs_onlyRefund).setOnClickListener(this);
    }

    private void getDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("sellerOrderNum", orderId);
        // The order status the caller passes as "orderstatu" is sent as the request's type.
        params.put("type", getIntent().getStringExtra("orderstatu"));
        // The map goes through RequestUtil.getRequestData and is then serialized to JSON as a
        // UTF-8 body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<OrderDetailBean> orderDetails = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getOrderDetails(body);
        HttpManager.get().subscriber(orderDetails, new SimpleObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                // Any status other than "200" leaves goods null and the buttons inert, with no
                // message shown.
                if (!"200".equals(orderDetailBean.getStatus())) {
                    return;
                }
                // Only the first goods entry of the first sub-order is used, so an order with
                // several goods shows just this one.
                goods = orderDetailBean.getObj().getMiddleList().get(0).getGoodsCardListVOList().get(0);
                GlideUtil.setImgUrl(mActivity, goods.getGoodsSpeUrl(), R.mipmap.loading, (ImageView) findViewById(R.id.iv_afs_goodsImg));
                ((TextView) findViewById(R.id.tv_afs_goodsName)).setText(goods.getGoodsName());
                ((TextView) findViewById(R.id.tv_afs_goodsSpec)).setText(goods.getGoodsSpeName());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or server failures only show their message; goods stays null.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Guards against taps before the detail loads or after a load failed.
        if (goods == null) {
            return;
        }
        String returnStatus;
        switch (v.getId()) {
            case R.id.tv_afs_returnGoods:
                returnStatus = "1";
                break;
            case R.id.tv_afs_changeGoods:
                returnStatus = "2";
                break;
            // The default branch covers tv_afs_onlyRefund, the only other view given this
            // listener.
            default:
                returnStatus = "3";
                break;
        }
        Intent intent = new Intent(this, CommitApplyForAfterSaleActivity.class);
        intent.putExtra("returnStatus", returnStatus);
        // The whole goods entry is passed as the "orderinfo" extra, so the form needs no second
        // request.
        intent.putExtra("orderinfo", goods);
        startActivity(intent);
        // Finishing here means leaving the form returns to the screen before this one.
        finish();
    }
}
