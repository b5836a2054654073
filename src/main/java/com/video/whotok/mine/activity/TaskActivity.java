/*
 * Runs the user's task page. Every onResume calls getqian, which fetches the task configuration
 * and clears and refills three shared lists: the sign-in day grid (mlist), the score task list
 * (listv) and the task videos (list). It then redraws both adapters and enables or greys the
 * level-up control, depending on whether any task reports it cannot upgrade. A level-up or a
 * finished conversion reloads the page through getqian, while signing in only marks one day in the
 * grid. On first display the page also asks the server whether an advertisement has been viewed
 * and shows one when the count is "0". Task rows call back into the page through the adapter's
 * yaoqing interface to invite friends, open a profile, open task videos or start a
 * permission-guarded publish flow.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.QDDADCallback;
import com.tencent.liteav.demo.videoediter.TCVideoChooseActivity2;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.ApplyAcivity;
import com.video.whotok.live.activity.shoping.AddressAddActivity;
import com.video.whotok.live.adapter.TaskAdapter;
import com.video.whotok.live.mode.Duan;
import com.video.whotok.live.util.NoscorListview;
import com.video.whotok.live.weight.NoscorGridview;
import com.video.whotok.mine.adapter.TaskRAdapter;
import com.video.whotok.mine.dialog.TaskDialog;
import com.video.whotok.mine.dialog.TaskzhuanDialog;
import com.video.whotok.mine.model.Advertise;
import com.video.whotok.mine.model.Qian;
import com.video.whotok.mine.model.Qvqian;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.OldOthterVidoeActivity;
import com.video.whotok.video.activity.OutsideActivity;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.view.CommonTipsTypeDialog;
import com.video.whotok.view.ShareLiveDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the task adapter's callbacks so list rows can trigger actions here. It also
 * implements the tips dialog's listener so that dialog's confirm button can be routed by type.
 */
