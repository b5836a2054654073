/*
 * Copies three string extras from the launching intent into its views and closes itself when
 * tijiao is tapped; nothing is sent or stored.
 */
package com.video.whotok.shops;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/** Payment to a shop finished: shows the shop ("name", "img") and the paid "money". */
public class ShopsPayFinishActivity extends BaseActivity {
    /**
     * initView uses these four views directly, so they must already be bound to the layout when it
     * runs.
     */
    CircleImageView zxHeadIcon;
    TextView money;
    TextView name;
    TextView tijiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_pay_finish;
    }

    @Override
    protected void initView() {
        name.setText(getIntent().getStringExtra("name"));
        // The amount is displayed exactly as passed, with no currency sign or formatting added
        // here.
        money.setText(getIntent().getStringExtra("money"));
        GlideUtil.setImgUrl(this, getIntent().getStringExtra("img"), zxHeadIcon);
        // Tapping tijiao only finishes this screen, which returns to the activity below it.
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
