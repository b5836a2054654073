/*
 * Shows one notice's title and content, read from the serializable "information" extra, with a
 * back arrow that closes the screen.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.NewInformationBean;

/**
 * The notice passed as "information" (Me's newest notice, or a row of NewInformationActivity).
 */
public class InformationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initView() {
        // The extra must be a NewInformationBean.ObjBean; the cast and both getters below depend
        // on the caller having put one in.
        NewInformationBean.ObjBean information = (NewInformationBean.ObjBean) getIntent().getSerializableExtra("information");
        ((TextView) findViewById(R.id.tv_title)).setText(information.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(information.getContent());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
