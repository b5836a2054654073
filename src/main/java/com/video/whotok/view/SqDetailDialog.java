/*
 * Shows a full-screen, bottom-anchored dialog with the details of one shop item, loaded from the
 * server as soon as the dialog is built. The constructor binds the views, sets up two lists
 * (introduction images and name/value parameters) and starts the request; a successful reply fills
 * those lists and the text fields through showData. When isMs is set, showData and startDjs use
 * the reply's begin, end and countdown times to show or hide the buy button and the sold-out
 * marker, switching them on timers. The buy button opens one of two order screens depending on the
 * from value; for the "fromsc" path, setScList must be called beforehand.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.http.ApiService;
import com.video.whotok.mark.activity.MarkOrderActivity;
import com.video.whotok.mark.adapter.MarkDetailIconAdapter;
import com.video.whotok.mark.adapter.MarkDetailParamAdapter;
import com.video.whotok.mark.bean.SpJjBean;
import com.video.whotok.shoping.activity.ShopingOrderActivity;
import com.video.whotok.shoping.mode.OrderBean;
import com.video.whotok.shoping.mode.ProductBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StatusBarUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.ShangQuanDetailBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SqDetailDialog {

    private Dialog shareDialog;
    private Activity activity;
    private String goodsId;
    /**
     * 商品介绍图片
     */
    private ArrayList<String> iconList = new ArrayList<>();

    /**
     * 商品参数
     */
    private ArrayList<SpJjBean> spJjList = new ArrayList<>();

    @BindView(R.id.sp_param_recycler)
    RecyclerView mParamRecycler;

    private MarkDetailIconAdapter mAdapter;
    private MarkDetailParamAdapter mParamAdapter;

    @BindView(R.id.sq_ms_qgl)
    TextView sq_ms_qgl;
    @BindView(R.id.sq_ms_iv_qgl)
    ImageView sq_ms_iv_qgl;

    @BindView(R.id.rl_back)
    ImageView rl_back;
    /**
     * 商品原价
     */
    @BindView(R.id.sp_yjg)
    TextView spYjg;
    /**
     * 商品名称
     */
    @BindView(R.id.sp_mc)
    TextView spMc;
    /**
     * 商品主图
     */
    @BindView(R.id.sp_icon)
    ImageView spIcon;
    /**
     * 商品描述
     */
    @BindView(R.id.sp_ms)
    TextView spMs;
    /**
     * 销售数量
     */
    @BindView(R.id.sp_num)
    TextView spNum;
    /**
     * 商品今日价格
     */
    @BindView(R.id.sp_jg)
    TextView spJg;
    /**
     * 去购买按钮
     */
    @BindView(R.id.sp_buy)
    TextView spBuy;
    /**
     * 商品介绍上面的图标
     */
    @BindView(R.id.sp_jj_icon)
    ImageView spJjIcon;
    /**
     * 商品介绍下面的图标RecyclerView
     */
    @BindView(R.id.sp_icon_recycler)
    RecyclerView spIconRecycler;
    /**
     * 价格布局
     */
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    /**
     * Chooses the buy path in onClick: "fromsq" or "fromsc". It must be non-null, since onClick
     * calls equals on it.
     */
    private String from;
    /**
     * When true, the sale window times control the buy button and timers; when false, the buy
     * button stays visible in every phase.
     */
    private boolean isMs;
    /**
     * Products supplied by setScList; read only by the "fromsc" buy path, which returns early
     * while it is null.
     */
    private List<ProductBean> scList;
    /**
     * Item data from the last successful reply; it stays null until then, so showData and the
     * "fromsq" buy path depend on the request having succeeded.
     */
    private ShangQuanDetailBean.GoodsBean goods;

    /**
     * The constructor both builds the UI and sends the request, so the reply may arrive before or
     * after showDialog is called.
     */
    public SqDetailDialog(final Activity context, final String goodsId, boolean isMs, String from) {
        this.activity = context;
        this.goodsId = goodsId;
        this.isMs = isMs;
        this.from = from;
        shareDialog = new Dialog(activity, R.style.SqDetail_Dialog);  //创建Dialog
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_mark_detail, null);
        ButterKnife.bind(this, view);   //绑定控件
        shareDialog.setContentView(view);
        // Stops any running timer when the dialog closes, so it does not keep changing views of a
        // closed dialog.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
        Window window = shareDialog.getWindow();
        // Removes the window's default padding and stretches the window to match the parent, so
        // the layout fills the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //適配Android高版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setClipToOutline(false);
        }
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        int dip2px = DensityUtil.dip2px(activity, 40);
        // Back button top margin is 40dp minus the status bar height; for example 120px minus a
        // 72px status bar gives 48px.
        setMargins(rl_back, DensityUtil.dip2px(activity, 15), dip2px - statusBarHeight, 0, 0);
        //给商品详情原价加一个删除线(通过这种方式)
        spYjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initRecycler();
        getShangQuanDetailList();
    }

    private void initRecycler() {
        LinearLayoutManager linearIconLayoutManager = new LinearLayoutManager(activity);
        linearIconLayoutManager.setSmoothScrollbarEnabled(true);
        linearIconLayoutManager.setAutoMeasureEnabled(true);
        spIconRecycler.setLayoutManager(linearIconLayoutManager);
        spIconRecycler.setHasFixedSize(true);
        spIconRecycler.setNestedScrollingEnabled(false);
        mAdapter = new MarkDetailIconAdapter(activity, iconList);
        spIconRecycler.setAdapter(mAdapter);

        LinearLayoutManager linearParamLayoutManager = new LinearLayoutManager(activity);
        linearParamLayoutManager.setSmoothScrollbarEnabled(true);
        linearParamLayoutManager.setAutoMeasureEnabled(true);
        mParamRecycler.setLayoutManager(linearParamLayoutManager);
        mParamRecycler.setHasFixedSize(true);
        mParamRecycler.setNestedScrollingEnabled(false);
        mParamAdapter = new MarkDetailParamAdapter(activity, spJjList);
        mParamRecycler.setAdapter(mParamAdapter);
    }

    /**
     * Combo groups from the reply; addAll appends on each success, and the "fromsq" buy path reads
     * only the first group's first entry.
     */
    private List<ShangQuanDetailBean.CommboBean> guigeList = new ArrayList<>();

    /**
     * Posts goodsId and the logged-in user id as a JSON body; only a status string of exactly
     * "200" counts as success, and any other status shows the reply's message instead of filling
     * the views.
     */
    private void getShangQuanDetailList() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("goodsId", goodsId);
        //附加登录用户id
        requestData.put("userId", AccountUtils.getUerId());
        Map<String, Object> data = RequestUtil.getRequestData(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<ShangQuanDetailBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getShangQuanDetails(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<ShangQuanDetailBean>(activity) {
            @Override
            public void onSuccess(ShangQuanDetailBean object) {
                if (TextUtils.equals("200", object.getStatus())) {
                    guigeList.addAll(object.getCommbo());
                    goods = object.getGoods();
                    showData();
                } else {
                    ToastUtils.showErrorCode(object.getMsg());
                }
            }

            @Override
            public void onFailure(int errno, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Fills all views from goods; the first segment of the '|'-separated picture string is used
     * for both the introduction icon and the main image.
     */
    private void showData() {
        spMc.setText(goods.getTitle());
        spMs.setText(goods.getDescrib());
        spNum.setText(goods.getPurchaseNum() + APP.getContext().getString(R.string.str_adapter_jian_seller));
        spJg.setText("¥" + goods.getMinPrice());
        spYjg.setText("¥" + goods.getMinOriginalPrice());
        GlideUtil.setImgUrl(activity, goods.getShopRoastingPic().split("\\|")[0], spJjIcon);
        String[] pics = goods.getShopRoastingPic().split("\\|");
        GlideUtil.setImgUrl(activity, pics[0], spIcon);
        long systemsTime = goods.getCountdownTime();
        long StartTime = goods.getBeginTime();
        long EndTime = goods.getEndTime();
        // Times are read as milliseconds and compared against the countdown time, which is treated
        // as now. For example countdown 1000, begin 5000 and end 9000 give timeBefore 4000,
        // timeNow 8000 and a sale length of 4000.
        huodongTime = EndTime - StartTime;
        long timeBefore = StartTime - systemsTime;
        long timeNow = EndTime - systemsTime;
        // Before start: the sold-out marker is hidden, and for a sale item the buy button is
        // hidden until the "before" timer ends. During the sale: buy is shown, and a sale item
        // counts down to the end. After the end: a sale item shows the sold-out marker instead of
        // buy.
        if (timeBefore > 0) {
            sq_ms_qgl.setVisibility(View.GONE);
            sq_ms_iv_qgl.setVisibility(View.GONE);
            if (isMs) {
                spBuy.setVisibility(View.GONE);
                startDjs(timeBefore, "before");
            } else {
                spBuy.setVisibility(View.VISIBLE);
            }
        } else if (timeNow > 0) {
            spBuy.setVisibility(View.VISIBLE);
            sq_ms_qgl.setVisibility(View.GONE);
            sq_ms_iv_qgl.setVisibility(View.GONE);
            if (isMs) {
                startDjs(timeNow, "in");
            }
        } else {
            if (isMs) {
                spBuy.setVisibility(View.GONE);
                sq_ms_qgl.setVisibility(View.VISIBLE);
                sq_ms_iv_qgl.setVisibility(View.VISIBLE);
            } else {
                spBuy.setVisibility(View.VISIBLE);
                sq_ms_qgl.setVisibility(View.GONE);
                sq_ms_iv_qgl.setVisibility(View.GONE);
            }
        }
        ArrayList<SpJjBean> tempList = new ArrayList<>();
        // Parameters are parsed only when the string contains '|'; a single "size:L" with no
        // separator adds nothing. In "color:red|size:L" each segment with ':' becomes one row, the
        // text before the first ':' as param and the text after it as name. A third part, as in
        // "a:b:c", is dropped, and the -1 limit keeps an empty name for "a:".
        if (goods.getGoodsParameter().contains("|")) {
            String[] split = goods.getGoodsParameter().split("\\|");
            for (String s : split) {
                if (s.contains(":")) {
                    String[] strings = s.split(":", -1);
                    SpJjBean spJjBean = new SpJjBean();
                    spJjBean.setParam(strings[0]);
                    spJjBean.setName(strings[1]);
                    tempList.add(spJjBean);
                }
            }
            // Rows are appended, not replaced, so the list grows with each successful reply.
            spJjList.addAll(tempList);
            mParamAdapter.setData(spJjList);
        }
        // Every '|'-separated segment becomes one introduction image entry, in order.
        String[] icons = goods.getProductIntroCn().split("\\|");
        for (String icon : icons) {
            iconList.add(icon);
        }
        mAdapter.setData(iconList);
    }

    /**
     * Length of the sale window (end minus begin), used to start the "in" timer when the "before"
     * timer finishes.
     */
    private long huodongTime;
    private CountDownTimer countDownTimer;

    /**
     * Counts down time milliseconds and acts only when the countdown finishes. A "before" timer
     * shows buy and chains into an "in" timer of huodongTime; an "in" timer hides buy and shows
     * the sold-out marker.
     */
    public void startDjs(long time, final String s) {
        // The new timer replaces the field after cancelling an older one; the running timer is
        // stopped when the dialog closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (s.equals("before")) {
                    spBuy.setVisibility(View.VISIBLE);
                    sq_ms_qgl.setVisibility(View.GONE);
                    sq_ms_iv_qgl.setVisibility(View.GONE);
                    // Starting the next phase from inside onFinish replaces countDownTimer, so the
                    // dismiss listener cancels the phase that is currently running.
                    startDjs(huodongTime, "in");
                } else if (s.equals("in")) {
                    spBuy.setVisibility(View.GONE);
                    sq_ms_qgl.setVisibility(View.VISIBLE);
                    sq_ms_iv_qgl.setVisibility(View.VISIBLE);
                }

            }
        };
        countDownTimer.start();
    }

    /**
     * The back button and the ll_kongg area both just dismiss the dialog.
     */
    @OnClick({R.id.rl_back, R.id.sp_buy, R.id.ll_kongg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                shareDialog.dismiss();
                break;
            case R.id.ll_kongg:

                shareDialog.dismiss();
                break;
            case R.id.sp_buy:
                //去购买
                if (from.equals("fromsq")) {
                    // Does nothing until a successful reply has filled guigeList; then it passes
                    // the first combo entry, the description, the postage, the user id, goodsId
                    // and a quantity of "1" to the order screen.
                    if (guigeList.size() > 0) {
                        shareDialog.dismiss();
                        Intent intent = new Intent(activity, MarkOrderActivity.class);
                        intent.putExtra("inputgoods", (Serializable) guigeList.get(0).getCommodityComboList().get(0));
                        intent.putExtra("text", spMs.getText().toString().trim());
                        intent.putExtra("postage", goods.getPostage());
                        intent.putExtra("userid", AccountUtils.getUerId());
                        intent.putExtra("goodsid", goodsId);
                        intent.putExtra("selectednum", "1");
                        activity.startActivity(intent);
                    }
                } else if (from.equals("fromsc")) {
                    // Builds one order line from the first product with quantity "1" and freight
                    // "0". The combo id and a "groupSize-entrySize" label are taken from the first
                    // combo's first entry only when a combo list is present, and the price is the
                    // product's maximum price.
                    if (scList == null) return;
                    if (scList.size() > 0) {
                        shareDialog.dismiss();
                        //构建正确user提交数据格式
                        List<OrderBean> productList = new ArrayList<>();
                        OrderBean bean = new OrderBean();
                        bean.setGoodsSum("1");
                        bean.setFreight("0");
                        bean.setGoodsId(scList.get(0).getGoodsId());
                        List<ProductBean.CommboListBean> commboList = scList.get(0).getCommboList();
                        if (commboList != null && commboList.size() > 0) {
                            bean.setComboId(commboList.get(0).getCommodityComboList().get(0).getId());
                            bean.setCombo(commboList.get(0).getSize() + "-" + commboList.get(0).getCommodityComboList().get(0).getSize());
                        }
                        bean.setGoodsPic(scList.get(0).getGoodsPic());
                        bean.setPrice(scList.get(0).getMaxPrice());
                        bean.setGoodsTitle(scList.get(0).getGoodsTitle());
                        productList.add(bean);

                        Intent shopingIntent = new Intent(activity, ShopingOrderActivity.class);
                        shopingIntent.putExtra("productList", (Serializable) productList);
                        shopingIntent.putExtra("from", "detail");
                        activity.startActivity(shopingIntent);
                    }

                }

                break;
        }
    }

    /**
     * Sets position, animation and outside-touch cancelling on each call before showing, so the
     * same instance can be shown again after a dismiss.
     */
    public void showDialog() {
        shareDialog.getWindow().setGravity(Gravity.BOTTOM); //可设置dialog的位置
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
        shareDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        shareDialog.show();
    }

    /**
     * Only applies when the view's layout params support margins; for any other params the view is
     * left unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Must be called before the buy button is pressed for the "fromsc" path to open the order
     * screen; an empty list also does nothing.
     */
    public void setScList(List<ProductBean> scList) {
        this.scList = scList;
    }
}
