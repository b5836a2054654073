/*
 * Shows each product of an order being confirmed as one RecyclerView row, with image, name, price,
 * quantity, spec and a delivery warning. The caller supplies the list and a self-operated flag,
 * then calls setPeisongType to choose a delivery mode. That call rewrites each item's same flag
 * from its delivery-way string, and onBindViewHolder reads the flag to show or hide the remove
 * button and the warning text. Taps on the remove button go to the listener set through
 * setOnyichuListener.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CenterImageSpan;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.Utils;

import java.util.List;

/**
 * 确认订单详情
 */
public class AffirmOrderItemAdapter extends RecyclerView.Adapter<AffirmOrderItemAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas;
    /**
     * When this is "1", every product name is prefixed with an icon.
     */
    private String isSelf;
    private int width = LKScreenUtil.dp2px(26.0F);
    private int hight = LKScreenUtil.dp2px(12.0F);
    /**
     * Delivery mode last passed to setPeisongType. It stays 0 until then, so binding takes the
     * non-1 branches.
     */
    private int type;

    public AffirmOrderItemAdapter(Context mContext, List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas, String isSelf) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.isSelf = isSelf;
    }

    /**
     * For mode 1 an item matches when its delivery-way string contains "1", and for any other mode
     * when it contains "0". For example, "0,1" matches both modes, while "0" matches only the
     * non-1 modes. The list and each delivery way must be non-null, and the whole list is redrawn
     * afterwards.
     */
    public void setPeisongType(int type) {
        this.type = type;
        for (int i = 0; i < mDatas.size(); i++) {
            if (type == 1) {
                mDatas.get(i).setSame(mDatas.get(i).getDeliveryWay().contains("1"));
            } else {
                mDatas.get(i).setSame(mDatas.get(i).getDeliveryWay().contains("0"));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean bean = mDatas.get(position);
        if (bean != null) {
            // Matching items hide both the remove button and the warning, and non-matching items
            // show both.
            holder.mYichu.setVisibility(bean.isSame() ? View.GONE : View.VISIBLE);
            holder.mKuaidi.setVisibility(bean.isSame() ? View.GONE : View.VISIBLE);
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeUrl().getImgUrl(), R.mipmap.loading, holder.mIvProduct);
            if ("1".equals(isSelf)) {
                // The two leading spaces give the span a character to replace. The icon covers
                // index 0 only, which leaves one space before the name.
                SpannableString spannableString = new SpannableString("  " + bean.getGoodsName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ziying);
                // If the drawable is null, the name text is not set for this row.
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, hight);
                    CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.mTvProductName.setText(spannableString);
                }
            } else {
                holder.mTvProductName.setText(bean.getGoodsName());
            }

            // The label is the currency prefix string plus the formatted price. Only labels
            // containing a decimal point go through pointToSmallerFont with sizes 14 and 10; other
            // labels are set as plain text.
            String price = APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(bean.getGoodsSpePrice());
            if (price.contains(".")) {
                holder.mPrice.setText(StringUtils.pointToSmallerFont(price, 14, 10));
            } else {
                holder.mPrice.setText(price);
            }

            holder.mTvCount.setText("x" + bean.getGoodsSpeNum());
            holder.mTvProductDetail.setText(bean.getGoodsSpeName() + ";");

            holder.mYichu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. The listener must be set before
                    // any tap.
                    listener.yichu(position);
                }
            });

            // The warning text depends on the chosen mode: one message for mode 1, another for all
            // other modes.
            if (!bean.isSame()) {
                holder.mKuaidi.setText(type == 1 ? mContext.getResources().getString(R.string.buzichi) : mContext.getResources().getString(R.string.buzichiziti));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView mIvProduct;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.yichu)
        TextView mYichu;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_product_detail)
        TextView mTvProductDetail;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.kuaidi)
        TextView mKuaidi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives remove taps, along with the row position.
     */
    private YichuLestener listener;

    public void setOnyichuListener(YichuLestener listener) {
        this.listener = listener;
    }

    public interface YichuLestener {
        void yichu(int postion);
    }
}
