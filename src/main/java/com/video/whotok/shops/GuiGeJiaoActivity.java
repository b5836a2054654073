/*
 * Shows the activity_guigejiaocheng layout under a title bar; tapping the back image finishes the
 * activity, and no other listeners are set.
 */
package com.video.whotok.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

public class GuiGeJiaoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.top)
    RelativeLayout top;
    @Override
    protected void initView() {
        // ivBack must already be bound when initView runs, or this call hits a null field.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuiGeJiaoActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guigejiaocheng;
    }
}
