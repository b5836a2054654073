/*
 * Shows a centred dialog where the user enters a target user number, an amount and a password, and
 * posts them as JSON to the transforPeas endpoint. The constructor builds the dialog once through
 * initDialog, and showDialog and dismissDialog do nothing once the activity is destroyed. Pressing
 * OK checks the fields in order and sends the request only if all pass. A response with status
 * "200" closes the dialog and passes the amount to the ConfirmRequestInterface callback as a
 * double.
 */
package com.video.whotok.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoDouChangeDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    private EditText et_dfh_inputId;
    private EditText et_dfh_inputNum;
    private EditText et_password;
    /**
     * Optional callback; it is checked for null before use.
     */
    private ConfirmRequestInterface confirmRequestInterface;

    public HuoDouChangeDialog(Activity activity, ConfirmRequestInterface confirmRequest) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequest;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null)
            dialog = new Dialog(activity, R.style.BottomDialog);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_fire_hz, null);
        dialog.setContentView(root);
        et_dfh_inputId = (EditText) root.findViewById(R.id.et_dfh_inputId);
        et_dfh_inputNum = (EditText) root.findViewById(R.id.et_dfh_inputNum);
        et_password = (EditText) root.findViewById(R.id.et_dfh_password);
        TextView ok = (TextView) root.findViewById(R.id.tv_dfh_ok);
        TextView cancel = (TextView) root.findViewById(R.id.tv_dfh_cancel);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        //获取屏幕宽度
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        //根据屏幕宽度给dialog设置宽度
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The root is inflated with no parent, so it has layout params only after setContentView
        // adds it to the dialog; reading them earlier would give null. The width is 80% of the
        // screen, e.g. 1080 px gives 864 px.
        layoutParams.width = (int) (width * 0.8);
        root.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
    }

    public void showDialog() {
        // Showing a window for a destroyed activity fails with a bad window token, so the call is
        // skipped.
        if (activity.isDestroyed()) {
            return;
        }
        // The isShowing check makes repeated calls harmless.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * Returns false when no dialog was created.
     */
    public boolean isShowDialog() {
        if (dialog != null)
            return dialog.isShowing();
        else
            return false;
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dfh_ok:
                String id = et_dfh_inputId.getText().toString().trim();
                String num = et_dfh_inputNum.getText().toString().trim();


                String password = et_password.getText().toString().trim();//当前登陆用户输入密码


                // Checks run in order: target ID, amount, minimum amount, password. The first
                // failure shows a toast and nothing is sent.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_fire_input_id));
                } else if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_fire_input_num));
                } else if (LKAppUtil.getInstance().isNumeric(num) && new BigDecimal(num).compareTo(BigDecimal.valueOf(100)) < 0) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_fire_out_min));
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_mipask_ejmm));
                } else {
                    huodouChange(id, num, password);
                }
                break;
            case R.id.tv_dfh_cancel:
                dismissDialog();
                break;
        }
    }

    /**
     * 火豆转火豆
     */
    private void huodouChange(String targetUserNo, String outNum, String cipher) {
        // The amount is sent as the trimmed text the user typed, and the password goes under the
        // key "cipher". The sender's ID and number come from AccountUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("targetUserNo", targetUserNo);
        params.put("selfNo", AccountUtils.getUserNo());
        params.put("outNum", outNum);
        params.put("cipher", cipher);
        // RequestUtil.getRequestData wraps the map and FireGsonUtil serialises it; the body is
        // sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).transforPeas(requestBody);
        // ProgressObserver is built with the activity, and the result arrives in onSuccess or
        // onFailure.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject object = new JSONObject(content);
                    String status = object.optString("status", "");
                    String msg = object.optString("msg", "");
                    // The server's msg is shown for every response that parses, whether or not it
                    // succeeded.
                    ToastUtils.showErrorCode(msg);
                    // Status is compared as a string, so only the text "200" counts as success.
                    if ("200".equals(status)) {
                        dismissDialog();
                        if (confirmRequestInterface != null) {
                            // The entered amount is parsed again for the callback, e.g. "150"
                            // becomes 150.0 and is boxed to Double.
                            double money = Double.parseDouble(outNum);
                            confirmRequestInterface.outSuccess(money);
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the dialog stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String msg) {

            }
        });
    }

    /**
     * Called after a successful transfer with the amount that was sent.
     */
    public interface ConfirmRequestInterface {
        void outSuccess(Double money);
    }

}
