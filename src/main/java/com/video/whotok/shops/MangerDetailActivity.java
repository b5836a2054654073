/*
 * Shows a seller one order, loaded by total order number and shop id, and lets the seller ship it
 * by entering a tracking number and a courier. initView reads the intent extras and starts the
 * detail request. Its success callback caches buyer and logistics fields, starts the tracking
 * lookup, runs setState and then setShowData, and refills the goods list that the adapter shares.
 * The courier comes from ExpressActivity (request 1001) or from handler message 10, and the
 * tracking number is typed or scanned (request 100). The ship button checks both, asks for
 * confirmation, and then calls sellerFaHuoHttp, which reloads the detail when the server answers
 * status "200".
 */
package com.video.whotok.shops;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.live.util.NoscorListview;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.Logistics;
import com.video.whotok.shops.adapter.OrderDetailAdapter;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.shops.moudle.GoodsObj;
import com.video.whotok.shops.moudle.SellerOrderDetailBean;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.shops.weiget.FaHuoAffirmDialog;
import com.video.whotok.shops.weiget.PopCompanyChooseView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.CaptureActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field below is bound by ButterKnife in onCreate, so none may be touched before that
 * bind.
 */
public class MangerDetailActivity extends BaseActivity  {
	
	@BindView(R.id.tv_amd_lineOne)
	TextView tvAmdLineOne;
	@BindView(R.id.tv_amd_signTime)
	TextView tvAmdSignTime;
	@BindView(R.id.rl_amd_top)
	RelativeLayout rlAmdTop;
	@BindView(R.id.tv_amd_payMoneyTime)
	TextView tvAmdPayMoneyTime;
	@BindView(R.id.tv_amd_line)
	TextView tvAmdLine;
	@BindView(R.id.ll_amd_userAddressAndPhoneInfo)
	LinearLayout llAmdUserAddressAndPhoneInfo;
	@BindView(R.id.tv_amd_titleName)
	TextView tvAmdTitleName;
	@BindView(R.id.tv_amd_kuaiDiInfo)
	TextView tvAmdKuaiDiInfo;
	@BindView(R.id.tv_amd_kuaiDiTime)
	TextView tvAmdKuaiDiTime;
	@BindView(R.id.tv_amd_lastPosition)
	TextView tvAmdLastPosition;
	@BindView(R.id.ll_amd_address)
	LinearLayout llAmdAddress;
	@BindView(R.id.tv_amd_peiSongMode)
	TextView tvAmdPeiSongMode;
	@BindView(R.id.tv_amd_shopNum)
	TextView tvAmdShopNum;
	@BindView(R.id.tv_amd_payDesc)
	TextView tvAmdPayDesc;
	@BindView(R.id.tv_amd_totalShopNum)
	TextView tvAmdTotalShopNum;
	@BindView(R.id.tv_amd_totalPrice)
	TextView tvAmdTotalPrice;
	@BindView(R.id.tv_amd_orderNumber)
	TextView tvAmdOrderNumber;
	@BindView(R.id.tv_amd_buyTime)
	TextView tvAmdBuyTime;
	@BindView(R.id.tv_amd_code)
	EditText tvAmdCode;
	@BindView(R.id.et_amd_inputCompany)
	TextView etAmdInputCompany;
	@BindView(R.id.ll_amd_faHuo)
	LinearLayout llAmdFaHuo;
	@BindView(R.id.tv_amd_addressSearch)
	TextView tvAmdAddressSearch;
	@BindView(R.id.nlv_amd_listView)
	NoscorListview nlvAmdListView;
	@BindView(R.id.tv_acd_userName)
	TextView tvAcdUserName;
	@BindView(R.id.tv_acd_userTel)
	TextView tvAcdUserTel;
	@BindView(R.id.tv_acd_userAddress)
	TextView tvAcdUserAddress;
	@BindView(R.id.tv_acd_orderRemark)
	TextView tvAcdOrderRemark;
	@BindView(R.id.tv_copy)
	TextView tvcopy;
	@BindView(R.id.tv_yf)
	TextView tvYf;
	@BindView(R.id.tv_pssj)
	TextView tv_pssj;
	@BindView(R.id.rl_notice)
	RelativeLayout rlNotice;
	@BindView(R.id.notice_text)
	TextView noticeText;

