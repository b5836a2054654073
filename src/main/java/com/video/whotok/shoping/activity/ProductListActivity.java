/*
 * Drives a shop product search screen. It reads a category, a keyword and a collection id from the
 * launching Intent, then posts JSON page requests for goods to the shop service. A request is sent
 * when the search text is submitted or cleared, when a sort tab is tapped, and on pull-to-refresh
 * or load-more. The query state lives in fields (keyword, orderWord, orderType, page): each
 * trigger changes them before calling getListData, which reads them all at request time. Submitted
 * search terms are also appended to a comma-joined history kept through AccountUtils.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.adapter.ProductLabelListAdapter;
import com.video.whotok.shoping.adapter.ProductListOneAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ProductBean;
import com.video.whotok.shoping.mode.ProductList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.text_01)
    TextView text_01;
    @BindView(R.id.text_02)
    TextView text_02;
    @BindView(R.id.text_03)
    TextView text_03;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.text_04)
    TextView text_04;
    @BindView(R.id.label_recyclerView)
    RecyclerView labelRecyclerView;

    /**
     * Sort field and direction sent with every request; both stay empty until the sales or price
     * tab sets them, e.g. "price" with "asc".
     */
    private String orderWord = "";
    private String orderType = "";
    private String keyword = "";
    private String goodsClassify = "";
    private List<ProductBean> list = new ArrayList<>();
    private ProductListOneAdapter adapter;
    private ProductLabelListAdapter labelAdapter;
    /**
     * One-based page number sent with each request; new searches and refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private String collectId = "";
    /**
     * Comma-joined search history loaded from AccountUtils; each submitted non-empty keyword is
     * appended, with no check for duplicates.
     */
    private String keywords = "";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The first tab starts as the selected one; retSetTextColor clears it when another tab is
        // chosen.
        text_01.setSelected(true);

        // Category and collection id may be absent, because getListData sends an empty string for
        // either when it is null.
        goodsClassify = getIntent().getStringExtra("goodsClassify");
        keyword = getIntent().getStringExtra("keyword");
        collectId = getIntent().getStringExtra("collectId");
        keywords = AccountUtils.getSearchKeyword();
        // The Intent is expected to carry a "keyword" extra: it prefills the search box, and its
        // length puts the cursor at the end of the text.
        et_search.setText(keyword);
        et_search.setSelection(keyword.length());
        initRecycler();
        getListData();
    }

    private void initRecycler() {
        adapter = new ProductListOneAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProductListOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
                // The tapped position indexes this activity's list, so the adapter's rows must be
                // in the same order as the list; the chosen goods id is passed to the detail
                // screen.
                intent.putExtra("goodsId", list.get(position).getGoodsId());
                startActivity(intent);
            }
        });

        labelAdapter = new ProductLabelListAdapter(this, list);
        // The label row scrolls horizontally; tapping a label has no action.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        labelRecyclerView.setLayoutManager(manager1);
        labelRecyclerView.setNestedScrollingEnabled(false);
        labelRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new ProductLabelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets paging, but only an emptied box fetches at once; non-empty
                // text waits for the keyboard search action.
                page = 1;
                keyword = et_search.getText().toString().trim();
                if (keyword.equals(""))
                    getListData();

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Builds the history string: a history of "shoes" plus a search for "bag"
                        // gives "shoes,bag", and an empty history takes the term alone. A blank
                        // search is still fetched but is not recorded.
                        if (TextUtils.isEmpty(keywords)) {
                            keywords = keyword;
                        } else {
                            keywords = keywords + "," + keyword;
                        }
                        AccountUtils.putSearchKeyword(keywords);
                    }
                    getListData();
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        // A null category or collection id becomes an empty string; keyword and the sort fields go
        // out as they are, read at call time, so callers must update them before calling.
        map.put("goodsClassify", goodsClassify == null ? "" : goodsClassify);
        map.put("keyWord", keyword);
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        map.put("collectId", collectId == null ? "" : collectId);
        // RequestUtil combines the map with the current page, and the result is sent as a UTF-8
        // JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,
                page)));
        // The goods list request goes through ShopServiceApi to the base URL in Constant.baseUrlF.
        Observable goodsList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).getGoodsList(body);
        HttpManager.get().subscriber(goodsList, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList mode) {
                try {
                    // Both indicators are finished because either a refresh or a load-more may
                    // have started this request; the null check covers a callback that arrives
                    // after the views are unbound.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int ret, String errorMsg) {
                // A failure also ends both indicators, passing true to each.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Puts the price arrow on the right side of the tab: price_up when isUp is true and price_down
     * otherwise, each sized to its own minimum width and height.
     */
    private void retsetTextIcon(boolean isUp, TextView textView) {
        if (isUp) {
            Drawable topDrawable = getResources().getDrawable(R.mipmap.price_up);//获取图片
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            //(x,y,w,h)设置图片距离调用者组件左边界的距离，调用者组件的上边界的距离，显示的宽，显示的高
            textView.setCompoundDrawables(null, null, topDrawable, null);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        } else {
            Drawable topDrawable = getResources().getDrawable(R.mipmap.price_down);//获取图片
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            //(x,y,w,h)设置图片距离调用者组件左边界的距离，调用者组件的上边界的距离，显示的宽，显示的高
            textView.setCompoundDrawables(null, null, topDrawable, null);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示

        }
    }

    /**
     * Resets the price tab to its neutral arrow when another tab takes over the sort.
     */
    private void retsetTextIcon2(TextView textView) {
        Drawable topDrawable = getResources().getDrawable(R.mipmap.price_normal);//获取图片
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        //(x,y,w,h)设置图片距离调用者组件左边界的距离，调用者组件的上边界的距离，显示的宽，显示的高
        textView.setCompoundDrawables(null, null, topDrawable, null);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示

    }

    /**
     * Clears the selected state of all four tabs so the caller can then select exactly one.
     */
    private void retSetTextColor() {
        text_01.setSelected(false);
        text_02.setSelected(false);
        text_03.setSelected(false);
        text_04.setSelected(false);

    }

    /**
     * Price sort direction toggle: false before the first price tap, then flipped on each tap.
     */
    private boolean isPrice = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }


    @OnClick({R.id.iv_back, R.id.iv_more, R.id.text_01, R.id.text_02, R.id.text_03, R.id.text_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_more:
                finish();
                break;
            // The default and fourth tabs do not change orderWord or orderType, so their requests
            // carry whatever sort was last set.
            case R.id.text_01:
                retSetTextColor();
                text_01.setSelected(true);
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_02:
                // The sales sort is always descending.
                orderWord = "purchase";
                retSetTextColor();
                text_02.setSelected(true);
                orderType = "desc";
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_03:
                orderWord = "price";
                retSetTextColor();
                text_03.setSelected(true);
                // Each tap flips the direction: on the first tap isPrice goes from false to true,
                // giving ascending with the up arrow; the second tap sets it back to false, giving
                // descending with the down arrow.
                if (isPrice) {
                    isPrice = false;
                    orderType = "desc";
                } else {
                    isPrice = true;
                    orderType = "asc";
                }
                getListData();
                retsetTextIcon(isPrice, text_03);
                break;
            case R.id.text_04:
                retSetTextColor();
                text_04.setSelected(true);
                getListData();
                retsetTextIcon2(text_03);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page keeps the same keyword and sort, so only page differs between the two
        // requests.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh empties the list and restarts at page 1 with the current keyword and sort.
        list.clear();
        page = 1;
        getListData();
    }
}
