/*
 * Shows a withdrawal form where the user types an amount and a password, can pick one of three
 * wallet options, and sees the fee and net amount update as they type. The text watcher and the
 * option clicks both read the chosen option index and the amount field to refresh the fee and net
 * labels, so they share drewtype, usdtType and the list passed in. Tapping the submit view runs
 * local checks in onClick, then tBOut checks the address and balance and posts the request. On a
 * 200 status the refresh listener is told and the dialog closes; any other reply only shows its
 * message.
 */
package com.video.whotok.mine.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.AssetsTbBean;
import com.video.whotok.mine.model.HbAssetsBean;
import com.video.whotok.mine.model.bean.KinflingFeiInfo;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskMipTbDialog extends CustomDialog implements View.OnClickListener {
    private ImageView cancle, ewm;
    private TextView myadd, add_copy, tv_cb, tv_sxf, tv_sjdz, usdt_one, usdt_two, usdt_three;
    private EditText ed_num, ed_password;
    private EwmDialogOutListener listener;
    private RefreshListener mRefreshListener;
    private Context context;
    /**
     * mCurrentHbNum only has to be non-null for the fee preview to run; mMinHbNum and shengyubi
     * are parsed as doubles on submit, so they must hold numeric text; drew_ratio is the flat fee
     * used when there are no wallet options.
     */
    private String address, mCurrentHbType, mCurrentHbNum, mMinHbNum, drew_ratio, shengyubi;
    private LinearLayout ll_usdt;
    /**
     * Wallet options; when non-empty, initView and the click cases read entries 0, 1 and 2, one
     * per option view, so it is expected to hold at least three.
     */
    private ArrayList<HbAssetsBean.DataBean.UsdtAddListBean> usdtList = new ArrayList<>();
    /**
     * Sent as usdtType in the withdrawal request; only initView and the option clicks assign it,
     * so it stays empty when there are no options.
     */
    private String usdtType = "";
    /**
     * 1-based index of the chosen option: value n makes the fee preview use usdtList entry n - 1.
     */
    private int drewtype = 1;//默认选择第一个提现账户

    /**
     * Stores every argument before building the view, because initView reads usdtList and the
     * option views depend on it.
     */
    public AskMipTbDialog(Context context, float dimAmount, int gravity, String hbType, String hbnum, String coinaddress, String minHbNum, ArrayList<HbAssetsBean.DataBean.UsdtAddListBean> usdtList, String drew_ratio, String shengyubi) {
        super(context, dimAmount, gravity);
        this.context = context;
        this.mCurrentHbType = hbType;
        this.mCurrentHbNum = hbnum;
        this.address = coinaddress;
        this.mMinHbNum = minHbNum;
        this.usdtList = usdtList;
        this.drew_ratio = drew_ratio;
        this.shengyubi = shengyubi;
        initView();


    }

    public void setEwmOutListener(EwmDialogOutListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the destination address label; tBOut sends this label's text as toaddress and refuses
     * to submit while it is empty, and the copy action copies it.
     */
    public void setcode(String txt) {
        myadd.setText(txt);
    }

    public void setRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ask_mip_tb_dialog, null);
        cancle = (ImageView) view.findViewById(R.id.cancle);
        myadd = (TextView) view.findViewById(R.id.myadd);//地址
        add_copy = (TextView) view.findViewById(R.id.add_copy);//复制
        ewm = (ImageView) view.findViewById(R.id.ewm);

        tv_cb = (TextView) view.findViewById(R.id.tv_cb);//提币
        ed_num = (EditText) view.findViewById(R.id.ed_num);//提币数量
        ed_password = (EditText) view.findViewById(R.id.ed_password);//密码
        tv_sxf = (TextView) view.findViewById(R.id.tv_sxf);//手续费
        tv_sjdz = (TextView) view.findViewById(R.id.tv_sjdz);//实际到账
        ll_usdt = (LinearLayout) view.findViewById(R.id.ll_usdt);//usdt提现钱包
        usdt_one = (TextView) view.findViewById(R.id.usdt_one);
        usdt_two = (TextView) view.findViewById(R.id.usdt_two);
        usdt_three = (TextView) view.findViewById(R.id.usdt_three);

        // With options present the first one is preselected, matching drewtype's starting value 1,
        // and its address and type become current; otherwise the option row is hidden and usdtType
        // stays empty.
        if (usdtList.size() > 0) {
            ll_usdt.setVisibility(View.VISIBLE);
            usdt_one.setSelected(true);
            usdt_two.setSelected(false);
            usdt_three.setSelected(false);
            usdt_one.setText(usdtList.get(0).getUsdtType());
            usdt_two.setText(usdtList.get(1).getUsdtType());
            usdt_three.setText(usdtList.get(2).getUsdtType());
            address=usdtList.get(0).getAddress();
            usdtType = usdtList.get(0).getUsdtType();
        } else {
            ll_usdt.setVisibility(View.GONE);
        }

        setContentView(view);
        setListener();
    }

    private void setListener() {
        cancle.setOnClickListener(this);
        ewm.setOnClickListener(this);
        add_copy.setOnClickListener(this);
        tv_cb.setOnClickListener(this);
        usdt_one.setOnClickListener(this);
        usdt_two.setOnClickListener(this);
        usdt_three.setOnClickListener(this);
        ed_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                String num = edit.toString();
                if (TextUtils.isEmpty(num)) {
                    tv_sxf.setText("");
                    tv_sjdz.setText("");
                    return;
                }
                //去掉开头多余的0
                if (edit.length() > 1 && edit.charAt(0) == '0' && edit.charAt(1) != '.') {
                    edit.delete(0, 1);
                    return;
                }
                // A lone "." becomes "0."; the insert re-enters the watcher, which then computes
                // with "0.".
                if (num.equals(".")) {
                    edit.insert(0, "0");
                    return;
                }
                String s = ed_num.getText().toString().trim();
                // The fee is a flat amount shown as-is and subtracted: amount 10 with fee 2 makes
                // the net label read 8.0. When the amount is not above the fee, the net label
                // keeps its previous text. Parsing assumes numeric text in both values.
                if (!TextUtils.isEmpty(s) && mCurrentHbNum != null) {
                    if(usdtList.size()>0){
                        // drewtype 1, 2 and 3 map to list entries 0, 1 and 2; any other value
                        // leaves both labels unchanged.
                        switch (drewtype){
                            case 1:
                                tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(0).getUsdtdrew_ratio());
                                if (Double.parseDouble(s) > Double.parseDouble(usdtList.get(0).getUsdtdrew_ratio())) {
                                    tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(s) - Double.parseDouble(usdtList.get(0).getUsdtdrew_ratio())));
                                }
                                break;
                            case 2:
                                tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(1).getUsdtdrew_ratio());
                                if (Double.parseDouble(s) > Double.parseDouble(usdtList.get(1).getUsdtdrew_ratio())) {
                                    tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(s) - Double.parseDouble(usdtList.get(1).getUsdtdrew_ratio())));
                                }
                                break;
                            case 3:
                                tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(2).getUsdtdrew_ratio());
                                if (Double.parseDouble(s) > Double.parseDouble(usdtList.get(2).getUsdtdrew_ratio())) {
                                    tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(s) - Double.parseDouble(usdtList.get(2).getUsdtdrew_ratio())));
                                }
                                break;
                        }
                    }else{
                        // Without wallet options the single drew_ratio from the constructor serves
                        // as the fee, with the same subtraction rule.
                        tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + drew_ratio);
                        if (Double.parseDouble(s) > Double.parseDouble(drew_ratio)) {
                            tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(s) - Double.parseDouble(drew_ratio)));
                        }
                    }
                }
            }
        });
    }

    private void tBOut() {
        // Second stage of validation after onClick's checks: a destination address is required,
        // and an amount above shengyubi is rejected, e.g. balance 50 with amount 60 shows the
        // balance toast and nothing is sent.
        if (TextUtils.isEmpty(myadd.getText().toString())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_tibidizhi));
            return;
        } else if (!TextUtils.isEmpty(ed_num.getText().toString().trim()) && Double.parseDouble(shengyubi) < Double.parseDouble(ed_num.getText().toString().trim())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shengyubi));
            return;
        }
        // Request fields are the user id, currency type, trimmed amount, password, selected wallet
        // type and the address label's text, wrapped by RequestUtil and sent as a JSON body to
        // drewCurrency on Constant.baseUrlF.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("cur_type", mCurrentHbType);
        map.put("money_value", ed_num.getText().toString().trim());
        map.put("paw", ed_password.getText().toString().trim());
        map.put("usdtType", usdtType);
        map.put("toaddress", myadd.getText().toString());
        FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1));
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<AssetsTbBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).drewCurrency(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<AssetsTbBean>() {
            @Override
            public void onSuccess(AssetsTbBean info) {
                try {
                    // The server message is always shown; only status 200 triggers the refresh
                    // callback and closes the dialog, so on other statuses the form stays open for
                    // another try.
                    ToastUtils.showErrorCode(info.getMsg());
                    if (info.getStatus() == 200) {
                        if (mRefreshListener != null) {
                            mRefreshListener.refresh();
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    // An exception while reading the reply is printed and the dialog stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Asks userRateNew for the fee and net amount of the typed value and, when the status string
     * is "200", writes them into the same two labels the local preview fills; other statuses show
     * the server message.
     */
    private void userRate() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("fireValue", ed_num.getText().toString().trim());
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<KinflingFeiInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).userRateNew(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<KinflingFeiInfo>() {
            @Override
            public void onSuccess(KinflingFeiInfo info) {
                try {
                    if ("200".equals(info.getStatus())) {
                        tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + info.getObj().getExChangValue());
                        tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + info.getObj().getOutFireValue());
                    } else {
                        ToastUtils.showErrorCode(info.getMsg());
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_copy://复制
                // Copies the trimmed address to the clipboard and confirms with a toast; an empty
                // label does nothing.
                if (!TextUtils.isEmpty(myadd.getText().toString().trim())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(myadd.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.cancle:
                dismiss();
                break;
            case R.id.ewm:
                // Calls the refresh listener directly with no null check, so setRefreshListener
                // must be called before this view can be tapped.
                mRefreshListener.saoyisao();
                break;
            case R.id.tv_cb://提币
                // Checks run in order: amount present, amount at least mMinHbNum (minimum "10"
                // with amount "5" shows the minimum toast with "10" appended), password present;
                // only then does tBOut run its own checks and send.
                if (TextUtils.isEmpty(ed_num.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_sure_tbnum));
                    return;
                } else if (Double.parseDouble(ed_num.getText().toString().trim()) < Double.parseDouble(mMinHbNum)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_bdxy) + mMinHbNum);
                    return;
                }
                if (TextUtils.isEmpty(ed_password.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dhd_input_er_psd));
                    return;
                }
                tBOut();
                break;
            case R.id.usdt_one:
                // Each option case records its index in drewtype, moves the selected state, takes
                // that entry's address and type, and, when an amount is typed, refreshes the fee
                // labels with the same rule as the text watcher.
                String num1 = ed_num.getText().toString().trim();
                drewtype = 1;
                usdt_one.setSelected(true);
                usdt_two.setSelected(false);
                usdt_three.setSelected(false);
                address = usdtList.get(0).getAddress();
                usdtType = usdtList.get(0).getUsdtType();
                if(!TextUtils.isEmpty(num1)){
                    tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(0).getUsdtdrew_ratio());
                    if (Double.parseDouble(num1) > Double.parseDouble(usdtList.get(0).getUsdtdrew_ratio())) {
                        tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(num1) - Double.parseDouble(usdtList.get(0).getUsdtdrew_ratio())));
                    }
                }
                break;
            case R.id.usdt_two:
                String num2 = ed_num.getText().toString().trim();
                drewtype = 2;
                usdt_one.setSelected(false);
                usdt_two.setSelected(true);
                usdt_three.setSelected(false);
                address = usdtList.get(1).getAddress();
                usdtType = usdtList.get(1).getUsdtType();
                if(!TextUtils.isEmpty(num2)){
                    tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(1).getUsdtdrew_ratio());
                    if (Double.parseDouble(num2) > Double.parseDouble(usdtList.get(1).getUsdtdrew_ratio())) {
                        tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(num2) - Double.parseDouble(usdtList.get(1).getUsdtdrew_ratio())));
                    }
                }
                break;
            case R.id.usdt_three:
                String num3 = ed_num.getText().toString().trim();
                drewtype = 3;
                usdt_one.setSelected(false);
                usdt_two.setSelected(false);
                usdt_three.setSelected(true);
                address = usdtList.get(2).getAddress();
                usdtType = usdtList.get(2).getUsdtType();
                if(!TextUtils.isEmpty(num3)){
                    tv_sxf.setText(APP.getContext().getString(R.string.jshouxufei) + "：" + usdtList.get(2).getUsdtdrew_ratio());
                    if (Double.parseDouble(num3) > Double.parseDouble(usdtList.get(2).getUsdtdrew_ratio())) {
                        tv_sjdz.setText(APP.getContext().getString(R.string.jshijidaozhang) + "：" + (Double.parseDouble(num3) - Double.parseDouble(usdtList.get(2).getUsdtdrew_ratio())));
                    }
                }
                break;
        }
    }

    public interface EwmDialogOutListener {
        void outListener(String info);
    }

    /**
     * Host callbacks: refresh runs after a withdrawal returns status 200, and saoyisao runs when
     * the ewm view is tapped.
     */
    public interface RefreshListener {
        void refresh();

        void saoyisao();
    }
}
