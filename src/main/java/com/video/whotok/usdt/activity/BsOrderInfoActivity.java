/*
 * Shows one trade order fetched from the server and lets the user act on it according to its
 * state. initView reads the order id, type and list position from the launching Intent, then calls
 * getOrderDetailData. On success that request feeds setDetailData, which first hides every
 * state-specific view through setViewGone and then reveals the ones matching the order's status (0
 * to 3), its buy or sell type and its pay mode. The release, pay-mode and confirm-payment buttons
 * call doFb, modfiyOrderPayMode and confirmPayment; on a "200" status each of these refetches the
 * details, so the screen redraws for the new state. The fields orderId and type go out with the
 * requests, payType holds the chosen method, and position is forwarded through EventBus after
 * coins are released.
 */
package com.video.whotok.usdt.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.view.dialog.BsSecondPsDialog;
import com.video.whotok.usdt.bean.OrderDetail;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.usdt.util.SaveViewPicUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//订单详情页面
public class BsOrderInfoActivity extends BaseActivity {
    /**
     * Shows the counterparty's number: the buyer's when the loaded order has type 0, otherwise the
     * seller's. tvMjid's label is switched to match in setDetailData.
     */
    @BindView(R.id.ed_mjid)
    TextView edMjid;
    @BindView(R.id.ed_ddbh)
    TextView edDdbh;
    @BindView(R.id.ed_xdsj)
    TextView edXdsj;
    @BindView(R.id.ed_dj)
    TextView edDj;
    @BindView(R.id.ed_wdid)
    TextView edWdid;
    @BindView(R.id.tv_mjid)
    TextView tvMjid;
    /**
     * Holds the phone returned with the order. The tv_sjhm_copy click copies its trimmed text.
     */
    @BindView(R.id.ed_sjhm)
    TextView edSjhm;
    @BindView(R.id.ed_gmsl)
    TextView edGmsl;
    @BindView(R.id.ed_zj)
    TextView edZj;
    @BindView(R.id.ed_zsxm)
    TextView edZsxm;
    @BindView(R.id.ed_zffs)
    TextView edZffs;

    /**
     * Gets the WeChat or Alipay image URL through GlideUtil when the pay mode is 1 or 2. It is
     * also the view handed to SaveViewPicUtil by the download click.
     */
    @BindView(R.id.iv_zfewm)
    ImageView ivZfewm;
    @BindView(R.id.ed_fbsj)
    TextView edFbsj;

    /**
     * Shown only for pay modes 1 and 2. llYhkxx, the bank-card block, is shown instead when the
     * mode is not one of those.
     */
    @BindView(R.id.rl_zfewm)
    LinearLayout rlZfewm;
    @BindView(R.id.ll_yhkxx)
    LinearLayout llYhkxx;//银行卡信息

    @BindView(R.id.ed_zhm)
    TextView edZhm;
    @BindView(R.id.ed_khh)
    TextView edKhh;
    @BindView(R.id.ed_yhkh)
    TextView edYhkh;

    /**
     * Selection icons for WeChat, Alipay and bank card. Their order in imageView gives indexes 0,
     * 1 and 2, which chooseState relies on.
     */
    @BindView(R.id.iv_choose_wx)
    ImageView ivChooseWx;
    @BindView(R.id.iv_choose_zfb)
    ImageView ivChooseZfb;
    @BindView(R.id.iv_choose_yhk)
    ImageView ivChooseYhk;

    @BindView(R.id.bt_fb)
    TextView btFb;//发币
    @BindView(R.id.bt_yxzzffs_next)
    TextView btYxzzffsNext;//已选择支付方式下一步

    @BindView(R.id.bt_yfk_next)
    TextView bt_yfk_next;//已付款下一步
    @BindView(R.id.ll_xzzffs)
    LinearLayout llZzzffs;//选择支付方式布局
    @BindView(R.id.ll_zffs)
    LinearLayout llZffs;//支付方式布局

