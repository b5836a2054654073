/*
 * Shows the outcome of a payment from two intent extras. A payType of 1 means success; any other
 * value, including the default -1, means failure. The title, status text, description and icon are
 * chosen in onCreate. The order button opens MyOrderActivity only when orderType is 1; otherwise
 * it and the back button simply close this screen.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.activity.MyOrderActivity;


public class PayResultActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rel_fail)
    RelativeLayout rel_fail;
    private int orderType, payType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves orderType at 0 and payType at -1, which both take the failure or
        // close-only paths below.
        orderType = getIntent().getIntExtra("orderType", 0);
        payType = getIntent().getIntExtra("payType", -1);

        // rel_fail stays visible only when payType is 1 and is hidden for every other value.
        if (payType != 1) {
            rel_fail.setVisibility(View.GONE);
        }

        // Each text and the icon follow the same rule: the success resource when payType is 1,
        // otherwise the failure resource.
        tvTitle.setText(payType == 1 ? APP.getContext().getString(R.string.str_adapter_pay_success) : APP.getContext().getString(R.string.str_order_pay_fail));
        tvPayState.setText(payType == 1 ? APP.getContext().getString(R.string.payfinish) : APP.getContext().getString(R.string.str_order_pay_fail));
        tvContent.setText(payType == 1 ? APP.getContext().getString(R.string.paycontext) : APP.getContext().getString(R.string.paycontextto));
        ivPay.setImageResource(payType == 1 ? R.mipmap.pay_success : R.mipmap.pay_fail);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_back, R.id.tv_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_order:
                // With orderType 1, MyOrderActivity opens with position 2 after a success and
                // position 1 after a failure, and this screen then finishes. Any other orderType
                // only finishes.
                if (orderType == 1) {
                    Intent intent = new Intent(this, MyOrderActivity.class);
                    intent.putExtra("position", payType == 1 ? 2 : 1);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }
}
