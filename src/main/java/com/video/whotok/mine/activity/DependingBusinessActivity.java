package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ToastUtils;

/**
 * Opening the dependent business: introduction, fee, agreement mark and pay button. Payment is not
 * available here.
 */
public class DependingBusinessActivity extends BaseActivity {
    TextView tvAdbIntroduction;
    TextView tvAdbKaiTongMoeny;
    ImageView ivAdbChooseImg;
    TextView tvAdbXieYi;
    TextView tvAdbNowPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depending_business;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adb_back:
                finish();
                break;
            case R.id.iv_adb_chooseImg:
                ivAdbChooseImg.setSelected(!ivAdbChooseImg.isSelected());
                break;
            case R.id.tv_adb_nowPay:
                ToastUtils.showShort(getString(ivAdbChooseImg.isSelected() ? R.string.str_pay_not_available : R.string.str_read_agreement));
                break;
            default:
                break;
        }
    }
}
