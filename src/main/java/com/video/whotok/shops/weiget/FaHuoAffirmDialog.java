/*
 * Centered yes/no confirmation dialog that shows a nickname and reports the user's choice to a
 * ConfirmRequestInterface. Both buttons call the callback first and then dismiss the dialog, so
 * the callback runs while the dialog is still showing.
 */
package com.video.whotok.shops.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

public class FaHuoAffirmDialog implements View.OnClickListener {
	private Activity activity;
	private Dialog dialog;
	private ConfirmRequestInterface confirmRequestInterface;
	private TextView tv_dllC_lmUserNick;

	public FaHuoAffirmDialog(Activity activity, ConfirmRequestInterface confirmRequestInterface) {
		this.activity = activity;
		this.confirmRequestInterface = confirmRequestInterface;
		initDialog();
	}

	private void initDialog() {
		if (dialog == null) {
			dialog = new Dialog(activity, R.style.BottomDialog);
		}
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_lmzb_confirm, null);
		dialog.setContentView(contentView);
		TextView tv_dllC_ok = (TextView) contentView.findViewById(R.id.tv_dllC_ok);
		TextView tv_dllC_cancel = (TextView) contentView.findViewById(R.id.tv_dllC_cancel);
		tv_dllC_lmUserNick = (TextView) contentView.findViewById(R.id.tv_dllC_lmUserNick);
		tv_dllC_ok.setOnClickListener(this);
		tv_dllC_cancel.setOnClickListener(this);

		// Params exist only after setContentView; the width is 80% of the screen, so 720 px gives
		// 576 px.
		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
		contentView.setLayoutParams(params);

		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		// A touch outside dismisses the dialog without calling the callback, so the caller learns
		// of neither choice.
		dialog.setCanceledOnTouchOutside(true);
	}

	public void showDialog(String nick) {
		// The nickname is set before the showing check, so calling this again while the dialog is
		// visible updates the text in place.
		tv_dllC_lmUserNick.setText(nick);
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public boolean isShowDialog() {
		if (dialog != null) {
			return dialog.isShowing();
		} else {
			return false;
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
		case R.id.tv_dllC_cancel:
			if(confirmRequestInterface != null){
				confirmRequestInterface.confirmRequest(0);
			}
			dismissDialog();//如果 取消  就关闭这个dialog
			break;
		case R.id.tv_dllC_ok:
			// The callback runs before dismissal; with a null callback the button still closes the
			// dialog.
			if(confirmRequestInterface != null){
				confirmRequestInterface.confirmRequest(1);
			}
			dismissDialog();
			break;
		default:
			break;
		}
	}

	//确认结果回调：0 取消，1 确定
	public interface ConfirmRequestInterface{
		void confirmRequest(int type);
	}
}
