/*
 * Shows a daily-task progress dialog whose five rows are filled from a list, one row per index.
 * Tapping OK posts the user id and the day given to the constructor to checkScrollFire, and a
 * status of 200 calls the registered onClickSureListener. The dialog itself stays open, so closing
 * it after success is left to the listener. The close icon and the No button just dismiss, and
 * ButterKnife binds the fields and the three click handlers to the inflated layout.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.kindling.bean.DailyTaskInfo;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.DensityUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDialog extends CustomDialog implements View.OnClickListener {
    @BindView(R.id.task_fabu)
    TextView mTaskFabu;
    @BindView(R.id.task_zan)
    TextView mTaskZan;
    @BindView(R.id.task_pinglun)
    TextView mTaskPinglun;
    @BindView(R.id.task_zhuanfa)
    TextView mTaskZhuanfa;
    @BindView(R.id.task_look)
    TextView mTaskLook;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.fabu)
    TextView mFabu;
    @BindView(R.id.tv_zan)
    TextView mTvZan;
    @BindView(R.id.tv_pinglun)
    TextView mTvPinglun;
    @BindView(R.id.tv_zhuanfa)
    TextView mTvZhuanfa;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    /**
     * Kept only for the checkScrollFire request body. initView does not use it.
     */
    private String day;

    public TaskDialog(Context context, List<DailyTaskInfo.ObjBean> list, String falg, String day) {
        super(context);
        this.day = day;
        initView(context, list, falg);

    }

    private void initView(Context context, List<DailyTaskInfo.ObjBean> list, String falg) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_task, null);

        // Binding runs before the row texts are set below, since the fields are null until then.
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        // Width is the screen width less DensityUtil.dip2px(context, 32), and height is the fixed
        // DensityUtil.dip2px(context, 370). The params exist only after setContentView attaches
        // the view.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 32.0F);

        layoutParams.height = DensityUtil.dip2px(context, 370.0F);
        contentView.setLayoutParams(layoutParams);

        if ("0".equals(falg) || "2".equals(falg)) {
        } else if ("1".equals(falg)) {
        }
        // Rows are chosen by list position, with indexes 0 to 4 filling the five rows in order.
        // Entries beyond the fifth are ignored, and a shorter list leaves the remaining rows with
        // their layout text.
        for (int i = 0; i < list.size(); i++) {
            DailyTaskInfo.ObjBean objBean = list.get(i);
            if (i == 0) {
                // Progress reads readNum/taskNum, so readNum 2 and taskNum 5 give "2/5".
                mTaskFabu.setText(objBean.getReadNum() + "/" + objBean.getTaskNum() + "");
                mFabu.setText(objBean.getTaskName());
            } else if (i == 1) {
                mTaskZan.setText(objBean.getReadNum() + "/" + objBean.getTaskNum() + "");
                mTvZan.setText(objBean.getTaskName());
            } else if (i == 2) {
                mTaskPinglun.setText(objBean.getReadNum() + "/" + objBean.getTaskNum() + "");
                mTvPinglun.setText(objBean.getTaskName());
            } else if (i == 3) {
                mTaskZhuanfa.setText(objBean.getReadNum() + "/" + objBean.getTaskNum() + "");
                mTvZhuanfa.setText(objBean.getTaskName());
            } else if (i == 4) {
                // The fifth row wraps the numbers in three strings around a slash: one before
                // readNum, one after it, and one after taskNum.
                mTaskLook.setText(APP.getContext().getString(R.string.str_kpa_mq_complete)+objBean.getReadNum()+APP.getContext().getString(R.string.str_kpa_min) + "/" + objBean.getTaskNum() + APP.getContext().getString(R.string.str_kpa_min_ys));

                mTvLook.setText(objBean.getTaskName());
            }
        }

    }
    private void checkScrollFire (){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("day",day);
        map = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),FireGsonUtil.mapToJson(map));
        Observable<String>observable  = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).checkScrollFire(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    // Only status "200" reaches the listener, which is called without a null
                    // check, so setClickSureListener must be called before OK can be tapped. Other
                    // statuses toast the server msg.
                    if ("200".equals(status)) {
                        listener.clickSure();
                    } else {
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    // A missing status or msg key lands here and is only logged, so neither the
                    // listener nor a toast runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    @Override
    @OnClick({R.id.iv_close, R.id.tv_no, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
               dismiss();
                break;
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_ok:
                    // OK does not dismiss here, and the dialog stays up until the listener or
                    // another button closes it.
                    checkScrollFire();
                break;
        }
    }

    private onClickSureListener listener;

    public interface onClickSureListener {
        void clickSure();
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }
}
