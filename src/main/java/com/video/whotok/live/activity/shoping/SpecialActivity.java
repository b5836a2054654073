/*
 * Shows the goods of one fixed category, fetched once from the server, and opens a goods detail
 * screen when a row is tapped. initView builds the adapter over mlist, attaches it and then starts
 * the request. The response callback appends into that same mlist and notifies the adapter, so the
 * list and the adapter share one list instance.
 */
package com.video.whotok.live.activity.shoping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.adapter.SpecialAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpecialActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * The adapter holds this same list instance, and results are appended to it, so the field must
     * not be reassigned or the adapter would stop seeing updates.
     */
    private List<Shopinggoods.DataBean> mlist = new ArrayList<>();
    private SpecialAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initView() {
        // The adapter is created before getgoods runs, so it already exists when onSuccess calls
        // notifyDataSetChanged.
        adapter = new SpecialAdapter(mlist, SpecialActivity.this);
        listview.setAdapter(adapter);
        getgoods();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SpecialActivity.this, GoodsDetailActivity.class);
                // position indexes mlist directly, because the adapter is built over this list.
                // The detail screen gets the goods id, the current user id and a fixed "from" tag.
                intent.putExtra("id", mlist.get(position).getGoodsId());
                intent.putExtra("userid", AccountUtils.getUerId());
                intent.putExtra("from", "te");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void getgoods() {

        // Only the first page is requested, with every sort flag set to "1". The map is passed
        // with Constant.defPage to RequestUtil.getRequestData, and its result is serialised to
        // JSON as the body.
        Map<String, Object> param = new HashMap<>();
        param.put("classId", "7cf4cc28ebb247d7a480b3f1566815b5");
        param.put("dateSort", "1");
        param.put("priceSort", "1");
        param.put("salesSort", "1");
        param.put("pageNo", 1);
        Map<String, Object> maps = RequestUtil.getRequestData(param, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        // For this call the base URL is switched to Constant.baseUrlF.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class)
                .firstClassGoods(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Shopinggoods>(this) {
            @Override
            public void onSuccess(Shopinggoods goods) {
                // Items are added only when the response code is 0. Any other code is ignored with
                // no message, while a transport failure shows its message in a toast.
                if (goods.getCode() == 0) {
                    mlist.addAll(goods.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
