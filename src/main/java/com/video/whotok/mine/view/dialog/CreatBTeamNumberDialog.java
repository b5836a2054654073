/*
 * A yes/no dialog for registering a chain for the current user. No only closes it. Yes builds a
 * JSON body holding the user id, wrapped by RequestUtil, and posts it to registerChain against
 * Constant.baseUrlF. The dialog stays open until the reply comes. It then closes in both outcomes:
 * a success passes the response to the optional callback, and a failure shows the server message
 * as a toast.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.RegisterChainBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开通B团队链
 * @see android.app.Dialog
 */
public class CreatBTeamNumberDialog extends CustomDialog implements View.OnClickListener {
	private TextView no;
	private TextView yes;
	/**
	 * May be null, and onSuccess checks it before use, so the dialog works without a callback.
	 */
	public CreatBTeamNumCallBack callBack;

	public void setCallBack(CreatBTeamNumCallBack callBack) {
		this.callBack = callBack;
	}

	public CreatBTeamNumberDialog(Context context, float alpha, int gravity) {
		super(context, alpha, gravity);
		initView();
	}

	private void initView() {
		View mView = LayoutInflater.from(getContext()).inflate(R.layout.b_teamnum_dialog, null);
		no = mView.findViewById(R.id.no);
		yes = mView.findViewById(R.id.yes);

		setContentView(mView);
		setListener();
	}

	private void setListener() {
		no.setOnClickListener(this);
		yes.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.no) {
			dismiss();
		} else if (id == R.id.yes) {
			// Yes does not close the dialog here, because closing happens in the network callbacks
			// below.
			registerChain();
		}
	}

	private void registerChain() {

		Map<String, Object> params = new HashMap<>();
		params.put("userId", AccountUtils.getUerId());
		Map<String, Object> map = RequestUtil.getRequestData(params, 1);
		// The parameter map is serialized to JSON and sent as a UTF-8 application/json body.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
		Observable<RegisterChainBean> loginObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).registerChain(body);
		HttpManager.get().subscriber(loginObservable, new SimpleObserver<RegisterChainBean>() {
			@Override
			public void onSuccess(RegisterChainBean baseRep) {
				dismiss();
				// Anything the callback throws is caught and printed here, so it never reaches the
				// observer's failure path.
				try {
					if (callBack != null) {
						callBack.registerChainSuc(baseRep);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				dismiss();
				// The message shown is whatever msg the failure callback supplies, with no local
				// fallback text.
				ToastUtils.showShort(msg);

			}
		});
	}

	public interface CreatBTeamNumCallBack {
		void registerChainSuc(RegisterChainBean baseRep);
	}
}
