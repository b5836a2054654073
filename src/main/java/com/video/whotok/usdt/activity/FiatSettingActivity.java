/*
 * Trade settings screen that routes its clicks: back closes it, the receipt-info row opens one of
 * two screens, and the history row opens the record list. Both rows read the same userRole extra.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * Trade settings: the receipt accounts and their history. "userRole" true means an ordinary
 * user (opened from the mine page), otherwise the currency dealer.
 */
public class FiatSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_setting;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aus_back:
                finish();
                break;
            case R.id.ll_aus_skInfo:
                // A missing userRole extra reads as false, so FiatSkInfoActivity opens; either
                // target gets "from" set to "setting".
                startActivity(new Intent(this, getIntent().getBooleanExtra("userRole", false) ? CommentUserInfoActivity.class
                        : FiatSkInfoActivity.class).putExtra("from", "setting"));
                break;
            case R.id.ll_aus_history:
                // Maps userRole true to "1", and false or absent to "2".
                startActivity(new Intent(this, CollectionRecordActivity.class)
                        .putExtra("userType", getIntent().getBooleanExtra("userRole", false) ? "1" : "2"));
                break;
        }
    }
}
