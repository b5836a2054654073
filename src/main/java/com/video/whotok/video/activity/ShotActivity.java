/*
 * Hosts a single ShotFragment in R.id.content and draws a two-tab header whose selected tab has
 * black text and a visible underline. initView places the fragment and selects tab 2. A click on
 * the local-record row reselects that tab and puts the same fragment instance back into the
 * container.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.video.fragment.ShotFragment;

/**
 * 拍照页
 */

public class ShotActivity extends BaseActivity{
    @BindView(R.id.tv_pic_upload)
    TextView tv_pic_upload;

    @BindView(R.id.line_pic_upload)
    View line_pic_upload;

    @BindView(R.id.tv_local_record)
    TextView tv_local_record;

    @BindView(R.id.line_local_record)
    View line_local_record;

    ShotFragment shotFragment;

    Intent intent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot;
    }

    @Override
    protected void initView() {
        // The first placement is not added to the back stack, so Back from here leaves the
        // activity. The instance is kept in shotFragment so the tab click can reuse it.
        shotFragment=ShotFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, shotFragment)
                .commitAllowingStateLoss();
        // Selects tab 2, the local-record tab, to match the fragment just shown.
        changetSelctorView(2);

    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.ll_pic_upload, R.id.ll_local_record})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_local_record:
                changetSelctorView(2);
                // Each click adds another back-stack entry holding the same fragment instance.
                replaceFragment(shotFragment);
                break;
        }
    }

    /**
     * Resets both tabs to light_black text with a hidden underline, then highlights only the
     * chosen one: 1 for picture upload and 2 for local record. Any other value leaves both tabs
     * unselected.
     */
    private void changetSelctorView(int which) {
        tv_pic_upload.setTextColor(getResources().getColor(R.color.light_black));
        line_pic_upload.setVisibility(View.GONE);

        tv_local_record.setTextColor(getResources().getColor(R.color.light_black));
        line_local_record.setVisibility(View.GONE);
        switch (which) {
            case 1:
                tv_pic_upload.setTextColor(getResources().getColor(R.color.black));
                line_pic_upload.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_local_record.setTextColor(getResources().getColor(R.color.black));
                line_local_record.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Unlike the first placement, this adds the transaction to the back stack, so Back undoes it.
     * commitAllowingStateLoss lets the commit go through even after state is saved, but the change
     * is not kept in the saved state.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }


}
