/*
 * Shows up to three round avatar slots (jin, yin, tong) inside an inflated container, filled from
 * a list of gift entries. The constructor chain inflates the container once and keeps its inner
 * LinearLayout in ll_llaV_root. Each call to addShopImgView clears that container, inflates a
 * fresh row with all three slots hidden, and then shows and loads as many slots as the list size
 * and photo checks allow. cleanAllViews empties the container without adding a new row.
 */
package com.video.whotok.newlive.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.video.whotok.R;
import com.video.whotok.newlive.module.PKTopThreeObj;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKRightGiftView extends RelativeLayout {

    private Context mContext;
    /**
     * Holds at most one inflated row, because addShopImgView clears it before adding. initView
     * assigns it, so it is non-null once any constructor has returned.
     */
    public LinearLayout ll_llaV_root;//根布局

    public PKRightGiftView(Context context) {
        this(context, null);
        mContext = context;
    }

    public PKRightGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * The one- and two-argument constructors both end up here, so initView runs exactly once per
     * instance.
     */
    public PKRightGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        initView();
    }

    private void initView() {
        // Inflating with a null parent drops the layout's root layout_ attributes, so addView
        // below attaches it with RelativeLayout's default wrap-content params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        ll_llaV_root = (LinearLayout) view.findViewById(R.id.ll_llaV_root);

        addView(view);
    }

    public void addShopImgView(List<PKTopThreeObj.RightGiftThreeObj> itemList) {
        // Without this clear, repeated calls would stack rows on top of each other.
        cleanAllViews();
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_pk_right_gift, null);
        RelativeLayout rl_llpR_jin = mView.findViewById(R.id.rl_llpR_jin);
        RelativeLayout rl_llpR_yin = mView.findViewById(R.id.rl_llpR_yin);
        RelativeLayout rl_llpR_tong = mView.findViewById(R.id.rl_llpR_tong);
        CircleImageView iv_llpR_jin = mView.findViewById(R.id.iv_llpR_jin);
        CircleImageView iv_llpR_yin = mView.findViewById(R.id.iv_llpR_yin);
        CircleImageView iv_llpR_tong = mView.findViewById(R.id.iv_llpR_tong);

        // All slots start hidden, so a null list or empty photos leave the row with nothing
        // visible.
        rl_llpR_jin.setVisibility(View.GONE);
        rl_llpR_yin.setVisibility(View.GONE);
        rl_llpR_tong.setVisibility(View.GONE);

        // A null list skips every check, and the empty row is still added below.
        if (itemList != null) {
            if (itemList.size() >= 1 && !TextUtils.isEmpty(itemList.get(0).getPhoto())) {
                rl_llpR_jin.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, itemList.get(0).getPhoto(), iv_llpR_jin);
            }
            // Each later block re-shows and reloads the earlier slots. Example: three entries
            // where the third photo is empty, so the first two blocks run, jin and yin show
            // entries 0 and 1, and tong stays GONE.
            if (itemList.size() >= 2 && !TextUtils.isEmpty(itemList.get(1).getPhoto())) {
                rl_llpR_jin.setVisibility(View.VISIBLE);
                rl_llpR_yin.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, itemList.get(0).getPhoto(), iv_llpR_jin);
                GlideUtil.setUserImgUrl(mContext, itemList.get(1).getPhoto(), iv_llpR_yin);
            }
            if (itemList.size() >= 3 && !TextUtils.isEmpty(itemList.get(2).getPhoto())) {
                rl_llpR_jin.setVisibility(View.VISIBLE);
                rl_llpR_yin.setVisibility(View.VISIBLE);
                rl_llpR_tong.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, itemList.get(0).getPhoto(), iv_llpR_jin);
                GlideUtil.setUserImgUrl(mContext, itemList.get(1).getPhoto(), iv_llpR_yin);
                GlideUtil.setUserImgUrl(mContext, itemList.get(2).getPhoto(), iv_llpR_tong);
            }
        }
        // The row is added even when no slot was made visible.
        ll_llaV_root.addView(mView);
    }


    /**
     * Leaves the container empty. addShopImgView calls it first, and outside code may call it to
     * hide the avatars.
     */
    public void cleanAllViews() {
        ll_llaV_root.removeAllViews();
    }
}
