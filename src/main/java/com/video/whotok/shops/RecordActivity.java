/*
 * Lists the shop's settlement records in a RecyclerView and reloads them on every resume, so
 * returning from a detail screen refreshes the rows. The list field is handed to RecordAdapter
 * once in initView. Each reload clears and refills that same instance and then notifies the
 * adapter, so the adapter always shows the current data without being replaced. A tap on a row
 * opens RecordDetailActivity with that row's values.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shops.adapter.RecordAdapter;
import com.video.whotok.shops.bean.Record;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Settlement records of the shop ("shopsId"); a row opens its detail. */
public class RecordActivity extends BaseActivity {
    /**
     * Final and shared with the adapter. Replacing it would leave the adapter showing the old
     * list, so it is only cleared and refilled.
     */
    private final List<Record.ObjBean> list = new ArrayList<>();
    private RecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_record;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_asr_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(list, this);
        // The click callback receives the tapped bean itself, so the extras below come straight
        // from that record.
        adapter.setonitemclick(new RecordAdapter.Record() {
            @Override
            public void click(Record.ObjBean bean) {
                Intent intent = new Intent(RecordActivity.this, RecordDetailActivity.class);
                intent.putExtra("jine", bean.getMoney());
                intent.putExtra("bianhao", bean.getSettlementNum());
                intent.putExtra("time", bean.getUpdateTime());
                // settlementStatus 2 sends "shibai" and every other value sends "chengong". For
                // example, status 1 or 0 both give "chengong".
                intent.putExtra("from", bean.getSettlementStatus() == 2 ? "shibai" : "chengong");
                intent.putExtra("why", bean.getNoPassReason());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        // The shop id from the "shopsId" extra is sent as sellerId. A missing extra puts null in
        // the map.
        map.put("sellerId", getIntent().getStringExtra("shopsId"));
        // Unlike the single-map calls elsewhere, getRequestData is given a second argument of 1
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).storeSettlementList(body),
                new SimpleObserver<Record>() {
                    @Override
                    public void onSuccess(Record record) {
                        // Clearing before adding keeps repeated resumes from duplicating rows. A
                        // null obj leaves the list empty after the refresh.
                        list.clear();
                        if (record.getObj() != null) list.addAll(record.getObj());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list is not cleared, so rows from the previous load stay
                        // on screen.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
