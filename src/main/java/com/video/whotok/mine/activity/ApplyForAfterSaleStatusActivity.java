/*
 * Shows the status of a buyer's after-sale request (refund only, return and refund, or exchange)
 * and lets the buyer act on it. initView reads the order keys from the launching Intent and calls
 * getAfterSaleInfo. On success, that call fills the goods list, passes the response to showData
 * and caches the shipment details through getWuLiuInfo. showData switches panels on auditStatus
 * and returnStatus, starts lookups of the latest tracking position, and for a pending refund-only
 * request starts a countdown that fetches the details again when it ends. The buyer actions all
 * need the fetched detail object first: posting a return shipment (tracking number typed or
 * scanned, company picked from ExpressActivity), revoking the request, and confirming it is
 * resolved. A successful shipment post fetches the details again, and a revoke closes the page
 * with a result.
 */
package com.video.whotok.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.mine.adapter.TuihuanAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.ShouhouDetailinfo;
import com.video.whotok.mine.model.bean.Logistics;
import com.video.whotok.mine.view.dialog.TishiDialog;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shops.ExpressActivity;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.shops.weiget.FaHuoAffirmDialog;
import com.video.whotok.shops.weiget.PopCompanyChooseView;
import com.video.whotok.shops.weiget.ShopPicView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.CaptureActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后申请状态页面
 */
public class ApplyForAfterSaleStatusActivity extends BaseActivity {

