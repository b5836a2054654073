/*
 * Binds search-result product rows: cover, title with an optional badge, price, sales,
 * contribution value, and, depending on a mode flag, either shop name, distance, address and a
 * live badge, or a second contribution label. The two-argument constructor sets type to -1, which
 * selects the shop layout; the four-argument one takes type and the zhiboType passed on to the
 * detail screen. Each bind installs four click handlers: the row opens product detail, the shop
 * name opens shop detail, the shop block opens a location screen, and the live badge, after a
 * login check, fetches the room through getLiveObjById and opens it if live.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CenterImageSpan;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.LiveRoomInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchHistoryResultAdapter extends RecyclerView.Adapter<SearchHistoryResultAdapter.MyViewHolder> {
    /**
     * Badge drawable bounds, 26dp wide by 12dp high, converted to pixels once per adapter.
     */
    private int width = LKScreenUtil.dp2px(26);
    private int hight = LKScreenUtil.dp2px(12);
    private Context mContext;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 shows the shop rows and the live badge; any other value hides them and shows
     * tvIshRShopsGxz instead.
     */
    private int type;

    public SearchHistoryResultAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = -1;
    }

    /**
     * Sent as the "type" extra when a row opens product detail. It stays 0 with the two-argument
     * constructor, since only the four-argument one assigns it.
     */
    private int zhiboType;

    public SearchHistoryResultAdapter(Context mContext, List<NewProductInfo> mDatas, int type, int zhiboType) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        this.zhiboType = zhiboType;
    }

    private int typeShop;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_result, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        viewHolder.itemView.setTag(position);
        final NewProductInfo product = mDatas.get(position);
        // getGoodsImg() is used without a check, so every product bound here must carry an image
        // object.
        String coverStr = product.getGoodsImg().getImgUrl();
        GlideUtil.setImgUrl(mContext, coverStr, R.mipmap.loading, viewHolder.iv_cover);
        if ("1".equals(product.getMySelf())) {
            // Two leading spaces: the badge span replaces the first over [0, 1), and the second
            // keeps a gap between badge and name.
            String str = "  " + product.getGoodsName();
            SpannableString spannableString = new SpannableString(str);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ziying);
            if (drawable != null) {
                // Bounds must be set before the span is built; a drawable from getDrawable starts
                // with empty bounds and would draw nothing.
                drawable.setBounds(0, 0, width, hight);
                CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_title.setText(spannableString);
            }
        } else {
            viewHolder.tv_title.setText(product.getGoodsName());
        }
        if (type == -1) {
            viewHolder.tvIshRShopsGxz.setVisibility(View.GONE);
            viewHolder.rlShopName.setVisibility(View.VISIBLE);
            viewHolder.rl_shop.setVisibility(View.VISIBLE);
            // The live badge shows only when liveStatus is exactly "1".
            viewHolder.zhibo_state.setVisibility("1".equals(product.getLiveStatus()) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.rlShopName.setVisibility(View.GONE);
            viewHolder.rl_shop.setVisibility(View.GONE);
            viewHolder.zhibo_state.setVisibility(View.GONE);

            try {    //设置拉播贡献值
                // Worked example: 123456 / 10000 = 12.3456, truncated by ROUND_DOWN to 12.34,
                // formatted as "12.34" and followed by the unit string. Values below 1 hide the
                // label, and any exception while reading or formatting hides it too.
                double lapostValue = product.getContributionValue();
                if (lapostValue < 1) {
                    viewHolder.tvIshRShopsGxz.setVisibility(View.GONE);
                } else {
                    viewHolder.tvIshRShopsGxz.setVisibility(View.VISIBLE);
                    if (lapostValue >= 10000) {
                        BigDecimal bigDecimal = BigDecimal.valueOf(product.getContributionValue() / 10000);
                        Double round = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        // The pattern keeps at least two decimals, so 12.3 shows as "12.30".
                        DecimalFormat df = new DecimalFormat("##0.00#");
                        String money = df.format(round);
                        viewHolder.tvIshRShopsGxz.setText(mContext.getResources().getString(R.string.gongxianzhi) + money + mContext.getResources().getString(R.string.str_la_live_account_num));
                    } else {
                        viewHolder.tvIshRShopsGxz.setText(mContext.getResources().getString(R.string.gongxianzhi) + product.getContributionValue());
                    }
                }
            } catch (Exception e) {
                viewHolder.tvIshRShopsGxz.setVisibility(View.GONE);
                e.printStackTrace();
            }


        }
        // The listener is set on every bind, even when the badge is hidden, so a recycled holder
        // never keeps a handler for an earlier product.
        viewHolder.zhibo_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin()) {
                    getLiveObjById(product.getLiveUserId());
                } else {
                    LoginUtils.showLogin(mContext);
                }
            }
        });

        // Only a price with a decimal point goes through StringUtils.pointToSmallerFont, with the
        // arguments 16 and 12; a whole price such as "¥25" is set as plain text.
        String price = "¥" + product.getGoodsPrice();
        if (price.contains(".")) {
            viewHolder.tv_price.setText(StringUtils.pointToSmallerFont(price, 16, 12));
        } else {
            viewHolder.tv_price.setText(price);
        }

        try {   //设置销量
            // Sales use the same shortening: 25000 becomes 2.5, shown as "2.50" plus the unit
            // string. Text that does not parse as a number is shown unchanged after the label.
            double salesValue = Double.parseDouble(product.getPurchaseNum());
            if (salesValue >= 10000) {
                BigDecimal bigDecimal = BigDecimal.valueOf(salesValue / 10000);

                Double round = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat df = new DecimalFormat("##0.00#");
                String salesNum = df.format(round);
                viewHolder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + salesNum + mContext.getResources().getString(R.string.str_la_live_account_num));
            } else {
                viewHolder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + product.getPurchaseNum());
            }
        } catch (NumberFormatException e) {
            viewHolder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + product.getPurchaseNum());
            e.printStackTrace();
        }

        try {    //设置拉播贡献值
            // This runs in both modes, so outside shop mode the same value appears in both
            // tvIshRNum and tvIshRShopsGxz.
            double lapostValue = product.getContributionValue();
            if (lapostValue < 1) {
                viewHolder.tvIshRNum.setVisibility(View.GONE);
            } else {
                viewHolder.tvIshRNum.setVisibility(View.VISIBLE);
                if (lapostValue >= 10000) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(product.getContributionValue() / 10000);
                    Double round = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat df = new DecimalFormat("##0.00#");
                    String money = df.format(round);
                    viewHolder.tvIshRNum.setText(mContext.getResources().getString(R.string.gongxianzhi) + money + mContext.getResources().getString(R.string.str_la_live_account_num));
                } else {
                    viewHolder.tvIshRNum.setText(mContext.getResources().getString(R.string.gongxianzhi) + product.getContributionValue());
                }
            }
        } catch (Exception e) {
            viewHolder.tvIshRNum.setVisibility(View.GONE);
            e.printStackTrace();
        }


        viewHolder.shop_name.setText(product.getSellerName());

        // An empty or null distance hides the label; otherwise the raw value gets a "km" suffix,
        // so "3.2" shows as "3.2km".
        if (TextUtils.isEmpty(product.getDistance())) {
            viewHolder.to_dpjl.setVisibility(View.GONE);
        } else {
            viewHolder.to_dpjl.setVisibility(View.VISIBLE);
            viewHolder.to_dpjl.setText(product.getDistance() + "km");
        }

        if (TextUtils.isEmpty(product.getAddress())) {
            viewHolder.to_dpadd.setVisibility(View.GONE);
        } else {
            viewHolder.to_dpadd.setVisibility(View.VISIBLE);
            viewHolder.to_dpadd.setText(product.getAddress());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                intent.putExtra("goodsId", product.getId());
                intent.putExtra("liveUserId", product.getLiveUserId());
                intent.putExtra("liveStatus", product.getLiveStatus());
                Log.e("type", "------------->" + zhiboType);
                // zhiboType goes under the key "type", not the adapter's own type field.
                intent.putExtra("type", zhiboType);
                mContext.startActivity(intent);
            }
        });
        viewHolder.rlShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                // The seller id travels under the lower-case key "sellerid", alongside the live
                // user and status.
                intent.putExtra("sellerid", product.getSellerId());
                intent.putExtra("liveUserId", product.getLiveUserId());
                intent.putExtra("liveStatus", product.getLiveStatus());
                mContext.startActivity(intent);
            }
        });
        viewHolder.rl_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopPickActivity.class);
                // A shop whose coordinate is missing or not numeric has no place to show, so the
                // tap is ignored.
                try {
                    intent.putExtra("latitude", Double.valueOf(product.getLatitude()));
                    intent.putExtra("longitude", Double.valueOf(product.getLongitude()));
                } catch (NullPointerException | NumberFormatException e) {
                    return;
                }
                intent.putExtra("shopName", product.getSellerName());
                intent.putExtra("address", product.getSellerAddress());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike QianggouAdapter, every entry is shown, with no cap.
        return mDatas.size();
    }


    public interface OnItemClickListener {
        void onShopsClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_sale)
        TextView tv_sale;
        @BindView(R.id.rl_shop)
        RelativeLayout rl_shop;
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.to_dpjl)
        TextView to_dpjl;
        @BindView(R.id.to_dpadd)
        TextView to_dpadd;
        @BindView(R.id.rl_shop_name)
        RelativeLayout rlShopName;
        @BindView(R.id.zhibo_state)
        TextView zhibo_state;
        @BindView(R.id.ll_money)
        LinearLayout ll_money;
        @BindView(R.id.tv_ishR_num)
        TextView tvIshRNum;
        @BindView(R.id.tv_ishR_shops_gxz)
        TextView tvIshRShopsGxz;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Asks the server for the live object of the given id. The map holds the id and type "5";
     * RequestUtil.getRequestData wraps it with Constant.defPage, and the result is serialized to
     * JSON and posted as a UTF-8 JSON body to LiveApiService.getLiveObjById at Constant.baseUrl.
     */
    private void getLiveObjById(String investId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", investId);
        map.put("type", "5");
        Map requestData = RequestUtil.getRequestData(map, Constant.defPage);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(requestData));
        Observable<PushMessageBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).getLiveObjById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<PushMessageBean>(mContext) {
            @Override
            public void onSuccess(PushMessageBean bean) {
                // Only status "200" with a non-null obj is acted on; any other status does
                // nothing.
                if (bean.getStatus().equals("200")) {
                    if (bean.getObj() == null) {
                        return;
                    }
                    int type = bean.getObj().getLiveStatus();
                    // A liveStatus of 1 opens the room; any other value shows a toast instead.
                    if (type == 1) {
                        Intent intent = new Intent();
                        intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                        LiveRoomInfo roomInfo = new LiveRoomInfo(bean.getObj());
                        intent.putExtra("infor", roomInfo.getLiveRoomInfo());
                        // FLAG_ACTIVITY_NEW_TASK lets the start work when mContext is not an
                        // Activity, and EXCLUDE_FROM_RECENTS keeps the resulting task out of the
                        // recent-apps list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showShort(mContext.getResources().getString(R.string.liveisfinish));
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }
}
