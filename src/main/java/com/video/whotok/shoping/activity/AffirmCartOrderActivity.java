/*
 * Runs checkout for shopping-cart items: it shows the products and totals passed in the Intent,
 * loads a delivery address and the enabled payment channels, then submits one order with the goods
 * grouped by seller. The order reply fills mUnitNo, mBody, mSubject and usdtAmount, and every
 * payment path reuses them once showDialog opens. Direct Alipay goes through PaymentPresentImpl,
 * then success, then aliPay. WeChat mini program, union-channel Alipay and UnionPay cloud pay hand
 * off to another app and set mIsTopay, so onResume polls the order status on return. Balance and
 * USDT payments first pass a second-password check in isCipher.
 */
package com.video.whotok.shoping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayResult;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.help.impl.PaymentPresentImpl;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.AddressListActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.shoping.adapter.AffirmOrderAdapter;
import com.video.whotok.shoping.http.PayconfigCallback;
import com.video.whotok.shoping.mode.OrderInfo;
import com.video.whotok.shoping.mode.PayTypeBean;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;
import com.video.whotok.util.WXPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/****
 *
 *确认订单界面
 */
public class AffirmCartOrderActivity extends BaseActivity implements View.OnClickListener, PaymentView, AffirmOrderAdapter.HejiMoneyListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_dizhi)
    ImageView mIvDizhi;
    @BindView(R.id.iv_jinru)
    ImageView mIvJinru;
    @BindView(R.id.rel_address)
    RelativeLayout mRelAddress;
    @BindView(R.id.rel_no_address)
    RelativeLayout mRelNoAddress;
    @BindView(R.id.tv_no_address)
    TextView mTvNoAddress;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    //总钱数
    private double mTotalMoney;
    //总件数
    private int mTotalCount;

    /**
     * Seller groups from the "productList" Intent extra; doData reads sellerId, delivery mode,
     * remarks and goods from it, and the commit check validates it first.
     */
    private List<ShopCartInfo.ObjBean.ListBean> mList;

    //选中收货地址的id
    private String mAddressId;

    /**
     * Order number returned by InputOrder; every payment request and the status poll in onResume
     * send it, so no payment path works before InputOrder succeeds.
     */
    private String mUnitNo;
    /**
     * Description text returned with the order; sent again to every payment endpoint and into the
     * mini-program path.
     */
    private String mBody;
    /**
     * Title text returned with the order; forwarded to the payment endpoints just like mBody.
     */
    private String mSubject;

    /**
     * Set just before control leaves for an outside payment app (mini program, union-channel
     * Alipay, cloud pay); onResume reads it to know the user is coming back from a payment.
     */
    private boolean mIsTopay;

    /**
     * Payment dialog built by showDialog; payment callbacks dismiss it on success, and each call
     * to showDialog replaces it.
     */
    private Dialog mDialog;
    /**
     * Password field inside the current payment dialog; yuezhifu and usdtzhifu read it, so it is
     * only valid after showDialog has run.
     */
    private EditText password;

    /**
     * Enabled payment channels from getPayTypeHttp; null until that request succeeds with status
     * "200", and while null showDialog hides every channel row.
     */
    private PayTypeBean.PayTypeBen payObj;
    /**
     * Amount in USDT returned with the order; shown in the dialog price only when the USDT row is
     * chosen.
     */
    private String usdtAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Return point after an outside payment app: one status query per hand-off, then the result
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the query so a later resume (for example after backgrounding
        // the app) does not query and open the result screen a second time.
        if (mIsTopay) {
            mIsTopay = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cxzfjg));
            PayUtils.getOrderStatus(this, mUnitNo, new PayUtils.PaystateCallback() {
                @Override
                public void payState(String payState) {
                    // Status "200" maps to payType 1 and anything else to -1; aliPay passes the
                    // same payType and orderType extras to PayResultActivity.
                    int flag = "200".equals(payState) ? 1 : -1;
                    Intent intent = new Intent(AffirmCartOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("payType", flag);
                    intent.putExtra("orderType", 1);
                    startActivity(intent);
                    AffirmCartOrderActivity.this.finish();


                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affirm_cart_order;
    }


    /**
     * GetAddress and getPayTypeHttp both run asynchronously, so the address panel and payObj may
     * still be unset when the view first shows.
     */
    @Override
    protected void initView() {
        GetAddress();
        // Starting totals come from the caller; the heji callback from the adapter can later
        // overwrite mTotalMoney, and that value is what InputOrder and the payment requests send.
        mTotalMoney = getIntent().getDoubleExtra("totalPrice", 0.0);
        int totalNum = getIntent().getIntExtra("totalNum", 0);
        mTvCount.setText(APP.getContext().getString(R.string.str_order_total)+totalNum+APP.getContext().getString(R.string.str_adapter_jian));
        mTvTotal.setText("¥" + Utils.formatDouble(mTotalMoney));
        mList = (List<ShopCartInfo.ObjBean.ListBean>) getIntent().getSerializableExtra("productList");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOrder.setLayoutManager(llm);
        // The adapter gets the live mList, so remarks or delivery modes it writes into those items
        // are what doData later sends.
        AffirmOrderAdapter adapter = new AffirmOrderAdapter(this, mList);
        adapter.setHejiListener(this);
        mRecyclerOrder.setAdapter(adapter);
        getPayTypeHttp();
    }

    /**
     * Sends an empty parameter map wrapped by RequestUtil and keeps the channel flags only on
     * status "200". If this fails or has not answered by the time showDialog runs, every channel
     * row is hidden.
     */
    private void getPayTypeHttp() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String json = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<PayTypeBean> payList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getPayList(body);
        HttpManager.get().subscriber(payList, new SimpleObserver<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean bean) {
                if (bean != null) {
                    if ("200".equals(bean.getStatus())) {
                        payObj = bean.getObj();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Butter Knife binds the back button, both address panels and the commit button to this single
     * handler.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.rel_address, R.id.rel_no_address, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Both the shown address text and mAddressId must be set; the id comes only from
                // GetAddress or a result from AddressListActivity.
                if (TextUtils.isEmpty(mTvAddress.getText().toString().trim()) || TextUtils.isEmpty(mAddressId)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_order_add_sh_address));
                } else if (mList != null && mList.size() > 0) {
                    // Validation pass before ordering: stops at the first seller with delivery
                    // mode -1, and for other sellers rejects any goods item whose isSame() is
                    // false, naming that seller in the toast. Example: sellers A (mode 1, all
                    // items pass) and B (mode -1) end with the delivery-mode toast; if A had a
                    // failing item, the toast names A and the method returns before B is checked.
                    boolean isSame = true;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getPrisongMode() == -1) {
                            isSame = false;
                            break;
                        }
                        for (int j = 0; j < mList.get(i).getGoodsCardListVOList().size(); j++) {
                            if (!mList.get(i).getGoodsCardListVOList().get(j).isSame()) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.move) + mList.get(i).getSellerName() + APP.getContext().getString(R.string.notzhi));
                                return;
                            }
                        }
                    }
                    // doData runs only when every seller has a delivery mode other than -1 and all
                    // goods passed.
                    if (!isSame) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.peisongfangshi));
                    } else {
                        doData();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_address:
            case R.id.rel_no_address:
                // Request code 1 is not checked on return; onActivityResult reacts only to
                // resultCode 100.
                Intent intent = new Intent(this, AddressListActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Turns each seller group of mList into one OrderInfo with its goods lines, then submits them
     * all in one call. Example: two sellers with three and one goods give two OrderInfo entries
     * holding three and one SellerGoodsBean. With a null or empty mList nothing is sent.
     */
    public void doData() {
        ArrayList<OrderInfo> sellerList = new ArrayList<>();

        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setSellerId(mList.get(i).getSellerId());
                // The seller's delivery mode is sent as sendType; the commit check has already
                // rejected -1 here.
                orderInfo.setSendType(mList.get(i).getPrisongMode());
                orderInfo.setRemarks(mList.get(i).getRemarks());
                List<OrderInfo.SellerGoodsBean> sellerGoods = new ArrayList<>();
                for (int j = 0; j < mList.get(i).getGoodsCardListVOList().size(); j++) {
                    OrderInfo.SellerGoodsBean bean = new OrderInfo.SellerGoodsBean();
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean goodsCardListVOListBean = mList.get(i).getGoodsCardListVOList().get(j);
                    bean.setGoodsSpeId(goodsCardListVOListBean.getGoodsSpeId());
                    bean.setGoodsSpeNum(goodsCardListVOListBean.getGoodsSpeNum());
                    bean.setGoodsPostage(goodsCardListVOListBean.getGoodsPostage());
                    sellerGoods.add(bean);
                }
                orderInfo.setSellerGoods(sellerGoods);
                sellerList.add(orderInfo);
            }
            InputOrder(sellerList);
        }
    }

    /**
     * Fetches the user's saved addresses and fills the header. With an empty list it shows the "no
     * address" panel and mAddressId stays unset, which blocks commit.
     */
    public void GetAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("regUserId", AccountUtils.getUerId());
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<Address> address = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).getAddress(body);
        HttpManager.get().subscriber(address, new ProgressObserver<Address>(this) {
            @Override
            public void onSuccess(Address address) {
                if (address.getStatus().equals("200")) {
                    // Note that the status is read with equals on getStatus(), so a null status in
                    // the reply would throw here.
                    if (address.getObj() == null || address.getObj().size() == 0) {
                        mRelNoAddress.setVisibility(View.VISIBLE);
                        mRelAddress.setVisibility(View.GONE);
                    } else {
                        mRelNoAddress.setVisibility(View.GONE);
                        mRelAddress.setVisibility(View.VISIBLE);
                        List<Address.ObjBean> list = new ArrayList<>();
                        for (int i = 0; i < address.getObj().size(); i++) {
                            // Takes only the first entry whose state is 1; break keeps the list at
                            // most one long. Example: states [0, 1, 1] pick index 1.
                            if (address.getObj().get(i).getState() == 1) {
                                list.add(address.getObj().get(i));
                                break;
                            }
                        }
                        if (list.size() == 1) {
                            mTvAddress.setText(list.get(0).getProvince() + list.get(0).getCity() + list.get(0).getTown() + list.get(0).getStreet());
                            mTvName.setText(list.get(0).getConsignee());
                            mTvPhone.setText(list.get(0).getPhone());
                            mAddressId = list.get(0).getId();
                        } else {
                            mTvAddress.setText(address.getObj().get(0).getProvince() + address.getObj().get(0).getCity() + address.getObj().get(0).getTown() + address.getObj().get(0).getStreet());
                            mTvName.setText(address.getObj().get(0).getConsignee());
                            mTvPhone.setText(address.getObj().get(0).getPhone());
                            mAddressId = address.getObj().get(0).getId();
                        }


                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * AddressListActivity returns a chosen address with resultCode 100 under the "address" extra;
     * any other result keeps the current address. The text here carries a label prefix that
     * GetAddress does not add.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            if (data != null) {
                Address.ObjBean addrBean = (Address.ObjBean) data.getSerializableExtra("address");
                if (addrBean != null) {
                    mRelNoAddress.setVisibility(View.GONE);
                    mRelAddress.setVisibility(View.VISIBLE);
                    mTvAddress.setText(APP.getContext().getString(R.string.str_order_consignee_address)+addrBean.getProvince() + addrBean.getCity() + addrBean.getTown() + addrBean.getStreet());
                    mTvName.setText(addrBean.getConsignee());
                    mTvPhone.setText(addrBean.getPhone());
                    mAddressId = addrBean.getId();
                }

            }
        }
    }

    /**
     * Creates the order on the server. totalMoney is sent as a string built from mTotalMoney, so
     * the amount is whatever heji last set. The reply is read as raw text and parsed into
     * Shoporder with Gson.
     */
    public void InputOrder(final ArrayList<OrderInfo> sellerList) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("buyerNo", AccountUtils.getUserNo());
        map.put("buyerAddressId", mAddressId);
        map.put("totalMoney", mTotalMoney + "");
        map.put("sellerList", sellerList);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String json = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).shopCartProductOrder(body);
        HttpManager.get().subscriber(call, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Shoporder shoporder = gson.fromJson(result, Shoporder.class);
                if (shoporder.getStatus().equals("200")) {
                    // These four values are shared state for every payment method and the later
                    // status poll; they are overwritten on each successful submit.
                    mUnitNo = shoporder.getObj().getUnitNo();
                    mBody = shoporder.getObj().getBody();
                    mSubject = shoporder.getObj().getSubject();
                    usdtAmount = shoporder.getObj().getUsdtAmount();
                    // The payment dialog opens only after a successful order, so closing it later
                    // leaves the order already placed.
                    showDialog();
                } else {
                    ToastUtils.showErrorCode(shoporder.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Builds a new payment dialog for the current order. Each channel row is shown only when its
     * payObj flag equals 1. Each row and its radio button set one choice and clear the six others
     * by hand, so at most one button is checked when Pay is pressed.
     */
    public void showDialog() {
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        mDialog.setContentView(contentView);
        password = contentView.findViewById(R.id.et_password);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        final TextView tvPrice = contentView.findViewById(R.id.tv_price);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        RadioButton btnWechatPay = (RadioButton) contentView.findViewById(R.id.btn_wechat_pay);
        RadioButton btnWechatPayXiao = (RadioButton) contentView.findViewById(R.id.btn_wechat_pay_xiao);
        RadioButton btnZfbPay = (RadioButton) contentView.findViewById(R.id.btn_zfb_pay);
        //添加云闪付
        RadioButton btnYunPay = contentView.findViewById(R.id.btn_yun_pay);

        RadioButton btnZfbPayYiL = (RadioButton) contentView.findViewById(R.id.btn_zfb_pay_yl);
        RadioButton yue = (RadioButton) contentView.findViewById(R.id.yue);
        RadioButton usdt = (RadioButton) contentView.findViewById(R.id.usdt);
        final RelativeLayout rl_zfb_pay = (RelativeLayout) contentView.findViewById(R.id.rl_zfb_pay);
        final View vw_zfb = contentView.findViewById(R.id.vw_pay_zfb);

        final RelativeLayout rl_zfb_pay_yl = (RelativeLayout) contentView.findViewById(R.id.rl_zfb_pay_yl);
        final View vw_zfb_yl = contentView.findViewById(R.id.vw_zfb_pay_yl);

        final RelativeLayout rl_ysf_pay = contentView.findViewById(R.id.rl_ysf_pay);
        final View vw_ysf_pay = contentView.findViewById(R.id.vw_ysf_pay);

        RelativeLayout rl_wxPay = contentView.findViewById(R.id.rl_wxPay);
        RelativeLayout rl_wxPay_xiao = contentView.findViewById(R.id.rl_wxPay_xiao);
        final View vw_wxpay = contentView.findViewById(R.id.vw_wxPay);

        RelativeLayout rl_yue = contentView.findViewById(R.id.rl_yue);
        final View yueline = contentView.findViewById(R.id.yueline);

        RelativeLayout rl_usdt = contentView.findViewById(R.id.rl_usdt);
        final View usdtline = contentView.findViewById(R.id.usdtline);

        // Each of the six blocks toggles a row together with its divider view; when payObj is null
        // the else branch hides both.
        if (payObj != null && payObj.getUnionWechatPay() == 1) {
            rl_wxPay.setVisibility(View.VISIBLE);
            vw_wxpay.setVisibility(View.VISIBLE);
        } else {
            rl_wxPay.setVisibility(View.GONE);
            vw_wxpay.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getAliPay() == 1) {
            rl_zfb_pay.setVisibility(View.VISIBLE);
            vw_zfb.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay.setVisibility(View.GONE);
            vw_zfb.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getUnionAliPay() == 1) {
            rl_zfb_pay_yl.setVisibility(View.VISIBLE);
            vw_zfb_yl.setVisibility(View.VISIBLE);
        } else {
            rl_zfb_pay_yl.setVisibility(View.GONE);
            vw_zfb_yl.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getCloudPay() == 1) {
            vw_ysf_pay.setVisibility(View.VISIBLE);
            rl_ysf_pay.setVisibility(View.VISIBLE);
        } else {
            rl_ysf_pay.setVisibility(View.GONE);
            vw_ysf_pay.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getRestMoneyPay() == 1) {
            rl_yue.setVisibility(View.VISIBLE);
            yueline.setVisibility(View.VISIBLE);
        } else {
            rl_yue.setVisibility(View.GONE);
            yueline.setVisibility(View.GONE);
        }
        if (payObj != null && payObj.getUsdtPay() == 1) {
            rl_usdt.setVisibility(View.VISIBLE);
            usdtline.setVisibility(View.VISIBLE);
        } else {
            rl_usdt.setVisibility(View.GONE);
            usdtline.setVisibility(View.GONE);
        }

        final CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        TextView agment = contentView.findViewById(R.id.tv_agment);//条约
        Button btnPay = contentView.findViewById(R.id.btn_pay);
        // The agreement box starts checked; the Pay button refuses to proceed while it is
        // unchecked.
        checkbox.setChecked(true);
        // Outside touches cannot dismiss the dialog, so the close icon is the only way out without
        // paying.
        mDialog.setCanceledOnTouchOutside(false);
        // Example of the "##0.00" pattern: 5 shows as "¥5.00" and 1234.5 as "¥1234.50".
        String price = "¥" + new DecimalFormat("##0.00").format(new Double(mTotalMoney));
        tvPrice.setText(price);
        tvName.setText(APP.getContext().getString(R.string.str_order_shops));
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();

        // Closing finishes the whole screen after a toast, because the order has already been
        // created by InputOrder.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Toast.makeText(AffirmCartOrderActivity.this, APP.getContext().getString(R.string.orderok), Toast.LENGTH_LONG).show();
                AffirmCartOrderActivity.this.finish();
            }
        });

//点击协议
        agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AffirmCartOrderActivity.this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_PAY);
                startActivity(intent);
            }
        });

        // Sends the request for whichever channel is checked. The checks are separate ifs, but the
        // manual exclusivity leaves at most one true. Both WeChat buttons lead to the same
        // mini-program request. If nothing is checked, nothing happens.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
                    if (btnWechatPay.isChecked()) {
                        //微信支付
                        getWeichatOrderInfo();
                    }

                    if (btnWechatPayXiao.isChecked()) {
                        //微信支付
                        getWeichatOrderInfo();
                    }
                    if (btnZfbPay.isChecked()) {
                        //支付宝支付
                        getAliOrderInfo();
                    }
                    if (btnYunPay.isChecked()) {
                        //云闪付
                        getYunPayInfo();
                    }
                    if (btnZfbPayYiL.isChecked()) {
                        //支付宝支付-银联通道
                        getAliOrderInfoYinLian();
                    }
                    if (yue.isChecked()) {
                        //余额支付
                        isCipher(0);
                    }
                    if (usdt.isChecked()) {
                        //usdt
                        isCipher(1);
                    }
                } else {
                    MyToast.show(AffirmCartOrderActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }
            }
        });
        rl_wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(true);
                btnWechatPayXiao.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btnWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(true);
                btnWechatPayXiao.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_wxPay_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPayXiao.setChecked(true);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        btnWechatPayXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPayXiao.setChecked(true);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        rl_zfb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPay.setChecked(true);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });

        btnZfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPay.setChecked(true);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_zfb_pay_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnZfbPayYiL.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btnZfbPayYiL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnZfbPayYiL.setChecked(true);
                yue.setChecked(false);
                usdt.setChecked(false);

            }
        });
