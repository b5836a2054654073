/*
 * Feeds a RecyclerView list of shops. Each row shows one shop's logo, name, introduction, address
 * and distance, plus up to three pictures from its video image list. onCreateViewHolder inflates a
 * row, and the ViewHolder binds its views. onBindViewHolder fills those views from the list entry
 * at the row's position and attaches click handlers that open a picture viewer, the shop detail
 * screen or the shop's location. The list passed to the constructor is used as is, so counts and
 * binding reflect its current contents; the adapter must be notified after the caller changes it.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.mode.ChoicenessDataObj;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选商家adapter
 *
 */
public class ChoicenessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ChoicenessDataObj.ListObj> mList;
    /**
     * Holds the holder of the row being bound. Each onBindViewHolder call overwrites it before
     * use, so outside that call it refers to the last row bound.
     */
    private ViewHolder mViewHolder;

    /**
     * Keeps the list reference itself, not a copy; a null list makes getItemCount throw.
     */
    public ChoicenessAdapter(Context mContext, List<ChoicenessDataObj.ListObj> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout parameters, while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_choiceness_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The tag records the adapter position this row view was last bound to.
        viewHolder.itemView.setTag(i);
        mViewHolder = (ViewHolder) viewHolder;
        // The entry is not null-checked, so every element of the list must be non-null or binding
        // throws.
        final ChoicenessDataObj.ListObj mLObj = mList.get(i);
        GlideUtil.setImgUrl(mContext, mLObj.getShopsLogo(), R.mipmap.loading, mViewHolder.ivSciImgPic);
        mViewHolder.tvSciShopTitle.setText(mLObj.getShopsName());
        mViewHolder.tvSciShopDesc.setText(mLObj.getIntroduction());
        mViewHolder.tvSciCityName.setText(mLObj.getShopsAddress());
        // Distance arrives as a string. Only exactly "0" or "0.0" is shown as 100m. Any other
        // string is shown with km appended, so "2.5" becomes 2.5km and "0.00" becomes 0.00km.
        if ("0".equals(mLObj.getDistance()) || "0.0".equals(mLObj.getDistance())) {
            mViewHolder.tvSciTotalJuLi.setText("100" + "m");
        } else {
            mViewHolder.tvSciTotalJuLi.setText(mLObj.getDistance() + "km");
        }

        // Collects, in slot order, the picture URLs this row shows, for the picture viewer. It is
        // a new list on each bind, so each row's click handlers keep their own list.
        List<QueryAlbumResult.ListBean> picUrlList = new ArrayList<>();
        picUrlList.clear();

        List<ChoicenessDataObj.ShopsPic> mShPList = mLObj.getVideoImgList();
        // With no pictures, all three slots are made INVISIBLE rather than GONE, so they keep
        // their space in the layout. No picture click handlers are attached in this case.
        if (mShPList == null || mShPList.size() <= 0) {
            mViewHolder.rlSciShopOne.setVisibility(View.INVISIBLE);
            mViewHolder.rlSciShopTwo.setVisibility(View.INVISIBLE);
            mViewHolder.rlSciShopThree.setVisibility(View.INVISIBLE);
        } else {
            // At most three pictures are used. With 5 pictures picLength stays 3; with 2 it
            // becomes 2.
            int picLength = 3;
            if (mShPList.size() <= 3) {
                picLength = mShPList.size();
            }
            for (int i1 = 0; i1 < picLength; i1++) {
                QueryAlbumResult.ListBean mShopImg = new QueryAlbumResult.ListBean();
                // A null picture entry still gets an entry with a null URL, so indices in
                // picUrlList stay aligned with the slots.
                mShopImg.setPhotoUrl(mShPList.get(i1) != null ? mShPList.get(i1).getImgUrl() : null);
                picUrlList.add(mShopImg);
            }
            // The number of visible slots follows the list size: 1 shows the first slot, 2 shows
            // the first two, and 3 or more shows all three. A null picture entry gets the local
            // loading image instead of a URL.
            if (mShPList.size() == 1) {
                mViewHolder.rlSciShopOne.setVisibility(View.VISIBLE);
                mViewHolder.rlSciShopTwo.setVisibility(View.INVISIBLE);
                mViewHolder.rlSciShopThree.setVisibility(View.INVISIBLE);
                ChoicenessDataObj.ShopsPic mShopImg1 = mShPList.get(0);
                if (mShopImg1 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg1.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                }
            } else if (mShPList.size() == 2) {
                mViewHolder.rlSciShopOne.setVisibility(View.VISIBLE);
                mViewHolder.rlSciShopTwo.setVisibility(View.VISIBLE);
                mViewHolder.rlSciShopThree.setVisibility(View.INVISIBLE);
                ChoicenessDataObj.ShopsPic mShopImg1 = mShPList.get(0);
                if (mShopImg1 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg1.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                }


                ChoicenessDataObj.ShopsPic mShopImg2 = mShPList.get(1);
                if (mShopImg2 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg2.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgTwo);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgTwo);
                }
            } else {
                // Three or more pictures: only the first three are shown, matching the three URLs
                // collected above.
                mViewHolder.rlSciShopOne.setVisibility(View.VISIBLE);
                mViewHolder.rlSciShopTwo.setVisibility(View.VISIBLE);
                mViewHolder.rlSciShopThree.setVisibility(View.VISIBLE);
                ChoicenessDataObj.ShopsPic mShopImg1 = mShPList.get(0);
                if (mShopImg1 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg1.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgOne);
                }

                ChoicenessDataObj.ShopsPic mShopImg2 = mShPList.get(1);
                if (mShopImg2 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg2.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgTwo);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgTwo);
                }

                ChoicenessDataObj.ShopsPic mShopImg3 = mShPList.get(2);
                if (mShopImg3 != null) {
                    GlideUtil.setImgUrl(mContext, mShopImg3.getImgUrl(), R.mipmap.loading, mViewHolder.ivSciShopImgThree);
                } else {
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, mViewHolder.ivSciShopImgThree);
                }
            }


            // Handlers are attached only to visible slots. The position extra is the slot's index
            // into picUrlList: 0, 1 or 2.
            if (mViewHolder.rlSciShopOne.getVisibility() == View.VISIBLE) {
                mViewHolder.rlSciShopOne.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, LookPicActivity.class);
                    // The Serializable cast holds because picUrlList is an ArrayList.
                    intent.putExtra("picUrl", (Serializable) picUrlList);
                    intent.putExtra("position", 0);
                    mContext.startActivity(intent);
                });
            }
            if (mViewHolder.rlSciShopTwo.getVisibility() == View.VISIBLE) {
                mViewHolder.rlSciShopTwo.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, LookPicActivity.class);
                    intent.putExtra("picUrl", (Serializable) picUrlList);
                    intent.putExtra("position", 1);
                    mContext.startActivity(intent);
                });
            }
            if (mViewHolder.rlSciShopThree.getVisibility() == View.VISIBLE) {
                mViewHolder.rlSciShopThree.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, LookPicActivity.class);
                    intent.putExtra("picUrl", (Serializable) picUrlList);
                    intent.putExtra("position", 2);
                    mContext.startActivity(intent);

                });
            }

        }

        // Tapping the shop area opens the detail screen, passing the shop's user id as the
        // sellerid extra.
        mViewHolder.llSciShopAll.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("sellerid", mLObj.getUserId());
            intent.setClass(mContext, ShopDetailActivity.class);
            mContext.startActivity(intent);
        });

        // The latitude and longitude strings are parsed only when tapped. A shop whose latitude
        // or longitude is missing or not numeric has no place to show, so the tap is ignored.
        mViewHolder.rlAddress.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, ShopPickActivity.class);
            try {
                intent.putExtra("latitude", Double.parseDouble(mLObj.getLatitude()));
                intent.putExtra("longitude", Double.parseDouble(mLObj.getLongitude()));
            } catch (NullPointerException | NumberFormatException e) {
                return;
            }
            // Name and address are added only after both coordinates have parsed, so they are sent
            // only together with numeric coordinates.
            intent.putExtra("shopName", mLObj.getShopsName());
            intent.putExtra("address", mLObj.getShopsAddress());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the shared list, including shops without pictures.
        return mList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the matching
     * binding class, so each id listed here must exist in shop_choiceness_item with that view
     * type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sci_imgPic)
        RoundImageView ivSciImgPic;
        @BindView(R.id.tv_sci_shopTitle)
        TextView tvSciShopTitle;
        @BindView(R.id.tv_sci_shopDesc)
        TextView tvSciShopDesc;
        @BindView(R.id.tv_sci_enterShop)
        TextView tvSciEnterShop;
        @BindView(R.id.iv_sci_shopImgOne)
        RoundImageView ivSciShopImgOne;
        @BindView(R.id.iv_sci_shopImgTwo)
        RoundImageView ivSciShopImgTwo;
        @BindView(R.id.iv_sci_shopImgThree)
        RoundImageView ivSciShopImgThree;
        @BindView(R.id.tv_sci_cityName)
        TextView tvSciCityName;
        @BindView(R.id.tv_sci_totalJuLi)
        TextView tvSciTotalJuLi;
        @BindView(R.id.rl_sci_shopOne)
        RelativeLayout rlSciShopOne;
        @BindView(R.id.rl_sci_shopTwo)
        RelativeLayout rlSciShopTwo;
        @BindView(R.id.rl_sci_shopThree)
        RelativeLayout rlSciShopThree;
        @BindView(R.id.ll_sci_shopAll)
        LinearLayout llSciShopAll;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
