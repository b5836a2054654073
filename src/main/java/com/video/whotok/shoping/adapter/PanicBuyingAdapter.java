/*
 * Shows a list of timed sale products in a RecyclerView, one row per NewProductInfo in the list
 * passed to the constructor. onCreateViewHolder inflates the row and binds its views through
 * ButterKnife. onBindViewHolder fills in the prices, the formatted purchase and contribution
 * counts, a status chosen from the end time and the stock, and a countdown built from the item's
 * currentTime in milliseconds. A tap on the row content opens ProductDetailTwoActivity with the
 * goods id and a buyType derived from the same stock and isSelect values.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class PanicBuyingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * List held as passed in and read directly by getItemCount and binding, so changes to it must
     * be followed by the adapter's notify calls.
     */
    private List<NewProductInfo> mList;
    public PanicBuyingAdapter(Context context, List<NewProductInfo> list) {
        mContext = context;
        mList = list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_panic_buying_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The row view carries its adapter position as a tag.
        viewHolder.itemView.setTag(i);
        final NewProductInfo item = mList.get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The corner radius is only set when a goods image exists. Otherwise the loader is given
        // an empty URL with the loading drawable.
        if (item.getGoodsImg() != null) {
            holder.ivSpbIShopImg.setRadius(LKScreenUtil.dp2px(6f));
            GlideUtil.setImgUrl(mContext,item.getGoodsImg().getImgUrl(), R.mipmap.loading, holder.ivSpbIShopImg);

        }else{
            GlideUtil.setImgUrl(mContext,"", R.mipmap.loading, holder.ivSpbIShopImg);

        }


        holder.tvSpbIShopTitle.setText(item.getGoodsName());
        holder.tvSpbIDesc.setText(item.getGoodsDesc());
        holder.tvSpbINowPrice.setText("¥" + item.getGoodsPriceStart());
        holder.tvSpbIOrignalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvSpbIOrignalPrice.setText("¥" + item.getGoodsPrice());
        double aDouble;
        try {
            // Purchase counts of 10000 or more are shown in units of 万, cut down to two decimals:
            // "123456" gives 12.3456, which is truncated to 12.34 and printed as "12.34万". "9999"
            // is shown as it is, and text that does not parse falls to the catch and is shown raw.
            aDouble = Double.parseDouble(item.getPurchaseNum());
            if (aDouble >= 10000) {
                //保留2位小数并向下取整
                Double aDouble1 = BigDecimal.valueOf(aDouble / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                // The pattern keeps at least two fraction digits, so 12.3 prints as "12.30".
                DecimalFormat decimalFormat = new DecimalFormat("##0.00#");
                holder.tvSpbAlreadyBuy.setText(mContext.getResources().getString(R.string.yiqiang) + decimalFormat.format(aDouble1) + "万");
            } else {
                holder.tvSpbAlreadyBuy.setText(mContext.getResources().getString(R.string.yiqiang) + item.getPurchaseNum());
            }
        } catch (NumberFormatException e) {
            holder.tvSpbAlreadyBuy.setText(mContext.getResources().getString(R.string.yiqiang) + item.getPurchaseNum());
            e.printStackTrace();
        }

        // Zero or negative contribution values leave the label empty. Larger ones are shown with
        // the contribution prefix, and from 10000 up they are divided by 10000, truncated to two
        // decimals and given the 万 suffix.
        if(item.getContributionValue()<= 0){
            holder.tv_gongxian.setText("");
        }else {
            try {
                if (item.getContributionValue() >= 10000) {
                    //保留2位小数并向下取整
                    Double aDouble1 = BigDecimal.valueOf(item.getContributionValue() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat decimalFormat = new DecimalFormat("##0.00#");
                    holder.tv_gongxian.setText(mContext.getResources().getString(R.string.gongxianzhi) + decimalFormat.format(aDouble1) + "万");
                } else {
                    holder.tv_gongxian.setText(mContext.getResources().getString(R.string.gongxianzhi) + item.getContributionValue());
                }
            }catch (Exception e){
                if(item.getContributionValue()==0){
                    holder.tv_gongxian.setText("");
                }else{
                    holder.tv_gongxian.setText(mContext.getResources().getString(R.string.gongxianzhi) + item.getContributionValue());
                }
                e.printStackTrace();
            }

        }

        // Rows are recycled, so the divider is hidden on the last row and explicitly shown again
        // on every other row.
        if (i == mList.size() - 1) {
            holder.vwSpbIItemLine.setVisibility(View.GONE);
        } else {
            holder.vwSpbIItemLine.setVisibility(View.VISIBLE);
        }
        // Status order: an item whose nowTime is past its endTime shows the expired image with no
        // timer or buy button. Otherwise, an empty or "0" stock shows the sold-out image, and any
        // other stock shows the buy button with its selected state taken from isSelect.
        if (item.getNowTime() > item.getEndTime()) {
            holder.rlSpbITime.setVisibility(View.GONE);
            holder.tvSpbIBuying.setVisibility(View.GONE);
            holder.ivSpbISellOut.setVisibility(View.VISIBLE);

            holder.ivSpbISellOut.setImageResource(R.mipmap.ic_guoqi);

        } else {
            if (TextUtils.isEmpty(item.getGoodsSpecStock()) || "0".equals(item.getGoodsSpecStock())) {
                holder.tvSpbIBuying.setVisibility(View.GONE);
                holder.ivSpbISellOut.setVisibility(View.VISIBLE);
                holder.rlSpbITime.setVisibility(View.VISIBLE);
                holder.ivSpbISellOut.setImageResource(R.mipmap.icon_shop_buy_wan);
            } else { //立即抢购
                holder.tvSpbIBuying.setVisibility(View.VISIBLE);
                holder.ivSpbISellOut.setVisibility(View.GONE);
                holder.tvSpbIBuying.setSelected(item.isSelect);
                holder.rlSpbITime.setVisibility(View.VISIBLE);
            }
            // The timer row is hidden when no time remains, even after the stock branches made it
            // visible.
            if (item.currentTime <= 0) {
                holder.rlSpbITime.setVisibility(View.GONE);
            } else {
                // isSelect picks which label resource prefixes the countdown.
                String str = item.isSelect ? mContext.getResources().getString(R.string.shopshengyu) : mContext.getResources().getString(R.string.jukaishi);
                // currentTime is split as milliseconds: 3725000 gives 1 hour, the 125000 ms left
                // over give 2 minutes, and the last 5000 ms give 5 seconds, shown as "01:02:05".
                long hour = item.currentTime / 3600000;
                long min = (item.currentTime % 3600000) / 60000;
                long sec = (item.currentTime % 3600000) % 60000 / 1000;
                String ht;
                String mt;
                String st;
                // Each part is padded to two digits below 10, while hours of 100 or more keep all
                // their digits.
                if (hour < 10 && hour >= 0) {
                    ht = "0" + hour;
                } else if (hour < 0) {
                    ht = "00";
                } else {
                    ht = "" + hour;
                }
                if (min < 10 && min >= 0) {
                    mt = "0" + min;
                } else if (min < 0) {
                    mt = "00";
                } else {
                    mt = "" + min;
                }
                if (sec < 10 && sec >= 0) {
                    st = "0" + sec;
                } else if (sec < 0) {
                    st = "00";
                } else {
                    st = "" + sec;
                }
                holder.tvSpbITime.setText(str + ht + ":" + mt + ":" + st);

            }
        }
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, ProductDetailTwoActivity.class);
                in.putExtra("goodsId", item.getId());
                // buyType is 1 for an empty or "0" stock; otherwise it is 2 when isSelect is set
                // and 3 when not. The expiry check above does not affect it.
                if (TextUtils.isEmpty(item.getGoodsSpecStock()) || "0".equals(item.getGoodsSpecStock())) {
                    in.putExtra("buyType", 1);
                } else {
                    in.putExtra("buyType", item.isSelect?2:3);
                }
                mContext.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Holds the row's views, filled by ButterKnife.bind through
     * PanicBuyingAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_spbI_shopImg)
        RoundImageView ivSpbIShopImg;
        @BindView(R.id.rl_spbI_time)
        RelativeLayout rlSpbITime;
        @BindView(R.id.tv_spbI_time)
        TextView tvSpbITime;
        @BindView(R.id.rl_spbI_pic)
        RelativeLayout rlSpbIPic;
        @BindView(R.id.tv_spbI_shopTitle)
        TextView tvSpbIShopTitle;
        @BindView(R.id.tv_spbI_desc)
        TextView tvSpbIDesc;
        @BindView(R.id.tv_spbI_nowPrice)
        TextView tvSpbINowPrice;
        @BindView(R.id.tv_spbI_orignalPrice)
        TextView tvSpbIOrignalPrice;
        @BindView(R.id.tv_spb_alreadyBuy)
        TextView tvSpbAlreadyBuy;
        @BindView(R.id.tv_spbI_buying)
        TextView tvSpbIBuying;
        @BindView(R.id.iv_spbI_sellOut)
        ImageView ivSpbISellOut;
        @BindView(R.id.vw_spbI_itemLine)
        View vwSpbIItemLine;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.tv_gongxian)
        TextView tv_gongxian;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
