/*
 * Collects a name, an 18-character ID number and two ID-card photos, then submits them as a JSON
 * request and passes the server's result back to the hosting VerifiedInternationActivity. Photos
 * go from the picker opened by dpdblbtAddPic, through onActivityResult and upLoadPic, into
 * picList, which the horizontal RecyclerView adapter displays. mCurrentTopPic counts the photos
 * held, so the picker only offers the remaining slots. setErrorInfo refills the form and both
 * photo slots from a rejected submission and keeps its id, so the next submit reuses it.
 * newInstance hands out one static instance, and onDestroy resets it.
 */
package com.video.whotok.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.activity.VerifiedInternationActivity;
import com.video.whotok.mine.adapter.VerifiedEnAdapter;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.EditClearText;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifiedInternationalFragment extends BaseFragment implements VerifiedEnAdapter.OnClickCallback {

  /**
   * Shared instance returned by newInstance; onDestroy sets it back to null so a destroyed
   * fragment is not handed out again.
   */
  private static VerifiedInternationalFragment instance;

  @BindView(R.id.et_name)
  EditClearText etName;
  @BindView(R.id.et_card_number)
  EditClearText etCardNumber;
  @BindView(R.id.zj_pic_recycler)
  RecyclerView mRecycler;
  @BindView(R.id.state)
  TextView state;
  @BindView(R.id.reason)
  TextView reason;

  private LoadingDialog loadingDialog;
  /**
   * Photo slots in display order. The adapter holds this same list object, so changes made in
   * place need a notify or setData call to show.
   */
  private ArrayList<PicturesInfoBean> picList = new ArrayList<>();
  /**
   * Request code of the last picker launch. It is static so the upload callback can check it after
   * the result returns.
   */
  private static int CURRENT_REQUEST_CODE;
  private VerifiedEnAdapter mAdapter;
  /**
   * Number of photos currently held. It is subtracted from mMaxTopPic to size the picker: with 1
   * photo held, 2 - 1 = 1 more may be chosen.
   */
  private int mCurrentTopPic = 0;
  private static final int mMaxTopPic = 2;
  /**
   * Request code that ties picker results in onActivityResult back to the ID-photo slots.
   */
  private static final int REQUEST_DPDBLBT = 107;

  private final static int authBaseRequestCode = 1;
  private final static String[] authBaseArr = new String[]{
      Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * Record id sent with each submission. It is empty for a new record and set by setErrorInfo when
   * a rejected record is resubmitted.
   */
  private String id = "";

  /**
   * Creates the shared instance lazily; synchronized so concurrent callers get the same object.
   */
  public static synchronized VerifiedInternationalFragment newInstance() {
    if (instance == null) {
      instance = new VerifiedInternationalFragment();
    }
    return instance;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_verified_international;
  }

  @Override
  protected void initView() {
    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mRecycler.setLayoutManager(manager);
    // The adapter receives picList itself, plus this fragment as the callback for add, delete and
    // preview taps.
    mAdapter = new VerifiedEnAdapter(mActivity, picList, this, 0);
    mRecycler.setAdapter(mAdapter);
    mRecycler.setNestedScrollingEnabled(false);
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initData() {
    // The dialog needs the activity, so it is created here, before any upload can call showDialog.
    loadingDialog = new LoadingDialog(mActivity);
  }

  @OnClick(R.id.tv_commit)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_commit:
        String name = etName.getText().toString().trim();
        String cardNumber = etCardNumber.getText().toString().trim();
        if (name.trim().isEmpty()) {
          MyToast.show(mActivity, APP.getContext().getString(R.string.name_hint));
          return;
        }
        // An empty value is rejected first; otherwise isIDCard18 decides whether the format is
        // accepted, with the same message for both.
        if (cardNumber.isEmpty() || !RegexUtils.isIDCard18(cardNumber)) {
          MyToast.show(mActivity, APP.getContext().getString(R.string.str_eea_input_right_person_code));
          return;
        }
        // Exactly two photos are required because doOurInterface reads indexes 0 and 1 directly.
        if (picList.size() != 2) {
          MyToast.show(mActivity, APP.getContext().getString(R.string.ayd_two_pic_mush));
          return;
        }
        doOurInterface();
        break;
    }
  }

  /**
   * Builds the submission map, wraps it with RequestUtil.getRequestData, serialises it to a JSON
   * body and posts it to userAuthEn on the Constant.baseUrlF host.
   */
  private void doOurInterface() {
    Map<String, Object> param = new HashMap<>();
    param.put("id", id);
    param.put("userId", AccountUtils.getUerId());
    param.put("name", etName.getText().toString().trim());
    param.put("idNumber", etCardNumber.getText().toString().trim());
    // Slot 0 goes out as the positive-side (face) URL and slot 1 as the opposite-side (back) URL,
    // the order setErrorInfo loads them in, so list order decides which side each photo is.
    param.put("idNumberPhotoPositiveUrl", picList.get(0).getImgUrl());
    param.put("idNumberPhotoOppositeUrl", picList.get(1).getImgUrl());
    RequestBody bd =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
    Observable observable =
        HttpManager.get().localBaseUrl(Constant.baseUrlF).
            getApiService(ApiService.class).userAuthEn(bd);
    HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {
      @Override public void onSuccess(UserAuthenticationInfo bean) {
        try {
          // Status "200" stores the returned ID number as the account's identification and passes
          // the record to the activity. Any other status shows the server message and clears the
          // stored identification.
          switch (bean.getStatus()) {
            case "200":
              AccountUtils.putIdentification(bean.getObj().getIdNumber());
              ((VerifiedInternationActivity) mActivity).updateDataEn(bean.getObj());
              break;
            default:
              ToastUtils.showErrorCode(bean.getMsg());
              AccountUtils.putIdentification("");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(int code, String msg) {
        MyToast.show(mActivity, msg);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    instance = null;
  }

  /**
   * Refills the form from a rejected record: keeps its id for resubmission, puts the face photo
   * then the back photo into picList, marks both slots used, and shows the failure state and
   * cause. The views and adapter must already exist, since this method writes to them directly.
   */
  public void setErrorInfo(UserAuthenticationInfo.ObjBean obj) {
    id = obj.getId();
    etName.setText(obj.getName());
    etCardNumber.setText(obj.getIdNumber());
    mCurrentTopPic = 2;
    PicturesInfoBean facePic = new PicturesInfoBean();
    facePic.setImgUrl(obj.getIdNumberPhotoFaceUrl());
    facePic.setHeight("");
    facePic.setWidth("");
    facePic.setImgOrder("");
    PicturesInfoBean backPic = new PicturesInfoBean();
    backPic.setImgUrl(obj.getIdNumberPhotoBackUrl());
    backPic.setHeight("");
    backPic.setWidth("");
    backPic.setImgOrder("");
    // Clearing before adding keeps exactly two entries, the face photo at index 0 and the back
    // photo at index 1.
    picList.clear();
    picList.add(facePic);
    picList.add(backPic);
    mAdapter.setData(picList);
    state.setText(APP.getContext().getString(R.string.l_shenheshibai));
    reason.setText(APP.getContext().getString(R.string.ayd_fail_error) + obj.getCause());
  }

  @Override public void dpdblbtAddPic() {
    selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
  }

  /**
   * Removes the photo by position and recounts, so the picker can offer the freed slot again.
   */
  @Override public void dpdblbtDeletePic(int id) {
    picList.remove(id);
    mCurrentTopPic = picList.size();
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Collects every held URL so the viewer can page through all the photos, starting at the tapped
   * one.
   */
  @Override public void dpdblbtLookPic(int position) {
    ArrayList<String> imgUrls = new ArrayList<>();
    for (PicturesInfoBean item : picList) {
      imgUrls.add(item.getImgUrl());
    }
    lookBigPic(imgUrls, position);
  }

  public void lookBigPic(ArrayList<String> imgUrls, int position) {
    Intent intent = new Intent(mActivity, LookPicActivity2.class);
    intent.putExtra("picUrl", imgUrls);
    intent.putExtra("position", position);
    startActivity(intent);
  }

  /**
   * Records the request code before launching so the upload callback can tell which slots the
   * results belong to.
   */
  public void selectMorePic(int maxCount, int currentTopPic, int requestCode) {
    CURRENT_REQUEST_CODE = requestCode;
    initNavi(maxCount, currentTopPic, requestCode);
  }

  /**
   * On API 23 and above, opens the multi-image picker with the camera enabled for maxCount -
   * currentTopPic images. If either camera or storage permission is missing, it requests both and
   * returns without opening the picker.
   */
  private void initNavi(int maxCount, int currentTopPic, int requestCode) {
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      boolean enough = hasBasePhoneAuth();
      if (!enough) {
        requestPermissions(authBaseArr, authBaseRequestCode);
        return;
      } else {
        MultiImageSelector.create(mActivity)
            .showCamera(true)
            .count(maxCount - currentTopPic)
            .single()
            .multi()
            .start(this, requestCode);
      }
    }
  }

  //检查权限
  private boolean hasBasePhoneAuth() {
    // Returns false at the first permission in authBaseArr that PackageManager reports as not
    // granted.
    PackageManager pm = mActivity.getPackageManager();
    for (String auth : authBaseArr) {
      int granted = pm.checkPermission(auth, mActivity.getPackageName());
      if (granted != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for the photo request starts an upload of the selected local paths.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_DPDBLBT) {
        ArrayList<String> list = data.getStringArrayListExtra("select_result");
        upLoadPic(list);
      }
    }
  }

  /**
   * Shows the loading dialog and uploads the chosen files under a folder for the current user. On
   * success it appends each uploaded path to picList, prefixed with Constant.IMGURL.
   */
  private void upLoadPic(final ArrayList<String> list) {
    showDialog();
    final PhotoUploadUtils utils = new PhotoUploadUtils();
    utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
      @Override public void onSuccessCallBack() {
        CloseDialog();
        final ArrayList<String> fileList = new ArrayList<>();
        fileList.addAll(utils.getSuccessPath());
        // The list and adapter are updated inside runOnUiThread, so the view changes happen on the
        // main thread whichever thread runs the callback.
        mActivity.runOnUiThread(new Runnable() {
          @Override public void run() {
            if (CURRENT_REQUEST_CODE == REQUEST_DPDBLBT) {
              for (int i = 0; i < fileList.size(); i++) {
                PicturesInfoBean stickerADInfo = new PicturesInfoBean();
                stickerADInfo.setImgUrl(Constant.IMGURL + fileList.get(i));
                picList.add(stickerADInfo);
              }
              // Recounting from the list size keeps mCurrentTopPic in step after appends: 1 held
              // plus 1 uploaded gives 2.
              mCurrentTopPic = picList.size();
              mAdapter.setData(picList);
            }
          }
        });
      }
    });
    utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
  }

  //开启等待框
  public void showDialog() {
    // The null check covers calls made before initData, and the isShowing check avoids showing the
    // dialog twice.
    if (null != loadingDialog) {
      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    }
  }

  //关闭等待框
  public void CloseDialog() {
    // Dismisses the dialog only if it exists and is showing.
    if (null != loadingDialog) {
      if (loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
  }
}