//云闪付
        rl_ysf_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(true);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        btnYunPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWechatPay.setChecked(false);
                btnWechatPayXiao.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(true);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(false);
            }
        });
        rl_usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing USDT switches the shown price to the server's USDT amount; the balance
                // row switches it back to the yuan total.
                tvPrice.setText(usdtAmount + "(USDT)");
                btnWechatPayXiao.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(false);
                usdt.setChecked(true);
            }
        });
        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPrice.setText("¥" + new DecimalFormat("##0.00").format(new Double(mTotalMoney)));
                btnWechatPayXiao.setChecked(false);
                btnWechatPay.setChecked(false);
                btnZfbPay.setChecked(false);
                btnYunPay.setChecked(false);
                btnZfbPayYiL.setChecked(false);
                yue.setChecked(true);
                usdt.setChecked(false);
            }
        });
        yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio buttons forward to their rows so the price text changes whether the
                // user taps the button or the row.
                rl_yue.performClick();
            }
        });
        usdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_usdt.performClick();
            }
        });
    }

    /**
     * Asks whether the user has a second password set. An isCipher value of 0 opens a PwdDialog
     * whose confirm button goes to SecondPasswordActivity with from="mine". Any other value runs
     * the payment chosen by i: 0 for yuezhifu, 1 for usdtzhifu. A JSON parse error is only
     * printed, and a network failure does nothing.
     */
    private void isCipher(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // Uses the two-argument RequestUtil overload, unlike the other requests in this class.
        Map<String, Object> data = RequestUtil.getRequestData(map, 1);
        String json = FireGsonUtil.mapToJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(body);
        HttpManager.get().subscriber(call, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject data = new JSONObject(json);
                    int isCipher = data.getInt("isCipher");
                    if (isCipher == 0) {
                        PwdDialog pwdDialog = new PwdDialog(AffirmCartOrderActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd), APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(AffirmCartOrderActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "mine");
                                startActivity(intent);
                            }
                        });
                        pwdDialog.show();
                    } else {
                        if (i == 0) {
                            yuezhifu();
                        } else if (i == 1) {
                            usdtzhifu();
                        }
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

    //余额支付
    private void yuezhifu() {
        // An empty password stops the payment with a toast before any request is made. Otherwise
        // it posts the order fields with sysBookId set to mUnitNo and the typed password as
        // cipher. On status "200" it dismisses the dialog and finishes the screen, and the server
        // msg is shown as a toast in every parsed reply.
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("cipher", pwd);
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).restMoneyPay(body);
        HttpManager.get().subscriber(call, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    if (status.equals("200")) {
                        mDialog.dismiss();
                        AffirmCartOrderActivity.this.finish();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //USDT支付
    private void usdtzhifu() {
        // Same flow and fields as yuezhifu, sent to USDTPayOther instead of restMoneyPay; on
        // status "200" the screen finishes without opening the result screen.
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_input_pay_psd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sysBookId", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("cipher", pwd);
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(MineServiceApi.class).USDTPayOther(body);
        HttpManager.get().subscriber(call, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    if (status.equals("200")) {
                        mDialog.dismiss();
                        AffirmCartOrderActivity.this.finish();
                    }
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    //支付宝支付
    public void getAliOrderInfo() {
        //unitNo: 系统订单号
        //body: 商品描述
        //subject: 商品名称
        //totalAmount: 订单总金额

        Map<String, Object> map = new HashMap<>();
        // Direct Alipay path, step one: it builds the order request, with totalAmount as a double,
        // not a string as in InputOrder. PaymentPresentImpl then reports back through success or
        // error on this activity, and success passes the signed data to aliPay.
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalMoney);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);


        String json = GsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        new PaymentPresentImpl(this).loadData(body, this);


    }

    /**
     * Union-channel Alipay: fetches a pay request object and serialises its appPayRequest to JSON
     * for PayUtils.payUtil. mIsTopay is set right after the hand-off so onResume checks the order
     * status on return. Any exception while handling the reply is caught and printed.
     */
    public void getAliOrderInfoYinLian() {
        //unitNo: 系统订单号
        //body: 商品描述
        //subject: 商品名称
        //totalAmount: 订单总金额
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalMoney);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String json = GsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<AliPayYinBean> aliPayYin = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getAliPayYin(body);
        HttpManager.get().subscriber(aliPayYin, new ProgressObserver<AliPayYinBean>(mContext) {
            @Override
            public void onSuccess(AliPayYinBean aliPayYinBean) {
                try {


                    if ("200".equals(aliPayYinBean.getStatus())) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        PayUtils.payUtil(mActivity, new Gson().toJson(aliPayYinBean.getData().getAppPayRequest()).toString(), "02");
                        mIsTopay = true;
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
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
     * 微信小程序
     */
    public void getWeichatOrderInfo() {
        // WXPayUtil supplies a mini-program app id through the callback. An empty id does nothing
        // and leaves the dialog open. Otherwise the order fields are joined into the launch path
        // in this order, e.g. unitNo "A1", total 12.5 gives
        // "pages/index/index?unitNo=A1&body=…&subject=…&totalAmount=12.5".
        WXPayUtil.getAliOrderInfoYinlian(AffirmCartOrderActivity.this, new PayconfigCallback() {
            @Override
            public void returnId(String appId) {
                if (!TextUtils.isEmpty(appId)) {
                    mIsTopay = true;
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    String path = "pages/index/index?unitNo=" + mUnitNo + "&body=" + mBody + "&subject=" + mSubject+"&totalAmount="+mTotalMoney;
                    WXPayUtil.launchMiniProgram(AffirmCartOrderActivity.this, appId, path);
                }
            }
        });
    }

    /**
     * 云闪付
     */
    public void getYunPayInfo() {
        // UnionPay cloud pay: requests a transaction number (tn) and starts the UnionPay SDK with
        // it, setting mIsTopay so onResume polls the result. It uses SimpleObserver, so no
        // progress indicator shows, and a failure gives its own order-failure toast.
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", mUnitNo);
        map.put("body", mBody);
        map.put("subject", mSubject);
        map.put("totalAmount", mTotalMoney);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String json = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<YunPayInfo> yunpay = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getYunPayInfo(body);
        HttpManager.get().subscriber(yunpay, new SimpleObserver<YunPayInfo>() {
            @Override
            public void onSuccess(YunPayInfo yunPayInfo) {
                if ("200".equals(yunPayInfo.getStatus())) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    mIsTopay = true;
                    UPPayAssistEx.startPay(AffirmCartOrderActivity.this, null, null, yunPayInfo.getData().getAppPayRequest().getTn(), "00");

                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_order_fail));
            }
        });
    }


    /**
     * Only resets the shared Constant.CURRENT_ACTIVITY marker to 0.
     */
    void weichatPay(WxPaybean.DataBean payInfo) {
        Constant.CURRENT_ACTIVITY = 0;
    }

    /**
     * PaymentView callback from PaymentPresentImpl: the reply must hold string "status" and
     * "data". On "200" the data string becomes the Alipay order info. If either key is missing,
     * the JSONException is only printed and no payment starts.
     */
    @Override
    public void success(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.getString("status");
            String data = jsonObject.getString("data");
            if ("200".equals(status)) {
                aliPay(data);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Errors from PaymentPresentImpl are ignored; the dialog stays open so another channel can be
     * tried.
     */
    @Override
    public void error(String msg) {

    }

    /**
     * payV2 is a blocking SDK call, so it runs on the io scheduler and its result map is handled
     * on the main thread.
     */
    void aliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask aliPay = new PayTask(AffirmCartOrderActivity.this);
                Map<String, String> result = aliPay.payV2(payInfo, true);
                emitter.onNext(result);

            }
        }).subscribeOn(Schedulers.io()) // 事件源,放在子线程
                .observeOn(AndroidSchedulers.mainThread())  // 事件消费者,放在主线程(UI)
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        //调用支付后续方法
                        AliPayResult payResult = new AliPayResult(result);
                        // AliPayResult splits the SDK's result map; only resultStatus decides the
                        // outcome here.
                        payResult.getResult();
                        final String resultStatus = payResult.getResultStatus();
                        int payType = -1;
                        // "9000" gives payType 1 and any other status keeps -1, and both cases
                        // open PayResultActivity with orderType 1 and finish, like the status poll
                        // in onResume.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            mDialog.dismiss();
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_adapter_pay_success));
                            payType = 1;

                        } else {
                            //resultStatus 不为“9000”时视为支付失败
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
                        }

                        Intent intentToPayResult = new Intent(AffirmCartOrderActivity.this, PayResultActivity.class);
                        intentToPayResult.putExtra("payType", payType);
                        intentToPayResult.putExtra("orderType", 1);
                        startActivity(intentToPayResult);
                        AffirmCartOrderActivity.this.finish();


                    }
                });
    }

    /**
     * Callback from AffirmOrderAdapter with recomputed totals; the new totalPrice replaces
     * mTotalMoney, so the next order submit and payment request use it.
     */
    @Override
    public void heji(double totalPrice, int totalNum) {
        mTotalMoney = totalPrice;
        mTotalCount = totalNum;
        mTvCount.setText(APP.getContext().getString(R.string.str_order_total)+mTotalCount+APP.getContext().getString(R.string.str_adapter_jian));
        mTvTotal.setText("¥" + Utils.formatDouble(totalPrice));
    }


    /**
     * Handles EventBus string events on the main thread. PAY_SUCCESS toasts and finishes, while
     * PAY_FAIL and PAY_CANCEL only toast and keep the screen open for another try. Other strings
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        if ("PAY_SUCCESS".equals(message)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_adapter_pay_success));
            finish();
        } else if ("PAY_FAIL".equals(message)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_order_pay_fail));
        } else if ("PAY_CANCEL".equals(message)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.nopay));
        }
    }


}
