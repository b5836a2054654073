/*
 * Form for submitting a new work order: the user picks a problem type, describes the problem, and
 * may attach up to three pictures. On start it fills in the device model and loads the type
 * dictionary into typeList, which the popup menu shows; picking an entry sets typeId. Submit runs
 * upload: once validation passes, it either calls submitWorkOrder directly or first uploads
 * imgList through PhotoUploadUtils. In the upload callback, each returned path is prefixed with
 * Constant.IMGURL into imgPathList before submitting. imgList and mCurrentPic track the local
 * picture selection across addPic, onActivityResult and deletePic. A "200" reply posts event 1132
 * and closes the screen.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.util.GsonUtil;
import com.tencent.qcloud.uikit.util.RequestUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.PicUploadAdapter2;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.SystemUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.GridDividerItemDecoration;
import com.video.whotok.widget.WorkorderPopMenu;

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

public class WorkorderAddActivity extends BaseActivity implements PicUploadAdapter2.Callback {
    @BindView(R.id.view)
    View          view;
    @BindView(R.id.iv_left)
    ImageView     ivLeft;
    @BindView(R.id.tv_left)
    TextView      tvLeft;
    @BindView(R.id.tv_center)
    TextView      tvCenter;
    @BindView(R.id.iv_right)
    ImageView     ivRight;
    @BindView(R.id.tv_right)
    TextView      tvRight;
    @BindView(R.id.border)
    View          border;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.jixing)
    EditText         jixing;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by getTypeData and handed to the popup on each tap of the type row. Popup positions
     * index into this list.
     */
    private List<SysDict.SysDictBean> typeList = new ArrayList<>();

    private PicUploadAdapter2 adapter;
    /**
     * Never assigned here, so getTypeData sends the int default of 0.
     */
    private int page;
    private WorkorderPopMenu popMenu;
    private String typeName;
    private String typeId;
    /**
     * Stays an empty string and is sent as workId with every submit.
     */
    private String workId = "";

    private static final int    REQUEST_IMAGE3 = 5;
    /**
     * Number of pictures already chosen; addPic asks the selector for mMaxPic minus this value.
     */
    private              int    mCurrentPic    = 0;
    private              String imagePath;
    private              String phoneType;
    private              List<Uri> mPictureList         = new ArrayList<>();// 存储要上传的图片
    /**
     * Full URLs of uploaded pictures, joined with commas into photoUrl. It stays empty when no
     * pictures are attached.
     */
    private ArrayList<String> imgPathList =new ArrayList<>();


    public static final  int    CAMERA_REQUEST_CODE = 5000; // 相机
    public static final  int    PHOTO_REQUEST_CODE  = 5001; // 相册
    public static final  int    CROP_PIC_REQUEST_CODE   = 5003;
    private static final int    authBaseRequestCode     = 1;
    private static final int mMaxPic =3;
    private RxPermissions mPermissions;

    /**
     * Local paths of chosen pictures, shared with PicUploadAdapter2 and uploaded on submit.
     */
    private ArrayList<String>    imgList    = new ArrayList<>();
    private static final String[] authBaseArr    = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private LoadingDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_add;
    }

    @Override
    protected void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(APP.getContext().getString(R.string.str_waa_submit_gd));
        mPermissions = new RxPermissions(this);
        loadingDialog=new LoadingDialog(this);
        // Brand and model separated by two spaces. It fills the editable field, but the submit
        // sends this stored value rather than the field's text.
        phoneType = SystemUtil.getDeviceBrand() + "  " + SystemUtil.getSystemModel();
        jixing.setText(phoneType);
        getTypeData();
        // Three columns, matching the three-picture limit in mMaxPic.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(this, 10), this.getResources().getColor(R.color.white)));
        adapter = new PicUploadAdapter2(this,imgList,this);
       recyclerView.setAdapter(adapter);

        // When the menu closes, the window's alpha is put back to 1, fully opaque.
        popMenu = new WorkorderPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeList, the same list passed to setItems just before the menu
                // opened.
                typeName = typeList.get(position).getLabel();
                typeId = typeList.get(position).getValue();
                type.setText(typeName);
                popMenu.dismiss();
            }
        });
    }

    /**
     * Loads the work-order type dictionary from Constant.baseUrl through ImServiceApi. This uses
     * the instance-based RequestUtil, unlike the static one used in submitWorkOrder.
     */
    private void getTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "tb_work_type");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new RequestUtil(mContext).getRequestData(map, page)));
        Observable dataList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class).getDataList(body);
        HttpManager.get().subscriber(dataList, new SimpleObserver<SysDict>() {
            @Override
            public void onSuccess(SysDict sysDict) {
                // This response reports its status through getState. Only "200" replaces typeList;
                // any other value leaves it as it was.
                switch (sysDict.getState()) {
                    case "200":
                        typeList.clear();
                        typeList.addAll(sysDict.getSysDict());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.ll_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_type:
                // Items are set on each open, so types that arrive after initView still appear.
                popMenu.setItems(typeList);
                popMenu.showAsDropDown(type);
                break;
            case R.id.submit:

                upload();
                break;
        }
    }

    /**
     * Checks the type and the description first, then uploads pictures if there are any, and only
     * then submits.
     */
    private void upload() {
        String feedback = edit_feedback.getText().toString();
        if (TextUtils.isEmpty(typeId)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_choose_question_fk));
            return;
        }
        if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_ms_fk_wt));
            return;
        }
        // With no pictures, the order is submitted at once and photoUrl is built from the empty
        // imgPathList.
        if (imgList.size() < 1) {
            submitWorkOrder();

        } else {
            final PhotoUploadUtils utils = new PhotoUploadUtils();
            // Uploads all chosen pictures under the "feedback/" prefix. submitWorkOrder runs only
            // from the success callback.
            utils.uploadFiles("feedback/", imgList);
            utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
                @Override
                public void onSuccessCallBack() {
                    ArrayList<String> strings = new ArrayList<>();

                    strings.addAll(utils.getSuccessPath());

                    // Cleared before filling so that a repeated submit does not carry over URLs
                    // from an earlier upload.
                    imgPathList.clear();
                    Log.i("ossPath", strings.toString());
                    for (int i = 0; i < strings.size(); i++) {
                        // Example: a returned path "feedback/a.jpg" is stored as Constant.IMGURL
                        // followed by "feedback/a.jpg".
                        imgPathList.add(Constant.IMGURL + strings.get(i));
                    }
                    submitWorkOrder();
                }
            });
        }
    }

    private void submitWorkOrder() {
        String feedback = edit_feedback.getText().toString();
        // The checks are repeated because this method is also reached from the upload callback,
        // after the fields could have changed.
        if (TextUtils.isEmpty(typeId)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_choose_question_fk));
            return;
        }
        if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_ms_fk_wt));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("workId", workId);
        map.put("type", typeId);

        // Pictures are sent as one comma-separated string, for example "u1,u2".
        map.put("photoUrl", StringUtils.listToString(imgPathList, ','));
        map.put("explainCon", feedback);
        map.put("phoneType", phoneType);
        // Uses the static RequestUtil.getRequestData without a page argument, and sends to
        // Constant.baseUrlF.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(com.video.whotok.util.RequestUtil.getRequestData(map)));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).submitWorkOrder(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    try {
                        // The reply is read as raw JSON; both "status" and "msg" must be present,
                        // or a JSONException is thrown and only printed.
                        JSONObject json = new JSONObject(s);
                        String status = json.getString("status");
                        String msg = json.getString("msg");

                        switch (status) {
                            case "200":
                                ToastUtils.showErrorCode(msg);
                                // Tells WorkorderActivity to reload from page 1 before this screen
                                // closes.
                                EventBus.getDefault().post(new MessageEvent(1132));
                                WorkorderAddActivity.this.finish();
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
            public void onFailure(int errorCode, String msg) {
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picture selector's result, which is started with REQUEST_IMAGE3.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE3) {
            if (requestCode == REQUEST_IMAGE3 && resultCode == RESULT_OK) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                // With fewer than three pictures, the new ones are appended, for example 1
                // existing plus 2 chosen gives 3. With exactly three, the selection replaces them.
                if (imgList.size() != 3) {
                    imgList.addAll(path);
                } else {
                    imgList.clear();
                    imgList.addAll(path);
                }
                adapter.setData(imgList);
                // Set to the full count of chosen pictures, so the next selection asks only for
                // the slots still free.
                mCurrentPic = imgList.size();
            }
        }
    }

    /**
     * Returns false as soon as either camera or storage permission is missing, and true only when
     * both are granted.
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
     * 权限
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Runtime permission requests exist only from Android M onward. The request is fired
        // without waiting for the answer, so addPic goes on to open the selector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * 删除图片
     *
     * @param position
     */
    @Override
    public void deletePic(int position) {
        // position must be a valid index into imgList, otherwise remove throws.
        imgList.remove(position);
        // Keeps the count in step with the list, so deleting one of three pictures lets the next
        // selection pick one more.
        mCurrentPic = imgList.size();
        adapter.notifyDataSetChanged();
    }


    /**
     * 选择图片
     */
    @Override
    public void addPic() {
        initNavi();
            // Asks for the remaining slots only, for example 3 - 1 = 2 when one picture is already
            // chosen.
            MultiImageSelector.create(this)
                    .showCamera(true)
                    .count(mMaxPic - mCurrentPic)
                    .single()
                    .multi()
                    .start(this, REQUEST_IMAGE3);
    }

    /**
     * 去看大图
     *
     * @param position
     */
    @Override
    public void lookPic(int position) {
        // Empty path entries are removed from imgList itself, not from a copy, before it is passed
        // on.
        Iterator<String> iterator = imgList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isEmpty()) {
                iterator.remove();
            }
        }
        Intent intent = new Intent(this, LookPicActivity2.class);
        // An ArrayList goes through putExtra's Serializable overload.
        intent.putExtra("picUrl", imgList);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
