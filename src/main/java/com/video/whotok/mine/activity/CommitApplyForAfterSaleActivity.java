/*
 * Collects and submits a buyer's after-sale request for one order line, as refund with return,
 * exchange, or refund only, chosen by the returnStatus extra "1", "2" or "3". initView reads the
 * order line from the intent, builds the photo grid and the reason popup, then setData fills the
 * product summary and caps the refund field at price times quantity. The quantity buttons work out
 * that cap again, and photos pass through the image picker, onActivityResult and an upload helper
 * before they land in sqPicList. The submit checks in onViewClicked must all pass before
 * commitData joins the form into a JSON body and posts it to one of three endpoints.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.ApplyForAfterSaleAdapter;
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.shops.util.EditInputFilter;
import com.video.whotok.shops.weiget.ApplyTuiKuanPopMenu;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * <p/>
 * 买家申请退货---申请售后
 */
public class CommitApplyForAfterSaleActivity extends BaseActivity implements ApplyForAfterSaleAdapter.OnClickCallback {

    @BindView(R.id.tv_ascB_title)
    TextView tvAscBTitle;
    @BindView(R.id.iv_ascB_shopImg)
    ImageView ivAscBShopImg;
    @BindView(R.id.tv_ascB_shopTitle)
    TextView tvAscBShopTitle;
    @BindView(R.id.tv_ascB_shopColor)
    TextView tvAscBShopColor;
    @BindView(R.id.tv_ascB_shopCount)
    TextView tvAscBShopCount;
    @BindView(R.id.ed_ascB_refundAmount)
    EditText edAscBRefundAmount;
    @BindView(R.id.iv_hh_jian)
    ImageView ivHhJian;
    @BindView(R.id.tv_ascB_count)
    TextView tvAscBCount;
    @BindView(R.id.iv_hh_jia)
    ImageView ivHhJia;
    @BindView(R.id.ed_jyfw)
    TextView edJyfw;
    @BindView(R.id.tv_ascB_reasonDesc)
    TextView tvAscBReasonDesc;
    @BindView(R.id.ed_ascB_quDesc)
    EditText edAscBQuDesc;
    @BindView(R.id.bt_apply_commit)
    TextView btApplyCommit;
    @BindView(R.id.tv_ascB_numDesc)
    TextView tvAscBNumDesc;
    @BindView(R.id.tv_ascB_moneyDesc)
    TextView tvAscBMoneyDesc;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @BindView(R.id.rl_tkje)
    RelativeLayout rl_tkje;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    /**
     * Grid adapter built over sqPicList itself, so changes to that list show after a notify or
     * setData call; its add, delete and view taps come back through the OnClickCallback methods
     * below.
     */
    private ApplyForAfterSaleAdapter mDpdbAdapter;
    /**
     * Uploaded photos held as full URLs; submit refuses to run while this is empty, and commitData
     * joins the URLs with '|'.
     */
    private ArrayList<PicturesInfoBean> sqPicList = new ArrayList<>();
    /**
     * Upper bound on photos; selectMorePic asks the picker only for the slots still free below it.
     */
    private static final int mMaxTopPic = 5;
    /**
     * Number of photos already held, reset to sqPicList.size() after every add and delete so the
     * free-slot count stays right.
     */
    private int mCurrentTopPic = 0;
    /**
     * Set by selectMorePic and read when an upload finishes to pick which list gets the URLs;
     * being static, it is shared by every instance of this screen.
     */
    private static int CURRENT_REQUEST_CODE;
    private static final int REQUEST_DPDBLBT = 107;
    /**
     * Request code used when asking for camera and storage permission together.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private ApplyTuiKuanPopMenu popMenu;

    /**
     * Reason options shown in popMenu; the popup's item position indexes this list, so it must
     * match what setItems was given.
     */
    private ArrayList<String> list = new ArrayList<>();


