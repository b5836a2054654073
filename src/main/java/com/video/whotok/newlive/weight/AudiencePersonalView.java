/*
 * Shows a horizontally scrolling strip of viewer avatars. The constructors chain to the
 * three-argument one, which inflates a layout and keeps its LinearLayout as the container.
 * addAudienceView clears that container and refills it from a list of AudienceObj, loading each
 * avatar through GlideUtil. Short lists show every avatar. Longer lists show the first four
 * avatars and then a "more" item holding the total count.
 */
package com.video.whotok.newlive.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;

import com.video.whotok.newlive.module.AudienceObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AudiencePersonalView extends BaseHorizontalScrollView{

    private Context mContext;
    public LinearLayout ll_llaV_root;

    public AudiencePersonalView(Context context) {
        this(context,null);
        mContext = context;
    }

    public AudiencePersonalView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;
    }

    public AudiencePersonalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set here before initView inflates with it. The assignments in the
        // shorter constructors run only after initView has already finished.
        mContext = context;
        initView();
    }


    private void initView() {

        // Inflating with a null root drops the root layout params from the XML. The inflated tree
        // becomes the single child of the scroll view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        ll_llaV_root = (LinearLayout) inflate.findViewById(R.id.ll_llaV_root);
        addView(inflate);
    }

    /**
     * A null list returns early and leaves the current avatars on screen. An empty list clears the
     * strip and adds nothing.
     */
    public void addAudienceView(ArrayList<AudienceObj> audienceObjArry){
        if (audienceObjArry == null){
            return;
        }
        cleanAllViews();
        int audienceObjArrysize = audienceObjArry.size();
        // Exactly five people still show all five. For example, six people show four avatars and a
        // "more" item reading "6".
        if (audienceObjArrysize > 5){

            for (int i = 0; i < 4; i++) {
                AudienceObj audience = audienceObjArry.get(i);
                View audienceview = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_item, null);
                CircleImageView mHead = (CircleImageView) audienceview.findViewById(R.id.civ_llaI_head);
                // Only this branch caps the heads at 25dp. The branch for five or fewer leaves the
                // layout's size.
                mHead.setMaxHeight(LKScreenUtil.dp2px(25));
                mHead.setMaxWidth(LKScreenUtil.dp2px(25));
                GlideUtil.setImgUrl(mContext, audience.getAudienceAvatar(), mHead);
                ll_llaV_root.addView(audienceview);

                // An empty 8dp-wide TextView serves as the gap after each avatar, including the
                // one just before the "more" item.
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LKScreenUtil.dp2px(8), LinearLayout.LayoutParams.WRAP_CONTENT);//下面2个参数是关键
                textView.setLayoutParams(param);
                ll_llaV_root.addView(textView);

            }

            View audienceview = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_item_more, null);
            TextView civ_llaIM_more = (TextView) audienceview.findViewById(R.id.civ_llaIM_more);
            // The label shows the full list size, not the number of people hidden. For example,
            // nine people show "9".
            civ_llaIM_more.setText(audienceObjArry.size()+"");
            ll_llaV_root.addView(audienceview);
        }else {
            for (int i = 0; i < audienceObjArry.size(); i++) {
                AudienceObj audience = audienceObjArry.get(i);
                View audienceview = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_item, null);
                CircleImageView mHead = (CircleImageView) audienceview.findViewById(R.id.civ_llaI_head);
                GlideUtil.setImgUrl(mContext, audience.getAudienceAvatar(), mHead);
                ll_llaV_root.addView(audienceview);

                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LKScreenUtil.dp2px(8), LinearLayout.LayoutParams.WRAP_CONTENT);//下面2个参数是关键
                textView.setLayoutParams(param);
                ll_llaV_root.addView(textView);
            }

        }

    }


    /**
     * Removes the avatars, the spacers and the "more" item alike.
     */
    public void cleanAllViews(){
        ll_llaV_root.removeAllViews();
    }


    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }
}
