/*
 * Shows a list of refund orders in a RecyclerView, choosing one of two row layouts for each order
 * by how many goods its return list holds. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the row. While binding, it
 * calls a setState overload to set the return-kind text, the audit text and the visibility of the
 * action views. Clicks are forwarded with the bound position to one listener set through
 * setOnItemClickListener. The list given to the constructor is kept as given and read on every
 * call.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.video.whotok.shops.moudle.RefundNewOrderBean;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ManagerRefundOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<RefundNewOrderBean.ObjBean> mDatas;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ONEPRUDUCT = 222;
    private final int MOREPRUDUCT = 333;


    /**
     * The context is used for inflating rows and reading resources. The list is stored by
     * reference, so later changes to it show up on the next getItemCount or bind.
     */
    public ManagerRefundOrderAdapter(Context mContext, List<RefundNewOrderBean.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    //定义接口变量
    private onClickListener onClickListener;

    //调用设置方式
    public void setOnItemClickListener(onClickListener onClickListener) {
        // Call this before rows are bound, because onBindViewHolder attaches click handlers only
        // when a listener is already set; rows bound earlier get none until they are bound again.
        // The handlers read this field at click time, so a replacement listener is the one that
        // gets called.
        this.onClickListener = onClickListener;
    }


    //Item点击
    public interface onClickListener {

        /**
         * Each method gets the clicked view and the position captured when the row was bound.
         * onItemClick fires for the whole row, onShouHouClick for tvQxdd, personHomeClick for
         * tvOrderNum and lxmjClick for lxmj.
         */
        public void onItemClick(View view, int position);//Item点击

        public void onShouHouClick(View view, int position);//售后点击

        public void personHomeClick(View view, int position);//person

        public void lxmjClick(View view, int position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the holder for the requested viewType is built; the other stays null, and the
        // return hands back whichever one was created.
        ViewHolder viewHolder = null;
        MoreViewHolder moreViewHolder = null;
        View view;
        if (viewType == ONEPRUDUCT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.manager_order_item, parent, false);
            viewHolder = new ViewHolder(view);
        }

        if (viewType == MOREPRUDUCT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.more_manager_order_item, parent, false);
            moreViewHolder = new MoreViewHolder(view);
        }
        return viewHolder == null ? moreViewHolder : viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Two or more entries in the order's return list select the two-image layout. For example,
        // a list of 1 gives ONEPRUDUCT (222), while a list of 2 or 5 gives MOREPRUDUCT (333).
        // size() is called on the list, so it must not be null.
        return mDatas.get(position).getOrderReturnListVos().size() >= 2 ? MOREPRUDUCT : ONEPRUDUCT;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stores the bound position on the row view as its tag.
        holder.itemView.setTag(position);
        // The type is recomputed from the data here rather than read from the holder. The order's
        // goods count therefore has to stay on the same side of two between creating and binding
        // the row, or the cast to ViewHolder fails.
        if (getItemViewType(position) == ONEPRUDUCT) {
            RefundNewOrderBean.ObjBean objBean = mDatas.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvOrderNum.setText(objBean.getBuyerNo());
            // The delete and pay views in the layout are hidden for every refund row.
            viewHolder.del.setVisibility(View.GONE);
            viewHolder.tvPay.setVisibility(View.GONE);
            // Sets the return-kind and audit texts and decides which of tvQxdd and lxmj is shown.
            setState(viewHolder, objBean.getReturnStatus(), objBean.getAuditStatus());
            // Only the first return entry is shown, so the list needs at least one entry or get(0)
            // throws. When the spec image object is null, the local loading picture is loaded
            // instead of a URL.
            if (objBean.getOrderReturnListVos().get(0).getGoodsSpeImg() != null)
                GlideUtil.setImgUrl(mContext, objBean.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivMoiImg);
            else
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivMoiImg);
            // Quantity shows as X followed by the count, so a spec count of 3 gives X3. The total
            // is the order's return price after "¥ ", so a price of 25 gives ¥ 25.
            viewHolder.tvNum.setText("X" + objBean.getOrderReturnListVos().get(0).getGoodsSpeNum());
            viewHolder.tvTotal.setText("¥ " + objBean.getReturnPrice());
            viewHolder.tvTitle.setText(objBean.getOrderReturnListVos().get(0).getGoodsName());
            viewHolder.tvGuige.setText(objBean.getOrderReturnListVos().get(0).getGoodsSpeName());
            // Handlers are attached only if a listener exists at bind time. Each lambda captures
            // this bind's position and checks the field again on click, so setting the listener to
            // null later makes clicks do nothing.
            if (onClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(view, position);
                    }
                });
                viewHolder.tvQxdd.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onShouHouClick(view, position);
                    }
                });
                viewHolder.tvOrderNum.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(view, position);
                    }
                });
                viewHolder.lxmj.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.lxmjClick(view, position);
                    }
                });
            }
        }

        // getItemViewType guarantees at least two return entries here, so reading entries 0 and 1
        // below stays in range.
        if (getItemViewType(position) == MOREPRUDUCT) {
            RefundNewOrderBean.ObjBean objBean = mDatas.get(position);
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            moreViewHolder.tvOrderNum.setText(objBean.getBuyerNo());
            moreViewHolder.del.setVisibility(View.GONE);
            moreViewHolder.tvPay.setVisibility(View.GONE);
            setState(moreViewHolder, objBean.getReturnStatus(), objBean.getAuditStatus());
            // ivSy appears only when there are more goods than the two thumbnails: a list of 2
            // hides it and a list of 3 shows it. Both branches set visibility because holders are
            // reused and would otherwise keep a previous row's state.
            if (objBean.getOrderReturnListVos().size() > 2) {
                moreViewHolder.ivSy.setVisibility(View.VISIBLE);
            } else {
                moreViewHolder.ivSy.setVisibility(View.GONE);
            }
            if (objBean.getOrderReturnListVos().get(0).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, objBean.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, moreViewHolder.ivMoiImg);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivMoiImg);
            }

            // The second thumbnail follows the same rule as the first, falling back to the local
            // loading picture when no spec image object exists.
            if (objBean.getOrderReturnListVos().get(1).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, objBean.getOrderReturnListVos().get(1).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, moreViewHolder.ivTwoImg);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivTwoImg);
            }
            // In this layout tvTitle carries the return price, for example ¥ 40. jgTop places the
            // returned goods count, for example 3, between the str_order_total and
            // str_adapter_jian texts, which are read through APP.getContext instead of mContext.
            moreViewHolder.tvTitle.setText("¥ " + objBean.getReturnPrice());
            moreViewHolder.jgTop.setText(APP.getContext().getString(R.string.str_order_total) + objBean.getReturnGoodNum() + APP.getContext().getString(R.string.str_adapter_jian));
            if (onClickListener != null) {
                moreViewHolder.itemView.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(view, position);
                    }
                });
                moreViewHolder.tvQxdd.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onShouHouClick(view, position);
                    }
                });
                moreViewHolder.tvOrderNum.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(view, position);
                    }
                });
                moreViewHolder.lxmj.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.lxmjClick(view, position);
                    }
                });
            }
        }


    }


    /**
     * There are two overloads with the same body because ViewHolder and MoreViewHolder share only
     * RecyclerView.ViewHolder, which has none of these fields. returnStatus values 1 to 4 each
     * choose a tv_shzt text. Because the comparisons use "1".equals, a null or any other value
     * matches nothing and leaves the text from the holder's last use.
     */
    private void setState(ViewHolder viewHolder, String returnStatus, String auditStatus) {
        if ("1".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_refund_return_product));
        } else if ("2".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_exchange_goods));
        } else if ("3".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_only_refund));
        } else if ("4".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.l_yichexiao));
        }

        // Switching on a String throws NullPointerException when auditStatus is null. Status 1
        // shows the not-handled text, shows tvQxdd and hides lxmj. Statuses 2 and 3 hide tvQxdd
        // and show lxmj, each with its own status text. Any other value changes neither text nor
        // visibility, so a reused holder keeps its earlier state.
        switch (auditStatus) {
            case "1":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.l_weichuli));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                viewHolder.lxmj.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_already_agree));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
            case "3":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_reject_already));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the same returnStatus and auditStatus rules as the ViewHolder overload, including
     * the null and unmatched cases, to the two-image row's fields.
     */
    private void setState(MoreViewHolder viewHolder, String returnStatus, String auditStatus) {
        if ("1".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_refund_return_product));
        } else if ("2".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_exchange_goods));
        } else if ("3".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_only_refund));
        } else if ("4".equals(returnStatus)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.l_yichexiao));
        }

        switch (auditStatus) {
            case "1":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.l_weichuli));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                viewHolder.lxmj.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_already_agree));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
            case "3":
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_reject_already));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per order in the list.
        return mDatas.size();
    }

    /**
     * Holder for the one-product row inflated from manager_order_item. Its fields are
     * package-private so the binding class in the same package can assign them directly.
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
        @BindView(R.id.tv_moi_shouHouState)
        TextView tvMoiShouHouState;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;
        @BindView(R.id.lxmj)
        TextView lxmj;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView; a missing or wrongly typed view makes
            // this throw while the holder is being created.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the two-image row from more_manager_order_item. In place of the single-product
     * text fields, it adds ivTwoImg, jgTop and ivSy for the second thumbnail, the total line and
     * the more-goods marker.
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
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.jg_top)
        TextView jgTop;
        @BindView(R.id.tv_qxdd)
        TextView tvQxdd;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.iv_sy)
        ImageView ivSy;
        @BindView(R.id.tv_ckwl)
        TextView tvCkwl;
        @BindView(R.id.tv_yzdd)
        TextView tvYzdd;
        @BindView(R.id.tv_shxq)
        TextView tvShxq;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;
        @BindView(R.id.lxmj)
        TextView lxmj;

        MoreViewHolder(View inflate) {
            super(inflate);
            // Binds every annotated field from the inflated row; each id must exist in
            // more_manager_order_item with the declared view type, or this throws.
            ButterKnife.bind(this, inflate);
        }
    }
}
