/*
 * Lets the user compose a text post with up to nine images, a visibility choice and a location,
 * then either publish it or keep it as a local draft. locationList holds the uploaded image URLs
 * plus one shared placeholder entry, defaultObj, which is kept after the images while there are
 * fewer than nine, and is rendered into the grid by SelectFileShowView. Picked images go through
 * the multi-image picker, then PhotoUploadUtils, and the returned paths are appended to
 * locationList; visibility and location come back through onActivityResult. Publishing joins the
 * non-placeholder URLs with commas and posts them as JSON, while drafts are stored as a per-user
 * DraftDataBean under the key "DRAFT" plus the user id. Every exit goes through setReFresh, which
 * returns an "isReFresh" code and finishes.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.UpLoadFailCallBack;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.CaoGaoDataObj;
import com.video.whotok.video.bean.DraftDataBean;
import com.video.whotok.video.bean.FileUrlBean;
import com.video.whotok.video.inner.SelectOrDeleteFileInterface;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.video.view.SelectFileShowView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 发表动态
 */
public class ReleaseDynamicActivity extends BaseActivity {

    /**
     * Views below are injected by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    //输入框
    @BindView(R.id.et_ard_inputStr)
    EditText etArdInputStr;
    //所在位置
    @BindView(R.id.tv_ard_wzInfo)
    TextView tvArdWzInfo;
    //设置可见状态（全部可见）
    @BindView(R.id.tv_ard_showFanWei)
    TextView tvArdShowFanWei;
    //选取的图片，最多9张
    @BindView(R.id.ll_ard_selectFile)
    SelectFileShowView llArdSelectFile;
    //保存为草稿
    @BindView(R.id.rl_ard_caoGao)
    RelativeLayout rlArdCaoGao;
    //已输入字数
    @BindView(R.id.tv_ard_totalTextNum)
    TextView tvArdTotalTextNum;

    /**
     * 可见范围
     */
    private int chooseType = 1;
    /**
     * Request code for ChooseAddressActivity, matched in onActivityResult.
     */
    private final int REQUEST_LOCATION = 10;
    //占位项的标记
    private String zwStrData = "zhaWeiShuJu";
    //最多可选图片数
    private final int mMaxTopPic = 9;
    /**
     * Count of real images when the picker opens, so the picker allows 9 minus this many more;
     * with 4 images it allows 5.
     */
    private int mCurrentTopPic = 0;
    /**
     * Remembers which picker request is running, so the upload success callback only appends
     * images when it is REQUEST_DPDBLBT.
     */
    private int CURRENT_REQUEST_CODE = 0;
    /**
     * Request code passed to requestPermissions when camera or storage access is missing.
     */
    private final int authBaseRequestCode = 1;
    /**
     * Request code for the multi-image picker; its result is uploaded by upLoadPic.
     */
    private final int REQUEST_DPDBLBT = 107;
    /**
     * Every permission here must be granted before selectMorePic opens the picker.
     */
    private String[] authBaseArr = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //进度对话框
    private LoadingDialog loadingDialog;
    //显示到界面上的文件
    private ArrayList<FileUrlBean> locationList;
    //默认的占位图
    private FileUrlBean defaultObj;
    /**
     * Rebuilt on each preview tap from locationList without the placeholder.
     */
    private List<QueryAlbumResult.ListBean> imgs;
    //设置是否刷新
    private int reFresh = 0;
    /**
     * True when opened with a draft, which makes saving update that draft in place instead of
     * adding a new one.
     */
    private boolean fromDraft = false;
    /**
     * The draft passed in, or null; publishing removes it from storage only when it is non-null.
     */
    private CaoGaoDataObj dynamicInfo = null;
    private LocationMessage locationMessage = new LocationMessage();
    //选择位置带回来的数据
    private String cityName;
    /**
     * cityName, cityLat and cityLon are set only when the location picker returns a non-empty
     * address, so an empty cityName means no location was picked in this session.
     */
    private String cityLat;
    private String cityLon;

