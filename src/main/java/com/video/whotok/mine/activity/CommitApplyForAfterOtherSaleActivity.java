/*
 * Collects and submits an after-sale request for one order item: refund with return, exchange, or
 * refund only. The order item and the request type come in through the Intent; setData fills the
 * product card and computes a read-only refund amount from them. The user picks a reason from a
 * popup menu and adds photos. Photos go through MultiImageSelector, are uploaded with
 * PhotoUploadUtils, and are kept as full URLs in sqPicList for the grid adapter. On submit, the
 * fields are checked, packed into a JSON body and posted to the endpoint that matches
 * returnStatus.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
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
 * 申请售后
 */

public class CommitApplyForAfterOtherSaleActivity extends BaseActivity implements ApplyForAfterSaleAdapter.OnClickCallback {
    @BindView(R.id.iv_ascB_shopImg)
    ImageView ivAscBShopImg;
    @BindView(R.id.tv_ascB_title)
    TextView tvAscBTitle;
    @BindView(R.id.tv_ascB_shopTitle)
    TextView tvAscBShopTitle;
    @BindView(R.id.tv_ascB_shopColor)
    TextView tvAscBShopColor;
    @BindView(R.id.tv_ascB_shopCount)
    TextView tvAscBShopCount;
    @BindView(R.id.ed_ascB_quDesc)
    EditText edAscBQuDesc;//备注
    @BindView(R.id.ed_ascB_refundAmount)
    EditText edAscBRefundAmount;//退款金额
    @BindView(R.id.ed_jyfw)
    TextView edJyfw;//选择退款原因
    @BindView(R.id.bt_apply_commit)
    TextView btApplyCommit;
    /*上传图片*/
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    /**
     * Holds the uploaded photos as full URLs; the grid adapter shows this same list, and
     * submitting needs at least one entry.
     */
    private ArrayList<PicturesInfoBean> sqPicList = new ArrayList<>();//申请售后上传的图片集合
    /**
     * Static, so it is shared by every instance of this activity. selectMorePic sets it, and the
     * upload callback only adds photos when it equals REQUEST_DPDBLBT.
     */
    private static int CURRENT_REQUEST_CODE;
    /*adapter对象*/
    private ApplyForAfterSaleAdapter mDpdbAdapter;
    /**
     * Mirrors sqPicList.size() after each add or delete. selectMorePic subtracts it from
     * mMaxTopPic, so with 2 photos already added the picker allows 5 - 2 = 3 more.
     */
    private int mCurrentTopPic = 0;
    /*上传图片*/
    private static final int REQUEST_DPDBLBT = 107;
    private LoadingDialog loadingDialog;
    @BindView(R.id.iv_hh_jia)
    ImageView ivHhJia;
    @BindView(R.id.iv_hh_jian)
    ImageView ivHhJian;
    @BindView(R.id.tv_ascB_count)
    TextView tvAscBCount;
    @BindView(R.id.tv_ascB_numDesc)
    TextView tvAscBNumDesc;
    @BindView(R.id.tv_ascB_reasonDesc)
    TextView tvAscBReasonDesc;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;

    /**
     * Dropdown for the return reason; its items come from list, and its dismiss listener restores
     * window alpha.
     */
    private ApplyTuiKuanPopMenu popMenu;//退款类型菜单

