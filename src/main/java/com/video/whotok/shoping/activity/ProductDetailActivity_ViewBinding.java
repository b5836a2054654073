/*
 * Looks up the views of a product detail screen inside a root view, stores each in a field of the
 * activity, and gives five of them click listeners that call the activity's onClick or
 * onViewClicked. Every lookup is required, so the layout must already contain all these ids with
 * matching view classes, or construction throws. unbind undoes the work: it nulls each field it
 * set, removes the five listeners and drops the activity reference, and it may be called only once
 * per binding.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as the sign that bindings were
   * already cleared.
   */
  private ProductDetailActivity target;

  /**
   * These five fields keep only the views that received a click listener, so unbind can detach
   * those listeners without going through the activity's fields.
   */
  private View view2131299025;

  private View view2131298966;

  private View view2131299022;

  private View view2131296438;

  private View view2131300138;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it between the lookup, the cast and the listener
    // setup.
    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view is
    // not the given class; the quoted text names the field in that error.
    target.mProductViewpager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'mProductViewpager'", UltraViewPager.class);
    target.mNow = Utils.findRequiredViewAsType(source, R.id.now, "field 'mNow'", TextView.class);
    target.mXiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'mXiaoliang'", TextView.class);
    target.mRelDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'mRelDetail'", RelativeLayout.class);
    target.mQianggouPrice = Utils.findRequiredViewAsType(source, R.id.qianggou_price, "field 'mQianggouPrice'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mQiangXiaoliang = Utils.findRequiredViewAsType(source, R.id.qiang_xiaoliang, "field 'mQiangXiaoliang'", TextView.class);
    target.mRelQinggou = Utils.findRequiredViewAsType(source, R.id.rel_qinggou, "field 'mRelQinggou'", RelativeLayout.class);
    target.mVippic = Utils.findRequiredViewAsType(source, R.id.vippic, "field 'mVippic'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", TextView.class);
    // A clickable view is first found as a plain View and then cast, so the same instance is
    // stored in the activity field, kept in view2131299025 and given the listener.
    view = Utils.findRequiredView(source, R.id.rel_style, "field 'mRelStyle' and method 'onClick'");
    target.mRelStyle = Utils.castView(view, R.id.rel_style, "field 'mRelStyle'", RelativeLayout.class);
    view2131299025 = view;
    // DebouncingOnClickListener calls doClick only for a click that is not debounced, so a rapid
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which lets one onClick method serve rel_style, rel_canshu
        // and rel_shop by checking the view it receives.
        target.onClick(p0);
      }
    });
    target.mTvCanshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'mTvCanshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_canshu, "field 'mRelCanshu' and method 'onClick'");
    target.mRelCanshu = Utils.castView(view, R.id.rel_canshu, "field 'mRelCanshu'", RelativeLayout.class);
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mCaShopIcon = Utils.findRequiredViewAsType(source, R.id.ca_shop_icon, "field 'mCaShopIcon'", CardView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopDetail = Utils.findRequiredViewAsType(source, R.id.shop_detail, "field 'mShopDetail'", TextView.class);
    target.mIvGoshop = Utils.findRequiredViewAsType(source, R.id.iv_goshop, "field 'mIvGoshop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_shop, "field 'mRelShop' and method 'onClick'");
    target.mRelShop = Utils.castView(view, R.id.rel_shop, "field 'mRelShop'", RelativeLayout.class);
    view2131299022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mRelShopMore = Utils.findRequiredViewAsType(source, R.id.rel_shop_more, "field 'mRelShopMore'", RelativeLayout.class);
    target.mRecyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'mRecyclerProduct'", RecyclerView.class);
    target.mRecyImg = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'mRecyImg'", RecyclerView.class);
    // Back and tv_buy go to onViewClicked instead of onClick; that method also receives the view,
    // so it can tell the two apart.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    view2131300138 = view;
    // Like the other four listeners, this anonymous class holds target until unbind removes it
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIpoGuiGeDesc = Utils.findRequiredViewAsType(source, R.id.tv_ipo_guiGeDesc, "field 'tvIpoGuiGeDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above.
    this.target = null;

    // After this, the activity's view fields are all null; activity code that runs after unbind
    // must not use them.
    target.mProductViewpager = null;
    target.mNow = null;
    target.mXiaoliang = null;
    target.mRelDetail = null;
    target.mQianggouPrice = null;
    target.mLinPrice = null;
    target.mQiangXiaoliang = null;
    target.mRelQinggou = null;
    target.mVippic = null;
    target.mContent = null;
    target.mTvProduct = null;
    target.mTvShop = null;
    target.mTvDetail = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvFour = null;
    target.mTvThree = null;
    target.mTvFive = null;
    target.mTvGuige = null;
    target.mRelStyle = null;
    target.mTvCanshu = null;
    target.mRelCanshu = null;
    target.mShopIcon = null;
    target.mCaShopIcon = null;
    target.mShopName = null;
    target.mShopDetail = null;
    target.mIvGoshop = null;
    target.mRelShop = null;
    target.mTvMore = null;
    target.mRelShopMore = null;
    target.mRecyclerProduct = null;
    target.mRecyImg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mTvBuy = null;
    target.tvIpoGuiGeDesc = null;

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable; each field is nulled only after its listener is removed.
    view2131299025.setOnClickListener(null);
    view2131299025 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131299022.setOnClickListener(null);
    view2131299022 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131300138.setOnClickListener(null);
    view2131300138 = null;
  }
}
