/*
 * Connects an AffirmOrderActivity to its layout. The constructor finds every required view under
 * the source, casts it to the declared widget type, and stores it on the activity. Seven of the
 * views also get a debouncing click listener that forwards to target.onClick. Those clickable
 * views are kept in this object's own fields, and unbind uses them to detach the listeners after
 * nulling the activity's fields. A binding serves one activity and can be unbound once.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AffirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means unbind has already run.
     */
    private AffirmOrderActivity target;

    /**
     * This and the following six fields each keep one view that received a click listener; unbind
     * needs them to clear those listeners.
     */
    private View view2131298960;

    private View view2131299007;

    private View view2131300180;

    private View view2131297956;

    private View view2131298543;

    private View view2131297661;

    private View view2131300513;

    @UiThread
    public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
        // Uses the decor view as the lookup root, so this must run after the activity's content
        // view exists, or the lookups throw for missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AffirmOrderActivity_ViewBinding(final AffirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call both finds the view and checks its class, and it throws
        // if the id is missing or the type differs. Changing a widget type in the layout therefore
        // needs the matching field type here.
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mIvDizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'mIvDizhi'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mIvJinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "field 'mIvJinru'", ImageView.class);
        // The address row is stored in mRelAddress and also made clickable.
        view = Utils.findRequiredView(source, R.id.rel_address, "field 'mRelAddress' and method 'onClick'");
        target.mRelAddress = Utils.castView(view, R.id.rel_address, "field 'mRelAddress'", RelativeLayout.class);
        view2131298960 = view;
        // The debouncing listener drops clicks that arrive before its main-thread reset runs,
        // which keeps a fast double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this binding calls the same onClick, so the activity must
                // branch on the clicked view's id.
                target.onClick(p0);
            }
        });
        target.mTvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'mTvNoAddress'", TextView.class);
        // The no-address row is also both a field and a click target; it and the address row share
        // onClick with the other clickable views.
        view = Utils.findRequiredView(source, R.id.rel_no_address, "field 'mRelNoAddress' and method 'onClick'");
        target.mRelNoAddress = Utils.castView(view, R.id.rel_no_address, "field 'mRelNoAddress'", RelativeLayout.class);
        view2131299007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRelDizhi = Utils.findRequiredViewAsType(source, R.id.rel_dizhi, "field 'mRelDizhi'", RelativeLayout.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mTvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'mTvPeisong'", TextView.class);
        target.mRelPeisongMode = Utils.findRequiredViewAsType(source, R.id.rel_peisong_mode, "field 'mRelPeisongMode'", RelativeLayout.class);
        target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
        // The commit button is stored in mTvCommit and also forwards its clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131300180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'mTvHeji'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // The field tv_kuaidi is bound from the tv_yunfei id, so the layout must keep that id even
        // though the names differ.
        target.tv_kuaidi = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_kuaidi'", TextView.class);
        target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
        // The iv_weizhi image is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.iv_weizhi, "field 'iv_weizhi' and method 'onClick'");
        target.iv_weizhi = Utils.castView(view, R.id.iv_weizhi, "field 'iv_weizhi'", ImageView.class);
        view2131297956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPeisongTime = Utils.findRequiredViewAsType(source, R.id.peisong_time, "field 'mPeisongTime'", TextView.class);
        target.mTvPeisongTime = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'mTvPeisongTime'", TextView.class);
        target.mTihuoAddress = Utils.findRequiredViewAsType(source, R.id.tihuo_address, "field 'mTihuoAddress'", TextView.class);
        // The mj_phone_num text is clickable as well as stored.
        view = Utils.findRequiredView(source, R.id.mj_phone_num, "field 'mj_phone_num' and method 'onClick'");
        target.mj_phone_num = Utils.castView(view, R.id.mj_phone_num, "field 'mj_phone_num'", TextView.class);
        view2131298543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field mj_address reads from the mj_address_text id.
        target.mj_address = Utils.findRequiredViewAsType(source, R.id.mj_address_text, "field 'mj_address'", TextView.class);
        target.tv_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tv_totalCount'", TextView.class);
        target.mRelTihuo = Utils.findRequiredViewAsType(source, R.id.rel_tihuo, "field 'mRelTihuo'", RelativeLayout.class);
        // The back button and the tv_kefu view below are given listeners only; the activity has no
        // field for either of them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
        view2131300513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AffirmOrderActivity target = this.target;
        // A repeated unbind fails here with a clear message rather than a null dereference further
        // down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding finished before any view is touched.
        this.target = null;

        // The activity's view fields are released so the activity no longer points at views of a
        // torn-down layout.
        target.mTvTitleName = null;
        target.mIvDizhi = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mIvJinru = null;
        target.mRelAddress = null;
        target.mTvNoAddress = null;
        target.mRelNoAddress = null;
        target.mRelDizhi = null;
        target.mTvShopName = null;
        target.mIvProduct = null;
        target.mTvProductName = null;
        target.mTvCount = null;
        target.mTvProductDetail = null;
        target.mPrice = null;
        target.mTvPeisong = null;
        target.mRelPeisongMode = null;
        target.mEtBeizhu = null;
        target.mTvCommit = null;
        target.mTvTotal = null;
        target.mTvHeji = null;
        target.tv_money = null;
        target.tv_kuaidi = null;
        target.tv_buy_count = null;
        target.iv_weizhi = null;
        target.mPeisongTime = null;
        target.mTvPeisongTime = null;
        target.mTihuoAddress = null;
        target.mj_phone_num = null;
        target.mj_address = null;
        target.tv_totalCount = null;
        target.mRelTihuo = null;

        // Each listener is an anonymous class holding the activity; removing it and dropping the
        // stored view breaks that reference chain.
        view2131298960.setOnClickListener(null);
        view2131298960 = null;
        view2131299007.setOnClickListener(null);
        view2131299007 = null;
        view2131300180.setOnClickListener(null);
        view2131300180 = null;
        view2131297956.setOnClickListener(null);
        view2131297956 = null;
        view2131298543.setOnClickListener(null);
        view2131298543 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
        view2131300513.setOnClickListener(null);
        view2131300513 = null;
    }
}
