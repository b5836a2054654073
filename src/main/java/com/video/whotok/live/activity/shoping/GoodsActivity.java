/*
 * Lets the user pick which goods to act as agent for. It starts from a chosen list and a numeric
 * limit passed in the intent. It fetches first-level categories and builds one GoodsFragment tab
 * per category. EventBus messages of type 10087 and 10088 add and remove goods in the chosen list,
 * which drives both the horizontal strip and the empty placeholder. Confirming the dialog posts
 * the comma-joined goods ids to the server, and the screen closes if the reply status is "200".
 */
package com.video.whotok.live.activity.shoping;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.adapter.RecommendAdapter;
import com.video.whotok.live.fragment.GoodsFragment;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Dai;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.live.mode.Shopingtype;
import com.video.whotok.live.weight.HorizontalListView;
import com.video.whotok.mine.adapter.TabPageAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导购
 */

public class GoodsActivity extends BaseActivity {

    /**
     * ButterKnife fills these annotated fields through GoodsActivity_ViewBinding, which assigns
     * them directly, so they cannot be private.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.gridview)
    HorizontalListView gridview;
    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    private Dialog dialog;
    private RecommendAdapter adapter;
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> fragments;
    /**
     * Categories from the server, in tab order. data looks up each tab's category id here by the
     * same index it uses for the tab title.
     */
    private List<Shopingtype.DataBean> mlist = new ArrayList<>();
    @BindView(R.id.noshopping)
    LinearLayout noshopping;
    /**
     * The goods currently chosen, shown by the RecommendAdapter. Entries are kept unique by
     * goodsId, and no more than daili are added through events.
     */
    private List<Shopinggoods.DataBean> shopinglist = new ArrayList<>();
    /**
     * The most goods that events may add, read once from the intent.
     */
    private int daili;
    @BindView(R.id.goods_max_num)
    TextView tvMaxNum;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The "daili" extra must be a decimal integer string. If it is absent or not a number,
        // parseInt throws NumberFormatException and the activity fails to start.
        daili = Integer.parseInt(getIntent().getStringExtra("daili"));
        // The "list" extra must be a serializable List of Shopinggoods.DataBean. If it is absent,
        // addAll throws NullPointerException.
        shopinglist.addAll((List<Shopinggoods.DataBean>) getIntent().getSerializableExtra("list"));
        if (shopinglist.size() > 0) {
            noshopping.setVisibility(View.GONE);
            gridview.setVisibility(View.VISIBLE);
        } else {
            noshopping.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
        }

        // For VIP accounts the hint shows getVipLive() plus one, so a value of 2 displays 3.
        if (AccountUtils.getIsVip()) {
            tvMaxNum.setText(APP.getContext().getString(R.string.str_ga_max_choose_goods) + (AccountUtils.getVipLive() + 1) + APP.getContext().getString(R.string.str_ga_ji_zhong_shops));
        }


