/*
 * Shows the shopping cart as a vertical list and keeps the footer's selected-item count and price
 * in step with the rows. The adapter calls back into check, doIncrease and doDecrease, and each
 * handler edits a row in productList, notifies the adapter and calls calulate. The add, reduce and
 * delete actions post a JSON body to the shop service and change local state according to the
 * returned status. The manage button flips isFinish, which turns the footer button from checkout
 * into delete. Checkout copies the chosen rows into OrderBean objects and passes them to
 * ShopingOrderActivity.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.shoping.adapter.ShopCartAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.OrderBean;
import com.video.whotok.shoping.mode.ShopcartBean;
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

public class ShopCartActivity extends BaseActivity implements ShopCartAdapter.CheckInterface,
        ShopCartAdapter.ModifyCountInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    /**
     * True while in manage mode: the footer button deletes instead of checking out, and calulate
     * leaves the totals at zero.
     */
    private boolean isFinish;
    /**
     * Counts chosen rows, not units; a row with goodsNum 3 adds 1.
     */
    private int totalCount;
    private double totalPrice;
    /**
     * The same list instance is given to the adapter, so in-place changes followed by a notify
     * call are enough to redraw the rows.
     */
    private List<ShopcartBean.ListBean> productList = new ArrayList<>();
    /**
     * Shared between doDecrease and the success callback of reduceProduct, which displays whatever
     * value this field holds when the response arrives.
     */
    private int currentCount;
    private ShopCartAdapter adapter;
    /**
     * Passed to RequestUtil.getRequestData with every cart request body.
     */
    private int page = 1;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcart;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Resets the window's system UI flags so that the status bar is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created over the empty productList, and rows appear once that list is
        // filled and the adapter is notified.
        adapter = new ShopCartAdapter(this, productList);
        adapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this); // 关键步骤2,设置数量增减接口
        recyclerView.setAdapter(adapter);


    }

    /**
     * Sends a delete for the cart row at position. On status "200" the row is removed from
     * productList and the adapter, the totals are recalculated and the server message is shown.
     */
    private void deleteProduct(final int position) {
        // The row object is captured now, and removal on success matches by object rather than
        // index. Rows removed by earlier responses can therefore not shift which row this call
        // deletes.
        final ShopcartBean.ListBean item = productList.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(position).getId());
        map.put("regUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> stringObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .deleteShopcartProduct(body);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    switch (status) {
                        case "200":
                            productList.remove(item);
                            adapter.notifyDataSetChanged();
                            // Run after the removal, so the deleted row no longer counts toward
                            // the footer totals.
                            calulate();

                            ToastUtils.showErrorCode(jsonObject.getString("msg"));

                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Asks the server to add one unit to the cart row. The local count is raised only after a
     * "200" reply, so a failed request leaves the displayed number unchanged.
     */
    private void addProduct(final int position, final TextView tvCount, final TextView tv_del) {
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(position).getId());
        map.put("regUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> stringObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .addProduct(body);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    String status = jsonObject.getString("status");
                    switch (status) {
                        case "200":
                            ShopcartBean.ListBean listBean = productList.get(position);
                            currentCount = listBean.getGoodsNum();//商品数量

                            // Starts from the row's current goodsNum: a row at 2 becomes 3, and
                            // both the bean and the count view show 3.
                            currentCount++;
                            listBean.setGoodsNum(currentCount);
                            tvCount.setText(currentCount + "");

                            adapter.notifyItemChanged(position);
                            calulate();
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    /**
     * Unlike increase, doDecrease has already lowered goodsNum before this call, and the value
     * shown on success is the shared field currentCount. On failure the local count is raised back.
     */
    private void reduceProduct(final int position, final TextView tvCount, final TextView tv_del) {
        final ShopcartBean.ListBean listBean = productList.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(position).getId());
        map.put("regUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> stringObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .reduceProduct(body);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    switch (status) {
                        case "200":
                            // The row was already lowered by doDecrease, so success only redraws
                            // it and refreshes the totals.
                            adapter.notifyItemChanged(position);
                            tvCount.setText(currentCount + "");
                            calulate();
                            tv_del.setVisibility(View.VISIBLE);
                            break;
                        default:
                            // Adds the unit back that doDecrease subtracted. For example, 3 is
                            // shown as 2 while the request is pending and returns to 3 on a
                            // non-200 status.
                            listBean.setGoodsNum(listBean.getGoodsNum() + 1);
                            adapter.notifyDataSetChanged();
                            calulate();
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Network or HTTP failure rolls back the same way as a non-200 status.
                listBean.setGoodsNum(listBean.getGoodsNum() + 1);
                adapter.notifyDataSetChanged();
                calulate();
                ToastUtils.showShort(errorMsg);
            }
        });

    }


    @OnClick({R.id.tv_back, R.id.checkBox, R.id.tv_manager, R.id.tv_payment})
    public void onViewClicked(View view) {

        // tv_payment serves as either checkout or delete, depending on isFinish.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.checkBox:
                doCheckAll(); //全选
                break;
            case R.id.tv_manager:
                //管理
                if (isFinish) {
                    isFinish = false;
                    tv_manager.setText(APP.getContext().getString(R.string.ayd_gl));
                    tv_payment.setText(APP.getContext().getString(R.string.ayd_js) + "(" + totalCount + APP.getContext().getString(R.string.rightkuo));
                    ll_total.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the total bar's space in the layout, so the footer does not
                    // shift while in manage mode.
                    isFinish = true;
                    tv_manager.setText(APP.getContext().getString(R.string.ayd_wc));
                    tv_payment.setText(APP.getContext().getString(R.string.delete));
                    ll_total.setVisibility(View.INVISIBLE);

                }

                break;
            case R.id.tv_payment:
                if (isFinish) {
                    delete();
                } else {
                    orderData();
                }


                break;
        }
    }

    /**
     * Builds one OrderBean for each chosen row, joining combo name and specification with "-", for
     * example "Red-XL", and storing price and quantity as strings.
     */
    private void orderData() {
        List<OrderBean> lish = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            ShopcartBean.ListBean product = productList.get(i);
            OrderBean orderBean = new OrderBean();
            boolean check = product.isChoose();
            if (check) {
                orderBean.setGoodsTitle(product.getGoodsName());
                orderBean.setCombo(product.getCommboName() + "-" + product.getSpecification());
                orderBean.setComboId(product.getCommboId());
                orderBean.setGoodsPic(product.getPhoto());
                orderBean.setPrice(product.getPrice() + "");
                orderBean.setGoodsId(product.getGoodsId());
                orderBean.setShopCartId(product.getId());
                orderBean.setFreight(product.getPostage());
                orderBean.setGoodsSum(product.getGoodsNum() + "");
                lish.add(orderBean);

            }
        }
        // With nothing chosen, only a toast is shown and no order screen opens.
        if (lish.size() == 0) {
            ToastUtils.showShort(APP.getContext().getString(R.string.choosegoods));
            return;
        }
        Intent intent = new Intent(this, ShopingOrderActivity.class);
        // The list is sent as a Serializable extra, and "from" set to "list" tells the order
        // screen the items came from the cart.
        intent.putExtra("productList", (Serializable) lish);
        intent.putExtra("from", "list");
        startActivity(intent);

    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // An empty cart returns before the adapter or totals are touched.
        if (productList.size() == 0) return;
        for (int i = 0; i < productList.size(); i++) {
            // Every row takes the header checkbox's state after the click, so the same control
            // both selects and clears all rows.
            productList.get(i).setChoose(checkBox.isChecked());
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Returns true for an empty list, since no row is unchosen.
     */
    private boolean isAllCheck() {
        for (ShopcartBean.ListBean group : productList) {
            if (!group.isChoose())
                return false;
        }
        return true;
    }

    /**
     * 统计操作 1.先清空全局计数器<br>
     * totalCount,totalPrice 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作 3.给底部的textView进行数据填充
     */
    public void calulate() {
        totalCount = 0;
        totalPrice = 0.00;
        // In manage mode the loop is skipped, so the price text shows the formatted zero set
        // above.
        if (!isFinish) {
            for (int i = 0; i < productList.size(); i++) {
                ShopcartBean.ListBean item = productList.get(i);
                if (item.isChoose()) {
                    totalCount++;
                    // Each chosen row adds price times quantity. Rows at 10.5×2 and 3×1 give
                    // totalCount 2 and totalPrice 24.0.
                    totalPrice += item.getPrice() * item.getGoodsNum();
                }
            }
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
            tv_payment.setText(APP.getContext().getString(R.string.ayd_js) + "(" + totalCount + APP.getContext().getString(R.string.rightkuo));
        } else {
            tv_payment.setText(APP.getContext().getString(R.string.delete));
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
        }
    }

    /**
     * Starts one delete request for each chosen row, and each row is removed when its own response
     * arrives.
     */
    public void delete() {
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).isChoose()) {
                deleteProduct(i);
            }
        }

    }

    @Override
    public void check(int position, boolean isChecked) {
        ShopcartBean.ListBean product = productList.get(position);
        product.setChoose(isChecked);
        // Keeps the header checkbox in step: it is ticked only when every row is chosen.
        checkBox.setChecked(isAllCheck());
        adapter.notifyDataSetChanged();
        // This text is overwritten by calulate just below, with the real count or with the delete
        // label in manage mode.
        tv_payment.setText(APP.getContext().getString(R.string.ayd_js) + "(" + 0 + APP.getContext().getString(R.string.rightkuo));
        calulate();


    }


    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked, TextView tv_del) {
        // The row is left untouched here; addProduct changes goodsNum only after the server
        // confirms.
        addProduct(position, (TextView) showCountView, tv_del);

    }

    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked, TextView tv_del) {
        ShopcartBean.ListBean listBean = productList.get(position);

        currentCount = listBean.getGoodsNum();
        // A quantity of 1 is the floor: no request is sent and nothing changes.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        // The count is lowered before the request is sent, and reduceProduct adds it back if the
        // request does not succeed.
        listBean.setGoodsNum(currentCount);
        reduceProduct(position, (TextView) showCountView, tv_del);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        int type = event.getType();//事件类型

        // Only events of type 1025 close the cart; all other types are ignored.
        if (type == 1025) {
            finish();
        }
    }
}
