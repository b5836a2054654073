/*
 * Binds MangerGoodsPushActivity's layout. The constructor finds each view it needs by resource id
 * and stores it in the matching field on the activity. For eighteen of those views it also
 * installs a click listener that forwards to the activity's single onViewClicked method. Each of
 * those eighteen views is also kept in a private field, so unbind can remove the listener later.
 * unbind reverses the constructor: it nulls the activity's view fields, detaches the listeners and
 * drops its own references, and it may run only once per binding.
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

/**
 * Holds the target activity and the clickable views between construction and unbind. All of this
 * work is marked to run on the UI thread.
 */
public class MangerGoodsPushActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses a null value to detect a repeated
   * call.
   */
  private MangerGoodsPushActivity target;

  /**
   * One field for each view that received a listener, kept so unbind can call
   * setOnClickListener(null) on exactly those views; views bound without a listener need no entry.
   */
  private View ivBackClickView;
  private View addguigeClickView;
  private View zhuimgClickView;
  private View vidoeClickView;
  private View rlPlayClickView;
  private View ivDpdbspCloseClickView;
  private View alltypeClickView;
  private View time1ClickView;
  private View dipuClickView;
  private View ditiClickView;
  private View baoyouClickView;
  private View kuaidiClickView;
  private View fabuClickView;
  private View oneClickView;
  private View twoClickView;
  private View wenhaoClickView;
  private View qvxiaoClickView;
  private View zhichizitiClickView;

  @UiThread
  public MangerGoodsPushActivity_ViewBinding(MangerGoodsPushActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content view. That
    // view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order and stop with an exception at the first view that is missing
   * or has the wrong type. Fields assigned before that point stay set on the activity, although no
   * binding object is returned.
   */
  @UiThread
  public MangerGoodsPushActivity_ViewBinding(final MangerGoodsPushActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View for storage and listener setup,
    // while the cast copy goes into the activity field.
    View view;
    // Clickable views are found and cast in two steps because both the raw View and the typed
    // field are needed. This description also names onViewClicked, so an error message lists both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches the activity once. The flag is shared by all such
    // listeners, so taps on two different views within that window also produce only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the eighteen
        // sources apart by that view. Each listener also captures target, so unbind has to detach
        // them.
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener are stored directly; each call throws if the id is missing or the
    // view is not of the requested class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
    // NoscorListview is requested by class, so the layout must inflate that type or a subclass of
    // it for the cast check to pass.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
    target.kongbai = Utils.findRequiredViewAsType(source, R.id.kongbai, "field 'kongbai'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addguige, "field 'addguige' and method 'onViewClicked'");
    target.addguige = Utils.castView(view, R.id.addguige, "field 'addguige'", LinearLayout.class);
    addguigeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
    target.zhuimg = Utils.castView(view, R.id.zhuimg, "field 'zhuimg'", ImageView.class);
    zhuimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
    target.vidoe = Utils.castView(view, R.id.vidoe, "field 'vidoe'", ImageView.class);
    vidoeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
    target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
    target.tvDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
    target.goodsDetailImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
    target.xgoodsname = Utils.findRequiredViewAsType(source, R.id.xgoodsname, "field 'xgoodsname'", EditText.class);
    target.ivDpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    rlPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
    target.ivDpdbspClose = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
    ivDpdbspCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
    target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
    alltypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.goodsnamelen = Utils.findRequiredViewAsType(source, R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
    target.component = Utils.findRequiredViewAsType(source, R.id.component, "field 'component'", EditText.class);
    target.typeofmoney = Utils.findRequiredViewAsType(source, R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
    // The layout id is time but the field is time1, and the quoted description uses the field
    // name, so an error for this view mentions time1, not the id.
    view = Utils.findRequiredView(source, R.id.time, "field 'time1' and method 'onViewClicked'");
    target.time1 = Utils.castView(view, R.id.time, "field 'time1'", EditText.class);
    time1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.season = Utils.findRequiredViewAsType(source, R.id.season, "field 'season'", EditText.class);
    target.configure = Utils.findRequiredViewAsType(source, R.id.configure, "field 'configure'", EditText.class);
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
    target.sizema = Utils.findRequiredViewAsType(source, R.id.sizema, "field 'sizema'", EditText.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", EditText.class);
    target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", EditText.class);
    // For a CheckBox, performClick toggles the checked state before the listener runs, so
    // onViewClicked already sees the new value. For example, if dipu was unchecked, isChecked()
    // returns true inside the callback.
    view = Utils.findRequiredView(source, R.id.di_pu, "field 'dipu' and method 'onViewClicked'");
    target.dipu = Utils.castView(view, R.id.di_pu, "field 'dipu'", CheckBox.class);
    dipuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.di_ti, "field 'diti' and method 'onViewClicked'");
    target.diti = Utils.castView(view, R.id.di_ti, "field 'diti'", CheckBox.class);
    ditiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // qitian gets no listener, so toggling it calls nothing through this binding; its state can be
    // read from the field.
    target.qitian = Utils.findRequiredViewAsType(source, R.id.qitian, "field 'qitian'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
    target.baoyou = Utils.castView(view, R.id.baoyou, "field 'baoyou'", CheckBox.class);
    baoyouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
    kuaidiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
    // fabu is a plain TextView; setOnClickListener also marks it clickable, even if the layout did
    // not.
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    fabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", EditText.class);
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allone = Utils.findRequiredViewAsType(source, R.id.allone, "field 'allone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alltwo = Utils.findRequiredViewAsType(source, R.id.alltwo, "field 'alltwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
    target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", TextView.class);
    wenhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qvxiao, "field 'qvxiao' and method 'onViewClicked'");
    target.qvxiao = Utils.castView(view, R.id.qvxiao, "field 'qvxiao'", TextView.class);
    qvxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allbotm = Utils.findRequiredViewAsType(source, R.id.allbotm, "field 'allbotm'", LinearLayout.class);
    target.allguige = Utils.findRequiredViewAsType(source, R.id.allguige, "field 'allguige'", LinearLayout.class);
    target.guigename = Utils.findRequiredViewAsType(source, R.id.guigename, "field 'guigename'", TextView.class);
    target.guigetwo = Utils.findRequiredViewAsType(source, R.id.guigetwo, "field 'guigetwo'", TextView.class);
    // This is the last binding. Once it succeeds, all eighteen click views are non-null, which
    // unbind relies on when it calls setOnClickListener on each of them without a null check.
    view = Utils.findRequiredView(source, R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    zhichizitiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor. CallSuper requires any overriding subclass to call this version, so
   * these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MangerGoodsPushActivity target = this.target;
    // target is copied to a local and cleared before anything else, so a second call throws here
    // instead of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, including those without listeners, so the activity's fields no
    // longer point into the view hierarchy.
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
    target.bili = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.shuoming = null;
    target.qvxiao = null;
    target.allbotm = null;
    target.allguige = null;
    target.guigename = null;
    target.guigetwo = null;
    target.zhichiziti = null;

    // Each listener captures target, so removing it from a view that may still be alive breaks
    // that link. Nulling the field afterwards means this binding keeps no view references either.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    addguigeClickView.setOnClickListener(null);
    addguigeClickView = null;
    zhuimgClickView.setOnClickListener(null);
    zhuimgClickView = null;
    vidoeClickView.setOnClickListener(null);
    vidoeClickView = null;
    rlPlayClickView.setOnClickListener(null);
    rlPlayClickView = null;
    ivDpdbspCloseClickView.setOnClickListener(null);
    ivDpdbspCloseClickView = null;
    alltypeClickView.setOnClickListener(null);
    alltypeClickView = null;
    time1ClickView.setOnClickListener(null);
    time1ClickView = null;
    dipuClickView.setOnClickListener(null);
    dipuClickView = null;
    ditiClickView.setOnClickListener(null);
    ditiClickView = null;
    baoyouClickView.setOnClickListener(null);
    baoyouClickView = null;
    kuaidiClickView.setOnClickListener(null);
    kuaidiClickView = null;
    fabuClickView.setOnClickListener(null);
    fabuClickView = null;
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    wenhaoClickView.setOnClickListener(null);
    wenhaoClickView = null;
    qvxiaoClickView.setOnClickListener(null);
    qvxiaoClickView = null;
    zhichizitiClickView.setOnClickListener(null);
    zhichizitiClickView = null;
  }
}
