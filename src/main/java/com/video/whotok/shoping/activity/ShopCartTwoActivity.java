/*
 * Shows the signed-in buyer's shopping cart as shop groups of goods lines in a RecyclerView, where
 * the user can change quantities, select lines, delete them or go on to order confirmation. Each
 * server call puts its fields in a map, wraps it with RequestUtil.getRequestData and page,
 * serialises it to JSON and posts it through HttpManager to Constant.baseUrlF; a reply status of
 * "200" means success. productList is the one list shared with the adapter, so each change to it
 * is followed by notifyDataSetChanged and then calulate to refresh the footer totals. isFinish
 * switches the footer between checkout mode and manage (delete) mode, and onViewClicked sends the
 * bottom button to the matching action.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.shoping.adapter.ShopCartTwoAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 购物车列表
 */
public class ShopCartTwoActivity extends BaseActivity implements ShopCartTwoAdapter.CheckInterface, ShopCartTwoAdapter.ModifyCountInterface {
    /**
     * Scratch quantity used inside the add and reduce callbacks; it is read from the bean just
     * before each use, so no value carries over between calls.
     */
    private int currentCount;
    /**
     * Sum of units, not lines, over the selected goods; recomputed in orderData and sent as
     * totalNum.
     */
    private int mToyalcount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcart_two;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter gets this same productList instance, so clearing and refilling it in getDate
        // is what the adapter renders.
        adapter = new ShopCartTwoAdapter(this, productList);
        adapter.setCheckInterface(this);//关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this);//关键步骤2,设置数量增减接口
        recyclerView.setAdapter(adapter);
        // The first load runs after the adapter is attached, because the success callback notifies
        // it.
        getDate();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Shop groups from the cart request; each group holds its goods lines in
     * getGoodsCardListVOList, and both levels carry a choose flag that calulate, orderData and
     * delete read.
     */
    private List<ShopCartInfo.ObjBean.ListBean> productList = new ArrayList<>();