        adapter = new RecommendAdapter(shopinglist, this);
        gridview.setAdapter(adapter);
        // Tabs are built asynchronously, only after the category request succeeds.
        getType();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIncomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Wraps the default page parameters into a JSON body and posts it to selectFirstClass on the
     * baseUrlF host. Only a reply code of 0 builds tabs. Any other code is ignored silently, and a
     * transport failure shows a toast.
     */
    private void getType() {
        Map<String, Object> map = RequestUtil.getRequestData();
        Map<String, Object> maps = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        Observable<Shopingtype> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).selectFirstClass(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Shopingtype>(this) {
            @Override
            public void onSuccess(Shopingtype s) {
                if (s.getCode() == 0) {
                    // Appending and then passing mlist itself keeps the titles and the ids used in
                    // data aligned by index.
                    mlist.addAll(s.getData());
                    data(mlist);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Collects the category names as tab titles and creates one GoodsFragment per title. Each
     * fragment gets its title as "extra" and its category id as "type". The fragments go into a
     * TabPageAdapter on the pager, and the tab bar is linked to that pager.
     */
    public void data(List<Shopingtype.DataBean> title) {
        titlelist.clear();
        fragments = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            titlelist.add(title.get(i).getName());
        }
        String[] titles = new String[titlelist.size()];

        for (int i = 0; i < titles.length; i++) {
            titles[i] = titlelist.get(i);
            GoodsFragment fragment = new GoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            // The id comes from mlist, not from the title parameter, so titles and ids only match
            // when the caller passes mlist, as getType does.
            bundle.putString("type", mlist.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        TabPageAdapter myPagerAdapter = new TabPageAdapter(getSupportFragmentManager());
        myPagerAdapter.setTitles(titles);
        myPagerAdapter.setFragments(fragments);
        newsMainPager.setAdapter(myPagerAdapter);
        newsMainTab.setupWithViewPager(newsMainPager);
        // With 5 or more categories the tabs scroll; with 4 or fewer the tab bar keeps its
        // layout-defined mode.
        if (titles.length > 4) {
            newsMainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Runs on the main thread because it touches views. Both handled types carry a
     * Shopinggoods.DataBean as the event item, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 10087: {
                Shopinggoods.DataBean d = (Shopinggoods.DataBean) event.getItem();
                for (int i = 0; i < shopinglist.size(); i++) {
                    // A goods id already in the list shows a toast and leaves the list and views
                    // unchanged.
                    if (shopinglist.get(i).getGoodsId().equals(d.getGoodsId())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_ga_dai_li_exist));
                        return;
                    }
                }
                // Equality is enough as the cap because this handler only ever adds one entry at a
                // time. For example, with daili 3 and three goods chosen, the fourth is refused
                // with a toast.
                if (shopinglist.size() == daili) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_ga_max_dai_li) + daili + APP.getContext().getString(R.string.str_ga_ji_zhong_shops));
                } else {
                    shopinglist.add((Shopinggoods.DataBean) event.getItem());
                    adapter.notifyDataSetChanged();
                }
                // The list can only have grown here, but visibility is recomputed in the same way
                // as in initView.
                if (shopinglist.size() > 0) {
                    noshopping.setVisibility(View.GONE);
                    gridview.setVisibility(View.VISIBLE);
                } else {
                    noshopping.setVisibility(View.VISIBLE);
                    gridview.setVisibility(View.GONE);
                }
            }
            break;
            case 10088: {
                Shopinggoods.DataBean d = (Shopinggoods.DataBean) event.getItem();
                // Only the first entry with a matching goodsId is removed before returning. If
                // nothing matches, the list and views stay as they were.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(d.getGoodsId())) {
                        shopinglist.remove(i);
                        adapter.notifyDataSetChanged();
                        if (shopinglist.size() > 0) {
                            noshopping.setVisibility(View.GONE);
                            gridview.setVisibility(View.VISIBLE);
                        } else {
                            noshopping.setVisibility(View.VISIBLE);
                            gridview.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            }
            break;
        }
    }

    /**
     * A new confirm dialog is created on every call and stored in the field. "Sure" saves the
     * selection and then dismisses it, and "cancel" only dismisses it.
     */
    public void showDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods, null);//加载弹框布局。
        dialog.setContentView(view);//将自定义布局设置进去
        Button sure = view.findViewById(R.id.btn_sure);
        Button cancel = view.findViewById(R.id.btn_cancel);
        dialog.getWindow().setGravity(Gravity.CENTER);//居中显示
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加过渡动画
        dialog.setCanceledOnTouchOutside(true);//点击弹框外部消失
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddGoods();
                dialog.dismiss();
            }
        });
    }

    /**
     * Joins the chosen goods ids with commas and no trailing comma, so ids 11, 22 and 33 give
     * "11,22,33" and an empty list sends "". The ids and the user id are posted to
     * saveTbGoodsAgent.
     */
    private void AddGoods() {
        StringBuffer stringBuffer = new StringBuffer();
        String goodsIds = "";
        if (shopinglist.size() == 0) {
            goodsIds = "";
        } else {
            for (int i = 0; i < shopinglist.size(); i++) {
                if (i == (shopinglist.size() - 1)) {
                    stringBuffer.append(shopinglist.get(i).getGoodsId());
                } else {
                    stringBuffer.append(shopinglist.get(i).getGoodsId() + ",");
                }
            }
            goodsIds = stringBuffer.toString();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userId", AccountUtils.getUerId());
        data.put("goodsIds", goodsIds);

        Map<String, Object> map = RequestUtil.getRequestData(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<Dai> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(LiveApiService.class).saveTbGoodsAgent(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Dai>(this) {
            @Override
            public void onSuccess(Dai result) {
                // Status "200" shows the message and closes the screen. Status "202" only shows
                // the message, and any other status does nothing.
                if (result.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(result.getMsg());
                    finish();
                } else if (result.getStatus().equals("202")) {
                    ToastUtils.showErrorCode(result.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }

}
