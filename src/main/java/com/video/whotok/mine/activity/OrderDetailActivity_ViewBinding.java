/*
 * Binds views from an order-detail layout onto fields of an OrderDetailActivity and routes seven
 * clickable views to its single onClick(View) method. The constructor looks up every view by
 * resource id and casts it to the field's declared type. For each clickable view it also keeps a
 * reference in a private field and attaches a debouncing listener. unbind() reverses this by
 * nulling every activity field and detaching each listener, and it may succeed only once per
 * binding. Binding must finish before the activity reads any of these fields, and unbind() must
 * come after the activity's last use of them.
 */
package com.video.whotok.mine.activity;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; non-null from construction until unbind(), which uses null here as
     * its "already cleared" marker.
     */
    private OrderDetailActivity target;

    /**
     * Views that received click listeners, held so unbind() can detach them; for back and bt_fz
     * these are the only references, since the activity has no field for them.
     */
    private View viewTvQxdd;
    private View viewTvPay;
    private View viewTvQrsh;
    private View viewRlKuaidiInfo;
    private View viewTvScdd;
    private View viewBack;
    private View viewBtFz;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the first required lookup throws IllegalStateException.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree contains all the ids below; the quoted descriptions
     * only feed the exception message when a lookup or cast fails.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws on a missing id or a wrong view class, so binding stops
        // partway, and fields assigned before the failure keep their values.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvDdms = Utils.findRequiredViewAsType(source, R.id.tv_ddms, "field 'tvDdms'", TextView.class);
        target.tv_qianshou = Utils.findRequiredViewAsType(source, R.id.tv_qianshou, "field 'tv_qianshou'", TextView.class);
        target.tvKdxx = Utils.findRequiredViewAsType(source, R.id.tv_kdxx, "field 'tvKdxx'", TextView.class);
        target.ddIv = Utils.findRequiredViewAsType(source, R.id.dd_iv, "field 'ddIv'", ImageView.class);
        target.ivYqs = Utils.findRequiredViewAsType(source, R.id.iv_yqs, "field 'ivYqs'", ImageView.class);
        target.tkQsr = Utils.findRequiredViewAsType(source, R.id.tk_qsr, "field 'tkQsr'", TextView.class);
        target.tkKdydh = Utils.findRequiredViewAsType(source, R.id.tk_kdydh, "field 'tkKdydh'", TextView.class);
        target.tvDdxq = Utils.findRequiredViewAsType(source, R.id.tv_ddxq, "field 'tvDdxq'", TextView.class);
        target.tvTkje1 = Utils.findRequiredViewAsType(source, R.id.tv_tkje_1, "field 'tvTkje1'", TextView.class);
        target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
        target.tvTkwx1 = Utils.findRequiredViewAsType(source, R.id.tv_tkwx_1, "field 'tvTkwx1'", TextView.class);
        target.tvTkwx = Utils.findRequiredViewAsType(source, R.id.tv_tkwx, "field 'tvTkwx'", TextView.class);
        target.tkxx = Utils.findRequiredViewAsType(source, R.id.tkxx, "field 'tkxx'", TextView.class);
        target.ivTk = Utils.findRequiredViewAsType(source, R.id.iv_tk, "field 'ivTk'", ImageView.class);
        target.tvTkTitle = Utils.findRequiredViewAsType(source, R.id.tv_tk_title, "field 'tvTkTitle'", TextView.class);
        target.tvTk1 = Utils.findRequiredViewAsType(source, R.id.tv_tk1, "field 'tvTk1'", TextView.class);
        target.tvTk2 = Utils.findRequiredViewAsType(source, R.id.tv_tk2, "field 'tvTk2'", TextView.class);
        target.tvTk3 = Utils.findRequiredViewAsType(source, R.id.tv_tk3, "field 'tvTk3'", TextView.class);
        target.tvCxsq = Utils.findRequiredViewAsType(source, R.id.tv_cxsq, "field 'tvCxsq'", TextView.class);
        target.fuzhi = Utils.findRequiredViewAsType(source, R.id.fuzhi, "field 'fuzhi'", TextView.class);
        target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
        target.tvCjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tvCjsj'", TextView.class);
        target.tvFksj = Utils.findRequiredViewAsType(source, R.id.tv_fksj, "field 'tvFksj'", TextView.class);
        // Clickable views are found once as a plain View, then cast for the field, recorded for
        // unbind(), and given a listener, so the field and the listener always share one view
        // instance.
        view = Utils.findRequiredView(source, R.id.tv_qxdd, "field 'tvQxdd' and method 'onClick'");
        target.tvQxdd = Utils.castView(view, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
        viewTvQxdd = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been released
        // on the main thread, so a fast double tap here produces one onClick call; the anonymous
        // listener keeps a reference to target until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same onClick(View), so the activity must branch on
                // v.getId() to tell tv_qxdd, tv_pay, tv_qrsh, rl_kuaidi_info, tv_scdd, back and
                // bt_fz apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qrsh, "field 'tvQrsh' and method 'onClick'");
        target.tvQrsh = Utils.castView(view, R.id.tv_qrsh, "field 'tvQrsh'", TextView.class);
        viewTvQrsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlDdxqBottom = Utils.findRequiredViewAsType(source, R.id.rl_ddxq_bottom, "field 'rlDdxqBottom'", RelativeLayout.class);
        target.tv_finish_descrip = Utils.findRequiredViewAsType(source, R.id.tv_finish_descrip, "field 'tv_finish_descrip'", TextView.class);
        target.rl_dfh_wl = Utils.findRequiredViewAsType(source, R.id.rl_dfh_wl, "field 'rl_dfh_wl'", RelativeLayout.class);
        // A RelativeLayout is both a field and a click target here; the cast fails if the layout
        // declares this id with a different container type.
        view = Utils.findRequiredView(source, R.id.rl_kuaidi_info, "field 'rl_kuaidi_info' and method 'onClick'");
        target.rl_kuaidi_info = Utils.castView(view, R.id.rl_kuaidi_info, "field 'rl_kuaidi_info'", RelativeLayout.class);
        viewRlKuaidiInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_add_one = Utils.findRequiredViewAsType(source, R.id.rl_add_one, "field 'rl_add_one'", RelativeLayout.class);
        target.rl_add_two = Utils.findRequiredViewAsType(source, R.id.rl_add_two, "field 'rl_add_two'", RelativeLayout.class);
        target.ll_9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll_9'", LinearLayout.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.total_pro_num = Utils.findRequiredViewAsType(source, R.id.total_pro_num, "field 'total_pro_num'", TextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.tv_wfk_sjrname = Utils.findRequiredViewAsType(source, R.id.tv_wfk_sjrname, "field 'tv_wfk_sjrname'", TextView.class);
        target.tv_wfk_sjrdh = Utils.findRequiredViewAsType(source, R.id.tv_wfk_sjrdh, "field 'tv_wfk_sjrdh'", TextView.class);
        target.tv_wfk_sjrdz = Utils.findRequiredViewAsType(source, R.id.tv_wfk_sjrdz, "field 'tv_wfk_sjrdz'", TextView.class);
        target.ll_have_kuaidi = Utils.findRequiredViewAsType(source, R.id.ll_have_kuaidi, "field 'll_have_kuaidi'", LinearLayout.class);
        target.tv_sjrname = Utils.findRequiredViewAsType(source, R.id.tv_sjrname, "field 'tv_sjrname'", TextView.class);
        target.tv_sjrdh = Utils.findRequiredViewAsType(source, R.id.tv_sjrdh, "field 'tv_sjrdh'", TextView.class);
        target.tv_sjrdz = Utils.findRequiredViewAsType(source, R.id.tv_sjrdz, "field 'tv_sjrdz'", TextView.class);
        target.rl_yzm = Utils.findRequiredViewAsType(source, R.id.rl_yzm, "field 'rl_yzm'", RelativeLayout.class);
        target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.iv_yzm, "field 'iv_yzm'", ImageView.class);
        target.tv_yzmnum = Utils.findRequiredViewAsType(source, R.id.tv_yzmnum, "field 'tv_yzmnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scdd, "field 'tv_scdd' and method 'onClick'");
        target.tv_scdd = Utils.castView(view, R.id.tv_scdd, "field 'tv_scdd'", TextView.class);
        viewTvScdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_fahuotime = Utils.findRequiredViewAsType(source, R.id.tv_fahuotime, "field 'tv_fahuotime'", TextView.class);
        target.tv_shoutime = Utils.findRequiredViewAsType(source, R.id.tv_shoutime, "field 'tv_shoutime'", TextView.class);
        target.ll_fahuo_time = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time, "field 'll_fahuo_time'", LinearLayout.class);
        target.ll_shou_time = Utils.findRequiredViewAsType(source, R.id.ll_shou_time, "field 'll_shou_time'", LinearLayout.class);
        target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        // The RecyclerView is only bound here; its layout manager and adapter are left to the
        // activity.
        target.order_product_recycler = Utils.findRequiredViewAsType(source, R.id.order_product_recycler, "field 'order_product_recycler'", RecyclerView.class);
        // back and bt_fz are bound for clicks only, so no field is assigned and the description
        // mentions just the method.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fz, "method 'onClick'");
        viewBtFz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind() fails loudly instead of detaching listeners from views that are
        // already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the binding no longer holds the activity even
        // while the rest of the teardown runs.
        this.target = null;

        // After this point, any activity code that reads these view fields gets null, so unbind()
        // belongs after the activity's last view access.
        target.title = null;
        target.tvDdms = null;
        target.tv_qianshou = null;
        target.tvKdxx = null;
        target.ddIv = null;
        target.ivYqs = null;
        target.tkQsr = null;
        target.tkKdydh = null;
        target.tvDdxq = null;
        target.tvTkje1 = null;
        target.tvTkje = null;
        target.tvTkwx1 = null;
        target.tvTkwx = null;
        target.tkxx = null;
        target.ivTk = null;
        target.tvTkTitle = null;
        target.tvTk1 = null;
        target.tvTk2 = null;
        target.tvTk3 = null;
        target.tvCxsq = null;
        target.fuzhi = null;
        target.tvDdbh = null;
        target.tvCjsj = null;
        target.tvFksj = null;
        target.tvQxdd = null;
        target.tvPay = null;
        target.tvQrsh = null;
        target.rlDdxqBottom = null;
        target.tv_finish_descrip = null;
        target.rl_dfh_wl = null;
        target.rl_kuaidi_info = null;
        target.rl_add_one = null;
        target.rl_add_two = null;
        target.ll_9 = null;
        target.ll_price = null;
        target.total_pro_num = null;
        target.total_price = null;
        target.tv_wfk_sjrname = null;
        target.tv_wfk_sjrdh = null;
        target.tv_wfk_sjrdz = null;
        target.ll_have_kuaidi = null;
        target.tv_sjrname = null;
        target.tv_sjrdh = null;
        target.tv_sjrdz = null;
        target.rl_yzm = null;
        target.iv_yzm = null;
        target.tv_yzmnum = null;
        target.tv_scdd = null;
        target.tv_pay_type = null;
        target.tv_fahuotime = null;
        target.tv_shoutime = null;
        target.ll_fahuo_time = null;
        target.ll_shou_time = null;
        target.ll_pay_type = null;
        target.order_product_recycler = null;

        // These fields are always non-null here, because a constructor that returned normally
        // assigned all seven; removing each listener drops its captured reference to the activity.
        viewTvQxdd.setOnClickListener(null);
        viewTvQxdd = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvQrsh.setOnClickListener(null);
        viewTvQrsh = null;
        viewRlKuaidiInfo.setOnClickListener(null);
        viewRlKuaidiInfo = null;
        viewTvScdd.setOnClickListener(null);
        viewTvScdd = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtFz.setOnClickListener(null);
        viewBtFz = null;
    }
}
