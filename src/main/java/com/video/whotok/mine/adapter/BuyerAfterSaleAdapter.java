/*
 * Binds a buyer's after-sale records into RecyclerView rows inflated from buyer_after_sale_item.
 * Each row shows the seller name and an after-sale number, plus status and return-type labels
 * picked from string codes. It then switches between a single-product layout and a multi-product
 * layout based on how many returned goods the record holds. Taps on the row, and in the
 * multi-product layout on either thumbnail, go to the one listener set via setOnItemClickListener,
 * together with the bound position. The list passed to the constructor is kept by reference, so
 * later changes to it show after the adapter is notified.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.ShouhouInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;

import java.util.List;

//买家的售后
public class BuyerAfterSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and as the context for the Glide image loads.
     */
    private Context mContext;
    private List<ShouhouInfo.ObjBean> mDatas;
    private onClickListener onClickListener;
    /**
     * Overwritten on every bind, so it always refers to the holder bound most recently.
     */
    private ViewHolder viewHolder;

    public BuyerAfterSaleAdapter(Context mContext, List<ShouhouInfo.ObjBean> datas) {
        this.mContext = mContext;
        mDatas = datas;
    }

    /**
     * The row click handler is attached only when the listener is non-null at bind time. Rows
     * bound before this call get no row click until they are bound again.
     */
    public void setOnItemClickListener(BuyerAfterSaleAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.buyer_after_sale_item, parent, false);
        BuyerAfterSaleAdapter.ViewHolder holder = new BuyerAfterSaleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Stores the bound position on the row view as its tag.
        holder.itemView.setTag(position);
        ShouhouInfo.ObjBean info = mDatas.get(position);
        // onCreateViewHolder only ever creates this adapter's ViewHolder, so the cast holds.
        viewHolder = (ViewHolder) holder;
        viewHolder.mTvTitle.setText(info.getSellerName()); //供应商名称
        // The after-sale number is a localized label followed directly by getLogisticsNum().
        viewHolder.tv_sh_num.setText(APP.getContext().getString(R.string.ayd_after_sale_bh)+info.getLogisticsNum());
        //审核状态，1待审核，2售后已同意，3售后已拒绝
        if ("1".equals(info.getAuditStatus())) {
            // The string literal goes on the left of equals, so a null status falls through to the
            // else branch instead of throwing.
            viewHolder.tv_sh_state.setText(APP.getContext().getString(R.string.l_dcl));
            viewHolder.mTvDetail.setText(APP.getContext().getString(R.string.l_shouhoujindu));
        } else if ("2".equals(info.getAuditStatus())) {
            viewHolder.tv_sh_state.setText(APP.getContext().getString(R.string.str_cma_already_agree));
            viewHolder.mTvDetail.setText(APP.getContext().getString(R.string.l_shouhoued));
        } else if ("3".equals(info.getAuditStatus())) {
            viewHolder.tv_sh_state.setText(APP.getContext().getString(R.string.str_cma_reject_already));
            viewHolder.mTvDetail.setText(APP.getContext().getString(R.string.l_shouhoued));
        } else {
            // Any unknown status blanks the label, so a recycled row does not keep the previous
            // record's status.
            viewHolder.tv_sh_state.setText("");
            viewHolder.mTvDetail.setText(APP.getContext().getString(R.string.l_shouhoujindu));
        }
        //退货状态，1退货退款，2换货，3仅退款
        if ("1".equals(info.getReturnStatus())) {
            viewHolder.tv_sh_type.setText(APP.getContext().getString(R.string.str_afs_refund_return_product));
        } else if ("2".equals(info.getReturnStatus())) {
            viewHolder.tv_sh_type.setText(APP.getContext().getString(R.string.str_afs_exchange_goods));
        } else if ("3".equals(info.getReturnStatus())) {
            viewHolder.tv_sh_type.setText(APP.getContext().getString(R.string.str_afs_only_refund));
        } else {
            // An unknown return type blanks the label for the same reason.
            viewHolder.tv_sh_type.setText("");
        }
        // Records with zero or one returned good use the single-product layout. This branch reads
        // element 0, so the list must hold at least one item.
        if (info.getOrderReturnListVos().size() <=1) {
            viewHolder.lin_price.setVisibility(View.VISIBLE);
            viewHolder.mLlOneProduct.setVisibility(View.VISIBLE);
            viewHolder.mLlMoreProduct.setVisibility(View.GONE);
            viewHolder.mTvMoney.setText(APP.getContext().getString(R.string.str_all_money)+info.getReturnPrice()); //合计金额
            if ("2".equals(info.getReturnStatus())) {
                // Concatenating with "" turns the price into text. A value like 12.5 contains "."
                // and goes through pointToSmallerFont with sizes 14 and 12, while a value like 30
                // is shown unchanged.
                String nums = "" + info.getReturnPrice();
                if (nums.contains(".")) {
                    viewHolder.mTvMoney.setText(StringUtils.pointToSmallerFont(nums, 14, 12));
                } else {
                    viewHolder.mTvMoney.setText(nums);
                }
            } else {
                String nums = "" + info.getReturnPrice();
                if (nums.contains(".")) {
                    viewHolder.mTvMoney.setText(StringUtils.pointToSmallerFont(nums, 14, 12));
                } else {
                    viewHolder.mTvMoney.setText(nums);
                }
            }
            // When a good has no spec image, the local loading placeholder is shown instead.
            if (info.getOrderReturnListVos().get(0).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.mIvOneProduct); //商品图
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.mIvOneProduct);
            }
            viewHolder.mTvProductName.setText(info.getOrderReturnListVos().get(0).getGoodsName());
            viewHolder.mTvProductDetail.setText(info.getOrderReturnListVos().get(0).getGoodsSpeName());
            // The quantity is shown with an "x" prefix, so 3 becomes "x3".
            viewHolder.mTvCount.setText("x" + info.getOrderReturnListVos().get(0).getGoodsSpeNum());
        } else {
            // With more than one returned good, the price row and single-product block are hidden
            // and the count line and two thumbnails are shown.
            viewHolder.lin_price.setVisibility(View.GONE);
            viewHolder.mRelNum.setVisibility(View.VISIBLE);
            viewHolder.mLlMoreProduct.setVisibility(View.VISIBLE);
            viewHolder.mLlOneProduct.setVisibility(View.GONE);
            // The line is the localized total label, then getReturnGoodNum(), then the localized
            // unit label.
            viewHolder.mTvNum.setText(APP.getContext().getString(R.string.str_order_total)+info.getReturnGoodNum() +APP.getContext().getString(R.string.str_adapter_jian));//共n件
            String nums = "" + info.getReturnPrice();
            if (nums.contains(".")) {
                viewHolder.mTvQian.setText(StringUtils.pointToSmallerFont(nums, 14, 12));
            } else {
                viewHolder.mTvQian.setText(nums);
            }
            if (info.getOrderReturnListVos().get(0).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.mIvProductOne);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.mIvProductOne);
            }
            // Reading element 1 works here because this branch is only reached when the list holds
            // at least two items.
            if (info.getOrderReturnListVos().get(1).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getOrderReturnListVos().get(1).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.mIvProductTwo);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.mIvProductTwo);
            }
            // Thumbnail taps report the position captured at bind time. The listener is checked
            // when tapped, so one set after binding still receives these taps.
            viewHolder.mIvProductOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(viewHolder.itemView, position);
                    }
                }
            });
            viewHolder.mIvProductTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(viewHolder.itemView, position);
                    }
                }
            });
            // The dots image appears only when there are three or more goods, since only the first
            // two get thumbnails.
            if (info.getOrderReturnListVos().size() > 2) {
                viewHolder.mIvDian.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvDian.setVisibility(View.GONE);
            }
        }
        if (onClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row view itself is passed to the listener.
                    onClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of the shared list.
        return mDatas.size();
    }

    /**
     * Holds one row's views, looked up by id when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.jg_top)
        TextView mJgTop;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_qian)
        TextView mTvQian;
        @BindView(R.id.iv_dian)
        ImageView mIvDian;
        @BindView(R.id.tv_type_name)
        TextView mTvTypeName;
        @BindView(R.id.iv_product_one)
        ImageView mIvProductOne;
        @BindView(R.id.iv_product_two)
        ImageView mIvProductTwo;
        @BindView(R.id.rel_num)
        RelativeLayout mRelNum;
        @BindView(R.id.ll_more_product)
        LinearLayout mLlMoreProduct;
        @BindView(R.id.iv_one_product)
        ImageView mIvOneProduct;
        @BindView(R.id.cv_one_product)
        CardView mCvOneProduct;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_product_detail)
        TextView mTvProductDetail;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.rl_jg)
        LinearLayout mRlJg;
        @BindView(R.id.ll_one_product)
        RelativeLayout mLlOneProduct;
        @BindView(R.id.tv_buy_count)
        TextView mTvBuyCount;
        @BindView(R.id.tv_money)
        TextView mTvMoney; //合计金额

        @BindView(R.id.tv_sh_type)
        TextView tv_sh_type; //退货状态
        @BindView(R.id.tv_sh_state)
        TextView tv_sh_state;//审核状态
        @BindView(R.id.tv_sh_num)
        TextView tv_sh_num;//售后编号

        @BindView(R.id.lin_price)
        LinearLayout lin_price; //商品合计金额

        ViewHolder(View view) {
            super(view);
            // The Unbinder returned by bind is not kept, so the fields stay set for the holder's
            // whole life.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 接口点击事件
     */
    public interface onClickListener {
        /**
         * Receives the clicked view and the adapter position captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }
}
