/*
 * Draws two score bars side by side. Both ProgressBars share one max, each score is written after
 * its label string, and an image marker is moved to where the left score ends.
 */
package com.video.whotok.newlive.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.newlive.util.LKScreenUtil;

/**
 * PK 进度条：左右两个 ProgressBar 显示双方分数，标记图片随左方进度移动
 */
public class AwesomeProgressBar extends RelativeLayout {

    private ProgressBar left_bar;
    private ProgressBar right_bar;
    private TextView left_tv;
    private TextView right_tv;
    private ImageView pkXingImg;
    public AwesomeProgressBar(Context context) {
        super(context);
        initView();
    }

    public AwesomeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Every constructor calls this, so the five fields are bound before any setRateWithAnim call.
     */
    private void initView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.awesome_bar,null));
        left_bar = (ProgressBar)findViewById(R.id.progress_left);
        left_tv = (TextView) findViewById(R.id.left_tv);
        right_tv = (TextView) findViewById(R.id.right_tv);
        right_bar = (ProgressBar)findViewById(R.id.progress_right);
        pkXingImg = (ImageView) findViewById(R.id.iv_apb_pkImg);
    }

    public AwesomeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The values are set immediately; no animation runs in this method.
     */
    public void setRateWithAnim(int leftC, int rightC) {
        int total =leftC+rightC;

        // With no points on either side, both bars sit at half. The marker is centred on the
        // track, which is the screen width minus 16dp on each side. For example, on a 1080px
        // screen at density 3, (1080 - 96) / 2 = 492, and 492 - 33 = 459px of left margin.
        if(total==0){
            setVisibility(VISIBLE);
            left_tv.setText(APP.getContext().getString(R.string.str_liv_pk_wf)+leftC);
            right_tv.setText(rightC+APP.getContext().getString(R.string.str_liv_pk_df));
            left_bar.setProgress(50);
            left_bar.setMax(100);
            right_bar.setProgress(50);
            right_bar.setMax(100);


            int screenWidth = LKScreenUtil.getScreenWidth();
            float width =  (screenWidth-LKScreenUtil.dp2px(16*2))/2.0f;
            RelativeLayout.LayoutParams layoutParams= (LayoutParams) pkXingImg.getLayoutParams();
            layoutParams.leftMargin = (int) (width - LKScreenUtil.dp2px(11));
            pkXingImg.setLayoutParams(layoutParams);

            return;
        }

        total = total==0?1:total;


        // The max is set before the progress, so the new progress is not clamped against the old
        // max.
        left_bar.setMax(total);
        right_bar.setMax(total);
        right_bar.setProgress(rightC);
        left_bar.setProgress(leftC);


        int screenWidth = LKScreenUtil.getScreenWidth();
        float width =  (screenWidth-LKScreenUtil.dp2px(16*2));

        // This is the number of pixels per point. For example, with a 984px track and scores of 30
        // and 10, the total is 40, which gives 24.6px per point and a margin of 738 - 33 = 705.
        float proMax = width/(float)total;

        RelativeLayout.LayoutParams layoutParams= (LayoutParams) pkXingImg.getLayoutParams();
        int mm = (int) (proMax* leftC - LKScreenUtil.dp2px(11));
        // Clamping to at least 1 keeps the marker from taking a zero or negative margin when the
        // left score is low.
        mm= mm<1?1:mm;
        layoutParams.leftMargin = mm;
        pkXingImg.setLayoutParams(layoutParams);

        left_tv.setText(APP.getContext().getString(R.string.str_liv_pk_wf)+leftC);
        right_tv.setText(rightC+APP.getContext().getString(R.string.str_liv_pk_df));


    }





}
