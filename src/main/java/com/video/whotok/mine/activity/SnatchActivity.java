package com.video.whotok.mine.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ToastUtils;

/**
 * Snatch (limited purchase) page: remaining total, price and limits are the layout's; buying is
 * not available here.
 */
public class SnatchActivity extends BaseActivity {
    TextView tvTitleName;
    LinearLayout llLimit;
    LinearLayout llRemain;
    ConstraintLayout clSnatch;
    ImageView ivBug;
    Button btnSnatch;
    TextView tvTotalRemain;
    TextView tvPrice;
    TextView tvLimitCount;
    TextView tvSnatchCount;
    TextView tvInstructions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snatch;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            ToastUtils.showShort(getString(R.string.str_pay_not_available));
        }
    }
}
