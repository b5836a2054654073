/*
 * Publishes a video by link. The user types a URL, and release() checks it, disables the button
 * and sends the link with the user id through UpLoadVideoPresentImpl. The presenter reports back
 * through success, error and complete. Success finishes the screen on status 200, and complete
 * enables the button again.
 */
package com.video.whotok.video.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.impl.UpLoadVideoPresentImpl;
import com.video.whotok.video.present.UpLoadVideoView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** 外链视频：输入一个视频网址直接发布（uploadWay 1），不上传文件。Views are bound by OutsideActivity_ViewBinding. */
public class OutsideActivity extends BaseActivity implements UpLoadVideoView {
    ImageView ivBack;
    TextView tvTitleName;
    TextView tvIncomeDetails;
    EditText tvVideotype;
    LinearLayout lySelect;
    Button btnRelease;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside;
    }

    @Override
    protected void initView() {
        // The view fields must already be bound when initView runs, or this line throws.
        tvTitleName.setText(R.string.str_outside_title);
    }

    @Override
    protected void initListener() {
        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });
    }

    /**
     * Handles the back icon only; clicks on other views do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void release() {
        String url = tvVideotype.getText().toString().trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ToastUtils.showShort(R.string.str_outside_link_empty);
            return;
        }
        // Disabled until the presenter calls complete, so a second tap cannot post the link twice.
        btnRelease.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoUrl", url);
        // uploadWay 1 marks a link upload, and classifyId is always sent as 0.
        map.put("uploadWay", 1);
        map.put("classifyId", 0);
        new UpLoadVideoPresentImpl(this).loadData(RequestUtil.getRequestData(map));
    }

    @Override
    public void success(String result) {
        try {
            // Finishes only on status "200"; any other status or bad JSON falls through to the
            // failure toast below.
            if ("200".equals(new JSONObject(result).optString("status"))) {
                ToastUtils.showShort(R.string.l_pushcucc);
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToastUtils.showShort(R.string.str_raa_issue_fail);
    }

    @Override
    public void error(String error) {
        // Error text is shown through the error-code lookup, so a known code shows its own
        // message.
        ToastUtils.showErrorCode(error);
    }

    @Override
    public void complete() {
        // Enables the button again after either success or error.
        btnRelease.setEnabled(true);
    }
}
