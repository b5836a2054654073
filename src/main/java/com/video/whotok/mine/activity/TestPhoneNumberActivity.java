/*
 * Shows a screen titled with R.string.add_bank_card whose back button closes it.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

public class TestPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView titleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_phone_number;
    }

    @Override
    protected void initView() {
        titleName.setText(R.string.add_bank_card);
    }

    @Override
    protected void initListener() {

    }


    /**
     * The generated binding routes all three ids here, but only iv_back has a case, and that case
     * finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_test_number, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
