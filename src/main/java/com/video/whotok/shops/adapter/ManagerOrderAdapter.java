/*
 * Shows a list of seller orders in a RecyclerView and picks one of two row layouts per order.
 * getItemViewType chooses the multi-goods type when the order's goods list has two or more entries
 * and the single-goods type otherwise, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Binding writes the order's user number, price and goods images, then
 * calls the setState overload for the holder's class. That overload sets the status text and
 * chooses which action buttons show, based on order status, send type and after-sales fields.
 * Button taps go, with the row position, to the listener given to setOnItemClickListener. The
 * adapter never modifies the list it was given, so whoever changes that list must notify the
 * adapter.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.shops.moudle.GoodsObj;
import com.video.whotok.shops.moudle.SellerOrderBean;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ManagerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount, getItemViewType and onBindViewHolder all index
     * it by adapter position, so it must be non-null and match what the RecyclerView was last
     * told.
     */
    private List<SellerOrderBean.ListBean> mDatas;

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder. Their values only need to differ from each other.
     */
    private final int ONEPRUDUCT = 22;
    private final int MOREPRUDUCT = 33;

    public ManagerOrderAdapter(Context mContext, List<SellerOrderBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }
    /**
     * Null until setOnItemClickListener is called. onBindViewHolder attaches click handlers only
     * when this is non-null at bind time, so rows bound before a listener is set get no handlers
     * until they are bound again.
     */
    private onClickListener onClickListener;

    public void setOnItemClickListener(ManagerOrderAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Would stay null for any viewType other than the two codes, but getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ONEPRUDUCT) {

            // Passing parent lets the row's layout params resolve against the RecyclerView.
            // attachToRoot is false because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.manager_order_item, parent, false);
            holder = new ViewHolder(view);

        }
        if (viewType == MOREPRUDUCT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.more_manager_order_item, parent, false);
            holder = new MoreViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags the row view with the position it was bound at.
        holder.itemView.setTag(position);

        // RecyclerView creates each holder for the type getItemViewType gives at that position,
        // which is what makes the ViewHolder and MoreViewHolder casts below valid.
        int type = getItemViewType(position);


        if (type == ONEPRUDUCT) {

            SellerOrderBean.ListBean listBean = mDatas.get(position);
            ViewHolder one = (ViewHolder) holder;

            if (onClickListener != null) {
                // Each handler captures the position from this bind call and reports that value
                // when tapped.
                one.itemView.setOnClickListener(view -> {
                    // Checked again at click time because the field can be replaced, including
                    // with null, after the row was bound.
                    if (onClickListener != null) {
                        onClickListener.onItemClick(view, position);
                    }
                });

                //删除按钮：不做任何操作
                one.del.setOnClickListener(v -> {
                });

                //立即支付
                one.tvPay.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onPayClick(v, position);
                    }
                });

                //个人主页
                one.tvOrderNum.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(v, position);
                    }
                });


                //查看物流
                one.tvCkwl.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.ckwlClick(v, position);
                    }
                });


                //验证订单
                one.tvYzdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.yzddClick(v, position);
                    }
                });

                //售后详情
                one.tvShxq.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.shxqClick(v, position);
                    }
                });

                //取消订单
                one.tvQxdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.clshClick(v, position);
                    }
                });

            }

            // This TextView also acts as the button that fires personHomeClick above.
            one.tvOrderNum.setText(listBean.getUserNo());

            // Overload resolution picks setState(ViewHolder, ...) from the static type of one.
            setState(one, listBean.getOrderStatus(), listBean.getSendType(), listBean);

            // Example: an order price of 12.5 shows as "¥ 12.5".
            one.tvTotal.setText("¥ " + listBean.getOrderPrice());


            // Only the first goods entry fills this row. If the list is null or empty, only the
            // image is reset to the loading picture, and title, spec and count keep whatever the
            // recycled row last showed.
            if (listBean.getGoodsList() != null && listBean.getGoodsList().size() > 0) {
                GoodsObj goodsBean = listBean.getGoodsList().get(0);
                if (goodsBean != null) {
                    // With no spec image, the local loading picture is loaded instead, so the
                    // ImageView is always given a new source and does not keep another order's
                    // picture.
                    if (goodsBean.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, goodsBean.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, one.ivMoiImg);

                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, one.ivMoiImg);
                    }

                    one.tvTitle.setText(goodsBean.getGoodsName());
                    one.tvGuige.setText(goodsBean.getGoodsSpeName());
                    // Example: a spec count of 3 shows as "x3".
                    one.tvNum.setText("x" + goodsBean.getGoodsSpeNum());


                }

            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, one.ivMoiImg);
            }


        }

        if (type == MOREPRUDUCT) {

            // This branch is reached only for orders whose goods list has at least two entries.
            SellerOrderBean.ListBean listBean = mDatas.get(position);


            MoreViewHolder two = (MoreViewHolder) holder;


            if (onClickListener != null) {
                two.itemView.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(view, position);
                    }
                });

                //删除按钮：不做任何操作
                two.del.setOnClickListener(v -> {
                });

                //立即支付
                two.tvPay.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onPayClick(v, position);
                    }
                });

                //个人主页
                two.tvOrderNum.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(v, position);
                    }
                });


                //查看物流
                two.tvCkwl.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.ckwlClick(v, position);
                    }
                });


                //验证订单
                two.tvYzdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.yzddClick(v, position);
                    }
                });

                //售后详情
                two.tvShxq.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.shxqClick(v, position);
                    }
                });

                //取消订单
                two.tvQxdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.clshClick(v, position);
                    }
                });

            }

            two.tvOrderNum.setText(listBean.getUserNo());

            // Resolves to the MoreViewHolder overload of setState, which applies the same rules as
            // the single-goods one.
            setState(two, listBean.getOrderStatus(), listBean.getSendType(), listBean);

            // In this layout tvTitle carries the order total, not a goods name.
            two.tvTitle.setText("¥ " + listBean.getOrderPrice());

            // Built from the localized prefix, then getGoodsNum, then the localized unit string,
            // using the application context rather than mContext.
            two.jgTop.setText(APP.getContext().getString(R.string.str_order_total) + listBean.getGoodsNum() + APP.getContext().getString(R.string.str_adapter_jian));


            // Always true here, since getItemViewType chooses this layout only for lists of two or
            // more entries.
            if (listBean.getGoodsList() != null && listBean.getGoodsList().size() > 0) {

                //超过2件的话，显示更多
                if (listBean.getGoodsList().size() > 2) {
                    // Example: three goods show the more-items marker. Exactly two goods hide it,
                    // because both fit into the two image slots.
                    two.ivSy.setVisibility(View.VISIBLE);
                } else {
                    two.ivSy.setVisibility(View.GONE);
                }

                GoodsObj oneGoods = listBean.getGoodsList().get(0);
                if (oneGoods != null) {
                    if (oneGoods.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, oneGoods.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, two.ivMoiImg);
                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, two.ivMoiImg);
                    }
                }


                // Index 1 is in range because this layout implies at least two entries. Any
                // entries beyond the second are represented only by the marker above.
                GoodsObj twoGoods = listBean.getGoodsList().get(1);
                if (twoGoods != null) {
                    if (twoGoods.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, twoGoods.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, two.ivTwoImg);
                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, two.ivTwoImg);
                    }
                }


            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, two.ivMoiImg);
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, two.ivTwoImg);
            }


        }
    }

    @Override
    public int getItemCount() {
        // One row per order in the backing list.
        return mDatas.size();
    }

    /**
     * A null goods list gives the single-goods layout. onBindViewHolder guards
     * against a null list, but this method runs first. An empty list gives the single-goods
     * layout.
     */
    @Override
    public int getItemViewType(int position) {

        SellerOrderBean.ListBean listBean = mDatas.get(position);

        // Example: a list of one goods gives ONEPRUDUCT, while lists of two or five goods give
        // MOREPRUDUCT.
        if (listBean.getGoodsList() != null && listBean.getGoodsList().size() >= 2) {
            return MOREPRUDUCT;
        }
        return ONEPRUDUCT;
    }

    /**
     * Holder for the single-goods row. Its fields are assigned by
     * ManagerOrderAdapter$ViewHolder_ViewBinding, so they must stay non-private for that class to
     * write them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_moi_img)
        RoundImageView ivMoiImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_qxdd)
        TextView tvQxdd;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_ckwl)
        TextView tvCkwl;
        @BindView(R.id.tv_yzdd)
        TextView tvYzdd;
        @BindView(R.id.tv_shxq)
        TextView tvShxq;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;

        ViewHolder(View view) {
            super(view);
            // ButterKnife finds the binding class for this holder and fills every @BindView field.
            // It throws if manager_order_item lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the multi-goods row, with two image slots, a more-items marker (ivSy) and a
     * summary line (jgTop). It has no spec, count, time or total fields.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_moi_img)
        RoundImageView ivMoiImg;
        @BindView(R.id.iv_two_img)
        RoundImageView ivTwoImg;
        @BindView(R.id.iv_sy)
        ImageView ivSy;
        @BindView(R.id.jg_top)
        TextView jgTop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_qxdd)
        TextView tvQxdd;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_ckwl)
        TextView tvCkwl;
        @BindView(R.id.tv_yzdd)
        TextView tvYzdd;
        @BindView(R.id.tv_shxq)
        TextView tvShxq;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;

        MoreViewHolder(View view) {
            super(view);
            // Fills the fields through ManagerOrderAdapter$MoreViewHolder_ViewBinding. It throws
            // if more_manager_order_item lacks any listed id.
            ButterKnife.bind(this, view);
        }
    }

    //根据状态不同展示不同的布局
    private void setState(ViewHolder viewHolder, String state, String send, SellerOrderBean.ListBean listBean) {
        // state must be non-null, since a switch on a String calls hashCode on it. Values other
        // than "0" to "5" match no case, so the row keeps the status text and button visibility
        // from whichever order it showed before.
        switch (state) {
            case "0"://未付款
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_obligation));
                // For unpaid orders the pay button is the only action shown.
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.VISIBLE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.GONE);
                viewHolder.tv_shzt.setVisibility(View.GONE);
                break;
            case "1"://已取消
                // A cancelled order hides every action button and the after-sales result label.
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_order_al_cancel));
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.GONE);
                viewHolder.tv_shzt.setVisibility(View.GONE);
                break;
            case "2"://待发货
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_pending));
                // For pending shipment, delete, logistics and verify are always hidden. Cancel,
                // pay, after-sales detail and the result label depend on getReturnAudit below.
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                //未申请售后
                if (listBean.getReturnAudit() == 0) {
                    // returnAudit 0 shows pay and hides cancel, after-sales detail and the result
                    // label.
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) { //已申请未审核
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    // getAuditStatus must be non-null here because equals is called on it.
                    // Example: auditStatus "1" shows only the cancel button among these three, and
                    // any other value shows pay plus after-sales detail.
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvPay.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvPay.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }

                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    // In this state the result label depends on returnStatus alone. A value of 2
                    // hides it, and any other value shows the str_cma_reject_already text.
                    if (listBean.getReturnStatus() == 2) {//审核通过
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }

                // A returnAudit outside 0 to 2 leaves cancel, pay, after-sales detail and the
                // result label as the previous binding left them.
                break;
            case "3"://配送中
                viewHolder.del.setVisibility(View.GONE);
                // While in delivery, pay is hidden whatever the after-sales state.
                viewHolder.tvPay.setVisibility(View.GONE);

                // Written as "0".equals(send), so a null send type takes the express branch.
                // Example: send "0" shows the verify button, and "1" or null shows the logistics
                // button, each with its own status text.
                if ("0".equals(send)) {//自提
                    viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dyz));//待验证
                    viewHolder.tvCkwl.setVisibility(View.GONE);
                    viewHolder.tvYzdd.setVisibility(View.VISIBLE);
                } else {//快递
                    viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dqs));//待收货
                    viewHolder.tvCkwl.setVisibility(View.VISIBLE);
                    viewHolder.tvYzdd.setVisibility(View.GONE);
                }
                // Same returnAudit handling as case "2", except pay is already hidden and is not
                // touched again.
                if (listBean.getReturnAudit() == 0) {
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) {
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    // auditStatus must be non-null when returnAudit is 1. "1" shows cancel only,
                    // and anything else shows after-sales detail only.
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    // returnStatus 2 hides the result label, and any other value shows the
                    // rejected text.
                    if (listBean.getReturnStatus() == 2) {//审核通过
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case "4"://已完成
                // Completed orders hide delete, pay, logistics and verify. Only the after-sales
                // views vary below.
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_already_complete));
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                if (listBean.getReturnAudit() == 0) {
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) {
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    // Unlike cases "2" and "3", the label here depends on auditStatus first, which
                    // must be non-null. Example: auditStatus "2" with returnStatus 1 or 3 shows
                    // ayd_order_ytk, with 2 shows ayd_order_yhh, and with 0 hides it. auditStatus
                    // "3" shows the rejected text, and any other auditStatus hides the label.
                    if (listBean.getAuditStatus().equals("2")) {//审核通过
                        if (listBean.getReturnStatus() == 1 || listBean.getReturnStatus() == 3) {
                            viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                            viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                        } else if (listBean.getReturnStatus() == 2) {
                            viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                            viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_yhh));
                        } else {
                            viewHolder.tv_shzt.setVisibility(View.GONE);
                        }
                    } else if (listBean.getAuditStatus().equals("3")) {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    // Whatever the label shows, a returnAudit of 2 keeps the after-sales detail
                    // button visible and cancel hidden.
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case "5"://已关闭
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_order_close));
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                // TextUtils.isEmpty treats null and "" alike, so the logistics button shows only
                // when an express number is present.
                if (TextUtils.isEmpty(listBean.getExpressNum())) {
                    viewHolder.tvCkwl.setVisibility(View.GONE);
                } else {
                    viewHolder.tvCkwl.setVisibility(View.VISIBLE);
                }

                // Closed orders always show the ayd_order_ytk label and the after-sales detail
                // button, whatever their after-sales fields hold.
                viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.VISIBLE);
                break;
        }
    }

    //根据状态不同展示不同的布局
    private void setState(MoreViewHolder viewHolder, String state, String send, SellerOrderBean.ListBean listBean) {
        // Same decision table as the ViewHolder overload, case for case. It is duplicated because
        // the two holder classes share no type that exposes these fields, so any change to the
        // status rules must be made in both overloads.
        switch (state) {
            case "0"://未付款
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_obligation));
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.VISIBLE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.GONE);
                viewHolder.tv_shzt.setVisibility(View.GONE);
                break;
            case "1"://已取消
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_order_al_cancel));
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.GONE);
                viewHolder.tv_shzt.setVisibility(View.GONE);
                break;
            case "2"://待发货
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_pending));
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);

                // returnAudit 0 keeps pay visible and hides cancel, after-sales detail and the
                // result label.
                if (listBean.getReturnAudit() == 0) {
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) {
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    // auditStatus must be non-null here, since equals is called on it.
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvPay.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvPay.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    // Example: returnStatus 2 hides the label, while returnStatus 1 or 3 shows
                    // str_cma_reject_already.
                    if (listBean.getReturnStatus() == 2) {//审核通过
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }

                break;
            case "3"://配送中
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                // A null send type falls to the express branch, as in the other overload.
                if ("0".equals(send)) {//自提
                    viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dyz));//待验证
                    viewHolder.tvCkwl.setVisibility(View.GONE);
                    viewHolder.tvYzdd.setVisibility(View.VISIBLE);
                } else {//快递
                    viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dqs));//待收货
                    viewHolder.tvCkwl.setVisibility(View.VISIBLE);
                    viewHolder.tvYzdd.setVisibility(View.GONE);
                }
                // Pay stays hidden from the lines above, and only cancel, after-sales detail and
                // the label change here.
                if (listBean.getReturnAudit() == 0) {
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) {
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }

                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    if (listBean.getReturnStatus() == 2) {//审核通过
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case "4"://已完成
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_already_complete));
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvCkwl.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                if (listBean.getReturnAudit() == 0) {
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.GONE);
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                } else if (listBean.getReturnAudit() == 1) {
                    viewHolder.tv_shzt.setVisibility(View.GONE);
                    if (listBean.getAuditStatus().equals("1")) {
                        viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                        viewHolder.tvShxq.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvQxdd.setVisibility(View.GONE);
                        viewHolder.tvShxq.setVisibility(View.VISIBLE);
                    }

                } else if (listBean.getReturnAudit() == 2) {///已申请审核
                    // Example: auditStatus "2" with returnStatus 3 shows ayd_order_ytk, and with 2
                    // shows ayd_order_yhh. auditStatus "3" shows the rejected text.
                    if (listBean.getAuditStatus().equals("2")) {//审核通过
                        if (listBean.getReturnStatus() == 1 || listBean.getReturnStatus() == 3) {
                            viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                            viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                        } else if (listBean.getReturnStatus() == 2) {
                            viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                            viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_yhh));
                        } else {
                            viewHolder.tv_shzt.setVisibility(View.GONE);
                        }
                    } else if (listBean.getAuditStatus().equals("3")) {
                        viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                        viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.str_cma_reject_already));
                    } else {
                        viewHolder.tv_shzt.setVisibility(View.GONE);
                    }
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case "5"://已关闭
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_order_close));
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
                viewHolder.tvYzdd.setVisibility(View.GONE);
                // The logistics button needs a non-empty express number; null and "" both hide it.
                if (TextUtils.isEmpty(listBean.getExpressNum())) {
                    viewHolder.tvCkwl.setVisibility(View.GONE);
                } else {
                    viewHolder.tvCkwl.setVisibility(View.VISIBLE);
                }

                // Closed orders always show this label and the after-sales detail button.
                viewHolder.tv_shzt.setVisibility(View.VISIBLE);
                viewHolder.tv_shzt.setText(APP.getContext().getString(R.string.ayd_order_ytk));
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.tvShxq.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Callbacks receive the tapped view and the position the row was bound at, which indexes the
     * list passed to the constructor. The position is fixed when the row is bound and is not
     * looked up again when the tap happens.
     */
    public interface onClickListener {
        /**
         * Fired for taps on the row view itself, outside the action buttons.
         */
        public void onItemClick(View view, int position);

        public void onDeleteClick(View view, int position);

        /**
         * Fired from tvPay, which setState shows for unpaid orders and for some pending-shipment
         * orders.
         */
        public void onPayClick(View view, int position);

        //个人主页
        public void personHomeClick(View view, int position);

        //查看物流
        public void ckwlClick(View view, int position);

        //验证订单
        public void yzddClick(View view, int position);

        //售后详情
        public void shxqClick(View view, int position);

        //取消申请
        public void clshClick(View view, int position);
    }

}
