/*
 * Shows the product lines of one order in a RecyclerView. Each row gets an image, name, spec,
 * quantity and price from its list item. The order status, and modetype when the status is 4,
 * decides whether the divider shows and which one of three labels (no_sq, yes_sq, ygshq) is
 * visible. The list, status and mode are fixed at construction. Taps on no_sq and yes_sq go to an
 * OnProListener set through setOnItemClickListener, carrying the row's bean; with no listener set,
 * taps do nothing.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderProductListAdapter extends RecyclerView.Adapter<OrderProductListAdapter.MyInviteViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so later edits
     * to that list show only once the adapter is notified.
     */
    private List<OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean> mlist = new ArrayList<>();
    private Context mContext;
    /**
     * Status 0 or 1 hides the divider, 2 or 3 shows it, 4 depends on modetype, and any other value
     * hides it.
     */
    private int orderStatus;
    /**
     * Read only when orderStatus is 4, where the value 1 shows the divider and the labels.
     */
    private int modetype;

    /**
     * Public, so it can also be assigned directly; it may stay null.
     */
    public OnProListener onItemClickListener;

    public OrderProductListAdapter(Context mContext, List<OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean> mlist, int orderStatus,int modetype) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.orderStatus = orderStatus;
        this.modetype =modetype;

    }

    public void setOnItemClickListener(OnProListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public OrderProductListAdapter.MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pro_list, viewGroup, false);
        OrderProductListAdapter.MyInviteViewHolder viewHolder = new OrderProductListAdapter.MyInviteViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderProductListAdapter.MyInviteViewHolder viewHolder, final int position) {
        // The tag holds the position at bind time and changes only when the row is bound again.
        viewHolder.itemView.setTag(position);
        final OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean=mlist.get(position);

        // A null image URL falls back to the local loading image.
        if (bean.getGoodsSpeUrl() != null) {
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeUrl(), R.mipmap.loading, viewHolder.img);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.img);
        }
        viewHolder.tv_title.setText(mlist.get(position).getGoodsName());
        viewHolder.tv_guige.setText(mlist.get(position).getGoodsSpeName());
        // A quantity of 3 displays as "x3".
        viewHolder.tv_num.setText("x" + mlist.get(position).getGoodsSpeNum());
        //价格
        String price = mlist.get(position).getGoodsPrice();
        // A price such as "12.50" is passed with sizes 16 and 12 to
        // StringUtils.pointToSmallerFont; "12" is set as is.
        if (price.contains(".")) {
            viewHolder.tv_price.setText(StringUtils.pointToSmallerFont(price, 16, 12));
        } else {
            viewHolder.tv_price.setText(price);
        }

        // ll_sqsh is set to GONE in every branch. The branches differ only in the divider and the
        // three labels.
        switch (orderStatus){
            case 1:
            case 0:
                viewHolder.ll_sqsh.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                viewHolder.ll_sqsh.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.VISIBLE);
                // A returnStatus of 0 shows no_sq, which leads to goToSq; any other value shows
                // yes_sq, which leads to lookSqJd.
                if (bean.getReturnStatus()==0){
                    viewHolder.no_sq.setVisibility(View.VISIBLE);
                    viewHolder.yes_sq.setVisibility(View.GONE);
                    viewHolder.ygshq.setVisibility(View.GONE);

                }else {
                    viewHolder.no_sq.setVisibility(View.GONE);
                    viewHolder.yes_sq.setVisibility(View.VISIBLE);
                    viewHolder.ygshq.setVisibility(View.GONE);
                }

                break;

            case 4:
                if (modetype==1){
                    viewHolder.ll_sqsh.setVisibility(View.GONE);
                    viewHolder.line.setVisibility(View.VISIBLE);
                    // Example: orderOver 0 with returnAudit 1 shows yes_sq, while returnAudit 0 or
                    // 2 shows no_sq; any nonzero orderOver shows only ygshq.
                    if (bean.getOrderOver()==0){
                        //可申请售后

                        if (bean.getReturnAudit()==0|| bean.getReturnAudit()==2){
                            viewHolder.no_sq.setVisibility(View.VISIBLE);
                            viewHolder.yes_sq.setVisibility(View.GONE);
                            viewHolder.ygshq.setVisibility(View.GONE);
                        }else {
                            viewHolder.no_sq.setVisibility(View.GONE);
                            viewHolder.yes_sq.setVisibility(View.VISIBLE);
                            viewHolder.ygshq.setVisibility(View.GONE);
                        }
                    }else {
                        //已过售后
                        viewHolder.no_sq.setVisibility(View.GONE);
                        viewHolder.yes_sq.setVisibility(View.GONE);
                        viewHolder.ygshq.setVisibility(View.VISIBLE);
                    }

                }else {
                    // For modetype other than 1 the divider hides and the label visibilities are
                    // not touched here.
                    viewHolder.ll_sqsh.setVisibility(View.GONE);
                    viewHolder.line.setVisibility(View.GONE);
                }
                break;
            case 5:
            case 6:
            // Statuses 5, 6 and any unlisted value share this branch.
            default:
                viewHolder.ll_sqsh.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
                break;
        }
        // Listeners are set again on every bind, so a recycled holder reports its current row's
        // bean. The null check runs at click time, so a listener set after binding still receives
        // taps.
        viewHolder.yes_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.lookSqJd(bean);
                }
            }
        });
        viewHolder.no_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.goToSq(bean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the binding class, and every
     * id must exist in item_order_pro_list.
     */
    class MyInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_guige)
        TextView tv_guige;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_sqsh)
        LinearLayout ll_sqsh;
        @BindView(R.id.yes_sq)
        TextView yes_sq;
        @BindView(R.id.no_sq)
        TextView no_sq;
        @BindView(R.id.ygshq)
        TextView ygshq;
        @BindView(R.id.line)
        View line;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * lookSqJd is called from a yes_sq tap and goToSq from a no_sq tap.
     */
    public interface OnProListener {
        void lookSqJd(OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean);

        void goToSq(OrderDetailBean.ObjBean.MiddleListBean.GoodsCardListVOListBean bean);

    }
}
