/*
 * Binds PKQuanMinDuiZhanDialog's avatar, rule text and start button to an inflated layout and
 * sends start-button taps to onClickView, following ButterKnife's binding pattern; unbind clears
 * them again.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKQuanMinDuiZhanDialog_ViewBinding implements Unbinder{

    private PKQuanMinDuiZhanDialog target;

    private View viewStartPk;

    @UiThread
    public PKQuanMinDuiZhanDialog_ViewBinding(final PKQuanMinDuiZhanDialog target, View source) {
        this.target = target;

        target.civDlpQMySelfHead = Utils.findRequiredViewAsType(source, R.id.civ_dlpQ_mySelfHead, "field 'civDlpQMySelfHead'", CircleImageView.class);
        target.tvDlpQRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_dlpQ_ruleDesc, "field 'tvDlpQRuleDesc'", TextView.class);
        // The start button is both a field and a click target, so it is looked up once and then
        // cast to TextView; a missing id or a wrong type throws.
        View view = Utils.findRequiredView(source, R.id.tv_dlpQ_startPk, "field 'tvDlpQStartPk' and method 'onClickView'");
        target.tvDlpQStartPk = Utils.castView(view, R.id.tv_dlpQ_startPk, "field 'tvDlpQStartPk'", TextView.class);
        // Kept here so unbind can still detach the listener after the target's field is cleared.
        viewStartPk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PKQuanMinDuiZhanDialog target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

        target.civDlpQMySelfHead = null;
        target.tvDlpQRuleDesc = null;
        target.tvDlpQStartPk = null;

        viewStartPk.setOnClickListener(null);
        viewStartPk = null;

    }
}
