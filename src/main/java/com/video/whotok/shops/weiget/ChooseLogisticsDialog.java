/*
 * Centered dialog where a seller enters a tracking number and a logistics company name to confirm
 * shipment. Results go to the caller's Handler as codes: 11 when the tracking-number row is
 * tapped, and 12 with the code and company joined by "##" when OK passes validation. A tap on the
 * company row calls the SetKuaiDi callback instead. Setters let the caller prefill or clear the
 * two fields. A private lookup sends a company name to the seller API and lists matches in
 * popCompanyChooseView under the company field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseLogisticsDialog implements View.OnClickListener {
	private Activity activity;
	private Dialog dialog;
	private Handler mHandler;
	private LinearLayout allkuaidi;
	private TextView et_dsaF_inputCompany;
	private EditText tv_dsaF_code;
	/**
	 * The lookup shows its results only while this popup is non-null.
	 */
	private PopCompanyChooseView popCompanyChooseView;

	/**
	 * Receives taps on the company row, so it must be set with setonkuaidi before that row can be
	 * tapped.
	 */
	private SetKuaiDi setKuaiDi;

	public ChooseLogisticsDialog(Activity activity, Handler mHandler) {
		this.activity = activity;
		this.mHandler = mHandler;
		initDialog();
	}

	private void initDialog() {
		// Reuses any existing dialog; initDialog is called from the constructor.
		if (dialog == null) {
			dialog = new Dialog(activity, R.style.BottomDialog);
		}
		View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_affirm_fahuo, null);
		dialog.setContentView(contentView);
		tv_dsaF_code = (EditText) contentView.findViewById(R.id.tv_dsaF_code);

		et_dsaF_inputCompany = (TextView) contentView.findViewById(R.id.et_dsaF_inputCompany);
		allkuaidi = (LinearLayout) contentView.findViewById(R.id.allkuaidi);
		final LinearLayout ll_dsaF_trackingNum = (LinearLayout) contentView.findViewById(R.id.ll_dsaF_trackingNum);
		TextView tv_dsaF_addressSearch = (TextView) contentView.findViewById(R.id.tv_dsaF_addressSearch);
		TextView tv_dsaF_ok = (TextView) contentView.findViewById(R.id.tv_dsaF_ok);

		ll_dsaF_trackingNum.setOnClickListener(this);
		tv_dsaF_ok.setOnClickListener(this);
		allkuaidi.setOnClickListener(this);

		// Read after setContentView, which gives the content view match-parent params; the view
		// inflated with a null root has none before that. Width becomes 80% of the screen, so 1080
		// px gives 864 px.
		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
		contentView.setLayoutParams(params);

		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Clears both fields so a reused dialog starts empty.
	 */
	public void resertData(){
		tv_dsaF_code.setText("");
		et_dsaF_inputCompany.setText("");
	}

	public void setCodeStr(String code) {
		tv_dsaF_code.setText(code);
	}

	/**
	 * Same effect as setname.
	 */
	public void setLogisticsName(String name) {
		et_dsaF_inputCompany.setText(name);
	}

	public void showDialog() {
		// Does nothing if the dialog is already showing; the field contents are left as they are.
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
		case R.id.allkuaidi:
			setKuaiDi.setkuidi();
			break;
			case R.id.ll_dsaF_trackingNum:
				if (mHandler != null) {
				// Code 11 only tells the handler about the tap; the dialog stays open.
				mHandler.sendEmptyMessage(11);
			}
			break;
		case R.id.tv_dsaF_ok:
			// The tracking number is used as typed, spaces included; only the company name is
			// trimmed before its empty check.
			String codeStr = tv_dsaF_code.getText().toString();
			if(TextUtils.isEmpty(codeStr)){
				ToastUtils.showShort(activity.getResources().getString(R.string.str_afs_tracking_num_not_empty));
				return;
			}
			String logisticsName = et_dsaF_inputCompany.getText().toString().trim();
			if(TextUtils.isEmpty(logisticsName)){
				ToastUtils.showShort(activity.getResources().getString(R.string.l_nogongsi));
				return;
			}
			if (mHandler != null) {
				Message msg = new Message();
				msg.what = 12;
				// The two values are joined with "##" for the handler to split, so code AB123 and
				// company X give "AB123##X"; the dialog is not dismissed here.
				msg.obj = codeStr + "##" + logisticsName;
				mHandler.sendMessage(msg);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Same effect as setLogisticsName.
	 */
	public void setname(String name) {
		et_dsaF_inputCompany.setText(name);
	}

	public void setonkuaidi(SetKuaiDi setKuaiDi) {
		this.setKuaiDi = setKuaiDi;
	}

	public interface SetKuaiDi{
		void setkuidi();
	}

	/**
	 * Puts the name under logisticsname, wraps it with RequestUtil and posts it as a UTF-8 JSON
	 * body to getLogisticsInfo at Constant.baseUrl.
	 */
	private void getCompanyNameHttp(String companyName) {
		Map<String, Object> params = new HashMap<>();
		params.put("logisticsname", companyName);
		Map<String, Object> datas = RequestUtil.getRequestData(params);
		String json = FireGsonUtil.mapToJson(datas);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		Observable<ExpressCompanyBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).getLogisticsInfo(body);

		HttpManager.get().subscriber(observable, new SimpleObserver<ExpressCompanyBean>() {

			@Override
			public void onFailure(int errorCode, String errorMsg) {
			}

			@Override
			public void onSuccess(ExpressCompanyBean data) {
				// Only status "200" is handled. A null obj list does nothing; a non-empty list
				// with the popup present fills the popup and anchors it to the company field.
				// Otherwise, when the list is empty or the popup is null, a toast is shown.
				if (data != null && "200".equals(data.getStatus())) {
					if (data.getObj() != null) {
						if (data.getObj().size() > 0 && popCompanyChooseView != null) {
							popCompanyChooseView.setItems(data.getObj());
							popCompanyChooseView.showPopupWindowDialog(et_dsaF_inputCompany);
						} else {
							ToastUtils.showShort(activity.getResources().getString(R.string.str_afs_not_logistics_company_again));
						}
					}
				}
			}
		});
	}
}