    /**
     * Rebuilt on each tap of the reason row; the item listener indexes it by position, so it must
     * keep the same order as the items given to popMenu.
     */
    private ArrayList<String> list = new ArrayList<>();//选择原因
    /**
     * "1" = refund and return, "2" = exchange, "3" = refund only; it picks the labels, whether an
     * amount is needed, and the endpoint.
     */
    private String returnStatus;//申请售后类型 2为换货
    /**
     * When this is "2", the displayed refund amount includes the seller's postage; any other value
     * leaves postage out.
     */
    private String intentOrderStatus;
    private int goodSpeNum;
    /**
     * Source of the product card, the quantity and the orderNum sent on submit.
     */
    private OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean;
    @BindView(R.id.tv_ascB_moneyDesc)
    TextView tvAscBMoneyDesc;
    @BindView(R.id.rl_tkje)
    RelativeLayout rl_tkje;
    @BindView(R.id.tv_ascB_shopPrice)
    TextView tv_ascB_shopPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_apply_for_after_sale;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The extras must be read before setData runs, because setData reads returnStatus,
        // intentOrderStatus and bean.
        returnStatus = getIntent().getStringExtra("returnStatus");
        intentOrderStatus = getIntent().getStringExtra("intentOrderStatus");
        bean = (OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean) getIntent().getSerializableExtra("orderinfo");
        initRecycler();
        loadingDialog = new LoadingDialog(this);
        // Closing the menu sets window alpha back to 1, so the screen is fully opaque again.
        popMenu = new ApplyTuiKuanPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The dropdown width is taken from the reason row's layout params, so the menu lines up
        // with the row it drops from.
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        setData();
    }

    /*初始化图片上传*/
    private void initRecycler() {
        // Four photo thumbnails per row; nested scrolling is off so the grid scrolls with the
        // outer page.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        picRecycler.setLayoutManager(manager);
        mDpdbAdapter = new ApplyForAfterSaleAdapter(mActivity, sqPicList, this);
        picRecycler.setAdapter(mDpdbAdapter);
        picRecycler.setNestedScrollingEnabled(false);
    }

    /*赋值*/
    private void setData() {
        // Exchange ("2") swaps in the change-quantity and change-reason labels and hides the
        // refund amount row, because an exchange sends no amount of its own.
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
        // The ordered quantity is the upper limit for the plus button and the starting value of
        // the count shown.
        goodSpeNum = bean.getGoodsSpeNum();
        tvAscBCount.setText("" + bean.getGoodsSpeNum());
        // Both quantity buttons are hidden, so the count stays at the full ordered quantity.
        ivHhJia.setVisibility(View.GONE);
        ivHhJian.setVisibility(View.GONE);
        // The amount field is not focusable, so the user cannot type in it; the value submitted is
        // the one computed below.
        edAscBRefundAmount.setFocusable(false);
        try {
            switch (intentOrderStatus) {
                case "2":
                    // BigDecimal keeps the cents exact. Example: postage "6.00", price "10.50" and
                    // quantity 2 give 6.00 + 10.50 × 2 = 27.00, shown as "27.00" followed by the
                    // currency unit.
                    BigDecimal refundAmount = new BigDecimal(bean.getSellerPostage().trim()).add(new BigDecimal(bean.getGoodsPrice().trim()).multiply(BigDecimal.valueOf(bean.getGoodsSpeNum())));
                    edAscBRefundAmount.setText(refundAmount.toPlainString() + APP.getContext().getString(R.string.str_pea_money_dw));
                    break;
                default:
                    edAscBRefundAmount.setText(new BigDecimal(bean.getGoodsPrice().trim()).multiply(BigDecimal.valueOf(bean.getGoodsSpeNum())).toPlainString() + APP.getContext().getString(R.string.str_pea_money_dw));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        //选择退货原因
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen reason into the reason field; position indexes list, which
                // holds the same items as the menu.
                edJyfw.setText(list.get(position));
                popMenu.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_ascB_back, R.id.bt_apply_commit, R.id.iv_hh_jia, R.id.iv_hh_jian, R.id.ll_jyfw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ascB_back:
                finish();
                break;
            case R.id.iv_hh_jia://退货数量+
                String pNum = tvAscBCount.getText().toString().trim();
                // Raises the count only while it is below the ordered quantity. The amount is
                // cleared, and the hint and filter are rebuilt for the new count.
                if (Integer.parseInt(pNum) < goodSpeNum) {
                    tvAscBCount.setText((Integer.parseInt(pNum) + 1) + "");
                    edAscBRefundAmount.setText("");
                    // The hint's maximum is count × unit price as a double. Example: 3 × 10.5
                    // gives 31.5 followed by the unit.
                    edAscBRefundAmount.setHint(APP.getContext().getString(R.string.str_cfo_min_one_max) + Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()) + APP.getContext().getString(R.string.str_pea_money_dw));
                    // EditInputFilter receives the same count × price figure and 1.0, so the
                    // filter always matches the count shown.
                    InputFilter[] filters2 = {new EditInputFilter(Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()), 1.0)};
                    edAscBRefundAmount.setFilters(filters2);
                }
                break;
            case R.id.iv_hh_jian://退货数量-
                String pNum2 = tvAscBCount.getText().toString().trim();
                // Lowers the count only while it is above 1, so the smallest count that can be
                // sent is 1.
                if (Integer.parseInt(pNum2) > 1) {
                    tvAscBCount.setText((Integer.parseInt(pNum2) - 1) + "");
                    edAscBRefundAmount.setText("");
                    edAscBRefundAmount.setHint(APP.getContext().getString(R.string.str_cfo_min_one_max) + Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()) + APP.getContext().getString(R.string.str_pea_money_dw));
                    InputFilter[] filters3 = {new EditInputFilter(Integer.parseInt(tvAscBCount.getText().toString().trim()) * Double.parseDouble(bean.getGoodsPrice()), 1.0)};
                    edAscBRefundAmount.setFilters(filters3);
                }
                break;
            case R.id.ll_jyfw://退货原因
                // Clears the list before adding, so the five reasons are not added twice when the
                // row is tapped again.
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
            case R.id.bt_apply_commit:
                // Checks run in order: amount (skipped for exchange), then reason, then at least
                // one photo. Only the first failing check shows a toast.
                if (!returnStatus.equals("2")) {
                    if (TextUtils.isEmpty(edAscBRefundAmount.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_input_return_money));
                        return;
                    }
                }
                if (TextUtils.isEmpty(edJyfw.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_input_return_reason));
                    return;
                }
                if (sqPicList.size() < 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_least_one_pic));
                    return;
                }
                commitData();
                break;
        }
    }

    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());
        map.put("orderNum", bean.getOrderNum());
        map.put("returnStatus", returnStatus);
        if (!returnStatus.equals("2")) {
            // The shown amount ends with the currency unit; that suffix is removed so only the
            // number is sent. Example: "27.00" plus the unit becomes "27.00".
            map.put("returnPrice", edAscBRefundAmount.getText().toString().replace(APP.getContext().getString(R.string.str_pea_money_dw), "").trim());
        } else {
            // An exchange sends the number 0 here, while the other types send the amount as a
            // string.
            map.put("returnPrice", 0);
        }
        map.put("returnNum", tvAscBCount.getText().toString().trim());
        map.put("returnMsg", edJyfw.getText().toString().trim());
        map.put("returnDes", edAscBQuDesc.getText().toString().trim());
        // Joins the photo URLs with "|" and puts no separator after the last one. Example: three
        // URLs a, b, c give "a|b|c".
        if (sqPicList.size() > 0) {
            String s = "";
            for (int i = 0; i < sqPicList.size(); i++) {
                if (i == sqPicList.size() - 1) {
                    s = s + sqPicList.get(i).getImgUrl();
                } else {
                    s = s + sqPicList.get(i).getImgUrl() + "|";
                }
            }
            map.put("returnImg", s);
        }
        // The map is passed through RequestUtil.getRequestData, turned into JSON by FireGsonUtil,
        // and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        ShopServiceApi api = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class);
        Observable ob = null;
        // Each return type posts the same body to its own endpoint.
        switch (returnStatus) {
            case "1"://退货退款
                ob = api.applyAfterReturnGoods(body);
                break;
            case "2"://换货
                ob = api.applyAfterChangeGoods(body);
                break;
            case "3"://仅退款
                ob = api.applyAfterReturnPrice(body);
                break;
        }
        HttpManager.get().subscriber(ob, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String s) {
                // The server reply is read as JSON. Status "200" shows the seller-review toast and
                // closes the screen; any other status shows the server's msg. Parse errors are
                // only printed.
                try {
                    JSONObject object = new JSONObject(s);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_submit_success_seller_sh));
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void dpdblbtAddPic() {
        // Opens the picker for the photos still allowed; for example, with 5 already added the
        // count passed is 0.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int pos) {
        // Removes the photo first, then syncs the count, so the next picker allows one more.
        sqPicList.remove(pos);//删除图片
        mCurrentTopPic = sqPicList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int pos) {
        // Gathers every photo URL so the viewer can page through all of them, starting at pos.
        ArrayList<String> mList = new ArrayList<>();
        for (PicturesInfoBean bean : sqPicList) {
            mList.add(bean.getImgUrl());
        }
        lookBigPic(mList, pos);
    }

    //图片上传
    private void upLoadPic(ArrayList<String> picList) {
        // The loading dialog stays up until the upload callback closes it.
        showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList<String> pathList = new ArrayList<>();
                // Copies the uploaded paths before switching threads, so the UI step works on a
                // fixed list.
                pathList.addAll(utils.getSuccessPath());
                // The list and adapter change on the main thread, whatever thread the upload
                // callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CURRENT_REQUEST_CODE == REQUEST_DPDBLBT) {
                            for (int i = 0; i < pathList.size(); i++) {
                                PicturesInfoBean picturesInfoBean = new PicturesInfoBean();
                                // Uploaded paths are relative; Constant.IMGURL is prefixed so each
                                // stored entry is a full URL for display and for returnImg.
                                picturesInfoBean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                sqPicList.add(picturesInfoBean);
                            }
                            mCurrentTopPic = sqPicList.size();
                            mDpdbAdapter.setData(sqPicList);
                        }
                    }
                });
            }
        });
        // Files go under the "UserPhoto/" folder followed by the current user's id.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), picList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_DPDBLBT is handled; the picked local paths in
        // "select_result" are uploaded at once.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DPDBLBT:
                    //获取选择器返回的数据
                    ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                    upLoadPic(mSelectPath);
                    break;
            }
        }
    }

    public void showDialog() {
        // The isShowing checks make repeated show or close calls do nothing instead of stacking
        // dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 查看大图
     */
    public void lookBigPic(ArrayList photoUrls, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", photoUrls);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Stores the request code for the upload callback, then checks permissions. If they are
     * missing, no picker opens and the user has to tap add again after granting.
     */
    public void selectMorePic(int max, int num, int type) {
        CURRENT_REQUEST_CODE = type;
        initNavi();
        if (Build.VERSION.SDK_INT >= 23 && !hasBasePhoneAuth()) {
            return;
        }
        // The picker shows the camera option, limits the choice to max - num images, and returns
        // its result to onActivityResult under the given type.
        MultiImageSelector.create(mActivity)
                .showCamera(true)
                .count(max - num)
                .single()
                .multi()
                .start(mActivity, type);
    }

    private static final int authBaseRequestCode = 1;
    /**
     * Both permissions must be granted before the picker opens: camera for taking photos, storage
     * for reading and writing image files.
     */
    private static final String[] authBaseArr = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Overall photo limit; selectMorePic subtracts the current count from it.
     */
    private static final int mMaxTopPic = 5;

    /**
     * Installs a VM policy built from a new builder, which replaces the current VM policy. On API
     * 23 and above it then asks for any missing permissions.
     */
    private void initNavi() {
        //Android 7.0后，涉及file类型的uri授权问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        if (Build.VERSION.SDK_INT >= 23) {
            //判断是否拥有这两个权限，这里会判断是否是android 6.0以上系统
            if (!hasBasePhoneAuth()) {
                //这个方法是系统提供的
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission that is not granted, and true only when camera and
        // storage are both granted.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
