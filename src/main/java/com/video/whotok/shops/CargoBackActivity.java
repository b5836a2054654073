/*
 * Loads one after-sale request by buyer, order, seller and logistics number, shows it, and lets
 * the seller answer it through three dialogs. initData's request ends in onSuccess, which stores
 * the returned ObjBean in request. onViewClicked reads that field to pick a dialog, each dialog
 * posts a Message to handler, and onHandleMsg turns that message into an answer call. After a
 * successful answer the screen reloads through initData, so the buttons follow the new
 * auditStatus.
 */
package com.video.whotok.shops;

import android.os.Message;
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
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.mode.ConsigneeInfo;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.shops.weiget.MerchantHuanHuoDialog;
import com.video.whotok.shops.weiget.MerchantInputMoneyDialog;
import com.video.whotok.shops.weiget.MerchantRefuseDialog;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seller view of an after-sale request ("ORDER_NUM", "SHOP_ID", "list_logisticsNum", "BUYER_ID"). A waiting request is
 * agreed (the return address, or for a refund only the refund) or refused with a reason; a returned parcel is refunded.
 */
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
    /**
     * Replaced on every successful load. The agree and confirm branches of onViewClicked read
     * returnStatus and returnPrice from it, so it must be loaded before those buttons are used.
     */
    private ShouhouDetailinfo.ObjBean request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_back;
    }

    @Override
    protected void initData() {
        // The query is built from the four intent extras. A missing extra puts null in the map.
        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", getIntent().getStringExtra("BUYER_ID"));
        params.put("orderNum", getIntent().getStringExtra("ORDER_NUM"));
        params.put("sellerId", getIntent().getStringExtra("SHOP_ID"));
        params.put("logisticsNum", getIntent().getStringExtra("list_logisticsNum"));
        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and posted as a UTF-8
        // JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        // The detail loads from Constant.baseUrlF through ShopServiceApi, while answers go to
        // Constant.baseUrl through SellerServiceApi.
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).afterSalesOrderContentTwo(body),
                new SimpleObserver<ShouhouDetailinfo>() {
                    @Override
                    public void onSuccess(ShouhouDetailinfo info) {
                        // Only status "200" with a non-null obj counts as success. Anything else
                        // shows msg and leaves both the views and request as they were.
                        if (!"200".equals(info.getStatus()) || info.getObj() == null) {
                            ToastUtils.showErrorCode(info.getMsg());
                            return;
                        }
                        // The bean is kept in request for the click and message handlers and also
                        // used locally below.
                        ShouhouDetailinfo.ObjBean o = request = info.getObj();
                        tvAscBCount.setText(String.valueOf(o.getReturnNum()));
                        tvAscBRefundAmount.setText(String.valueOf(o.getReturnPrice()));
                        tvAscBRefundReason.setText(o.getReturnMsg());
                        tvAscBDesc.setText(o.getReturnDes());
                        tvAscBAfterNumber.setText(o.getSellerOrderNum());
                        // createTime is rendered through LKTimeUtil with the pattern yyyy-MM-dd
                        // HH:mm:ss.
                        tvAscBAfterTime.setText(LKTimeUtil.getInstance().formatTime("yyyy-MM-dd HH:mm:ss", o.getCreateTime()));
                        // auditStatus 1 and 2 each pick their own label. Any other value, whether
                        // 3, 0 or 4, falls through to the last label.
                        tvAscBState.setText(o.getAuditStatus() == 1 ? R.string.l_weichuli : o.getAuditStatus() == 2 ? R.string.str_cma_already_agree : R.string.str_cma_reject_already);
                        // Refuse and agree are visible only while auditStatus is 1, so an answered
                        // request is not offered for answering again.
                        tvAscBRefuse.setVisibility(o.getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
                        tvAscBAgree.setVisibility(o.getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
                        // The logistics text is set only when buyerSendStatus is 1. Otherwise the
                        // view keeps whatever text it already had, including text from an earlier
                        // load.
                        if (o.getBuyerSendStatus() == 1) tvAscBKuaiDiInfo.setText(o.getBuyerLogiName() + "：" + o.getBuyerLogiNum());
                        // the buyer's parcel is back: the seller refunds
                        tvAscBConfirmOk.setVisibility(o.getReturnStatus() == 1 && o.getBuyerSendStatus() == 1 && o.getOverStatus() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure only shows the message; request keeps its previous
                        // value.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Copies the text currently shown in the after-sale number view, not a stored value.
        // Before a load finishes, it copies whatever that view holds.
        tvAscBTextCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("orderNum", tvAscBAfterNumber.getText()));
                ToastUtils.showShort(R.string.str_copy_success);
            }
        });
    }

    /**
     * Branch order decides the dialog. Agree opens MerchantHuanHuoDialog unless returnStatus is 3,
     * and only then falls through to MerchantInputMoneyDialog, which confirmOk always opens.
     * Example: returnStatus 3 with agree tapped shows the money dialog prefilled with "¥ "
     * followed by returnPrice.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_ascB_back) finish();
        else if (view.getId() == R.id.tv_ascB_refuse) new MerchantRefuseDialog(this, handler).showDialog();
        else if (view.getId() == R.id.tv_ascB_agree && request.getReturnStatus() != 3) new MerchantHuanHuoDialog(this, handler).showDialog();
        else if (view.getId() == R.id.tv_ascB_agree || view.getId() == R.id.tv_ascB_confirmOk)
            new MerchantInputMoneyDialog(this, handler).showDialog("¥ " + request.getReturnPrice());
    }

    @Override
    protected void onHandleMsg(Message msg) {
        // what 20 carries a ConsigneeInfo whose address, name and phone are joined with "<->" into
        // sellerMsg; for example "A", "B", "C" becomes "A<->B<->C". 30 forwards obj as
        // returnPrice, 100 forwards obj as noPassCause, and any other value is ignored.
        if (msg.what == 20) {
            ConsigneeInfo to = (ConsigneeInfo) msg.obj;
            answer("sellerMsg", to.userAddress + "<->" + to.userName + "<->" + to.userPhone);
        } else if (msg.what == 30) answer("returnPrice", msg.obj);
        else if (msg.what == 100) answer("noPassCause", msg.obj);
    }

    /** The seller's answer to the request: agreed (2) with the return address or the refund, or refused (3) with the reason. */
    private void answer(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", getIntent().getStringExtra("ORDER_NUM"));
        params.put("sellerId", getIntent().getStringExtra("SHOP_ID"));
        // The key alone decides the status: noPassCause sends 3, while sellerMsg and returnPrice
        // both send 2.
        params.put("auditStatus", "noPassCause".equals(key) ? 3 : 2);
        // The dialog's value goes under its own key, so each call carries exactly one of
        // sellerMsg, returnPrice or noPassCause.
        params.put(key, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).afterSalesAudit(body),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // status is compared as a string. A missing status or msg key throws
                            // JSONException, which is only printed, so the user sees nothing.
                            if (!"200".equals(json.getString("status"))) {
                                ToastUtils.showErrorCode(json.getString("msg"));
                                return;
                            }
                            // Sets result code 101 for the launching screen. initData then reloads
                            // the detail, so labels and buttons match the new auditStatus.
                            setResult(101);
                            initData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure only shows the message; no reload happens.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
