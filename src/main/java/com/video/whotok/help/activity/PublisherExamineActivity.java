/*
 * Loads the user's verification record on every onResume, so returning from the verification form
 * refreshes the screen. success counts the user as verified only on status "200" plus a non-null
 * obj. It then stores the id number, or an empty string, through AccountUtils and shows the state,
 * name and masked id. error puts its message in the state line.
 */
package com.video.whotok.help.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.help.impl.ExaminePresentImpl;
import com.video.whotok.help.present.ExamineInfoView;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Real-name verification state of the user (needed to publish activities and withdraw): shows the
 * verified name and id number, or leads to the verification form.
 */
public class PublisherExamineActivity extends BaseBannerActivity implements ExamineInfoView {
    private TextView tvState, tvName, tvIdNumber, tvGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_publisher_examine);
        setColumnText(getString(R.string.str_publisher_examine));
        tvState = (TextView) findViewById(R.id.tv_state);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIdNumber = (TextView) findViewById(R.id.tv_id_number);
        tvGo = (TextView) findViewById(R.id.tv_go_verify);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublisherExamineActivity.this, VerifiedNormalInternationActivity.class);
                // Opens the form in the mine flow, whatever the current state is.
                intent.putExtra(Constant.START_TYPE, Constant.mine);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        new ExaminePresentImpl(this).loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map, Constant.defPage))));
    }

    @Override
    public void success(UserAuthenticationInfo result) {
        boolean verified = result != null && "200".equals(result.getStatus()) && result.getObj() != null;
        // Set to an empty string whenever the user is not verified, so an earlier id is not kept.
        AccountUtils.putIdentification(verified ? result.getObj().getIdNumber() : "");
        tvState.setText(verified ? R.string.str_examine_verified : R.string.str_examine_unverified);
        tvName.setText(verified ? result.getObj().getName() : "");
        // A null id shows empty, and ids shorter than 3 characters are shown unmasked. Otherwise
        // the middle becomes length minus 2 stars, built from a char array of nulls, so "AB12345Z"
        // becomes "A******Z".
        String id = verified ? result.getObj().getIdNumber() : null;
        // Only the first and last characters of the id number are shown.
        tvIdNumber.setText(TextUtils.isEmpty(id) || id.length() < 3 ? id
                : id.charAt(0) + new String(new char[id.length() - 2]).replace('\0', '*') + id.charAt(id.length() - 1));
        // The button reads look or go, but both open the same form.
        tvGo.setText(verified ? R.string.str_examine_look : R.string.str_examine_go);
    }

    @Override
    public void error(String msg) {
        tvState.setText(msg);
    }
}
