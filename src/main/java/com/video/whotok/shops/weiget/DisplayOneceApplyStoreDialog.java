/*
 * Eligibility-confirmation dialog for opening a shop that needs the user to tick an agreement
 * before continuing. Tapping the agreement text opens the protocol page in WebAcitivity, and
 * tapping the tick image toggles xyIsDown and swaps its icon. The confirm button calls the
 * callback only while the agreement is ticked.
 */
package com.video.whotok.shops.weiget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.ToastUtils;

/**
 * 开店资格确认dialog
 */
public class DisplayOneceApplyStoreDialog extends CustomDialog implements View.OnClickListener{
	private ImageView xy_click;
	private TextView tv_xy;
	private TextView yes;
	/**
	 * Starts unticked each time the dialog is constructed.
	 */
	private boolean xyIsDown = false;

	public DisplayOneceApplyStoreDialog(Context context, float alpha, int gravity) {
		super(context, alpha, gravity);
		initView();
	}

	public interface CreatBTeamNumCallBack {
		void goToCreatStoreActivity();
	}

	public CreatBTeamNumCallBack callBack;

	public void setCallBack(CreatBTeamNumCallBack callBack) {
		this.callBack = callBack;
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.display_onece_apply_store_dialog, null);
		yes= (TextView) view.findViewById(R.id.yes);
		xy_click = (ImageView) view.findViewById(R.id.xy_click);
		tv_xy = (TextView) view.findViewById(R.id.tv_xy);
		setContentView(view);
		setListener();
	}


	private void setListener(){
		xy_click.setOnClickListener(this);
		tv_xy.setOnClickListener(this);
		yes.setOnClickListener(this);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_xy:
				Intent intent = new Intent(mContext, WebAcitivity.class);
				intent.putExtra("INTENT_KEY_URL", Constant.PROTOCAL_SHOP_QUALIFICATION);
				mContext.startActivity(intent);
				break;
			case R.id.xy_click:
				// Flips the agreement state and loads the matching local icon, so the image stays
				// in step with xyIsDown.
				if (xyIsDown){
					xyIsDown = false;
					GlideUtil.setLocalImgUrl(mContext,R.mipmap.display_onece_no,xy_click);
				}else {
					xyIsDown = true;
					GlideUtil.setLocalImgUrl(mContext,R.mipmap.display_onece_yes,xy_click);
				}
				break;
			case R.id.yes:
				// With no callback set, confirm does nothing, not even the toast. With a callback
				// set, an unticked agreement shows a toast and the dialog stays open.
				if (callBack != null){
					if (xyIsDown){
						callBack.goToCreatStoreActivity();
					}else {
						ToastUtils.showShort("请同意相关协议");
					}
				}
				break;
		}
	}
}
