/*
 * Shows a notice screen whose message is chosen from the 'ti' intent extra, and closes it when
 * tv_fhsy is tapped.
 */
package com.video.whotok.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

public class kickoutActivity extends BaseActivity {


    private TextView tv_fhsy;
    @BindView(R.id.mes)
    TextView mes;
    private String ti;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kickout;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tv_fhsy =  findViewById(R.id.tv_fhsy);
        ti = getIntent().getStringExtra("ti");
        // Comparing from the literal side means a missing 'ti' extra gives null and matches no
        // branch; any value not listed also leaves the layout's own text in mes.
        if ("la".equals(ti)){
           mes.setText(APP.getContext().getString(R.string.str_kay_have_anchor_blacklist));
        }else if ("la_manager".equals(ti)){
            mes.setText(APP.getContext().getString(R.string.str_kay_have_manager_blacklist));
        }else if ("ti_manager".equals(ti)){
            mes.setText(APP.getContext().getString(R.string.str_kay_have_manager_checkout));
        }
        tv_fhsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // finish only closes this screen; nothing is returned to the caller.
                    finish();

            }
        });

    }
}
