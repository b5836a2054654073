/*
 * Shows one row per seller on the order-confirmation screen, each with its goods list, delivery
 * mode, remark box and subtotal. onBindViewHolder fills a row, nests an AffirmOrderItemAdapter for
 * that seller's goods and attaches click and text listeners. Choosing a mode in PeisongModeDialog,
 * or removing a good, calls calulate to recompute that seller's count and money and store them on
 * the bean. totalmoney then sums all beans and reports the result to the HejiMoneyListener. Each
 * bean's chosen mode and remark text live in identity maps keyed by the bean object, so they
 * survive holder recycling.
 */
package com.video.whotok.shoping.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.activity.AffirmCartOrderActivity;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.PeisongAddressInfo;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;
import com.video.whotok.view.MyRecycleView;
import com.video.whotok.view.PeisongModeDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class AffirmOrderAdapter extends RecyclerView.Adapter<AffirmOrderAdapter.ViewHolder> {


    private Context mContext;
    private List<ShopCartInfo.ObjBean.ListBean> mDatas;
    private HejiMoneyListener listener;
    private int mType = -1;
    /**
     * Keyed by object identity, not equals, so two beans that compare equal still keep separate
     * modes. A bean with no entry counts as mode -1 through modeOf.
     */
    private final Map<ShopCartInfo.ObjBean.ListBean, Integer> mModes = new IdentityHashMap<>();
    /**
     * Holds the last remark text per bean, untrimmed as typed, so rebinding a recycled holder
     * restores what the user entered for that seller.
     */
    private final Map<ShopCartInfo.ObjBean.ListBean, String> mRemarks = new IdentityHashMap<>();


    /**
     * The list is kept by reference, so the goods-removal callback's removals change the caller's
     * list too.
     */
    public AffirmOrderAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is skipped, and the recycled holder keeps showing whatever it held before.
        ShopCartInfo.ObjBean.ListBean bean = mDatas.get(position);
        if (bean != null) {

            // Runs with this bean's own mode, as last picked in this row's dialog.
            calulate(holder, position, modeOf(bean));
            holder.mTvShopName.setText(bean.getSellerName());
            // A new layout manager and item adapter are made on every bind. Nested scrolling is
            // off so the inner list does not scroll on its own inside the outer one.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.mRecycProduct.setNestedScrollingEnabled(false);
            holder.mRecycProduct.setLayoutManager(manager);
            // The inner adapter gets the bean's own goods list, so removing from that list in
            // yichu is what it shows after notifyDataSetChanged.
            AffirmOrderItemAdapter adapter = new AffirmOrderItemAdapter(mContext, bean.getGoodsCardListVOList(), bean.getIsSelf());
            holder.mRecycProduct.setAdapter(adapter);
            holder.mj_address_text.setText(bean.getSellerDetailAddress());
            holder.mj_phone_num.setText(bean.getSellerPhone());
            holder.tv_kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All four permissions must already be granted. Otherwise the tap only
                    // requests them, and the user has to tap again once they are granted.
                    if (ActivityCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, RECORD_AUDIO)
                                    == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED
                            ) {
                        // A non-empty isSelf other than "0" opens a web page in TosigninActivity.
                        // An empty or "0" value opens a one-to-one chat instead.
                        if (!TextUtils.isEmpty(bean.getIsSelf()) && !"0".equals(bean.getIsSelf())){
                            Intent intent = new Intent(mContext, TosigninActivity.class);
                            intent.putExtra("from", "online");
                            intent.putExtra("url", "https://kefu.example/kchat/0000000");
                            mContext.startActivity(intent);
                        }else {
                            // Without a logged-in user id, no chat is opened.
                            if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                                return;
                            }
                            SpUtils.put(mContext, "isGroup", "mark", 1);
                            ChatActivity.startC2CChat(mContext, AccountUtils.getUerId(), bean.getSellerName());
                        }

                    } else {
                        // The cast requires the context to be an AffirmCartOrderActivity whenever
                        // permissions are missing. 123 is the request code that activity receives
                        // with the permission result.
                        ActivityCompat.requestPermissions(((AffirmCartOrderActivity) mContext), new String[]{Manifest.permission.CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO}, 123);

                    }
                }
            });

            // 配送方式
            holder.mRelPeisongMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires mContext to be an Activity.
                    PeisongModeDialog dialog = new PeisongModeDialog(((Activity) mContext));
                    dialog.setPeiSongListener(new PeisongModeDialog.peiSongListener() {

                        @Override
                        public void sure(int type) {
                            // Sets the adapter-wide mode before recalculating. Later binds and
                            // removals use each row's own mode.
                            mType = type;
                            // Type 0 is pickup: it shows the pickup texts, reveals the pickup
                            // block and fetches the seller's pickup address. Any other type is
                            // treated as delivery and hides that block.
                            if (type == 0) {
                                holder.mPeisongTime.setText(mContext.getResources().getString(R.string.jtihuo_time));
                                holder.mTvPeisongTime.setText(mContext.getResources().getString(R.string.jtihuo_detail));
                                holder.mRelTihuo.setVisibility(View.VISIBLE);
                                getZituAddress(bean, holder.mTihuoAddress);
                            } else {
                                holder.mPeisongTime.setText(mContext.getResources().getString(R.string.ayd_pstime));
                                holder.mTvPeisongTime.setText(mContext.getResources().getString(R.string.jfahuo_detail));
                                holder.mRelTihuo.setVisibility(View.GONE);
                            }
                            holder.mTvPeisong.setText(type == 1 ? mContext.getResources().getString(R.string.str_adapter_kd_ps) : mContext.getResources().getString(R.string.str_adapter_go_shop_zt));
                            // 1快递  0自提
                            bean.setPrisongMode(type);
                            // The type is stored both on the bean and in mModes, so later binds
                            // and removals recompute with it. The inner adapter is told the type
                            // as well.
                            mModes.put(bean, type);
                            adapter.setPeisongType(type);
                            // The row totals are recomputed before totalmoney so the grand total
                            // reads this bean's fresh totalMonry.
                            calulate(holder, position, type);
                            totalmoney();

                        }
                    });
                    dialog.showDialog();
                }
            });
            // The previous bind's listener is removed first, so a recycled holder feeds remarks
            // into this bean only.
            if (holder.mBeizhuWatcher != null) {
                holder.mEtBeizhu.removeTextChangedListener(holder.mBeizhuWatcher);
            }
            // Returns null for a bean that was never edited, which clears text left from the
            // previous bean. setText runs after the old watcher is removed and before the new one
            // is added, so restoring text does not write back into mRemarks.
            holder.mEtBeizhu.setText(mRemarks.get(bean));
            holder.mBeizhuWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The raw text is always kept for redisplay. The bean's remark changes only on
                    // non-blank text, so emptying the box leaves the bean with its last non-blank
                    // trimmed remark.
                    mRemarks.put(bean, editable.toString());
                    if (!TextUtils.isEmpty(editable.toString().trim())) {
                        bean.setRemarks(editable.toString().trim());
                    }
                }
            };
            holder.mEtBeizhu.addTextChangedListener(holder.mBeizhuWatcher);
            /*商品异除*/

            adapter.setOnyichuListener(new AffirmOrderItemAdapter.YichuLestener() {
                @Override

                public void yichu(int goodsIndex) {
                    // With more than one good, only the one at goodsIndex is removed and this row
                    // is recomputed with its stored mode. When the last good goes, the seller's
                    // entry is taken out of mDatas and the whole outer list rebinds.
                    if (bean.getGoodsCardListVOList().size() > 1) {
                        bean.getGoodsCardListVOList().remove(bean.getGoodsCardListVOList().get(goodsIndex));
                        adapter.notifyDataSetChanged();
                        calulate(holder, position, modeOf(bean));
                        totalmoney();
                    } else {
                        mDatas.remove(mDatas.remove(position));
                        AffirmOrderAdapter.this.notifyDataSetChanged();
                        totalmoney();
                    }
                }
            });
            holder.mIvWeizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the coordinates stored on the bean, which getZituAddress overwrites
                    // once a pickup address loads, along with the address text currently shown.
                    Intent intent = new Intent(mContext, ShopPickActivity.class);
                    intent.putExtra("latitude", bean.getLatitude());
                    intent.putExtra("longitude", bean.getLongitude());
                    intent.putExtra("shopName", bean.getSellerName());
                    intent.putExtra("address", holder.mTihuoAddress.getText().toString());
                    mContext.startActivity(intent);
                }
            });
            holder.mj_phone_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.Dial(mContext, bean.getSellerPhone());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor. mBeizhuWatcher holds the
     * remark watcher from the latest bind so the next bind can remove it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;
        @BindView(R.id.recyc_product)
        MyRecycleView mRecycProduct;
        @BindView(R.id.tv_peisong)
        TextView mTvPeisong;
        @BindView(R.id.rel_peisong_mode)
        RelativeLayout mRelPeisongMode;
        @BindView(R.id.peisong_time)
        TextView mPeisongTime;
        @BindView(R.id.tv_peisong_time)
        TextView mTvPeisongTime;
        @BindView(R.id.tihuo_address)
        TextView mTihuoAddress;
        @BindView(R.id.iv_weizhi)
        ImageView mIvWeizhi;
        @BindView(R.id.rel_tihuo)
        RelativeLayout mRelTihuo;
        @BindView(R.id.et_beizhu)
        EditText mEtBeizhu;
        @BindView(R.id.tv_buy_count)
        TextView mTvBuyCount;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_yunfei)
        TextView mTvYunfei;
        @BindView(R.id.mj_phone_num)
        TextView mj_phone_num;
        @BindView(R.id.mj_address_text)
        TextView mj_address_text;
        @BindView(R.id.tv_kefu)
        TextView tv_kefu;
        TextWatcher mBeizhuWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recomputes one seller's totals from chosen goods only and writes them to the bean and the
     * row. Count and price are sums over chosen goods. Freight is the highest postage among them
     * when type is 1, not their sum, and 0 otherwise. Example: chosen goods priced 5.5 ×2 and 10
     * ×1 with postages 3 and 8, type 1: num 3, money 21.0, freight 8, total 29.0. With type 0 the
     * total is 21.0.
     */
    public void calulate(ViewHolder holder, int position, int type) {
        ShopCartInfo.ObjBean.ListBean bean = mDatas.get(position);
        int num = 0;
        double money = 0;
        double freight = 0;
        for (int i = 0; i < bean.getGoodsCardListVOList().size(); i++) {
            ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean goodsCardListVOListBean = bean.getGoodsCardListVOList().get(i);
            if (goodsCardListVOListBean.isChoose()) {
                num += goodsCardListVOListBean.getGoodsSpeNum();
                // An empty price adds nothing. Non-numeric text makes Double.valueOf throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(goodsCardListVOListBean.getGoodsSpePrice())) {
                    money += Double.valueOf(goodsCardListVOListBean.getGoodsSpePrice()) * goodsCardListVOListBean.getGoodsSpeNum();
                }

                if (type == 1) {
                    if (!TextUtils.isEmpty(goodsCardListVOListBean.getGoodsPostage())) {
                        double price = Double.valueOf(goodsCardListVOListBean.getGoodsPostage());
                        if (price > freight) {
                            freight = price;
                        }
                    }

                } else {
                    // Any type other than 1, including -1 before a mode is chosen, keeps freight
                    // at 0.
                    freight = 0.00;
                }
            }
        }
        bean.setCount(num);
        bean.setTotalPrice(money);
        double totalmonry = money + freight;
        bean.setTotalMonry(totalmonry);
        String str = APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(totalmonry);
        // When the formatted amount contains a decimal point, StringUtils.pointToSmallerFont
        // styles it. Otherwise the plain string is set.
        if (str.contains(".")) {
            holder.mTvMoney.setText(StringUtils.pointToSmallerFont(str, 14, 10));
        } else {
            holder.mTvMoney.setText(str);
        }
        holder.mTvBuyCount.setText(mContext.getResources().getString(R.string.str_order_total) + num + mContext.getResources().getString(R.string.str_adapter_jian));

        if (type == 1) {
            // Delivery puts the freight between the hanyunfei and rightkuo strings, or shows
            // str_adapter_by when freight is 0. Other modes show an empty freight line.
            holder.mTvYunfei.setText(freight > 0 ? mContext.getResources().getString(R.string.hanyunfei) + freight + mContext.getResources().getString(R.string.rightkuo) : mContext.getResources().getString(R.string.str_adapter_by));
        } else {
            holder.mTvYunfei.setText("");
        }

    }


    /**
     * Sums the count and totalMonry already stored on each bean, so each row should have gone
     * through calulate first. Example: beans holding (3, 29.0) and (1, 12.5) report heji(41.5, 4).
     */
    public void totalmoney() {
        double money = 0.00;
        int num = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCartInfo.ObjBean.ListBean bean = mDatas.get(i);
            num += bean.getCount();
            money += bean.getTotalMonry();
        }
        // setHejiListener must have been called before any bind or event reaches here.
        listener.heji(money, num);
    }

    public interface HejiMoneyListener {
        void heji(double totalMoney, int totalNum);
    }

    public void setHejiListener(HejiMoneyListener listener) {
        this.listener = listener;
    }

    /**
     * -1 means no mode has been chosen yet. calulate treats it like pickup, with no freight.
     */
    private int modeOf(ShopCartInfo.ObjBean.ListBean bean) {
        Integer type = mModes.get(bean);
        return type == null ? -1 : type;
    }

    /**
     * Posts sellerId as JSON to qrySellerIdAddress. On status "200" it shows the detailed address
     * in mTvAddress and stores the coordinates on the bean. Any other status is ignored.
     */
    public void getZituAddress(ShopCartInfo.ObjBean.ListBean bean, TextView mTvAddress) {
        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", bean.getSellerId());
        Map<String, Object> dataMap = RequestUtil.getRequestData(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, FireGsonUtil.mapToJson(dataMap));

        Observable<PeisongAddressInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).qrySellerIdAddress(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<PeisongAddressInfo>(mContext) {
            @Override
            public void onSuccess(PeisongAddressInfo peisongAddressInfo) {
                if ("200".equals(peisongAddressInfo.getStatus())) {
                    mTvAddress.setText(peisongAddressInfo.getObj().getDetailedAddress());
                    // An empty coordinate string becomes 0.0 instead of reaching Double.valueOf.
                    double latitude = TextUtils.isEmpty(peisongAddressInfo.getObj().getLatitude()) ? 0.00 : Double.valueOf(peisongAddressInfo.getObj().getLatitude());
                    double longitude = TextUtils.isEmpty(peisongAddressInfo.getObj().getLongitude()) ? 0.00 : Double.valueOf(peisongAddressInfo.getObj().getLongitude());

                    bean.setLatitude(latitude);
                    bean.setLongitude(longitude);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // A failed call only shows the error. The address text and the bean's coordinates
                // keep their earlier values.
                ToastUtils.showShort(errMsg);
            }
        });

    }

}