	/**
	 * Wraps mList itself, so refilling that same list and calling notifyDataSetChanged is enough
	 * to redraw the goods.
	 */
	private OrderDetailAdapter adapter;

	/**
	 * Built on the first ship click and then reused on every later click.
	 */
	private FaHuoAffirmDialog faHuoAffirmDialog;
	
	/**
	 * getCompanyNameHttp fills and shows this popup only when the field is non-null.
	 */
	private PopCompanyChooseView popCompanyChooseView;
	private ExpressCompanyBean.CompanyObj chooseCompanyObj;
	/**
	 * All three come from the launching intent; totalOrderNum and shopId key both the detail and
	 * the ship requests, and buyerId gates the jump to a profile.
	 */
	private String totalOrderNum,shopId,buyerId;
	
	private String sellerOrderNum;
	
	/**
	 * Goods of the loaded order; the same instance stays in the adapter for the screen's whole
	 * life.
	 */
	private List<GoodsObj> mList = new ArrayList<>();
	/**
	 * The seller order number copied by tv_amd_copyNum; it stays null until the first detail
	 * response, so copying does nothing before then.
	 */
	private String orderNum;
	private String nowstatus;
	
	/**
	 * These four come from the detail response and are passed as extras to LogisticsActivity; they
	 * are null before the first load.
	 */
	private String phone;
	private String company;
	private String company_yw;
	private String logisticscode;
	/**
	 * mjId and mjName are the buyer id and nickname used to open the chat.
	 */
	private String buyerName,signTime,mjId,mjName;
	private String faaddress;
	
