/*
 * Reads the "complaint" extra once in initView to lock or unlock the text field and the submit
 * button. On submit it sends the type, trimmed content, activity id and user id through
 * MyTaskPresenterImpl. The result arrives in complaint, which toasts the server message and closes
 * the screen only on status "200".
 */
package com.video.whotok.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl;
import com.video.whotok.mine.view.iview.IComplaintView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ToastUtils;

/**
 * Complaint about an activity the user signed up to ("appealType", "appealActivityId"); when
 * "complaint" is "1" one was already made and the form is read-only.
 */
public class ComplaintActivity extends BaseActivity implements IComplaintView {
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        etContent = (EditText) findViewById(R.id.et_complaint_content);
        // Any value other than "1", including a missing extra, leaves the form editable.
        boolean done = "1".equals(getIntent().getStringExtra("complaint"));
        etContent.setEnabled(!done);
        // The button is disabled too, so a complaint already made cannot be sent again from this
        // screen.
        findViewById(R.id.btn_commit).setEnabled(!done);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                // Text made only of whitespace counts as empty after the trim.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getString(R.string.str_complaint_empty));
                    return;
                }
                // Passed in the order of ComplainMyTaskRequest's fields.
                new MyTaskPresenterImpl(ComplaintActivity.this).complainMyTask(getIntent().getStringExtra("appealType"),
                        content, getIntent().getStringExtra("appealActivityId"), AccountUtils.getUerId());
            }
        });
    }

    @Override
    public void complaint(StatusBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // On failure the screen stays open with the text kept, so the user can send it again.
        if ("200".equals(bean.getStatus())) finish();
    }
}
