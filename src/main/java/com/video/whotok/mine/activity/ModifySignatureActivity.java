/*
 * Lets the user edit a signature text and saves it together with an image path received from the
 * caller. initView fills the EditText from the "signtext" extra, and the TextWatcher keeps the
 * "n/20" counter in step with every edit. The save button sends userId, backgroundImage and
 * autograph through modifyBg, and the screen closes only when the server returns status "200".
 */
package com.video.whotok.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.ModifyImgeAndAutograph;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改背景及签名
 */

public class ModifySignatureActivity extends BaseActivity {
    @BindView(R.id.ed_sign)
    EditText edSign;
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    /**
     * Passed on unchanged as backgroundImage; this screen never edits it.
     */
    private String imagepath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_signature;
    }

    @Override
    protected void initListener() {

        // Counts raw characters, including leading and trailing spaces that bt_save trims before
        // sending. For example, " hi " shows 4/20 but saves "hi".
        edSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                tvTextnum.setText(length + "/20");
            }
        });
    }

    @Override
    protected void initView() {
        // Both getExtras() and the "signtext" value must be non-null, since the next lines call
        // length() on the text; an absent extra throws NullPointerException on start.
        imagepath = getIntent().getExtras().getString("imagepath");
        String signtext = getIntent().getExtras().getString("signtext");
        edSign.setText(signtext);
        edSign.setSelection(signtext.length());
        // Sets the counter directly, so it is right whether or not the watcher was attached before
        // setText ran.
        tvTextnum.setText(signtext.length() + "/" + 20);
    }

    @OnClick({R.id.iv_back, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                // Whitespace-only input trims to empty and is rejected with a toast, so no request
                // is sent.
                String text = edSign.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_msa_input_content));
                } else {
                    modifyBg(text);
                }
                break;
        }
    }

    /**
     * Sends the trimmed text together with the unchanged imagepath. The server message is shown
     * for every response, and only status "200" finishes the activity.
     */
    void modifyBg(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("backgroundImage", imagepath);
        map.put("autograph", text);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<ModifyImgeAndAutograph> register = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .myImgeAndAutograph(requestBody);
        HttpManager.get().subscriber(register, new SimpleObserver<ModifyImgeAndAutograph>() {
            @Override
            public void onSuccess(ModifyImgeAndAutograph modifyImgeAndAutograph) {
                ToastUtils.showErrorCode(modifyImgeAndAutograph.getMsg());
                try {
                    // A null status throws inside the try and is printed, leaving the screen open.
                    if (modifyImgeAndAutograph.getStatus().equals("200")) {
                       finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport errors show the message and keep the screen open, so the user can tap
                // save again.
                ToastUtils.showShort(msg);
            }

        });
    }

}
