/*
 * Drives a screen that shows a quantity passed in through the launch extras, plus a countdown to
 * an end time and an address, both fetched from the server. initView fills in the quantity,
 * disables bt_zhuanchu and calls getFireDate. Only a status "200" reply enables that button,
 * starts the countdown through startDjs when the end time lies ahead, and writes the address into
 * tv_ewmid. Tapping bt_zhuanchu goes through isCreatedBTeamNum, which either shows a
 * CreatBTeamNumberDialog whose registerChainSuc callback reloads via getFireDate, or calls
 * isCipher, whose two server flags pick the dialog to show. The single countDownTimer is replaced
 * on each startDjs call and cancelled in onDestroy.
 */
package com.video.whotok.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.FireEndTime;
import com.video.whotok.mine.model.bean.RegisterChainBean;
import com.video.whotok.mine.view.dialog.CreatBTeamNumberDialog;
import com.video.whotok.mine.view.dialog.FireOutDialog;
import com.video.whotok.mine.view.dialog.PwdAndRenzhengDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.mine.view.dialog.TongYongDialog;
import com.video.whotok.mine.view.dialog.UsdtOutDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CreatBTeamNumberDialog.CreatBTeamNumCallBack so that the dialog shown from
 * isCreatedBTeamNum can report back through registerChainSuc.
 */
public class MyWalletActivity extends BaseActivity implements CreatBTeamNumberDialog.CreatBTeamNumCallBack {
    @BindView(R.id.tv_hzhong)
    TextView tvHzhong;
    @BindView(R.id.rl_firedate)
    RelativeLayout rl_firedate;
    @BindView(R.id.fire_date)
    TextView fire_date;
    @BindView(R.id.tv_ewmid)
    TextView tv_ewmid;
    @BindView(R.id.fire_to_buycard)
    ImageView fire_to_buycard;
    @BindView(R.id.bt_zhuanchu)
    TextView bt_zhuanchu;
    @BindView(R.id.tv_usdt_copy)
    TextView tv_usdt_copy;
    @BindView(R.id.tv_usdt_ewmid)
    TextView tv_usdt_ewmid;
    @BindView(R.id.tv_usdt_hzhong)
    TextView tv_usdt_hzhong;
    @BindView(R.id.bt_usdt_mx)
    TextView bt_usdt_mx;

