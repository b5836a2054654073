/*
 * Lets the user pick a logistics company and returns its name and code to the caller. initView
 * builds two non-scrolling lists inside a ScrollView: a three-column grid of common companies and
 * a vertical list of all companies. It then starts one request for each list. initListener wires
 * the back icon, an alphabet side bar that scrolls to a letter's first entry, Enter-to-search on
 * the text field, and item clicks on both lists. A search re-runs only the full-list request,
 * using the typed text as a filter, and picking an item from either list finishes with RESULT_OK.
 */
package com.video.whotok.shops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.view.WaveSideBar;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.shops.adapter.ExpressListAdapter;
import com.video.whotok.shops.adapter.ExpressListChangAdapter;
import com.video.whotok.shops.bean.Express;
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

public class ExpressActivity extends BaseActivity {

    @BindView(R.id.et_amO_search)
    EditText etAmOSearch;
    @BindView(R.id.iv_amd_back)
    ImageView ivAmdBack;
    @BindView(R.id.tv_amd_titleName)
    TextView tvAmdTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.scorll)
    ScrollView scorll;
    @BindView(R.id.GrecyclerView)
    RecyclerView GrecyclerView;
    /**
     * botmList backs the full list and is replaced on each full-list response; topmList backs the
     * grid of common companies.
     */
    private ExpressListAdapter adapter;
    private List<Express.ObjBean> botmList = new ArrayList<>();
    private ExpressListChangAdapter adapter1;
    private List<Express.ObjBean> topmList = new ArrayList<>();
    /**
     * Sent as "logisticsname" in the full-list request; it starts empty, so the first request
     * carries "".
     */
    private String search = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    protected void initView() {
        //选中列表
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            // Vertical scrolling is disabled in both layout managers so the two lists grow to full
            // height and the surrounding ScrollView scrolls them together; the side bar scrolls
            // that ScrollView, not the list.
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new ExpressListAdapter(this, botmList);
        recyclerView.setAdapter(adapter);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        GrecyclerView.setLayoutManager(linearLayoutManager);
        adapter1 = new ExpressListChangAdapter(this, topmList);
        GrecyclerView.setAdapter(adapter1);
        Getchangexpress();
        Getxpress();
    }

    /**
     * Dereferences adapter and adapter1, so it must run after initView has created them.
     */
    @Override
    protected void initListener() {
        ivAmdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //字母索引定位
        sideBar.setOnSelectIndexItemListener(letter -> {
            //该字母首次出现的位置
            for (int i = 0; i < botmList.size(); i++) {
                // Linear search for the first item whose getFirstCode equals the letter, then
                // scrolls the ScrollView to that index times the height of the list child at that
                // index. Example: a first match at index 4 with 150-pixel rows scrolls to y = 600.
                // With no match nothing happens.
                if (botmList.get(i).getFirstCode().equals(letter)) {
                    scorll.smoothScrollTo(0, (i * (recyclerView.getLayoutManager().getChildAt(i).getHeight())));
                    return;
                }
            }
        });
        //回车搜索
        etAmOSearch.setOnKeyListener((view, keyCode, keyEvent) -> {

            switch (keyCode) {

                case KeyEvent.KEYCODE_ENTER://回车
                    // The trimmed text becomes the filter for the following Getxpress call; an
                    // empty field sends "" again and so requests the unfiltered list.
                    search = etAmOSearch.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard from the currently focused window before the request
                    // is sent.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    Getxpress();
                    break;

            }

            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            return false;
        });
        //选中
        adapter.setOnItemClickListener(new ExpressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Express.ObjBean shopBean) {
                // Both lists return the same extras: "name" holds the logistics name and "id"
                // holds the logistics code, which the caller reads from the result intent.
                Intent intent = new Intent();
                intent.putExtra("name", shopBean.getLogisticsName());
                intent.putExtra("id", shopBean.getLogisticsCode());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, Express.ObjBean shopBean) {

            }
        });

        adapter1.setOnItemClickListener(new ExpressListChangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Express.ObjBean shopBean) {
                Intent intent = new Intent();
                intent.putExtra("name", shopBean.getLogisticsName());
                intent.putExtra("id", shopBean.getLogisticsCode());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, Express.ObjBean shopBean) {

            }
        });

    }

    //常用
    private void Getchangexpress() {
        // Fetches the common companies from initView; the response is appended to topmList without
        // clearing, and only a status string equal to "200" updates the grid.
        Map<String, Object> params = new HashMap<>();
        // The params map is wrapped by RequestUtil.getRequestData and serialized to JSON as a
        // UTF-8 application/json body; this request adds no fields of its own.
        Map<String, Object> data = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(
                okhttp3.MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(data));
        Observable Obs = HttpManager.get().getApiService(LiveApiService.class).findCommonLogistics(requestBody);
        HttpManager.get().subscriber(Obs, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String json) {
                Express info = new Gson().fromJson(json, Express.class);
                if (info.getStatus().equals("200")) {
                    topmList.addAll(info.getObj());
                    adapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only shows the message in a toast, and the grid keeps whatever it
                // already held.
                ToastUtils.showShort(msg);
            }
        });
    }

    //所有
    private void Getxpress() {
        // Fetches all companies filtered by the current search text; it is called from initView
        // and again on each Enter key.
        Map<String, Object> params = new HashMap<>();
        params.put("logisticsname", search);
        Map<String, Object> data = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(
                okhttp3.MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(data));
        Observable Obs = HttpManager.get().getApiService(LiveApiService.class).findAllLogistics(requestBody);
        HttpManager.get().subscriber(Obs, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String json) {
                Express info = new Gson().fromJson(json, Express.class);
                if (info.getStatus().equals("200")) {
                    // Clearing before addAll makes each response replace the previous list, so a
                    // new search shows only the new results; a status other than "200" leaves the
                    // old list visible.
                    botmList.clear();
                    botmList.addAll(info.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
