/*
 * Profile-editing screen whose views are bound from activity_update_user_info. Tapping gender,
 * birthday, location or constellation opens a ChooseSexDateAddressDialog in the matching mode.
 * Public setters write the chosen values into the matching text views. Each tap builds a new
 * dialog around this activity.
 */
package com.video.whotok.newlive.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.newlive.dialog.ChooseSexDateAddressDialog;


public class UpdateUserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_auui_account_info)
    ImageView ivAuuiAccountInfo;
    @BindView(R.id.tv_auui_acccount_title)
    TextView tvAuuiAcccountTitle;
    @BindView(R.id.tv_auui_phone_title)
    TextView tvAuuiPhoneTitle;
    @BindView(R.id.et_auui_phone)
    EditText etAuuiPhone;
    @BindView(R.id.tv_auui_nick_name_title)
    TextView tvAuuiNickNameTitle;
    @BindView(R.id.et_auui_nick_name)
    EditText etAuuiNickName;
    @BindView(R.id.v_auui_util)
    View vAuuiUtil;
    @BindView(R.id.iv_auui_user_info)
    ImageView ivAuuiUserInfo;
    @BindView(R.id.tv_auui_user_info_title)
    TextView tvAuuiUserInfoTitle;
    @BindView(R.id.tv_auui_gender_title)
    TextView tvAuuiGenderTitle;
    @BindView(R.id.tv_auui_gender)
    TextView tvAuuiGender;
    @BindView(R.id.tv_auui_birth_title)
    TextView tvAuuiBirthTitle;
    @BindView(R.id.tv_auui_birth)
    TextView tvAuuiBirth;
    @BindView(R.id.tv_auui_constellation_title)
    TextView tvAuuiConstellationTitle;
    @BindView(R.id.tv_auui_constellation)
    TextView tvAuuiConstellation;
    @BindView(R.id.tv_auui_location_title)
    TextView tvAuuiLocationTitle;
    @BindView(R.id.tv_auui_location)
    TextView tvAuuiLocation;
    @BindView(R.id.tv_auui_job_title)
    TextView tvAuuiJobTitle;
    @BindView(R.id.tv_auui_job)
    TextView tvAuuiJob;
    @BindView(R.id.v_auui_util2)
    View vAuuiUtil2;
    @BindView(R.id.iv_auui_signature)
    ImageView ivAuuiSignature;
    @BindView(R.id.tv_auui_signature_title)
    TextView tvAuuiSignatureTitle;
    @BindView(R.id.et_auui_signature)
    EditText etAuuiSignature;
    @BindView(R.id.v_auui_util3)
    View vAuuiUtil3;
    @BindView(R.id.tv_auui_set_bg)
    TextView tvAuuiSetBg;
    @BindView(R.id.rv_auui_bg)
    RecyclerView rvAuuiBg;
    @BindView(R.id.btn_auui_update)
    Button btnAuuiUpdate;

    /**
     * Maps each tapped field to its dialog mode; ids not listed here never reach this method.
     */
    @OnClick({R.id.tv_auui_gender, R.id.tv_auui_birth, R.id.tv_auui_location, R.id.tv_auui_constellation})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auui_gender:
                showPick(ChooseSexDateAddressDialog.SEXMODE);
                break;
            case R.id.tv_auui_birth:
                showPick(ChooseSexDateAddressDialog.DATEMODE);
                break;
            case R.id.tv_auui_location:
                showPick(ChooseSexDateAddressDialog.ADDRESSMODE);
                break;
            case R.id.tv_auui_constellation:
                showPick(ChooseSexDateAddressDialog.CONSTELLATION);
                break;
        }
    }

    /**
     * Only the exact string "0" shows the woman label; any other value, including null, shows the
     * man label.
     */
    public void setSex(String sex) {
        if ("0".equals(sex)) {
            tvAuuiGender.setText(APP.getContext().getString(R.string.str_iaa_sex_woman));
        } else {
            tvAuuiGender.setText(APP.getContext().getString(R.string.str_iaa_sex_man));
        }
    }

    /**
     * Shows the given text exactly as received, with no formatting or checks; the location and
     * constellation setters below do the same.
     */
    public void setBirthday(String birthday) {
        tvAuuiBirth.setText(birthday);
    }

    public void setAddress(String address) {
        tvAuuiLocation.setText(address);
    }

    public void setConstellation(String constellation) {
        tvAuuiConstellation.setText(constellation);
    }

    /**
     * A fresh dialog is made on each tap with this activity as its context; the mode must be set
     * before showDialog.
     */
    public void showPick(int mode) {
        ChooseSexDateAddressDialog dialog = new ChooseSexDateAddressDialog(this);
        dialog.setMode(mode);
        dialog.showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }
}
