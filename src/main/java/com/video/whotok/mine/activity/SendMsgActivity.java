/*
 * Sends a text message from the logged-in user to the id in the "user_id" extra. The send button
 * builds the request map, and SendMsgPresentImpl reports back through sendMsgResult or failResult.
 * A "200" status clears the input and shows a success toast; any other status shows the server
 * message.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.EditText;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.SendMsgPresentImpl;
import com.video.whotok.mine.present.ipresenter.SendMsgView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Message to the user passed as "user_id", sent through SendMsgPresentImpl.
 */
public class SendMsgActivity extends BaseActivity implements SendMsgView {
    private EditText etContent;
    private SendMsgPresentImpl sendMsgPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_msg;
    }

    @Override
    protected void initView() {
        etContent = findViewById(R.id.et_content);
        sendMsgPresent = new SendMsgPresentImpl(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("senderId", AccountUtils.getUerId());
                // Read on every send; it is null if the extra is missing.
                map.put("receiverId", getIntent().getStringExtra("user_id"));
                // The content is sent as typed, without trimming or an emptiness check.
                map.put("content", etContent.getText().toString());
                // The type "1" is sent as given.
                map.put("type", "1");
                sendMsgPresent.sendMsg(RequestUtil.getRequestData(map));
            }
        });
    }

    @Override
    public void sendMsgResult(StatusBean msg) {
        if ("200".equals(msg.getStatus())) {
            // Clearing only on success keeps the text so it can be sent again after a rejected
            // send.
            etContent.setText("");
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_cma_send_success));
        } else {
            ToastUtils.showErrorCode(msg.getMsg());
        }
    }

    @Override
    public void failResult(String msg) {

    }
}
