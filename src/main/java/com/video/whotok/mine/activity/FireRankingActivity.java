/*
 * Shows a vertical list of ranking entries fetched from the server for the signed-in user.
 * initView builds the adapter over the shared mlist, configures the RecyclerView and starts the
 * request. The response callback appends entries to that same mlist and notifies the adapter, so
 * the list and the adapter must keep sharing one instance. The back row closes the screen.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.FireRankingAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.PaiHang;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.DividerDecoration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FireRankingActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_tudi)
    RecyclerView rvTudi;

    private FireRankingAdapter tAdapter;
    /**
     * Backing list handed to the adapter by reference. It is only ever appended to, so each
     * further call of getgongxian would add the full response again after the existing rows.
     */
    private List<PaiHang.DataBean> mlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_ranking;
    }

    @Override
    protected void initView() {
        // Sets the decor view's system UI flags to none, clearing any hidden or fullscreen flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        tAdapter = new FireRankingAdapter(this, mlist);
        rvTudi.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // Adds a divider between rows in the mine_content_line colour, with 2 as its size
        // argument.
        rvTudi.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
        rvTudi.setAdapter(tAdapter);

        // Started after setAdapter, so the callback's notifyDataSetChanged reaches an adapter that
        // is already attached.
        getgongxian();
    }

    /**
     * Wraps the user id with RequestUtil.getRequestData and posts the result as a UTF-8 JSON body
     * to the fire rank list endpoint.
     */
    private void getgongxian(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String json = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        Observable<String> fireRankList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getFireRankList(body);
        HttpManager.get().subscriber(fireRankList, new SimpleObserver<String>(){

            @Override
            public void onSuccess(String s) {
                PaiHang info = new Gson().fromJson(s, PaiHang.class);
                // Only a status of 200 adds rows; any other status still refreshes the adapter but
                // leaves mlist as it was.
                if (info.getStatus() == 200){
                    List<PaiHang.DataBean> data = info.getData();
                    mlist.addAll(data);
                }
                tAdapter.notifyDataSetChanged();
            }

            // Failures are ignored, so on the first load the list simply stays empty.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through FireRankingActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
