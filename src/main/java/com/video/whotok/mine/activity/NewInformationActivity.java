/*
 * Lists notices in a RecyclerView. initView binds InformationAdapter to a shared list, then posts
 * a JSON request to getInformationList and appends the returned items. Tapping an item stores "1"
 * under its id in the "mine_information" preferences, redraws that row and opens
 * InformationActivity with the item. initListener uses the adapter, so it must run after initView
 * has created it.
 */
package com.video.whotok.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.InformationAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.InformationBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The notices (InformationAdapter); a tapped notice is marked read, as the adapter reads it, and
 * opens in InformationActivity.
 */
public class NewInformationActivity extends BaseActivity {
    /**
     * Owned by this activity and shared by reference with the adapter; it is only appended to, and
     * the adapter is notified afterwards.
     */
    private final List<InformationBean.ObjBean> list = new ArrayList<>();
    private InformationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_information;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The body carries only the common request data from RequestUtil, with no extra fields,
        // serialized as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData()));
        Observable<InformationBean> ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getInformationList(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<InformationBean>() {
            @Override
            public void onSuccess(InformationBean data) {
                // Any status other than the string "200" is dropped without a message, leaving the
                // list as it was.
                if ("200".equals(data.getStatus())) {
                    // Items are appended, not replaced; the request runs once per initView, so the
                    // list starts empty.
                    list.addAll(data.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                InformationBean.ObjBean item = list.get(position);
                // Marks the notice read by its id; apply() writes to disk in the background, but
                // the in-memory preferences already hold the value when the row is rebound just
                // below.
                getSharedPreferences("mine_information", Context.MODE_PRIVATE).edit().putString(item.getId(), "1").apply();
                // Rebinds only the tapped row so its read state shows without reloading the list.
                adapter.notifyItemChanged(position);
                // The item itself travels as the "information" extra, so InformationActivity needs
                // no second request.
                startActivity(new Intent(mActivity, InformationActivity.class).putExtra("information", item));
            }
        });
    }
}