    /**
     * Order line passed in by the previous screen; supplies the image, name, spec, price, quantity
     * and order number used here and on submit.
     */
    private OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean;
    /**
     * "1" refund and return, "2" exchange, "3" refund only; it drives the title, the labels, which
     * checks apply, the refund value sent and the endpoint.
     */
    private String returnStatus;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_ascB_shopPrice)
    TextView tv_ascB_shopPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_apply_for_after_sale;
    }

    @Override
    protected void initView() {
        //获取上个界面传递过来的值
        returnStatus = getIntent().getStringExtra("returnStatus");
        bean = (OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean) getIntent().getSerializableExtra("orderinfo");
        initRecycler();

        loadingDialog = new LoadingDialog(CommitApplyForAfterSaleActivity.this);
        // Restores full window opacity whenever the reason popup closes.
        popMenu = new ApplyTuiKuanPopMenu(CommitApplyForAfterSaleActivity.this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Popup is made as wide as the reason row's declared layout width.
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        // Runs last because it reads bean and returnStatus, and the views are bound by this point.
        setData();
    }

    private void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        picRecycler.setLayoutManager(manager);
        mDpdbAdapter = new ApplyForAfterSaleAdapter(mActivity, sqPicList, this);
        picRecycler.setAdapter(mDpdbAdapter);
        picRecycler.setNestedScrollingEnabled(false);
    }

    private void setData() {
        // Exchange swaps the quantity and reason labels and hides the refund amount row, since no
        // amount is sent for it.
        switch (returnStatus) {
            case "1":
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_refund_return_product));
                break;
            case "2":
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_exchange_goods));
                tvAscBNumDesc.setText(APP.getContext().getString(R.string.str_cfo_change_num_must));
                tvAscBReasonDesc.setText(APP.getContext().getString(R.string.str_cfo_change_reason_must));
                rl_tkje.setVisibility(View.GONE);
                break;
            case "3":
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_only_refund));
                break;
        }
        GlideUtil.setImgUrl(mActivity, bean.getGoodsSpeUrl(), R.mipmap.loading, ivAscBShopImg);
        tvAscBShopTitle.setText(bean.getGoodsName());
        tvAscBShopColor.setText(bean.getGoodsSpeName());
        tv_ascB_shopPrice.setText(APP.getContext().getString(R.string.str_all_money) + bean.getGoodsPrice());
        tvAscBShopCount.setText("x" + bean.getGoodsSpeNum());
        // Ordered quantity, kept as the ceiling for the plus button; the selected count starts at
        // this full amount.
        goodSpeNum = bean.getGoodsSpeNum();
        tvAscBCount.setText(bean.getGoodsSpeNum() + "");
        // Hint shows the largest allowed refund; for price "12.5" and quantity 3 it reads the
        // prefix, then 37.5, then the unit.
        edAscBRefundAmount.setHint(APP.getContext().getString(R.string.str_cfo_min_one_max) + maxRefund(bean.getGoodsSpeNum()) + APP.getContext().getString(R.string.str_pea_money_dw));
        InputFilter[] filters = null;
        // Input filter built from the same maximum and 1, so the field's limit matches the hint.
        filters = new InputFilter[]{new EditInputFilter(maxRefund(bean.getGoodsSpeNum()), 1)};
        edAscBRefundAmount.setFilters(filters);
    }

    private double maxRefund(int num) {
        // Price string is parsed, then multiplied by the quantity with BigDecimal; "12.5" and 3
        // give 37.5. A price that is not numeric throws NumberFormatException.
        return BigDecimal.valueOf(Double.parseDouble(bean.getGoodsPrice())).multiply(BigDecimal.valueOf(num)).doubleValue();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Picking an option copies its text into the reason field and closes the popup.
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edJyfw.setText(list.get(position));
                popMenu.dismiss();
            }
        });
    }


    private int goodSpeNum;

    @OnClick({R.id.iv_ascB_back, R.id.iv_hh_jian, R.id.iv_hh_jia, R.id.ll_jyfw, R.id.bt_apply_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ascB_back://返回
                finish();

                break;
            case R.id.bt_apply_commit://提交
                // Refund amount is required except for an exchange, whose amount row is hidden.
                if (!returnStatus.equals("2")) {
                    if (TextUtils.isEmpty(edAscBRefundAmount.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_input_return_money));
                        return;
                    }
                }
                // A reason is required in every mode; only the message differs for exchange.
                if (TextUtils.isEmpty(edJyfw.getText().toString().trim())) {
                    if (returnStatus.equals("2")) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_choose_hh_reason));
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_input_return_reason));
                    }
                    return;
                }
                // At least one uploaded photo is required before anything is sent.
                if (sqPicList.size() < 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_least_one_pic));
                    return;
                }
                //提交数据
                commitData();
                break;
            case R.id.iv_hh_jian:
                String countJian = tvAscBCount.getText().toString().trim();
                // Minus stops at 1. The typed amount is cleared because it could exceed the new
                // cap; from 3 to 2 at price 12.5 the hint and filter limit become 25.0, computed
                // here with plain double math rather than maxRefund.
                if (Integer.parseInt(countJian) > 1) {
                    int jian = Integer.parseInt(countJian) - 1;
                    tvAscBCount.setText(jian + "");
                    edAscBRefundAmount.setText("");
                    edAscBRefundAmount.setHint(APP.getContext().getString(R.string.str_cfo_min_one_max) + Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()) + APP.getContext().getString(R.string.str_pea_money_dw));
                    InputFilter[] filters = null;
                    filters = new InputFilter[]{new EditInputFilter(Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()), 1)};
                    edAscBRefundAmount.setFilters(filters);
                }
                break;
            case R.id.iv_hh_jia:
                String countJia = tvAscBCount.getText().toString().trim();
                // Plus stops at the ordered quantity and resets the amount, hint and filter the
                // same way as minus.
                if (Integer.parseInt(countJia) < goodSpeNum) {
                    int jia = Integer.parseInt(countJia) + 1;
                    tvAscBCount.setText(jia + "");
                    edAscBRefundAmount.setText("");
                    edAscBRefundAmount.setHint(APP.getContext().getString(R.string.str_cfo_min_one_max) + Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()) + APP.getContext().getString(R.string.str_pea_money_dw));
                    InputFilter[] filters = null;
                    filters = new InputFilter[]{new EditInputFilter(Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()), 1)};
                    edAscBRefundAmount.setFilters(filters);
                }
                break;
            case R.id.ll_jyfw:
                // Cleared first so tapping the row again does not add the five options twice.
                list.clear();
                list.add(APP.getContext().getString(R.string.str_cfo_quality_problem));
                list.add(APP.getContext().getString(R.string.str_cfo_logical_problem));
                list.add(APP.getContext().getString(R.string.str_cfo_buy_error));
                list.add(APP.getContext().getString(R.string.str_cfo_seller_agree));
                list.add(APP.getContext().getString(R.string.str_cfo_other_reason));
                popMenu.setItems(list);
                popMenu.setPopHeight();
                popMenu.showAsDropDown(ll_jyfw);
                break;
        }
    }


    /**
     * Builds the request from the current form; exchange sends returnPrice as the number 0, while
     * other modes send the typed text.
     */
    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("orderNum", bean.getOrderNum());
        map.put("returnStatus", returnStatus);
        if (!returnStatus.equals("2") ) {
            map.put("returnPrice", edAscBRefundAmount.getText().toString().trim());
        }else {
            map.put("returnPrice", 0);
        }
        // Quantity is sent as the text shown in the counter, as a string.
        map.put("returnNum", tvAscBCount.getText().toString().trim());
        map.put("returnMsg", edJyfw.getText().toString().trim());
        map.put("returnDes", edAscBQuDesc.getText().toString().trim());
        // URLs are joined with '|' and no trailing separator; three photos a, b, c give "a|b|c".
        if (sqPicList.size()>0) {
            String pic = "";
            for (int i = 0; i < sqPicList.size(); i++) {
                if (i == (sqPicList.size() - 1)) {
                    pic = pic + sqPicList.get(i).getImgUrl();
                } else {
                    pic = pic + sqPicList.get(i).getImgUrl() + "|";
                }
            }
            map.put("returnImg", pic);
        }
        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and sent as a UTF-8
        // JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        ShopServiceApi shopServiceApi = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class);
        Observable<String> observable = null;
        // Endpoint follows returnStatus: return goods for "1", exchange for "2", refund only for
        // "3".
        switch (returnStatus) {
            case "1"://退货退款
                observable = shopServiceApi.applyAfterReturnGoods(requestBody);
                break;
            case "2"://换货
                observable = shopServiceApi.applyAfterChangeGoods(requestBody);
                break;
            case "3"://仅退款
                observable = shopServiceApi.applyAfterReturnPrice(requestBody);
                break;
            default:
                observable = null;
                break;
        }
        // Status "200" shows the success toast and closes the screen; any other status shows the
        // server's msg. A JSON parse error is only printed, with no toast.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject object = new JSONObject(t);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_submit_success_seller_sh));
                            finish();
                            break;
                        default:
                            String msg = object.getString("msg");
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String t) {
                // Transport or HTTP failures show the text passed in by the observer.
                ToastUtils.showShort(t);
            }
        });
    }

    @Override
    public void dpdblbtAddPic() {
        // Opens the picker for the slots still free, tagged with the photo request code.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removes the photo, then resets the counter and redraws the whole grid so positions stay
        // in line.
        sqPicList.remove(position);
        mCurrentTopPic = sqPicList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }


    @Override
    public void dpdblbtLookPic(int position) {
        // Builds a URL list in grid order so the viewer opens on the tapped photo.
        ArrayList<String> list = new ArrayList<>();
        for (PicturesInfoBean bean : sqPicList) {
            list.add(bean.getImgUrl());
        }
        lookBigPic(list, position);
    }

    private void upLoadPic(ArrayList<String> list) {
        // Loading dialog is shown before the upload and closed in the success callback.
        showDialog();
        PhotoUploadUtils util = new PhotoUploadUtils();
        util.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Successful paths are copied out, then the list change is posted to the UI
                // thread, because the adapter must be updated there.
                ArrayList<String> pathList = new ArrayList<>(); //最终的list
                pathList.addAll(util.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_DPDBLBT:
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean info = new PicturesInfoBean();
                                    // Each path from the upload helper is relative, so the image
                                    // base URL is put in front before it is stored.
                                    info.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    sqPicList.add(info);
                                }
                                mCurrentTopPic = sqPicList.size();
                                mDpdbAdapter.setData(sqPicList);
                                break;
                        }
                    }
                });
            }
        });
        // Files go to a folder named after the current user id.
        util.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; the picker returns the chosen local paths under
        // "select_result", which are uploaded at once.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DPDBLBT:
                    upLoadPic(data.getStringArrayListExtra("select_result"));
                    break;
            }
        }
    }

    /**
     * Shows the dialog only if it exists and is not already on screen.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    public void CloseDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    //查看大图
    public void lookBigPic(ArrayList<String> picUrl, int pos) {
        // Viewer receives the full URL list and the index to start on.
        Intent intent = new Intent(CommitApplyForAfterSaleActivity.this, LookPicActivity2.class);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("position", pos);
        startActivity(intent);
    }

    //选择更多图片
    public void selectMorePic(int mMaxCanSelectCount, int mCurrentSelectCount, int requestCode) {
        // Request code is stored before the permission check, so a later upload result reaches the
        // right list.
        CURRENT_REQUEST_CODE = requestCode;
        initNavi();
        // On Android 6.0 and up, without both permissions, this returns without opening the
        // picker.
        if (Build.VERSION.SDK_INT >= 23 && !hasBasePhoneAuth()) {
            return;
        }
        // Picker limit is the free slots; with 5 allowed and 2 held, the buyer can pick 3.
        MultiImageSelector.create(mActivity)
                .showCamera(true)
                .count(mMaxCanSelectCount - mCurrentSelectCount)
                .single()
                .multi()
                .start(mActivity, requestCode);
    }

    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // android 6.0以上动态申请基本权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                // The return only leaves this helper. selectMorePic checks again and opens the
                // picker only once permission has been granted.
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission not granted, and true only when every one in
        // authBaseArr is granted.
        PackageManager pm = getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
