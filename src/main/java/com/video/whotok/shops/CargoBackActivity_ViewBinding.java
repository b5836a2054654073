/*
 * Binds the CargoBackActivity layout's views into the activity's fields and wires five of them
 * (the back icon, the KuaiDi info row, refuse, agree and confirm-ok) to the activity's single
 * onViewClicked handler. The constructor looks up each id under the source view and assigns the
 * typed view to the matching target field. For the clickable views it also keeps the raw view in a
 * private field. unbind reverses this: it nulls every target field, detaches the five listeners
 * through those kept views, and may be called only once per binding.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.ShopPicView;

public class CargoBackActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CargoBackActivity target;

    /**
     * Raw references to the five clickable views, kept only so unbind can still remove their click
     * listeners after the activity's fields are cleared.
     */
    private View ivAscBBackView;
    private View rlAscBKuaiDiInfoView;
    private View tvAscBRefuseView;
    private View tvAscBAgreeView;
    private View tvAscBConfirmOkView;

    /**
     * Uses the window's decor view as the search root, so every id must be somewhere in the
     * activity's content hierarchy; call it after the content view is set, otherwise the required
     * lookups find nothing and throw.
     */
    @UiThread
    public CargoBackActivity_ViewBinding(CargoBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CargoBackActivity_ViewBinding(final CargoBackActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if
        // the id is absent or the view is not of the given class, so a layout edit that removes or
        // retypes a view fails here at bind time rather than later.
        target.llAscBRoot = Utils.findRequiredViewAsType(source, R.id.ll_ascB_root, "field 'llAscBRoot'", LinearLayout.class);
        target.spvAscBShopImg = Utils.findRequiredViewAsType(source, R.id.spv_ascB_shopImg, "field 'spvAscBShopImg'", ShopPicView.class);
        // Clickable views are fetched untyped first so the same View can receive both the cast
        // field and the listener; the description string names both the field and onViewClicked
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_ascB_back, "field 'ivAscBBack' and method 'onViewClicked'");
        target.ivAscBBack = Utils.castView(view, R.id.iv_ascB_back, "field 'ivAscBBack'", ImageView.class);
        ivAscBBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted
        // to the main thread runs, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners forward to the same method with the clicked view, so the
                // activity has to tell them apart, for example by getId(); a new clickable view
                // wired this way lands in that same method.
                target.onViewClicked(clickedView);
            }
        });
        target.tvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'tvAscBTitle'", TextView.class);
        target.rlAscBTitle = Utils.findRequiredViewAsType(source, R.id.rl_ascB_title, "field 'rlAscBTitle'", RelativeLayout.class);
        target.tvAscBState = Utils.findRequiredViewAsType(source, R.id.tv_ascB_state, "field 'tvAscBState'", TextView.class);
        target.tvAscBDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_desc, "field 'tvAscBDesc'", TextView.class);
        target.ivAscBStatus = Utils.findRequiredViewAsType(source, R.id.iv_ascB_status, "field 'ivAscBStatus'", ImageView.class);
        target.tvAscBKuaiDiInfo = Utils.findRequiredViewAsType(source, R.id.tv_ascB_kuaiDiInfo, "field 'tvAscBKuaiDiInfo'", TextView.class);
        target.tvAscBZuiXinPosInfo = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinPosInfo, "field 'tvAscBZuiXinPosInfo'", TextView.class);
        target.tvAscBZuiXinTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinTime, "field 'tvAscBZuiXinTime'", TextView.class);
        target.tvAscBMore = Utils.findRequiredViewAsType(source, R.id.tv_ascB_more, "field 'tvAscBMore'", TextView.class);
        // The KuaiDi info row is made clickable as a whole RelativeLayout, separately from the
        // text views bound on the preceding lines.
        view = Utils.findRequiredView(source, R.id.rl_ascB_kuaiDiInfo, "field 'rlAscBKuaiDiInfo' and method 'onViewClicked'");
        target.rlAscBKuaiDiInfo = Utils.castView(view, R.id.rl_ascB_kuaiDiInfo, "field 'rlAscBKuaiDiInfo'", RelativeLayout.class);
        rlAscBKuaiDiInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAscBNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_numDesc, "field 'tvAscBNumDesc'", TextView.class);
        target.tvAscBCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_count, "field 'tvAscBCount'", TextView.class);
        target.tvAscBMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_moneyDesc, "field 'tvAscBMoneyDesc'", TextView.class);
        target.tvAscBRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundAmount, "field 'tvAscBRefundAmount'", TextView.class);
        target.tvAscBReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_reasonDesc, "field 'tvAscBReasonDesc'", TextView.class);
        target.tvAscBRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundReason, "field 'tvAscBRefundReason'", TextView.class);
        target.tvAscBQuDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_quDesc, "field 'tvAscBQuDesc'", TextView.class);
        target.tvAscBAfterNumber = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterNumber, "field 'tvAscBAfterNumber'", TextView.class);
        target.tvAscBTextCopy = Utils.findRequiredViewAsType(source, R.id.tv_ascB_textCopy, "field 'tvAscBTextCopy'", TextView.class);
        target.tvAscBAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterTime, "field 'tvAscBAfterTime'", TextView.class);
        // Refuse and agree are wired identically and differ only in id, so the handler's id check
        // is the only thing separating the two actions.
        view = Utils.findRequiredView(source, R.id.tv_ascB_refuse, "field 'tvAscBRefuse' and method 'onViewClicked'");
        target.tvAscBRefuse = Utils.castView(view, R.id.tv_ascB_refuse, "field 'tvAscBRefuse'", TextView.class);
        tvAscBRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ascB_agree, "field 'tvAscBAgree' and method 'onViewClicked'");
        target.tvAscBAgree = Utils.castView(view, R.id.tv_ascB_agree, "field 'tvAscBAgree'", TextView.class);
        tvAscBAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llAscBOkState is bound as a plain field with no listener; only tvAscBConfirmOk in the
        // next lookup gets a click handler.
        target.llAscBOkState = Utils.findRequiredViewAsType(source, R.id.ll_ascB_okState, "field 'llAscBOkState'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ascB_confirmOk, "field 'tvAscBConfirmOk' and method 'onViewClicked'");
        target.tvAscBConfirmOk = Utils.castView(view, R.id.tv_ascB_confirmOk, "field 'tvAscBConfirmOk'", TextView.class);
        tvAscBConfirmOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlAscBHuanHuoNum = Utils.findRequiredViewAsType(source, R.id.rl_ascB_huanHuoNum, "field 'rlAscBHuanHuoNum'", RelativeLayout.class);
        target.rlAscBTuiKuanMoney = Utils.findRequiredViewAsType(source, R.id.rl_ascB_tuiKuanMoney, "field 'rlAscBTuiKuanMoney'", RelativeLayout.class);
        target.llAscBShChuLiTime = Utils.findRequiredViewAsType(source, R.id.ll_ascB_shChuLiTime, "field 'llAscBShChuLiTime'", LinearLayout.class);
        target.tvAscBShChuLiTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shChuLiTime, "field 'tvAscBShChuLiTime'", TextView.class);
        // proList is only located and typed here; its layout manager and adapter are not set by
        // this binding and must be supplied by the activity.
        target.proList = Utils.findRequiredViewAsType(source, R.id.pro_list, "field 'proList'", RecyclerView.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CargoBackActivity target = this.target;
        // A second call finds target already null and throws, so an owner must call unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field wipe so the guard above catches any later call, while the local
        // copy is still used below.
        this.target = null;

        // Nulling the fields drops the activity's references to these views, and any later use of
        // them in the activity fails with a NullPointerException.
        target.llAscBRoot = null;
        target.spvAscBShopImg = null;
        target.ivAscBBack = null;
        target.tvAscBTitle = null;
        target.rlAscBTitle = null;
        target.tvAscBState = null;
        target.tvAscBDesc = null;
        target.ivAscBStatus = null;
        target.tvAscBKuaiDiInfo = null;
        target.tvAscBZuiXinPosInfo = null;
        target.tvAscBZuiXinTime = null;
        target.tvAscBMore = null;
        target.rlAscBKuaiDiInfo = null;
        target.tvAscBNumDesc = null;
        target.tvAscBCount = null;
        target.tvAscBMoneyDesc = null;
        target.tvAscBRefundAmount = null;
        target.tvAscBReasonDesc = null;
        target.tvAscBRefundReason = null;
        target.tvAscBQuDesc = null;
        target.tvAscBAfterNumber = null;
        target.tvAscBTextCopy = null;
        target.tvAscBAfterTime = null;
        target.tvAscBRefuse = null;
        target.tvAscBAgree = null;
        target.llAscBOkState = null;
        target.tvAscBConfirmOk = null;
        target.rlAscBHuanHuoNum = null;
        target.rlAscBTuiKuanMoney = null;
        target.llAscBShChuLiTime = null;
        target.tvAscBShChuLiTime = null;
        target.proList = null;
        target.rlNotice = null;
        target.noticeText = null;

        // Listeners are removed through the kept raw views because the activity's fields were just
        // nulled; each anonymous listener holds target, so leaving one attached would keep the
        // activity reachable from its view.
        ivAscBBackView.setOnClickListener(null);
        ivAscBBackView = null;
        rlAscBKuaiDiInfoView.setOnClickListener(null);
        rlAscBKuaiDiInfoView = null;
        tvAscBRefuseView.setOnClickListener(null);
        tvAscBRefuseView = null;
        tvAscBAgreeView.setOnClickListener(null);
        tvAscBAgreeView = null;
        tvAscBConfirmOkView.setOnClickListener(null);
        tvAscBConfirmOkView = null;
    }
}
