/*
 * Renders an order's goods grouped by seller. Each row shows one seller's name, phone, address,
 * remarks, delivery mode, item count, total price and postage, and hosts a nested list of that
 * seller's goods built by OrderProductListAdapter. Row widgets dial the seller, open the pick-up
 * map and start a customer-service chat. When the nested list reports a return-progress tap,
 * getLogisticsNum posts the order number to the shop service. On status "200" it opens the
 * after-sale status screen with the returned logistics data.
 */
package com.video.whotok.mine.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.mine.activity.ApplyForAfterSaleStatusActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 描述：订单详情里面的商品列表
 */
public class OrderMoreShopListAdapter extends RecyclerView.Adapter<OrderMoreShopListAdapter.MyInviteViewHolder> {

    /**
     * Used to inflate rows, dial, and start every activity opened from a row. The permission
     * request casts it to OrderDetailActivity, so it must be that activity.
     */
    private Context mContext;

    private List<OrderDetailBean.ObjBean.MiddleListBean> mlist;

    /**
     * The value 2 makes every seller row use the express-delivery layout, whatever its mode type.
     * It is also handed to each nested goods adapter.
     */
    private int orderStatus;
    /**
     * Holds only the goods adapter created by the most recent bind, since each bind replaces it.
     */
    private OrderProductListAdapter proAdapter;
    /**
     * Owner of the progress indicator shown while the return-number request runs.
     */
    private Activity mActivity;
    private String intentOrderStatus;