    /**
     * 获取购物车
     */
    private void getDate() {
        // On "200" this replaces productList with the server's list, updates the goods-count
        // label, notifies the adapter and runs doCheckAll, which resets every choose flag to the
        // header checkbox state, so selections made before a reload are not kept. Any other status
        // shows the empty layout and toasts msg; a transport failure only toasts and leaves the
        // list as it was.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("buyerId", AccountUtils.getUerId());
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).shopcartProduct(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ShopCartInfo>() {
            @Override
            public void onSuccess(ShopCartInfo result) {
                String resultCode = result.getStatus();
                switch (resultCode) {
                    case "200"://服务端请求成功
                        // Clearing and then adding keeps the same list object the adapter holds.
                        productList.clear();
                        productList.addAll(result.getObj().getList());
                        tv_count.setText(APP.getContext().getString(R.string.str_order_total) + result.getObj().getGoodsSum() + APP.getContext().getString(R.string.jianbaobei));
                        adapter.notifyDataSetChanged();
                        // doCheckAll also shows or hides the empty layout and recomputes the
                        // totals.
                        doCheckAll();
                        break;
                    default://服务端请求失败
                        llAstLayoutEmpty.setVisibility(View.VISIBLE);
                        ToastUtils.showErrorCode(result.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msgStr) {
                ToastUtils.showShort(msgStr);
            }
        });
    }

    /**
     * Created in initView; its callbacks come back through check, doIncrease and doDecrease.
     */
    private ShopCartTwoAdapter adapter;


    /**
     * 购物车总数量+
     */
    private void addProduct(int position, final int childPosition, final TextView textView) {
        // A group or child position out of range makes the method do nothing, and no request is
        // sent.
        if (productList != null && productList.size() > position) {
            if (productList.get(position).getGoodsCardListVOList().size() > childPosition) {
                // The callback changes this same line object, so the local count moves only after
                // the server confirms.
                final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean bean = productList.get(position).getGoodsCardListVOList().get(childPosition);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("goodsId", bean.getGoodsId());
                map.put("goodsSpeId", bean.getGoodsSpeId());
                map.put("buyerId", AccountUtils.getUerId());
                String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
                RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).addProduct(requestBody);
                HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String resultCode = jsonObject.getString("status");
                            switch (resultCode) {
                                case "200"://服务端请求成功
                                    // The quantity is read from the bean when the reply arrives
                                    // and raised by one, so 2 becomes 3 only after a "200". The
                                    // TextView is set directly before the adapter refresh.
                                    currentCount = bean.getGoodsSpeNum();
                                    currentCount++;
                                    bean.setGoodsSpeNum(currentCount);
                                    textView.setText(currentCount + "");
                                    adapter.notifyDataSetChanged();
                                    // Recomputes the footer so the price total reflects the new
                                    // quantity.
                                    calulate();
                                    break;
                                default://服务端请求失败
                                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msgStr) {
                        ToastUtils.showShort(msgStr);
                    }
                });


            }
        }
    }

    /**
     * 购物车总数量-
     */
    private void reduceProduct(int position, final int childPosition, final TextView textView) {
        // Same guard and request fields as addProduct, but sent to the reduceProduct endpoint.
        if (productList != null && productList.size() > position) {
            if (productList.get(position).getGoodsCardListVOList().size() > childPosition) {
                final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean bean = productList.get(position).getGoodsCardListVOList().get(childPosition);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("goodsId", bean.getGoodsId());
                map.put("goodsSpeId", bean.getGoodsSpeId());
                map.put("buyerId", AccountUtils.getUerId());
                String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
                RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).reduceProduct(requestBody);
                HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String resultCode = jsonObject.getString("status");
                            switch (resultCode) {
                                case "200"://服务端请求成功
                                    // The quantity is lowered by one only after a "200" reply, so
                                    // 3 becomes 2, and the footer is then recomputed.
                                    currentCount = bean.getGoodsSpeNum();
                                    currentCount--;
                                    bean.setGoodsSpeNum(currentCount);
                                    textView.setText(currentCount + "");
                                    adapter.notifyDataSetChanged();
                                    calulate();
                                    break;
                                default://服务端请求失败
                                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msgStr) {
                        ToastUtils.showShort(msgStr);
                    }
                });


            }
        }
    }

    /**
     * 购物车删除
     */
    private void deleteGoodsCard(String ids) {
        //加载框
        Map<String, Object> map = new HashMap<String, Object>();
        // ids is the comma-joined goodsSpeId string built by delete, sent as a single field.
        map.put("goodsSpeIdList", ids);
        map.put("buyerId", AccountUtils.getUerId());
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).deleteGoodsCard(requestBody);
        // Uses a ProgressObserver bound to this activity, where the other calls use
        // SimpleObserver.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("status");
                    switch (resultCode) {
                        case "200"://服务端请求成功
                            ToastUtils.showShort(APP.getContext().getString(R.string.delsucc));
                            // After a successful delete the whole cart is reloaded instead of
                            // removing rows locally, so productList matches the server.
                            getDate();
                            break;
                        default://服务端请求失败
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msgStr) {
                ToastUtils.showShort(msgStr);
            }
        });

    }

    /**
     * One handler for all four clickable views; the ViewBinding class attaches it.
     */
    @OnClick({R.id.tv_back, R.id.checkBox, R.id.tv_payment, R.id.tv_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_manager:
                // isFinish true means manage mode is on. This branch returns to checkout mode,
                // shows the totals row and lets calulate restore the checkout label and price.
                if (isFinish) {//完成
                    isFinish = false;
                    tv_manager.setText(APP.getContext().getString(R.string.ayd_gl));
                    ll_total.setVisibility(View.VISIBLE);
                    calulate();
                } else {//管理
                    // Entering manage mode turns the bottom button into delete and hides the
                    // totals row; current selections are kept.
                    isFinish = true;
                    tv_manager.setText(APP.getContext().getString(R.string.ayd_wc));
                    tv_payment.setText(APP.getContext().getString(R.string.delete));
                    ll_total.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.checkBox:
                // Pushes the checkbox's new checked state down to every group and line.
                doCheckAll();
                break;
            case R.id.tv_payment:
                // The same button deletes in manage mode and places an order otherwise.
                if (isFinish) {//完成
                    delete();
                } else {//下单
                    orderData();
                }

                break;
        }
    }

    /**
     * 组装数据
     */
    private void orderData() {
        // Builds a new list of shop groups that holds only the selected lines, copying the seller
        // fields and isSelf from each source group; groups with no selected line are left out.
        // Example: shop A with a chosen line of quantity 2 and an unchosen line of quantity 1,
        // plus shop B with a chosen line of quantity 4, gives two groups and totalNum 6. An empty
        // cart does nothing.
        if (productList != null && productList.size() > 0) {
            mToyalcount = 0;
            List<ShopCartInfo.ObjBean.ListBean> shopList = new ArrayList<>();
            for (int i = 0; i < productList.size(); i++) {
                List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> goodsList = new ArrayList<>();
                ShopCartInfo.ObjBean.ListBean bean = productList.get(i);
                for (int j = 0; j < bean.getGoodsCardListVOList().size(); j++) {
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean goodsBean = bean.getGoodsCardListVOList().get(j);
                    if (goodsBean.isChoose()) {
                        goodsList.add(goodsBean);
                        mToyalcount = mToyalcount + goodsBean.getGoodsSpeNum();
                    }
                }
                if (goodsList.size() > 0) {
                    ShopCartInfo.ObjBean.ListBean shopBean = new ShopCartInfo.ObjBean.ListBean();
                    shopBean.setSellerId(bean.getSellerId());
                    shopBean.setSellerName(bean.getSellerName());
                    shopBean.setSellerDetailAddress(bean.getSellerDetailAddress());
                    shopBean.setSellerPhone(bean.getSellerPhone());
                    shopBean.setSellerLogo(bean.getSellerLogo());
                    shopBean.setGoodsCardListVOList(goodsList);
                    shopBean.setIsSelf(bean.getIsSelf());
                    shopList.add(shopBean);
                }
            }

            // If no line is selected, a toast is shown and the screen stays.
            if (shopList.size() == 0) {
                ToastUtils.showShort(APP.getContext().getString(R.string.choosegoods));
                return;
            }

            //跳转到下单界面
            Intent intent = new Intent(this, AffirmCartOrderActivity.class);
            intent.putExtra("productList", (Serializable) shopList);
            // totalPrice is the value calulate last computed; it is not recomputed here.
            intent.putExtra("totalPrice", totalPrice);
            intent.putExtra("totalNum", mToyalcount);
            // Request code 100. onActivityResult reloads the cart for any result.
            startActivityForResult(intent, 100);
        }
    }

    /**
     * These fields are filled by ShopCartTwoActivity_ViewBinding during ButterKnife.bind in
     * initView and set to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_ast_layoutEmpty)
    LinearLayout llAstLayoutEmpty;//无数据
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    /**
     * false means checkout mode, which is the default; true means manage (delete) mode.
     */
    private boolean isFinish;


    /**
     * 适配器的全选按钮控制方法
     * 设置全选框和底部合计
     */
    private void doCheckAll() {
        // With an empty list the empty layout is shown and calulate zeroes the totals; no checkbox
        // state is applied.
        if (productList.size() == 0) {
            llAstLayoutEmpty.setVisibility(View.VISIBLE);
            calulate();
            return;
        }
        llAstLayoutEmpty.setVisibility(View.GONE);
        if (productList != null && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                ShopCartInfo.ObjBean.ListBean bean = productList.get(i);
                // Every group flag and every line flag follow the header checkbox, so one tap
                // selects or clears everything.
                bean.setChoose(checkBox.isChecked());
                for (int j = 0; j < bean.getGoodsCardListVOList().size(); j++) {
                    bean.getGoodsCardListVOList().get(j).setChoose(checkBox.isChecked());
                }
            }
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 是否全部选中，目前始终返回 true
     */
    private boolean isAllCheck() {
        for (ShopCartInfo.ObjBean.ListBean group : productList) {
        }
        return true;
    }

    /**
     * 统计操作
     * 清空选中商品数和总价格，遍历所有选中的商品，累加商品数和价格乘数量，并更新底部合计
     */
    private int totalCount = 0;
    /**
     * Set only by calulate and read by orderData.
     */
    private double totalPrice = 0.00;

    /**
     * Resets both totals, then in checkout mode walks every chosen line, counting lines and adding
     * price × quantity. Example: chosen lines priced "12.50" × 2 and "3" × 1 give totalCount 2 and
     * totalPrice 28.0, shown as ¥ with Utils.formatDouble(28.0) and a button label containing 2. A
     * line with an empty price is counted but adds nothing, and a non-numeric price makes
     * Double.valueOf throw. In manage mode totalPrice stays 0.0 and the button reads delete.
     */
    public void calulate() {
        totalCount = 0;
        totalPrice = 0.00;
        if (!isFinish) {
            for (int i = 0; i < productList.size(); i++) {
                ShopCartInfo.ObjBean.ListBean bean = productList.get(i);
                for (int j = 0; j < bean.getGoodsCardListVOList().size(); j++) {
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean child = bean.getGoodsCardListVOList().get(j);
                    if (child.isChoose()) {
                        totalCount++;
                        if (!TextUtils.isEmpty(child.getGoodsSpePrice())) {
                            double price = Double.valueOf(child.getGoodsSpePrice());
                            totalPrice += price * child.getGoodsSpeNum();
                        }
                    }
                }
            }
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
            tv_payment.setText(APP.getContext().getString(R.string.ayd_js) + "(" + totalCount + APP.getContext().getString(R.string.rightkuo));//设置文本是包含购物车商品个数
        } else {
            tv_payment.setText(APP.getContext().getString(R.string.delete));
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
        }
    }

    /**
     * 购物车删除选中商品
     */
    public void delete() {
        // Joins the goodsSpeId of each chosen line with commas. For example, chosen ids 11 and 12
        // build "11,12,", and the trailing comma is cut to give "11,12" before deleteGoodsCard is
        // called.
        if (productList != null && productList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < productList.size(); i++) {
                ShopCartInfo.ObjBean.ListBean bean = productList.get(i);
                for (int j = 0; j < bean.getGoodsCardListVOList().size(); j++) {
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean child = bean.getGoodsCardListVOList().get(j);
                    if (child.isChoose()) {
                        builder.append(child.getGoodsSpeId());
                        builder.append(",");
                    }
                }
            }
            // With nothing chosen the builder is empty, so the method toasts and returns before
            // deleteCharAt could run on an empty builder.
            if (builder.toString().length() == 0) {
                ToastUtils.showShort(APP.getContext().getString(R.string.choosegoods));
                return;
            }
            builder.deleteCharAt(builder.toString().length() - 1);
            deleteGoodsCard(builder.toString());
        }


    }


    /**
     * 适配器的单选按钮控制方法
     */
    @Override
    public void check() {
        // Called by the adapter after a single selection changes. calulate then overwrites this
        // "(0" label with the real count in checkout mode, or with delete in manage mode.
        tv_payment.setText(APP.getContext().getString(R.string.ayd_js) + "(0" + APP.getContext().getString(R.string.rightkuo));//设置文本是包含购物车商品个数
        calulate();
    }


    /**
     * 增加
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView) {
        // showCountView is cast to TextView, so the adapter must pass the quantity TextView.
        TextView textView = (TextView) showCountView;
        addProduct(groupPosition, childPosition, textView);
    }

    /**
     * 减少
     */
    @Override
    public void doDecrease(final int groupPosition, final int childPosition, View showCountView) {
        TextView textView = (TextView) showCountView;
        reduceProduct(groupPosition, childPosition, textView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        // Messages of type 1025 close this screen; other types are ignored.
        if (message.getType() == 1025) {
            finish();
        }
    }

    /**
     * Always 1 here; it is passed to RequestUtil.getRequestData in every request.
     */
    private int page = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the cart for any requestCode or resultCode.
        getDate();
    }

}