    @BindView(R.id.tv_orderinfo_notice)
    TextView tvOrderinfoNotice;//未接单提示
    @BindView(R.id.rl_wsdfb_notice)
    TextView rlWsdfbNotice;//未收到放币提示
    @BindView(R.id.rl_wsdfk_notice)
    TextView rl_wsdfk_notice;//未收到放币提示
    @BindView(R.id.tv_mc_ddfk)
    TextView tv_mc_ddfk;
    @BindView(R.id.tv_mr_yfkddfb_notice)
    TextView tv_mr_yfkddfb_notice;//已付款订单已放币提示
    @BindView(R.id.tv_mr_yfkyfb_notice)
    TextView tv_mr_yfkyfb_notice;//已付款已放币提示
    @BindView(R.id.rl_cancle)
    TextView rlCancle;//交易已取消提示

    @BindView(R.id.tv_sjhm)
    TextView tv_sjhm;//手机号码、收款号码
    //订单id
    private String orderId;
    //订单编号
    private String orderNum;
    //订单类型
    private int type;
    //订单状态
    private String status;
    //选择的支付方式
    //1微信 2 支付宝 3 银行卡组
    private int payType = 1;
    //订单在列表中的位置
    private int position;
    /**
     * Holds the three choice icons in the same order as payType minus one. Together with payType
     * (default 1, WeChat) it is the only local payment-choice state; nothing reaches the server
     * until the next-step button calls modfiyOrderPayMode.
     */
    private ImageView[] imageView;
    @BindView(R.id.ll_fbsj)
    LinearLayout llFbsj;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_order_info;
    }

    @Override
    protected void initView() {
        // orderId is null when the extra is missing, and type and position fall back to 0. Type 0
        // is the buy branch used elsewhere, so a missing type is treated as a buy order in doFb
        // and confirmPayment.
        orderId = getIntent().getStringExtra("orderId");
        orderNum = getIntent().getStringExtra("orderNum");
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getStringExtra("status");
        position = getIntent().getIntExtra("position", 0);
        // Built here rather than at the field declaration, because a field initializer would run
        // before the views are bound and would store nulls.
        imageView = new ImageView[]{ivChooseWx, ivChooseZfb, ivChooseYhk};
        // Matches the default payType of 1, so the highlighted icon and the value sent by
        // modfiyOrderPayMode agree before any tap.
        ivChooseWx.setSelected(true);
        // Every state-dependent view is decided by the response to this request, so the layout
        // shows only its bound defaults until it returns.
        getOrderDetailData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves every click. The three pay rows only change local state, while the button
     * cases start server requests that end in a detail refresh.
     */
    @OnClick({R.id.iv_back, R.id.ll_pay_wx, R.id.ll_pay_zfb, R.id.ll_pay_yhk,
            R.id.bt_fb, R.id.bt_yxzzffs_next, R.id.bt_yfk_next, R.id.rl_wsdfb_notice, R.id.rl_wsdfk_notice,
            R.id.tv_download, R.id.tv_mjid_copy, R.id.tv_ddbh_copy,R.id.tv_sjhm_copy})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_pay_wx:
                //微信
                payType = 1;
                // The icon index is always payType minus one. For example, WeChat is payType 1 and
                // icon 0, and bank card is payType 3 and icon 2.
                chooseState(0);
                break;
            case R.id.ll_pay_zfb:
                //支付宝
                payType = 2;
                chooseState(1);
                break;
            case R.id.ll_pay_yhk:
                //银行卡
                payType = 3;
                chooseState(2);
                break;
            case R.id.bt_fb:
                //发币
                BsSecondPsDialog secondPsDialog = new BsSecondPsDialog(mContext);
                secondPsDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));
                secondPsDialog.setCancel(APP.getContext().getString(R.string.str_mga_cancel));
                secondPsDialog.setCallBack(new BsSecondPsDialog.CallBack() {
                    @Override
                    public void callBack(String data) {
                        secondPsDialog.dissMissDialog();
                        // Uses the type read from the Intent, not the type in the loaded order, so
                        // the two must agree for the request to describe this order.
                        doFb(data, orderId, type);
                    }
                });
                secondPsDialog.setNoticeVisiable(View.VISIBLE);
                secondPsDialog.showDialog();
                break;
            case R.id.bt_yfk_next:
                //已付款下一步--确认付款
                confirmPayment();
                break;
            case R.id.bt_yxzzffs_next:
                //已选择支付方式下一步，修改当前支付方式
                modfiyOrderPayMode(orderId, payType + "");
                break;
            // This case has no break, so it falls through to the next case and both notices open
            // the same feedback screen with the order id and number.
            case R.id.rl_wsdfb_notice:
                //未收到放币提示/未收到放币提示
            case R.id.rl_wsdfk_notice:
                Intent i = new Intent(mActivity, UsdtOrderFeedbackActivity.class);
                i.putExtra("orderId", orderId);
                i.putExtra("orderNum", orderNum);
                startActivity(i);
                break;
            case R.id.tv_download:
                //下载
                new SaveViewPicUtil(this, getHandler(), ivZfewm);
                break;
            case R.id.tv_sjhm_copy:
                // Copies only when the trimmed text is non-empty, so a field that was never filled
                // gives neither a clipboard change nor a toast.
                if (!TextUtils.isEmpty(edSjhm.getText().toString().trim())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(edSjhm.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.tv_mjid_copy:
                //复制买家id
                if (!TextUtils.isEmpty(edMjid.getText().toString().trim())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(edMjid.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.tv_ddbh_copy:
                //复制订单编号
                if (!TextUtils.isEmpty(edDdbh.getText().toString().trim())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(edDdbh.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
        }
    }

    //选择支付方式
    private void chooseState(int index) {
        // Selects exactly one icon and clears the other two. An index outside 0 to 2 clears all
        // three.
        for (int i = 0; i < imageView.length; i++) {
            if (i == index) {
                imageView[i].setSelected(true);
            } else {
                imageView[i].setSelected(false);
            }
        }
    }

    //获取订单详情
    private void getOrderDetailData() {
        // The body is built from the map by RequestUtil.getRequestData, converted to JSON and
        // posted as UTF-8. The other three requests in this class are built the same way.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Always sends "1" here, whatever status came in the Intent.
        map.put("status", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).getOrderDetail(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    OrderDetail orderDetail = new Gson().fromJson(data, OrderDetail.class);
                    // Only a status of "200" reaches setDetailData; any other status toasts the
                    // server message. A parse error or a null status throws inside the try and is
                    // only printed, which leaves the screen unchanged.
                    if (orderDetail.getStatus().equals("200")) {
                        setDetailData(orderDetail.getObj());
                    } else {
                        ToastUtils.showErrorCode(orderDetail.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Nothing is shown for a failed request here. The screen keeps its previous contents.
            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Hides every view that depends on order state, giving setDetailData a blank base for each
     * refresh. Without this, a button or notice from an earlier state would stay visible after an
     * action reloads the order. Text values are not cleared, only visibility.
     */
    public void setViewGone() {
        tvOrderinfoNotice.setVisibility(View.GONE);//订单未接单提示
        rlZfewm.setVisibility(View.GONE);
        llYhkxx.setVisibility(View.GONE);
        rlWsdfbNotice.setVisibility(View.GONE);
        btFb.setVisibility(View.GONE);
        btYxzzffsNext.setVisibility(View.GONE);
        llZffs.setVisibility(View.GONE);
        llZzzffs.setVisibility(View.GONE);
        bt_yfk_next.setVisibility(View.GONE);
        tv_mr_yfkddfb_notice.setVisibility(View.GONE);
        tv_mr_yfkyfb_notice.setVisibility(View.GONE);
        tv_mc_ddfk.setVisibility(View.GONE);
        rl_wsdfk_notice.setVisibility(View.GONE);
        rlCancle.setVisibility(View.GONE);
        llFbsj.setVisibility(View.GONE);
    }

    /**
     * Fills the fields common to all states, then branches on orderStatus and type. An orderStatus
     * outside 0 to 3 leaves all state views hidden. Pay modes other than 1, 2 or 3 leave edZffs
     * holding whatever text it had before.
     */
    private void setDetailData(OrderDetail.ObjBean bean) {
        setViewGone();
        edDdbh.setText(bean.getOrderNum());
        edXdsj.setText(TimeUtils.longToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        edDj.setText(bean.getPrice());
        edWdid.setText(AccountUtils.getUserNo());
        // Type 0 labels the counterparty as the buyer and shows buyerNo; any other type shows the
        // seller labels and sellerNo.
        if (bean.getType() == 0) {
            tvMjid.setText(APP.getContext().getString(R.string.ayd_mjid));
            edMjid.setText(bean.getBuyerNo());
            tv_sjhm.setText(APP.getContext().getString(R.string.ayd_buy_phone));

        } else {
            tvMjid.setText(APP.getContext().getString(R.string.ayd_seller_id));
            edMjid.setText(bean.getSellerNo());
            tv_sjhm.setText(APP.getContext().getString(R.string.ayd_seller_phone));
        }

        edGmsl.setText(bean.getNumber());
        edZj.setText(bean.getTotalPrice());
        edSjhm.setText(bean.getPhone());
        edZsxm.setText(bean.getName());
        // Status 0, a newly created order. For type 0 only the pay mode label is shown, with no QR
        // code or bank details.
        if (bean.getOrderStatus() == 0) {
            //订单生成
            if (bean.getType() == 0) {
                //买入
                tvOrderinfoNotice.setVisibility(View.VISIBLE);//订单未接单提示
                tv_mc_ddfk.setVisibility(View.VISIBLE);
                llZffs.setVisibility(View.VISIBLE);
                if (bean.getPayMode() == 1) {//1.微信   2 支付宝  3银行卡
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                } else if (bean.getPayMode() == 2) {
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
                } else if (bean.getPayMode() == 3) {
                    edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                }

            } else {
                //出售
                if (bean.getPayMode() == 0) {
                    llZzzffs.setVisibility(View.VISIBLE);
                    btYxzzffsNext.setVisibility(View.VISIBLE);
                } else {
                    bt_yfk_next.setVisibility(View.VISIBLE);
                    llZffs.setVisibility(View.VISIBLE);
                    if (bean.getPayMode() == 1) {
                        edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                        GlideUtil.setImgUrl(mActivity, bean.getWechatImg(), ivZfewm);
                    } else if (bean.getPayMode() == 2) {
                        edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
                        GlideUtil.setImgUrl(mActivity, bean.getAlipay(), ivZfewm);
                    } else if (bean.getPayMode() == 3) {
                        edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                    }
                    // Modes 1 and 2 show the QR image. Every other nonzero mode, not just 3, falls
                    // into the bank-card block.
                    if (bean.getPayMode() == 1 || bean.getPayMode() == 2) {
                        rlZfewm.setVisibility(View.VISIBLE);

                    } else {
                        llYhkxx.setVisibility(View.VISIBLE);
                        edZhm.setText(bean.getOwnerOfAccount());
                        edKhh.setText(bean.getBankName());
                        edYhkh.setText(bean.getBankCode());
                    }

                }
            }
        } else if (bean.getOrderStatus() == 1) {
            //1等待放币
            if (bean.getType() == 0) {
                // Status 1, waiting for coin release. For type 0 this branch shows the release
                // button, which opens the password dialog, and the notice that leads to feedback.
                tvOrderinfoNotice.setVisibility(View.VISIBLE);
                rl_wsdfk_notice.setVisibility(View.VISIBLE);
                //买入
                btFb.setVisibility(View.VISIBLE);
                llZffs.setVisibility(View.VISIBLE);
                if (bean.getPayMode() == 1) {//1.微信   2 支付宝  3银行卡
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                } else if (bean.getPayMode() == 2) {
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
                } else if (bean.getPayMode() == 3) {
                    edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                }

            } else {
                //出售

                llZffs.setVisibility(View.VISIBLE);
                // For a non-buy order in status 1 the payment details stay visible, but no action
                // button is shown, only the two notices.
                if (bean.getPayMode() == 1) {//1.微信   2 支付宝  3银行卡
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                    GlideUtil.setImgUrl(mActivity, bean.getWechatImg(), ivZfewm);
                } else if (bean.getPayMode() == 2) {
                    edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
                    GlideUtil.setImgUrl(mActivity, bean.getAlipay(), ivZfewm);
                } else if (bean.getPayMode() == 3) {
                    edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
                }
                // Same split as in status 0: modes 1 and 2 show the QR image, and any other mode
                // shows the bank block.
                if (bean.getPayMode() == 1 || bean.getPayMode() == 2) {
                    rlZfewm.setVisibility(View.VISIBLE);
                } else {
                    llYhkxx.setVisibility(View.VISIBLE);
                    edZhm.setText(bean.getOwnerOfAccount());
                    edKhh.setText(bean.getBankName());
                    edYhkh.setText(bean.getBankCode());
                }
                tv_mr_yfkddfb_notice.setVisibility(View.VISIBLE);
                rlWsdfbNotice.setVisibility(View.VISIBLE);

            }
        } else if (bean.getOrderStatus() == 2) {
            // Status 2, completed. It shows the completion time and the payment details for both
            // types.
            setViewGone();
            //2已完成
            tv_mr_yfkyfb_notice.setVisibility(View.VISIBLE);
            llZffs.setVisibility(View.VISIBLE);
            llFbsj.setVisibility(View.VISIBLE);
            // overTime is formatted with the same pattern as the creation time, for example
            // "2020-01-31 14:05:09".
            edFbsj.setText(TimeUtils.longToString(bean.getOverTime(), "yyyy-MM-dd HH:mm:ss"));
            if (bean.getPayMode() == 1) {//1.微信   2 支付宝  3银行卡
                edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
                GlideUtil.setImgUrl(mActivity, bean.getWechatImg(), ivZfewm);
            } else if (bean.getPayMode() == 2) {
                edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
                GlideUtil.setImgUrl(mActivity, bean.getAlipay(), ivZfewm);
            } else if (bean.getPayMode() == 3) {
                edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
            }
            // Unlike the status 0 and 1 branches, the bank block appears here only for mode 3, so
            // an unknown mode shows neither block.
            if (bean.getPayMode() == 1 || bean.getPayMode() == 2) {
                rlZfewm.setVisibility(View.VISIBLE);

            } else if (bean.getPayMode() == 3) {
                llYhkxx.setVisibility(View.VISIBLE);
                edZhm.setText(bean.getOwnerOfAccount());
                edKhh.setText(bean.getBankName());
                edYhkh.setText(bean.getBankCode());
            }

        } else if (bean.getOrderStatus() == 3) {
            //3取消
            rlCancle.setVisibility(View.VISIBLE);
            // Status 3, cancelled. Only the cancel notice is made visible, and the pay mode text
            // is updated.
            if (bean.getPayMode() == 1) {//1.微信   2 支付宝  3银行卡
                edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_wx));
            } else if (bean.getPayMode() == 2) {
                edZffs.setText(APP.getContext().getString(R.string.str_adapter_pay_zfb_yl));
            } else if (bean.getPayMode() == 3) {

                edZffs.setText(APP.getContext().getString(R.string.str_info_pay_yhk));
            }
        }


    }

    /**
     * Posts the release request with the current user id, the order id, the type as a string and
     * the dialog's cipher. On a "200" status it notifies the list screen and refetches the
     * details, which moves the order to its next state.
     */
    private void doFb(String psd, String orderId, int orderType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("orderId", orderId);
        map.put("type", orderType + "");
        map.put("cipher", psd);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).squareAccounts(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The server message is toasted on every parseable response, including
                    // success.
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    if (jsonObject.getString("status").equals("200")) {
                        // Event 131 carries the list position from the Intent, so the receiver can
                        // find the affected row. A missing position extra sends index 0.
                        MessageEvent mess = new MessageEvent(131);
                        mess.setIndex(position);
                        EventBus.getDefault().post(mess);
                        getOrderDetailData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    //已选择支付方式下一步，修改当前支付方式
    private void modfiyOrderPayMode(String orderId, String payMode) {

        // Saves the chosen pay mode for the order. Only a "200" status triggers the refetch that
        // replaces the chooser with the payment details; otherwise the message is toasted and the
        // chooser stays.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payMode", payMode);
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).modfiyOrderPayMode(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getString("status").equals("200")) {
                        //成功后刷新订单详情
                        getOrderDetailData();
                    } else {
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Confirms payment for the order, which is sent as "transactionId". The result is handled like
     * modfiyOrderPayMode: a refetch on "200", a toast otherwise.
     */
    private void confirmPayment() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("transactionId", orderId);
        // The type is put into the map as an int here, while doFb sends it as a string, so the two
        // JSON bodies differ in this field's type.
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(UsdtServiceApi.class).confirmPayment(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getString("status").equals("200")) {
                        // The refetch redraws the screen, so the confirm button disappears once
                        // the server reports the new order status.
                        getOrderDetailData();
                    } else {
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

    }
}
