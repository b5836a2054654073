/*
 * A vote is built from a growing column of EditText options, a type code returned by
 * SelectLabelActivity and a date chosen in a DatePickerDialog, then posted for the group named in
 * the intent. submit gathers and checks the fields and sends only when there is a title, at least
 * two non-blank options and an end date. On an ok status the screen returns RESULT_OK. The type
 * label and the voteType value are kept in step only through onActivityResult.
 */
package com.video.whotok.im.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.http.StatusObserver;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The form for starting a vote in a group: title, options (at least two), single or multiple
 * choice (picked on SelectLabelActivity mode 5) and end date.
 */
public class InitiateVoteActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_title;
    private LinearLayout ll_options;
    private TextView tv_vote_type, tv_end_time;
    /** 1 single choice, 2 multiple choice (the value of the kind picked on SelectLabelActivity). */
    private String voteType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_vote;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.str_vote_initiate));
        et_title = (EditText) findViewById(R.id.et_title);
        ll_options = (LinearLayout) findViewById(R.id.ll_options);
        tv_vote_type = (TextView) findViewById(R.id.tv_vote_type);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_vote_type.setText(APP.getContext().getString(R.string.str_vote_single_choose));
        // The form starts with two empty options, which is the minimum submit accepts. More are
        // added with the add-option button.
        addOption();
        addOption();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_add_option).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        tv_vote_type.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
    }

    private void addOption() {
        // Each option is a plain EditText added directly to ll_options, so that container's
        // children are exactly the option fields. submit casts every child to EditText, so
        // anything else placed there would fail that cast.
        EditText option = new EditText(this);
        option.setHint(APP.getContext().getString(R.string.str_vote_option_hint));
        ll_options.addView(option);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add_option:
                addOption();
                break;
            case R.id.tv_vote_type:
                Intent intent = new Intent(this, SelectLabelActivity.class);
                intent.putExtra("flag", 5);
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_end_time:
                Calendar c = Calendar.getInstance();
                // The picker opens on the current day. The chosen date is written into tv_end_time
                // and later sent as endTime.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months count from 0, hence month + 1. For example, month
                        // index 0 with day 9 shows as "-01-09". Locale.US keeps the digits ASCII
                        // whatever the device language is.
                        tv_end_time.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    private void submit() {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < ll_options.getChildCount(); i++) {
            String text = ((EditText) ll_options.getChildAt(i)).getText().toString().trim();
            // Blank options are dropped before counting. Three fields with one left blank still
            // pass with two options, while two fields with one blank fail.
            if (!text.isEmpty()) options.add(text);
        }
        // The end date is checked only for being non-empty. Its value is never compared with the
        // current day.
        if (TextUtils.isEmpty(et_title.getText().toString().trim()) || options.size() < 2 || TextUtils.isEmpty(tv_end_time.getText())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_vote_incomplete));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", getIntent().getStringExtra("groupId"));
        map.put("userId", AccountUtils.getUerId());
        map.put("title", et_title.getText().toString().trim());
        map.put("voteType", voteType);
        map.put("endTime", tv_end_time.getText().toString());
        // options is a list, so the request carries it as an array of strings.
        map.put("options", options);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).addGroupVote(body),
                new StatusObserver() {
                    @Override
                    public void onOk() {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 5 with data is handled. A return without data keeps the previously chosen
        // type.
        if (requestCode == 5 && data != null) {
            SysDict.SysDictBean type = (SysDict.SysDictBean) data.getSerializableExtra("voteType");
            if (type != null) {
                tv_vote_type.setText(type.getLabel());
                // The label shown and the code sent come from the same SysDictBean, which keeps
                // them in step.
                voteType = type.getValue();
            }
        }
    }
}
