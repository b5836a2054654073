/*
 * Fetches the signed-in user's goods-reward entries and shows them in a ListView, switching to an
 * empty-state layout when there are none or the server reports failure. initView attaches the
 * adapter to mlist and calls getlist, whose callback fills that same mlist. getlist also sets up
 * the back icon. Tapping a row opens ProductDetailActivity for that entry's goods id and closes
 * this screen.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.MyGiftAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.UserGift;
import com.video.whotok.shoping.activity.ProductDetailActivity;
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

public class GiftActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    private int page = 1;
    private MyGiftAdapter adapter;
    /**
     * Shared with MyGiftAdapter by reference; the item-click handler indexes it directly by row
     * position.
     */
    private List<UserGift.ObjBean> mlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift;
    }

    @Override
    protected void initView() {
        adapter = new MyGiftAdapter(mlist, this);
        listview.setAdapter(adapter);
        getlist();
    }

    /**
     * Posts the user id, wrapped by RequestUtil.getRequestData, as a JSON body to
     * getUserGoodReward.
     */
    private void getlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());

        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> shopCartList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoodReward(body);
        // Only the success path changes visibility; onFailure shows the message as a toast and
        // leaves the views as they were.
        HttpManager.get().subscriber(shopCartList, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                UserGift info = new Gson().fromJson(s, UserGift.class);
                // Status is compared as a string; anything other than "200" shows the empty layout
                // and hides the list.
                if (info.getStatus().equals("200")) {
                    mlist.addAll(info.getObj());
                    adapter.notifyDataSetChanged();
                    // Checked after appending, so an empty obj list on the first load gives size 0
                    // and shows isnull instead of the list.
                    if (mlist.size() == 0){
                        isnull.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        isnull.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                    }
                } else {
                    isnull.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        // The back listener is attached inside getlist rather than initListener, so it exists only
        // after getlist has run.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GiftActivity.this, ProductDetailActivity.class);
                // position is used directly as an index into mlist to pick the goods id passed as
                // "goodsId".
                intent.putExtra("goodsId", mlist.get(position).getGoodsId());
                startActivity(intent);
                // Finishing after the start means the detail screen replaces this one, and back
                // does not return here.
                finish();
            }
        });
    }
}