    /**
     * Request code for the barcode scan screen; onActivityResult matches it to put the scanned
     * tracking number into tvAmdCode.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Request code for the ExpressActivity company list; its result sets kuaidicode and
     * kuaidiname, which the send-goods check and the shipment request both read.
     */
    private static final int REQUEST_LIST_CODE = 1001;
    @BindView(R.id.iv_ascB_back)
    ImageView ivAscBBack;
    @BindView(R.id.iv_ascB_status)
    ImageView ivAscBStatus;
    @BindView(R.id.tv_ascB_title)
    TextView tvAscBTitle;
    @BindView(R.id.tv_ascB_state)
    TextView tvAscBState;
    @BindView(R.id.tv_ascB_desc_shops)
    TextView tvAscBDesc;
    @BindView(R.id.tv_ascB_count)
    TextView tvAscBCount;
    @BindView(R.id.tv_ascB_refundAmount)
    TextView tvAscBRefundAmount;
    @BindView(R.id.tv_ascB_refundReason)
    TextView tvAscBRefundReason;
    @BindView(R.id.tv_ascB_quDesc)
    TextView tvAscBQuDesc;
    @BindView(R.id.spv_ascB_shopImg)
    ShopPicView spvAscBShopImg;
    @BindView(R.id.tv_ascB_afterNumber)
    TextView tvAscBAfterNumber;
    @BindView(R.id.tv_ascB_textCopy)
    TextView tvAscBTextCopy;
    @BindView(R.id.tv_ascB_afterTime)
    TextView tvAscBAfterTime;
    @BindView(R.id.tv_ascB_numDesc)
    TextView tvAscBNumDesc;
    @BindView(R.id.tv_ascB_reasonDesc)
    TextView tvAscBReasonDesc;
    @BindView(R.id.rl_ascB_title)
    RelativeLayout rlAscBTitle;
    @BindView(R.id.tv_ascB_more)
    TextView tvAscBMore;
    @BindView(R.id.tv_ascB_refuse)
    TextView tvAscBRefuse;
    @BindView(R.id.tv_ascB_agree)
    TextView tvAscBAgree;
    @BindView(R.id.ll_ascB_okState)
    LinearLayout llAscBOkState;
    @BindView(R.id.rl_ascB_kuaiDiInfo)
    RelativeLayout rl_ascB_kuaiDiInfo;
    @BindView(R.id.tv_ascB_kuaiDiInfo)
    TextView tvAscBKuaiDiInfo;
    @BindView(R.id.tv_ascB_zuiXinPosInfo)
    TextView tvAmdLastPosition;
    @BindView(R.id.tv_ascB_zuiXinTime)
    TextView tvAmdKuaiDiTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_ascB_kuiaDi)
    LinearLayout llAscBKuaiDi;
    @BindView(R.id.tv_ascB_moneyDesc)
    TextView tvAscBMoneyDesc;
    @BindView(R.id.tv_amd_code)
    EditText tvAmdCode;
    @BindView(R.id.rl_tkje)
    RelativeLayout rl_tkje;
    @BindView(R.id.ll_amd_userAddressAndPhoneInfo)
    LinearLayout ll_amd_userAddressAndPhoneInfo;
    @BindView(R.id.tv_acd_userName)
    TextView tv_acd_userName;
    @BindView(R.id.tv_acd_userTel)
    TextView tv_acd_userTel;
    @BindView(R.id.tv_acd_userAddress)
    TextView tv_acd_userAddress;
    @BindView(R.id.ll_shenhe_time)
    LinearLayout ll_shenhe_time;
    @BindView(R.id.tv_shenheTime)
    TextView tv_shenheTime;
    @BindView(R.id.tv_qrsk)
    TextView tv_qrsk;
    @BindView(R.id.rl_amd_top)
    RelativeLayout rlAmdTop;
    @BindView(R.id.et_amd_inputCompany)
    TextView etAmdInputCompany;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_cxsq)
    TextView tvCxsq;
    @BindView(R.id.ll_amd_faHuo)
    LinearLayout ll_amd_faHuo;
    private String returnAudit;
    private String returnStatus;
    private String orderNum;//订单号
    /**
     * Company id and name returned by ExpressActivity; both stay null until a company is picked
     * there, so the send-goods check fails until then.
     */
    private String kuaidiname, kuaidicode;
    /**
     * Detail object from the latest successful fetch, set in showData; it is null until then, and
     * the revoke, resolve and shipment requests read its logisticsNum as the after-sale number.
     */
    private ShouhouDetailinfo.ObjBean objBean;
    private String list_logisticsNum;
    /**
     * Set only by handler message 10 in onHandleMsg; the send-goods check compares against
     * kuaidiname, not this object.
     */
    private ExpressCompanyBean.CompanyObj chooseCompanyObj;
    //---------------------------寄回物流信息-----------------------------
    private int buyerSendStatus;//买家是否已寄回商品 0为 否 1为 是
    private String buyerLogiName;// 买家物流名称
    private String buyerLogiNum;//买家物流单号
    private String buyerLogiCode;//买家物流code
    //------------------------------换货----------------------------------
    private int sellerSendStatus;//卖家是否已发出商品 0为 否 1为 是
    private String sellerLogiName;// 卖家已寄出物流名称
    private String sellerLogiNum;//卖家物流单号
    private String sellerLogiCode;//卖家物流code
    /**
     * Third part of the seller message (address<->recipient<->phone); it is sent as the "phone"
     * extra when tracking is opened in LogisticsActivity.
     */
    private String phone;//卖家电话
    private PopCompanyChooseView popCompanyChooseView;
    private FaHuoAffirmDialog faHuoAffirmDialog;
    /**
     * Countdown for a pending refund-only request; it is created in countTime and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_after_sale_status;
    }

    @Override
    protected void initView() {
        // Both status extras are only stored; the page's panels are driven by the fetched detail,
        // not by these values.
        returnAudit = getIntent().getStringExtra("returnAudit");
        returnStatus = getIntent().getStringExtra("returnStatus");
        orderNum = getIntent().getStringExtra("orderNum");
        list_logisticsNum = getIntent().getStringExtra("list_logisticsNum");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recycler.setLayoutManager(layoutManager);
        // The list sits inside a scrolling page, so its own nested scrolling is turned off and the
        // outer view handles the scroll.
        recycler.setNestedScrollingEnabled(false);
        // The first detail fetch; every panel, the cached shipment fields and objBean depend on
        // its response.
        getAfterSaleInfo();


    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 carries the chosen company object; only its name is shown in the company
        // field.
        if (msg.what == 10) {//选择公司返回
            chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
            etAmdInputCompany.setText(chooseCompanyObj.getLogisticsName());
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Posts the buyer id, order number and list logistics number to afterSalesOrderContentTwo on
     * Constant.baseUrlF. It is called on open, after a successful shipment post, and when the
     * countdown ends.
     */
    private void getAfterSaleInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("orderNum", orderNum);
        // sellerId is sent as an empty string because this is the buyer-side query.
        params.put("sellerId", "");
        params.put("logisticsNum", list_logisticsNum);
        // RequestUtil.getRequestData wraps the parameter map before Gson turns it into the JSON
        // body; every request in this page is built this way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable =
                HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).afterSalesOrderContentTwo(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<ShouhouDetailinfo>(mActivity) {
            @Override
            public void onSuccess(ShouhouDetailinfo orderRefInfo) {
                try {
                    String code = orderRefInfo.getStatus();
                    // Only status "200" fills the page. Any other status shows the server message
                    // as an error toast and leaves the previous content in place.
                    switch (code) {
                        case "200":
                            // The adapter is rebuilt on every fetch, so a refresh replaces the
                            // goods list rather than appending to it.
                            TuihuanAdapter adapter = new TuihuanAdapter(mActivity, orderRefInfo.getObj().getOrderGoodsListVOList());
                            recycler.setAdapter(adapter);
                            // showData runs before getWuLiuInfo, so objBean is already set when
                            // the cached shipment fields are written.
                            showData(orderRefInfo);
                            getWuLiuInfo(orderRefInfo.getObj());

                            break;
                        default:
                            ToastUtils.showErrorCode(orderRefInfo.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    // An exception anywhere in showData, such as a seller message with fewer than
                    // three parts, lands here and leaves the remaining UI updates undone.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    @OnClick({R.id.iv_ascB_back, R.id.tv_ascB_textCopy, R.id.tv_ascB_refuse, R.id.tv_ascB_agree, R.id.rl_ascB_kuaiDiInfo, R.id.ll_amd_trackingNum, R.id.allkuaidi, R.id.tv_amd_sendHuo, R.id.tv_qrsk,R.id.tv_cxsq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The revoke request is sent only after the buyer confirms the reminder dialog.
            case R.id.tv_cxsq:
                TishiDialog dialog23 = new TishiDialog(ApplyForAfterSaleStatusActivity.this, APP.getContext().getString(R.string.str_mga_reminder), APP.getContext().getString(R.string.str_cxsq));
                dialog23.setClickSureListener(new TishiDialog.onClickSureListener() {
                    @Override
                    public void clickSure() {
                        cancleApplyAfterSale();
                    }
                });
                dialog23.show();
                break;
            case R.id.tv_amd_sendHuo:
                // The tracking number must be non-empty; otherwise a toast is shown and nothing is
                // sent.
                String companyCode = tvAmdCode.getText().toString();
                if (TextUtils.isEmpty(companyCode)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_tracking_num_not_empty));
                    return;
                }
                String kuaidiCompany = etAmdInputCompany.getText().toString().trim();
                // The company field must match the name returned by ExpressActivity exactly. If no
                // company was picked, kuaidiname is null and the check fails, so the buyer has to
                // choose one from that list.
                if (TextUtils.equals(kuaidiname, kuaidiCompany)) {

                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_choose_tracking_company));
                    return;
                }

                // The dialog is built only once, so its listener reads the tracking number from
                // the field at confirm time.
                if (faHuoAffirmDialog == null) {
                    faHuoAffirmDialog = new FaHuoAffirmDialog(mActivity, new FaHuoAffirmDialog.ConfirmRequestInterface() {
                        @Override
                        public void confirmRequest(int random) {//1确定 0 取消
                            if (random == 1) {
                                //发货提交
                                sellerFaHuoHttp(tvAmdCode.getText().toString());
                            }

                        }
                    });
                }
                // Showing the dialog sends nothing by itself; the shipment request runs only when
                // the dialog reports 1.
                faHuoAffirmDialog.showDialog(APP.getContext().getString(R.string.str_afs_confirm_deliver_goods));

                break;
            case R.id.allkuaidi: //所有快递弹框
                // The result comes back through onActivityResult with the "id" and "name" extras.
                startActivityForResult(new Intent(this, ExpressActivity.class), REQUEST_LIST_CODE);
                break;
            case R.id.ll_amd_trackingNum: //运单号扫码
                Intent intent = new Intent();
                intent.setClass(this, CaptureActivity.class);
                // The scan result arrives in onActivityResult as result_type 1 with the text, or
                // result_type 2 on a failed decode.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_ascB_back:
                finish();
                break;
            case R.id.tv_ascB_refuse:
                ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_contact_online_customer_service));
                break;
            case R.id.tv_ascB_textCopy:
                // The copy happens only when the trimmed after-sale number is non-empty, and the
                // trimmed text is what goes to the clipboard.
                if (!tvAscBAfterNumber.getText().toString().trim().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tvAscBAfterNumber.getText().toString().trim());
                    MyToast.show(mContext, APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.rl_ascB_kuaiDiInfo://物流信息
                Intent intent2 = new Intent();
                intent2.setClass(this, LogisticsActivity.class);
                // With sellerSendStatus 1 the tracking page shows the seller's outgoing exchange
                // shipment; with any other value it shows the buyer's return shipment. The cached
                // phone is sent in both cases.
                if (sellerSendStatus == 1) {//sellerSendStatus=1表示卖家已发货
                    intent2.putExtra("phone", phone);
                    intent2.putExtra("company", sellerLogiName);
                    intent2.putExtra("company_yw", sellerLogiCode);
                    intent2.putExtra("logisticscode", sellerLogiNum);
                } else {//sellerSendStatus=0表示卖家未发货
                    intent2.putExtra("phone", phone);
                    intent2.putExtra("company", buyerLogiName);
                    intent2.putExtra("company_yw", buyerLogiCode);
                    intent2.putExtra("logisticscode", buyerLogiNum);

                }
                startActivity(intent2);
                break;
            case R.id.tv_ascB_agree://确认已解决
                // The sure button confirms resolution. The cancel button opens a second dialog
                // that, when confirmed, starts TosigninActivity with from=online and a fixed chat
                // url.
                TishiDialog dialog1 = new TishiDialog(ApplyForAfterSaleStatusActivity.this
                        , APP.getContext().getString(R.string.str_mga_reminder), APP.getContext().getString(R.string.str_qqrsh), APP.getContext().getString(R.string.str_ysd), APP.getContext().getString(R.string.str_wsd));
                dialog1.setClickSureListener(new TishiDialog.onClickSureListener() {
                    @Override
                    public void clickSure() {
                        confirmedResolved();
                    }
                });

                dialog1.setCancelListener(new TishiDialog.onClickCancelListener() {
                    @Override
                    public void clickCancel() {//转人工客服
                        QuerenDialog clearDraftDialog = new QuerenDialog(ApplyForAfterSaleStatusActivity.this);
                        clearDraftDialog.setClickSureListener(new QuerenDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent1 = new Intent(mContext, TosigninActivity.class);
                                intent1.putExtra("from", "online");
                                intent1.putExtra("url", "https://service.example/kchat/1000000");
                                mContext.startActivity(intent1);

                            }
                        });
                        clearDraftDialog.show();
                    }
                });
                dialog1.show();
                break;
            // This is the same flow as tv_ascB_agree with a different prompt string. Both end in
            // confirmedResolved or in the customer-service chat.
            case R.id.tv_qrsk://确认已解决
                TishiDialog dialog2 = new TishiDialog(ApplyForAfterSaleStatusActivity.this
                        , APP.getContext().getString(R.string.str_mga_reminder), APP.getContext().getString(R.string.str_qqrsk), APP.getContext().getString(R.string.str_ysd), APP.getContext().getString(R.string.str_wsd));
                dialog2.setClickSureListener(new TishiDialog.onClickSureListener() {
                    @Override
                    public void clickSure() {
                        confirmedResolved();
                    }
                });

                dialog2.setCancelListener(new TishiDialog.onClickCancelListener() {
                    @Override
                    public void clickCancel() {//转人工客服
                        QuerenDialog clearDraftDialog = new QuerenDialog(ApplyForAfterSaleStatusActivity.this);
                        clearDraftDialog.setClickSureListener(new QuerenDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent1 = new Intent(mContext, TosigninActivity.class);
                                intent1.putExtra("from", "online");
                                intent1.putExtra("url", "https://service.example/kchat/1000000");
                                mContext.startActivity(intent1);

                            }
                        });
                        clearDraftDialog.show();
                    }
                });
                dialog2.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so BaseActivity still sees the result before this page
        // handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            // A cancelled scan, a missing Intent or a missing Bundle all leave the tracking field
            // unchanged.
            if (resultCode == RESULT_OK) {
                if (null == data) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text, which replaces whatever was typed, and
                // result_type 2 shows a decode-failure toast; any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    tvAmdCode.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                }
            }
        } else if (requestCode == REQUEST_LIST_CODE) {
            // The result code is not checked here; any returned Intent overwrites the company id
            // and name, even with null extras.
            if (data != null) {
                kuaidicode = data.getStringExtra("id");
                kuaidiname = data.getStringExtra("name");
                etAmdInputCompany.setText(kuaidiname);
            }

        }
    }

    /**
     * Posts the return shipment to buyerReturnConfirm on Constant.baseUrl. The argument is the
     * tracking number from the field, logisticsNum, and postSaleNum is the after-sale number from
     * objBean, so a detail fetch must have succeeded first.
     */
    private void sellerFaHuoHttp(String companyCode) {
        final Map<String, Object> params = new HashMap<>();
        params.put("logisticsCode", kuaidicode);
        params.put("logisticsName", kuaidiname);
        params.put("logisticsNum", companyCode);
        params.put("buyerId", AccountUtils.getUerId());
        params.put("orderNum", orderNum);
        params.put("postSaleNum", objBean.getLogisticsNum());

        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).
                buyerReturnConfirm(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    String status = json.optString("status", "");
                    // On status "200" the page is fetched again so the panels move from the
                    // send-goods form to the tracking view. Other statuses and failures show
                    // nothing.
                    if ("200".equals(status)) {
                        //发货成功
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_send_goods_success));
                        getAfterSaleInfo();//刷新界面
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });

    }

    /**
     * Looks up the latest trace for a shipment through getLogisticsList on Constant.LOGISTICS.
     * "APPCODE " plus Constant.LOGISTICSCODE is passed as the first argument, and the number and
     * company code as the rest.
     */
    private void getLogosticsInfo(String Phone, String LogosticsNum, String companyCode) {//查询物流信息
        Observable observable;
        // For company code "SF" the number is sent as "number:last four phone digits". For
        // example, number 123 with phone 5551234 gives "123:1234".
        if ("SF".equals(companyCode)) {
            // 顺丰查询需附带电话后四位
            String s4 = "";
            // A null, empty or shorter-than-four phone leaves the suffix empty, so the query
            // becomes "123:" with nothing after the colon.
            if (TextUtils.isEmpty(Phone) || Phone.length() < 4) {

            } else {
                s4 = Phone.substring(Phone.length() - 4, Phone.length());
            }
            observable = HttpManager.get().localBaseUrl(Constant.LOGISTICS).getApiService(MineServiceApi.class)
                    .getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, LogosticsNum + ":" + s4, companyCode);
        } else {
            observable = HttpManager.get().localBaseUrl(Constant.LOGISTICS).getApiService(MineServiceApi.class)
                    .getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, LogosticsNum, companyCode);
        }
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The raw response is parsed here. If parsing yields null, the isSuccess call
                // throws inside the try and the failure text is shown.
                Logistics logistics = GsonUtil.fromJson(s, Logistics.class);
                try {
                    if (logistics.isSuccess()) {
                        // The last element of the trace list is treated as the newest one. With
                        // three traces, index 2 supplies both the position text and the time.
                        if (logistics.getTraces().size() > 0) {
                            tvAmdLastPosition.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptStation());
                            tvAmdKuaiDiTime.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptTime());
                        } else {
                            tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_afs_no_logistics_information));
                        }
                    } else {
                        tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });

    }

    /**
     * Posts a company name to getLogisticsInfo. A non-empty list is shown in popCompanyChooseView
     * anchored under rlAmdTop, and an empty list shows a not-found toast.
     */
    private void getCompanyNameHttp(String companyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logisticsname", companyCode);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).getLogisticsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ExpressCompanyBean>() {
            @Override
            public void onSuccess(ExpressCompanyBean expressCompanyBean) {
                if (expressCompanyBean != null) {
                    String code = expressCompanyBean.getStatus();
                    if ("200".equals(code)) {
                        if (expressCompanyBean.getObj() != null) {
                            // The popup is filled only when it already exists; a non-empty list
                            // without a popup falls into the not-found toast branch.
                            if (expressCompanyBean.getObj().size() > 0 && popCompanyChooseView != null) {
                                popCompanyChooseView.setItems(expressCompanyBean.getObj());
                                popCompanyChooseView.showPopupWindow(rlAmdTop);
                            } else {//不存在
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_not_logistics_company_again));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });

    }

    /**
     * Posts the buyer id, order number and the after-sale number from objBean to revokeReturn, so
     * this relies on a successful detail fetch.
     */
    private void cancleApplyAfterSale() {//取消售后申请
        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("orderNum", orderNum);
        params.put("logisticsNum", objBean.getLogisticsNum());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable =
                HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).revokeReturn(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    // getString throws if "status" is missing; the catch below then swallows it
                    // and no toast is shown.
                    String code = json.getString("status");
                    switch (code) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_revocation_of_success));
                            // A successful revoke closes the page and reports fresh=true to the
                            // caller instead of fetching again.
                            finishFresh();
                            break;
                        default:
                            ToastUtils.showErrorCode(json.getString("msg"));
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Fills the fixed fields first and then branches on auditStatus, and inside that on
     * returnStatus, buyerSendStatus, sellerSendStatus, overStatus and solve, to choose the visible
     * panels and buttons.
     */
    private void showData(ShouhouDetailinfo orderRefInfo) {
        // objBean is stored before any view is touched, so the action requests have it even if a
        // later line throws.
        objBean = orderRefInfo.getObj();
        tvAscBCount.setText(orderRefInfo.getObj().getReturnNum() + "");
        String textPrisc = APP.getContext().getString(R.string.str_all_money) + orderRefInfo.getObj().getReturnPrice();
        // Only prices with a decimal point go through StringUtils.pointToSmallerFont (with 12 and
        // 10). Whole amounts are shown as plain text.
        if (textPrisc.contains(".")) {
            tvAscBRefundAmount.setText(StringUtils.pointToSmallerFont(textPrisc, 12, 10));
        } else {
            tvAscBRefundAmount.setText(textPrisc);
        }
        tvAscBRefundReason.setText(orderRefInfo.getObj().getReturnMsg());
        tvAscBQuDesc.setText(orderRefInfo.getObj().getReturnDes());
        tvAscBAfterNumber.setText(orderRefInfo.getObj().getLogisticsNum() + "");
        tvAscBAfterTime.setText(DataUtils.getDate(orderRefInfo.getObj().getCreateTime()));
        if (orderRefInfo.getObj().getReturnImg() != null) {
            // The image field is a "|"-separated list, so "a.jpg|b.jpg" becomes two entries; the
            // pipe is escaped because split takes a regex. A value without "|" becomes a one-item
            // list.
            if (orderRefInfo.getObj().getReturnImg().contains("|")) {
                String[] imgs = orderRefInfo.getObj().getReturnImg().split("\\|");
                ArrayList<String> img = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    img.add(imgs[i]);
                }
                spvAscBShopImg.addShopImgView(img);
            } else {
                ArrayList<String> img = new ArrayList<>();
                img.add(orderRefInfo.getObj().getReturnImg());
                spvAscBShopImg.addShopImgView(img);
            }
        }
        // The description line is made visible by default, and only the pending-audit branch hides
        // it again.
        tvAscBDesc.setVisibility(View.VISIBLE);
        //3 仅退款 1 退货退款 2 换货
        if (orderRefInfo.getObj().getReturnStatus() == 3) {
            tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_only_refund));
        } else if (orderRefInfo.getObj().getReturnStatus() == 1) {
            tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_refund_return_product));

        } else if (orderRefInfo.getObj().getReturnStatus() == 2) {
            rl_tkje.setVisibility(View.GONE);
            tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_exchange_goods));

        }

        //auditStatus 1 审核中 2 审核通过 3 审核不通过
        switch (orderRefInfo.getObj().getAuditStatus()) {
            // While the audit is pending the revoke button is shown. Only refund-only requests
            // with positive server nowTime and orderEndTime get a countdown.
            case 1://审核中

                tvAscBState.setText(APP.getContext().getString(R.string.str_afs_wait_seller_audit));
                tvAscBDesc.setVisibility(View.GONE);
                tvCxsq.setVisibility(View.VISIBLE);
                if (orderRefInfo.getObj().getReturnStatus() == 3) {//等待卖家审核退款
                    // Both times come from the server, so the remaining time is their difference
                    // and does not depend on the device clock.
                    if (orderRefInfo.getObj() != null && orderRefInfo.getObj().getNowTime() > 0 && orderRefInfo.getObj().getOrderEndTime() > 0) {//服务器时间
                        tv_time.setVisibility(View.VISIBLE);
                        countTime(orderRefInfo.getObj().getNowTime(), orderRefInfo.getObj().getOrderEndTime());//计时器开始
                    }
                }
                break;
            case 2://审核通过
                tvAscBState.setText(APP.getContext().getString(R.string.str_afs_seller_audit_pass));

                // The audit time row is shown only for a positive timestamp; zero leaves the row
                // hidden.
                if (orderRefInfo.getObj().getAuditTime() > 0) {
                    ll_shenhe_time.setVisibility(View.VISIBLE);
                    tv_shenheTime.setText(DataUtils.getDate(orderRefInfo.getObj().getAuditTime()));
                }
                //卖家同意退货退款后需检测
                if (orderRefInfo.getObj().getReturnStatus() == 1) {
                    if (orderRefInfo.getObj().getBuyerSendStatus() == 0) {//待买家寄回商品
                        ll_amd_faHuo.setVisibility(View.VISIBLE);
                        ll_amd_userAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                        rl_ascB_kuaiDiInfo.setVisibility(View.GONE);
                        tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_warning_audit_return_goods));
                        if (orderRefInfo.getObj().getSellerMsg() != null) {
                            if (orderRefInfo.getObj().getSellerMsg().contains("<->")) {
                                //地址<->收件人<->电话
                                String[] split2 = orderRefInfo.getObj().getSellerMsg().split("<->");
                                // Given "Addr<->Name<->5551234", split gives [Addr, Name,
                                // 5551234], so index 1 is the recipient, index 2 the phone and
                                // index 0 the address.
                                tv_acd_userName.setText(APP.getContext().getString(R.string.ayd_sjr) + split2[1]);
                                tv_acd_userTel.setText(APP.getContext().getString(R.string.ayd_dh) + split2[2]);
                                tv_acd_userAddress.setText(split2[0]);
                            }
                        }

                    } else {//买家已经寄回商品-->显示退货快递公司
                        ll_amd_faHuo.setVisibility(View.GONE);
                        ll_amd_userAddressAndPhoneInfo.setVisibility(View.GONE);
                        rl_ascB_kuaiDiInfo.setVisibility(View.VISIBLE);
                        // After the buyer has shipped, the tracking row shows "company：number" for
                        // the return shipment, and the latest trace is then looked up.
                        tvAscBKuaiDiInfo.setText(orderRefInfo.getObj().getBuyerLogiName() + "：" + orderRefInfo.getObj().getBuyerLogiNum());
                        if (orderRefInfo.getObj().getSellerMsg() != null) {
                            if (orderRefInfo.getObj().getSellerMsg().contains("<->")) {
                                String[] split2 = orderRefInfo.getObj().getSellerMsg().split("<->");
                                // The seller's phone from the message is used as the SF suffix for
                                // the buyer's own return shipment number.
                                getLogosticsInfo(split2[2], orderRefInfo.getObj().getBuyerLogiNum(), orderRefInfo.getObj().getBuyerLogiCode());
                            }
                        }
                        // overStatus 1 means the refund is done: the tracking row is hidden again
                        // and the receipt button is shown only while solve is 0.
                        if (orderRefInfo.getObj().getOverStatus() == 1) {//卖家已退款
                            tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_return_money_look));
                            rl_ascB_kuaiDiInfo.setVisibility(View.GONE);
                            if (orderRefInfo.getObj().getSolve() == 0) {
                                llAscBOkState.setVisibility(View.GONE);
                                tv_qrsk.setVisibility(View.VISIBLE);
                            } else {
                                tv_qrsk.setVisibility(View.GONE);
                                llAscBOkState.setVisibility(View.GONE);
                            }
                        } else {//显示正常
                            tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_warning_audit_return_goods));
                            llAscBOkState.setVisibility(View.GONE);
                            tv_qrsk.setVisibility(View.GONE);
                        }

                    }
                } else if (orderRefInfo.getObj().getReturnStatus() == 2) {//换货
                    // For an exchange, the status icon and the labels change from refund wording
                    // to exchange wording, and the amount row is hidden.
                    ivAscBStatus.setImageDrawable(getResources().getDrawable(R.mipmap.sh_kxyh));
                    tvAscBNumDesc.setText(APP.getContext().getString(R.string.str_afs_exchange_goods_num));
                    tvAscBReasonDesc.setText(APP.getContext().getString(R.string.str_afs_exchange_goods_reason));
                    rl_tkje.setVisibility(View.GONE);
                    //判断买家是否发货
                    if (orderRefInfo.getObj().getBuyerSendStatus() == 0 && orderRefInfo.getObj().getSellerSendStatus() == 0) {//都没有发货
                        ll_amd_faHuo.setVisibility(View.VISIBLE);
                        ll_amd_userAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                        rl_ascB_kuaiDiInfo.setVisibility(View.GONE);
                        tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_warning_audit_return_goods));
                        if (orderRefInfo.getObj().getSellerMsg() != null) {
                            if (orderRefInfo.getObj().getSellerMsg().contains("<->")) {
                                //地址<->收件人<->电话
                                String[] split2 = orderRefInfo.getObj().getSellerMsg().split("<->");
                                // This uses the same address<->recipient<->phone layout as the
                                // return-and-refund branch.
                                tv_acd_userName.setText(APP.getContext().getString(R.string.ayd_sjr) + split2[1]);
                                tv_acd_userTel.setText(APP.getContext().getString(R.string.ayd_dh) + split2[2]);
                                tv_acd_userAddress.setText(split2[0]);
                            }
                        }
                    } else {//买家已发货或者卖家已发货--->显示换货界面提示--->查看换货快递单号
                        ll_amd_faHuo.setVisibility(View.GONE);
                        ll_amd_userAddressAndPhoneInfo.setVisibility(View.GONE);
                        rl_ascB_kuaiDiInfo.setVisibility(View.VISIBLE);
                        // Until the seller has shipped, the buyer's return shipment is tracked;
                        // after that, the seller's replacement shipment is tracked instead.
                        if (orderRefInfo.getObj().getSellerSendStatus() == 0) {//卖家未发货
                            tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_warning_audit_return_goods));
                            tvAscBKuaiDiInfo.setText(orderRefInfo.getObj().getBuyerLogiName() + "：" + orderRefInfo.getObj().getBuyerLogiNum());
                            if (orderRefInfo.getObj().getSellerMsg() != null) {
                                if (orderRefInfo.getObj().getSellerMsg().contains("<->")) {
                                    String[] split2 = orderRefInfo.getObj().getSellerMsg().split("<->");
                                    getLogosticsInfo(split2[2], orderRefInfo.getObj().getBuyerLogiNum(), orderRefInfo.getObj().getBuyerLogiCode());
                                }

                            }
                        } else {
                            tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_change_goods_look));
                            tvAscBKuaiDiInfo.setText(orderRefInfo.getObj().getSellerLogiName() + "：" + orderRefInfo.getObj().getSellerLogiNum());
                            if (orderRefInfo.getObj().getSellerMsg() != null) {
                                if (orderRefInfo.getObj().getSellerMsg().contains("<->")) {
                                    String[] split2 = orderRefInfo.getObj().getSellerMsg().split("<->");
                                    getLogosticsInfo(split2[2], orderRefInfo.getObj().getSellerLogiNum(), orderRefInfo.getObj().getSellerLogiCode());
                                }
                            }
                            // For an exchange, the resolved buttons in llAscBOkState appear only
                            // when overStatus is 1 and solve is 0; a refund uses tv_qrsk instead.
                            if (orderRefInfo.getObj().getOverStatus() == 1) {//订单已确认
                                if (orderRefInfo.getObj().getSolve() == 0) {
                                    llAscBOkState.setVisibility(View.VISIBLE);
                                } else {
                                    llAscBOkState.setVisibility(View.GONE);
                                }
                            } else {
                                llAscBOkState.setVisibility(View.GONE);
                            }

                        }
                    }


                } else if (orderRefInfo.getObj().getReturnStatus() == 3) {//仅退款
                    //显示解决按钮
                    if (orderRefInfo.getObj().getOverStatus() == 1) {//订单是否确认
                        tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_wx_audit_tk_look));
                        // A finished refund-only request shows the receipt button until the buyer
                        // has confirmed it (solve becomes non-zero).
                        if (orderRefInfo.getObj().getSolve() == 0) {
                            llAscBOkState.setVisibility(View.GONE);
                            tv_qrsk.setVisibility(View.VISIBLE);
                        } else {
                            llAscBOkState.setVisibility(View.GONE);
                            tv_qrsk.setVisibility(View.GONE);
                        }
                    } else {
                        llAscBOkState.setVisibility(View.GONE);
                    }
                }


                break;
            case 3://审核不通过--->提示文字
                //审核时间
                if (orderRefInfo.getObj().getAuditTime() > 0) {
                    ll_shenhe_time.setVisibility(View.VISIBLE);
                    tv_shenheTime.setText(DataUtils.getDate(orderRefInfo.getObj().getAuditTime()));
                }

                tvAscBState.setText(APP.getContext().getString(R.string.str_afs_seller_refuse));
                // The seller's rejection reason is appended after the fixed prefix; a null reason
                // is shown as the text "null".
                tvAscBDesc.setText(APP.getContext().getString(R.string.str_afs_seller_refuse_reason) + orderRefInfo.getObj().getNoPassCause());
                break;
        }

    }

    /**
     * Copies both shipment records from the fetched detail into fields so the tracking click can
     * pick the buyer or seller shipment without the response.
     */
    private void getWuLiuInfo(ShouhouDetailinfo.ObjBean obj) {

        buyerSendStatus = obj.getBuyerSendStatus();
        buyerLogiName = obj.getBuyerLogiName();
        buyerLogiNum = obj.getBuyerLogiNum();
        buyerLogiCode = obj.getBuyerLogiCode();

        sellerSendStatus = obj.getSellerSendStatus();
        sellerLogiName = obj.getSellerLogiName();
        sellerLogiNum = obj.getSellerLogiNum();
        sellerLogiCode = obj.getSellerLogiCode();
        if (obj.getSellerMsg() != null) {
            if (obj.getSellerMsg().contains("<->")) {
                //地址<->收件人<->电话
                String[] split2 = obj.getSellerMsg().split("<->");
                // The phone is taken from the third part; a message with fewer than three parts
                // throws here and is caught in getAfterSaleInfo.
                phone = split2[2];
            }
        }


    }

    /**
     * Posts the buyer id, order number and after-sale number to buyerSolve; objBean must already
     * be set by a successful fetch.
     */
    private void confirmedResolved() {

        // 200表示成功
        Map<String, Object> params = new HashMap<>();
        params.put("buyerId", AccountUtils.getUerId());
        params.put("orderNum", orderNum);
        params.put("logisticsNum", objBean.getLogisticsNum());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable =
                HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).buyerSolve(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    String code = json.getString("status");
                    switch (code) {
                        case "200":
                            // On success both confirm buttons are hidden in place, without
                            // fetching the page again.
                            llAscBOkState.setVisibility(View.GONE);
                            tv_qrsk.setVisibility(View.GONE);
                            break;
                        default:
                            ToastUtils.showErrorCode(json.getString("msg"));
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Returns RESULT_OK with fresh=true so the calling screen can reload, and then closes this
     * page.
     */
    public void finishFresh() {//处理返回
        Intent intent = new Intent();
        intent.putExtra("fresh", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 倒计时，剩余时间显示在 tv_time 上
     *
     * @param nowTime
     * @param endTime
     */
    private void countTime(long nowTime, long endTime) {
        // The duration is endTime minus nowTime in milliseconds, counted down in one-second ticks.
        // For example, 1,000,000 and 1,060,000 give 60,000 ms, and the first tick shows 60
        // seconds.
        if (nowTime < endTime) {
            timer = new CountDownTimer(endTime - nowTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The null check guards the view when a tick arrives; onDestroy also cancels
                    // the timer.
                    if (tv_time != null) {
                        //动态更新时间
                        tv_time.setText(TimeUtils.longToTimeStr((millisUntilFinished / 1000)));
                    }
                }

                @Override
                public void onFinish() {
                    // When the time runs out the details are fetched again so the page reflects
                    // the new server state, and then a toast is shown.
                    getAfterSaleInfo();//时间到了就刷新一次
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_qcs));

                }
            };
            timer.start();
        } else if (endTime < nowTime) {
            // A deadline already in the past hides the countdown text. Equal times take neither
            // branch, so the view is left as it is.
            tv_time.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and stops onFinish from fetching again after the page is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


}
