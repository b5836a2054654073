/*
 * Loads the signed-in user's daily task progress and claim state from the server when the screen
 * starts. initView reads the olduser extra and calls showDayTask, whose reply decides which claim
 * view or jump button is shown and fills five task rows by list position. Tapping the claim view
 * calls checkScrollFire, and a 200 reply there calls showDayTask again so the views follow the new
 * check state. The finish view opens TaskTodoActivity, and the jump button opens another installed
 * package when one is found.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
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
import com.video.whotok.kindling.bean.DailyTaskInfo;
import com.video.whotok.mine.util.Taskuntil;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台每日任务
 */

public class TaskTodayActivity extends BaseActivity {

    /**
     * Views come from ButterKnife's generated binding; the first five hold each task's progress
     * text, and fabu, tv_zan, tv_pinglun, tv_zhuanfa and tv_look hold the matching task names,
     * filled in list order 0 to 4.
     */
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
    @BindView(R.id.tv_hz_shifang)
    TextView mTvHzShifang;
    @BindView(R.id.tv_hz)
    TextView mTvHz;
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
    @BindView(R.id.tiaozhuan)
    TextView tiaozhuan;

    /**
     * Overwritten in initView by the intent extra, so this initial "0" matters only before
     * initView runs; showDayTask compares the value with "1".
     */
    private String olduser = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_today;
    }

    @Override
    protected void initView() {
        // When the launching intent carries no "olduser" extra this becomes null, which the
        // "1".equals(olduser) check in showDayTask treats as not an old user.
        olduser = getIntent().getStringExtra("olduser");
        showDayTask();
    }

    @Override
    protected void initListener() {
        tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package is checked through Taskuntil first, so opening is tried only when it
                // is reported installed; otherwise a toast from R.string.l_nohaveapk is shown.
                if (Taskuntil.checkPackInfo(TaskTodayActivity.this, "com.video.v8090")) {
                    Taskuntil.openPackage(TaskTodayActivity.this, "com.video.v8090");
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_nohaveapk));
                }
            }
        });
    }

    /**
     * 获取 任务信息
     */
    private void showDayTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // The params map goes through RequestUtil.getRequestData, is turned into JSON by
        // FireGsonUtil and is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        // Only userId is sent, so no day is named, unlike the showOtherDayTask request in
        // TaskTodoActivity; both use the service at Constant.baseUrlF.
        Observable<DailyTaskInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class)
                .showDayTask(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DailyTaskInfo>(this) {
            @Override
            public void onSuccess(DailyTaskInfo entity) {
                if (null != entity) {
                    // Status is compared as the string "200"; any other status shows the server's
                    // msg in the else branch, and a null entity is ignored with no toast.
                    if ("200".equals(entity.getStatus())) {


                        // isCheckOk "0" for an old user hides both claim views and shows only the
                        // jump button. A null olduser counts as not an old user.
                        if ("0".equals(entity.getIsCheckOk()) && "1".equals(olduser)) {
                            mTvHz.setVisibility(View.GONE);
                            mTvHzShifang.setVisibility(View.GONE);
                            tiaozhuan.setVisibility(View.VISIBLE);
                        } else {
                            tiaozhuan.setVisibility(View.GONE);
                            // Example: isCheckOk "2" shows tv_hz with str_kpa_already_sf, "0" for
                            // a user who is not old shows it with ayd_sf, and "1" shows only the
                            // claim view tv_hz_shifang. Any other value leaves both views as they
                            // were, with only the jump button hidden.
                            if ("0".equals(entity.getIsCheckOk()) || "2".equals(entity.getIsCheckOk())) {
                                mTvHz.setVisibility(View.VISIBLE);
                                mTvHzShifang.setVisibility(View.GONE);
                                mTvHz.setText("0".equals(entity.getIsCheckOk()) ? APP.getContext().getString(R.string.ayd_sf) : APP.getContext().getString(R.string.str_kpa_already_sf));
                            } else if ("1".equals(entity.getIsCheckOk())) {
                                mTvHz.setVisibility(View.GONE);
                                mTvHzShifang.setVisibility(View.VISIBLE);
                            }
                        }
                        // Rows are filled only when at least five entries arrive; with four or
                        // fewer nothing is updated, and entries past index 4 match no branch and
                        // are skipped.
                        if (entity.getObj() != null && entity.getObj().size() >= 5) {
                            for (int i = 0; i < entity.getObj().size(); i++) {
                                DailyTaskInfo.ObjBean objBean = entity.getObj().get(i);
                                if (i == 0) {
                                    // Progress reads as readNum/taskNum, e.g. readNum 3 and
                                    // taskNum 5 give "3/5".
                                    mTaskFabu.setText(objBean.getReadNum() + "/" + objBean.getTaskNum());
                                    mFabu.setText(objBean.getTaskName());
                                } else if (i == 1) {
                                    mTaskZan.setText(objBean.getReadNum() + "/" + objBean.getTaskNum());
                                    mTvZan.setText(objBean.getTaskName());
                                } else if (i == 2) {
                                    mTaskPinglun.setText(objBean.getReadNum() + "/" + objBean.getTaskNum());
                                    mTvPinglun.setText(objBean.getTaskName());
                                } else if (i == 3) {
                                    mTaskZhuanfa.setText(objBean.getReadNum() + "/" + objBean.getTaskNum());
                                    mTvZhuanfa.setText(objBean.getTaskName());
                                } else if (i == 4) {
                                    // The fifth row adds unit strings to both numbers, e.g.
                                    // readNum 10 and taskNum 30 give 10 + str_kpa_min + "/" + 30 +
                                    // str_kpa_min_ys.
                                    mTaskLook.setText(objBean.getReadNum() + APP.getContext().getString(R.string.str_kpa_min) + "/" + objBean.getTaskNum() + APP.getContext().getString(R.string.str_kpa_min_ys));
                                    mTvLook.setText(objBean.getTaskName());
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures only toast the message; the views keep their previous
                // contents.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Clicks on back, tv_hz_shifang and finish reach this method through the generated binding;
     * tiaozhuan is wired separately in initListener.
     */
    @OnClick({R.id.back, R.id.tv_hz_shifang, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.finish:
                startActivity(new Intent(mActivity, TaskTodoActivity.class));
                break;
            case R.id.tv_hz_shifang:
                // showDayTask makes this view visible only for isCheckOk "1", so a claim starts
                // from that state.
                checkScrollFire();
                break;
            default:
                break;
        }
    }

    /**
     * 每日任务  领取火枝
     */
    private void checkScrollFire() {
        // Sends the claim request, then reloads the task state on success.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("day", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class)
                .checkScrollFire(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String entity) {
                try {
                    // The reply is read as a raw JSON string rather than a bean, so status and msg
                    // are pulled out by key.
                    JSONObject object = new JSONObject(entity);
                    if ("200".equals(object.getString("status"))) {
                        // Reloading refreshes isCheckOk, so the claim view gives way to whichever
                        // view the new state selects.
                        showDayTask();
                    } else {
                        ToastUtils.showErrorCode(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or that lacks status or msg, ends here and
                    // is only logged, with no message to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
