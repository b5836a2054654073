/*
 * Wires the views of a PutawayGoodsDetailActivity layout into that activity's fields and routes
 * their taps to its handler, following ButterKnife's Unbinder contract. The constructor looks up
 * each id under a root view, casts the view to the field's declared type and stores it on the
 * target. For eighteen of those views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards the tap to target.onViewClicked. unbind runs after
 * construction and at most once: it nulls every injected field on the target, then detaches each
 * stored listener, so neither side keeps the other alive.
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
 * Binding object for one activity instance; it holds the activity until unbind and is the only
 * place these fields and listeners are set up or torn down.
 */
public class PutawayGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  private PutawayGoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own ivBack field is a
   * separate reference to the same view.
   */
  private View viewIvBack;

  private View viewAlltype;

  private View viewOne;

  private View viewTwo;

  private View viewWenhao;

  private View viewAddguige;

  private View viewDiPu;

  private View viewDiTi;

  private View viewTime;

  private View viewZhichiziti;

  private View viewBaoyou;

  private View viewKuaidi;

  private View viewZhuimg;

  private View viewRlPlay;

  private View viewIvDpdbspClose;

  private View viewVidoe;

  private View viewQvxiao;

  private View viewFabu;

  /**
   * Convenience entry for an activity: every lookup then searches the whole window's view tree, so
   * the layout must already be set before this runs.
   */
  @UiThread
  public PutawayGoodsDetailActivity_ViewBinding(PutawayGoodsDetailActivity target) {
    // The decor view is the top of the window, so ids anywhere in the content layout are found;
    // calling this before setContentView makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view; target is final because each anonymous click listener
   * below captures this parameter, not the field.
   */
  @UiThread
  public PutawayGoodsDetailActivity_ViewBinding(final PutawayGoodsDetailActivity target,
      View source) {
    // Set before any lookup so unbind has something to clear even if it is the only state kept.
    this.target = target;

    // Reused scratch variable for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another type; the quoted description names the field in that message, so a
    // layout change that drops this id fails here rather than later with a null.
    target.kongbai = Utils.findRequiredViewAsType(source, R.id.kongbai, "field 'kongbai'", TextView.class);
    // Two-step pattern for clickable views: find the view first, without a cast, so the same
    // object can be both cast into the field and given a listener; the description mentions the
    // method because the click binding also depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView, naming ivBack
    // in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved on the binding because unbind clears target.ivBack before it detaches listeners, so
    // this reference is the only way back to the view.
    viewIvBack = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread post, so a second tap on any bound view before then is
    // dropped; taps on these eighteen views can therefore never run onViewClicked twice in one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to this one method, which must tell the views apart by v, for
        // example by its id; adding a new clickable view means handling its id there too.
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.ivJinggao = Utils.findRequiredViewAsType(source, R.id.iv_jinggao, "field 'ivJinggao'", ImageView.class);
    target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
    target.relShenpi = Utils.findRequiredViewAsType(source, R.id.rel_shenpi, "field 'relShenpi'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // alltype is a LinearLayout yet still receives clicks; the cast type only affects the field,
    // not the listener.
    view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
    target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
    viewAlltype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xgoodsname = Utils.findRequiredViewAsType(source, R.id.xgoodsname, "field 'xgoodsname'", TextView.class);
    target.goodsnamelen = Utils.findRequiredViewAsType(source, R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'edDpjj'", TextView.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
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
    // Cast to the project's NoscorListview class, so the layout element with this id must be that
    // class or a subclass, otherwise castView throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
    view = Utils.findRequiredView(source, R.id.addguige, "field 'addguige' and method 'onViewClicked'");
    target.addguige = Utils.castView(view, R.id.addguige, "field 'addguige'", LinearLayout.class);
    viewAddguige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allguige = Utils.findRequiredViewAsType(source, R.id.allguige, "field 'allguige'", LinearLayout.class);
    // diPu and diTi are CheckBoxes that also get click listeners; onViewClicked runs after the box
    // toggles its own checked state.
    view = Utils.findRequiredView(source, R.id.di_pu, "field 'diPu' and method 'onViewClicked'");
    target.diPu = Utils.castView(view, R.id.di_pu, "field 'diPu'", CheckBox.class);
    viewDiPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.di_ti, "field 'diTi' and method 'onViewClicked'");
    target.diTi = Utils.castView(view, R.id.di_ti, "field 'diTi'", CheckBox.class);
    viewDiTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EditText fields with no listener from here; any text handling for them lives in the
    // activity.
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
    target.component = Utils.findRequiredViewAsType(source, R.id.component, "field 'component'", EditText.class);
    target.typeofmoney = Utils.findRequiredViewAsType(source, R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
    // The field is named time1 while the id is R.id.time; renaming either one means changing the
    // id in both the lookup and the cast.
    view = Utils.findRequiredView(source, R.id.time, "field 'time1' and method 'onViewClicked'");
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
    // qitian is bound but, unlike the CheckBoxes after it, gets no click listener here, so its
    // taps never reach onViewClicked.
    target.qitian = Utils.findRequiredViewAsType(source, R.id.qitian, "field 'qitian'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    viewZhichiziti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // youfei sits between the kuaidi and zhuimg click bindings but is only a plain TextView
    // lookup.
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
    target.zhuimg = Utils.castView(view, R.id.zhuimg, "field 'zhuimg'", ImageView.class);
    viewZhuimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
    target.vidoe = Utils.castView(view, R.id.vidoe, "field 'vidoe'", ImageView.class);
    viewVidoe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two RecyclerView fields only receive the view; adapters and layout managers are not set
    // here and must be attached by the activity before anything shows.
    target.tvDbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
    target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
    target.tvDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
    target.goodsDetailImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qvxiao, "field 'qvxiao' and method 'onViewClicked'");
    target.qvxiao = Utils.castView(view, R.id.qvxiao, "field 'qvxiao'", TextView.class);
    viewQvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fabu is the last of the eighteen listener bindings; each has a matching field on this class
    // and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; a missing allbotm still aborts the constructor, leaving the fields bound above
    // set on the target and their listeners installed.
    target.allbotm = Utils.findRequiredViewAsType(source, R.id.allbotm, "field 'allbotm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the fields are still cleared
    // through the local.
    PutawayGoodsDetailActivity target = this.target;
    // A second call finds the null left by the first one and throws, so callers must track whether
    // they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so a repeated call is rejected even if a later step
    // throws.
    this.target = null;

    // Nulled in the same order as the constructor bound them, so the activity stops holding view
    // references after its views are gone.
    target.kongbai = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.shanchu = null;
    target.top = null;
    target.ivJinggao = null;
    target.tvMes = null;
    target.relShenpi = null;
    target.type = null;
    target.alltype = null;
    target.xgoodsname = null;
    target.goodsnamelen = null;
    target.bili = null;
    target.edDpjj = null;
    target.tvTextnum = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.guigename = null;
    target.guigetwo = null;
    target.listview = null;
    target.addguige = null;
    target.allguige = null;
    target.diPu = null;
    target.diTi = null;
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
    target.qitian = null;
    target.zhichiziti = null;
    target.baoyou = null;
    target.kuaidi = null;
    target.youfei = null;
    target.zhuimg = null;
    target.ivDpdbsp = null;
    target.rlPlay = null;
    target.ivDpdbspClose = null;
    target.rlIvDpdbsp = null;
    target.vidoe = null;
    target.tvDbdblbt = null;
    target.dpdblbtRecycler = null;
    target.tvDetailImg = null;
    target.goodsDetailImg = null;
    target.shuoming = null;
    target.qvxiao = null;
    target.fabu = null;
    target.allbotm = null;

    // Detaching each listener matters because the anonymous listeners captured the constructor's
    // target parameter; leaving them on the views would keep the activity reachable from its views
    // after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAlltype.setOnClickListener(null);
    viewAlltype = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
    viewAddguige.setOnClickListener(null);
    viewAddguige = null;
    viewDiPu.setOnClickListener(null);
    viewDiPu = null;
    viewDiTi.setOnClickListener(null);
    viewDiTi = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewZhichiziti.setOnClickListener(null);
    viewZhichiziti = null;
    viewBaoyou.setOnClickListener(null);
    viewBaoyou = null;
    viewKuaidi.setOnClickListener(null);
    viewKuaidi = null;
    viewZhuimg.setOnClickListener(null);
    viewZhuimg = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewIvDpdbspClose.setOnClickListener(null);
    viewIvDpdbspClose = null;
    viewVidoe.setOnClickListener(null);
    viewVidoe = null;
    viewQvxiao.setOnClickListener(null);
    viewQvxiao = null;
    viewFabu.setOnClickListener(null);
    // After this every view reference on the binding is null and target is null, so the binding
    // keeps neither the views nor the activity.
    viewFabu = null;
  }
}
