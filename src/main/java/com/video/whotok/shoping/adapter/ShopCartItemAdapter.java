/*
 * Shows the goods of one seller's cart group as RecyclerView rows and passes user actions to
 * callbacks set by the owning code. onBindViewHolder fills each row from the list entry at that
 * position and attaches listeners: the checkbox stores its state on the entry and reports it
 * through CheckInterface, the reduce and increase views pass the position and the count TextView
 * to ModifyCountInterface, and a row tap goes to OnItemClickListener. The list is kept by
 * reference, so changes the caller makes to it appear after a notify call. The check and count
 * callbacks have to be set before the user taps, because they are called without a null test.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;

import java.util.List;

public class ShopCartItemAdapter extends RecyclerView.Adapter<ShopCartItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Entries of this one group; the row count is its size, and each adapter position indexes it
     * directly.
     */
    private List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas;
    private CheckInterface checkInterface;// 选中回调
    private ModifyCountInterface modifyCountInterface;// 增删改回调

    public ShopCartItemAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Optional; a row tap does nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attachToRoot false, because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean bean = mDatas.get(position);
        // A null entry skips all binding, so the row keeps the views and listeners of its last
        // bind.
        if (bean != null) {
            GlideUtil.setImgUrl(mContext, bean.getGoodsSpeUrl().getImgUrl(), R.mipmap.loading_bg, holder.mIvCover);
            holder.mTvName.setText(bean.getGoodsName());
            // The price gets the yuan sign in front; e.g. a price that prints as 12.50 gives
            // "¥12.50", which holds a dot and goes through pointToSmallerFont with 14 and 12,
            // while one printing as 12 gives "¥12" set as plain text.
            String sss = "¥"+bean.getGoodsSpePrice();
            if(sss.contains(".")){
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(sss,14,12));
            }else {
                holder.mTvPrice.setText(sss);
            }
            // The box is set from the entry on every bind, because a recycled holder still shows
            // the checked state of the row it held before.
            holder.mCheckBox.setChecked(bean.isChoose());
            // Concatenation with "" turns the count into a String before setText.
            holder.mGoodsNum.setText(bean.getGoodsSpeNum()+"");
            holder.mTvCombo.setText(bean.getGoodsSpeName());
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is updated before the callback, so a listener that reads the list
                    // sees the new state.
                    bean.setChoose(holder.mCheckBox.isChecked());
                    checkInterface.check(position, holder.mCheckBox.isChecked());  // 暴露接口
                }
            });
            holder.mReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count view is handed over so the callback can write the changed number
                    // into it; this adapter does not change the count itself.
                    modifyCountInterface.doDecrease(position, holder.mGoodsNum);
                }
            });
            holder.mIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyCountInterface.doIncrease(position, holder.mGoodsNum);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(v, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox mCheckBox;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.del_goods)
        ImageView mDelGoods;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_combo)
        TextView mTvCombo;
        @BindView(R.id.reduce)
        TextView mReduce;
        @BindView(R.id.goods_num)
        TextView mGoodsNum;
        @BindView(R.id.increase)
        TextView mIncrease;
        /**
         * Shadows the base class's public itemView field and holds the same view.
         */
        View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }


    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position   元素位置
         * @param isCheckBox 元素选中与否
         */
        void check(int position, boolean isCheckBox);
    }

    /**
     * Positions passed here index this group's goods list only.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param position      组元素位置
         */
        void doIncrease(int position, View showCountView);

        /**
         * 删减操作
         *
         * @param position      组元素位置
         */
        void doDecrease(int position, View showCountView);

    }
    /**
     * Receives the tapped row view and its position in this group's list.
     */
    public interface OnItemClickListener {
        void ItemClick(View view,int position);
    }
}
