/*
 * Shows the member screen from activity_depend_shi_new and handles its two clickable views: back
 * closes the activity, and the help view opens DependingDredgeActivity. ButterKnife binds the
 * views in onCreate and sends their clicks to onViewClicked.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/*
* 开通会员
* */
public class DependingHuiYuanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_adb_back, R.id.tv_ads_helpKt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adb_back:
                finish();
                break;
            case R.id.tv_ads_helpKt:
                // The explicit intent carries no extras, and this activity is not finished, so
                // pressing back on the dredge screen returns here.
                Intent intent = new Intent();
                intent.setClass(this,DependingDredgeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depend_shi_new;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }
}
