/*
 * Lists shopping cart items in a RecyclerView, one item_shopcat_product row per ListBean.
 * onBindViewHolder fills the cover, name, price, quantity, spec and check state from the bean at
 * that position. It turns taps on the checkbox and on the minus and plus buttons into calls on
 * CheckInterface and ModifyCountInterface. Those two are called with no null check, so both must
 * be set before any row is tapped. Only the check state is written back to the bean here; quantity
 * changes are left to the ModifyCountInterface implementation, which gets the count view.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.shoping.mode.ShopcartBean;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.Utils;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.MyViewHolder> {
    private Context mContext;    // 上下文
    private List<ShopcartBean.ListBean> mDatas; // 数据源

    // 1、定义接口变量
    private OnItemClickListener onItemClickListener;

    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    // 2、定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // 3、定义set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 将构造方法暴露给外界，在外部数据传递过来
    public ShopCartAdapter(Context context, List<ShopcartBean.ListBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    // 取代BaseAdapter中getView()方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //布局加载的工作
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_product, parent, false);
        return new MyViewHolder(view);
    }

    // 与上面的方法一起，对position位置的数据和View之间进行绑定
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // 在此依然可以设置数据源 mDatas同getView()数据源
        myViewHolder.itemView.setTag(position); // tag

        ShopcartBean.ListBean product = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, product.getPhoto(), R.mipmap.head_icon, myViewHolder.iv_cover);
        myViewHolder.tv_name.setText(product.getGoodsName());
        // The price text is the R.string.str_all_money label followed by Utils.formatDouble of the
        // price, and the label comes from the application context.
        myViewHolder.tv_price.setText(APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(product.getPrice()));

        //根据商品的选择状态设置选择框
        myViewHolder.checkBox.setChecked(product.isChoose());
        // Appending "" makes a String; passing the int count straight to setText would look it up
        // as a string resource id.
        myViewHolder.goods_num.setText(product.getGoodsNum() + "");
        myViewHolder.tv_combo.setText(product.getCommboName());

        myViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's flag is updated before the callback, so a listener that scans mDatas,
                // for a total for example, already sees the new state.
                product.setChoose(myViewHolder.checkBox.isChecked());

                checkInterface.check(position, myViewHolder.checkBox.isChecked());    //向外暴露点击法按钮选择状态

            }
        });

        myViewHolder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the position captured at bind time, the row's count view and
                // the current check state.
                modifyCountInterface.doDecrease(position, myViewHolder.goods_num, myViewHolder.checkBox.isChecked(), myViewHolder.increase);
            }
        });

        myViewHolder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(position, myViewHolder.goods_num, myViewHolder.checkBox.isChecked(), myViewHolder.increase);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Refers to the same view that ViewHolder.itemView holds; it is set in the constructor
         * before binding.
         */
        View itemView;

        @BindView(R.id.checkBox)
        CheckBox checkBox;   //选择

        @BindView(R.id.iv_cover)
        ImageView iv_cover;  //商品图片

        @BindView(R.id.tv_name)
        TextView tv_name;  //商品名称

        @BindView(R.id.tv_price)
        TextView tv_price;  //商品价格

        @BindView(R.id.reduce)
        TextView reduce;  //减少按钮

        @BindView(R.id.increase)
        TextView increase;  //增加按钮

        @BindView(R.id.goods_num)
        TextView goods_num;  //商品数量

        @BindView(R.id.tv_combo)
        TextView tv_combo;  //当前商品的规格和类型


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /*选择状态接口*/
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /*数量增减接口*/
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /*
     * 复选框接口
     * */
    public interface CheckInterface {
        /*
         * 判断是否选中
         * @param position:点击的元素位置
         * @param isChecked:该元素的选择状态
         * */

        void check(int position, boolean isChecked);
    }

    /*
     * 增加、删减接口
     * */
    public interface ModifyCountInterface {
        /**
         * showCountView is the row's goods_num TextView, passed so the implementation can show the
         * new count itself.
         */
        void doIncrease(int position, View showCountView, boolean isChecked, TextView increase);

        void doDecrease(int position, View showCountView, boolean isChecked, TextView reduce);
    }

}
