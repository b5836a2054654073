/*
 * The notice text and the caller's role arrive as intent extras. initView shows the text and
 * unlocks the editor and the publish button for roles 1 to 3 only. The publish click passes the
 * trimmed text to save, which posts it together with the group id and the current user id. The
 * response is parsed by hand as JSON, and only a status of "200" sets the result and closes the
 * screen.
 */
package com.video.whotok.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows a group's notice; the owner and administrators (role 1 to 3) can edit and publish it.
 * A published notice returns result 304 so the group detail reloads.
 */
public class EditNoticeActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_content;
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_notice;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        int role = getIntent().getIntExtra("role", 0);
        // Role 0, which is the default when the extra is missing, and any role above 3 leave the
        // notice read-only. For example, role 2 may edit and role 4 may not.
        boolean editable = role >= 1 && role <= 3;
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.str_gna_group_notice));
        et_content = (EditText) findViewById(R.id.et_content);
        et_content.setText(getIntent().getStringExtra("content"));
        et_content.setEnabled(editable);
        findViewById(R.id.tv_right).setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            save(et_content.getText().toString().trim());
        }
    }

    private void save(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("content", content);
        map.put("userId", AccountUtils.getUerId());
        // The map passes through RequestUtil.getRequestData before it is turned into JSON and sent
        // as a UTF-8 JSON body. This request goes to Constant.baseUrl, while the comment and
        // member-list queries use Constant.baseUrlF.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class).updateNewGroup(body),
                new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString turns a numeric 200 into "200", so both forms match. A
                            // missing status yields an empty string, which keeps the screen open.
                            if ("200".equals(jsonObject.optString("status"))) {
                                setResult(304);
                                finish();
                            }
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            // A response that cannot be parsed is only logged, and the screen
                            // stays open with the user's text intact.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
