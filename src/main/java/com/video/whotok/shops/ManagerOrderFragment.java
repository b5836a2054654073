/*
 * Shows a shop's orders in a paged, pull-to-refresh list, filtered by a status label and a search
 * string, and runs the seller's shipping and delete actions. initView reads the status label from
 * the fragment arguments, wires the adapter to mList and fetches page 1. Refresh resets to page 1
 * and load-more advances the page, and each reply either replaces or extends mList. Shipping runs
 * in steps: the row's ship button records the order number, a confirm dialog opens
 * ChooseLogisticsDialog, and that dialog posts messages 10, 11 and 12 back through the fragment's
 * handler. The courier comes from message 10 or the ExpressActivity result, a scanned code arrives
 * through onActivityResult, and message 12 checks the courier before submitting. shopId is sent
 * with every request and is set only through setShopId, so it needs to be set before initView
 * issues the first fetch.
 */
package com.video.whotok.shops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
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
 * Implements both refresh-layout listeners itself, so pull-down lands in onRefresh and scrolling
 * to the bottom lands in onLoadMore.
 */
public class ManagerOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * The adapter holds this same list instance, so fetches and deletes clear it, add to it or
     * remove from it, but never replace it.
     */
    private List<SellerOrderBean.ListBean> mList = new ArrayList<>();
    private ManagerOrderAdapter adapter;
    /**
     * initView replaces this default with the "extra" argument; the label text itself, not a code,
     * selects the status filter in getSellerGoodsList.
     */
    private String type = APP.getContext().getString(R.string.str_cat_view);
    private String shopId;
    /**
     * One-based page: a reply for page 1 replaces the list, and a reply for any higher page
     * appends to it.
     */
    private int page = 1;

    private Handler handler;//传送给activity
    /**
     * Sent as the search parameter with every fetch; setSearchStr changes it without fetching.
     */
    private String searchStr = "";
    /**
     * Created on the first confirmed shipment and reused afterwards; it is given the fragment's
     * handler, so its buttons arrive in onHandleMsg.
     */
    private ChooseLogisticsDialog mChooseLogisticsDialog;
    private ExpressCompanyBean.CompanyObj chooseCompanyObj;
    /**
     * Order number of the row whose ship button was pressed last; sellerFaHuoHttp sends it once
     * message 12 arrives, after both dialogs.
     */
    private String faHuoOrderNum;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected void initView() {
        // The label must equal one of the string resources compared in getSellerGoodsList,
        // otherwise the orderStatus sent is empty.
        type = getArguments().getString("extra");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new ManagerOrderAdapter(getActivity(), mList);
        LinearLayoutManager linearLayoutManagerIntegerEngine = new LinearLayoutManager(getActivity());
        linearLayoutManagerIntegerEngine.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerIntegerEngine);
        recyclerView.setAdapter(adapter);
        // The first fetch uses page 1 and the empty search string.
        getSellerGoodsList(page, searchStr, type);
    }

    @Override
    protected void initListener() {
        // Every callback indexes mList by the adapter position, so positions refer to the list the
        // adapter currently shows.
        adapter.setOnItemClickListener(new ManagerOrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), MangerDetailActivity.class);
                SellerOrderBean.ListBean listBean = mList.get(position);
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("TYPE", type);
                intent.putExtra("totalOrderNum", listBean.getTotalOrderNum());
                intent.putExtra("BUYER_ID", listBean.getBuyerId());
                startActivity(intent);
            }

            @Override
            public void onPayClick(View view, int position) {
                // Stored now because the shipping request is only sent later, from onHandleMsg.
                faHuoOrderNum = mList.get(position).getTotalOrderNum();
                //进行发货
                new FaHuoAffirmDialog(getActivity(), new FaHuoAffirmDialog.ConfirmRequestInterface() {
                    @Override
                    public void confirmRequest(int type) {
                        // Inside this callback, type is the dialog's answer rather than the
                        // status-label field; 1 means the seller confirmed.
                        if (1 == type) {
                            if (mChooseLogisticsDialog == null) {
                                mChooseLogisticsDialog = new ChooseLogisticsDialog(getActivity(), getHandler());
                                mChooseLogisticsDialog.setonkuaidi(new ChooseLogisticsDialog.SetKuaiDi() {
                                    @Override
                                    public void setkuidi() {
                                        Intent intent = new Intent(getActivity(), ExpressActivity.class);
                                        startActivityForResult(intent, 1001);
                                    }
                                });
                            }
                            // The previous company object and the dialog's fields are reset each
                            // time, so every shipment starts from an empty form.
                            chooseCompanyObj = null;
                            mChooseLogisticsDialog.resertData();
                            mChooseLogisticsDialog.showDialog();
                        }
                    }
                }).showDialog(APP.getContext().getString(R.string.str_afs_confirm_deliver_goods));
            }

            @Override
            public void onDeleteClick(View view, int position) {
                //删除订单
                new FaHuoAffirmDialog(getActivity(), new FaHuoAffirmDialog.ConfirmRequestInterface() {
                    @Override
                    public void confirmRequest(int type) {
                        if (1 == type) {
                            // The order number is read at confirm time from the same position that
                            // deleteOrder removes on success.
                            String totalOrderNum = mList.get(position).getTotalOrderNum();
                            deleteOrder(position, totalOrderNum);
                        }
                    }
                }).showDialog(APP.getContext().getString(R.string.l_isdel));
            }

            @Override
            public void personHomeClick(View v, int position) {
                SellerOrderBean.ListBean listBean = mList.get(position);
                // When the buyer is the logged-in user, the user's own profile screen opens with
                // request code 1000, which onActivityResult passes to its default branch.
                if (TextUtils.equals(AccountUtils.getUerId(), listBean.getBuyerId())) {
                    //个人主页
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    startActivityForResult(intent, 1000);
                } else {
                    //他人主页
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", listBean.getBuyerId());
                    startActivity(intent);
                }
            }

            @Override
            public void ckwlClick(View v, int position) {
                // Hands the row's buyer phone and the courier name, code and tracking number to
                // the tracking screen.
                Intent intent = new Intent(mActivity, LogisticsActivity.class);
                intent.putExtra("phone", mList.get(position).getBuyerPhone());
                intent.putExtra("company", mList.get(position).getExpressName());
                intent.putExtra("company_yw", mList.get(position).getExpressCode());
                intent.putExtra("logisticscode", mList.get(position).getExpressNum());
                startActivity(intent);
            }

            @Override
            public void yzddClick(View v, int position) {
                // Only the shop id is passed; the tapped row is not used.
                Intent intent = new Intent(mActivity, VerificationActivity.class);
                intent.putExtra("shopsId", shopId);
                startActivity(intent);
            }

            @Override
            public void shxqClick(View v, int position) {
                // Request code 100 is the one the QR scanner also uses, so onActivityResult
                // handles this screen's result under the same rules.
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
                intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
                startActivityForResult(intent, 100);
            }

            @Override
            public void clshClick(View v, int position) {
                // Opens the same screen with the same extras as shxqClick.
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
                intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Codes posted by ChooseLogisticsDialog: 10 is a chosen company, 11 is a scan request, and
        // 12 is the ship confirmation carrying the entered text.
        switch (msg.what) {
            case 12:
                //点击的是确定发货按钮
                String codeStr = (String) msg.obj;
                String logisticsNumStr = "";
                String companyName = "";

                // The text has the form "trackingNumber##companyName", so "SF100##Alpha" gives the
                // number "SF100" and the name "Alpha"; any other number of parts leaves both
                // empty.
                String[] split = codeStr.split("##");
                if (split.length == 2) {
                    logisticsNumStr = split[0];
                    companyName = split[1];
                }

                //判断物流公司是否与所选的一致
                if (!TextUtils.equals(kuaidiname, companyName)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_choose_tracking_company));
                    return;
                }
                //请求接口
                sellerFaHuoHttp(logisticsNumStr);
                mChooseLogisticsDialog.dismissDialog();
                break;
            case 11:
                //点击的是扫描二维码
                Intent intent = new Intent();
                intent.setClass(getActivity(), CaptureActivity.class);
                // The scanner's result comes back under request code 100 and is handled in
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case 10:
                //点击的是请选择物流公司
                chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
                // Both the name and the code are kept for sellerFaHuoHttp, while the dialog only
                // shows the name.
                kuaidiname = chooseCompanyObj.getLogisticsName();
                kuaidicode = chooseCompanyObj.getLogisticsCode();
                mChooseLogisticsDialog.setLogisticsName(chooseCompanyObj.getLogisticsName());
                break;
            default:
                break;
        }
    }

    /**
     * Has no effect until the next refresh, load-more or updateData call.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * The host activity's handler; it receives message 20 after a successful shipment.
     */
    public void setActivityHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Resets to page 1 and refetches with the given label, but only for this request; the type
     * field, which refresh and load-more use, keeps its value.
     */
    public void updateData(String searchStr, String type) {
        this.searchStr = searchStr;
        page = 1;
        getSellerGoodsList(page, searchStr, type);
    }

    /**
     * 卖家订单列表
     */
    private void getSellerGoodsList(int page, String searchStr, String type) {
        // Builds the JSON body from the search text, seller id and status code, with paging added
        // by RequestUtil, posts it, and fills mList from the reply.
        Map<String, Object> params = new HashMap();
        params.put("search", searchStr);
        params.put("sellerId", shopId);

        String statusStr = "";
        // Compares the label with five string resources to pick the orderStatus code; for example,
        // a label equal to R.string.ayd_dyz sends "6", while the default label or any unmatched
        // label sends an empty string.
        if (type.equals(APP.getContext().getString(R.string.str_cat_view))) {
            statusStr = "";
        } else if (type.equals(APP.getContext().getString(R.string.str_oda_pending))) {
            statusStr = "2";
        } else if (type.equals(APP.getContext().getString(R.string.ayd_dqs))) {
            statusStr = "3";
        } else if (type.equals(APP.getContext().getString(R.string.ayd_dyz))) {
            statusStr = "6";
        } else if (type.equals(APP.getContext().getString(R.string.str_oda_already_complete))) {
            statusStr = "4";
        }
        params.put("orderStatus", statusStr);
        Map<String, Object> requestData = RequestUtil.getRequestData(params, page);
        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<SellerOrderBean> visistor = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(SellerServiceApi.class)
                .getSellerOrderList(requestBody);

        HttpManager.get().subscriber(visistor, new SimpleObserver<SellerOrderBean>() {
            @Override
            public void onSuccess(SellerOrderBean bean) {
                // The null check covers a reply that arrives after unbind has cleared the views.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (bean != null) {
                    // A null body or a non-200 status leaves mList unchanged, but the adapter and
                    // the empty view are still refreshed below.
                    if ("200".equals(bean.getStatus())) {
                        List<SellerOrderBean.ListBean> obj = bean.getObj();
                        // page here is this call's argument, so each reply chooses to replace or
                        // append by the page it was requested for, not by the field's current
                        // value.
                        if (page == 1) {
                            mList.clear();
                            if (obj != null && obj.size() > 0) {
                                mList.addAll(obj);
                            }
                        } else {
                            if (obj != null && obj.size() > 0) {
                                mList.addAll(obj);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                if (layoutEmpty == null)
                    return;
                // The empty state shows whenever mList is empty after a reply, including a page-1
                // reply that has no rows.
                if (mList.size() == 0)
                    layoutEmpty.setVisibility(View.VISIBLE);
                else
                    layoutEmpty.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Failure stops the spinners and steps back the page that onLoadMore advanced, so
                // the failed page is asked for again on the next scroll.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (page > 1) {
                    ManagerOrderFragment.this.page = page - 1;
                }
            }
        });
    }

    /**
     * 卖家确认发货数据提交的接口
     */
    private void sellerFaHuoHttp(String logisticsNumStr) {
        // Posts the courier code and name, the tracking number, the shop and the order number,
        // then reads the reply as a raw JSON string.
        Map<String, Object> params = new HashMap();
        // Courier code and name come from the ExpressActivity result or the company of message 10.
        params.put("logisticsCode", kuaidicode);
        params.put("logisticsName", kuaidiname);
        params.put("logisticsNum", logisticsNumStr);
        params.put("sellerId", shopId);
        params.put("totalOrderNum", faHuoOrderNum);

        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> visistor = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(SellerServiceApi.class)
                .updateSellerDeliver(requestBody);

        HttpManager.get().subscriber(visistor, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // A reply without a status field reads as "" and takes the else branch, which
                    // shows the reply's msg or, failing that, the whole body.
                    String status = jsonObject.optString("status", "");
                    if ("200".equals(status)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_send_goods_success));
                        if (null != handler) {
                            // Without a handler from setActivityHandler, a successful shipment
                            // only shows the toast.
                            handler.sendEmptyMessage(20);
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg", bean));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON is shown to the user as-is.
                    ToastUtils.showShort(bean);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int position, String totalOrderNum) {
        // Deletes one order on the server and, on a 200 reply, removes its row locally without
        // refetching.
        Map<String, Object> params = new HashMap();
        params.put("sellerId", shopId);
        params.put("totalOrderNum", totalOrderNum);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> visistor = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(SellerServiceApi.class)
                .deleteSellerOrder(requestBody);

        HttpManager.get().subscriber(visistor, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject json = new JSONObject(bean);
                    String status = json.optString("status", "");
                    if ("200".equals(status)) {
                        // Removes the position captured at click time, so the rows below it shift
                        // up by one; a non-200 or unparseable reply leaves the list as it was and
                        // shows no message.
                        mList.remove(position);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_delok));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, and rolled back on failure.
        page++;
        getSellerGoodsList(page, searchStr, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace mList instead of appending to it.
        page = 1;
        getSellerGoodsList(page, searchStr, type);
    }

    /**
     * Set by the ExpressActivity result (1001) or the company of message 10. They persist across
     * shipments until the next pick.
     */
    private String kuaidicode;
    private String kuaidiname;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the courier picker, 100 is the scanner or the after-sale screen, and any other
        // code is ignored.
        switch (requestCode) {
            case 1001:
                //返回的是选择物流公司界面的
                if (data == null)
                    return;
                // Uses the "id" and "name" extras whenever data is present, whatever the
                // resultCode; the dialog's shown name is updated only if the dialog already
                // exists.
                kuaidicode = data.getStringExtra("id");
                kuaidiname = data.getStringExtra("name");
                if (mChooseLogisticsDialog != null)
                    mChooseLogisticsDialog.setname(kuaidiname);
                break;

            case 100: {  /**扫描到二维码*/
                // A result_type of 1 puts the decoded string into the dialog's code field, 2 shows
                // a parse-failure toast, and any other value does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (null == data)
                        return;
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        //二维码
                        String resultStr = bundle.getString("result_string");
                        mChooseLogisticsDialog.setCodeStr(resultStr);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                        //二维码解析失败
                    }
                }
            }
            break;

            default:
                break;
        }
    }
}
