/*
 * Shows a list of orders in a RecyclerView, one order_item row per order, and forwards taps on the
 * row and its action buttons to a single listener. onBindViewHolder first chooses a multi-item
 * thumbnail strip or a detailed single-item row from the size of the order's goods list. It then
 * uses the order status string, together with sendType, goodsType, returnAudit, auditStatus and
 * returnStatus, to set the status label and decide which action bars and after-sale buttons are
 * visible and what they say. The last bound holder and the last tapped cancel button are kept in
 * fields so setQxBtEnable can turn cancelling back on.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.video.whotok.mine.model.bean.OrderBean;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, stored without copying; getItemCount reads its size on every call, so the
     * caller must notify the adapter after changing it.
     */
    private List<OrderBean.ObjBean> mDatas;
    private Context mContext;
    /**
     * Button handlers are attached in onBindViewHolder only if this is non-null at bind time, so
     * it must be set before rows are bound for those buttons to respond.
     */
    private onClickListener onClickListener;
    /**
     * Overwritten on every bind, so it holds the holder most recently bound, not necessarily the
     * row the user is touching; setQxBtEnable falls back to its cancel button.
     */
    private ViewHolder viewHolder;
    /**
     * Cancel button last tapped; set by the cancel click handler and read by setQxBtEnable.
     */
    private View qxView;

    /**
     * The context is used both for inflating rows and for loading images through GlideUtil.
     */
    public OrderAdapter(Context context, List<OrderBean.ObjBean> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
    }

    /**
     * Every method receives the clicked view and the position passed to onBindViewHolder for that
     * row. onShouhou is shared by three after-sale buttons and onZcgmClick by two buy-again
     * buttons, so the host can tell them apart only by the view.
     */
    public interface onClickListener {
        void onItemClick(View v, int position);

        void onPayClick(View v, int position);

        void onLogisticsClick(View v, int position);

        void onDeleteClick(View v, int position);

        void onQuXiaoClick(View v, int position);

        void onQrshClick(View v, int position);

        void onZcgmClick(View v, int position);

        void onShouhou(View v, int position);
    }

    //设置回调接口
    public void setOnItemClickListener(onClickListener onClickListener) {
        // Button handlers read this field when tapped, so replacing the listener redirects rows
        // already bound, while rows bound while it was null received no button handlers at all.
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's root layout params be resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false);
        // The ViewHolder constructor binds all view fields, so they are ready before the first
        // onBindViewHolder.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder1, int position) {
        // Records the bound position on the row view as its tag.
        viewHolder1.itemView.setTag(position);
        OrderBean.ObjBean datas = mDatas.get(position);
        // The cast holds because onCreateViewHolder only creates this ViewHolder type; the field
        // keeps this holder after the method returns.
        viewHolder = (ViewHolder) viewHolder1;
        viewHolder.mTvTitle.setText(datas.getSellerName());
        // getGoodsList() must be non-null. Two or more items use the thumbnail strip and one item
        // uses the detailed row; an empty list falls into the single-item branch, where get(0)
        // throws IndexOutOfBoundsException, so each order needs at least one item.
        int size = mDatas.get(position).getGoodsList().size();
        if (size > 1) {
            // goodsType "2" shows the badge on the strip; any other value, including null, hides
            // it, since the constant is on the left of equals.
            if ("2".equals(datas.getGoodsType())) {
                viewHolder.iv_qianggou_more.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iv_qianggou_more.setVisibility(View.GONE);
            }

            // Every visibility in this pair of branches is set explicitly so a recycled row that
            // last showed the other layout is fully switched over.
            viewHolder.lin_price.setVisibility(View.GONE);
            viewHolder.rel_num.setVisibility(View.VISIBLE);
            viewHolder.ll_more_product.setVisibility(View.VISIBLE);
            viewHolder.ll_one_product.setVisibility(View.GONE);
            // Concatenates a localized prefix, the goods count and a localized unit suffix; e.g.
            // goodsNum 3 places 3 between the two resource strings.
            viewHolder.tv_num.setText(APP.getContext().getString(R.string.str_order_total) + datas.getGoodsNum() + APP.getContext().getString(R.string.str_adapter_jian));
            String totalPriceStr = datas.getOrderPrice();
            // getOrderPrice() must be non-null. A price such as "12.50" is passed to
            // StringUtils.pointToSmallerFont with sizes 16 and 14, while "12" is shown unchanged.
            if (totalPriceStr.contains(".")) {
                viewHolder.tv_qian.setText(StringUtils.pointToSmallerFont(totalPriceStr, 16, 14));
            } else {
                viewHolder.tv_qian.setText(totalPriceStr);
            }
            // Only the first two goods get thumbnails, and get(1) is in range because size is at
            // least 2 in this branch. A missing spec image falls back to the local loading
            // placeholder.
            if (mDatas.get(position).getGoodsList().get(0).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, mDatas.get(position).getGoodsList().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.iv_product_one);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.iv_product_one);
            }
            if (mDatas.get(position).getGoodsList().get(1).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, mDatas.get(position).getGoodsList().get(1).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.iv_product_two);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.iv_product_two);
            }

            // Both thumbnails forward as an item click reporting the whole row view. Unlike the
            // button handlers further down, these check for a listener at tap time, so they are
            // attached even when no listener exists yet.
            viewHolder.iv_product_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(viewHolder.itemView, position);
                    }
                }
            });
            viewHolder.iv_product_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(viewHolder.itemView, position);
                    }
                }
            });

            // Three or more goods show the extra indicator; e.g. 3 goods shows it and exactly 2
            // hides it.
            if (size > 2) {
                viewHolder.iv_dian.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_dian.setVisibility(View.GONE);
            }
        } else {
            if ("2".equals(datas.getGoodsType())) {
                viewHolder.iv_qianggou.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iv_qianggou.setVisibility(View.GONE);
            }

            // This branch mirrors the toggles above, making the price block and single-item row
            // visible and hiding the strip and count row.
            viewHolder.lin_price.setVisibility(View.VISIBLE);
            viewHolder.rel_num.setVisibility(View.GONE);
            viewHolder.ll_more_product.setVisibility(View.GONE);
            viewHolder.ll_one_product.setVisibility(View.VISIBLE);
            String totalPriceStr = datas.getOrderPrice();
            if (totalPriceStr.contains(".")) {
                viewHolder.mTvMoney.setText(StringUtils.pointToSmallerFont(totalPriceStr, 16, 14));
            } else {
                viewHolder.mTvMoney.setText(totalPriceStr);
            }
            // Name, spec and quantity all come from the first item; e.g. getGoodsSpeNum() of 2
            // shows "x2".
            OrderBean.ObjBean.GoodsListBean orderGoodsListBean = mDatas.get(position).getGoodsList().get(0);
            if (orderGoodsListBean.getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, orderGoodsListBean.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.mIvOneProduct);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.mIvOneProduct);
            }

            viewHolder.mTvProductName.setText(orderGoodsListBean.getGoodsName());
            viewHolder.mTvProductDetail.setText(orderGoodsListBean.getGoodsSpeName());
            viewHolder.mTvCount.setText("x" + orderGoodsListBean.getGoodsSpeNum());
        }

        // getOrderStatus() must be non-null, since switching on a null String throws
        // NullPointerException. Each case sets the status label and shows at most one of the pay,
        // pending-receipt and finished bars; any string other than "0" to "5" goes to default.
        switch (datas.getOrderStatus()) {
            case "0"://待付款
                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_wait_buyer_fk));
                viewHolder.mRelPay.setVisibility(View.VISIBLE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.mRelFinsh.setVisibility(View.GONE);
                viewHolder.lin_delete.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.GONE);
                viewHolder.tv_shouhou.setVisibility(View.GONE);
                viewHolder.tv_mai_again.setVisibility(View.GONE);
                viewHolder.tv_ytk.setVisibility(View.GONE);
                break;
            case "1"://已取消
                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_order_al_cancel));
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.mRelFinsh.setVisibility(View.GONE);
                viewHolder.lin_delete.setVisibility(View.VISIBLE);
                viewHolder.mTvDelete.setVisibility(View.VISIBLE);
                // On cancelled orders, buy-again is offered unless goodsType is "2"; delete is
                // always shown.
                if ("2".equals(datas.getGoodsType())) {
                    viewHolder.tv_mai_again.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_mai_again.setVisibility(View.VISIBLE);
                }

                viewHolder.tv_shouhou.setVisibility(View.GONE);
                viewHolder.tv_ytk.setVisibility(View.GONE);
                break;
            case "2"://待发货
                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_pending));
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.mRelFinsh.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.GONE);
                // goodsType "2" hides the whole delete strip including after-sale; any other type
                // shows the strip with the after-sale button.
                if ("2".equals(datas.getGoodsType())) {
                    viewHolder.lin_delete.setVisibility(View.GONE);
                    viewHolder.tv_shouhou.setVisibility(View.GONE);
                    viewHolder.tv_mai_again.setVisibility(View.GONE);
                } else {
                    viewHolder.lin_delete.setVisibility(View.VISIBLE);
                    viewHolder.tv_shouhou.setVisibility(View.VISIBLE);
                    viewHolder.tv_mai_again.setVisibility(View.GONE);
                }

                //售后状态
                if (datas.getReturnAudit() == 0) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                } else if (datas.getReturnAudit() == 1) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                } else if (datas.getReturnAudit() == 2) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                }
                //已拒绝、已同意、申请中
                if ("1".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_sqz));
                } else if ("2".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_already_agree));
                } else if ("3".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                } else {
                    viewHolder.tv_ytk.setVisibility(View.GONE);
                }
                break;
            case "3"://待收货
                // sendType "0" gets its own status label here; the same value below decides which
                // after-sale button this status uses.
                if ("0".equals(datas.getSendType())) {
                    viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_dzt));
                } else {
                    viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_wait_receiving));
                }
                //已拒绝、已同意、申请中
                if ("1".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_sqz));

                } else if ("2".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_already_agree));
                } else if ("3".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                } else {
                    viewHolder.tv_ytk.setVisibility(View.GONE);
                }
                // Pay and buy-again are hidden for every pending-receipt order whatever sendType
                // is.
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.tv_mai_again.setVisibility(View.GONE);
                // A null or empty sendType skips the block, leaving the pending-receipt bar,
                // delete strip and after-sale buttons as this recycled row last had them.
                if (!TextUtils.isEmpty(datas.getSendType())) {
                    if (datas.getSendType().equals("0")) {
                        //售后状态
                        if ("2".equals(datas.getGoodsType())) {
                            viewHolder.mRelDaishou.setVisibility(View.GONE);
                            viewHolder.lin_delete.setVisibility(View.VISIBLE);
                            viewHolder.tv_shouhou.setVisibility(View.GONE);
                        } else {
                            viewHolder.mRelDaishou.setVisibility(View.GONE);
                            viewHolder.lin_delete.setVisibility(View.VISIBLE);
                            viewHolder.tv_shouhou.setVisibility(View.VISIBLE);
                        }

                        if (datas.getReturnAudit() == 0) {
                            viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                        } else if (datas.getReturnAudit() == 1) {
                            viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                        } else if (datas.getReturnAudit() == 2) {
                            viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                        }
                    } else {
                        // Any other non-empty sendType shows the pending-receipt bar, and its own
                        // tv_ds_shouhou replaces tv_shouhou, hidden again for goodsType "2".
                        viewHolder.lin_delete.setVisibility(View.GONE);
                        viewHolder.mRelDaishou.setVisibility(View.VISIBLE);
                        viewHolder.tv_shouhou.setVisibility(View.GONE);
                        viewHolder.lin_delete.setVisibility(View.GONE);
                        viewHolder.mRelDaishou.setVisibility(View.VISIBLE);
                        viewHolder.tv_shouhou.setVisibility(View.GONE);
                        if ("2".equals(datas.getGoodsType())) {
                            viewHolder.tv_ds_shouhou.setVisibility(View.GONE);
                        } else {
                            viewHolder.tv_ds_shouhou.setVisibility(View.VISIBLE);
                        }

                        if (datas.getReturnAudit() == 0) {
                            viewHolder.tv_ds_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                        } else if (datas.getReturnAudit() == 1) {
                            viewHolder.tv_ds_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                        } else if (datas.getReturnAudit() == 2) {
                            viewHolder.tv_ds_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                        }

                    }

                }
                // Set after the sendType block so both paths end with the finished bar and delete
                // button hidden.
                viewHolder.mRelFinsh.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.GONE);
                break;
            case "4"://已完成
                //自提单售后按钮的状态
                if ("0".equals(datas.getSendType())) {
                    viewHolder.tv_fin_shouhou.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_fin_shouhou.setVisibility(View.VISIBLE);
                }
                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_order_complete));
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.lin_delete.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.GONE);
                viewHolder.tv_mai_again.setVisibility(View.GONE);
                viewHolder.tv_shouhou.setVisibility(View.GONE);
                //售后状态
                if ("2".equals(datas.getGoodsType())) {
                    viewHolder.mRelFinsh.setVisibility(View.GONE);
                } else {
                    viewHolder.mRelFinsh.setVisibility(View.VISIBLE);
                }
                if (datas.getReturnAudit() == 0) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                } else if (datas.getReturnAudit() == 1) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                } else if (datas.getReturnAudit() == 2) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                }


                //已拒绝、已同意、申请中
                if ("1".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_sqz));
                } else if ("2".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    // When auditStatus is "2", returnStatus 1 or 3 shows one label and 2 another;
                    // any other value hides tv_ytk again right after it was made visible.
                    if (datas.getReturnStatus() == 1 || datas.getReturnStatus() == 3) {
                        viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                    } else if (datas.getReturnStatus() == 2) {
                        viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_yhh));
                    } else {
                        viewHolder.tv_ytk.setVisibility(View.GONE);
                    }
                } else if ("3".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                } else {
                    viewHolder.tv_ytk.setVisibility(View.GONE);
                }
                break;
            case "5"://已关闭
                //自提单售后按钮的状态
                if ("0".equals(datas.getSendType())) {
                    viewHolder.tv_shouhou.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_shouhou.setVisibility(View.VISIBLE);
                }

                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_ddgb));
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.mRelFinsh.setVisibility(View.GONE);
                viewHolder.lin_delete.setVisibility(View.VISIBLE);
                viewHolder.tv_mai_again.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.VISIBLE);
                viewHolder.tv_shouhou.setVisibility(View.VISIBLE);
                // Closed orders always show tv_ytk with this label, without consulting
                // auditStatus.
                viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                //售后状态
                if (datas.getReturnAudit() == 0) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                } else if (datas.getReturnAudit() == 1) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                } else if (datas.getReturnAudit() == 2) {
                    viewHolder.tv_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                }
                break;
            default:
                //已完成售后按钮状态
                if ("0".equals(datas.getSendType())) {
                    viewHolder.tv_fin_shouhou.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_fin_shouhou.setVisibility(View.VISIBLE);
                }

                if ("1".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_sqz));
                } else if ("2".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    if (datas.getReturnStatus() == 1 || datas.getReturnStatus() == 3) {
                        viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                    } else if (datas.getReturnStatus() == 2) {
                        viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_yhh));
                    } else {
                        viewHolder.tv_ytk.setVisibility(View.GONE);
                    }
                } else if ("3".equals(datas.getAuditStatus())) {
                    viewHolder.tv_ytk.setVisibility(View.VISIBLE);
                    viewHolder.tv_ytk.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                } else {
                    viewHolder.tv_ytk.setVisibility(View.GONE);
                }

                viewHolder.mTvTypeName.setText(APP.getContext().getString(R.string.str_oda_order_complete));
                viewHolder.mRelPay.setVisibility(View.GONE);
                viewHolder.mRelDaishou.setVisibility(View.GONE);
                viewHolder.tv_mai_again.setVisibility(View.GONE);
                // This VISIBLE is then overridden by the goodsType check below, so goodsType "2"
                // still ends with the bar hidden.
                viewHolder.mRelFinsh.setVisibility(View.VISIBLE);
                viewHolder.lin_delete.setVisibility(View.GONE);
                viewHolder.mTvDelete.setVisibility(View.GONE);
                viewHolder.tv_shouhou.setVisibility(View.GONE);
                //售后状态
                if ("2".equals(datas.getGoodsType())) {
                    viewHolder.mRelFinsh.setVisibility(View.GONE);
                } else {
                    viewHolder.mRelFinsh.setVisibility(View.VISIBLE);
                }

                if (datas.getReturnAudit() == 0) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhou));
                } else if (datas.getReturnAudit() == 1) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhouing));
                } else if (datas.getReturnAudit() == 2) {
                    viewHolder.tv_fin_shouhou.setText(APP.getContext().getString(R.string.l_shouhoued));
                }
        }

        // Each handler captures the position passed to this bind, and all are skipped when no
        // listener is set yet, leaving any handlers from an earlier bind of this recycled row in
        // place.
        if (onClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    onClickListener.onItemClick(v, position);
                }


            });
            viewHolder.mTvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onPayClick(v, position);
                }
            });
            viewHolder.mTvWuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onLogisticsClick(v, position);
                }
            });
            viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onDeleteClick(v, position);
                }
            });
            viewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止重复点击
                    qxView = v;
                    // The tapped cancel button is disabled before the host is notified, so it
                    // stays disabled until the host calls setQxBtEnable(true).
                    setQxBtEnable(false);
                    onClickListener.onQuXiaoClick(v, position);
                }
            });
            viewHolder.mTvShouhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onQrshClick(v, position);
                }
            });

            viewHolder.mTvBuyAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buy-again in the finished bar and tv_mai_again in the delete strip both
                    // report onZcgmClick.
                    onClickListener.onZcgmClick(v, position);
                }
            });
            viewHolder.tv_mai_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onZcgmClick(v, position);
                }
            });
            viewHolder.tv_shouhou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tv_shouhou, tv_fin_shouhou and tv_ds_shouhou all report onShouhou; at most
                    // one of them is made visible for a given status.
                    onClickListener.onShouhou(v, position);
                }
            });
            //用于已完成售后
            viewHolder.tv_fin_shouhou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onShouhou(v, position);
                }
            });

            viewHolder.tv_ds_shouhou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onShouhou(v, position);
                }
            });

        }
    }

    /**
     * 设置取消按钮是否有效
     */
    public void setQxBtEnable(boolean enabled) {
        (qxView != null ? qxView : viewHolder.mTvCancel).setEnabled(enabled);
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null; the count follows the caller's list directly.
        return mDatas.size();
    }

    /**
     * An inner class so each holder is tied to its adapter; its fields are package-private so the
     * binding class in the same package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_shouhou)
        TextView tv_shouhou;
        @BindView(R.id.tv_ds_shouhou)
        TextView tv_ds_shouhou;
        @BindView(R.id.tv_fin_shouhou)
        TextView tv_fin_shouhou;
        @BindView(R.id.tv_type_name)
        TextView mTvTypeName;
        @BindView(R.id.tv_buy_count)
        TextView mTvBuyCount;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_shouhuo)
        TextView mTvShouhuo;
        @BindView(R.id.tv_wuliu)
        TextView mTvWuliu;
        @BindView(R.id.rel_daishou)
        RelativeLayout mRelDaishou;
        @BindView(R.id.tv_buy_again)
        TextView mTvBuyAgain;
        @BindView(R.id.rel_finsh)
        RelativeLayout mRelFinsh;
        @BindView(R.id.tv_pay)
        TextView mTvPay;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.rel_pay)
        RelativeLayout mRelPay;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.iv_one_product)
        ImageView mIvOneProduct;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_product_detail)
        TextView mTvProductDetail;
        @BindView(R.id.ll_one_product)
        RelativeLayout ll_one_product;
        @BindView(R.id.ll_more_product)
        LinearLayout ll_more_product;
        @BindView(R.id.iv_product_one)
        ImageView iv_product_one;
        @BindView(R.id.iv_product_two)
        ImageView iv_product_two;
        @BindView(R.id.rel_num)
        RelativeLayout rel_num;
        @BindView(R.id.tv_qian)
        TextView tv_qian;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_ytk)
        TextView tv_ytk;
        @BindView(R.id.tv_mai_again)
        TextView tv_mai_again;
        @BindView(R.id.iv_dian)
        ImageView iv_dian;
        @BindView(R.id.lin_price)
        LinearLayout lin_price;
        @BindView(R.id.lin_delete)
        LinearLayout lin_delete;
        @BindView(R.id.iv_qianggou_more)
        ImageView iv_qianggou_more;
        @BindView(R.id.iv_qianggou)
        ImageView iv_qianggou;
        @BindView(R.id.jg_top)
        TextView mJgTop;
        ViewHolder(View view) {
            super(view);
            // The Unbinder returned here is not kept, so the bound views stay referenced for as
            // long as the holder lives.
            ButterKnife.bind(this, view);
        }
    }
}
