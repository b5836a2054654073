/*
 * Horizontal scroller that shows a row of remote images from URL strings and opens a full picture
 * viewer when one is tapped. addShopImgView rebuilds the imgs bean list and the row of item views
 * from the same URLs, so each item's view id equals its index into imgs. The click handler passes
 * that id as the starting position, together with the whole list. An 8 dp spacer follows each
 * image.
 */
package com.video.whotok.shops.weiget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.BaseHorizontalScrollView;
import com.video.whotok.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopPicView extends BaseHorizontalScrollView {
   private Context mContext;
    private List<QueryAlbumResult.ListBean> imgs;
    /**
     * Holds the image items and spacers. cleanAllViews empties it.
     */
    public LinearLayout ll_llaV_root;
    private OnItemClickListener onItemClickListener;

    public ShopPicView(Context context) {
        this(context, null);
        mContext = context;
    }

    public ShopPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * The other constructors delegate here, and this one sets mContext before initView, which
     * needs it for inflating.
     */
    public ShopPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        ll_llaV_root = view.findViewById(R.id.ll_llaV_root);
        imgs = new ArrayList<>();
        addView(view);
    }

    public void addShopImgView(ArrayList<String> user) {
        // A null list returns before anything is cleared, so the previous images stay on screen.
        if(user==null)return;
        // Cleared and refilled before the views are rebuilt, so the list the click handler reads
        // always matches the current row.
        imgs.clear();
        for (int i = 0; i < user.size(); i++) {
            QueryAlbumResult.ListBean listBean = new QueryAlbumResult.ListBean();
            listBean.setPhotoUrl(user.get(i));
            imgs.add(listBean);
        }
        cleanAllViews();
        for (int i = 0; i < user.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_img_item, null);
            // The id doubles as the index. Example: the third image gets id 2, and tapping it
            // opens the viewer at position 2.
            view.setId(i);
            ImageView ivCover = view.findViewById(R.id.iv_lsiI_shopImg);
            GlideUtil.setImgUrl(mContext,user.get(i), ivCover);
            ll_llaV_root.addView(view);
            // Added after every image, including the last. Three URLs therefore produce six
            // children: image, spacer, image, spacer, image, spacer.
            TextView textView = new TextView(mContext);//间距
            textView.setLayoutParams(new LinearLayout.LayoutParams(LKScreenUtil.dp2px(8), ViewGroup.LayoutParams.WRAP_CONTENT));
            ll_llaV_root.addView(textView);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, LookPicActivity.class);
                    // imgs is an ArrayList of beans, so the cast lets the entire list travel as a
                    // single Serializable extra.
                    intent.putExtra("picUrl", (Serializable) imgs);
                    intent.putExtra("position",v.getId());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    public void cleanAllViews() {
        ll_llaV_root.removeAllViews();
    }


    public void setonItemClickListener(ShopPicView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
