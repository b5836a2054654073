/*
 * Lets a buyer file an after-sales request for one seller order: a return with refund, an
 * exchange, or a refund only, chosen by the returnStatus extra. initView reads the extras, builds
 * the two lists and fetches the order summary through afterSalesOrderInfo. Its reply fills
 * mBottomObjBean, the quantity, the amount and the goods list, and only then does setData adjust
 * the titles. The buyer picks a reason from a popup, writes a note and attaches up to mMaxTopPic
 * pictures, which are picked, uploaded and appended to sqPicList as URLs. Submitting posts one
 * JSON body to the endpoint matching returnStatus and, on status "200", opens
 * ApplySuccessActivity.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.ApplyForAfterSaleAdapter;
import com.video.whotok.mine.adapter.ShouhouListAdapter;
import com.video.whotok.mine.model.bean.ShouhouInfo;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.shops.weiget.ApplyTuiKuanPopMenu;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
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
 * Implements ApplyForAfterSaleAdapter.OnClickCallback, so add, delete and view taps in the picture
 * grid come back into the dpdblbt methods below.
 */
public class ApplyShouhouActivity extends BaseActivity implements ApplyForAfterSaleAdapter.OnClickCallback {

    @BindView(R.id.tv_ascB_title)
    TextView tvAscBTitle;
    @BindView(R.id.shouhou_recycler)
    RecyclerView shouhou_recycler;
    @BindView(R.id.tv_ascB_numDesc)
    TextView tvAscBNumDesc;
    @BindView(R.id.tv_ascB_count)
    TextView tvAscBCount;
    @BindView(R.id.tv_ascB_moneyDesc)
    TextView tvAscBMoneyDesc;
    @BindView(R.id.ed_ascB_refundAmount)
    TextView edAscBRefundAmount;
    @BindView(R.id.tv_ascB_reasonDesc)
    TextView tvAscBReasonDesc;
    @BindView(R.id.ed_jyfw)
    TextView edJyfw;
    @BindView(R.id.ed_ascB_quDesc)
    EditText edAscBQuDesc;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    @BindView(R.id.bt_apply_commit)
    TextView btApplyCommit;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @BindView(R.id.rl_tkje)
    RelativeLayout rl_tkje;
    /**
     * Holds the same sqPicList object, so adds and removals on that list reach the grid once the
     * adapter is notified or handed the list.
     */
    private ApplyForAfterSaleAdapter mDpdbAdapter;
    /*底部商品图片*/
    private ArrayList<PicturesInfoBean> sqPicList = new ArrayList<>();
    /**
     * 底部商品上传图片
     */
    private static final int REQUEST_DPDBLBT = 107;
    /**
     * Kept equal to sqPicList.size() after every add or delete, and subtracted from mMaxTopPic to
     * size the next pick.
     */
    private int mCurrentTopPic = 0;
    private static final int mMaxTopPic = 5;//最大上传的图片数量
    private LoadingDialog loadingDialog;
    private ApplyTuiKuanPopMenu popMenu;
    //请求码
    private static int CURRENT_REQUEST_CODE;
    /**
     * Order summary from afterSalesOrderInfo; it stays null until that reply arrives, and
     * commitDataall does nothing while it is null.
     */
    private ShouhouInfo.ObjBean.BottomObjBean mBottomObjBean;
    private String orderId;
    /**
     * 1, 2 or 3 from the launching intent; it picks the titles in setData, the endpoint in
     * commitDataall and whether a refund amount is sent. 0, when the extra is missing, matches
     * none of them.
     */
    private int returnStatus;
    private int goodSpeNum;
    private int intentOrderStatus;
    /**
     * Reason options shown in popMenu; the popup click handler reads this list by position, so its
     * order must match what was passed to setItems.
     */
    private ArrayList<String> list = new ArrayList<String>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @Override
    protected void initView() {
        returnStatus = getIntent().getIntExtra("returnStatus", 0);
        orderId = getIntent().getStringExtra("orderId");
        //初始化RecyclerView
        initRecycler();
        loadingDialog = new LoadingDialog(this);
        // Restores full window opacity whenever the reason menu closes.
        popMenu = new ApplyTuiKuanPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        // Loads the order summary; the amounts, the goods list, the titles and the ability to
        // submit all depend on its reply.
        afterSalesOrderInfo(orderId);
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // 底下数据的RecyclerView
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        shouhou_recycler.setLayoutManager(mLinearLayoutManager);
        shouhou_recycler.setNestedScrollingEnabled(false);
        //底部图片
        GridLayoutManager dpdbmLayoutManager = new GridLayoutManager(this, 4);
        dpdbmLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        picRecycler.setLayoutManager(dpdbmLayoutManager);
        mDpdbAdapter = new ApplyForAfterSaleAdapter(mActivity, sqPicList, this);
        picRecycler.setAdapter(mDpdbAdapter);
        picRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Runs only after the order summary has loaded and sets the page title and reason label for
     * returnStatus. For an exchange (2) it also hides the refund amount row, matching the zero
     * returnPrice sent on submit.
     */
    private void setData() {
        switch (returnStatus) {
            case 1:
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_refund_return_product));
                tvAscBReasonDesc.setText(APP.getContext().getString(R.string.ayd_tkyy_bt));
                break;
            case 2:
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_exchange_goods));
                tvAscBReasonDesc.setText(APP.getContext().getString(R.string.str_cfo_change_reason_must));
                rl_tkje.setVisibility(View.GONE);
                break;
            case 3:
                tvAscBTitle.setText(APP.getContext().getString(R.string.str_afs_only_refund));
                tvAscBReasonDesc.setText(APP.getContext().getString(R.string.ayd_tkyy_bt));
                break;
        }
        try {
            int i = intentOrderStatus;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initListener() {
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which holds the same strings given to popMenu.setItems,
                // so the chosen label fills the reason field.
                edJyfw.setText(list.get(position));
                popMenu.dismiss();
            }
        });
    }


    @OnClick({R.id.iv_ascB_back, R.id.bt_apply_commit, R.id.ll_jyfw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ascB_back:
                finish();
                break;
            case R.id.bt_apply_commit:
                // The reason is the only field checked here; commitDataall also needs the order
                // summary to have loaded.
                if (TextUtils.isEmpty(edJyfw.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cfo_input_return_reason));
                } else {
                    commitDataall();
                }
                break;
            case R.id.ll_jyfw:
                // Rebuilt on each open so the list holds exactly these five reasons, in the order
                // the popup click handler relies on.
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
     * Builds the request from the loaded summary and the form, posts it to the endpoint for
     * returnStatus and moves to the confirmation page on success. It returns silently while no
     * summary has loaded.
     */
    private void commitDataall() {
        if (mBottomObjBean == null) {
            return;
        }
        Map<String, Object> mapR = new HashMap<>();
        mapR.put("buyerId", AccountUtils.getUerId());
        mapR.put("sellerOrderNum", orderId);//卖家订单号
        mapR.put("returnStatus", returnStatus);//退货的类型
        // An exchange sends 0. Otherwise, orderState 2 adds postage to the goods total: sumPrice
        // 10.5 with maxPostPrice 6 gives "16.5". BigDecimal keeps 0.1 plus 0.2 as 0.3. Other
        // states send sumPrice unchanged, the same rule as the amount shown in
        // afterSalesOrderInfo.
        if (returnStatus == 2) {
            mapR.put("returnPrice", 0);//退款金额总计
        } else {
            if (mBottomObjBean.getOrderState() == 2) {
                mapR.put("returnPrice", BigDecimal.valueOf(Double.valueOf(mBottomObjBean.getSumPrice())).add(BigDecimal.valueOf(Double.valueOf(mBottomObjBean.getMaxPostPrice()))).toPlainString());//退款金额总计
            } else {
                mapR.put("returnPrice", mBottomObjBean.getSumPrice());//退款金额总计
            }
        }
        // Always requests the full quantity of the order, sent as a string.
        mapR.put("returnNum", mBottomObjBean.getGoodNum() + "");//退货数量
        mapR.put("returnMsg", edJyfw.getText().toString().trim());//退货原因
        mapR.put("returnDes", edAscBQuDesc.getText().toString().trim());//退货说明
        // 底部商品
        if (sqPicList.size() > 0) {
            String top = "";
            // Joins the picture URLs with '|' and no trailing separator: URLs a, b and c give
            // "a|b|c". With no pictures an empty string is sent.
            for (int i = 0; i < sqPicList.size(); i++) {
                if (i == sqPicList.size() - 1) {
                    top += sqPicList.get(i).getImgUrl();
                } else {
                    top += sqPicList.get(i).getImgUrl() + "|";
                }
            }
            mapR.put("returnImg", top);
        } else {
            mapR.put("returnImg", "");
        }

        // The map goes through RequestUtil.getRequestData, is serialised to JSON and is sent as a
        // UTF-8 JSON body.
        String compactjson = FireGsonUtil.mapToJson(RequestUtil.getRequestData(mapR));
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), compactjson);

        ShopServiceApi apiService = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class);
        Observable<String> observable = null;
        // returnStatus picks the return, exchange or refund endpoint; all three get the same body.
        switch (returnStatus) {
            case 1:
                observable = apiService.afterSalesReturn(body);
                break;
            case 2:
                observable = apiService.afterSalesExchange(body);
                break;
            case 3:
                observable = apiService.afterSalesRefund(body);
                break;

        }

        // ProgressObserver is bound to this activity, and the reply arrives as a raw JSON string
        // rather than a parsed bean.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // status is compared as the string "200". On success returnStatus is passed on
                    // so the confirmation page shows the same title, and this form closes. Any
                    // other status shows the server's msg, and JSON without these keys lands in
                    // the catch and is only logged.
                    switch (jsonObject.getString("status")) {
                        case "200":
                            Intent intent = new Intent(ApplyShouhouActivity.this, ApplySuccessActivity.class);
                            intent.putExtra("returnStatus", returnStatus);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int ecode, String emessage) {
                ToastUtils.showShort(emessage);
            }
        });

    }

    @Override
    public void dpdblbtAddPic() {
        // Opens the picker for the remaining slots: with mMaxTopPic at 5 and two pictures
        // attached, at most three more can be chosen.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        sqPicList.remove(position);
        // The count is re-synced from the list, so the next pick allows the freed slot.
        mCurrentTopPic = sqPicList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        // The viewer gets every attached picture URL and starts at the tapped position.
        ArrayList<String> images = new ArrayList<>();
        for (PicturesInfoBean info : sqPicList) {
            images.add(info.getImgUrl());
        }
        lookBigPic(images, position);
    }

    /**
     * 上传多个文件到服务器
     *
     * @param paths
     */
    private void upLoadPic(final ArrayList<String> paths) {
        // Shows the loading dialog and uploads the picked local files under "UserPhoto/<user id>".
        // When the utility reports success, each returned path becomes a full URL appended to
        // sqPicList.
        showDialog();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList<String> pathList = new ArrayList<>();
                // The successful paths are copied before the work is posted to the UI thread.
                pathList.addAll(utils.getSuccessPath());
                // List and adapter changes are made on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only pictures requested with REQUEST_DPDBLBT are added.
                        // CURRENT_REQUEST_CODE is set by selectMorePic before the picker opens,
                        // and being static it is shared by every instance of this activity.
                        if (CURRENT_REQUEST_CODE == REQUEST_DPDBLBT) {
                            for (int i = 0; i < pathList.size(); i++) {
                                PicturesInfoBean bean = new PicturesInfoBean();
                                // The Constant.IMGURL prefix turns the returned path into the URL
                                // that is stored, displayed and later submitted.
                                bean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                sqPicList.add(bean);
                            }
                            mCurrentTopPic = sqPicList.size();
                            mDpdbAdapter.setData(sqPicList);
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), paths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; "select_result" carries the chosen local file paths,
        // which go straight to upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DPDBLBT:
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    upLoadPic(path);
                    break;
            }
        }
    }

    /**
     * Checks isShowing, so repeated calls never show the dialog twice and CloseDialog never
     * dismisses a hidden one.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void lookBigPic(ArrayList<String> data, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", data);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Records requestCode for the upload callback, asks for camera and storage access if missing,
     * and opens the picker with a camera option and a limit of maxupload minus hasupload. On API
     * 23+ it returns without opening the picker while either permission is still missing.
     */
    public void selectMorePic(int maxupload, int hasupload, int requestCode) {
        CURRENT_REQUEST_CODE = requestCode;
        initNavi();
        if (Build.VERSION.SDK_INT >= 23 && !hasBasePhoneAuth()) {
            return;
        }
        MultiImageSelector.create(mActivity)
                .showCamera(true)
                .count(maxupload - hasupload)
                .single()
                .multi()
                .start(mActivity, requestCode);
    }

    private final static int authBaseRequestCode = 1;
    /**
     * Camera and storage are requested together, under authBaseRequestCode 1.
     */
    private final static String[] authBaseArr = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void initNavi() {
        // 申请App所需权限，此方法传递一个int型的值，为了在回调中进行判断该返回码来自哪个申请
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Runtime permission requests exist only from API 23; on older versions this does nothing
        // more.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * @return 检查权限
     */
    private boolean hasBasePhoneAuth() {
        // Returns true only when every permission in authBaseArr is granted, stopping at the first
        // one that is missing.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            boolean b = (pm.checkPermission(auth, this.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!b) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fetches the order summary by sellerOrderNum. A reply with an obj stores the bottom object,
     * shows the quantity and amount, fills the goods list from middleList and then calls setData.
     * A null reply or obj changes nothing, so submitting stays a no-op.
     */
    public void afterSalesOrderInfo(String orderId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("sellerOrderNum", orderId);
        String compactjson = FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps));
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), compactjson);
        Observable<ShouhouInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).afterSalesOrderInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ShouhouInfo>() {
            @Override
            public void onSuccess(ShouhouInfo shouhouInfo) {
                if (shouhouInfo != null && shouhouInfo.getObj() != null) {
                    mBottomObjBean = shouhouInfo.getObj().getBottomObj();
                    intentOrderStatus = mBottomObjBean.getOrderState();
                    tvAscBCount.setText(mBottomObjBean.getGoodNum() + "");
                    if (mBottomObjBean.getOrderState() == 2) {
                        // The displayed amount follows the returnPrice rule in commitDataall:
                        // orderState 2 includes postage, so 10.5 plus 6 shows "¥16.5".
                        edAscBRefundAmount.setText("¥" + BigDecimal.valueOf(Double.valueOf(mBottomObjBean.getSumPrice())).add(BigDecimal.valueOf(Double.valueOf(mBottomObjBean.getMaxPostPrice()))).toPlainString());
                    } else {
                        edAscBRefundAmount.setText("¥" + (mBottomObjBean.getSumPrice()));
                    }
                    ShouhouListAdapter adapter = new ShouhouListAdapter(mActivity, shouhouInfo.getObj().getMiddleList(), shouhouInfo.getObj().getBottomObj().getOrderState(),
                            shouhouInfo.getObj().getBottomObj().getOrderState());
                    // The goods list adapter is replaced on each successful load.
                    shouhou_recycler.setAdapter(adapter);
                    setData();
                }
            }

            @Override
            public void onFailure(int ecode, String emessage) {
                // Only a toast is shown; mBottomObjBean keeps its previous value.
                ToastUtils.showShort(emessage);
            }
        });
    }
}
