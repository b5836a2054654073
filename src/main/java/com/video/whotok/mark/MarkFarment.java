/*
 * Fragment that only supplies the fragment_mark layout to BaseFragment; its view setup and
 * listener hooks do nothing.
 */
package com.video.whotok.mark;

import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;

public class MarkFarment extends BaseFragment {


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_mark;
    }


    @Override
    protected void initView() {


    }

    @Override
    protected void initListener() {

    }
}