	/**
	 * The courier picked by the seller, set only by request 1001 or message 10, and sent as
	 * logisticsName and logisticsCode when shipping; both are null until something is picked.
	 */
	private String kuaidiname;
	private String kuaidicode;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_manger_detail;
	}

	@Override
	protected void initView() {
		// SYSTEM_UI_FLAG_VISIBLE sets the decor view's system UI flags to zero, so no hide or
		// fullscreen flag stays set.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		totalOrderNum = getIntent().getStringExtra("totalOrderNum");
		shopId = getIntent().getStringExtra("SHOP_ID");
		buyerId = getIntent().getStringExtra("BUYER_ID");

		// The success callback calls adapter.notifyDataSetChanged, so it relies on the adapter
		// below having been set by the time the response arrives.
		getDetailDataHttp(totalOrderNum);
		adapter = new OrderDetailAdapter(mList, this);
		nlvAmdListView.setAdapter(adapter);
	}
	
	@Override
	protected void onHandleMsg(Message msg) {
		super.onHandleMsg(msg);
		// Only message 10 is handled; every other what value is left to the base class.
		switch (msg.what) {
		// Message 10 carries a CompanyObj from the company popup. Its name and code are the ones
		// the ship check at onClickView compares and the ship request sends.
		case 10:
			//选择公司
			chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
			kuaidiname = chooseCompanyObj.getLogisticsName();
			kuaidicode = chooseCompanyObj.getLogisticsCode();
			etAmdInputCompany.setText(chooseCompanyObj.getLogisticsName());
			break;
		}
	}
	
	@Override
	protected void initListener() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 100 is the scanner and 1001 the courier list; request 1000, started for the own profile,
		// has no case here.
		switch (requestCode) {
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if (data == null) {
						return;
					}
					Bundle bundle = data.getExtras();
					if (bundle == null) {
						return;
					}
					// result_type 1 puts the decoded text into the tracking field, and 2 shows a
					// toast; any other value is ignored.
					if (bundle.getInt("result_type") == 1) {
						String result = bundle.getString("result_string");
						tvAmdCode.setText(result);
					} else if (bundle.getInt("result_type") == 2) {
						ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
					}
				}
				break;
			// Unlike request 100, resultCode is not checked here, so any returned intent
			// overwrites the courier; a null intent keeps the earlier choice.
			case 1001:
				if (data != null) {
					kuaidicode = data.getStringExtra("id");
					kuaidiname = data.getStringExtra("name");
					etAmdInputCompany.setText(kuaidiname);
				}
				break;
		}
	}

	@SuppressLint("SetTextI18n")
	private void setShowData(SellerOrderDetailBean.OrderDetailObj obj) {
		tvAcdUserName.setText(obj.getBuyerName());
		tvAcdUserTel.setText(obj.getBuyerPhone());
		tvAcdUserAddress.setText(obj.getTotalAddressDetail());
		
		tvAmdShopNum.setText(obj.getBuyerNo());
		// Only sendType "1" shows the express label; any other value, null included, shows the
		// pickup label, and "1".equals keeps null from throwing.
		if ("1".equals(obj.getSendType())) {
			tvAmdPeiSongMode.setText(APP.getContext().getString(R.string.l_kuiadipeisong));
		}else {
			tvAmdPeiSongMode.setText(APP.getContext().getString(R.string.l_daodianziti));
		}
		
		if ("1".equals(obj.getOrderStatus())) {
			tvAmdPayDesc.setText(APP.getContext().getString(R.string.ayd_order_zj));
		}else {
			tvAmdPayDesc.setText(APP.getContext().getString(R.string.ayd_order_zj));
		}
		
		// With a goods count of 3 the text is the total prefix, then 3, then the piece suffix.
		tvAmdTotalShopNum.setText(APP.getContext().getString(R.string.str_order_total)+obj.getGoodsNum()+APP.getContext().getString(R.string.str_adapter_jian));
		tvAmdTotalPrice.setText("¥ "+obj.getTotalPrice());
        // A postage of exactly zero shows the free-shipping text; a postage of 8.5 shows the
        // postage prefix, then 8.5, then a closing ")".
        if (obj.getPostage()==0.00) {
        	tvYf.setText(APP.getContext().getString(R.string.str_adapter_by));
		}else {
			tvYf.setText(APP.getContext().getString(R.string.str_adapter_bh_yf)+obj.getPostage()+")");
		}

		orderNum = obj.getSellerOrderNum();
		tvAmdOrderNumber.setText(APP.getContext().getString(R.string.l_dingbianhao)+obj.getSellerOrderNum());
		// Times are written only when positive; otherwise the row keeps whatever text it already
		// had.
		if (obj.getCreateTime()>0) {
			tvAmdBuyTime.setText(APP.getContext().getString(R.string.l_xiabantime)+
				LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", obj.getCreateTime()));
		}
		if (obj.getPayTime()>0) {
			tvAmdPayMoneyTime.setText(APP.getContext().getString(R.string.l_paytime)+
				LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", obj.getPayTime()));
		}
		// A remark hides the row when empty and otherwise shows the remark after its label.
		if (!TextUtils.isEmpty(obj.getRemarks())) {//订单备注
			tvAcdOrderRemark.setVisibility(View.VISIBLE);
			tvAcdOrderRemark.setText(APP.getContext().getString(R.string.ayd_order_mark)+obj.getRemarks());
		}else {
			tvAcdOrderRemark.setVisibility(View.GONE);//订单备注
			tvAcdOrderRemark.setText(APP.getContext().getString(R.string.ayd_order_mark));
		}
	}

	/**
	 * Switches the notice bar, ship form (llAmdFaHuo), tracking block (llAmdAddress), buyer block,
	 * separators and time rows for statuses "1" to "6"; any other status matches no case and
	 * leaves every view as it was.
	 */
	private void setState(String state,String sendType,SellerOrderDetailBean.OrderDetailObj obj) {
        switch (state) {
			// Status "6" hides every address, tracking and ship block and shows only the pickup
			// notice.
			case "6":
				tvAmdTitleName.setText(APP.getContext().getString(R.string.ayd_dyz));
				rlNotice.setVisibility(View.VISIBLE);
				noticeText.setText(APP.getContext().getString(R.string.l_dengdaiziti));
				llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
				llAmdFaHuo.setVisibility(View.GONE);
				llAmdAddress.setVisibility(View.GONE);
				tvAmdLine.setVisibility(View.GONE);
				tvAmdLineOne.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
				tv_pssj.setText(APP.getContext().getString(R.string.ayd_pstime)+APP.getContext().getString(R.string.jtihuo_detail));
				tvAmdSignTime.setVisibility(View.GONE);
				break;
			case "5":
				//订单关闭
				tvAmdTitleName.setText(APP.getContext().getString(R.string.ayd_order_close));
				rlNotice.setVisibility(View.GONE);
				llAmdFaHuo.setVisibility(View.GONE);
                // Three cases: with no tracking number and no address both blocks hide; with a
                // tracking number both show; with only an address just the buyer block shows.
                if (TextUtils.isEmpty(obj.getLogisticsNum()) && TextUtils.isEmpty(obj.getTotalAddressDetail())){
                	llAmdAddress.setVisibility(View.GONE);
                	llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
                }else if (!TextUtils.isEmpty(obj.getLogisticsNum())){
                	llAmdAddress.setVisibility(View.VISIBLE);
                	llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                }else {
                	llAmdAddress.setVisibility(View.GONE);
                	llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                }
				tvAmdLine.setVisibility(View.GONE);
				tvAmdLineOne.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                // sendType "0" shows the pickup time label, and any other value shows the delivery
                // time label.
                if ("0".equals(sendType)){
                	tv_pssj.setText(APP.getContext().getString(R.string.ayd_pstime)+APP.getContext().getString(R.string.jtihuo_detail));
                }else {
                	tv_pssj.setText(APP.getContext().getString(R.string.ayd_order_pssj));
                }
				tvAmdSignTime.setVisibility(View.GONE);
				break;
			case "4":
				//已完成
				tvAmdTitleName.setText(APP.getContext().getString(R.string.str_oda_already_complete));
				llAmdFaHuo.setVisibility(View.GONE);
				tvAmdLine.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.VISIBLE);

				// The sign time string is read with Long.parseLong; an empty value becomes 0 and
				// its row is hidden.
				String signTime = obj.getSignTime();
				if (TextUtils.isEmpty(signTime)) {
					tvAmdSignTime.setVisibility(View.GONE);
				}else {
					tvAmdSignTime.setVisibility(View.VISIBLE);
				}

				long signTimeLong = TextUtils.isEmpty(signTime) ? 0L : Long.parseLong(signTime);
				// sendType "0" is treated as buyer pickup and hides the address blocks; any other
				// value shows the tracking and buyer blocks with the courier sign time.
				if ("0".equals(sendType)){
					rlNotice.setVisibility(View.VISIBLE);
					noticeText.setText(APP.getContext().getString(R.string.ayd_mjyzt));
					llAmdAddress.setVisibility(View.GONE);
					llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
					tv_pssj.setText(APP.getContext().getString(R.string.ayd_pstime)+APP.getContext().getString(R.string.jtihuo_detail));
					tvAmdSignTime.setText(APP.getContext().getString(R.string.l_zititime)+
							LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", signTimeLong));
				}else {
					rlNotice.setVisibility(View.VISIBLE);
					noticeText.setText(APP.getContext().getString(R.string.ayd_oda_order_complete));
					llAmdAddress.setVisibility(View.VISIBLE);
					llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
					tvAmdLineOne.setVisibility(View.VISIBLE);
					tv_pssj.setText(APP.getContext().getString(R.string.ayd_order_pssj));
					tvAmdSignTime.setText(APP.getContext().getString(R.string.ayd_order_kdqssj)+
							LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", signTimeLong));
				}
				break;
			case "3":
				// For pickup orders status "3" shows the waiting-for-pickup title; otherwise it
				// shows the tracking and buyer blocks for a parcel in transit.
				if ("0".equals(sendType)){
					tvAmdTitleName.setText(APP.getContext().getString(R.string.ayd_dyz));
					rlNotice.setVisibility(View.VISIBLE);
					noticeText.setText(APP.getContext().getString(R.string.l_dengdaiziti));
					llAmdAddress.setVisibility(View.GONE);
					llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
					tvAmdLine.setVisibility(View.GONE);
					tv_pssj.setText(APP.getContext().getString(R.string.ayd_pstime)+APP.getContext().getString(R.string.jtihuo_detail));
				}else {
					tvAmdTitleName.setText(APP.getContext().getString(R.string.ayd_dqs));
					rlNotice.setVisibility(View.GONE);
					llAmdAddress.setVisibility(View.VISIBLE);
					llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
					tvAmdLine.setVisibility(View.VISIBLE);
					tv_pssj.setText(APP.getContext().getString(R.string.ayd_order_pssj));
				}

				llAmdFaHuo.setVisibility(View.GONE);
				tvAmdLineOne.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
				tvAmdSignTime.setVisibility(View.GONE);
				break;
			case "2":
				//已支付待发货
				tvAmdTitleName.setText(APP.getContext().getString(R.string.str_oda_pending));
				rlNotice.setVisibility(View.GONE);
				// The ship form hides only when returnAudit is 1 and auditStatus is "1";
				// returnAudit 1 with auditStatus "0", or any other returnAudit, leaves it visible.
				if (obj.getReturnAudit() == 1){
					if (obj.getAuditStatus().equals("1")){
						llAmdFaHuo.setVisibility(View.GONE);
					}else {
						llAmdFaHuo.setVisibility(View.VISIBLE);
					}
				}else {
					llAmdFaHuo.setVisibility(View.VISIBLE);
				}
				llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
				llAmdAddress.setVisibility(View.GONE);
				tvAmdLine.setVisibility(View.VISIBLE);
				tvAmdLineOne.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
				tv_pssj.setText(APP.getContext().getString(R.string.ayd_order_pssj));
				tvAmdSignTime.setVisibility(View.GONE);
				break;
			// Status "1" is the only case that hides the pay time row.
			case "1":
				tvAmdTitleName.setText(APP.getContext().getString(R.string.str_oda_already_cancel));
				rlNotice.setVisibility(View.GONE);
				llAmdFaHuo.setVisibility(View.GONE);
				llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
				llAmdAddress.setVisibility(View.GONE);
				tvAmdLine.setVisibility(View.VISIBLE);
				tvAmdLineOne.setVisibility(View.GONE);
				tvAmdPayMoneyTime.setVisibility(View.GONE);
				tv_pssj.setText(APP.getContext().getString(R.string.ayd_order_pssj));
				tvAmdSignTime.setVisibility(View.GONE);

				break;
		}
		
	}

	/**
	 * Each listed id maps to one case below; the profile case returns early when buyerId is empty.
	 */
	@OnClick({R.id.iv_amd_back, R.id.tv_amd_copyNum, R.id.tv_amd_sendHuo, R.id.ll_amd_trackingNum
			, R.id.tv_amd_shopNum,R.id.ll_amd_lianXiMaiJia,R.id.ll_amd_address,R.id.tv_copy,R.id.allkuaidi})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.allkuaidi:
				startActivityForResult(new Intent(this, ExpressActivity.class), 1001);
				break;
			case R.id.ll_amd_address:
				Intent intent = new Intent();
				intent.setClass(this, LogisticsActivity.class);
				// These extras are null when the detail has not loaded yet.
				intent.putExtra("phone", phone);
				intent.putExtra("company", company);
				intent.putExtra("company_yw", company_yw);
				intent.putExtra("logisticscode", logisticscode);
				startActivity(intent);
				break;
			case R.id.ll_amd_lianXiMaiJia:
				// Writes 1 through SpUtils under "isGroup" and "mark" before opening a one-to-one
				// chat with the buyer; mjId and mjName are null before the first load.
				SpUtils.put(mContext, "isGroup", "mark", 1);
				ChatActivity.startC2CChat(mContext, mjId, mjName);
				break;
			case R.id.iv_amd_back:
				finish();
				break;
			case R.id.tv_amd_copyNum:
				//复制订单编号
				if (!TextUtils.isEmpty(orderNum)) {
					ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(orderNum);
					ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
				}
				break;
			case R.id.tv_copy:
				//复制地址
				String toString = tvAcdUserAddress.getText().toString();
				if (!TextUtils.isEmpty(toString)) {
					ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(toString);
					ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
				}
				break;
			case R.id.ll_amd_trackingNum:
				// 扫快递单号
				Intent scanIntent = new Intent();
				scanIntent.setClass(MangerDetailActivity.this, CaptureActivity.class);
				// The scanned text comes back through request 100 in onActivityResult.
				startActivityForResult(scanIntent, 100);
				break;
			case R.id.tv_amd_shopNum:
			    //点击用户名进入个人主页
				if (TextUtils.isEmpty(buyerId)){
					return;
				}
				// The buyer's id is compared with the logged-in user's id: another user opens
				// their home page, and the user's own id opens PersonalInfoActivity.
				if (!TextUtils.equals(AccountUtils.getUerId(), buyerId)) {
					intent = new Intent(mContext, PersonalHomePageActivity.class);
					intent.putExtra("user_id", buyerId);
					startActivity(intent);
				}else {
					startActivityForResult(new Intent(this, PersonalInfoActivity.class), 1000);
				}
				break;
			case R.id.tv_amd_sendHuo:
				//输入运单号
				String trackingNum = tvAmdCode.getText().toString();
				if (TextUtils.isEmpty(trackingNum)) {
					ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_tracking_num_not_empty));
					return;
				}

				String inputCompany = etAmdInputCompany.getText().toString().trim();
				// The company text must equal the name of the picker (request 1001) or popup, so
				// kuaidicode and kuaidiname always travel together in the ship request. If nothing
				// was picked, kuaidiname is null, and this check passes only when the field is
				// also empty.
				if (!TextUtils.equals(kuaidiname, inputCompany)){
					ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_choose_tracking_company));
					return;
				}

				// The dialog is built once and keeps the callback from the first click. That
				// callback reads the tracking number from the field when confirmed, so a number
				// edited before a later click is the one sent.
				if (null == faHuoAffirmDialog) {
					faHuoAffirmDialog = new FaHuoAffirmDialog(MangerDetailActivity.this, new FaHuoAffirmDialog.ConfirmRequestInterface() {
						@Override
						public void confirmRequest(int isAffirm) {
							if (isAffirm == 1) {
								//发货
								sellerFaHuoHttp(tvAmdCode.getText().toString());
							}
						}
					});
				}
				// Shown on every valid click; a shipment is sent only when the callback gets 1.
				faHuoAffirmDialog.showDialog(APP.getContext().getString(R.string.str_afs_confirm_deliver_goods));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding follows super.onCreate, and every view field depends on it.
		ButterKnife.bind(this);
	}

	/**
	 * The loading view shows first and closes on both success and failure; the early returns for
	 * bad data come after it has closed.
	 */
	private void getDetailDataHttp(String orderNo) {
		getLoading().showLoading();
		Map<String, Object> map = new HashMap<>();
		map.put("totalOrderNum", orderNo);
		map.put("sellerId", shopId);

		// RequestUtil wraps the two fields before they are sent as a UTF-8 JSON body.
		Map<String, Object> requestData = RequestUtil.getRequestData(map);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
		Observable<SellerOrderDetailBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).getSellerOrderInfo(body);
		HttpManager.get().subscriber(observable, new SimpleObserver<SellerOrderDetailBean>() {
			@Override
			public void onSuccess(SellerOrderDetailBean data) {
				MangerDetailActivity.this.getLoading().closeLoading();

				if (data == null) {
					return;
				}

				// The status is a string, so only the exact text "200" counts as success.
				if (!"200".equals(data.getStatus())) {
					return;
				}
				SellerOrderDetailBean.OrderDetailObj obj = data.getObj();
				if (obj == null) {
					return;
				}

				mjId = obj.getBuyerId();
				mjName = obj.getBuyerNikeName();
				phone = obj.getBuyerPhone();
				company = obj.getLogisticsName();
				company_yw = obj.getLogisticsCode();
				logisticscode = obj.getLogisticsNum();
				buyerName = obj.getBuyerName();
				sellerOrderNum = obj.getSellerOrderNum();
				// Shows the courier name and tracking number joined by a full-width colon.
				tvAmdKuaiDiInfo.setText(obj.getLogisticsName()+"："+obj.getLogisticsNum());
				// The tracking lookup runs on every load, whatever the order status.
				getLogosticsInfo(obj.getBuyerPhone(),obj.getLogisticsNum(),obj.getLogisticsCode());
				// setState runs before setShowData, and nowstatus is stored only afterwards.
				setState(obj.getOrderStatus(),obj.getSendType(),obj);
				nowstatus = obj.getOrderStatus();

				setShowData(obj);
				faaddress = obj.getTotalAddressDetail();
				// The list is cleared and refilled in place, so the adapter keeps pointing at the
				// same list.
				mList.clear();
				if (obj.getGoodsList() != null) {
					mList.addAll(obj.getGoodsList());
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(int code, String msg) {
				MangerDetailActivity.this.getLoading().closeLoading();
			}
		});
	}

	/**
	 * 查询快递公司
	 * @param expressName
	 */
	private void getCompanyNameHttp(String expressName) {
		// Sends the typed courier name as logisticsname and shows the returned companies in the
		// popup anchored at rlAmdTop.
		Map<String, Object> map = new HashMap<>();
		map.put("logisticsname", expressName);

		Map<String, Object> requestData = RequestUtil.getRequestData(map);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
		Observable<ExpressCompanyBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).getLogisticsInfo(body);
		HttpManager.get().subscriber(observable, new SimpleObserver<ExpressCompanyBean>() {
			@Override
			public void onSuccess(ExpressCompanyBean data) {
				if (data == null) {
					return;
				}

				if (!"200".equals(data.getStatus())) {
					return;
				}
				if (data.getObj() == null) {
					return;
				}
				// An empty result, or a popup that was never created, ends in a toast instead.
				if (data.getObj().size() > 0 && popCompanyChooseView != null){
					popCompanyChooseView.setItems(data.getObj());
					popCompanyChooseView.showPopupWindow(rlAmdTop);
				} else {
					ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_not_logistics_company_again));
				}
			}

			@Override
			public void onFailure(int code, String msg) {
			}
		});
	}

	/**
	 * 卖家点击发货
	 * @param sellerCode
	 */
	private void sellerFaHuoHttp(String sellerCode) {
		// Sends the picked courier code and name, the given tracking number, and the shop id and
		// total order number from the intent.
		Map<String, Object> map = new HashMap<>();
		map.put("logisticsCode", kuaidicode);
		map.put("logisticsName", kuaidiname);
		map.put("logisticsNum", sellerCode);
		map.put("sellerId", shopId);
		map.put("totalOrderNum", totalOrderNum);

		Map<String, Object> requestData = RequestUtil.getRequestData(map);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
		Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).updateSellerDeliver(body);
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
			@Override
			public void onSuccess(String data) {
				try {
					// The reply is parsed by hand: status "200" shows success and reloads the
					// detail, any other status toasts its msg (or the raw body), and text that is
					// not JSON is toasted as it is.
					JSONObject object = new JSONObject(data);
					String status = object.optString("status", "");
					if ("200".equals(status)) {
						ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_send_goods_success));
						// The reload runs setState again with the new status, so a status that
						// hides the ship form removes it from view.
						getDetailDataHttp(totalOrderNum);
					} else {
						ToastUtils.showShort(object.optString("msg", data));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.showShort(data);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// The failure message is shown to the user as it is.
				ToastUtils.showShort(msg);
			}
		});
	}

	/**
	 * kuaidiCode carries the tracking number and kuaidiMark the courier code, as getDetailDataHttp
	 * passes them.
	 */
	private void getLogosticsInfo(String kuaidiPhone,String kuaidiCode,String kuaidiMark) {
		Observable<String> observable;
		// Example: tracking "T123" with phone "5551234" queries "T123:1234"; a phone shorter than
		// four digits, or an empty one, queries "T123:".
		if ("SF".equals(kuaidiMark)) {
			//顺丰查询需要单号加手机号后4位，以冒号隔开
			if (!TextUtils.isEmpty(kuaidiPhone)) {
				if (kuaidiPhone.length() >= 4) {
					kuaidiPhone =  kuaidiPhone.substring(kuaidiPhone.length() - 4, kuaidiPhone.length());
				} else {
					kuaidiPhone = "";
				}
			} else {
				kuaidiPhone = "";
			}

			// Both branches call the same endpoint under Constant.LOGISTICS, with an authorization
			// value of "APPCODE " followed by Constant.LOGISTICSCODE.
			observable = HttpManager.get()
					.localBaseUrl(Constant.LOGISTICS)
					.getApiService(MineServiceApi.class)
					.getLogisticsList("APPCODE " + Constant.LOGISTICSCODE , kuaidiCode + ":" + kuaidiPhone, kuaidiMark);
		} else {
			observable = HttpManager.get()
					.localBaseUrl(Constant.LOGISTICS)
					.getApiService(MineServiceApi.class)
					.getLogisticsList("APPCODE " + Constant.LOGISTICSCODE , kuaidiCode, kuaidiMark);
		}

		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
			@Override
			public void onSuccess(String data) {
				// 解析物流信息
				Logistics logistics = GsonUtil.fromJson(data, Logistics.class);

				try {
					if (logistics.isSuccess()) {
						//获取物流信息
						if (logistics.getTraces().size() > 0) {
							// The last trace is shown as the latest position; with 3 traces that
							// is index 2, for both the station and the time.
							tvAmdLastPosition.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptStation());
							tvAmdKuaiDiTime.setText(logistics.getTraces().get(logistics.getTraces().size() - 1).getAcceptTime());
						} else {
							tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_afs_no_logistics_information));
						}
					} else {
						tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
					}
				} catch (Exception e) {
					e.printStackTrace();
					//获取物流信息异常
					tvAmdLastPosition.setText(APP.getContext().getString(R.string.str_lca_wl_look_fail));
				}
			}

			@Override
			public void onFailure(int code, String msg) {
			}
		});
	}
}
