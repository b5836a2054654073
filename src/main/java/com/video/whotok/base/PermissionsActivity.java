/*
 * initData runs inside BaseActivity.onCreate before initView and initListener, so both can already
 * use mPermissions.
 */
package com.video.whotok.base;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Screen that asks for runtime permissions through mPermissions, which initData creates.
 */
public abstract class PermissionsActivity extends BaseActivity {

    protected RxPermissions mPermissions;

    @Override
    protected void initData() {
        super.initData();
        mPermissions = new RxPermissions(this);
    }
}