    /**
     * Holds the one running countdown. startDjs cancels any earlier one before replacing it, so a
     * reload through getFireDate never leaves two timers writing to fire_date.
     */
    private CountDownTimer countDownTimer;
    /**
     * String read from the launch extras under "filequntity". It is shown in tvHzhong and passed
     * to both UsdtOutDialog and FireOutDialog, and it stays null when the activity starts without
     * extras.
     */
    private String filequntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filequntity = bundle.getString("filequntity");
            tvHzhong.setText(filequntity);
        }
        // Kept disabled until getFireDate gets a status "200" reply, so isCreatedBTeamNum cannot
        // run before tv_ewmid has been filled from the server.
        bt_zhuanchu.setEnabled(false);
        getFireDate();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Listeners for every id listed here are attached in MyWalletActivity_ViewBinding, and each
     * forwards the tapped view to this method.
     */
    @OnClick({R.id.iv_back, R.id.bt_qushouji, R.id.tv_income_details, R.id.rl_firelist, R.id.bt_zhuanchu, R.id.fire_to_buycard, R.id.usdt_zr, R.id.usdt_zc, R.id.bt_usdt_mx, R.id.tv_usdt_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_qushouji:
                Intent intent2 = new Intent(MyWalletActivity.this.mContext, FireWebActivity.class);
                intent2.putExtra("from", "fire");
                // The page receives the current token and user id as query parameters appended to
                // Constant.baseUrlH5X.
                intent2.putExtra("url", Constant.baseUrlH5X+ "html/kindling.html?token=" + AccountUtils.getToken()
                        + "&userId=" + AccountUtils.getUerId());
                startActivity(intent2);
                break;
            case R.id.rl_firelist:
                startActivity(new Intent(mContext, FireRankingActivity.class));
                break;
            case R.id.bt_zhuanchu:
                isCreatedBTeamNum();
                break;
            case R.id.fire_to_buycard:
                Intent intent1 = new Intent(mContext, FireCollectionCardActivity.class);
                // Request code 512 is matched in onActivityResult, where a returned isReFresh flag
                // triggers getFireDate again.
                startActivityForResult(intent1, 512);
                break;
            case R.id.tv_income_details:
                Intent intent = new Intent(MyWalletActivity.this.mContext, FireActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_usdt_copy:
                // Nothing is copied and no toast shows when the displayed text is blank after
                // trimming.
                if (StringUtils.isEmpty(tv_usdt_ewmid.getText().toString().trim()) || tv_usdt_ewmid.getText().toString().trim().equals("")) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tv_usdt_ewmid.getText().toString().trim());
                MyToast.show(mContext, APP.getContext().getString(R.string.str_afs_copy_success));
                break;
            case R.id.usdt_zc:
                //弹出usdt转出框
                final UsdtOutDialog dialog = new UsdtOutDialog(mContext,1.0f,Gravity.CENTER,filequntity);
                dialog.setUsdtOutListener(new UsdtOutDialog.UsdtOutListener() {
                    @Override
                    public void outSureListener(String sddr, String money) {
                        //二次确认
                        final TongYongDialog tyDialog = new TongYongDialog(mContext);
                        tyDialog.setDescription(APP.getContext().getString(R.string.ayd_usdt_sfqrzc));
                        tyDialog.setSure(APP.getContext().getString(R.string.str_mga_ok));
                        tyDialog.setCancel(APP.getContext().getString(R.string.jzxx));
                        tyDialog.setCallBack(new TongYongDialog.CallBack() {
                            @Override
                            public void callBack(boolean click) {
                                // The confirm (true) and cancel (false) answers both dismiss the
                                // dialog in the same way.
                                if (click){
                                    tyDialog.dissMissDialog();
                                }else {
                                    tyDialog.dissMissDialog();
                                }
                            }
                        });
                        tyDialog.showDialog();
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.setFullScreenWidth();
                dialog.show();
                break;
            case R.id.bt_usdt_mx:

                break;
        }
    }

    /**
     * Posts the user id as a JSON body, built by RequestUtil.getRequestData and GsonUtil, to
     * getFireVipEndTime on Constant.baseUrl; a ProgressObserver tied to mActivity delivers the
     * result.
     */
    private void getFireDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getFireVipEndTime(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<FireEndTime>(mActivity) {
            @Override
            public void onSuccess(FireEndTime fireEndTime) {
                // The status is compared as the string "200". Any other status shows the server
                // message and leaves bt_zhuanchu as it was.
                if (fireEndTime.getStatus().equals("200")) {
                    MyWalletActivity.this.bt_zhuanchu.setEnabled(true);
                    // A non-empty end time shows rl_firedate and the second card image. An empty
                    // one hides the row, clears fire_date and restores the first image, which is
                    // the same state onFinish sets when a countdown ends.
                    if (!TextUtils.isEmpty(fireEndTime.getObj().getTime())) {
                        MyWalletActivity.this.rl_firedate.setVisibility(View.VISIBLE);
                        MyWalletActivity.this.fire_to_buycard.setImageDrawable(APP.getContext().getResources().getDrawable(R.mipmap.fire_autoka_two));
                        //处理时间
                        try {
                            // The end time must match yyyy-MM-dd HH:mm:ss and is read in the
                            // device's default time zone. A string that cannot be parsed only logs
                            // the stack trace and starts no countdown.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            long now = System.currentTimeMillis();
                            long endTime = sd.parse(fireEndTime.getObj().getTime()).getTime();
                            // An end time already past starts no timer, so fire_date keeps
                            // whatever text it had while the row stays visible. For example, an
                            // end time one hour away gives startDjs 3,600,000 ms.
                            if (now < endTime) {
                                MyWalletActivity.this.startDjs(fire_date, (endTime - now));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MyWalletActivity.this.rl_firedate.setVisibility(View.INVISIBLE);
                        MyWalletActivity.this.fire_date.setText("");
                        MyWalletActivity.this.fire_to_buycard.setImageDrawable(APP.getContext().getResources().getDrawable(R.mipmap.fire_autoka_one));
                    }
                    // The address is written whichever end-time branch ran. isCreatedBTeamNum
                    // later reads it back from tv_ewmid, so an empty address here sends the next
                    // tap to CreatBTeamNumberDialog.
                    String address = fireEndTime.getObj().getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        tv_ewmid.setText(address);
                    } else {
                        tv_ewmid.setText("");
                    }
                } else {
                    ToastUtils.showErrorCode(fireEndTime.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }


    //检查是否有二维码
    public void isCreatedBTeamNum() {
        // The state checked is the text shown in tv_ewmid, not a field, and only getFireDate sets
        // that text.
        if (TextUtils.isEmpty(tv_ewmid.getText().toString().trim())) {
            CreatBTeamNumberDialog dialog = new CreatBTeamNumberDialog(mContext, 1.0f, Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            // The activity itself receives registerChainSuc from this dialog.
            dialog.setCallBack(this);
            dialog.show();
        } else {
            isCipher();
        }
    }

    /**
     * Posts the user id to isCipher on Constant.baseUrlF, with the body built by FireGsonUtil and
     * the two-argument RequestUtil.getRequestData, and receives the reply as a raw JSON string.
     */
    private void isCipher() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .isCipher(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String stringObjectBaseResponseModel) {
                try {
                    JSONObject jsonObject = new JSONObject(stringObjectBaseResponseModel);
                    // Both keys are read with getInt, so a reply missing either one throws
                    // JSONException, which is caught below and shows no dialog.
                    int isCipher = jsonObject.getInt("isCipher");
                    int isuserAuth = jsonObject.getInt("isuserAuth");

                    // The branches map the flag pair this way: both 1 opens FireOutDialog with
                    // filequntity and the address; both 0 offers both setup paths; isCipher 0
                    // alone prompts for SecondPasswordActivity; isuserAuth 0 alone prompts for
                    // VerifiedNormalInternationActivity. Any other pair, such as 1 and 2, shows
                    // nothing.
                    if (isCipher == 1 && isuserAuth == 1) {
                        FireOutDialog dialog = new FireOutDialog(MyWalletActivity.this.mContext,1.0f,Gravity.CENTER, filequntity,tv_ewmid.getText().toString().trim());
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setFullScreenWidth();
                        dialog.show();
                    } else if (isCipher == 0 && isuserAuth == 0) {
                        PwdAndRenzhengDialog dialog = new PwdAndRenzhengDialog(MyWalletActivity.this);
                        dialog.setClickSureListener(new PwdAndRenzhengDialog.onClickSureListener() {
                            @Override
                            public void clickSure(int type) {
                                // A type of 0 from PwdAndRenzhengDialog chooses
                                // SecondPasswordActivity, and any other value goes to
                                // VerifiedNormalInternationActivity.
                                if (type == 0) {
                                    startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                } else {
                                    startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                                }
                            }

                        });
                        dialog.show();
                    } else if (isCipher == 0) {
                        PwdDialog dialog = new PwdDialog(MyWalletActivity.this, APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                APP.getContext().getString(R.string.str_tf_go_set));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                            }

                        });
                        dialog.show();
                    } else if (isuserAuth == 0) {
                        PwdDialog dialog = new PwdDialog(MyWalletActivity.this, APP.getContext().getString(R.string.str_mpa_not_real_name_auth),
                                APP.getContext().getString(R.string.str_mpa_mine_real_auth),
                                APP.getContext().getString(R.string.str_mpa_go_real_auth));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                            }
                        });
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when request 512 returns RESULT_OK, and the extra defaults to false
        // when absent.
        if (requestCode == 512 && resultCode == RESULT_OK) {
            Boolean isReFresh = data.getBooleanExtra("isReFresh", false);
            if (isReFresh) getFireDate();
        }
    }

    @Override
    public void registerChainSuc(RegisterChainBean register) {
        ToastUtils.showLong(register.getMsg());
        if (register.getStatus() == 200) {
            getFireDate();
        }else if (register.getStatus() == 202){
            PwdDialog dialog = new PwdDialog(this,
                    APP.getContext().getString(R.string.str_mpa_not_real_name_auth),
                    APP.getContext().getString(R.string.str_mpa_mine_real_auth),
                    APP.getContext().getString(R.string.str_mpa_go_real_auth));
            dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                @Override
                public void clickSure() {
                    startActivity(Constant.START_TYPE,Constant.mine,VerifiedNormalInternationActivity.class);
                }
            });
            dialog.show();
        }
    }

    /**
     * Counts msesg milliseconds down in one-second ticks, rewriting textV on each tick as days,
     * hours, minutes and seconds with localized unit strings.
     */
    public void startDjs(final TextView textV, long msesg) {
        // Cancelling first ensures only the newest timer updates the view after repeated reloads.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(msesg, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are split into whole hours (held in day), then
                // minutes, then seconds. For example, millisUntilFinished = 90,061,000 gives day = 25,
                // min = 1 and s = 1.
                long day = millisUntilFinished / (60 * 60 * 1000);
                long min = (millisUntilFinished - day * (60 * 60 * 1000)) / (60 * 1000);
                long s = (millisUntilFinished - day * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
                String strDay = "0";
                String strD;
                // The hour count is padded to two digits below 10, printed as it is from 10 to 23,
                // and split into days and remaining hours from 24 up. For example, 5 hours gives
                // "0" days and "05", while 25 hours gives "1" day and "1" hour, with no padding on
                // the remainder.
                if (day < 10L) {
                    strD = "0" + day;
                } else if (day >= 24L) {
                    strDay = day / 24L + "";
                    strD = day % 24L + "";
                } else {
                    strD = day + "";
                }
                String strMin = min + "";
                String strSec = s + "";
                // Minutes and seconds are always under 60 here, so one leading zero below 10 makes
                // them two digits.
                if (min < 10L) {
                    strMin = "0" + min;
                }
                if (s < 10L) {
                    strSec = "0" + s;
                }
                textV.setText(strDay + "" + APP.getContext().getString(R.string.str_raa_day) + strD + "" + APP.getContext().getString(R.string.hour)
                        + strMin + "" + APP.getContext().getString(R.string.minute) + strSec + "" + APP.getContext().getString(R.string.str_raa_sec));
            }

            @Override
            public void onFinish() {
                // At zero the row is hidden and the first card image is restored, matching the
                // empty-end-time state from getFireDate.
                MyWalletActivity.this.rl_firedate.setVisibility(View.INVISIBLE);
                textV.setText("");
                MyWalletActivity.this.fire_to_buycard.setImageDrawable(APP.getContext().getResources().getDrawable(R.mipmap.fire_autoka_one));
            }

        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer from touching views after the activity is gone, and
        // nulling the field lets a later startDjs skip its cancel.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Overload that starts activity c with one string extra, key mapped to value, used by the
     * password and verification prompts.
     */
    public void startActivity(String key, String value, Class<?> c) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this, c);
        startActivity(intent);
    }
}
