/*
 * Shows shop search results in a RecyclerView, one item_shop_list row per ObjBean in the list
 * given to the constructor. onCreateViewHolder inflates a row, and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder fills the row from the bean at that position: logo, name,
 * introduction, up to three product thumbnails, distance and address. The row and cancel clicks go
 * out through optional listeners, each checked for null first, while the address click opens
 * ShopPickActivity itself. The list is kept by reference, so the caller changes data through it
 * and notifies the adapter.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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

import com.video.whotok.R;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.mode.ShopsSearchResultBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.MyViewHolder> {
    private Context mContext;    // 上下文
    private List<ShopsSearchResultBean.ObjBean> mDatas; // 数据源
    /**
     * Display mode fixed at construction; only the value 1 is checked, and it shows the cancel
     * button on every row.
     */
    private int type;
    private OnCancelClickListener onCancelClickListener;

    // 1、定义两个接口变量
    private OnItemClickListener onItemClickListener;
    private OnImageClickListener onImageClickListener;

    // 2、定义接口
    public interface OnItemClickListener {
        /**
         * Gets the tapped row view and the position that row was bound at.
         */
        void onItemClick(View view, int position);
    }

    public interface OnImageClickListener {
        void onImageClick(View view, String imageUrl);
    }

    public interface OnCancelClickListener {
        /**
         * Gets the user id of the row's bean, not its position.
         */
        void onCancelClick(String userId);
    }

    // 3、定义set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    // 将构造方法暴露给外界，在外部数据传递过来
    public ShopAdapter(Context context, List<ShopsSearchResultBean.ObjBean> datas, int type) {
        mContext = context;
        mDatas = datas;
        this.type = type;
    }

    // 取代BaseAdapter中getView()方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //布局加载的工作
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list, parent, false);
        return new MyViewHolder(view);
    }

    // 与上面的方法一起，对position位置的数据和View之间进行绑定
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 在此依然可以设置数据源 mDatas同getView()数据源
        holder.itemView.setTag(position); // tag

        // type为1时显示取消按钮
        holder.tv_cancel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Holders are recycled, so each visibility below is set on every path; skipping one would
        // leave the previous shop's state showing in this row.
        ShopsSearchResultBean.ObjBean bean = mDatas.get(position);
        GlideUtil.setImgUrl2(mContext, bean.getShopsLogo(), holder.mShopIcon);
        holder.shops_name.setText(bean.getShopsName());
        holder.shopsDes.setText(bean.getIntroduction() == null ? "" : bean.getIntroduction());
        // A null image list hides ll_product, the same as an empty one.
        if (bean.getVideoImgList() != null) {
            // The thumbnail count picks the layout: with 2 images, cv_one and cv_two get pictures
            // and cv_three is INVISIBLE; with 0, the whole strip is GONE.
            switch (bean.getVideoImgList().size()) {
                case 0:
                    holder.ll_product.setVisibility(View.GONE);
                    break;
                case 1:
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(0).getImgUrl(), holder.mIvOne);
                    holder.ll_product.setVisibility(View.VISIBLE);
                    holder.cv_one.setVisibility(View.VISIBLE);
                    // INVISIBLE, unlike GONE, keeps the empty card's space, so the filled cards
                    // keep their places in the layout.
                    holder.cv_two.setVisibility(View.INVISIBLE);
                    holder.cv_three.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(0).getImgUrl(), holder.mIvOne);
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(1).getImgUrl(), holder.mIvTwo);
                    holder.ll_product.setVisibility(View.VISIBLE);
                    holder.cv_one.setVisibility(View.VISIBLE);
                    holder.cv_two.setVisibility(View.VISIBLE);
                    holder.cv_three.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(0).getImgUrl(), holder.mIvOne);
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(1).getImgUrl(), holder.mIvTwo);
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(2).getImgUrl(), holder.mIvThree);
                    holder.ll_product.setVisibility(View.VISIBLE);
                    holder.cv_one.setVisibility(View.VISIBLE);
                    holder.cv_two.setVisibility(View.VISIBLE);
                    holder.cv_three.setVisibility(View.VISIBLE);
                    break;
                // More than three images shows only the first three; the rest are ignored.
                default:
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(0).getImgUrl(), holder.mIvOne);
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(1).getImgUrl(), holder.mIvTwo);
                    GlideUtil.setImgUrl2(mContext, bean.getVideoImgList().get(2).getImgUrl(), holder.mIvThree);
                    holder.ll_product.setVisibility(View.VISIBLE);
                    holder.cv_one.setVisibility(View.VISIBLE);
                    holder.cv_two.setVisibility(View.VISIBLE);
                    holder.cv_three.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            holder.ll_product.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty covers both null and "", and either one hides the distance label.
        if (TextUtils.isEmpty(bean.getDistance())) {
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setVisibility(View.VISIBLE);
            // With distance "1.5" the label reads the R.string.junin text followed by "1.5km"; the
            // server string is used as is, with no rounding.
            holder.distance.setText(mContext.getResources().getString(R.string.junin) + bean.getDistance() + "km");
        }
        // Uses getShopsAddress when getAddress is null or empty; the address click below always
        // sends getShopsAddress.
        holder.address.setText(TextUtils.isEmpty(bean.getAddress()) ? bean.getShopsAddress() : bean.getAddress());

        // 如果设置了回调，则设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            }
        });

        // Captures this bind's bean, so the callback gets the user id of the shop shown at bind
        // time.
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClickListener != null)
                    onCancelClickListener.onCancelClick(bean.getUserId());
            }
        });

        //地址栏的点击跳转
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map screen only when both coordinate strings are non-empty; otherwise
                // the tap does nothing.
                if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                    Intent intent = new Intent(mContext, ShopPickActivity.class);
                    // Coordinates are stored as strings on the bean and passed to ShopPickActivity
                    // as doubles under the keys "latitude" and "longitude".
                    intent.putExtra("latitude", Double.parseDouble(bean.getLatitude()));
                    intent.putExtra("longitude", Double.parseDouble(bean.getLongitude()));
                    intent.putExtra("shopName", bean.getShopsName());
                    intent.putExtra("address", bean.getShopsAddress());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it follows any change the caller
        // makes to it.
        return mDatas.size();
    }


    /**
     * The fields are package-private so that ShopAdapter$MyViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_icon)
        ImageView mShopIcon;  //头像
        @BindView(R.id.iv_one)
        ImageView mIvOne; //商品头像1
        @BindView(R.id.iv_two)
        ImageView mIvTwo; //商品头像2
        @BindView(R.id.iv_three)
        ImageView mIvThree; //商品头像3
        @BindView(R.id.shops_name)
        TextView shops_name;  //商家名称
        @BindView(R.id.ll_product)
        LinearLayout ll_product; //产品
        @BindView(R.id.cv_one)
        CardView cv_one; //shopPoto
        @BindView(R.id.cv_two)
        CardView cv_two; //shopPoto
        @BindView(R.id.cv_three)
        CardView cv_three; //shopPoto
        @BindView(R.id.address)
        TextView address;  // 地址
        @BindView(R.id.distance)
        TextView distance; //距离
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.shops_des)
        TextView shopsDes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so that itemView is set; it fills every @BindView field and throws
            // if the layout lacks one of them.
            ButterKnife.bind(this, itemView);
        }
    }

}
