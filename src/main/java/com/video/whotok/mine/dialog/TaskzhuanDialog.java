/*
 * Shows a dialog for the current user that loads the state of an upgrade turn from the server and,
 * on confirm, asks the server to perform it. The constructor builds the view and immediately calls
 * Getzhuan. Getzhuan fills four text views and stores the server's isCheck flag in ischeck.
 * onClick reads that flag, so ZhuanHuan runs only after a successful query has set it to "1";
 * otherwise the user gets a toast. A successful ZhuanHuan dismisses the dialog and then calls the
 * Taskzhuan callback, so the caller can refresh its own state.
 */
package com.video.whotok.mine.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.Zhuan;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskzhuanDialog extends CustomDialog implements View.OnClickListener {

    TextView zhuannum;
    TextView tiannum;
    TextView rennum;
    TextView zongrennumm;

    private Context context;
    /**
     * The flag that gates the confirm button, where only "1" allows the upgrade call. It starts at
     * "0", so tapping confirm before the query answers, or after a failed query, shows the
     * condition toast instead.
     */
    private String ischeck = "0";

    /**
     * Callback supplied by the caller; it is invoked only after ZhuanHuan gets status "200".
     */
    private Taskzhuan taskzhuan;

    /**
     * initView runs inside the constructor and ends with the network query, so the request starts
     * when the dialog is constructed, not when it is shown.
     */
    public TaskzhuanDialog(Context context, Taskzhuan taskzhuan) {
        super(context);
        this.context = context;
        this.taskzhuan=taskzhuan;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_task_zhuantwo, null);
        TextView queren = view.findViewById(R.id.queren);
        TextView qvxiao = view.findViewById(R.id.qvxiao);



        zhuannum=view.findViewById(R.id.zhuannum);
        tiannum=view.findViewById(R.id.tiannum);
        rennum=view.findViewById(R.id.rennumm);
        zongrennumm=view.findViewById(R.id.zongren);




        queren.setOnClickListener(this);
        qvxiao.setOnClickListener(this);
        setContentView(view);
        // The view was inflated with a null parent, so its layout params are read only after
        // setContentView has attached it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width minus 200 px, so a 1080 px wide display gives an 880 px
        // dialog.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(layoutParams);

        Getzhuan();



    }


    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.queren) {
            // Gate set by Getzhuan from the server's isCheck value.
            if ("1".equals(ischeck)){
                ZhuanHuan();
            }else {
                ToastUtils.showShort(APP.getContext().getString(R.string.l_zhuantiaojian));
            }
        } else if (vid == R.id.qvxiao) {
            dismiss();
        }
    }

    /**
     * 查询 转换条件 接口
     */
    private void Getzhuan(){
        // The body holds only userId; RequestUtil.getRequestData wraps it before it is serialized
        // as a UTF-8 JSON body. ZhuanHuan builds the same body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .queryUserUpgradeTurn(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {


                // Views and ischeck change only on status "200", so any other status leaves the
                // placeholders and the "0" gate in place.
                Zhuan zhuan = new Gson().fromJson(result,Zhuan.class);
                if (zhuan.getStatus().equals("200")){
                    ischeck=zhuan.getObj().getIsCheck();
                    zhuannum.setText(zhuan.getObj().getCountDownNum());//倒计时
                    tiannum.setText(zhuan.getObj().getCountDownDay());//天数
                    // A "/" is appended so rennum and zongrennumm read together as a ratio, e.g.
                    // "3/" followed by "10".
                    rennum.setText(zhuan.getObj().getUserTurnTeamNum()+"/");//人数
                    zongrennumm.setText(zhuan.getObj().getSysTurnTeamNum());//总人数

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures are only logged, so the dialog stays open with confirm still gated.
                Log.e("xx",msg);


            }


        });

    }

    /**
     * 转换接口
     */
    private void ZhuanHuan(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .userUpgradeTurn(json);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {


                Zhuan zhuan=new Gson().fromJson(result,Zhuan.class);
                if (zhuan.getStatus().equals("200")){
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_zhuanchenggong));
                    // Dismissal comes before the callback, so the caller acts on a closed dialog.
                    dismiss();
                    taskzhuan.zhuanhuan();
                }else {
                    // A non-200 status shows the server message and keeps the dialog open for
                    // another try.
                    ToastUtils.showErrorCode(zhuan.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("xx",msg);

            }
        });





    }

    /**
     * Implemented by the opener of the dialog to react to a completed upgrade.
     */
    public interface Taskzhuan{
        void  zhuanhuan();
    }
}