public class TaskActivity extends BaseActivity implements TaskRAdapter.yaoqing, CommonTipsTypeDialog.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.girdview)
    NoscorGridview girdview;
    @BindView(R.id.listview)
    NoscorListview listview;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.kuang)
    RelativeLayout kuang;
    @BindView(R.id.xinduan)
    TextView xinduan;
    @BindView(R.id.shengduan)
    TextView shengduan;
    @BindView(R.id.goods)
    CircleImageView goods;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.ll_shengduan)
    RelativeLayout iswancheng;
    @BindView(R.id.dhibaiguanbi)
    LinearLayout shibaiguanbi;
    @BindView(R.id.kuangshibai)
    RelativeLayout kuangshibai;
    @BindView(R.id.zhuanhuan)
    TextView zhuanhuan;
    @BindView(R.id.liwu)
    RelativeLayout liwu;
    @BindView(R.id.liwulingqv)
    RelativeLayout liwulingqv;
    @BindView(R.id.msg1)
    TextView msg1;
    @BindView(R.id.msg2)
    TextView msg2;
    @BindView(R.id.firduan)
    TextView firduan;
    private List<Integer> piclist = new ArrayList<>();
    /**
     * Sign-in days backing the grid adapter. They are refilled from the server in getqian, and
     * qiandao indexes them by day number minus one.
     */
    private List<Qian.ObjBean.ListSeDayBean> mlist = new ArrayList<>();
    /**
     * Score tasks backing the list adapter. Each row's iszhan flag is reset to 0 on reload and
     * flipped by tapping the row.
     */
    private List<Qian.ObjBean.TbScoreTaskListBean> listv = new ArrayList<>();
    /**
     * Set back to true whenever the publish sheet is cancelled or one of its options closes it.
     */
    private boolean istan = true;
    /**
     * Task videos from the server's resource list. dashang uses at most the first two entries.
     */
    private List<VideoInfoBean> list = new ArrayList<>();
    private Dialog dialog;
    private TaskAdapter adapter;
    private TaskRAdapter taskRAdapter;
    /**
     * Sign-in flag from the server. A value of 0 means today is not signed, which is the only
     * state in which the button sends a sign-in.
     */
    private int isqian;
    /**
     * True only when the last load succeeded and no task reports isUpgrade "0". It gates the
     * level-up click.
     */
    private boolean isshengji = true;
    /**
     * Target user id from the task config, passed to the profile and video screens.
     */
    private String toUserId;
    /**
     * Becomes true once any response reaches getqian's onSuccess, whatever its status. Until then,
     * level-up taps do nothing.
     */
    private boolean frist = false;
    /**
     * Double-submit guard for level-up. It is cleared when a request starts and set again only in
     * that request's onSuccess.
     */
    private boolean isshengduan = true;
    /**
     * Address and authentication flags copied from the last task config.
     */
    private String defaultAdd;
    private String identify;
    /**
     * User level string from the server. Level "12" switches the page to convert mode and makes
     * TaskDialog open when the level-up banner closes. It starts as "0", so equals checks made
     * before the first load have a value to compare.
     */
    private String duanwei = "0";
    private String isgoods;



    @Override
    protected void initListener() {

    }

    /**
     * Binds both adapters to the shared lists, wires the click handlers and starts the
     * advertisement check. The task data itself arrives later, from onResume.
     */
    @Override
    protected void initView() {
        mTvTitleName.setText(APP.getContext().getString(R.string.str_spa_my_task));
        piclist.add(R.mipmap.ceshibar);
        adapter = new TaskAdapter(mlist, this);
        girdview.setAdapter(adapter);
        taskRAdapter = new TaskRAdapter(listv, this, this);
        listview.setAdapter(taskRAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Signs in only when today is unsigned and the day grid has loaded, since qiandao
                // writes into mlist by index.
                if (isqian == 0) {
                    if (mlist.size() > 0) {
                        qiandao();
                    }
                }

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the tapped row between 0 and 1, then redraws the whole list.
                if (listv.get(i).getIszhan() == 0) {
                    listv.get(i).setIszhan(1);
                } else {
                    listv.get(i).setIszhan(0);
                }
                taskRAdapter.notifyDataSetChanged();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shengduan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Level-up is offered only after data has loaded and no task blocks it.
                // isshengduan then holds off a second request until the first succeeds, and a
                // repeated tap shows a warning toast instead.
                if (isshengji && frist) {
                    if (isshengduan) {
                        isshengduan = false;
                        shengduan();
                    } else {
                        Toast.makeText(TaskActivity.this, APP.getContext().getString(R.string.str_ta_sjz_not_double_click), Toast.LENGTH_LONG).show();
                    }


                }

            }
        });
        kuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the level-up result banner. At level "12" this also opens TaskDialog.
                kuang.setVisibility(View.GONE);
                if (duanwei.equals("12")) {
                    new TaskDialog(TaskActivity.this).show();
                }

            }
        });
        shibaiguanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                kuangshibai.setVisibility(View.GONE);
            }
        });
        liwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liwu.setVisibility(View.GONE);

            }
        });
        liwulingqv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gift screen and finishes this one, so this page is not left on the
                // back stack beneath it.
                startActivity(new Intent(TaskActivity.this, GiftActivity.class));
                finish();
            }
        });
        iswancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iswancheng.setVisibility(View.GONE);
            }
        });
        zhuanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a conversion completes in the dialog, getqian reloads the page to show the
                // new state.
                new TaskzhuanDialog(TaskActivity.this, new TaskzhuanDialog.Taskzhuan() {
                    @Override
                    public void zhuanhuan() {
                        getqian();
                    }
                }).show();
            }
        });
        // The advertisement check runs once per creation, unlike the task load, which repeats on
        // every resume.
        guanggao();
    }

    /**
     * Asks the server, with type "2", how many times the user has looked at the advertisement. A
     * lookNum of "0" makes the ad manager show one, keyed by the device id. Each ad callback and
     * the request failure only log their first message.
     */
    private void guanggao() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", "2");
        // The user id map goes through RequestUtil.getRequestData before being serialized as a
        // JSON body. Every request on this page builds its body this way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).lookAdvertise(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Advertise advertise = new Gson().fromJson(result, Advertise.class);
                if (advertise.getStatus().equals("200")) {
                    if (advertise.getObj().getLookNum().equals("0")) {
                        QuadsSDKManager.getInstance().showAd(TaskActivity.this, DeviceUtils.getDeviceId(), new QDDADCallback() {
                            @Override
                            public void onAdInfo(String s, String s1, boolean b, String s2, String s3) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdLoad(String s, String s1) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdError(String s, String s1, String s2, String s3) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdShow(String s, String s1) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdClose(String s, String s1) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdClicked(String s, String s1) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdFailed(String s, String s1, String s2, String s3) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdReward(String s, String s1, int i, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdSkip(String s, String s1) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdStartDownlaod(String s, String s1, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdDownloadFailed(String s, String s1, String s2, String s3, String s4) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdDownloadPaused(String s, String s1, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdDownloadFinished(String s, String s1, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdInstalled(String s, String s1, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdVideoCached(String s, String s1, String s2) {
                                Log.e("xx", s);
                            }

                            @Override
                            public void onAdSkippedVideo(String s, String s1) {
                                Log.e("xx", s);
                            }
                        });


                    }

                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("xx", msg);
            }
        });
    }

    /**
     * Reloads on every resume, so changes made in screens launched from here show when the user
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getqian();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }


    /**
     * Shows a non-cancellable tip with its own message for type "1" or "2"; any other type shows
     * nothing. This activity becomes the listener, and onSureClick branches on the same two
     * values.
     */
    private void showTipDialog(String type) {
        if (type.equals("1")) {
            CommonTipsTypeDialog dialog = new CommonTipsTypeDialog(this, 1, Gravity.CENTER, APP.getContext().getString(R.string.str_ta_xjx_smrz), type);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.mListener = this;
        }
        if (type.equals("2")) {
            CommonTipsTypeDialog dialog = new CommonTipsTypeDialog(this, 1, Gravity.CENTER, APP.getContext().getString(R.string.str_ta_lq_lb), type);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.mListener = this;
        }
    }

    /**
     * Loads the task config behind a progress observer. isshengji is set to true first, so the
     * checks below can only clear it. Failures at the network level leave the page as it was.
     */
    private void getqian() {
        isshengji = true;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).queryTaskConfigByUserId(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(TaskActivity.this) {
            @Override
            public void onSuccess(String result) {
                frist = true;
                mlist.clear();
                listv.clear();
                list.clear();
                Qian qian = new Gson().fromJson(result, Qian.class);
                // A non-200 status is toasted and parsing stops, since getObj() may be absent on
                // error.
                if (!qian.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(qian.getMsg());
                    isshengji = false;
                    adapter.notifyDataSetChanged();
                    taskRAdapter.notifyDataSetChanged();
                    return;
                }
                // Level "12" shows the conversion control and hides both the level-up control and
                // the task list. Any other level shows them and hides conversion.
                duanwei = qian.getObj().getUserLevel();

                if (duanwei.equals("12")) {
                    zhuanhuan.setVisibility(View.VISIBLE);
                    shengduan.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                } else {
                    zhuanhuan.setVisibility(View.GONE);
                    shengduan.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.VISIBLE);
                }
                defaultAdd = qian.getObj().getIsUserAddress();
                identify = qian.getObj().getIsUserAuthen();
                // Shared lists are refilled from the parsed object, then both adapters redraw from
                // them.
                mlist.addAll(qian.getObj().getListSeDay());
                listv.addAll(qian.getObj().getTbScoreTaskList());
                list.addAll(qian.getObj().getResourceVideo());
                // Every row starts with iszhan 0, whatever the server sent.
                for (int i = 0; i < listv.size(); i++) {
                    listv.get(i).setIszhan(0);
                }
                adapter.notifyDataSetChanged();
                taskRAdapter.notifyDataSetChanged();
                firduan.setText("KOL " + qian.getObj().getUserLevel() + " lv");
                AccountUtils.putUpgradeLevel(qian.getObj().getUserLevel());
                toUserId = qian.getObj().getToUserId();
                isqian = qian.getObj().getIsSingUp();
                // The button image reflects today's sign-in state. Only 0 keeps it clickable in
                // effect, through the check in initView.
                if (isqian == 0) {
                    button.setBackground(getResources().getDrawable(R.mipmap.icon_rw_qd));
                } else {
                    button.setBackground(getResources().getDrawable(R.mipmap.icon_rw_wc));
                }
                // Any task with isUpgrade "0" blocks level-up. For example, tasks with "1", "0",
                // "1" leave isshengji false and grey the control. An empty task list leaves it
                // true.
                for (int i = 0; i < listv.size(); i++) {
                    if (listv.get(i).getIsUpgrade().equals("0")) {
                        isshengji = false;
                    }
                }
                // When upgradable, a toast is shown (different text at level "12") and the control
                // gets its active look. Otherwise it gets the greyed look.
                if (isshengji) {
                    if (duanwei.equals("12")) {
                        Toast.makeText(TaskActivity.this, APP.getContext().getString(R.string.l_zhuangao), Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(TaskActivity.this, APP.getContext().getString(R.string.str_ta_task_complete_ts), Toast.LENGTH_LONG).show();
                    }

                    shengduan.setBackground(getResources().getDrawable(R.mipmap.icon_rw_tshyd));
                    shengduan.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                } else {
                    shengduan.setBackground(getResources().getDrawable(R.mipmap.icon_rw_no_t));
                    shengduan.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    /**
     * Requests a level-up. On status 200 the gained amount appears as "+N" in the banner and the
     * page reloads; otherwise the server message is toasted. A network failure only logs, and
     * isshengduan stays false.
     */
    private void shengduan() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).userUpgradeLevel(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(TaskActivity.this) {
            @Override
            public void onSuccess(String result) {
                // The guard is released before the status check, so a rejected level-up can be
                // retried.
                isshengduan = true;
                Duan duan = new Gson().fromJson(result, Duan.class);
                if (duan.getStatus().equals("200")) {
                    xinduan.setText("+" + duan.getObj().getUpgradeLevel());
                    kuang.setVisibility(View.VISIBLE);
                    getqian();
                } else {
                    ToastUtils.showErrorCode(duan.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("xx", msg);
            }
        });
    }

    /**
     * Signs in for today. The server returns a one-based day number, so day 3 marks mlist index 2
     * as signed. The server message is toasted on both success and error statuses.
     */
    private void qiandao() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).singInUserScore(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Qvqian qvqian = new Gson().fromJson(result, Qvqian.class);
                if (qvqian.getStatus().equals("200")) {
                    mlist.get(qvqian.getDay() - 1).setIsSingUpDay("1");
                    adapter.notifyDataSetChanged();
                    // Switches the button to the signed image without a full reload. isqian keeps
                    // its old value until the next getqian.
                    button.setBackground(getResources().getDrawable(R.mipmap.icon_rw_wc));
                }
                ToastUtils.showErrorCode(qvqian.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e("xx", msg);
            }
        });
    }

    /**
     * Invite callback. It builds the H5 link from the user id, device id and user number, then
     * opens the share dialog with it.
     */
    @Override
    public void yaoqin() {

        String url = Constant.baseUrlH5 + "bankcard/index.html?id=" + AccountUtils.getUerId() + "&deviceId=" + DeviceUtils.getDeviceId() + "&userNo=" + AccountUtils.getUserNo();

        new ShareLiveDialog(TaskActivity.this, url, TaskActivity.this, 1, APP.getContext().getString(R.string.str_ta_yq_friend)).showDialog();
    }

    /**
     * Follow callback. It opens the profile of the target user from the last task config.
     */
    @Override
    public void guanzhu() {
        Intent intent = new Intent(TaskActivity.this, PersonalHomePageActivity.class);
        intent.putExtra("user_id", toUserId);
        startActivity(intent);
    }

    /**
     * Picks which task video to open. With exactly two videos, code "1015" opens the first and
     * other codes open the second. With any other count, only the first video is copied, into the
     * list used for "1015". An empty video list shows a toast instead.
     */
    @Override
    public void dashang(String taskCode) {
        if (list.size() > 0) {
            List<VideoInfoBean> list1 = new ArrayList<>();
            List<VideoInfoBean> list2 = new ArrayList<VideoInfoBean>();
            if (list.size() == 2) {
                list1.add(list.get(0));
                list2.add(list.get(1));
            } else {
                list1.add(list.get(0));
            }
            Intent intent = new Intent(TaskActivity.this, OldOthterVidoeActivity.class);
            if (taskCode.equals("1015")) {
                intent.putExtra("video", (Serializable) list1);
            } else {
                intent.putExtra("video", (Serializable) list2);
            }

            // The video screen starts at position 0 and receives the source "task", the target
            // user and the task code.
            intent.putExtra("position", "0");
            intent.putExtra("from", "task");
            intent.putExtra("userId", toUserId);
            intent.putExtra("taskCode", taskCode);
            startActivity(intent);
        } else {
            Toast.makeText(TaskActivity.this, APP.getContext().getString(R.string.str_ta_zw_send_video), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Publish callback. It proceeds only when every permission is already granted; otherwise
     * requestPermission has just asked for one group and nothing else happens on this tap. Session
     * values are copied into GlobalAPPData before the sheet opens.
     */
    @Override
    public void fabu() {
        if (requestPermission()) {
            GlobalAPPData.DEVICEID = DeviceUtils.getDeviceId();
            GlobalAPPData.TOKEN = AccountUtils.getToken();
            GlobalAPPData.vipType = AccountUtils.getVipType();
            GlobalAPPData.USER_ID = AccountUtils.getUerId();
            GlobalAPPData.ISVIP = AccountUtils.getIsVip();
            showDialog();
        }
    }

    /**
     * Checks camera, then read and write storage together, then microphone. It requests only the
     * first missing group, with request code 1, 2 or 3, and returns false. For example, with
     * camera granted but storage missing, it requests code 2 and stops. It returns true only when
     * all are granted.
     */
    private boolean requestPermission() {
        if (ContextCompat.checkSelfPermission(TaskActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(TaskActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            if (ContextCompat.checkSelfPermission(TaskActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(TaskActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(TaskActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else {
                if (ContextCompat.checkSelfPermission(TaskActivity.this,
                        Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions(TaskActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            3);
                } else {
                    return true;

                }

            }
        }
        return false;
    }

    /**
     * Builds a full-width bottom sheet offering recording, going live, picking a video, the
     * outside screen, or closing. Each option dismisses the sheet and resets istan, except a
     * recording tap without a login.
     */
    public void showDialog() {
        //bottomDialog
        dialog = new Dialog(TaskActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(TaskActivity.this).inflate(R.layout.dialog_main, null);
        dialog.setContentView(contentView);
        LinearLayout ln_sure = contentView.findViewById(R.id.btn_sure);
        LinearLayout ln_cancle = contentView.findViewById(R.id.btn_cancel);
        LinearLayout ln_chuan = contentView.findViewById(R.id.btn_chuan);
        LinearLayout ln_wai = contentView.findViewById(R.id.btn_wai);
        TextView tv_finish = contentView.findViewById(R.id.finish);
        ViewGroup.LayoutParams layoutParams1 = contentView.getLayoutParams();
        // Stretches the content to the screen width so the sheet spans the bottom edge.
        layoutParams1.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams1);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                istan = true;
            }
        });
        dialog.show();
        ln_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recording needs a login. Without a user id, the login prompt appears and the
                // sheet stays open.
                if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                    LoginUtils.showLogin(TaskActivity.this);
                } else {
                    Intent intent = new Intent(TaskActivity.this, TCVideoRecordActivity.class);
                    intent.putExtra("record_config_min_duration", 3000);
                    intent.putExtra("record_config_max_duration", 15000);
                    intent.putExtra("type", 3);
                    intent.putExtra("record_config_touch_focus", true);
                    intent.putExtra("record_config_go_editer", true);
                    startActivity(intent);
                    dialog.dismiss();
                    istan = true;
                }

            }
        });
        ln_sure.setOnClickListener(v -> {
            // When GlobalAPPData.islive is false the apply screen opens; otherwise the PK live
            // screen opens.
            if (!GlobalAPPData.islive) {
                startActivity(new Intent(this, ApplyAcivity.class));
            } else {
                startActivity(new Intent(this, PKLivingActivity.class));
            }
            dialog.dismiss();
            istan = true;
        });
        ln_chuan.setOnClickListener(v -> {
            Intent intent2 = new Intent(this, TCVideoChooseActivity2.class);
            intent2.putExtra("from", "wai");
            intent2.putExtra("CHOOSE_TYPE", 0);
            startActivity(intent2);
            dialog.dismiss();
            istan = true;
        });
        tv_finish.setOnClickListener(v -> {
            dialog.dismiss();
            istan = true;
        });
        ln_wai.setOnClickListener(v -> {
            startActivity(new Intent(this, OutsideActivity.class));
            dialog.dismiss();
            istan = true;
        });
    }

    /**
     * Routes the tips dialog's confirm by the type codes used in showTipDialog. "1" opens
     * verification as a result request with code 1, and "2" opens address entry with type "1".
     */
    @Override
    public void onSureClick(String type) {
        if (type.equals("1")) {
            final Intent intent = new Intent(TaskActivity.this, VerifiedNormalInternationActivity.class);
            intent.putExtra(Constant.START_TYPE, Constant.mine);
            intent.putExtra("flag", 3);
            startActivityForResult(intent, 1);
        }
        if (type.equals("2")) {
            final Intent intent = new Intent(TaskActivity.this, AddressAddActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancelClick() {

    }

}
