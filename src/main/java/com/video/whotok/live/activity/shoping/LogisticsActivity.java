/*
 * Shows the delivery trace of one parcel in a list. The waybill comes either straight from the
 * intent or, when an order number is given, from a server lookup in findWaybill. Both paths end in
 * show(), which stores the four waybill fields with null turned into "" and fills the header
 * views. show() then calls queryTraces(), which asks a separate logistics service for the trace
 * and rebuilds the list. The views from initView must exist before show() runs, because show()
 * writes to them.
 */
package com.video.whotok.live.activity.shoping;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.Logistics;
import com.video.whotok.mine.model.bean.LogisticsAboutInfoBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Parcel tracking. Opened with the waybill (phone, company, company_yw, logisticscode) or with the
 * order numbers (totalOrderNum, sellerOrderNum, type), from which the waybill is looked up first.
 * Traces are listed newest first.
 */
public class LogisticsActivity extends BaseActivity {
    private TextView tvCompany;
    private TextView tvNumber;
    private TextView tvEmpty;
    /**
     * Backing list of the adapter; it is final and never replaced, only cleared and refilled, so
     * the adapter always sees the current rows.
     */
    private final List<String> traces = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Written only by show() and never null afterwards; queryTraces relies on that when it calls
     * phone.length() and joins waybill into a string.
     */
    private String phone, company, companyCode, waybill;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_alg_back).setOnClickListener(v -> finish());
        tvCompany = (TextView) findViewById(R.id.tv_alg_company);
        tvNumber = (TextView) findViewById(R.id.tv_alg_number);
        tvEmpty = (TextView) findViewById(R.id.tv_alg_empty);
        // The adapter wraps the traces list itself, so changes to that list appear on screen only
        // after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, traces);
        ((ListView) findViewById(R.id.lv_alg_traces)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String totalOrderNum = getIntent().getStringExtra("totalOrderNum");
        // A non-empty totalOrderNum takes the lookup path even when waybill extras are also
        // present; the waybill extras are then ignored.
        if (!TextUtils.isEmpty(totalOrderNum)) {
            findWaybill(totalOrderNum, getIntent().getStringExtra("sellerOrderNum"), getIntent().getStringExtra("type"));
        } else {
            // Extras that are absent arrive as null; show() turns each into "".
            show(getIntent().getStringExtra("phone"), getIntent().getStringExtra("company"),
                    getIntent().getStringExtra("company_yw"), getIntent().getStringExtra("logisticscode"));
        }
    }

    private void findWaybill(String totalOrderNum, String sellerOrderNum, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("totalOrderNum", totalOrderNum);
        // sellerOrderNum and type may be null when the intent lacks them; they are put into the
        // map as they are.
        params.put("sellerOrderNum", sellerOrderNum);
        params.put("type", type);
        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and sent as a UTF-8
        // JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<LogisticsAboutInfoBean> call = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getLogistics(body);
        HttpManager.get().subscriber(call, new SimpleObserver<LogisticsAboutInfoBean>() {
            @Override
            public void onSuccess(LogisticsAboutInfoBean bean) {
                // Only the status string "200" together with a non-null obj counts as found. The
                // four getters are passed in show()'s order: phone, company name, company code,
                // waybill number.
                if ("200".equals(bean.getStatus()) && bean.getObj() != null) {
                    show(bean.getObj().getUserPhone(), bean.getObj().getLogisticsName(), bean.getObj().getLogisticsCode(), bean.getObj().getLogisticsNum());
                } else {
                    // On any other status the server's message is shown and no trace query is
                    // made.
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Turning null into "" keeps queryTraces from throwing on phone.length() and from sending the
     * text "null" inside the waybill.
     */
    private void show(String phone, String company, String companyCode, String waybill) {
        this.phone = phone == null ? "" : phone;
        this.company = company == null ? "" : company;
        this.companyCode = companyCode == null ? "" : companyCode;
        this.waybill = waybill == null ? "" : waybill;
        tvCompany.setText(this.company);
        tvNumber.setText(this.waybill);
        queryTraces();
    }

    /** SF waybills also need the last four digits of the receiver's phone, sent as "waybill:digits". */
    private void queryTraces() {
        String no = waybill;
        // Example: waybill "SF123" and phone "12345678" give "SF123:5678". A phone shorter than
        // four characters gives "SF123:", with nothing after the colon. Other company codes send
        // the waybill unchanged.
        if ("SF".equals(companyCode)) no = waybill + ":" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : "");
        // This request goes to the Constant.LOGISTICS base URL, not the app server. Its first
        // argument is "APPCODE " followed by Constant.LOGISTICSCODE, and the company code goes
        // along with the number.
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.LOGISTICS).getApiService(MineServiceApi.class)
                .getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, no, companyCode);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The reply arrives as a raw string and is parsed here. A null result is treated
                // like an unsuccessful reply.
                Logistics logistics = GsonUtil.fromJson(s, Logistics.class);
                // Clearing first keeps a repeated query from appending duplicates. It also leaves
                // the list empty on the failure branch.
                traces.clear();
                if (logistics != null && logistics.isSuccess() && logistics.getTraces() != null) {
                    // Walks the reply's traces from last to first, so the last one received
                    // becomes the top row. For example, A, B, C are listed as C, B, A.
                    for (int i = logistics.getTraces().size() - 1; i >= 0; i--) {
                        // Each row has two lines: the accept time, then the accept station.
                        traces.add(logistics.getTraces().get(i).getAcceptTime() + "\n" + logistics.getTraces().get(i).getAcceptStation());
                    }
                    // A successful reply with zero traces shows the no-information text. A reply
                    // with traces sets the same text but hides it below.
                    tvEmpty.setText(R.string.str_afs_no_logistics_information);
                } else {
                    tvEmpty.setText(R.string.str_lca_wl_look_fail);
                }
                // The empty text is visible exactly when no row was added. It is always visible
                // after the failure branch, because the list was cleared.
                tvEmpty.setVisibility(traces.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A network failure leaves the traces list and adapter untouched, so rows from an
                // earlier query stay on screen beneath the failure text.
                tvEmpty.setText(R.string.str_lca_wl_look_fail);
                tvEmpty.setVisibility(android.view.View.VISIBLE);
            }
        });
    }
}