    @Override
    protected void initView() {

        tvTitleName.setText(APP.getContext().getString(R.string.l_pushdongtai));

        loadingDialog = new LoadingDialog(this);

        // The list starts with only the placeholder, so the grid first shows just the add tile.
        locationList = new ArrayList<>();
        defaultObj = new FileUrlBean(zwStrData);
        locationList.add(defaultObj);
        llArdSelectFile.addAllSelectedFileView(locationList, 3);
        imgs = new ArrayList<>();

        // Until a location is picked or a draft supplies one, the label shows the account city.
        tvArdWzInfo.setText(AccountUtils.getcity());

        // A draft arrives as the "dynamicinfo" extra; a failed cast is caught and leaves
        // dynamicInfo null, so the screen acts as a new post.
        try {
            dynamicInfo = (CaoGaoDataObj) getIntent().getSerializableExtra("dynamicinfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dynamicInfo != null) {
            setDynamicInfo(dynamicInfo);
            fromDraft = true;
        } else {
            fromDraft = false;
        }
    }

    /**
     * Fills the form from a draft: visibility, text, counter, location label and images; any
     * exception, such as a null title, stops the restore part way and is only printed.
     */
    private void setDynamicInfo(CaoGaoDataObj dynamicInfo) {
        try {
            chooseType = dynamicInfo.getSeeState();
            setState(chooseType);
            etArdInputStr.setText(dynamicInfo.getTitle());
            // Puts the cursor after the restored text.
            etArdInputStr.setSelection(dynamicInfo.getTitle().length());
            rlArdCaoGao.setVisibility(View.VISIBLE);
            // Uses the same "n/50" format as the text watcher.
            tvArdTotalTextNum.setText(dynamicInfo.getTitle().length() + "/50");
            tvArdWzInfo.setText(dynamicInfo.getLocationStr());
            String urlPath = dynamicInfo.getPath();
            if (!TextUtils.isEmpty(urlPath)) {
                // The draft path is the comma-joined URL list written by the save code, so
                // splitting restores one FileUrlBean per image.
                String[] arr = urlPath.split(",");
                for (int i = 0; i < arr.length; i++) {
                    FileUrlBean fileUrlBean = new FileUrlBean(arr[i]);
                    locationList.add(fileUrlBean);
                }
                // The placeholder was added first, so removing it and re-adding it moves it after
                // the images; for 3 URLs, [placeholder,a,b,c] becomes [a,b,c,placeholder], while 9
                // URLs leave it out.
                locationList.remove(defaultObj);
                if (locationList.size() < 9) {
                    locationList.add(defaultObj);
                }
                llArdSelectFile.addAllSelectedFileView(locationList, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the toolbar and form taps; both save and publish require non-empty trimmed text and
     * return early with a toast otherwise.
     */
    @OnClick({R.id.iv_back, R.id.ll_ard_setKj, R.id.ll_ard_myLocation, R.id.tv_ard_caoGao, R.id.tv_ard_sendDynamic})
    public void onClickView(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                reFresh = 0;
                setReFresh();
                break;
            case R.id.ll_ard_setKj:
                intent = new Intent();
                intent.setClass(this, VisualRangeActivity.class);
                intent.putExtra("chooseType", chooseType);
                // The visibility screen's answer is recognised in onActivityResult by resultCode
                // 100, not by this request code.
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_ard_myLocation:
                intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.tv_ard_caoGao:
                String title = etArdInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shucontext));
                    return;
                }
                //保存
                if (fromDraft) {
                    dynamicInfo.setTitle(title);
                    // Joins the image URLs with a trailing comma, skipping the placeholder, then
                    // trims the last comma; [a,b,placeholder] gives "a,b," and then "a,b".
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                            buffer.append(locationList.get(i).serverUrl + ",");
                        }
                    }
                    String loadPath = buffer.toString();
                    if (!TextUtils.isEmpty(loadPath)) {
                        dynamicInfo.setPath(loadPath.substring(0, loadPath.length() - 1));
                    } else {
                        // With no images the path is cleared, so images deleted in this session do
                        // not come back from the draft.
                        dynamicInfo.setPath("");
                    }
                    // A location picked in this session overrides the one stored in the draft.
                    // Otherwise the draft keeps its own location, or gets the account city and
                    // its coordinates if it has none.
                    if (!TextUtils.isEmpty(cityName)) {
                        dynamicInfo.setLocationStr(cityName);
                        dynamicInfo.setLng(cityLon);
                        dynamicInfo.setLat(cityLat);
                    } else if (TextUtils.isEmpty(dynamicInfo.getLocationStr())) {
                        dynamicInfo.setLocationStr(AccountUtils.getcity());
                        dynamicInfo.setLng(AccountUtils.getCityLng());
                        dynamicInfo.setLat(AccountUtils.getCityLat());
                    }
                    dynamicInfo.setSeeState(chooseType);
                    // Replaces the stored copy of this draft and moves it to the front of the
                    // list.
                    againSave(dynamicInfo);
                } else {
                    // Stores a new draft at the front of the list.
                    saveDraftData(title);
                }
                ToastUtils.showShort(APP.getContext().getString(R.string.l_baocuncaogao));
                // Code 1 tells the caller a draft was saved.
                reFresh = 1;
                setReFresh();
                break;
            case R.id.tv_ard_sendDynamic:
                String inputStr = etArdInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shucontext));
                    return;
                }
                // The loading view is closed by the request callbacks in sendDynamicHttp.
                getLoading().showLoading();

                // Same comma join as the draft path, skipping the placeholder; with no images
                // fileStr stays empty.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < locationList.size(); i++) {
                    if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                        buffer.append(locationList.get(i).serverUrl + ",");
                    }
                }
                String loadPath = buffer.toString();
                String fileStr = "";
                if (!TextUtils.isEmpty(loadPath)) {
                    fileStr = loadPath.substring(0, loadPath.length() - 1);
                }
                String localArea = "";
                String lnt = "";
                String lat = "";
                // Location order: a place picked now wins; else a draft's own location, with each
                // missing coordinate taken from the account; else the account city and
                // coordinates.
                if (fromDraft) {
                    if (!TextUtils.isEmpty(cityName)) {
                        localArea = cityName;
                        lnt = cityLon;
                        lat = cityLat;
                    } else {
                        if (!TextUtils.isEmpty(dynamicInfo.getLocationStr())) {
                            localArea = dynamicInfo.getLocationStr();
                            lat = TextUtils.isEmpty(dynamicInfo.getLat()) ? AccountUtils.getCityLat() : dynamicInfo.getLat();
                            lnt = TextUtils.isEmpty(dynamicInfo.getLng()) ? AccountUtils.getCityLng() : dynamicInfo.getLng();
                        } else {
                            localArea = AccountUtils.getcity();
                            lat = AccountUtils.getCityLat();
                            lnt = AccountUtils.getCityLng();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(cityName)) {
                        localArea = cityName;
                        lnt = cityLon;
                        lat = cityLat;
                    } else {
                        localArea = AccountUtils.getcity();
                        lat = AccountUtils.getCityLat();
                        lnt = AccountUtils.getCityLng();
                    }
                }
                // Visibility is sent as a string, for example "1".
                sendDynamicHttp(inputStr, fileStr, localArea, lnt, lat, "" + chooseType);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Handles grid taps for preview, delete and add more.
        llArdSelectFile.setDeletedSelectedImageInter(new SelectOrDeleteFileInterface() {
            @Override
            public void lookLargerImage(int position, int type) {
                // Because the placeholder sits after the images, a grid position indexes the same
                // image in imgs.
                imgs.clear();
                for (int i = 0; i < locationList.size(); i++) {
                    if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                        QueryAlbumResult.ListBean ap = new QueryAlbumResult.ListBean();
                        ap.setPhotoUrl(locationList.get(i).serverUrl);
                        imgs.add(ap);
                    }
                }
                Intent intent = new Intent(ReleaseDynamicActivity.this, LookPicActivity.class);
                intent.putExtra("picUrl", (Serializable) imgs);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }

            @Override
            public void deleteFile(int position, int type) {
                // Removes the tapped entry by object, then removes and re-adds the placeholder so
                // it appears once, at the end; deleting one of nine images leaves eight plus the
                // placeholder.
                locationList.remove(locationList.get(position));
                if (locationList.size() < 9) {
                    locationList.remove(defaultObj);
                    locationList.add(defaultObj);
                }
                llArdSelectFile.addAllSelectedFileView(locationList, 3);
            }

            @Override
            public void continueSelectedFile(int type) {
                // The placeholder is taken out before counting, so mCurrentTopPic counts only
                // images; it is put back by the upload callbacks or by onActivityResult when the
                // picker is cancelled.
                locationList.remove(defaultObj);
                mCurrentTopPic = locationList.size();
                selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
            }
        });

        etArdInputStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter on every edit and shows the draft button only while there is
                // text.
                int length = s.length();
                tvArdTotalTextNum.setText(length + "/50");
                if (length == 0) {
                    //设置隐藏保存为草稿
                    rlArdCaoGao.setVisibility(View.GONE);
                } else {
                    rlArdCaoGao.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the stored draft list, finds the entry with the same draftId, and moves the edited
     * draft to the front in its place; if no entry matches, nothing is written and exceptions are
     * only printed.
     */
    private void againSave(CaoGaoDataObj dynamicInfo) {
        try {
            DraftDataBean bean = LKPrefUtil.getObject("DRAFT" + AccountUtils.getUerId(), new DraftDataBean());
            // A null stored bean means there is nothing to update.
            if (bean == null) {
                return;
            }
            for (int i = 0; i < bean.getDraftList().size(); i++) {
                CaoGaoDataObj obj = bean.getDraftList().get(i);
                if (dynamicInfo.getDraftId() == obj.getDraftId()) {
                    bean.getDraftList().remove(obj);
                    bean.getDraftList().add(0, dynamicInfo);
                    LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), bean);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除草稿箱
     */
    protected void removeCaoGaoObj() {
        // Deletes the stored draft whose draftId matches dynamicInfo; called after a successful
        // publish of a draft.
        try {
            DraftDataBean bean = LKPrefUtil.getObject("DRAFT" + AccountUtils.getUerId(), new DraftDataBean());
            if (bean == null) {
                return;
            }
            for (int i = 0; i < bean.getDraftList().size(); i++) {
                CaoGaoDataObj obj = bean.getDraftList().get(i);
                if (dynamicInfo.getDraftId() == obj.getDraftId()) {
                    bean.getDraftList().remove(obj);
                    LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), bean);
                    break;
                }
            }
            // Writes the list back whether or not a match was found.
            LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new draft from the form and stores it first in the list; when no stored bean is
     * returned, a new bean holding only this draft is saved instead.
     */
    private void saveDraftData(String inputStr) {
        try {
            DraftDataBean bean = LKPrefUtil.getObject("DRAFT" + AccountUtils.getUerId(), new DraftDataBean());
            if (bean != null) {
                CaoGaoDataObj dataObj = new CaoGaoDataObj();
                // The draftId is the save time in milliseconds; againSave and removeCaoGaoObj find
                // drafts by this value.
                dataObj.setDraftId(System.currentTimeMillis());
                dataObj.setTitle(inputStr);
                // A place picked now is stored with its coordinates; otherwise the account city
                // and coordinates are stored.
                if (!TextUtils.isEmpty(cityName)) {
                    dataObj.setLocationStr(cityName);
                    dataObj.setLat(cityLat);
                    dataObj.setLng(cityLon);
                } else {
                    dataObj.setLocationStr(AccountUtils.getcity());
                    dataObj.setLat(AccountUtils.getCityLat());
                    dataObj.setLng(AccountUtils.getCityLng());
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < locationList.size(); i++) {
                    if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                        buffer.append(locationList.get(i).serverUrl + ",");
                    }
                }
                String loadPath = buffer.toString();
                // With no images the path is left unset.
                if (!TextUtils.isEmpty(loadPath)) {
                    dataObj.setPath(loadPath.substring(0, loadPath.length() - 1));
                }
                dataObj.setSeeState(chooseType);
                ArrayList<CaoGaoDataObj> caoGaoDataObjArrayList = bean.getDraftList();
                caoGaoDataObjArrayList.add(0, dataObj);
                bean.setDraftList(caoGaoDataObjArrayList);
                LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), bean);
            } else {
                // Same draft as the branch above, but stored in a new single-entry list.
                DraftDataBean newBean = new DraftDataBean();
                CaoGaoDataObj dataObj = new CaoGaoDataObj();
                dataObj.setDraftId(System.currentTimeMillis());
                dataObj.setTitle(inputStr);
                if (!TextUtils.isEmpty(cityName)) {
                    dataObj.setLocationStr(cityName);
                    dataObj.setLat(cityLat);
                    dataObj.setLng(cityLon);
                } else {
                    dataObj.setLocationStr(AccountUtils.getcity());
                    dataObj.setLat(AccountUtils.getCityLat());
                    dataObj.setLng(AccountUtils.getCityLng());
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < locationList.size(); i++) {
                    if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                        buffer.append(locationList.get(i).serverUrl + ",");
                    }
                }
                String loadPath = buffer.toString();
                if (!TextUtils.isEmpty(loadPath)) {
                    dataObj.setPath(loadPath.substring(0, loadPath.length() - 1));
                }
                dataObj.setSeeState(chooseType);
                ArrayList<CaoGaoDataObj> caoGaoDataObjArrayList = new ArrayList<>();
                caoGaoDataObjArrayList.add(dataObj);
                newBean.setDraftList(caoGaoDataObjArrayList);
                LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), newBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片上传到服务器
     */
    private void upLoadPic(ArrayList selectList) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Copies the uploaded paths before handing work to the UI thread.
                ArrayList<String> uris = new ArrayList<>();
                uris.addAll(utils.getSuccessPath());
                // runOnUiThread runs the list and grid update on the main thread, whatever thread
                // the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CURRENT_REQUEST_CODE == REQUEST_DPDBLBT) {
                            for (int i = 0; i < uris.size(); i++) {
                                FileUrlBean fileUrlBean = new FileUrlBean(Constant.IMGURL + uris.get(i));
                                locationList.add(fileUrlBean);
                            }
                            // Puts the placeholder back while under nine images; 4 existing plus 5
                            // uploaded gives 9, so it stays out.
                            if (locationList.size() < 9) {
                                locationList.add(defaultObj);
                            } else {
                                locationList.remove(defaultObj);
                            }
                            llArdSelectFile.addAllSelectedFileView(locationList, 3);
                        }
                    }
                });
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On failure the placeholder that continueSelectedFile removed is restored under
                // the same nine-image rule.
                if (locationList.size() < 9) {
                    locationList.add(defaultObj);
                } else {
                    locationList.remove(defaultObj);
                }
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), selectList);
    }

    /**
     * 设置动态发布的范围
     *
     * @param chooseType
     */
    private void setState(int chooseType) {
        // Values other than 1, 2 and 3 leave the label unchanged.
        switch (chooseType) {
            case 1:
                tvArdShowFanWei.setText(APP.getContext().getString(R.string.l_allcan));
                break;
            case 2:
                tvArdShowFanWei.setText(APP.getContext().getString(R.string.l_jinhaoyou));
                break;
            case 3:
                tvArdShowFanWei.setText(APP.getContext().getString(R.string.l_jinzii));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 100 and data is treated as a visibility choice, whatever the
        // request code.
        if (resultCode == 100 && data != null) {
            chooseType = data.getIntExtra("chooseType", 1);
            setState(chooseType);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    try {
                        // The extra key is read exactly as the location picker writes it; a null
                        // data or wrong type is caught by the catch below.
                        locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                        if (locationMessage != null) {
                            String city = locationMessage.getAddress();
                            // An empty address reverts the label to the account city, but any
                            // place picked earlier in cityName is kept and still used when saving.
                            if (TextUtils.isEmpty(city)) {
                                tvArdWzInfo.setText(AccountUtils.getcity());
                            } else {
                                cityName = city;
                                cityLat = locationMessage.getLatitude();
                                cityLon = locationMessage.getLongitude();
                                tvArdWzInfo.setText(city);
                            }

                        } else {
                            tvArdWzInfo.setText(AccountUtils.getcity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_DPDBLBT:
                    // The picker returns local file paths under "select_result", which are
                    // uploaded before they appear in the grid.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    upLoadPic(list);
                    break;
            }
        } else if (requestCode == REQUEST_DPDBLBT) {
            if (locationList.size() < 9) {
                locationList.add(defaultObj);
            } else {
                locationList.remove(defaultObj);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity.
        ButterKnife.bind(this);
    }

    /**
     * 图片多选
     */
    private void selectMorePic(int maxPic, int currentPic, int REQUEST_CODE) {
        // Stores the request code for the upload callback, then opens the picker with camera and
        // multi-select, allowing maxPic minus currentPic images; when permissions must be
        // requested first, no picker is opened by this call.
        CURRENT_REQUEST_CODE = REQUEST_CODE;
        if (initNavi()) {
            MultiImageSelector.create(mActivity).showCamera(true).count(maxPic - currentPic).multi().start(mActivity, REQUEST_CODE);
        }
    }

    /**
     * 检查并申请相机与存储权限
     */
    private boolean initNavi() {
        // Installs a VM policy built from a fresh builder, replacing the current one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 判断权限集合
     */
    private boolean hasBasePhoneAuth() {

        // Returns false at the first permission in authBaseArr that is not granted, and true only
        // when every one is.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 发表朋友圈
     *
     * @param content
     * @param imagesArr
     * @param locaArea
     * @param longitude
     * @param latitude
     * @param releaStatus
     */
    private void sendDynamicHttp(String content, String imagesArr, String locaArea, String longitude, String latitude, String releaStatus) {
        // Sends a type "1" post with empty video fields, the comma-joined image URLs, text,
        // location and visibility, wrapped under "obj" as a JSON body to postFriendCircle at
        // Constant.dynamicUrl.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", "1");
        map.put("imagesArr", imagesArr);
        map.put("videoUrl", "");
        map.put("videoImgUrl", "");
        map.put("videoId", "");
        map.put("content", content);
        map.put("locaArea", locaArea);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("releaStatus", releaStatus);//1公开
        Map<String, Object> mapfa = new HashMap<>();
        mapfa.put("obj", map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(mapfa));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.dynamicUrl)
                .getApiService(ApiService.class)
                .postFriendCircle(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                getLoading().closeLoading();
                try {
                    // Success is decided by the string status "200" inside the response's
                    // "parameter" object, not by the HTTP result alone.
                    JSONObject json = new JSONObject(o).optJSONObject("parameter");
                    String status = json.optString("status");
                    if ("200".equals(status)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_pushcucc));
                        // A draft is deleted from storage only after the server accepts the post.
                        if (dynamicInfo != null) {
                            //移除掉
                            removeCaoGaoObj();
                        }
                        // Code 2 tells the caller a post was published.
                        reFresh = 2;
                        setReFresh();
                    } else {
                        // Any other status shows the server's msg and keeps the screen open.
                        ToastUtils.showErrorCode(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getLoading().closeLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closing here as well ensures the loading view goes away after whichever callback
                // ran.
                getLoading().closeLoading();
            }
        });
    }

    /**
     * Returns RESULT_OK with the current reFresh code under "isReFresh" and finishes, so callers
     * set reFresh before calling it.
     */
    public void setReFresh() {
        Intent intent = new Intent();
        intent.putExtra("isReFresh", reFresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Layout that provides the views bound above.
        return R.layout.activity_release_dynamic;
    }
}
