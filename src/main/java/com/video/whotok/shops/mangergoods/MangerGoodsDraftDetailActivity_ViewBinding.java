/*
 * Binds the draft-detail goods activity's views to its fields and routes clicks on nineteen views
 * to the activity's single onViewClicked handler, in the Butter Knife generated-binding pattern.
 * The constructor looks up every view in the source view by id, type-checks it, and stores it in
 * the activity. Each clickable view is also kept in a private field of this binding. unbind
 * reverses this: it nulls every activity field, then detaches each stored listener. Construct it
 * once after the activity's layout is in place, and call unbind at most once.
 */
package com.video.whotok.shops.mangergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.live.util.NoscorListview;

public class MangerGoodsDraftDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    private MangerGoodsDraftDetailActivity target;

    /**
     * Each of these fields holds a view that got a click listener, so unbind can detach it later;
     * there is one field per listener, nineteen in all.
     */
    private View ivBackClick;
    private View addguigeClick;
    private View zhuimgClick;
    private View vidoeClick;
    private View rlPlayClick;
    private View ivDpdbspCloseClick;
    private View alltypeClick;
    private View time1Click;
    private View dipuClick;
    private View ditiClick;
    private View baoyouClick;
    private View kuaidiClick;
    private View fabuClick;
    private View shanchuClick;
    private View oneClick;
    private View twoClick;
    private View wenhaoClick;
    private View zhichizitiClick;
    private View qvxiaoClick;

    @UiThread
    public MangerGoodsDraftDetailActivity_ViewBinding(MangerGoodsDraftDetailActivity target) {
        // Looks views up in the window's decor view, so the activity's content must already be
        // set; otherwise the first findRequiredView call throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MangerGoodsDraftDetailActivity_ViewBinding(final MangerGoodsDraftDetailActivity target, View source) {
        this.target = target;

        // One local reused for every view that needs both a field and a listener, so each block
        // must finish with it before the next lookup.
        View view;
        // Views with a listener are found first as plain View, then castView checks the type, so
        // the same reference can be stored both as the typed field and as the click holder.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // Butter Knife's debouncing listener shares one enabled flag across all its instances, so
        // a second tap on any bound view is dropped until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onViewClicked with the clicked view, so the
                // activity must tell the sources apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call; no holder field is kept for them.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.edDpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
        target.tvTextnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
        // The list field is typed as the project's NoscorListview, so the layout view with this id
        // must be that class or a subclass, or the cast check throws.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
        target.kongbai = Utils.findRequiredViewAsType(source, R.id.kongbai, "field 'kongbai'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.addguige, "field 'addguige' and method 'onViewClicked'");
        target.addguige = Utils.castView(view, R.id.addguige, "field 'addguige'", LinearLayout.class);
        addguigeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
        target.zhuimg = Utils.castView(view, R.id.zhuimg, "field 'zhuimg'", ImageView.class);
        zhuimgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
        target.vidoe = Utils.castView(view, R.id.vidoe, "field 'vidoe'", ImageView.class);
        vidoeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
        // Both recycler fields are only found and typed here; their adapters and layout managers
        // are left to the activity.
        target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
        target.tvDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
        target.goodsDetailImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
        target.xgoodsname = Utils.findRequiredViewAsType(source, R.id.xgoodsname, "field 'xgoodsname'", EditText.class);
        target.ivDpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
        target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        rlPlayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
        target.ivDpdbspClose = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
        ivDpdbspCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
        target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
        alltypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.goodsnamelen = Utils.findRequiredViewAsType(source, R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
        target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", EditText.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
        target.component = Utils.findRequiredViewAsType(source, R.id.component, "field 'component'", EditText.class);
        target.typeofmoney = Utils.findRequiredViewAsType(source, R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
        // The layout id is time but the activity field is time1, so rename either one only
        // together with the layout.
        view = Utils.findRequiredView(source, R.id.time, "field 'time1' and method 'onViewClicked'");
        // This EditText gets a click listener, so taps on it reach onViewClicked as well as
        // focusing it.
        target.time1 = Utils.castView(view, R.id.time, "field 'time1'", EditText.class);
        time1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.season = Utils.findRequiredViewAsType(source, R.id.season, "field 'season'", EditText.class);
        target.configure = Utils.findRequiredViewAsType(source, R.id.configure, "field 'configure'", EditText.class);
        target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
        target.sizema = Utils.findRequiredViewAsType(source, R.id.sizema, "field 'sizema'", EditText.class);
        target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", EditText.class);
        target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", EditText.class);
        // The layout id di_pu maps to the field dipu, and di_ti maps to diti.
        view = Utils.findRequiredView(source, R.id.di_pu, "field 'dipu' and method 'onViewClicked'");
        target.dipu = Utils.castView(view, R.id.di_pu, "field 'dipu'", CheckBox.class);
        dipuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.di_ti, "field 'diti' and method 'onViewClicked'");
        target.diti = Utils.castView(view, R.id.di_ti, "field 'diti'", CheckBox.class);
        ditiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // qitian is bound as a CheckBox with no listener, unlike the clickable check boxes around
        // it, so toggling it never reaches onViewClicked.
        target.qitian = Utils.findRequiredViewAsType(source, R.id.qitian, "field 'qitian'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
        target.baoyou = Utils.castView(view, R.id.baoyou, "field 'baoyou'", CheckBox.class);
        baoyouClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
        target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
        kuaidiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // youfei is an EditText bound without a listener; its content is read only through the
        // field.
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
        target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
        fabuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allbotm = Utils.findRequiredViewAsType(source, R.id.allbotm, "field 'allbotm'", LinearLayout.class);
        target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onViewClicked'");
        target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", TextView.class);
        shanchuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", EditText.class);
        view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
        target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
        oneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allone = Utils.findRequiredViewAsType(source, R.id.allone, "field 'allone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
        target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
        twoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alltwo = Utils.findRequiredViewAsType(source, R.id.alltwo, "field 'alltwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
        target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", TextView.class);
        wenhaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guigename = Utils.findRequiredViewAsType(source, R.id.guigename, "field 'guigename'", TextView.class);
        target.guigetwo = Utils.findRequiredViewAsType(source, R.id.guigetwo, "field 'guigetwo'", TextView.class);
        target.allguige = Utils.findRequiredViewAsType(source, R.id.allguige, "field 'allguige'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
        target.zhichiziti = Utils.castView(view, R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
        zhichizitiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // qvxiao has no activity field, only a click listener; its description names only the
        // method, and unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.qvxiao, "method 'onViewClicked'");
        // Kept solely so unbind can detach this listener, because no target field refers to the
        // view.
        qvxiaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MangerGoodsDraftDetailActivity target = this.target;
        // Reading the field into a local first lets the instance field be cleared before the
        // activity's fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call fail fast, even if nulling the fields
        // below were interrupted.
        this.target = null;

        // Nulls all fifty-three fields set in the constructor; code that touches one of them after
        // unbind gets a NullPointerException.
        target.ivBack = null;
        target.tvTitleName = null;
        target.edDpjj = null;
        target.tvTextnum = null;
        target.listview = null;
        target.kongbai = null;
        target.top = null;
        target.addguige = null;
        target.zhuimg = null;
        target.vidoe = null;
        target.tvDbdblbt = null;
        target.dpdblbtRecycler = null;
        target.tvDetailImg = null;
        target.goodsDetailImg = null;
        target.xgoodsname = null;
        target.ivDpdbsp = null;
        target.rlPlay = null;
        target.ivDpdbspClose = null;
        target.rlIvDpdbsp = null;
        target.alltype = null;
        target.type = null;
        target.goodsnamelen = null;
        target.color = null;
        target.size = null;
        target.component = null;
        target.typeofmoney = null;
        target.time1 = null;
        target.season = null;
        target.configure = null;
        target.kg = null;
        target.sizema = null;
        target.power = null;
        target.special = null;
        target.dipu = null;
        target.diti = null;
        target.qitian = null;
        target.baoyou = null;
        target.kuaidi = null;
        target.youfei = null;
        target.fabu = null;
        target.allbotm = null;
        target.shuoming = null;
        target.shanchu = null;
        target.bili = null;
        target.one = null;
        target.allone = null;
        target.two = null;
        target.alltwo = null;
        target.wenhao = null;
        target.guigename = null;
        target.guigetwo = null;
        target.allguige = null;
        target.zhichiziti = null;

        // Each anonymous listener captured the final target parameter, so setting the listener to
        // null removes the link from each view back to the activity; then the holder is cleared.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        addguigeClick.setOnClickListener(null);
        addguigeClick = null;
        zhuimgClick.setOnClickListener(null);
        zhuimgClick = null;
        vidoeClick.setOnClickListener(null);
        vidoeClick = null;
        rlPlayClick.setOnClickListener(null);
        rlPlayClick = null;
        ivDpdbspCloseClick.setOnClickListener(null);
        ivDpdbspCloseClick = null;
        alltypeClick.setOnClickListener(null);
        alltypeClick = null;
        time1Click.setOnClickListener(null);
        time1Click = null;
        dipuClick.setOnClickListener(null);
        dipuClick = null;
        ditiClick.setOnClickListener(null);
        ditiClick = null;
        baoyouClick.setOnClickListener(null);
        baoyouClick = null;
        kuaidiClick.setOnClickListener(null);
        kuaidiClick = null;
        fabuClick.setOnClickListener(null);
        fabuClick = null;
        shanchuClick.setOnClickListener(null);
        shanchuClick = null;
        oneClick.setOnClickListener(null);
        oneClick = null;
        twoClick.setOnClickListener(null);
        twoClick = null;
        wenhaoClick.setOnClickListener(null);
        wenhaoClick = null;
        zhichizitiClick.setOnClickListener(null);
        zhichizitiClick = null;
        qvxiaoClick.setOnClickListener(null);
        qvxiaoClick = null;
    }
}