    public OrderMoreShopListAdapter(Activity mActivity, Context mContext, List<OrderDetailBean.ObjBean.MiddleListBean> mlist, int orderStatus, String intentOrderStatus) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.orderStatus = orderStatus;
        this.mActivity = mActivity;
        this.intentOrderStatus = intentOrderStatus;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_more_shop_list, parent, false);
        MyInviteViewHolder holder = new MyInviteViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder holder, int position) {

        holder.itemView.setTag(position);
        // Each bind gives the nested list a fresh vertical LinearLayoutManager and, below, a fresh
        // goods adapter for this seller.
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holder.order_product_recycler.setLayoutManager(manager2);
        //表示不获取焦点
        holder.order_product_recycler.setNestedScrollingEnabled(false);
        // With nested scrolling and focus off, the outer list does the scrolling and the inner
        // goods list does not take focus.
        holder.order_product_recycler.setFocusable(false);
        holder.tv_shop_name.setText(mlist.get(position).getSellerName());
        holder.mj_phone_num.setText(mlist.get(position).getSellerPhone());
        holder.mj_address_text.setText(mlist.get(position).getSellerAddress());

        //拨打店铺电话
        holder.mj_phone_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.Dial(mContext, mlist.get(position).getSellerPhone());
            }
        });
        //获取每个/商家的商品列表
        proAdapter = new OrderProductListAdapter(mContext, mlist.get(position).getGoodsCardListVOList(), orderStatus, mlist.get(position).getModeTypr());
        // The goods adapter built above gets this seller's goods, orderStatus and the seller's
        // mode type.
        proAdapter.setOnItemClickListener(new OrderProductListAdapter.OnProListener() {
            @Override
            public void lookSqJd(OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean) {
                // returnAudit and returnStatus become strings by concatenation, so a value of 1 is
                // passed on as "1".
                getLogisticsNum(bean.getOrderNum(), bean.getReturnAudit() + "", bean.getReturnStatus() + "");
            }

            @Override
            public void goToSq(OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean) {
            }
        });
        holder.order_product_recycler.setAdapter(proAdapter);
        // Remarks row ll_4 is hidden for null or empty remarks. Otherwise it is shown with the
        // remark text.
        if (TextUtils.isEmpty(mlist.get(position).getRemarks())) {
            holder.ll_4.setVisibility(View.GONE);
        } else {
            holder.ll_4.setVisibility(View.VISIBLE);
            holder.tvSf.setText(mlist.get(position).getRemarks());
        }
        // When orderStatus is not 2, mode type 1 shows express panel ll_5 and hides ll_2 and ll_3.
        // Any other mode type shows the pick-up panels. When orderStatus is 2, every seller gets
        // the express panel.
        if (orderStatus != 2) {

            if (mlist.get(position).getModeTypr() == 1) {
                holder.tv_ddbz.setText(APP.getContext().getString(R.string.str_adapter_kd_ps));
                //参数1：快递配送  2：到店自取
                holder.ll_5.setVisibility(View.VISIBLE);
                holder.ll_2.setVisibility(View.GONE);
                holder.ll_3.setVisibility(View.GONE);
            } else {
                holder.tv_ddbz.setText(APP.getContext().getString(R.string.str_adapter_go_shop_zt));
                holder.ll_5.setVisibility(View.GONE);
                holder.ll_2.setVisibility(View.VISIBLE);
                holder.ll_3.setVisibility(View.VISIBLE);
                // In pick-up mode the seller's address also fills the pick-up address field.
                holder.tvDdzj.setText(mlist.get(position).getSellerAddress());
            }
        } else {
            holder.tv_ddbz.setText(APP.getContext().getString(R.string.str_adapter_kd_ps));
            holder.ll_5.setVisibility(View.VISIBLE);
            holder.ll_2.setVisibility(View.GONE);
            holder.ll_3.setVisibility(View.GONE);
        }
        // The item count text joins the total label, the seller's goods count and the unit label,
        // for example label, 3, unit.
        holder.dd_pro_sl.setText(APP.getContext().getString(R.string.str_order_total) + mlist.get(position).getGoodsSellerConNum() + APP.getContext().getString(R.string.str_adapter_jian));
        String price = mlist.get(position).getGoodsSellerConPrice();
        // A price with a decimal point, such as 25.50, goes through StringUtils.pointToSmallerFont
        // with sizes 14 and 12. A whole price such as 25 is set unchanged.
        if (price.contains(".")) {
            holder.dd_pro_jg.setText(StringUtils.pointToSmallerFont(price, 14, 12));
        } else {
            holder.dd_pro_jg.setText(price);
        }

        String sellerPostage = mlist.get(position).getSellerPostage();
        if (mlist.get(position).getModeTypr() == 1) {
            // Postage applies only to mode type 1. isEmpty is checked first, so null or empty text
            // never reaches parseDouble. Both that case and any value parsing to zero, such as
            // 0.00, show the free-postage label.
            if (TextUtils.isEmpty(sellerPostage) || Double.parseDouble(sellerPostage) == 0) {
                holder.dd_pro_yf.setText(APP.getContext().getString(R.string.str_adapter_by));
            } else {
                // Non-zero postage, for example 8, shows as the postage label followed by 8 and a
                // closing parenthesis.
                holder.dd_pro_yf.setText(APP.getContext().getString(R.string.str_adapter_bh_yf) + sellerPostage + ")");
            }
        } else {
            // Other mode types clear the postage text, so a recycled row keeps no earlier value.
            holder.dd_pro_yf.setText("");
        }
        //导航
        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ShopPickActivity.class);
                // Latitude and longitude are parsed when tapped. A shop whose coordinate is missing
                // or not numeric has no place to show, so the tap is ignored.
                try {
                    intent.putExtra("latitude", Double.parseDouble(mlist.get(position).getLatitude()));
                    intent.putExtra("longitude", Double.parseDouble(mlist.get(position).getLongitude()));
                } catch (NullPointerException | NumberFormatException e) {
                    return;
                }
                intent.putExtra("shopName", mlist.get(position).getSellerName());
                intent.putExtra("address", mlist.get(position).getSellerAddress());
                mContext.startActivity(intent);
            }
        });
        //跳转到咨询界面
        holder.tv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id counts as logged out and opens the login prompt instead.
                if (!AccountUtils.getUerId().equals("")) {
                    // All four permissions (both storage permissions, audio and camera) must be
                    // granted before any chat screen opens.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        // Self-operation is read from the first goods entry of this seller, so a
                        // seller row needs at least one goods entry.
                        String mySelf = mlist.get(position).getGoodsCardListVOList().get(0).getMySelf();
                        // A mySelf value other than empty or "0" opens TosigninActivity with from
                        // set to online and a fixed support url. Empty or "0" opens a one-to-one
                        // chat with the seller.
                        if (!TextUtils.isEmpty(mySelf) && !mySelf.equals("0")) {

                            //是自营，跳转到客服界面。
                            Intent intent = new Intent(mContext, TosigninActivity.class);
                            intent.putExtra("from", "online");
                            intent.putExtra("url", "https://support.example/kchat/1000000");
                            mContext.startActivity(intent);
                        } else {
                            //跳转到单聊
                            SpUtils.put(mContext, "isGroup", "mark", 1);
                            ChatActivity.startC2CChat(mContext, mlist.get(position).getSellerId(), mlist.get(position).getSellerName());
                        }
                    } else {
                        // Missing permissions are requested with code 123 through the hosting
                        // activity. This handler opens no chat afterwards, so the user must tap
                        // again once permission is granted.
                        ActivityCompat.requestPermissions(((OrderDetailActivity) mContext), new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);
                    }
                } else {
                    LoginUtils.showLogin(mContext);
                }
            }
        });
    }

    /**
     * returnAudit and returnStatus are not sent to the server. They are only passed through to the
     * status screen.
     */
    private void getLogisticsNum(String orderNum, String returnAudit, String returnStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", AccountUtils.getUerId());//买家id
        map.put("orderNum", orderNum);//订单编号
        // The seller id is sent empty; the request identifies the order by buyer id and order
        // number.
        map.put("sellerId", "");//卖家Id
        // The map is wrapped by RequestUtil.getRequestData, converted to JSON and posted as a
        // UTF-8 JSON body to getReturnNum on the Constant.baseUrlF host.
        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .getReturnNum(body2);
        // The observer is bound to mActivity. onSuccess receives the raw response text, and
        // onFailure receives a code and message.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // Status is compared as a string, so only "200" counts as success.
                    switch (jsonObject.getString("status")) {
                        case "200":
                            Intent intent = new Intent(mContext, ApplyForAfterSaleStatusActivity.class);
                            intent.putExtra("returnAudit", returnAudit);
                            intent.putExtra("returnStatus", returnStatus);
                            intent.putExtra("orderNum", orderNum);//订单编号
                            // The obj field is handed on to the status screen as a string, without
                            // parsing.
                            intent.putExtra("list_logisticsNum", jsonObject.getString("obj"));
                            mContext.startActivity(intent);
                            break;
                        default:
                            // Any other status shows the server's msg as an error toast.
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    // A response that is not JSON, or lacks status, obj or msg, is only logged and
                    // nothing opens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failures show their message in a short toast.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * ButterKnife binds the views in the constructor. The fields are not private so the generated
     * binding can assign them.
     */
    class MyInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ddbz)
        TextView tv_ddbz;

        @BindView(R.id.tv_psfs)
        TextView tv_psfs;
        @BindView(R.id.ll_5)
        LinearLayout ll_5;
        @BindView(R.id.ll_2)
        LinearLayout ll_2;
        @BindView(R.id.ll_3)
        LinearLayout ll_3;
        @BindView(R.id.ll_4)
        LinearLayout ll_4;
        @BindView(R.id.tv_pssj)
        TextView tv_pssj;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.order_product_recycler)
        RecyclerView order_product_recycler;
        @BindView(R.id.tv_sf)
        TextView tvSf;

        @BindView(R.id.tv_ddzj)
        TextView tvDdzj;

        @BindView(R.id.dd_pro_sl)
        TextView dd_pro_sl;
        @BindView(R.id.dd_pro_jg)
        TextView dd_pro_jg;
        @BindView(R.id.dd_pro_yf)
        TextView dd_pro_yf;
        @BindView(R.id.location)
        ImageView location;
        @BindView(R.id.tv_kefu)
        TextView tv_kefu;

        @BindView(R.id.mj_phone_num)
        TextView mj_phone_num;
        @BindView(R.id.mj_address_text)
        TextView mj_address_text;


        public MyInviteViewHolder(@Nullable View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
