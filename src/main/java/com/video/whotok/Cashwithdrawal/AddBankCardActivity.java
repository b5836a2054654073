/*
 * Fetches the signed-in user's verified identity, pre-fills the owner name and ID number from it,
 * and collects a bank card number before handing all three to IdentifyPhoneActivity. initView
 * starts the lookup through getExamineInfo. The response decides what happens next: a "200" status
 * fills the two text views, and a "201" status opens a blocking dialog whose two buttons either
 * open PublisherExamineActivity or close this screen. The next button validates the on-screen
 * values, so it works only once the lookup has filled them or the user has somehow entered them.
 */
package com.video.whotok.Cashwithdrawal;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.activity.PublisherExamineActivity;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.view.CommonTipsDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankCardActivity extends BaseActivity implements
		CommonTipsDialog.OnClickListener {

	@BindView(R.id.iv_left)
	ImageView iv_left;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.tv_next)
	TextView tv_next;
 
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_id)
	TextView tv_id;
	@BindView(R.id.edit_card)
	EditText edit_card;

	/**
	 * Filled from the "200" response. The click handler reads the text views, not these fields.
	 */
	private String idName;
	private String idNumber;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_bank_card2;
	}

	@Override
	protected void initView() {
		iv_left.setVisibility(View.VISIBLE);
		tv_center.setText(APP.getContext().getString(R.string.add_bank_card));
		tv_next.setSelected(false);
		getExamineInfo();
	}

	@Override
	protected void initListener() {

	}

	@OnClick({R.id.iv_left, R.id.tv_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_left:
			finish();
			break;
		case R.id.tv_next:
			// Values come from the views. Before the lookup fills tv_name, name is empty and the
			// first check below stops with a toast.
			String name = tv_name.getText().toString();
			String id = tv_id.getText().toString();
			String card = edit_card.getText().toString();
			if(name.isEmpty()){
				ToastUtils.showShort(APP.getContext().getString(R.string.owner_name));
				return;
			}
			// The empty test comes first, so an empty ID gives the same message as one that fails
			// the 18-character ID check.
			if(id.isEmpty() || !RegexUtils.isIDCard18(id)){
				MyToast.show(AddBankCardActivity.this,APP.getContext().getString(R.string.str_eea_input_right_person_code));
				return;
			}
			if(card.isEmpty()){
				ToastUtils.showShort(APP.getContext().getString(R.string.owner_card));
				return;
			}
			// Reached only when all three checks pass. The values are passed under the keys
			// "cardNo", "idNum" and "name".
			Intent intent=new Intent(this,IdentifyPhoneActivity.class);
			intent.putExtra("cardNo",card);
			intent.putExtra("idNum",id);
			intent.putExtra("name",name);
			startActivity(intent);
			break;
		}
	}
	private void getExamineInfo(){
		Map<String,Object> map = new HashMap<>();
		map.put("userId", AccountUtils.getUerId());

		// The map is replaced by the result of RequestUtil.getRequestData, so the JSON body is
		// built from that result and not from the map made above.
		map= RequestUtil.getRequestData(map, Constant.defPage);
		RequestBody body =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
				GsonUtil.mapToJson(map));


		Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
				.getApiService(ApiService.class)
				.getExamineInfo(body);

		HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {

			@Override
			public void onSuccess(UserAuthenticationInfo userAuthenticationInfo) {

				// "200" fills the identity fields, "201" asks the user to get verified, and any
				// other status shows the server's message.
				switch (userAuthenticationInfo.getStatus()){
					case "200":
						UserAuthenticationInfo.ObjBean objBean = userAuthenticationInfo.getObj();
						idName =objBean.getName();
						idNumber =objBean.getIdNumber();
						tv_name.setText(idName);

						tv_id.setText(idNumber);
						tv_next.setSelected(true); break;
					case "201":
						showTipDialog();
						break;
					default:
						ToastUtils.showErrorCode(userAuthenticationInfo.getMsg());
						break;
				}

			}

			@Override
			public void onFailure(int code, String msg) {
				MyToast.show(AddBankCardActivity.this,msg);
			}
		});

	}

	/**
	 * Back and outside touches are disabled, so the dialog closes only through onSureClick or
	 * onCancelClick on this activity.
	 */
	private void showTipDialog(){
		CommonTipsDialog mTipsDialog = new CommonTipsDialog(this,
				1.0f, Gravity.CENTER, APP.getContext().getString(R.string.str_spa_you_no_rz_now));
		mTipsDialog.show();
		mTipsDialog.setCancelable(false);    //返回键不关闭dialog
		mTipsDialog.setCanceledOnTouchOutside(false);
		mTipsDialog.mListener=this;
	}
	/**
	 * Opens tClass with a single string extra stored under key.
	 */
	public void startActivity(String key,String str,Class<?> tClass){
		Intent intent=new Intent();
		intent.putExtra(key,str);
		intent.setClass(this, tClass);
		startActivity(intent);
	}
	@Override
	public void onSureClick() {

		// Opens the verification screen with START_TYPE set to Constant.mine. This activity stays
		// on the back stack.
		startActivity(Constant.START_TYPE, Constant.mine, PublisherExamineActivity.class);

	}

	@Override
	public void onCancelClick() {

		// Declining verification closes this screen, because the form cannot be used without the
		// identity values.
		finish();
	}
}
