/*
 * Shows the cart as one row per seller group, each with a nested ShopCartItemAdapter list of that
 * group's goods, and keeps the group and goods check states in step. Binding a group row builds a
 * new inner adapter over the group's goods list and wires its callbacks back out: unchecking a
 * goods entry also unchecks the group, checking the group checks every goods entry, and both then
 * call this adapter's CheckInterface with no arguments. Count changes from the inner list are
 * passed on with both the group and the goods position. Taps on goods open the product page, and
 * taps on the seller title or the mJinru image open the shop page.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.view.MyRecycleView;

import java.util.List;

public class ShopCartTwoAdapter extends RecyclerView.Adapter<ShopCartTwoAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopCartInfo.ObjBean.ListBean> mDatas;
    private CheckInterface checkInterface;// 选中回调
    private ModifyCountInterface modifyCountInterface;// 增删改回调

    public ShopCartTwoAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    /**
     * Returns the live list, so callers read and change the same check states and counts this
     * adapter binds.
     */
    public List<ShopCartInfo.ObjBean.ListBean> getDatas() {
        return mDatas;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ShopCartInfo.ObjBean.ListBean bean = mDatas.get(position);
        if (bean != null) {
            holder.mTvTitle.setText(bean.getSellerName());
            // Nested scrolling is off so the inner list moves with the outer one instead of
            // scrolling on its own.
            holder.mRecyItemCart.setNestedScrollingEnabled(false);
            // A new layout manager and inner adapter are made on every bind, because a recycled
            // holder's nested list has to be pointed at this group's goods.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.mRecyItemCart.setLayoutManager(linearLayoutManager);
            holder.checkBox.setChecked(bean.isChoose());
            final ShopCartItemAdapter adapter = new ShopCartItemAdapter(mContext, bean.getGoodsCardListVOList());
            holder.mRecyItemCart.setAdapter(adapter);
            adapter.setCheckInterface(new ShopCartItemAdapter.CheckInterface() {
                @Override
                public void check(int childPosition, boolean isCheckBox) {
                    // 子项取消选中时，组也取消选中
                    if (isCheckBox == false) {
                        // Only an uncheck spreads to the group; checking a goods entry leaves the
                        // group box as it is, even when every entry of the group is now checked.
                        bean.setChoose(isCheckBox);
                        holder.checkBox.setChecked(isCheckBox);
                    }
                    // childPosition indexes this group's goods list, the same list the inner
                    // adapter shows.
                    bean.getGoodsCardListVOList().get(childPosition).setChoose(isCheckBox);
                    // 刷新item本身
                    adapter.notifyDataSetChanged();
                    // Called with no arguments, so the owner has to read getDatas to learn what
                    // changed.
                    checkInterface.check();
                }
            });
            adapter.setOnItemClickListener(new ShopCartItemAdapter.OnItemClickListener() {
                @Override
                public void ItemClick(View view, int childPosition) {
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    // The goodsId extra comes from the goods entry at the tapped inner position.
                    intent.putExtra("goodsId",bean.getGoodsCardListVOList().get(childPosition).getGoodsId());
                    mContext.startActivity(intent);
                }
            });
            holder.mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopDetailActivity.class);
                    // The extra key here is the lower-case "sellerid".
                    intent.putExtra("sellerid",bean.getSellerId());
                    mContext.startActivity(intent);
                }
            });
            holder.mJinru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopDetailActivity.class);
                    intent.putExtra("sellerid",bean.getSellerId());
                    mContext.startActivity(intent);
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group state is read from the box after the click has toggled it and
                    // copied to every goods entry; e.g. a group of 3 checked goods, tapped, ends
                    // with the group and all 3 entries unchecked.
                    bean.setChoose(holder.checkBox.isChecked());
                    for (int i = 0; i < bean.getGoodsCardListVOList().size(); i++) {
                        bean.getGoodsCardListVOList().get(i).setChoose(holder.checkBox.isChecked());
                    }
                    // Rebinding every group row also rebuilds each inner adapter, so the goods
                    // boxes show the new state.
                    notifyDataSetChanged();
                    checkInterface.check();  // 暴露接口
                }
            });
            adapter.setModifyCountInterface(new ShopCartItemAdapter.ModifyCountInterface() {
                @Override
                public void doIncrease(int childPosition, View showCountView) {
                    // position is the group position captured when this row was bound, and
                    // childPosition comes from the inner adapter.
                    modifyCountInterface.doIncrease(position,childPosition,showCountView);
                }

                @Override
                public void doDecrease(int childPosition, View showCountView) {
                    modifyCountInterface.doDecrease(position,childPosition,showCountView);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.jinru)
        ImageView mJinru;
        @BindView(R.id.recy_item_cart)
        MyRecycleView mRecyItemCart;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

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
         */
        void check();
    }

    /**
     * childPosition is the goods index within the group at position.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示变化后数量的View
         */
        void doIncrease(int position, int childPosition, View showCountView);

        /**
         * 删减操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示变化后数量的View
         */
        void doDecrease(int position, int childPosition, View showCountView);

    }
    public interface OnItemClickListener {
       void  ItemClick();
    }
}
