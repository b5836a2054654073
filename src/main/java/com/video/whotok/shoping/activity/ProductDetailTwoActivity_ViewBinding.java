/*
 * Binds the product-detail screen's layout to ProductDetailTwoActivity by looking up each view by
 * resource id, storing it in the activity's fields, and attaching debounced click listeners that
 * forward taps to the activity's onClick or onViewClicked handler. The constructor does all
 * lookups and wiring in one pass, so the layout must already be inflated when it runs. unbind
 * undoes this: it clears the activity's view fields, then detaches every listener. It may be
 * called only once per binding instance.
 */
package com.video.whotok.shoping.activity;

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
import com.video.whotok.shoping.UltraViewPager.UltraViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the activity plus one reference per clickable view, so unbind can detach listeners even
 * after the activity's own fields are nulled. It also covers the three views that have no activity
 * field at all.
 */
public class ProductDetailTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared, which is
   * what makes a second unbind call throw.
   */
  private ProductDetailTwoActivity target;

  /**
   * Each of these sixteen fields holds a view that received a click listener. Eight forward to
   * onClick and eight to onViewClicked, and unbind walks all of them to remove the listeners.
   */
  private View viewRelStyle;

  private View viewRelCanshu;

  private View viewTvCard;

  private View viewTvBuy;

  private View viewBack;

  private View viewShare;

  private View viewCart;

  private View viewIvVoice;

  private View viewRelShop;

  private View viewRelShopMore;

  private View viewTvQinggou;

  private View viewLinService;

  private View viewRelZhibo;

  private View viewRelShoucang;

  private View viewRelDianpu;

  private View viewRelKefu;

  /**
   * Convenience constructor for an activity. It binds against the window's decor view, so lookups
   * search the whole window content.
   */
  @UiThread
  public ProductDetailTwoActivity_ViewBinding(ProductDetailTwoActivity target) {
    // getDecorView is used as the root, so this must run after setContentView. Otherwise the
    // required ids are absent and the first required lookup fails with an exception instead of
    // leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. source is the root searched for every id, and target receives the found
   * views and is captured as final by every anonymous listener below.
   */
  @UiThread
  public ProductDetailTwoActivity_ViewBinding(final ProductDetailTwoActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its field, remembered
    // in a binding field, then given its listener.
    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // requested class. The quoted field name only labels that failure's message.
    target.mProductViewpager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'mProductViewpager'", UltraViewPager.class);
    target.mNow = Utils.findRequiredViewAsType(source, R.id.now, "field 'mNow'", TextView.class);
    target.mXiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'mXiaoliang'", TextView.class);
    target.tv_buytext = Utils.findRequiredViewAsType(source, R.id.tv_buytext, "field 'tv_buytext'", TextView.class);
    target.mVippic = Utils.findRequiredViewAsType(source, R.id.vippic, "field 'mVippic'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", TextView.class);
    target.mTvIpoGuiGeDesc = Utils.findRequiredViewAsType(source, R.id.tv_ipo_guiGeDesc, "field 'mTvIpoGuiGeDesc'", TextView.class);
    // Clickable views are found first and cast separately, so the same View object both fills
    // mRelStyle and gets the listener. The description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.rel_style, "field 'mRelStyle' and method 'onClick'");
    target.mRelStyle = Utils.castView(view, R.id.rel_style, "field 'mRelStyle'", RelativeLayout.class);
    viewRelStyle = view;
    // The debouncing listener suppresses a rapid repeat tap. doClick then hands the tapped view to
    // the activity, which must tell sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCanshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'mTvCanshu'", TextView.class);
    // Same find, cast, remember and listen sequence as rel_style. Taps on rel_canshu also arrive
    // in the activity's shared onClick.
    view = Utils.findRequiredView(source, R.id.rel_canshu, "field 'mRelCanshu' and method 'onClick'");
    target.mRelCanshu = Utils.castView(view, R.id.rel_canshu, "field 'mRelCanshu'", RelativeLayout.class);
    viewRelCanshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mRecyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'mRecyclerProduct'", RecyclerView.class);
    target.mRecyImg = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'mRecyImg'", RecyclerView.class);
    target.mKefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'mKefu'", ImageView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    // tv_card forwards to onViewClicked rather than onClick. The activity splits its clickable
    // views across these two handlers, so adding a view means choosing which one receives it.
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'mTvCard' and method 'onViewClicked'");
    target.mTvCard = Utils.castView(view, R.id.tv_card, "field 'mTvCard'", TextView.class);
    viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_buy, back, share, cart and tv_qinggou all share onViewClicked with tv_card, each
    // distinguished there only by its view id.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'mLinBtn'", LinearLayout.class);
    target.mRelBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'mRelBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'mCart' and method 'onViewClicked'");
    target.mCart = Utils.castView(view, R.id.cart, "field 'mCart'", ImageView.class);
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named mIcVoice while the id is iv_voice, so lookup errors report the field
    // name, not the id.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIcVoice' and method 'onClick'");
    target.mIcVoice = Utils.castView(view, R.id.iv_voice, "field 'mIcVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'mTvProductCount'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    target.mIvGoshop = Utils.findRequiredViewAsType(source, R.id.iv_goshop, "field 'mIvGoshop'", ImageView.class);
    // rel_shop and rel_shop_more are both routed to onClick, so that handler sees two separate
    // shop-related ids.
    view = Utils.findRequiredView(source, R.id.rel_shop, "field 'mRelShop' and method 'onClick'");
    target.mRelShop = Utils.castView(view, R.id.rel_shop, "field 'mRelShop'", RelativeLayout.class);
    viewRelShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_shop_more, "field 'mRelShopMore' and method 'onClick'");
    target.mRelShopMore = Utils.castView(view, R.id.rel_shop_more, "field 'mRelShopMore'", RelativeLayout.class);
    viewRelShopMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopDetail = Utils.findRequiredViewAsType(source, R.id.shop_detail, "field 'mShopDetail'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mTvSix'", TextView.class);
    target.mIvShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'mIvShoucang'", ImageView.class);
    target.mRelDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'mRelDetail'", RelativeLayout.class);
    target.mQianggouprice = Utils.findRequiredViewAsType(source, R.id.qianggou_price, "field 'mQianggouprice'", TextView.class);
    target.mQiangXiaoliang = Utils.findRequiredViewAsType(source, R.id.qiang_xiaoliang, "field 'mQiangXiaoliang'", TextView.class);
    target.mRelQinggou = Utils.findRequiredViewAsType(source, R.id.rel_qinggou, "field 'mRelQinggou'", RelativeLayout.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    // tv_qinggou is wired the same way as the other onViewClicked views, after the non-clickable
    // text fields around it are filled.
    view = Utils.findRequiredView(source, R.id.tv_qinggou, "field 'mTvQinggou' and method 'onViewClicked'");
    target.mTvQinggou = Utils.castView(view, R.id.tv_qinggou, "field 'mTvQinggou'", TextView.class);
    viewTvQinggou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mYuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'mYuanjia'", TextView.class);
    // Field name lin_service matches the id exactly, and its taps go to onClick like rel_style's.
    view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'onClick'");
    target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    viewLinService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'mTvShoucang'", TextView.class);
    // rel_zhibo is both stored on the activity and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_zhibo, "field 'rel_zhibo' and method 'onViewClicked'");
    target.rel_zhibo = Utils.castView(view, R.id.rel_zhibo, "field 'rel_zhibo'", RelativeLayout.class);
    viewRelZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as CircleImageView from the hdodenhof library, so the layout must declare that class
    // at ic_zhibo or the type check fails.
    target.ic_zhibo = Utils.findRequiredViewAsType(source, R.id.ic_zhibo, "field 'ic_zhibo'", CircleImageView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvDistence = Utils.findRequiredViewAsType(source, R.id.tv_distence, "field 'mTvDistence'", TextView.class);
    // rel_shoucang has no activity field: the description names only the method, and
    // viewRelShoucang becomes the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.rel_shoucang, "method 'onViewClicked'");
    viewRelShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_dianpu and rel_kefu are click-only as well. Their taps go to onClick, and only this
    // binding retains the views.
    view = Utils.findRequiredView(source, R.id.rel_dianpu, "method 'onClick'");
    viewRelDianpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_kefu, "method 'onClick'");
    viewRelKefu = view;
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
    // target is copied into a local and the field is nulled before any clearing, so a repeated
    // call hits the exception right away instead of clearing twice.
    ProductDetailTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is reset here in the same order. The three
    // click-only views have no activity field, so they appear only in the listener section.
    target.mProductViewpager = null;
    target.mNow = null;
    target.mXiaoliang = null;
    target.tv_buytext = null;
    target.mVippic = null;
    target.mContent = null;
    target.mTvProduct = null;
    target.mTvShop = null;
    target.mTvDetail = null;
    target.mTvGuige = null;
    target.mTvIpoGuiGeDesc = null;
    target.mRelStyle = null;
    target.mTvCanshu = null;
    target.mRelCanshu = null;
    target.mShopIcon = null;
    target.mRecyclerProduct = null;
    target.mRecyImg = null;
    target.mKefu = null;
    target.mIvCard = null;
    target.mTvCard = null;
    target.mTvBuy = null;
    target.mLinBtn = null;
    target.mRelBottom = null;
    target.mBack = null;
    target.mShare = null;
    target.mCart = null;
    target.mIcVoice = null;
    target.mTvProductCount = null;
    target.mTitle = null;
    target.mIvGoshop = null;
    target.mRelShop = null;
    target.mRelShopMore = null;
    target.mShopName = null;
    target.mShopDetail = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mIvShoucang = null;
    target.mRelDetail = null;
    target.mQianggouprice = null;
    target.mQiangXiaoliang = null;
    target.mRelQinggou = null;
    target.mTvFour = null;
    target.mTvQinggou = null;
    target.mTvNo = null;
    target.mYuanjia = null;
    target.lin_service = null;
    target.mTvShoucang = null;
    target.rel_zhibo = null;
    target.ic_zhibo = null;
    target.mTvIntroduce = null;
    target.mTvCity = null;
    target.mTvDistence = null;

    // Each listener is an anonymous class holding the final target, so leaving it attached would
    // keep the activity reachable from its views. Each view field is cleared right after its
    // listener is removed.
    viewRelStyle.setOnClickListener(null);
    viewRelStyle = null;
    viewRelCanshu.setOnClickListener(null);
    viewRelCanshu = null;
    viewTvCard.setOnClickListener(null);
    viewTvCard = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewRelShop.setOnClickListener(null);
    viewRelShop = null;
    viewRelShopMore.setOnClickListener(null);
    viewRelShopMore = null;
    viewTvQinggou.setOnClickListener(null);
    viewTvQinggou = null;
    viewLinService.setOnClickListener(null);
    viewLinService = null;
    viewRelZhibo.setOnClickListener(null);
    viewRelZhibo = null;
    // These last three views exist only in the binding, so this is the only place their listeners
    // and references are released.
    viewRelShoucang.setOnClickListener(null);
    viewRelShoucang = null;
    viewRelDianpu.setOnClickListener(null);
    viewRelDianpu = null;
    viewRelKefu.setOnClickListener(null);
    viewRelKefu = null;
  }
}
