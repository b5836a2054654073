/*
 * Collects a name and an 18-character ID number, validates them, and submits them through
 * PersonalExaminePresentImpl, which reports back through the ExamineView success and error
 * callbacks. On status "200" the returned ID number is stored and the hosting
 * VerifiedInternationActivity is notified; otherwise the stored identification is cleared.
 * newInstance hands out one static instance, and onDestroy resets it.
 */
package com.video.whotok.mine.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.impl.PersonalExaminePresentImpl;
import com.video.whotok.help.present.ExamineView;
import com.video.whotok.mine.activity.VerifiedInternationActivity;
import com.video.whotok.mine.model.bean.CertificationInfoBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.EditClearText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifiedNormalFragment extends BaseFragment implements ExamineView {

  private static VerifiedNormalFragment instance;
  @BindView(R.id.et_name) EditClearText etName;
  @BindView(R.id.et_card_number) EditClearText etCardNumber;

  public static synchronized VerifiedNormalFragment newInstance() {
    if (instance == null) {
      instance = new VerifiedNormalFragment();
    }
    return instance;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_verified_normal;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initListener() {

  }

  /**
   * The view bindings are released along with the view, so the fields stop referring to views that
   * no longer exist.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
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
        if (cardNumber.isEmpty() || !RegexUtils.isIDCard18(cardNumber)) {
          MyToast.show(mActivity, APP.getContext().getString(R.string.str_eea_input_right_person_code));
          return;
        }
        doOurInterface();
        break;
    }
  }

  /**
   * Always sends an empty id, so each submission is treated as new. The map is wrapped with
   * RequestUtil.getRequestData and Constant.defPage before being serialised to a JSON body.
   */
  private void doOurInterface() {
    Map<String, Object> param = new HashMap<>();
    param.put("id", "");
    param.put("name", etName.getText().toString().trim());
    param.put("idNumber", etCardNumber.getText().toString().trim());
    param.put("userId", AccountUtils.getUerId());
    PersonalExaminePresentImpl presentCertification = new PersonalExaminePresentImpl(this);
    param = RequestUtil.getRequestData(param, Constant.defPage);
    RequestBody bd = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
    GsonUtil.mapToJson(param));
    presentCertification.loadData(bd, mActivity);
  }

  @Override
  public void success(CertificationInfoBean bean) {
      // Both branches show the server message. On status 200 it also stores the ID number and
      // calls updateDataNormal on the host, which must be a VerifiedInternationActivity.
      if (bean.getStatus().equals("200")) {
          ToastUtils.showErrorCode(bean.getMsg());
          AccountUtils.putIdentification(bean.getObj().getIdNumber());
          ((VerifiedInternationActivity) mActivity).updateDataNormal();
      } else {
          ToastUtils.showErrorCode(bean.getMsg());
          AccountUtils.putIdentification("");
      }
  }

  @Override
  public void error(String error) {
    // The error text from the presenter is not shown; the generic server-error string is displayed
    // instead.
    MyToast.show(mActivity, APP.getContext().getString(R.string.server_error));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    instance = null;
  }
}
