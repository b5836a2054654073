/*
 * A form screen that either creates a new chat group or edits an existing one, as chosen by the
 * integer "flag" extra (0 creates, 1 edits). The user enters a name, picks a type from a menu
 * loaded from the server, and picks a scale from a fixed two-entry menu or the clan toggle. An
 * avatar is taken by camera or gallery, cropped, then uploaded, and its URL is kept in imagePath.
 * On submit the fields are checked and posted as JSON. A create that returns "200" posts an
 * EventBus event and closes. An edit that returns "200" also renames the group and sets its face
 * URL through the Tencent IM SDK, and closes when that call succeeds. The fields typeId, groupMod,
 * isClan and imagePath are written by menus and callbacks and read only at submit time.
 */
package com.video.whotok.im.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.video.whotok.util.GsonUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupDetail;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.im.view.GroupNameDialog;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shops.dialog.OrderTypeMenu;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AntiShake;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupActivity extends BaseActivity implements GroupNameDialog.OnClickListener {


    /**
     * Request codes passed to the camera, gallery and crop screens; onActivityResult tells the
     * three results apart by these values.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.tv_declare)
    TextView tv_declare;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.lltype)
    LinearLayout lltype;
    @BindView(R.id.llguimo)
    LinearLayout llguimo;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.ll_scale)
    LinearLayout ll_scale;
    /**
     * Passed as the paging argument of every request body. No line here assigns it, so it is
     * always 0.
     */
    private int page;
    /**
     * Mode read from the launching intent: 0 creates a group, 1 edits the group named by groupId.
     * Any other value leaves the title unset, and the submit button then does nothing.
     */
    private int flag;
    private String groupId;
    private String level;
    private RxPermissions mPermissions;
    private OrderTypeMenu popMenu;
    private OrderTypeMenu popMenuguimo;
    /**
     * Backing lists for the two popup menus. The item position a menu reports is used as an index
     * into the matching list, so each list must stay in the same order as the menu's items.
     */
    private ArrayList<Classify.ObjBean> grouptypelist = new ArrayList<>();
    private ArrayList<Classify.ObjBean> groupguimolist = new ArrayList<>();
    /**
     * Server value of the chosen group type. Create sends this value, while update sends the
     * displayed type text instead.
     */
    private String typeId = "";
    private String type = "";
    private String scale = "";
    private String price = "0";
    /**
     * Stays empty until an avatar upload succeeds. Both submit paths reject the form while it is
     * empty.
     */
    private String imagePath = "";
    private String name;
    private List<String> selectTag = new ArrayList<>();
    @BindView(R.id.btn_xieyi)
    CheckBox btn_xieyi;
    private List<SysDict.SysDictBean> selectList;
    private SysDict.SysDictBean bean;
    private String content;
    /**
     * Scale id sent as "groupMod": "0" is the normal group and "1" is the large group. The scale
     * menu, the scale result and the clan toggle all write it.
     */
    private String groupMod = "0";
    private String mGrouptype;
    private String upgradeLevel = "0";
    private LoadingDialog loadingDialog;
    /**
     * Clan flag sent with each submit, either 0 or 1. Picking scale "0" forces it back to 0, and
     * turning it on forces the scale to "1".
     */
    private int isClan;
    @BindView(R.id.iv_team)
    ImageView iv_team;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initView() {
        // Binding must run before any @BindView field is touched; the mode switch below writes to
        // those views.
        ButterKnife.bind(this);
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        iv_left.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0, so the screen opens in create mode.
        flag = getIntent().getIntExtra("flag", 0);
        tv_scale.setText(APP.getContext().getString(R.string.str_cga_normal_group));
        switch (flag) {
            case 0:
                tv_center.setText(APP.getContext().getString(R.string.str_cga_create_group));
                tv_create.setText(APP.getContext().getString(R.string.str_cga_create_now));
                break;
            case 1:
                groupId = getIntent().getStringExtra("groupId");
                tv_center.setText(APP.getContext().getString(R.string.str_cga_edit_zl));
                tv_create.setText(APP.getContext().getString(R.string.str_cga_submit_zl));
                // Only edit mode loads the existing group details, using the groupId read just
                // above.
                getDetail();
                break;
        }
        // The level is read before the menus and network calls start; those calls complete later
        // through callbacks.
        upgradeLevel = AccountUtils.getUpgradeLevel();
        initPopMenus();
        // Argument 0 preloads the type list without opening the menu. A later tap on the type row
        // can then show the menu at once.
        getTypeData(0);

        // Stores the two group-level thresholds from the server reply in clanGroupLevel and
        // memberGroupLevel.
        queryConfigLevel();
    }

    /**
     * 筛选菜单初始化
     */
    public void initPopMenus() {
        // Both popup menus set the window alpha back to 1f when they close, so the screen is no
        // longer dimmed after a pick or an outside tap.
        popMenu = new OrderTypeMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        }, 150, 218);
        // A picked type updates both the shown label and typeId. createGroup sends typeId, so both
        // must change together.
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_type.setText(grouptypelist.get(position).getName());
                typeId = grouptypelist.get(position).getId();
                popMenu.dismiss();
            }
        });
        popMenuguimo = new OrderTypeMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        }, 100, 218);
        // A picked scale writes groupMod from the item id. Choosing id "0" also clears the clan
        // toggle, so a clan group cannot keep the normal scale; choosing "1" leaves isClan as it
        // was.
        popMenuguimo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_scale.setText(groupguimolist.get(position).getName());
                groupMod = groupguimolist.get(position).getId();
                if (groupMod.equals("0")) {
                    iv_team.setSelected(false);
                    isClan = 0;
                }
                popMenuguimo.dismiss();
            }
        });
        // The scale menu has two fixed entries, ids "0" and "1", added in that order. Position 0
        // is therefore the normal group and position 1 the large group.
        Classify.ObjBean objBean = new Classify.ObjBean();
        objBean.setName(APP.getContext().getString(R.string.str_cga_normal_group));
        objBean.setId("0");
        groupguimolist.add(objBean);
        Classify.ObjBean objBean2 = new Classify.ObjBean();
        objBean2.setName(APP.getContext().getString(R.string.str_cga_thousands_of_people));
        objBean2.setId("1");
        groupguimolist.add(objBean2);
        popMenuguimo.setItems(groupguimolist);
    }

    /**
     * Asks the server for the group named by groupId on behalf of the current user. Any status
     * other than "200" shows the server message; a "200" reply changes no field here.
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        // The map goes through RequestUtil.getRequestData and is then serialized by FireGsonUtil
        // into a UTF-8 JSON body. This call uses the Constant.baseUrlF host, while the other
        // requests use Constant.baseUrl.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<GroupDetail> groupDetailObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class).queryGroupNewMessage(requestBody);
        HttpManager.get().subscriber(groupDetailObservable, new SimpleObserver<GroupDetail>() {

            @Override
            public void onSuccess(GroupDetail bean) {
                try {
                    switch (bean.getStatus()) {
                        case "200":
                            break;
                        default:
                            ToastUtils.showErrorCode(bean.getMsg());
                            break;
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

    private void queryConfigLevel() {

        // No parameters are sent: a null map with paging argument -1. A reply without an "obj"
        // object, or without either integer field, ends in the JSONException catch, and the two
        // level fields keep their previous values.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext)
                .getRequestData(null, -1)));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class).queryCreateGroupMessage(requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("obj");
                    clanGroupLevel = jsonObject1.getInt("clanGroupLevel");
                    memberGroupLevel = jsonObject1.getInt("memberGroupLevel");
                    Integer.parseInt(AccountUtils.getUpgradeLevel());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Filled only by queryConfigLevel, so they stay 0 until that reply arrives.
     */
    private int memberGroupLevel;
    private int clanGroupLevel;

    /**
     * 创建群组
     */
    private void createGroup() {
        // All spaces are removed before the checks, so "my group 1" becomes "mygroup1" (8 chars)
        // and passes the 10-char limit. Only the plain space character is removed, not other
        // whitespace.
        name = tv_name.getText().toString().replace(" ", "");
        type = tv_type.getText().toString();
        scale = tv_scale.getText().toString();
        // Checks run in a fixed order and stop at the first failure, each showing its own toast:
        // avatar, name, length, emoji, type, then the agreement checkbox.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.sctx_im));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_input_group_chat_name));
            return;
        }
        // The limit counts Java chars, so an emoji outside the BMP counts as 2. Such names are
        // rejected by the emoji check anyway.
        if (name.length() > 10) {
            ToastUtils.showShort(APP.getContext().getString(R.string.ncxz_im));
            return;
        }
        if (containsEmoji(name)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.bhbq_im));
            return;
        }
        if (type.equals("")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_choose_group_chat_type));
            return;
        }
        if (!btn_xieyi.isChecked()) {
            ToastUtils.showShort(APP.getContext().getString(R.string.jqsm_im));
            return;
        }
        // Charge, password and label fields are always sent as empty or "0", so only the name,
        // type, photo, scale and clan flag vary between requests.
        Map<String, Object> map = new HashMap<>();
        map.put("isClan", isClan);
        map.put("name", name);
        map.put("type", typeId);
        map.put("content", "");
        map.put("label", "");
        map.put("photo", imagePath);
        map.put("userId", AccountUtils.getUerId());
        map.put("chargePeas", "");
        map.put("isCharge", "0");
        map.put("groupMod", groupMod);
        map.put("password", "");
        map.put("isPass", "0");
        // The button is disabled before the request to stop a second tap from creating a duplicate
        // group. It is enabled again for a non-"200" reply or a failed request.
        tv_create.setEnabled(false);
        // The request uses ProgressObserver with this activity, unlike the update path, which uses
        // SimpleObserver.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext)
                .getRequestData(map, page)));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class).createNewGroup(requestBody);
        HttpManager.get().subscriber(stringObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // On "200" the event with code 1215 is posted before finish(), so listeners
                    // get it while this screen closes. Execution then falls through to the message
                    // toast below.
                    switch (jsonObject.getString("status")) {
                        case "200":
                            EventBus.getDefault().post(new MessageEvent(1215));
                            finish();
                            break;
                        default:
                            tv_create.setEnabled(true);
                            break;
                    }
                    // For a message containing "4051" or "4053", the text after the first "&" is
                    // placed between two resource strings. For example "4051&3" splits into
                    // ["4051", "3"], and "3" is inserted. A message with no "&" makes string[1]
                    // throw an ArrayIndexOutOfBoundsException, which the JSONException catch does
                    // not handle.
                    if (jsonObject.getString("msg").contains("4051")) {
                        String[] string = jsonObject.getString("msg").split("&");
                        ToastUtils.showShort(APP.getContext().getString(R.string.error4050) + string[1] + APP.getContext().getString(R.string.error4051));
                    } else if (jsonObject.getString("msg").contains("4053")) {
                        String[] string = jsonObject.getString("msg").split("&");
                        ToastUtils.showShort(APP.getContext().getString(R.string.error4050) + string[1] + APP.getContext().getString(R.string.error4053));
                    } else {
                        // Any other message, including a success message, is passed to
                        // showErrorCode.
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The views are unbound if the screen was closed before the request failed.
                if (tv_create != null) {
                    tv_create.setEnabled(true);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 更新群组资料
     */
    private void updateGroup() {
        // Spaces are kept here, unlike createGroup. There is also no emoji check, but the scale
        // must not be empty.
        name = tv_name.getText().toString();
        type = tv_type.getText().toString();
        scale = tv_scale.getText().toString();
        // imagePath is set only by an upload made in this screen, so an edit is rejected until a
        // new avatar has been uploaded.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.sctx_im));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_input_group_chat_name));
            return;
        }
        if (name.length() > 10) {
            ToastUtils.showShort(APP.getContext().getString(R.string.ncxz_im));
            return;
        }

        if (type.equals("")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_choose_group_chat_type));
            return;
        }
        if (scale.equals("")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_choose_group_chat_scale));
            return;
        }
        if (!btn_xieyi.isChecked()) {
            ToastUtils.showShort(APP.getContext().getString(R.string.jqsm_im));
            return;
        }
        // Disabled to block repeat submits. It is enabled again for a non-"200" reply or a failed
        // request.
        tv_create.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        // Update adds the group "id" and "groupJoinOption" fields that create does not send. It
        // also sends the displayed type label rather than typeId.
        map.put("id", groupId);
        map.put("isClan", isClan);
        map.put("name", name);
        map.put("type", type);
        map.put("content", "");
        map.put("label", "");
        map.put("photo", imagePath);
        map.put("userId", AccountUtils.getUerId());
        map.put("chargePeas", "");
        map.put("isCharge", "0");
        map.put("groupMod", groupMod);
        map.put("groupJoinOption", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext)
                .getRequestData(map, page)));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class).updateNewGroup(requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // The server message is shown whatever the status, and the IM group profile is
                    // updated only for status "200".
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    if ("200".equals(jsonObject.getString("status"))) {
                        // The IM profile is changed only after the backend accepts the update. The
                        // screen closes from that IM callback, not from this one.
                        updateGroupInfo();
                    } else {
                        tv_create.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The views are unbound if the screen was closed before the request failed.
                if (tv_create != null) {
                    tv_create.setEnabled(true);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 选择照片dialog
     */
    private void initChoosePhotoDialogView() {
        // Both choices close the dialog first and then ask for permissions. The picker or camera
        // opens only if the permissions are granted.
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // RxPermissions requestEach emits one Permission per requested permission. Here
                // only storage is asked, so one result drives the branch: granted opens the
                // gallery, denied shows a toast, and denied without a rationale opens the settings
                // dialog.
                Disposable subscribe = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //拒绝权限
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    //点击了不在提示
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }
                            }
                        });
                // The subscription is kept in the activity's composite so it can be disposed
                // together with the others.
                mCompositeDisposable.add(subscribe);
            }
        });

        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined merges storage and camera into one result. It is granted
                // only when both permissions are granted, so a camera grant without storage still
                // goes to a denial branch.
                Disposable subscribe = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //拒绝权限
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    //点击了不在提示
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }
                            }
                        });
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo chain needs RESULT_OK at every step: camera or gallery leads to crop, and crop
        // leads to preview and upload. A cancel at any step ends the chain without changing
        // imagePath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // The camera result is read from PhotoUtils.imageUriFromCamera, not from the
                    // intent, because the capture is written to that stored URI.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;

                case PHOTO_REQUEST_CODE:
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    // The cropped image is shown at once, but imagePath changes only when the
                    // upload below succeeds. A submit before then is rejected.
                    Glide.with(this).load(PhotoUtils.cropImageUri).into(iv_head);
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;
            }
        }

        // Codes 2 and 3 are handled whatever the result code; only a null data intent stops them.
        // Each one stores the returned SysDict entry in bean and copies its value and label.
        switch (requestCode) {
            case 2://群类型
                if (data == null) {
                    return;
                }
                bean = (SysDict.SysDictBean) data.getSerializableExtra("label");
                typeId = bean.getValue();
                tv_type.setText(bean.getLabel());
                break;
            case 3://群规模
                if (data == null) {
                    return;
                }
                bean = (SysDict.SysDictBean) data.getSerializableExtra("scale");
                groupMod = bean.getValue();
                tv_scale.setText(bean.getLabel());
                // Scale "0" clears the clan toggle, the same rule the scale popup applies.
                if (groupMod.equals("0")) {
                    iv_team.setSelected(false);
                    isClan = 0;
                }
                break;
            default:

                break;

        }
    }

    /**
     * The loading dialog opens only if it is not already showing. It is closed only in the success
     * callback, so a failed upload leaves it open and imagePath unchanged.
     */
    private void upLoadPic(String imgPath) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ArrayList<String> imgPaths = new ArrayList<>();
        imgPaths.add(imgPath);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The first returned path is made absolute with Constant.IMGURL. Only one file is
                // uploaded, so index 0 is that file.
                imagePath = Constant.IMGURL + utils.getSuccessPath().get(0);
            }
        });
        // Files go under "UserPhoto/" followed by the current user id.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), imgPaths);
    }

    /**
     * Sends the name field as typed and the uploaded imagePath to the IM SDK for groupId. Only
     * onSuccess closes the screen, so the form stays open after an IM error.
     */
    private void updateGroupInfo() {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);

        param.setGroupName(tv_name.getText().toString());
        param.setFaceUrl(imagePath);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("");
            }

            @Override
            public void onSuccess() {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_create, R.id.tv_declare, R.id.iv_head,
            R.id.lltype, R.id.llguimo,
            R.id.ll_type, R.id.ll_name, R.id.ll_scale, R.id.iv_team, R.id.btn_xieyi})
    public void onViewClicked(View view) {
        // Clicks for which AntiShake.check returns true are dropped before any branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_create:
                // Submit goes to create or update by the mode read in initView. Other flag values
                // do nothing.
                switch (flag) {
                    case 0:
                        createGroup();
                        break;
                    case 1:
                        updateGroup();
                        break;
                }
                break;
            case R.id.tv_declare:  //声明
                Intent intent = new Intent(this, TosigninActivity.class);
                intent.putExtra("from", "group");
                // The agreement page opens in TosigninActivity with the current language added as
                // a query parameter.
                intent.putExtra("url", Constant.baseUrlH5X + "html/groupAgreement.html?language=" + AccountUtils.getLanguage());
                startActivity(intent);
                break;
            case R.id.iv_head:
                initChoosePhotoDialogView();


                break;
            // Opening one menu closes the other, and the keyboard is hidden first. initPopMenus
            // already fills the scale list, so the else branch normally shows the menu; the refill
            // branch fills the list but shows nothing.
            case R.id.llguimo:
                KeyboardUtils.hideSoftInput(tv_name);
                if (popMenu != null) {
                    popMenu.dismiss();
                }
                if (groupguimolist.size() == 0) {
                    Classify.ObjBean objBean = new Classify.ObjBean();
                    objBean.setName(APP.getContext().getString(R.string.str_cga_normal_group));
                    objBean.setId("0");
                    groupguimolist.add(objBean);
                    Classify.ObjBean objBean2 = new Classify.ObjBean();
                    objBean2.setName(APP.getContext().getString(R.string.str_cga_thousands_of_people));
                    objBean2.setId("1");
                    groupguimolist.add(objBean2);
                } else {
                    popMenuguimo.showAsDropDown(llguimo);
                }
                break;
            case R.id.lltype:
                KeyboardUtils.hideSoftInput(tv_name);
                if (popMenuguimo != null) {
                    popMenuguimo.dismiss();
                }
                // With no loaded types, this fetches them with argument 1, and the menu opens once
                // the reply arrives. Otherwise the cached list is shown.
                if (grouptypelist.size() == 0) {
                    getTypeData(1);
                } else {
                    popMenu.showAsDropDown(lltype);
                }
                break;
            case R.id.ll_type:
                break;
            case R.id.ll_name:
                break;
            case R.id.ll_scale:
                break;
            // The clan toggle also sets the scale. Turning it on sets groupMod "1" with the
            // large-group label, and turning it off sets "0" with the normal label, so isClan 1
            // always goes with groupMod "1" here.
            case R.id.iv_team:
                if (isClan == 0) {
                    isClan = 1;
                    iv_team.setSelected(true);
                    groupMod = "1";
                    tv_scale.setText(APP.getContext().getString(R.string.str_cga_thousands_of_people));
                } else {
                    isClan = 0;
                    iv_team.setSelected(false);
                    groupMod = "0";
                    tv_scale.setText(APP.getContext().getString(R.string.str_cga_normal_group));
                }
                break;
        }
    }

    @Override
    public void onTextClick(String text) {
        tv_name.setText(text);
    }

    /**
     * Fetches the "group_type" dictionary and maps each entry's label and value to a menu item's
     * name and id. Argument 1 opens the menu after loading, and 0 only caches the list.
     */
    private void getTypeData(int mIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "group_type");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext)
                .getRequestData(map, page)));
        Observable<SysDict> dataList = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class).getDataList(requestBody);
        HttpManager.get().subscriber(dataList, new SimpleObserver<SysDict>() {
            @Override
            public void onSuccess(SysDict bean) {
                // The switch reads bean before the null check below, so a null reply throws here
                // instead of being skipped.
                switch (bean.getState()) {
                    case "200":
                        // The old list is cleared only when the new one is non-empty, so an empty
                        // reply keeps any types already cached.
                        if (bean != null && bean.getSysDict().size() > 0) {
                            grouptypelist.clear();
                            for (int i = 0; i < bean.getSysDict().size(); i++) {
                                Classify.ObjBean objBean = new Classify.ObjBean();
                                objBean.setName(bean.getSysDict().get(i).getLabel());
                                objBean.setId(bean.getSysDict().get(i).getValue());
                                grouptypelist.add(objBean);
                            }
                            popMenu.setItems(grouptypelist);
                            if (mIndex == 1) {
                                popMenu.showAsDropDown(lltype);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符是否为普通字符（非Emoji时返回true）
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    @Override
    protected void initListener() {
    }

}
