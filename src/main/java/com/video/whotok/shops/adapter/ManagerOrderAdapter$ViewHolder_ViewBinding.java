/*
 * Binds the views of a single-goods order row to the fields of ManagerOrderAdapter.ViewHolder, one
 * field per id, sixteen in all. ButterKnife.bind in the holder's constructor creates this binding,
 * and unbind releases the views again. Many ids (order number, status, image, title and the action
 * buttons) are the same ones used by the multi-goods row. Because of that, the adapter's click and
 * status code treats both rows alike. The held target works as a one-shot flag: set on
 * construction, cleared by the first unbind, after which unbind throws.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class ManagerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled. It is set to null by the first unbind, which
     * marks the bindings as cleared.
     */
    private ManagerOrderAdapter.ViewHolder target;

    @UiThread
    public ManagerOrderAdapter$ViewHolder_ViewBinding(ManagerOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException naming the quoted field. The single-goods layout must therefore
        // contain all sixteen ids.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
        target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
        target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
        target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws instead of silently nulling already-null
        // fields.
        this.target = null;

        // Drops every view reference on the holder so it no longer keeps the row's views
        // reachable.
        target.tvOrderNum = null;
        target.tvOrderStatus = null;
        target.ivMoiImg = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.tvGuige = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.tvQxdd = null;
        target.del = null;
        target.tvPay = null;
        target.tvCkwl = null;
        target.tvYzdd = null;
        target.tvShxq = null;
        target.tv_shzt = null;
    }
}
