/*
 * Shows a bottom sheet with the PK rules text, fetched from the server each time the sheet is
 * shown. The constructor inflates the layout, finds the back button and the text view by id, and
 * sizes the sheet. showDialog shows it and sends the request. A response with status "200" writes
 * its obj string into the text view, while failures and malformed replies leave the previous text
 * in place.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK规则说明 Dialog
 */
public class PKRuleDescDialog implements View.OnClickListener {

    private Activity activity;

    private Dialog dialog;
    /**
     * Set once in initDialog. Between showings it keeps the last text fetched.
     */
    private TextView tv_dlrD_content;

    public PKRuleDescDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_rule_desc, null);
        dialog.setContentView(contentView);

        ImageView iv_dlrD_back = contentView.findViewById(R.id.iv_dlrD_back);
        tv_dlrD_content = contentView.findViewById(R.id.tv_dlrD_content);
        // The back button is routed to this object's onClick.
        iv_dlrD_back.setOnClickListener(this);

        // Layout params exist only after setContentView, so sizing follows it. The sheet is full
        // width and 320dp high.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(320f);
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 展示弹窗
     */
    public void showDialog() {
        // The constructor always sets the dialog, so the show branch is the one taken.
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        // The rules are fetched again on every show, so the text follows the server's latest
        // value.
        getPkRuleDesc();
    }

    /**
     * 隐藏弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dlrD_back) {
            //收起弹窗
            dismissDialog();
        }
    }

    private void getPkRuleDesc() {
        // The body has no fields of its own; only what getRequestData returns is sent.
        Map<String, Object> map = new HashMap<>();
        map = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).selectPkRule(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("200".equals(jsonObject.optString("status"))) {
                        // optString returns an empty string when obj is absent, which clears the
                        // text. An object value would be shown in its JSON text form.
                        String content = jsonObject.optString("obj");
                        tv_dlrD_content.setText(content);
                    }


                } catch (JSONException e) {
                    // A reply that is not valid JSON is logged, and the text stays unchanged.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
