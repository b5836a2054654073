/*
 * Shows one work order's reply thread and lets the user either add a reply with up to three
 * pictures or mark the order resolved. initView reads the order id and an isok flag from the
 * intent, sets up a vertical reply list and a three-column picture grid, shows or hides the reply
 * area by that flag, and then fetches the detail, which also fills title and typeId. The radio
 * group rewrites isok, and onViewClicked uses it to choose a path: isok 0 runs upload, which sends
 * any picked images before submitWorkOrder, while isok 1 runs doOrder. Both requests post the same
 * EventBus event and close the screen when the status is "200". The picture grid reports add,
 * delete and view taps through PicUploadAdapter2.Callback, and mCurrentPic is kept equal to
 * imgList's size so that selections stop at mMaxPic.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.PicUploadAdapter2;
import com.video.whotok.mine.adapter.ReplyListAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.WorkorderDetail;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.SystemUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.GridDividerItemDecoration;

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

public class WorkorderDetailActivity extends BaseActivity implements PicUploadAdapter2.Callback {

    //拍照回调
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.raidoGroup)
    RadioGroup raidoGroup;
    @BindView(R.id.radio01)
    RadioButton radio01;
    @BindView(R.id.radio02)
    RadioButton radio02;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private ReplyListAdapter adapter;
    /**
     * Backing list for ReplyListAdapter. getDetail clears and refills this same object, so the
     * adapter keeps pointing at current data.
     */
    private List<WorkorderDetail.ListBean> list = new ArrayList<>();
    /**
     * Sent as the page number with the detail request. Nothing in this class changes it from 1.
     */
    private int page = 1;
    private String workId, title, phoneType;
    /**
     * isok starts as the intent value (0 shows the reply area, 1 hides it) and is then overwritten
     * by the radio choice. typeId comes from the first reply entry.
     */
    private int isok, typeId;
   //图片
    private int mCurrentPic = 0;
    private static final int mMaxPic = 3;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE3 = 5;
    private PicUploadAdapter2 adapter2;
    private List<Uri> mPictureList = new ArrayList<>();
    /**
     * Remote URLs of uploaded pictures, each one Constant.IMGURL plus a path returned by the
     * uploader. They are sent as photoUrl with ',' as the separator.
     */
    private ArrayList<String> imgPathList = new ArrayList<>();
    /**
     * Local paths the user picked. They are shown in the picture grid and handed to the uploader.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workorder_detail;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until it runs.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_wda_gd_detail));
        mPermissions = new RxPermissions(this);
        workId = getIntent().getStringExtra("workId");
        isok = getIntent().getIntExtra("isok", 0);
        // Device brand and model, separated by two spaces, sent with each reply as phoneType.
        phoneType = SystemUtil.getDeviceBrand() + "  " + SystemUtil.getSystemModel();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // rather than scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ReplyListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        //图片
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(this, 5), getResources().getColor(R.color.white)));
        // The activity is passed as the callback, so taps in the grid land in addPic, deletePic
        // and lookPic.
        adapter2 = new PicUploadAdapter2(this,imgList,this);
        recyclerView2.setAdapter(adapter2);
        //根据status状态显示不同内容
        switch (isok) {
            // Any isok other than 0 or 1 leaves the reply area and status text at their layout
            // defaults.
            case 0:
                ll_reply.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_status.setText(APP.getContext().getString(R.string.str_wda_not_jj));
                tv_status.setTextColor(getResources().getColor(R.color.red));
                break;
            case 1:
                ll_reply.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                tv_status.setText(APP.getContext().getString(R.string.str_wda_already_jj));
                tv_status.setTextColor(getResources().getColor(R.color.green_41d95a));
                break;
        }
        getDetail();
        // radio01 sets isok to 1, which routes submit to doOrder. radio02 sets it to 0, which
        // routes submit to upload. This choice replaces the value read from the intent.
        raidoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        isok = 1;
                        break;
                    case R.id.radio02:
                        isok = 0;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests the order by id. The map is wrapped by RequestUtil together with the page number
     * and posted as a JSON body to the Constant.baseUrlF service.
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", workId);
        Map<String, Object> data = RequestUtil.getRequestData(map, page);
        String requestBody = FireGsonUtil.mapToJson(data);
        RequestBody post = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Observable<WorkorderDetail> workOrderDetail = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .workOrderDetail(post);
        HttpManager.get().subscriber(workOrderDetail, new SimpleObserver<WorkorderDetail>() {
            @Override
            public void onSuccess(WorkorderDetail workorderDetail) {
                // The status is compared as a string, so only the exact text "200" counts as
                // success.
                switch (workorderDetail.getStatus()){
                    case "200":
                        // The title text, typeId and title all come from the first entry, so a
                        // reply later sent by submitWorkOrder carries that entry's type.
                        tv_title.setText(workorderDetail.getList().get(0).getTypeName());
                        typeId=workorderDetail.getList().get(0).getType();
                        title = workorderDetail.getList().get(0).getTypeName();
                        list.clear();
                        list.addAll(workorderDetail.getList());
                        adapter.notifyDataSetChanged();
                       break;
                    default:
                        ToastUtils.showErrorCode(workorderDetail.getMsg());
                        // On any other status the list keeps its old contents and is only redrawn.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
//回复工单
    private void submitWorkOrder() {
        // The remark is read again here because this can run later than upload's check, after the
        // pictures finish uploading.
        String explainCon = edit_remark.getText().toString();
        if (TextUtils.isEmpty(explainCon)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_ms_fk_wt));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("workId", workId);
        map.put("type", typeId);
        // photoUrl joins imgPathList with ','. When pictures were picked, upload fills that list
        // before calling here.
        map.put("photoUrl", StringUtils.listToString(imgPathList,','));
        map.put("explainCon", explainCon);
        map.put("phoneType", phoneType);
        // Unlike getDetail, no page number is passed to RequestUtil.
        Map<String, Object> data = RequestUtil.getRequestData(map);
        String requestBody = FireGsonUtil.mapToJson(data);
        RequestBody post = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Observable<String> submitWorkOrder = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .submitWorkOrder(post);
        // This uses a ProgressObserver tied to this activity, whereas doOrder uses a plain
        // SimpleObserver.
        HttpManager.get().subscriber(submitWorkOrder, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException if status or msg is absent. That exception is
                    // caught below, and no toast is shown.
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            // Event code 1132 is posted before finish, so subscribers receive it
                            // as this screen closes. doOrder posts the same code.
                            EventBus.getDefault().post(new MessageEvent(1132));
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
//标记工单已解决
    private void doOrder() {
        // isOk is always sent as the string "1". onViewClicked calls this only on the isok 1
        // branch.
        Map<String, Object> map = new HashMap<>();
        map.put("isOk", "1");
        map.put("id", workId);
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> data = RequestUtil.getRequestData(map);
        String requestBody = FireGsonUtil.mapToJson(data);
        RequestBody post = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Observable<String> workIsOk = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .myWorkIsOk(post);
        HttpManager.get().subscriber(workIsOk, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            EventBus.getDefault().post(new MessageEvent(1132));
                            finish();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({ R.id.iv_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                // The check looks at the buttons rather than isok, because isok already holds the
                // intent value before the user makes any choice.
                if (radio01.isChecked() || radio02.isChecked()) {
                    //根据status状态显示不同内容
                    switch (isok) {
                        case 0:
                            upload();
                            break;
                        case 1:
                            doOrder();
                            break;
                    }
                } else {
                    ToastUtils.showLong(APP.getContext().getString(R.string.str_wda_choose_sf_jj));
                    return;
                }
                break;
        }
    }

    /**
     * Both paths need a non-empty remark. With no pictures the reply is sent at once; otherwise it
     * is sent only after the uploader reports success.
     */
    private void upload(){
        String remark=edit_remark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showLong(APP.getContext().getString(R.string.str_waa_ms_fk_wt));
            return;
        }
        if (imgList.size()<1){
            submitWorkOrder();
        }else {
            final PhotoUploadUtils utils = new PhotoUploadUtils();
            // Files go under the "feedback/" prefix, and the success callback is set right after
            // the upload starts.
            utils.uploadFiles("feedback/", imgList);
            utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
                @Override
                public void onSuccessCallBack() {
                    // Copies the uploader's successful paths and prefixes each with
                    // Constant.IMGURL. For example, paths "a.jpg" and "b.jpg" add two entries,
                    // IMGURL+"a.jpg" and IMGURL+"b.jpg", which submitWorkOrder then joins with
                    // ','.
                    List<String> successPath = utils.getSuccessPath();
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.addAll(successPath);
                    for (int i = 0; i < tempList.size(); i++) {
                        String s = tempList.get(i);
                        imgPathList.add( Constant.IMGURL + s);
                    }
                   submitWorkOrder();
                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE3:
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    // When three pictures are already held, the new selection replaces them;
                    // otherwise it is appended. For example, 1 held plus 2 picked gives 3.
                    if (imgList.size() == 3) {
                        imgList.clear();
                        imgList.addAll(path);
                    }else {
                        imgList.addAll(path);
                    }
                    adapter2.setData(imgList);
                    // This records the total number of held pictures, imgList.size().
                    mCurrentPic = imgList.size();
                    break;
            }
        }
    }
    //权限处理
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private RxPermissions mPermissions;

    /**
     * Returns true only when both camera and storage write are granted, and returns false at the
     * first one that is missing.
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
     * Sets a StrictMode VM policy, then on Android M and above asks for any missing camera or
     * storage permission. The request is asynchronous and this method returns either way, so
     * addPic goes straight on to the picker.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * 添加图片
     */
    @Override
    public void addPic() {
        initNavi();
        // The picker is limited to the free slots, mMaxPic minus mCurrentPic. With 2 pictures
        // held, count is 1. The result returns to onActivityResult under REQUEST_IMAGE3.
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(mMaxPic - mCurrentPic)
                .single()
                .multi()
                .start(this, REQUEST_IMAGE3);
    }

    /**
     * 删除图片
     *
     * @param position
     */
    @Override
    public void deletePic(int position) {
        // deletePic resets mCurrentPic to the real list size, as onActivityResult does.
        imgList.remove(position);
        mCurrentPic = imgList.size();
        adapter2.notifyDataSetChanged();
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    /**
     * 查看图片大图模式
     *
     * @param position
     */
    @Override
    public void lookPic(int position) {
        // Empty strings are removed from imgList in place before the viewer gets it. The position
        // is passed on unchanged.
        for (Iterator<String> it = imgList.iterator(); it.hasNext(); ) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        // LookPicActivity2 receives the path list as picUrl and the tapped index as position.
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", imgList);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
