/*
 * Presents an agreement dialog owned by MyTeamActivity, in which the user must tick the checkbox
 * before Agree sends an upgrade request for the level given to setGrade. Only the constructor that
 * takes dimAmount and resourceId calls setListener, so click handling is wired only for dialogs
 * built with that one. Clicking the checkbox restyles the Agree button, the agreement text opens
 * TosigninActivity, and a 200 response shows the server message and dismisses the dialog.
 */
package com.video.whotok.mine.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.activity.MyTeamActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ProxyBean;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ActivityUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProxyAuthorizationDialog extends CustomDialog implements View.OnClickListener {

    private CheckBox checkbox;
    private Button btnAgree;
    private TextView tvApplyAgment;
    private ImageView imgClose;
    private MyTeamActivity activity;
    /**
     * Sent as "level" in the upgrade request; it stays 0 until setGrade is called, so callers
     * should set it before the user can press Agree.
     */
    private int grade;

    public ProxyAuthorizationDialog(MyTeamActivity context) {
        super(context);
        this.activity = context;
        initView();
    }

    public ProxyAuthorizationDialog(MyTeamActivity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.activity = context;
        initView();
    }

    public ProxyAuthorizationDialog(MyTeamActivity context, float dimAmount, int resourceId) {
        super(context, dimAmount, resourceId);
        this.activity = context;
        initView();
        setListener();
    }

    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_proxy_anthorization, null);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        btnAgree = (Button) view.findViewById(R.id.btn_agree);
        tvApplyAgment = (TextView) view.findViewById(R.id.tv_apply_agment);
        imgClose = (ImageView) view.findViewById(R.id.img_close);
        setContentView(view);
        // The width is the screen width less 110 pixels, read after setContentView so that the
        // params exist.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 110;
        view.setLayoutParams(layoutParams);
    }

    private void setListener() {
        checkbox.setOnClickListener(this);
        tvApplyAgment.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

    /**
     * Builds the body from userId and level, passes it through RequestUtil.getRequestData, and
     * posts it as JSON to upGrade.
     */
    private void getGrade() {
        Map<String, Object> parm = new HashMap<>();
        parm.put("userId", AccountUtils.getUerId());
        parm.put("level", grade);
        Map<String, Object> requestData = RequestUtil.getRequestData(parm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<ProxyBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .upGrade(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProxyBean>() {


            @Override
            public void onSuccess(ProxyBean o) {
                // Statuses 200, 204 and 500 each show the server message, but only 200 closes the
                // dialog; any other status shows nothing.
                if (o.getStatus() == 200) {
                    ToastUtils.showErrorCode(o.getMsg());
                    dismiss();
                    getRanger();
                }
                if (o.getStatus() == 204) {
                    ToastUtils.showErrorCode(o.getMsg());
                }
                if (o.getStatus() == 500) {
                    ToastUtils.showErrorCode(o.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    private void getRanger() {
        MyTeamActivity activity = this.activity;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.checkbox:
                // The button style only mirrors the checkbox; Agree checks isChecked again when
                // tapped, so the style by itself does not gate the request.
                if (checkbox.isChecked()) {
                    btnAgree.setBackgroundResource(R.drawable.shape_proxy_selected);
                    btnAgree.setTextColor(mContext.getResources().getColor(R.color.noble_text));
                } else {
                    btnAgree.setBackgroundResource(R.drawable.shape_proxy_normal);
                    btnAgree.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_apply_agment:
                Intent intent = new Intent(mContext, TosigninActivity.class);
                intent.putExtra("from", "apply");
                ActivityUtils.startActivity(intent);
                break;
            case R.id.btn_agree:
                // Without a ticked checkbox, no request is sent and only the agreement reminder is
                // shown.
                if (checkbox.isChecked()) {
                    getGrade();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_order_agree_xy));
                }
                break;
        }
    }

}
