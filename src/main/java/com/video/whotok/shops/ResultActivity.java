/*
 * Shows the result of a settlement request. initView reads the cash amount, bank name and card
 * number from Intent extras and writes them into two labels. The finish view closes the screen.
 */
package com.video.whotok.shops;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
* 结算结果
*/
public class ResultActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.finish)
    TextView finish;
    private String bankname;
    private String bankno;
    private String cash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resule;
    }

    @Override
    protected void initView() {

        bankname = getIntent().getStringExtra("bankname");
        bankno = getIntent().getStringExtra("bankno");
        cash = getIntent().getStringExtra("cash");

        // A missing cash extra is shown as "¥ null", because string concatenation turns null into
        // that text.
        jine.setText("¥ "+cash);
        // A fixed four-space gap separates the bank name and the number.
        bank.setText(bankname+"    "+bankno);

    }

    @Override
    protected void initListener() {
        //完成
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
