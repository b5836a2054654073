/*
 * Centered dialog that shows a refund amount for the merchant to confirm, with the result sent to
 * a Handler. showDialog fills the amount field. OK sends code 30 with the amount text minus its
 * first two characters, cancel sends 31, and any dismissal sends 50 through the dismiss listener.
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
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.ToastUtils;

/**
 * 商家输入退款金额 弹框
 */
public class MerchantInputMoneyDialog implements View.OnClickListener {
	private Activity activity;
	private Dialog dialog;
	private Handler mHandler;
	private TextView tv_dsiM_inputMoney;

	public MerchantInputMoneyDialog(Activity activity, Handler mHandler) {
		this.activity = activity;
		this.mHandler = mHandler;
		initDialog();
	}

	private void initDialog() {
		if (dialog == null) {
			dialog = new Dialog(activity, R.style.BottomDialog);
		}
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_input_money, null);
		// Looked up before setContentView, which works because the view tree is already inflated.
		tv_dsiM_inputMoney = (TextView) contentView.findViewById(R.id.tv_dsiM_inputMoney);
		dialog.setContentView(contentView);
		TextView tv_dsiM_ok = (TextView) contentView.findViewById(R.id.tv_dsiM_ok);
		TextView tv_dsiM_cancel = (TextView) contentView.findViewById(R.id.tv_dsiM_cancel);
		tv_dsiM_ok.setOnClickListener(this);
		tv_dsiM_cancel.setOnClickListener(this);

		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		// Width is the screen width minus 60 dp as converted by LKScreenUtil; the height wraps the
		// content.
		params.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60.0f);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(params);

		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		dialog.setCanceledOnTouchOutside(true);
		// Fires after every dismissal, so OK or cancel is followed by code 50.
		dialog.setOnDismissListener(dialog -> mHandler.sendEmptyMessage(50));
	}

	public void showDialog(String price) {
		// The price is shown as given; OK later drops its first two characters.
		tv_dsiM_inputMoney.setText(price);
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
		case R.id.tv_dsiM_cancel:
			if(mHandler != null){
				mHandler.sendEmptyMessage(31);
			}
			dismissDialog();
			break;
		case R.id.tv_dsiM_ok:
			if(mHandler != null){
				String money = tv_dsiM_inputMoney.getText().toString().trim();
				// An empty or all-space amount shows a toast and returns without dismissing the
				// dialog.
				if(TextUtils.isEmpty(money)){
					ToastUtils.showShort(activity.getResources().getString(R.string.l_notuikuan));
				    return;
				}
				Message msg = new Message();
				msg.what = 30;
				// Drops the first two characters of the trimmed text, so a field reading "ab12.50"
				// sends "12.50".
				msg.obj = money.substring(2,money.length());
				if(mHandler != null){
					mHandler.sendMessage(msg);
				}
			}
			dismissDialog();
			break;
		default:
			break;
		}
	}

	public boolean isShowindDialog(){
		if(dialog != null){
			return dialog.isShowing();
		}else {
			return false;
		}
	}
}
