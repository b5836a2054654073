/*
 * Shows at most three product thumbnails of one order, nested inside an outer order list. Each row
 * loads the goods' spec image through GlideUtil. If the goods has no spec image, the row shows the
 * loading drawable instead. Any tap on a thumbnail reports the owning order's position, not the
 * thumbnail's own index, to the registered OnOrderItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.OrderBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrderBean.ObjBean.GoodsListBean> mDatas;
    private OnOrderItemClickListener listener;
    /**
     * Index of the owning order in the outer list, fixed at construction. Every thumbnail tap
     * reports this value.
     */
    private int parentPosition;

    public OrderItemAdapter(Context context, List<OrderBean.ObjBean.GoodsListBean> list, int position) {
        this.mContext = context;
        this.mDatas = list;
        this.parentPosition = position;
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_product, parent, false);
        MoreViewHolder holder = new MoreViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderBean.ObjBean.GoodsListBean bean = mDatas.get(position);
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onViewClick(parentPosition);
                }
            }
        });
        // getImgUrl is read only when the spec image object exists. Otherwise the loading drawable
        // is set as a local image.
        if (bean.getGoodsSpeImg() != null) {
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, moreHolder.mIvProduct);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreHolder.mIvProduct);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. A list of five goods shows the first three, and a list of
        // two shows both.
        return mDatas.size() > 3 ? 3 : mDatas.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView mIvProduct;

        MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOrderItemClickListener {
        void onViewClick(int position);
    }
}
