/*
 * A one-button prompt whose button first closes the dialog and then picks the next screen based on
 * the stored token. With an empty token it opens the login flow. Otherwise it starts the
 * verification activity with START_TYPE set to Constant.mine. All navigation goes through the
 * mContext held by the base dialog.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.StringUtils;

/**
 * B团队长未认证提示框
 * @see android.app.Dialog
 */
public class CreatBTeamFailDialog extends CustomDialog implements View.OnClickListener {
	private TextView go_certification;

	public CreatBTeamFailDialog(Context context, float alpha, int gravity) {
		super(context, alpha, gravity);
		initView();
	}

	private void initView() {
		View mView = LayoutInflater.from(getContext()).inflate(R.layout.b_teamfail_dialog, null);
		go_certification = mView.findViewById(R.id.go_certification);

		setContentView(mView);
		setListener();
	}

	private void setListener() {
		go_certification.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.go_certification) {
			// The dialog is closed before navigating, so it does not stay over the login or
			// verification screen that opens next.
			dismiss();
			// An empty token is treated as logged out, and login is offered instead of
			// verification.
			if (StringUtils.isEmpty(AccountUtils.getToken())) {
				LoginUtils.showLogin(mContext);
			} else {
				Intent intent = new Intent(mContext, VerifiedNormalInternationActivity.class);
				intent.putExtra(Constant.START_TYPE, Constant.mine);
				mContext.startActivity(intent);
			}
		}
	}




}
