/*
 * Looks up the views of the goods-detail screen by resource id, stores each one in a field of the
 * activity, and sends clicks on 18 of them to the activity's single onViewClicked(View) method.
 * The constructor does all of this in one pass over a source view, which is the activity's decor
 * view by default. Each clickable view is also kept in a private field here. unbind() can then
 * null every activity field and remove each click listener. Call unbind() once per binding, after
 * construction; a second call throws IllegalStateException.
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

public class MangerGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind() sets it to null, so a null here means the bindings were
   * already cleared.
   */
  private MangerGoodsDetailActivity target;

  // Views with click listeners, kept so unbind() can detach them
  private View viewIvBack;
  private View viewAddguige;
  private View viewZhuimg;
  private View viewVidoe;
  private View viewRlPlay;
  private View viewIvDpdbspClose;
  private View viewAlltype;
  private View viewTime;
  private View viewDiPu;
  private View viewDiTi;
  private View viewBaoyou;
  private View viewKuaidi;
  private View viewFabu;
  private View viewOne;
  private View viewTwo;
  private View viewWenhao;
  private View viewZhichiziti;
  /**
   * This is the only clickable view with no matching field on the activity, so this reference is
   * the only way unbind() can reach it to remove its listener.
   */
  private View viewQvxiao;

  @UiThread
  public MangerGoodsDetailActivity_ViewBinding(MangerGoodsDetailActivity target) {
    // The layout must already be set on the activity before this runs, because every lookup below
    // is required and searches the decor view's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerGoodsDetailActivity_ViewBinding(MangerGoodsDetailActivity target, View source) {
    // Stored only so unbind() can find the activity later; the listeners below capture the
    // constructor parameter instead, so they keep calling the activity until unbind() removes
    // them.
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same View can be cast,
    // remembered for unbind() and given a listener.
    View view;
    // The description string is used only in the exception message if the id is absent; it names
    // both the field and the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The cast checks that the found view is an ImageView and throws with the field name if the
    // layout declares a different type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the earlier one
    // has finished being posted, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // activity tells the buttons apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use a combined find-and-cast call; no View is kept for them
    // because unbind() has no listener to detach.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
    // The layout element with this id must be a NoscorListview or a subclass of it, otherwise the
    // cast fails at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
    target.kongbai = Utils.findRequiredViewAsType(source, R.id.kongbai, "field 'kongbai'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addguige, "field 'addguige' and method 'onViewClicked'");
    target.addguige = Utils.castView(view, R.id.addguige, "field 'addguige'", LinearLayout.class);
    viewAddguige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
    target.zhuimg = Utils.castView(view, R.id.zhuimg, "field 'zhuimg'", ImageView.class);
    viewZhuimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
    target.vidoe = Utils.castView(view, R.id.vidoe, "field 'vidoe'", ImageView.class);
    viewVidoe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
    // The RecyclerView class checked here is the support-library one, so the layout must use that
    // same class.
    target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
    target.tvDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
    target.goodsDetailImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
    target.xgoodsname = Utils.findRequiredViewAsType(source, R.id.xgoodsname, "field 'xgoodsname'", EditText.class);
    target.ivDpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
    target.ivDpdbspClose = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
    viewIvDpdbspClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
    target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
    viewAlltype = view;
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
    // The resource id is "time" but the activity field is time1, and the error messages use the
    // field name, so a missing view is reported as 'time1'.
    view = Utils.findRequiredView(source, R.id.time, "field 'time1' and method 'onViewClicked'");
    // An EditText that also has a click listener; onViewClicked receives it on a click as well as
    // whatever text input it handles.
    target.time1 = Utils.castView(view, R.id.time, "field 'time1'", EditText.class);
    viewTime = view;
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
    view = Utils.findRequiredView(source, R.id.di_pu, "field 'dipu' and method 'onViewClicked'");
    // For a CheckBox, Android toggles the checked state before the click listener runs, so
    // onViewClicked already sees the new state of dipu.
    target.dipu = Utils.castView(view, R.id.di_pu, "field 'dipu'", CheckBox.class);
    viewDiPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.di_ti, "field 'diti' and method 'onViewClicked'");
    target.diti = Utils.castView(view, R.id.di_ti, "field 'diti'", CheckBox.class);
    viewDiTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qitian gets no listener here, so its checkbox toggles without ever reaching onViewClicked.
    target.qitian = Utils.findRequiredViewAsType(source, R.id.qitian, "field 'qitian'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
    target.baoyou = Utils.castView(view, R.id.baoyou, "field 'baoyou'", CheckBox.class);
    viewBaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
    viewKuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only bound as a field; the activity reads or writes its text directly, with no click
    // routing.
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allbotm = Utils.findRequiredViewAsType(source, R.id.allbotm, "field 'allbotm'", LinearLayout.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", EditText.class);
    target.mIvJinggao = Utils.findRequiredViewAsType(source, R.id.iv_jinggao, "field 'mIvJinggao'", ImageView.class);
    target.mTvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'mTvMes'", TextView.class);
    target.mRelShenpi = Utils.findRequiredViewAsType(source, R.id.rel_shenpi, "field 'mRelShenpi'", RelativeLayout.class);
    // one and two are both TextViews that route to the shared handler, while their neighbours
    // allone and alltwo are bound as plain LinearLayout fields.
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allone = Utils.findRequiredViewAsType(source, R.id.allone, "field 'allone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alltwo = Utils.findRequiredViewAsType(source, R.id.alltwo, "field 'alltwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
    target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", TextView.class);
    viewWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guigename = Utils.findRequiredViewAsType(source, R.id.guigename, "field 'guigename'", TextView.class);
    target.guigetwo = Utils.findRequiredViewAsType(source, R.id.guigetwo, "field 'guigetwo'", TextView.class);
    target.allguige = Utils.findRequiredViewAsType(source, R.id.allguige, "field 'allguige'", LinearLayout.class);
    // zhichiziti is the last CheckBox wired to onViewClicked; like dipu it is already toggled when
    // the handler runs.
    view = Utils.findRequiredView(source, R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    viewZhichiziti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so the description names just the method and no cast or activity
    // field follows.
    view = Utils.findRequiredView(source, R.id.qvxiao, "method 'onViewClicked'");
    viewQvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call through to it, or the activity fields and listeners
   * set up in the constructor stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first means a second call sees null and throws,
    // rather than nulling fields twice.
    MangerGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that touches them
    // after unbind() fails with a NullPointerException instead of working on views that are no
    // longer in use.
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
    target.bili = null;
    target.mIvJinggao = null;
    target.mTvMes = null;
    target.mRelShenpi = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.guigename = null;
    target.guigetwo = null;
    target.allguige = null;
    // That makes 55 activity fields in total; qvxiao has no field, so nothing is nulled for it
    // here.
    target.zhichiziti = null;

    // Each listener captured the activity, so removing it from the view drops that reference as
    // well as stopping further clicks from reaching onViewClicked.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAddguige.setOnClickListener(null);
    viewAddguige = null;
    viewZhuimg.setOnClickListener(null);
    viewZhuimg = null;
    viewVidoe.setOnClickListener(null);
    viewVidoe = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewIvDpdbspClose.setOnClickListener(null);
    viewIvDpdbspClose = null;
    viewAlltype.setOnClickListener(null);
    viewAlltype = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewDiPu.setOnClickListener(null);
    viewDiPu = null;
    viewDiTi.setOnClickListener(null);
    viewDiTi = null;
    viewBaoyou.setOnClickListener(null);
    viewBaoyou = null;
    viewKuaidi.setOnClickListener(null);
    viewKuaidi = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
    viewZhichiziti.setOnClickListener(null);
    viewZhichiziti = null;
    // qvxiao is detached like the other 17 clickable views, even though its click was the only
    // thing bound for it.
    viewQvxiao.setOnClickListener(null);
    viewQvxiao = null;
  }
}
