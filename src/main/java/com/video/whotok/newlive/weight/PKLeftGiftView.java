/*
 * A RelativeLayout that inflates a container and fills it with up to three circular avatars from a
 * PKTopThreeObj list. addShopImgView clears earlier content and inflates a fresh row with all
 * three slots hidden. It then shows slot n and every slot before it whenever item n has a
 * non-empty photo, loading avatars through GlideUtil. The new row goes into ll_llaV_root, so each
 * call replaces the previous row instead of stacking on it.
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

public class PKLeftGiftView extends RelativeLayout {
    private Context mContext;
    /**
     * Public, so callers can reach the container directly; cleanAllViews empties it.
     */
    public LinearLayout ll_llaV_root;

    public PKLeftGiftView(Context context) {
        // By the time this returns, the three-argument constructor has already set mContext and
        // built the view.
        this(context, null);
        mContext = context;
    }

    public PKLeftGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public PKLeftGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        ll_llaV_root = view.findViewById(R.id.ll_llaV_root);
        addView(view);
    }

    public void addShopImgView(List<PKTopThreeObj.LeftGiftThreeObj> threeObjList) {
        cleanAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_pk_left_gift, null);
        RelativeLayout rl_llpL_jin = view.findViewById(R.id.rl_llpL_jin);
        RelativeLayout rl_llpL_yin = view.findViewById(R.id.rl_llpL_yin);
        RelativeLayout rl_llpL_tong = view.findViewById(R.id.rl_llpL_tong);

        CircleImageView iv_llpL_jin = view.findViewById(R.id.iv_llpL_jin);
        CircleImageView iv_llpL_yin = view.findViewById(R.id.iv_llpL_yin);
        CircleImageView iv_llpL_tong = view.findViewById(R.id.iv_llpL_tong);

        // Every slot starts hidden, so a shorter or null list shows fewer avatars.
        rl_llpL_jin.setVisibility(GONE);
        rl_llpL_yin.setVisibility(GONE);
        rl_llpL_tong.setVisibility(GONE);

        if(threeObjList != null){
            // Example: with two items where only the second has a photo, this branch is skipped,
            // but the next one shows slots one and two and loads slot one from the first item's
            // empty photo.
            if(threeObjList.size() >= 1 && !TextUtils.isEmpty(threeObjList.get(0).getPhoto())){
                rl_llpL_jin.setVisibility(VISIBLE);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(0).getPhoto(), iv_llpL_jin);
            }
            // Each later branch shows and loads the earlier slots again, so three photos load the
            // first avatar three times and the second twice.
            if(threeObjList.size() >= 2 && !TextUtils.isEmpty(threeObjList.get(1).getPhoto())){
                rl_llpL_jin.setVisibility(VISIBLE);
                rl_llpL_yin.setVisibility(VISIBLE);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(0).getPhoto(), iv_llpL_jin);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(1).getPhoto(), iv_llpL_yin);
            }
            if(threeObjList.size() >= 3 && !TextUtils.isEmpty(threeObjList.get(2).getPhoto())){
                rl_llpL_jin.setVisibility(VISIBLE);
                rl_llpL_yin.setVisibility(VISIBLE);
                rl_llpL_tong.setVisibility(VISIBLE);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(0).getPhoto(), iv_llpL_jin);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(1).getPhoto(), iv_llpL_yin);
                GlideUtil.setUserImgUrl(mContext, threeObjList.get(2).getPhoto(), iv_llpL_tong);
            }
        }
        // A null or empty list still adds a row, with all three slots hidden.
        ll_llaV_root.addView(view);
    }

    public void cleanAllViews() {
        ll_llaV_root.removeAllViews();
    }
}
