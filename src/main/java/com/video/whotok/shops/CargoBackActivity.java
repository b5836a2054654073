package com.video.whotok.shops;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.video.whotok.shops.weiget.ShopPicView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.ShouhouDetailinfo;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Seller view of an after-sale request ("ORDER_NUM", "SHOP_ID", "list_logisticsNum", "BUYER_ID"). */
public class CargoBackActivity extends BaseActivity {
    LinearLayout llAscBRoot;
    ShopPicView spvAscBShopImg;
    ImageView ivAscBBack;
    TextView tvAscBTitle;
    RelativeLayout rlAscBTitle;
    TextView tvAscBState;
    TextView tvAscBDesc;
    ImageView ivAscBStatus;
    TextView tvAscBKuaiDiInfo;
    TextView tvAscBZuiXinPosInfo;
    TextView tvAscBZuiXinTime;
    TextView tvAscBMore;
    RelativeLayout rlAscBKuaiDiInfo;
    TextView tvAscBNumDesc;
    TextView tvAscBCount;
    TextView tvAscBMoneyDesc;
    TextView tvAscBRefundAmount;
    TextView tvAscBReasonDesc;
    TextView tvAscBRefundReason;
    TextView tvAscBQuDesc;
    TextView tvAscBAfterNumber;
    TextView tvAscBTextCopy;
    TextView tvAscBAfterTime;
    TextView tvAscBRefuse;
    TextView tvAscBAgree;
    LinearLayout llAscBOkState;
    TextView tvAscBConfirmOk;
    RelativeLayout rlAscBHuanHuoNum;
    RelativeLayout rlAscBTuiKuanMoney;
    LinearLayout llAscBShChuLiTime;
    TextView tvAscBShChuLiTime;
    RecyclerView proList;
    RelativeLayout rlNotice;
    TextView noticeText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_back;
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", getIntent().getStringExtra("BUYER_ID"));
        params.put("orderNum", getIntent().getStringExtra("ORDER_NUM"));
        params.put("sellerId", getIntent().getStringExtra("SHOP_ID"));
        params.put("logisticsNum", getIntent().getStringExtra("list_logisticsNum"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).afterSalesOrderContentTwo(body),
                new SimpleObserver<ShouhouDetailinfo>() {
                    @Override
                    public void onSuccess(ShouhouDetailinfo info) {
                        if (!"200".equals(info.getStatus()) || info.getObj() == null) {
                            ToastUtils.showErrorCode(info.getMsg());
                            return;
                        }
                        ShouhouDetailinfo.ObjBean o = info.getObj();
                        tvAscBCount.setText(String.valueOf(o.getReturnNum()));
                        tvAscBRefundAmount.setText(String.valueOf(o.getReturnPrice()));
                        tvAscBRefundReason.setText(o.getReturnMsg());
                        tvAscBDesc.setText(o.getReturnDes());
                        tvAscBAfterNumber.setText(o.getSellerOrderNum());
                        tvAscBAfterTime.setText(LKTimeUtil.getInstance().formatTime("yyyy-MM-dd HH:mm:ss", o.getCreateTime()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    protected void initListener() {
        tvAscBTextCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("orderNum", tvAscBAfterNumber.getText()));
                ToastUtils.showShort(R.string.str_copy_success);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_ascB_back) finish();
    }
}
