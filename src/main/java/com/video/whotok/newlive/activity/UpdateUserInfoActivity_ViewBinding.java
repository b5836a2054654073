/*
 * Attaches the views of UpdateUserInfoActivity's layout to the activity's fields by id, and wires
 * four of them to the activity's single click handler. Construction looks up each id under a
 * source view and assigns it, throwing if a required view is absent or has the wrong type. unbind
 * later clears every field and detaches the four listeners. The field named target holds the
 * activity only between these two calls, so unbind must run once, on the UI thread, after
 * construction.
 */
package com.video.whotok.newlive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value here is how unbind detects a
     * second call.
     */
    private UpdateUserInfoActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these four views; the other bound
     * views get no listener and need no such reference.
     */
    private View genderView;
    private View birthView;
    private View constellationView;
    private View locationView;

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        // Uses the window's decor view as the lookup root, so every id must be found somewhere in
        // the activity's whole view tree; calling this before the content view is set makes the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, if the id is
        // missing from source. The typed variant also throws if the view is not of the given
        // class, so a layout edit that drops or retypes a view fails here at bind time rather than
        // later as a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.btnAuuiUpdate = Utils.findRequiredViewAsType(source, R.id.btn_auui_update, "field 'btnAuuiUpdate'", Button.class);
        target.ivAuuiAccountInfo = Utils.findRequiredViewAsType(source, R.id.iv_auui_account_info, "field 'ivAuuiAccountInfo'", ImageView.class);
        target.tvAuuiAcccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_acccount_title, "field 'tvAuuiAcccountTitle'", TextView.class);
        target.tvAuuiNickNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_nick_name_title, "field 'tvAuuiNickNameTitle'", TextView.class);
        target.tvAuuiPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_phone_title, "field 'tvAuuiPhoneTitle'", TextView.class);
        target.etAuuiNickName = Utils.findRequiredViewAsType(source, R.id.et_auui_nick_name, "field 'etAuuiNickName'", EditText.class);
        target.etAuuiPhone = Utils.findRequiredViewAsType(source, R.id.et_auui_phone, "field 'etAuuiPhone'", EditText.class);
        // Bound as a plain View, so a widget of any type with this id is accepted.
        target.vAuuiUtil = Utils.findRequiredView(source, R.id.v_auui_util, "field 'vAuuiUtil'");
        target.ivAuuiUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_auui_user_info, "field 'ivAuuiUserInfo'", ImageView.class);
        target.tvAuuiUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_user_info_title, "field 'tvAuuiUserInfoTitle'", TextView.class);
        target.tvAuuiGenderTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_gender_title, "field 'tvAuuiGenderTitle'", TextView.class);
        target.tvAuuiBirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_birth_title, "field 'tvAuuiBirthTitle'", TextView.class);
        target.tvAuuiConstellationTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_constellation_title, "field 'tvAuuiConstellationTitle'", TextView.class);
        target.tvAuuiJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_job_title, "field 'tvAuuiJobTitle'", TextView.class);
        target.tvAuuiLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_location_title, "field 'tvAuuiLocationTitle'", TextView.class);
        // The view is fetched once and used both for the typed field and for the listener; the
        // description names both, so a lookup failure points at the field and the handler.
        view = Utils.findRequiredView(source, R.id.tv_auui_gender, "field 'tvAuuiGender' and method 'onViewClick'");
        target.tvAuuiGender = Utils.castView(view, R.id.tv_auui_gender, "field 'tvAuuiGender'", TextView.class);
        genderView = view;
        // Debouncing drops a click that arrives while an earlier debounced click is still pending,
        // so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Gender, birth, constellation and location all call this same handler, which has
                // to tell them apart by the clicked view's id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auui_birth, "field 'tvAuuiBirth' and method 'onViewClick'");
        target.tvAuuiBirth = Utils.castView(view, R.id.tv_auui_birth, "field 'tvAuuiBirth'", TextView.class);
        birthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auui_constellation, "field 'tvAuuiConstellation' and method 'onViewClick'");
        target.tvAuuiConstellation = Utils.castView(view, R.id.tv_auui_constellation, "field 'tvAuuiConstellation'", TextView.class);
        constellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The job text is bound without a listener, so tapping it triggers nothing through this
        // binding.
        target.tvAuuiJob = Utils.findRequiredViewAsType(source, R.id.tv_auui_job, "field 'tvAuuiJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_auui_location, "field 'tvAuuiLocation' and method 'onViewClick'");
        target.tvAuuiLocation = Utils.castView(view, R.id.tv_auui_location, "field 'tvAuuiLocation'", TextView.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.vAuuiUtil2 = Utils.findRequiredView(source, R.id.v_auui_util2, "field 'vAuuiUtil2'");
        target.ivAuuiSignature = Utils.findRequiredViewAsType(source, R.id.iv_auui_signature, "field 'ivAuuiSignature'", ImageView.class);
        target.tvAuuiSignatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_auui_signature_title, "field 'tvAuuiSignatureTitle'", TextView.class);
        target.etAuuiSignature = Utils.findRequiredViewAsType(source, R.id.et_auui_signature, "field 'etAuuiSignature'", EditText.class);
        target.vAuuiUtil3 = Utils.findRequiredView(source, R.id.v_auui_util3, "field 'vAuuiUtil3'");
        target.tvAuuiSetBg = Utils.findRequiredViewAsType(source, R.id.tv_auui_set_bg, "field 'tvAuuiSetBg'", TextView.class);
        target.rvAuuiBg = Utils.findRequiredViewAsType(source, R.id.rv_auui_bg, "field 'rvAuuiBg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateUserInfoActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so the guard above trips on any later call.
        this.target = null;

        // After these assignments, activity code that reads any of these fields sees null, so such
        // reads must not happen once unbind has run.
        target.ivBack = null;
        target.btnAuuiUpdate = null;
        target.ivAuuiAccountInfo = null;
        target.tvAuuiAcccountTitle = null;
        target.tvAuuiNickNameTitle = null;
        target.tvAuuiPhoneTitle = null;
        target.etAuuiNickName = null;
        target.etAuuiPhone = null;
        target.vAuuiUtil = null;
        target.ivAuuiUserInfo = null;
        target.tvAuuiUserInfoTitle = null;
        target.tvAuuiGenderTitle = null;
        target.tvAuuiBirthTitle = null;
        target.tvAuuiConstellationTitle = null;
        target.tvAuuiJobTitle = null;
        target.tvAuuiLocationTitle = null;
        target.tvAuuiGender = null;
        target.tvAuuiBirth = null;
        target.tvAuuiConstellation = null;
        target.tvAuuiJob = null;
        target.tvAuuiLocation = null;
        target.vAuuiUtil2 = null;
        target.ivAuuiSignature = null;
        target.tvAuuiSignatureTitle = null;
        target.etAuuiSignature = null;
        target.vAuuiUtil3 = null;
        target.tvAuuiSetBg = null;
        target.rvAuuiBg = null;

        // Removing the listeners drops the anonymous listeners, which hold the final target
        // parameter, so these views no longer keep the activity reachable.
        genderView.setOnClickListener(null);
        genderView = null;
        birthView.setOnClickListener(null);
        birthView = null;
        constellationView.setOnClickListener(null);
        constellationView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
