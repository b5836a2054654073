/*
 * Shows the activity_choose_file layout, with no view setup or listeners.
 */
package com.video.whotok.video.activity;

import android.support.v4.app.Fragment;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

public class ChooseFileActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Each replacement goes on the back stack so back restores the previous fragment;
     * commitAllowingStateLoss also commits after state is saved.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_file;
    }
}
