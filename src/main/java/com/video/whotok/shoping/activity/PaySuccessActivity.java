/*
 * Shows a payment-success screen with three click handlers. iv_back closes the screen, tv_order
 * opens OrderDetailActivity without extras, and back_home has no action. The layout, fields and
 * click routing come from the BaseActivity and ButterKnife setup.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_back)
    ImageView mTvBack;
    @BindView(R.id.tv_titel)
    TextView mTvTitel;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.back_home)
    TextView mBackHome;
    @BindView(R.id.view_v)
    View mViewV;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_order, R.id.back_home})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only this case closes the screen; the other two leave it on the back stack.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order:

                // OrderDetailActivity gets a plain intent with no extras, and this activity stays
                // open underneath it.
                startActivity(new Intent(this,OrderDetailActivity.class));
                break;
            // A click on back_home reaches this case but does nothing.
            case R.id.back_home:

                break;
        }

    }
}
