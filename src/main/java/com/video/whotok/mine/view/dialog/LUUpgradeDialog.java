/*
 * Announces a new level with an image, a level label and a formatted tip, and reports a tap on
 * tv_todo before closing. ButterKnife binds the view fields and the click handler to the inflated
 * root inside initView. The next level comes from the four-argument constructor and picks the
 * image and the texts.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.video.base.utils.DensityUtil;

/**
 * LU等级升级
 */
public class LUUpgradeDialog extends CustomDialog {
    @BindView(R.id.iv_level_img)
    ImageView iv_level_img;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_level_tips)
    TextView tv_level_tips;
    private onClickSureListener listener;
    private Context context;
    /**
     * Set only by the four-argument constructor. With the one-argument constructor it stays 0, so
     * no image case matches and the texts show level 0.
     */
    private int nextlevel;

    public LUUpgradeDialog(Context context) {
        super(context);
        initView(context);
    }

    public LUUpgradeDialog(Context context, float dimAmount, int gravity, int level) {
        super(context, dimAmount, gravity);
        this.context = context;
        nextlevel = level;
        initView(context);
    }


    private void initView(Context context) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lu_upgrade, null);
        // Binding must come before the three view fields are used below, since they are null until
        // bind assigns them from rootView.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 30);
        rootView.setLayoutParams(layoutParams);
        // Levels 1 to 5 each pick a matching image; any other value leaves the image from the
        // layout.
        switch (nextlevel) {
            case 1:
                iv_level_img.setImageResource(R.mipmap.lu_lv1);
                break;
            case 2:
                iv_level_img.setImageResource(R.mipmap.lu_lv2);
                break;
            case 3:
                iv_level_img.setImageResource(R.mipmap.lu_lv3);
                break;
            case 4:
                iv_level_img.setImageResource(R.mipmap.lu_lv4);
                break;
            case 5:
                iv_level_img.setImageResource(R.mipmap.lu_lv5);
                break;
        }
        tv_level.setText("LV.+" + nextlevel);
        // The tip string resource takes one format argument, filled with e.g. "LV.3" for level 3.
        tv_level_tips.setText(String.format(context.getString(R.string.str_lu_level_tips), "LV." + nextlevel));
    }

    @OnClick({R.id.tv_todo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_todo:
                // The listener is optional here: a null one is skipped, and the dialog still
                // dismisses. The type passed is always 1.
                if (listener != null) listener.clickSure(1);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 添加确认监听
     */
    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSure(int type);
    }

}
