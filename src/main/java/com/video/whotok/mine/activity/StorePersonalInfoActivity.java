/*
 * Loads the signed-in user's profile when the page starts and fills the nickname, birthday and
 * actor-type fields from it. The save button reads every field, turns the birthday text into
 * milliseconds and the radio buttons into a gender code, and hands them to the presenter. The
 * presenter answers through storePersonalInfo, which shows its message and closes the page only on
 * status "200". The save handler uses the mPresenter that initData creates.
 */
package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.present.impl.PersonalInfoPresenterImpl;
import com.video.whotok.mine.view.iview.ISetPersonalInfoView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Page for completing the personal info: nickname, gender ("1" male, "0" female), birthday (sent as a millisecond
 * timestamp, as the profile reads it), height, weight and actor types (comma separated), stored through
 * PersonalInfoPresenterImpl.setPersonalInfo; the fields start from the user's profile, and a field left empty keeps
 * its stored value.
 */
public class StorePersonalInfoActivity extends BaseActivity implements ISetPersonalInfoView {
    /**
     * Does both jobs for this page: fetching the profile and storing the edits. It answers through
     * getPersonalInfo and storePersonalInfo.
     */
    private PersonalInfoPresenterImpl mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_personal_info;
    }

    @Override
    protected void initData() {
        mPresenter = new PersonalInfoPresenterImpl(this);
        mPresenter.getPersonalInfo(AccountUtils.getToken(), AccountUtils.getUerId());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String birthday;
                try {
                    // The text is parsed as yyyy-MM-dd in the default time zone, so the value is
                    // that day's local midnight in milliseconds. An empty or unparseable text
                    // throws here.
                    birthday = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text(R.id.et_birthday)).getTime());
                } catch (Exception e) {
                    // A parse failure still saves, with an empty birthday, instead of stopping the
                    // save.
                    birthday = "";
                }
                // If neither radio button is checked, the gender is sent as an empty string.
                String gender = ((RadioButton) findViewById(R.id.rb_male)).isChecked() ? "1"
                        : ((RadioButton) findViewById(R.id.rb_female)).isChecked() ? "0" : "";
                mPresenter.setPersonalInfo(text(R.id.et_nickname), gender, birthday, text(R.id.et_height),
                        text(R.id.et_weight), text(R.id.et_actor_types));
            }
        });
    }

    private String text(int id) {
        // Trimmed so that leading and trailing spaces are never sent. The id must belong to an
        // EditText in this layout, or the cast fails.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void storePersonalInfo(StatusBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // The message is shown for every answer. Any status other than "200" leaves the form open
        // so it can be corrected.
        if ("200".equals(bean.getStatus())) {
            finish();
        }
    }

    @Override
    public void getPersonalInfo(UserInfoResult result) {
        UserInfo user = result.getUser();
        // Without a user the fields keep their layout defaults.
        if (user == null) {
            return;
        }
        ((EditText) findViewById(R.id.et_nickname)).setText(user.getNickname());
        // A birthday of 0 counts as unset, so the field stays empty rather than showing the epoch
        // date.
        if (user.getBirthday() != 0) {
            ((EditText) findViewById(R.id.et_birthday)).setText(TimeUtils.timeStamp2DateString(String.valueOf(user.getBirthday()), "yyyy-MM-dd"));
        }
        ((EditText) findViewById(R.id.et_actor_types)).setText(user.getActorType());
    }
}
