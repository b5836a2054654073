/*
 * Searches a shop's seller orders by keyword, keeps a short history of recent keywords, and lets
 * the seller act on each result, mainly by shipping it. The Enter key, a history label,
 * pull-to-refresh and load-more all call getSellerGoodsList. That method posts the shop id,
 * keyword and page, then fills mList, the same list the adapter shows. Shipping passes through two
 * dialogs and the handler. Confirming opens ChooseLogisticsDialog. The courier choice comes back
 * as message 10 or as the 1001 result, a scan request as message 11, and the final submit as
 * message 12, which calls sellerFaHuoHttp. The courier fields and faHuoOrderNum are shared state
 * that message 12 reads, so they must be filled before it arrives.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.activity.shoping.LogisticsActivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.shops.adapter.ManagerOrderAdapter;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.shops.moudle.SellerOrderBean;
import com.video.whotok.shops.weiget.ChooseLogisticsDialog;
import com.video.whotok.shops.weiget.FaHuoAffirmDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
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
 * Implements both refresh listeners itself. Pulling down reloads page 1 and pulling up asks for
 * the next page, both with the last text searched from the edit box.
 */
public class ManagerOrderSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.et_amO_search)
    EditText etAmOSearch;
    @BindView(R.id.labels)
    LabelsView labels;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Counts Enter key events from -1. The first event raises it to 0, an even number, and
     * searches. The next raises it to 1 and is skipped, so one press searches once.
     */
    private int search = -1;
    /**
     * Last text searched from the edit box. Refresh and load-more send this text, not the text of
     * a clicked label.
     */
    private String searchStr = "";
    /**
     * 1-based page of the current listing. Each new search or refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Comma-joined keyword history, newest first. It is read from AccountUtils at start and
     * written back after each search.
     */
    private String keywords = "";

    /**
     * Labels shown as history. They are filled only in initView from the stored keywords, and the
     * clear button empties them.
     */
    private List<String> tabList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ManagerOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changes appear after notifyDataSetChanged.
     * Adapter callbacks read rows from it by position.
     */
    private List<SellerOrderBean.ListBean> mList = new ArrayList<>();

    /**
     * Read from the SHOP_ID extra. It is sent as sellerId in both requests and passed on to the
     * detail, verification and after-sale screens.
     */
    private String shopId;

    /**
     * Built on the first shipping confirmation, then reused for every later order on this screen.
     */
    private ChooseLogisticsDialog mChooseLogisticsDialog;
    /**
     * Courier picked through message 10. It is set to null each time the dialog is reopened.
     */
    private ExpressCompanyBean.CompanyObj chooseCompanyObj;
    /**
     * This name and the code below it are set by the ExpressActivity result (request 1001) or by
     * the company picked through message 10. Message 12 compares this name before any shipping
     * request is sent.
     */
    private String kuaidiname;
    /**
     * Courier code sent as logisticsCode, set together with kuaidiname.
     */
    private String kuaidicode;
    /**
     * Total order number of the row whose ship button was tapped. sellerFaHuoHttp sends it as
     * totalOrderNum.
     */
    private String faHuoOrderNum;//订单号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_order_search;
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("SHOP_ID");
        // Restores stored keywords as clickable labels. With none stored, tabList stays empty and
        // the labels are left untouched.
        keywords = AccountUtils.getOrderSearchKeyword();
        if (!TextUtils.isEmpty(keywords)) {
            tabList = StringUtils.string2ListSearch(keywords);
            labels.setLabels(tabList);
        }

        // No list request is made here. The list stays empty until a search, label click or
        // refresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new ManagerOrderAdapter(mActivity, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 carries the courier picked in the dialog, 11 asks for a tracking-code scan,
        // and 12 carries the entered data to submit.
        switch (msg.what) {
            case 10:
                // Copies the picked courier into the fields that message 12 checks and
                // sellerFaHuoHttp sends, then shows its name in the dialog.
                chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
                kuaidiname = chooseCompanyObj.getLogisticsName();
                kuaidicode = chooseCompanyObj.getLogisticsCode();
                mChooseLogisticsDialog.setLogisticsName(chooseCompanyObj.getLogisticsName());
                break;
            case 11:
                Intent intent = new Intent();
                intent.setClass(mActivity, CaptureActivity.class);
                // Request 100 is also used by the after-sale screens. onActivityResult reads any
                // OK result under 100 as a scan if it carries result_type.
                startActivityForResult(intent, 100);
                break;
            case 12:
                String mosString = (String) msg.obj;
                // The payload is split on "##". With exactly two parts, for example "A1##B",
                // comapnycode becomes "A1" and companyname becomes "B". Any other count of parts
                // leaves both empty.
                String[] mossArray = mosString.split("##");
                String companyname = "";
                String comapnycode = "";
                if (mossArray.length == 2) {
                    comapnycode = mossArray[0];
                    companyname = mossArray[1];
                }
                // The name in the dialog must match the courier chosen in ExpressActivity or
                // through message 10. A mismatch, or a malformed payload while a courier is set,
                // stops here with a toast and sends nothing.
                if (!TextUtils.equals(kuaidiname, companyname)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_choose_tracking_company));
                    return;
                }
                // The first payload part goes out as logisticsNum. The dialog closes as soon as
                // the request starts, before its reply.
                sellerFaHuoHttp(comapnycode);
                mChooseLogisticsDialog.dismissDialog();
                break;
        }
    }

    @Override
    protected void initListener() {
        /**
         * 回车键搜索，按下与抬起各回调一次，只处理其中一次
         */
        etAmOSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The return value of false lets the EditText still handle the key. Blank text
                // after trimming searches nothing but still advances the counter.
                search++;
                if (search % 2 == 0) {
                    searchStr = etAmOSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchStr)) {
                        searchResult(searchStr);
                    }
                }
            }
            return false;
        });

        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Searches the label's text from page 1 without changing searchStr or the saved
                // history.
                page = 1;
                getSellerGoodsList(page, label.getText().toString());
            }
        });

        adapter.setOnItemClickListener(new ManagerOrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets the shop, the row's total order number and its buyer.
                Intent intent = new Intent(mActivity, MangerDetailActivity.class);
                SellerOrderBean.ListBean bean = mList.get(position);
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("totalOrderNum", bean.getTotalOrderNum());
                intent.putExtra("BUYER_ID", bean.getBuyerId());
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {

            }

            @Override
            public void onPayClick(View view, int position) {
                // Saved before any dialog opens, so the later message 12 ships this order.
                faHuoOrderNum = mList.get(position).getTotalOrderNum();
                new FaHuoAffirmDialog(mActivity, new FaHuoAffirmDialog.ConfirmRequestInterface() {
                    @Override
                    public void confirmRequest(int type) {
                        // Only type 1 goes on to courier selection.
                        if (1 == type) {
                            if (mChooseLogisticsDialog == null) {
                                // Built with this activity's handler, which is how the dialog
                                // posts messages 10, 11 and 12 back here.
                                mChooseLogisticsDialog = new ChooseLogisticsDialog(mActivity, getHandler());
                                mChooseLogisticsDialog.setonkuaidi(new ChooseLogisticsDialog.SetKuaiDi() {
                                    @Override
                                    public void setkuidi() {
                                        Intent intent = new Intent(mActivity, ExpressActivity.class);
                                        // Returns the courier id and name as the 1001 result.
                                        startActivityForResult(intent, 1001);
                                    }
                                });
                            }
                            // chooseCompanyObj is dropped and the dialog is reset for the new
                            // order, but kuaidiname and kuaidicode keep their last values.
                            chooseCompanyObj = null;
                            mChooseLogisticsDialog.resertData();
                            mChooseLogisticsDialog.showDialog();
                        }
                    }
                }).showDialog(APP.getContext().getString(R.string.str_afs_confirm_deliver_goods));
            }

            @Override
            public void personHomeClick(View view, int position) {
                SellerOrderBean.ListBean bean = mList.get(position);
                // Tapping your own profile opens the editable info screen under request 1000,
                // which onActivityResult does not handle. Any other buyer opens their public home
                // page.
                if (TextUtils.equals(AccountUtils.getUerId(), bean.getBuyerId())) {
                    Intent intent = new Intent(mActivity, PersonalInfoActivity.class);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", bean.getBuyerId());
                    startActivity(intent);
                }
            }

            @Override
            public void ckwlClick(View view, int position) {
                Intent intent = new Intent(mActivity, LogisticsActivity.class);
                intent.putExtra("phone", mList.get(position).getBuyerPhone());//买家手机号
                intent.putExtra("company", mList.get(position).getExpressName());//快递公司
                intent.putExtra("company_yw", mList.get(position).getExpressCode());//快递公司代码
                intent.putExtra("logisticscode", mList.get(position).getExpressNum());//单号
                startActivity(intent);
            }

            @Override
            public void yzddClick(View view, int position) {
                Intent intent = new Intent(mActivity, VerificationActivity.class);
                // Passes only the shop id. The tapped position is not used.
                intent.putExtra("shopsId", shopId);
                startActivity(intent);
            }

            @Override
            public void shxqClick(View view, int position) {
                Intent intent = new Intent();
                // Both after-sale buttons open the same screen with the same extras under request
                // 100.
                intent.setClass(mActivity, CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
                intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
                startActivityForResult(intent, 100);
            }

            @Override
            public void clshClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mActivity, CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
                intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
                startActivityForResult(intent, 100);
            }
        });
    }

    public void searchResult(String searchStr) {
        // Runs the page-1 search first, then adds the text to the history.
        page = 1;
        getSellerGoodsList(page, searchStr);

        if (!TextUtils.isEmpty(searchStr)) {
            if (TextUtils.isEmpty(keywords)) {
                keywords = searchStr;
            } else {
                // Newest entry goes first: searching "b" and then "a" gives "a,b". Repeats are not
                // removed.
                keywords = searchStr + "," + keywords;
            }
            if (keywords.contains(",")) {
                // Over 10 entries, only the first 10 are saved, each followed by a comma. For
                // example, 11 entries are stored as "k1,...,k10,", while keywords keeps all 11 for
                // the rest of this screen.
                String[] split_keyword = keywords.split(",");
                if (split_keyword.length > 10) {
                    String save_ketword = "";
                    for (int i = 0; i < 10; i++) {
                        save_ketword = save_ketword + split_keyword[i] + ",";
                    }
                    AccountUtils.putOrderSearchKeyword(save_ketword);
                } else {
                    AccountUtils.putOrderSearchKeyword(keywords);
                }
            } else {
                AccountUtils.putOrderSearchKeyword(keywords);
            }
        }
        KeyboardUtils.hideSoftInput(etAmOSearch);
    }

    @OnClick({R.id.tv_cancle, R.id.clear})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.clear:
                // Checks tabList, which reflects the history loaded in initView and not searches
                // made since.
                if (tabList.size() == 0) {
                    return;
                }
                // Clears both the stored history and the in-memory copy, so the next search starts
                // a new history.
                AccountUtils.putOrderSearchKeyword("");
                keywords = "";
                tabList.clear();
                labels.setLabels(tabList);
                break;
        }
    }

    /**
     * The page is final, so the callbacks see the page this request asked for, not the field,
     * which may change meanwhile.
     */
    private void getSellerGoodsList(final int page, String searchKeyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("search", searchKeyword);
        map.put("sellerId", shopId);
        // The page and filters are wrapped by RequestUtil.getRequestData before being serialized
        // to JSON.
        map.put("orderStatus", "");

        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<SellerOrderBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(SellerServiceApi.class)
                .getSellerOrderList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<SellerOrderBean>() {
            @Override
            public void onSuccess(SellerOrderBean bean) {
                if (refreshLayout != null) {
                    // The spinners stop for every reply, including one with a non-200 status.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // Page 1 replaces the list, even with an empty result, and later pages append. A
                // non-200 status changes nothing and does not step the page back.
                if (bean != null && "200".equals(bean.getStatus())) {
                    List<SellerOrderBean.ListBean> temp = bean.getObj();
                    if (page == 1) {
                        mList.clear();
                        if (temp != null && temp.size() > 0) {
                            mList.addAll(temp);
                        }
                    } else {
                        if (temp != null) {
                            if (temp.size() > 0) {
                                mList.addAll(temp);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();//刷新

                // The empty view follows the list size after every successful call.
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request stops the spinners and steps a failed load-more page back; the
                // list is unchanged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Uses the request's page, not the field. For example, a failed request for page 3
                // sets the field to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    ManagerOrderSearchActivity.this.page = page - 1;
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, and onFailure undoes this on failure.
        page = page + 1;
        getSellerGoodsList(page, searchStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Before any Enter-key search, searchStr is "", so this reloads with an empty keyword.
        page = 1;
        getSellerGoodsList(page, searchStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // result_type 1 puts the scanned text into the dialog's code field, and 2
                    // shows a parse-failure toast. A result without result_type reads as 0 and is
                    // ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String code_str = bundle.getString("result_string");
                        mChooseLogisticsDialog.setCodeStr(code_str);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                    }
                }
                break;
            case 1001:
                if (data != null) {
                    // Replaces the courier with the one picked, and message 12's name check then
                    // compares against this name.
                    kuaidicode = data.getStringExtra("id");
                    kuaidiname = data.getStringExtra("name");
                    if (mChooseLogisticsDialog != null) {
                        mChooseLogisticsDialog.setname(kuaidiname);
                    }
                }
                break;
        }
    }

    /**
     * 商家发货
     *
     * @param comapnycode
     */
    private void sellerFaHuoHttp(String comapnycode) {
        Map<String, Object> map = new HashMap<>();
        // Reads the courier from the shared fields, the order from onPayClick and the tracking
        // value from message 12.
        map.put("logisticsCode", kuaidicode);
        map.put("logisticsName", kuaidiname);
        map.put("logisticsNum", comapnycode);
        map.put("sellerId", shopId);
        map.put("totalOrderNum", faHuoOrderNum);

        // Unlike the list request, no page is passed here.
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(SellerServiceApi.class)
                .updateSellerDeliver(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // A missing status counts as "". Only "200" shows the success toast and sends
                    // message 20. A failure or unparsable response shows the returned text.
                    if ("200".equals(object.optString("status", ""))) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_send_goods_success));
                        // This class's switch has no case for 20, so only super.onHandleMsg sees
                        // it. The order list is not reloaded here.
                        if (getHandler() != null) {
                            getHandler().sendEmptyMessage(20);
                        }
                    } else {
                        ToastUtils.showShort(object.optString("msg", s));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(s);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the transport-level failure text. The dialog was already closed when the
                // request started.
                ToastUtils.showShort(msg);
            }
        });
    }

}
