/*
 * Shows one wallet's balance for the currency type passed in by the caller, and opens dialogs for
 * the tv_cb, tv_tb and tv_dh actions. initView reads the title and currency type from the Intent
 * and calls getZcValue. On success, getZcValue fills the balance, address, minimum amount, ratio
 * and usdtList fields, and the dialogs later receive these as constructor arguments. The tv_tb
 * path first asks the server through isCipher about the user's real-name status, and opens
 * AskMipTbDialog only from that callback. A dialog's refresh callback re-runs getZcValue. A scan
 * started from AskMipTbDialog returns through onActivityResult, which hands the scanned code back
 * to that dialog.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.kindling.KindlingPlanActivity;
import com.video.whotok.mine.dialog.AskMipCbDialog;
import com.video.whotok.mine.dialog.AskMipDhDialog;
import com.video.whotok.mine.dialog.AskMipEwmOutDialog;
import com.video.whotok.mine.dialog.AskMipTbDialog;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.HbAssetsBean;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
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
 * Opening one of the three action dialogs dismisses whichever of the other two exist. The selected
 * state of tv_cb, tv_tb and tv_dh marks which one was opened last.
 */
public class MipWalletActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_mip_num)
    TextView tv_mip_num;
    @BindView(R.id.tv_cb)
    TextView tv_cb;
    @BindView(R.id.tv_tb)
    TextView tv_tb;
    @BindView(R.id.tv_dh)
    TextView tv_dh;
    @BindView(R.id.tv_lc)
    TextView tv_lc;
    /**
     * titleName and curType come from the launching Intent. curHbNum, curAddress and drew_ratio
     * are set only by a successful getZcValue response, so they stay null until the first load
     * completes.
     */
    private String titleName,curType,curHbNum, curAddress, drew_ratio;
    private AskMipCbDialog askMipCbDialog;
    private AskMipTbDialog askMipTbDialog;
    private AskMipDhDialog askMipDhDialog;
    /**
     * Starts as an empty list so the dialogs get a non-null list even before the first load; each
     * successful load replaces it with the response's list.
     */
    private ArrayList<HbAssetsBean.DataBean.UsdtAddListBean> usdtList = new ArrayList<>();
    /**
     * mMinHbNum holds the response's drew_amount. shengyubi holds the same money_value as
     * curHbNum. Both are passed to AskMipTbDialog.
     */
    private String mMinHbNum, shengyubi;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mip_wallet;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The currency type is read under the key "CurType", while the Intents this activity
        // starts put it under "curType". It must be read before getZcValue because the request
        // body carries it.
        titleName = getIntent().getStringExtra("titleName");
        curType = getIntent().getStringExtra("CurType");
        // A null titleName is rendered as the text "null" by string concatenation, ahead of the
        // wallet suffix.
        title_name.setText(titleName + APP.getContext().getString(R.string.ayd_wallet));
        getZcValue();
    }

    /**
     * Posts userId and cur_type to getHbAssets. On status "200" it copies the returned asset
     * values into the fields the dialogs use, and shows or hides tv_lc and tv_dh. It runs at start
     * and from each dialog's refresh callback, so every reload overwrites the previous values.
     */
    private void getZcValue() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("cur_type", curType);
        // The map passes through RequestUtil.getRequestData and is serialised by FireGsonUtil into
        // a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<HbAssetsBean> invoices = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .getHbAssets(requestBody);
        HttpManager.get().subscriber(invoices, new ProgressObserver<HbAssetsBean>(mActivity) {
            @Override
            public void onSuccess(HbAssetsBean hbAssetsBean) {
                // Any exception while reading the response is printed and dropped. Fields assigned
                // before the failing line keep their new values; the rest keep their old ones.
                try {
                    // A switch on a String calls equals on it, so a null status throws
                    // NullPointerException, which the catch below absorbs.
                    switch (hbAssetsBean.getStatus()) {
                        case "200":
                            drew_ratio = hbAssetsBean.getData().getDrew_ratio();
                            // money_value feeds the visible balance, curHbNum and shengyubi, so
                            // all three match after a successful load.
                            tv_mip_num.setText(hbAssetsBean.getData().getMoney_value());
                            shengyubi = hbAssetsBean.getData().getMoney_value();
                            curHbNum = hbAssetsBean.getData().getMoney_value();
                            curAddress = hbAssetsBean.getData().getAddress();
                            mMinHbNum = hbAssetsBean.getData().getDrew_amount();
                            usdtList =(ArrayList<HbAssetsBean.DataBean.UsdtAddListBean>) hbAssetsBean.getData().getUsdtAddList();
                            // invest == 1 shows tv_lc and any other value hides it; convert
                            // controls tv_dh the same way. A hidden tv_dh cannot be tapped, so its
                            // dialog is unreachable.
                            if (hbAssetsBean.getData().getInvest() == 1){
                                tv_lc.setVisibility(View.VISIBLE);
                            }else {
                                tv_lc.setVisibility(View.GONE);
                            }
                            if (hbAssetsBean.getData().getConvert() == 1){
                                tv_dh.setVisibility(View.VISIBLE);
                            }else {
                                tv_dh.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            // A non-200 status leaves every field as it was and only shows the
                            // server message.
                            ToastUtils.showErrorCode(hbAssetsBean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the fields stay unchanged, so curHbNum can remain null, and that
                // keeps the tv_dh and tv_tb dialogs from opening.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Handles the back arrow, tv_cwjl and the four action views. tv_tb does not open its dialog
     * here but goes through isCipher first.
     */
    @OnClick({R.id.iv_back, R.id.tv_cwjl, R.id.tv_lc, R.id.tv_cb, R.id.tv_tb, R.id.tv_dh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cb:
                tv_cb.setSelected(true);
                tv_tb.setSelected(false);
                tv_dh.setSelected(false);
                if (askMipTbDialog != null) {
                    askMipTbDialog.dismiss();
                }
                if (askMipDhDialog != null) {
                    askMipDhDialog.dismiss();
                }
                // The dialog receives the current curAddress and usdtList. Before the first load
                // finishes, these are null and the empty initial list. Unlike tv_dh and tv_tb, no
                // null check guards this case.
                askMipCbDialog = new AskMipCbDialog(mContext, 1, Gravity.BOTTOM, curAddress, usdtList);
                askMipCbDialog.setEwmOutListener(new AskMipCbDialog.EwmDialogOutListener() {
                    @Override
                    public void outListener(String url) {
                        // This local variable shadows the askMipTbDialog field, so the activity
                        // never stores or dismisses this AskMipEwmOutDialog. It shows the url
                        // passed back by the dialog.
                        AskMipEwmOutDialog askMipTbDialog = new AskMipEwmOutDialog(mContext, 1, 17, url);
                        askMipTbDialog.setCanceledOnTouchOutside(false);
                        askMipTbDialog.setFullScreenWidth();
                        askMipTbDialog.show();
                    }
                });
                askMipCbDialog.setCanceledOnTouchOutside(false);
                askMipCbDialog.setFullScreenWidth();
                askMipCbDialog.show();

                break;
            case R.id.tv_cwjl:
                // KsNewDetailActivity receives the same title and currency type this screen was
                // opened with.
                Intent intent1=new Intent(mActivity, KsNewDetailActivity.class);
                intent1.putExtra("titleName",titleName);
                intent1.putExtra("curType",curType);

                startActivity(intent1);
                break;
            case R.id.tv_tb:
                // Opening the tv_tb dialog waits for the isCipher response, so the selection and
                // dismiss steps for this case run inside its callback.
                isCipher();
                break;
            case R.id.tv_dh:
                tv_cb.setSelected(false);
                tv_tb.setSelected(false);
                tv_dh.setSelected(true);
                if (askMipCbDialog != null) {
                    askMipCbDialog.dismiss();
                }
                if (askMipTbDialog != null) {
                    askMipTbDialog.dismiss();
                }
                // Until getZcValue has succeeded once, this returns without a dialog, leaving
                // tv_dh selected and the other dialogs dismissed.
                if (curHbNum == null) {
                    return;
                }
                askMipDhDialog=new AskMipDhDialog(mContext,1, Gravity.BOTTOM,curType,curAddress);
                askMipDhDialog.setEwmOutListener(new AskMipDhDialog.EwmDialogOutListener() {
                    @Override
                    public void outListener(String url) {
                        AskMipEwmOutDialog askMipTbDialog = new AskMipEwmOutDialog(mContext, 1, 17, url);
                        askMipTbDialog.setCanceledOnTouchOutside(false);
                        askMipTbDialog.setFullScreenWidth();
                        askMipTbDialog.show();
                    }
                });
                // Reloads the balance so that later dialogs are built with the new values.
                askMipDhDialog.setRefreshListener(new AskMipDhDialog.RefreshListener() {
                    @Override
                    public void refresh() {
                        getZcValue();
                    }
                });
                askMipDhDialog.setCanceledOnTouchOutside(false);
                askMipDhDialog.setFullScreenWidth();
                askMipDhDialog.show();
                break;


            case R.id.tv_lc:
                // tv_lc has no selected state of its own. It clears all three flags and dismisses
                // every dialog before starting KindlingPlanActivity.
                tv_cb.setSelected(false);
                tv_tb.setSelected(false);
                tv_dh.setSelected(false);
                if (askMipCbDialog != null) {
                    askMipCbDialog.dismiss();
                }
                if (askMipTbDialog != null) {
                    askMipTbDialog.dismiss();
                }
                if (askMipDhDialog != null) {
                    askMipDhDialog.dismiss();
                }
                Intent intent=new Intent(mActivity, KindlingPlanActivity.class);
                intent.putExtra("titleName",titleName);
                intent.putExtra("curType",curType);
                startActivity(intent);

                break;
        }
    }

    /**
     * Sends only userId, through the two-argument getRequestData with 1. An isuserAuth of 0 shows
     * a PwdDialog leading to VerifiedNormalInternationActivity; any other value opens
     * AskMipTbDialog.
     */
    private void isCipher() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,1)));
        Observable<String> invoices = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .isCipher(requestBody);
        HttpManager.get().subscriber(invoices,new ProgressObserver<String>(mActivity){

            @Override
            public void onSuccess(String s) {
                try {
                    // A non-JSON body or a missing isuserAuth key throws JSONException; it is
                    // printed and no dialog appears.
                    JSONObject jsonObject = new JSONObject(s);
                    int isuserAuth = jsonObject.getInt("isuserAuth");
                    if (isuserAuth == 0) {
                        // 未实名认证
                        PwdDialog pwdDialog = new PwdDialog(mActivity, APP.getContext().getString(R.string.str_mpa_not_real_name_auth),
                                APP.getContext().getString(R.string.str_mpa_mine_real_auth),APP.getContext().getString(R.string.str_mpa_go_real_auth));
                        // Confirming opens VerifiedNormalInternationActivity. On this path the
                        // selection flags and other dialogs are left untouched.
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {

                                startActivity(new Intent(mActivity, VerifiedNormalInternationActivity.class));
                            }
                        });
                        pwdDialog.show();
                    }else {
                        tv_cb.setSelected(false);
                        tv_tb.setSelected(true);
                        tv_dh.setSelected(false);
                        if (askMipCbDialog != null) {
                            askMipCbDialog.dismiss();
                        }

                        if (askMipDhDialog != null) {
                            askMipDhDialog.dismiss();
                        }
                        // Both values come only from getZcValue. Until it succeeds, this branch
                        // marks tv_tb selected and dismisses the other dialogs but opens nothing.
                        if (curHbNum == null || mMinHbNum == null) {
                            return;
                        }
                        // curHbNum and shengyubi carry the same money_value. The minimum amount,
                        // ratio, address and usdtList are those from the last successful load.
                        askMipTbDialog = new AskMipTbDialog(mContext, 1, Gravity.BOTTOM, curType,curHbNum, curAddress, mMinHbNum,usdtList, drew_ratio, shengyubi);
                        askMipTbDialog.setEwmOutListener(new AskMipTbDialog.EwmDialogOutListener() {
                            @Override
                            public void outListener(String url) {
                                AskMipEwmOutDialog askMipTbDialog = new AskMipEwmOutDialog(mContext, 1, 17, url);
                                askMipTbDialog.setCanceledOnTouchOutside(false);
                                askMipTbDialog.setFullScreenWidth();
                                askMipTbDialog.show();
                            }
                        });
                        askMipTbDialog.setRefreshListener(new AskMipTbDialog.RefreshListener() {
                            @Override
                            public void refresh() {
                                getZcValue();
                            }

                            // Starts CaptureActivity with from="bi" and request code 10086. Its
                            // result arrives in onActivityResult, which passes the scanned code
                            // into the dialog held in askMipTbDialog.
                            @Override
                            public void saoyisao() {
                                Intent intent = new Intent(MipWalletActivity.this, CaptureActivity.class);
                                intent.putExtra("from", "bi");
                                startActivityForResult(intent, 10086);
                            }
                        });
                        askMipTbDialog.setCanceledOnTouchOutside(false);
                        askMipTbDialog.setFullScreenWidth();
                        askMipTbDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so a tap on tv_tb that gets no response leaves the screen
            // unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Expects the returned extras to hold a JSON string under "result_string" with a "code" field,
     * and forwards that code to the most recently built AskMipTbDialog. A non-JSON or code-less
     * result is printed and ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            String qrCode = bundle.getString("result_string");
            try {
                JSONObject jsonObject = new JSONObject(qrCode);
                if (askMipTbDialog != null) {
                    askMipTbDialog.setcode(jsonObject.getString("code"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }
}
