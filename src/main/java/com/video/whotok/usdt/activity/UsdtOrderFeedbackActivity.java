/*
 * Shows and submits a problem report for one USDT order. initView reads orderId, orderNum and type
 * from the launching Intent, sets up a four-column picture grid and asks the server for any
 * existing feedback. The reply's auditStatus then decides, through changeStatus, whether the
 * screen is read-only ("1") or editable. Picked pictures go into imgList, the whole list is
 * uploaded, and the resulting remote URLs are collected in imgPathList. submitWorkOrder sends the
 * text plus those URLs, posts an event and closes the screen. imgList, imgPathList and mCurrentPic
 * are state shared by picking, deleting, uploading and submitting.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.adapter.PicUploadAdapter3;
import com.video.whotok.usdt.adapter.PicReadOnlyAdapter;
import com.video.whotok.usdt.bean.FeedbackInfo;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UsdtOrderFeedbackActivity extends BaseActivity implements PicUploadAdapter3.Callback, PicReadOnlyAdapter.Callback {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_feedback_status)
    TextView tv_feedback_status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridLayoutManager manager;
    private PicUploadAdapter3 adapter;
    private PicReadOnlyAdapter adapter2;
    /**
     * Upper limit of pictures; addPic asks the selector for only mMaxPic - mCurrentPic more, e.g.
     * 5 - 2 = 3 when two are held.
     */
    private static final int mMaxPic = 5;
    /**
     * Number of pictures in imgList, set again after each pick and each deletion.
     */
    private int mCurrentPic = 0;
    /**
     * Sent unchanged as "type" in the submit request; it is 0 when the Intent carries no "type"
     * extra.
     */
    private int type;
    private String orderId = "";
    private String orderNum = "";
    /**
     * Id of the feedback record returned by feedbackInfo and sent by updateFeedback; it stays null
     * until a query succeeds with status "200".
     */
    private String feedbackId;
    /**
     * Only "1" selects the read-only view in changeStatus; any other value, including the "0" used
     * for an empty reply, selects the editable view.
     */
    private String auditStatus = "0";
    private String isResolve = "1";
    /**
     * Local picture paths from the selector, plus any pictures the server returned; both grid
     * adapters are built over this same list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Full remote URLs from the last finished upload; submitWorkOrder sends these and refuses to
     * submit while the list is empty.
     */
    private ArrayList<String> imgPathList = new ArrayList<>();
    private static final int authBaseRequestCode = 1;
    /**
     * Permissions that hasBasePhoneAuth checks and initNavi requests before the picture selector
     * opens.
     */
    private static final String[] authBaseArr = {
            android.Manifest.permission.CAMERA, //打开相机权限
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写权限

    };

    /**
     * Request code the selector result is matched against in onActivityResult.
     */
    private static final int REQUEST_IMAGE3 = 5;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_order_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.usdt_order_feedback));
        orderId = getIntent().getStringExtra("orderId");
        orderNum = getIntent().getStringExtra("orderNum");
        type = getIntent().getIntExtra("type",0);
        loadingDialog = new LoadingDialog(this);
        tv_submit.setVisibility(View.VISIBLE);
        tv_feedback_status.setVisibility(View.GONE);
        // The grid starts editable; changeStatus may swap in the read-only adapter once the query
        // answers.
        manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        adapter = new PicUploadAdapter3(this, imgList, this);
        recyclerView.setAdapter(adapter);
        // The query runs last, so its reply can overwrite the text box and the layout set up
        // above.
        feedbackInfo();
    }

    @OnClick({R.id.iv_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                submitWorkOrder();
                break;
        }
    }

    /**
     * Returns false at the first permission in authBaseArr this package lacks, and true only when
     * every one is granted.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Installs a new VM policy and, on API 23 and above, requests missing permissions; the early
     * return leaves only this method, so addPic still goes on to open the selector.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built from a fresh builder, replacing any VM policy set earlier.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // 申请必要权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * 根据审核状态 auditStatus 切换只读或可编辑界面
     */
    private void changeStatus() {
        // Each branch makes a new GridLayoutManager and adapter over the same imgList, so the grid
        // keeps showing the current pictures in the chosen mode.
        switch (auditStatus) {
            case "1":
                tv_submit.setVisibility(View.GONE);
                tv_feedback_status.setVisibility(View.VISIBLE);
                tv_feedback_status.setText(getString(R.string.usdt_feedback_result) + getString(R.string.ayd_bs_ssz));
                // Taking focus away, including in touch mode, stops the user from editing the
                // text.
                edit_feedback.setFocusable(false);
                edit_feedback.setFocusableInTouchMode(false);
                manager = new GridLayoutManager(this, 4);
                recyclerView.setLayoutManager(manager);
                adapter2 = new PicReadOnlyAdapter(this, imgList, this);
                recyclerView.setAdapter(adapter2);
                break;
            default:
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText(getString(R.string.usdt_submit_feedback));
                tv_feedback_status.setVisibility(View.GONE);
                edit_feedback.setFocusable(true);
                edit_feedback.setFocusableInTouchMode(true);
                manager = new GridLayoutManager(this, 4);
                recyclerView.setLayoutManager(manager);
                // The adapter field is reassigned here; deletePic and onActivityResult update
                // whichever instance this leaves.
                adapter = new PicUploadAdapter3(this, imgList, this);
                recyclerView.setAdapter(adapter);
                break;
        }
    }

    /**
     * 查询订单反馈信息
     */
    private void feedbackInfo() {
        Map<String, Object> requestMap = new HashMap<>();
        // The map is wrapped by RequestUtil.getRequestData and serialized to JSON before being
        // sent.
        requestMap.put("orderNum", orderNum);
        requestMap.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(requestMap)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class)
                .getFeedbackInfo(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(UsdtOrderFeedbackActivity.this) {
            @Override
            public void onSuccess(String result) {
                FeedbackInfo info = new Gson().fromJson(result, FeedbackInfo.class);
                // Any status other than "200" only shows the server message and leaves the
                // editable view set up in initView.
                switch (info.getStatus()) {
                    case "200":
                        edit_feedback.setText(info.getData().getContent());
                        auditStatus = info.getData().getAuditStatus();
                        feedbackId = info.getData().getId();
                        // A missing status is turned into "0" so changeStatus takes the editable
                        // branch.
                        if (auditStatus == null || TextUtils.isEmpty(auditStatus)) {
                            auditStatus = "0";
                        }
                        // Server pictures are split by StringUtils.string2List and appended, so
                        // they come before any picture picked later.
                        if (!TextUtils.isEmpty(info.getData().getPic())) {
                            List<String> array = StringUtils.string2List(info.getData().getPic());
                            imgList.addAll(array);
                        }
                        changeStatus();
                        break;
                    default:
                        ToastUtils.showErrorCode(info.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 反馈处理
     * isResolve:2重新反馈,1确认完成
     */
    private void updateFeedback(String isResolve) {
        // Here isResolve is the parameter, not the field of the same name: "1" closes the screen,
        // "2" reopens an empty form.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", feedbackId);
        requestMap.put("isResolve", isResolve);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(requestMap)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class)
                .updateFeedbackStatus(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(UsdtOrderFeedbackActivity.this) {
            @Override
            public void onSuccess(String result) {
                try {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        String msg = object.getString("msg");
                        // The message is shown for every parsed reply, and shown a second time
                        // when the status is not "200".
                        ToastUtils.showErrorCode(msg);
                        switch (status) {
                            case "200":
                                switch (isResolve) {
                                    case "1":  //确认完成
                                        finish();
                                        break;
                                    case "2":  //重新反馈
                                        // Resetting the status to "0" and clearing the text and
                                        // pictures gives an empty editable form through
                                        // changeStatus.
                                        auditStatus = "0";
                                        edit_feedback.setText("");
                                        imgList.clear();
                                        changeStatus();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                ToastUtils.showErrorCode(msg);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 提交反馈
     */
    private void submitWorkOrder() {
        String content = edit_feedback.getText().toString();
        // Two guards run in order: empty text, then no uploaded URLs. imgPathList fills only in
        // the upload callback, so submitting before the first upload finishes is refused.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.usdt_input_feedback_question));
            return;

        }
        if (imgPathList.size() < 1) {
            ToastUtils.showLong(APP.getContext().getString(R.string.usdt_order_feedback_tips2));
            return;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("orderNum", orderNum);
        requestMap.put("userId", AccountUtils.getUerId());
        requestMap.put("userNo", AccountUtils.getUserNo());
        requestMap.put("content", content);
        requestMap.put("type", type);
        // The uploaded URLs are joined into one string by StringUtils.listToString with ',' as the
        // separator.
        requestMap.put("pic", StringUtils.listToString(imgPathList,','));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(requestMap)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(UsdtServiceApi.class)
                .orderProblemFeedback(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(UsdtOrderFeedbackActivity.this) {
            @Override
            public void onSuccess(String result) {
                try {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        String msg = object.getString("msg");
                        switch (status) {
                            case "200":
                                ToastUtils.showErrorCode(msg);
                                // MessageEvent 14112 is posted on the default EventBus before the
                                // screen closes.
                                EventBus.getDefault().post(new MessageEvent(14112));
                                finish();
                                break;
                            default:
                                ToastUtils.showErrorCode(msg);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Uploads all of imgList under the "feedback/" prefix each time, so pictures picked earlier
     * are sent again; a loading dialog is shown only if it is not already showing.
     */
    private void upLoadPic() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.uploadFiles("feedback/", imgList);
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                ArrayList<String> successPathList = new ArrayList<>();
                successPathList.addAll(utils.getSuccessPath());
                // Cleared before refilling, so imgPathList matches only the latest upload and not
                // earlier ones.
                imgPathList.clear();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.i("ossPath", successPathList.toString());
                for (int i = 0; i < successPathList.size(); i++) {
                    // Each stored path p becomes Constant.IMGURL + p.
                    imgPathList.add(Constant.IMGURL + successPathList.get(i));
                }

            }
        });
    }
    @Override
    public void addPic() {
        initNavi();
        MultiImageSelector.create(UsdtOrderFeedbackActivity.this)
                .showCamera(true)
                .count(mMaxPic - mCurrentPic) // 最大选择图片数量
                .single()
                .multi() // 多选模式
                .start(UsdtOrderFeedbackActivity.this, REQUEST_IMAGE3);
    }

    @Override
    public void deletePic(int position) {
        // Removes the same index from both lists. imgPathList may be shorter than imgList, so it
        // is only trimmed when it holds that index.
        imgList.remove(position);
        if (position < imgPathList.size()) {
            imgPathList.remove(position);
        }
        // Keeping mCurrentPic equal to imgList.size() lets the next addPic offer the freed slot.
        mCurrentPic = imgList.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void lookPic(int position) {
        // Empty entries are removed from imgList itself before it is passed to the viewer, and the
        // given position is sent unchanged.
        for (Iterator<String> it = imgList.iterator(); it.hasNext(); ) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", imgList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void lookPics(int position) {
        // Repeats lookPic's steps exactly.
        for (Iterator<String> it = imgList.iterator(); it.hasNext(); ) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", imgList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public static final int CAMERA_REQUEST_CODE = 5000;//拍照
    public static final int PHOTO_REQUEST_CODE = 5001;//打开相册
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE3:
                    if (requestCode == REQUEST_IMAGE3 && resultCode == RESULT_OK) {
                        // 获取返回的图片列表
                        List<String> path = data.getStringArrayListExtra("select_result");
                        // With exactly 5 pictures held, the new pick replaces the list; otherwise
                        // the new paths are appended, e.g. 2 held + 3 picked = 5.
                        if (imgList.size() == 5) {
                            imgList.clear();
                            imgList.addAll(path);
                        } else {
                            imgList.addAll(path);
                        }
                        // The upload starts before the grid refreshes; the grid shows local paths
                        // while the remote URLs arrive later in imgPathList.
                        upLoadPic();
                        adapter.setData(imgList);
                        // Set to the full count of chosen pictures, so the next selection asks
                        // only for the slots still free.
                        mCurrentPic = imgList.size();
                    }
                    break;
            }
        }
    }
}
