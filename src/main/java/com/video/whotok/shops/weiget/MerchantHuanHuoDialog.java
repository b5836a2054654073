/*
 * Centered form dialog where a merchant enters a phone, name and address for an exchange, with the
 * results sent to a Handler. OK checks the three fields in order and sends code 20 with a
 * ConsigneeInfo, and cancel sends 21. Every dismissal, whether from a button, an outside touch or
 * dismissDialog, sends 50 through the dismiss listener.
 */
package com.video.whotok.shops.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shops.mode.ConsigneeInfo;
import com.video.whotok.util.ToastUtils;

/**
 * 申请换货 弹框
 */
public class MerchantHuanHuoDialog implements View.OnClickListener {
	private Activity activity;
	private Dialog dialog;
	private Handler mHandler;
	private EditText inputPhone, inputName, inputAddress;

	public MerchantHuanHuoDialog(Activity activity, Handler mHandler) {
		this.activity = activity;
		this.mHandler = mHandler;
		initDialog();
	}

	private void initDialog() {
		if (dialog == null) {
			dialog = new Dialog(activity, R.style.BottomDialog);
		}
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_merchant_huanhuo, null);
		dialog.setContentView(contentView);
		TextView tv_demH_ok = (TextView) contentView.findViewById(R.id.tv_demH_ok);
		TextView tv_demH_cancel = (TextView) contentView.findViewById(R.id.tv_demH_cancel);
		inputPhone = (EditText) contentView.findViewById(R.id.et_demH_telPhone);
		inputName = (EditText) contentView.findViewById(R.id.et_demH_name);
		inputAddress = (EditText) contentView.findViewById(R.id.et_demH_address);
		tv_demH_ok.setOnClickListener(this);
		tv_demH_cancel.setOnClickListener(this);

		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		// Width is the screen width minus 60 dp as converted by LKScreenUtil; if that is 180 px on
		// a 1080 px screen, the width is 900 px. The height wraps the form.
		params.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60.0f);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(params);

		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		dialog.setCanceledOnTouchOutside(true);
		// Runs after any dismissal, so after OK or cancel the handler first gets 20 or 21 and then
		// 50.
		dialog.setOnDismissListener(dialog -> mHandler.sendEmptyMessage(50));
	}

	public void showDialog() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_demH_cancel:
			if(mHandler != null){
				mHandler.sendEmptyMessage(21);
			}
			dismissDialog();
			break;
		case R.id.tv_demH_ok:
			// Without a handler, OK skips validation and simply closes the dialog.
			if(mHandler != null){
				String phone = inputPhone.getText().toString().trim();
				// Fields are trimmed and checked in the order phone, name, address; the first
				// empty one shows its toast and returns, leaving the dialog open with the input
				// kept.
				if(TextUtils.isEmpty(phone)){
					ToastUtils.showShort(activity.getResources().getString(R.string.l_nodianhua));
					return;
				}
				String name = inputName.getText().toString().trim();
				if(TextUtils.isEmpty(name)){
					ToastUtils.showShort(activity.getResources().getString(R.string.l_noxingming));
				    return;
				}
				String address = inputAddress.getText().toString().trim();
				if(TextUtils.isEmpty(address)){
					ToastUtils.showShort(activity.getResources().getString(R.string.l_nodizhi));
					return;
				}

				// Only the trimmed values go into the ConsigneeInfo that is sent as message 20.
				ConsigneeInfo consigneeInfo = new ConsigneeInfo();
				consigneeInfo.userPhone = phone;
				consigneeInfo.userName = name;
				consigneeInfo.userAddress = address;
				Message msg = new Message();
				msg.what = 20;
				msg.obj = consigneeInfo;
				mHandler.sendMessage(msg);
			}
			dismissDialog();
			break;
		default:
			break;
		}
	}

	public boolean isShowindDialog(){
		if (dialog != null){
			return dialog.isShowing();
		}else {
			return false;
		}
	}
}
