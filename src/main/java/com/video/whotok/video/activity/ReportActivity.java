/*
 * Builds the report screen. It fills a radio group with the reasons from a string array and checks
 * that one is picked. It collects the user id, the reason text and the optional description into a
 * map. Subclasses override sendReport to add what is reported and pick the request. Replies come
 * back through success or fail.
 */
package com.video.whotok.video.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.impl.ReportPresentImpl;
import com.video.whotok.video.present.ReportView;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报视频：选一个举报原因，可补充说明，提交后关闭。The dynamic and live report screens reuse this
 * page and only change what is sent (sendReport).
 */
public class ReportActivity extends BaseActivity implements ReportView {
    /**
     * The intent extra that carries the id of the video being reported.
     */
    public static final String VIDEOID = "videoId";
    private RadioGroup rgReason;
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.str_report_title);
        rgReason = (RadioGroup) findViewById(R.id.rg_report_reason);
        etContent = (EditText) findViewById(R.id.et_report_content);
        String[] reasons = getResources().getStringArray(R.array.report_reasons);
        for (int i = 0; i < reasons.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1, so no generated button clashes with -1, the id a RadioGroup reports
            // when nothing is checked.
            button.setId(i + 1);
            button.setText(reasons[i]);
            rgReason.addView(button);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final Button submit = (Button) findViewById(R.id.btn_report_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked the id is -1, this lookup finds no view, and the null check
                // stops the submit.
                RadioButton checked = (RadioButton) rgReason.findViewById(rgReason.getCheckedRadioButtonId());
                if (checked == null) {
                    ToastUtils.showShort(R.string.str_report_choose_reason);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", AccountUtils.getUerId());
                // The reason's display text is sent, not its index.
                map.put("reportReason", checked.getText().toString());
                String content = etContent.getText().toString().trim();
                // An empty or whitespace-only description is sent as an empty string.
                map.put("reportDescribe", TextUtils.isEmpty(content) ? "" : content);
                // Subclasses add their own resource fields here before the request is made.
                sendReport(map);
            }
        });
    }

    /** Adds what is reported and sends it; the reply comes back to success/fail. */
    protected void sendReport(Map<String, Object> map) {
        map.put("videoId", getIntent().getStringExtra(VIDEOID));
        // This presenter returns its result through success or fail.
        new ReportPresentImpl(this).report(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void success(StatusBean statusBean) {
        // The server message is shown whatever the status.
        ToastUtils.showShort(statusBean.getMsg());
        // Only status "200" closes the screen, so the user can retry after a rejection.
        if ("200".equals(statusBean.getStatus())) {
            finish();
        }
    }

    @Override
    public void fail(String msg) {
        // Failure text goes through the error-code lookup.
        ToastUtils.showErrorCode(msg);
    }
}
