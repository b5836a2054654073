/*
 * Lists the users who follow the signed-in user, fetched once when the screen opens. initView
 * builds an inline adapter over artist_info_item rows. It then asks myFans for the default page of
 * follow records whose related person is this user, and the reply's list replaces the adapter's
 * data. In each record the follower is the first related person, whose name, photo and id fill the
 * row.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.MyFansBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The users who follow this user (the follow rows whose related person is the user), as MyFansBean reads them.
 */
public class MyFansActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        // Declared final so the anonymous observer below can reach it.
        final BaseQuickAdapter<MyFansBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<MyFansBean.ListBean, BaseViewHolder>(R.layout.artist_info_item) {
            @Override
            protected void convert(BaseViewHolder helper, final MyFansBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getFirstRelatePersonNikeName());
                // relateTime is passed to millis2String as milliseconds and shown as text.
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getRelateTime()));
                GlideUtil.setImgUrl(mContext, item.getFirstRelatePersonPhoto(), R.mipmap.user, (ImageView) helper.getView(R.id.iv_head_icon));
                // The listener is set again each time a row is bound, so a recycled row opens the
                // follower it now shows.
                helper.getView(R.id.tv_look_home_page).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the follower's home page, keyed by the same "user_id" extra that
                        // InviteActiveActivity reads.
                        startActivity(new Intent(mContext, PersonalHomePageActivity.class).putExtra("user_id", item.getFirstRelatePerson()));
                    }
                });
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // Follow rows are matched on relatedPerson equal to this user. Only Constant.default_page
        // is requested, and no further pages are loaded.
        map.put("relatedPerson", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, Constant.default_page)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).myFans(body),
                new SimpleObserver<MyFansBean>() {
                    @Override
                    public void onSuccess(MyFansBean fans) {
                        // setNewData replaces any previous rows rather than appending to them.
                        adapter.setNewData(fans.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list stays empty and the message is shown.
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
    }
}
