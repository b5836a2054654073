/*
 * Looks up the shop-detail layout's views by id, stores them in the activity's fields and sends
 * clicks from eleven of them to the activity's single onClick(View) handler. The two-argument
 * constructor does all lookups against a given root view, and the one-argument constructor
 * supplies the window's decor view as that root. Every clickable view is also kept in a private
 * field here so that unbind() can detach its listener later. unbind() reverses the binding: it
 * clears the activity's view fields, then removes the listeners, and it may run only once.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;
import com.video.whotok.shoping.UltraViewPager.UltraViewPager;
import com.video.whotok.view.MyRecycleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind() sets it to null, and a second unbind() call sees
   * the null and throws.
   */
  private ShopDetailActivity target;

  private View viewIvShoucang;

  private View viewIvShare;

  private View viewTvXiaoliang;

  private View viewTvJiage;

  private View viewDistance;

  private View viewTvShoucang;

  private View viewRelZhibo;

  private View viewIvVoice;

  /**
   * The back button, the share text and the address row have no field on the activity, so these
   * private references are the only way unbind() can reach them to clear their listeners.
   */
  private View viewIvAsdShopBack;

  private View viewTvShare;

  private View viewRelAddress;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Using the decor view as the root lets the lookups search the whole window, including any
    // views outside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted text only names the field in that error message.
    target.mProductViewpager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'mProductViewpager'", UltraViewPager.class);
    target.mIcShop = Utils.findRequiredViewAsType(source, R.id.ic_shop, "field 'mIcShop'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mIcAddress = Utils.findRequiredViewAsType(source, R.id.ic_address, "field 'mIcAddress'", ImageView.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mIvJinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "field 'mIvJinru'", ImageView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    // A view that needs both a field and a listener is fetched untyped first, so the same
    // reference can be cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'mIvShoucang' and method 'onClick'");
    target.mIvShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'mIvShoucang'", ImageView.class);
    viewIvShoucang = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the main
    // thread has handled the previous one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity has to tell the sources apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", MyRecycleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
    target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
    viewTvXiaoliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
    target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
    viewTvJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCrrent = Utils.findRequiredViewAsType(source, R.id.tv_crrent, "field 'mTvCrrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance, "field 'mDistance' and method 'onClick'");
    target.mDistance = Utils.castView(view, R.id.distance, "field 'mDistance'", TextView.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'mTvShoucang' and method 'onClick'");
    target.mTvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'mTvShoucang'", TextView.class);
    viewTvShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_zhibo, "field 'rel_zhibo' and method 'onClick'");
    target.rel_zhibo = Utils.castView(view, R.id.rel_zhibo, "field 'rel_zhibo'", RelativeLayout.class);
    viewRelZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ic_zhibo = Utils.findRequiredViewAsType(source, R.id.ic_zhibo, "field 'ic_zhibo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click handler is wanted for this view, so it is fetched but never cast or stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_asd_shopBack, "method 'onClick'");
    viewIvAsdShopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "method 'onClick'");
    viewRelAddress = view;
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
    ShopDetailActivity target = this.target;
    // Reading the field into a local and checking it first makes a second unbind() fail loudly
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields keeps the activity from holding views after the layout
    // is torn down.
    target.mProductViewpager = null;
    target.mIcShop = null;
    target.mShopName = null;
    target.mTvDetail = null;
    target.mIcAddress = null;
    target.mTvShopAddress = null;
    target.mIvJinru = null;
    target.mTvDistance = null;
    target.mIvShoucang = null;
    target.mIvShare = null;
    target.mRecyclerShop = null;
    target.mRefreshLayout = null;
    target.mTvXiaoliang = null;
    target.mTvJiage = null;
    target.mTvCrrent = null;
    target.mDistance = null;
    target.mTvShoucang = null;
    target.rel_zhibo = null;
    target.ic_zhibo = null;
    target.mIvVoice = null;

    // Each anonymous listener captures the activity, so clearing the listeners removes the views'
    // references back to it as well.
    viewIvShoucang.setOnClickListener(null);
    viewIvShoucang = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvXiaoliang.setOnClickListener(null);
    viewTvXiaoliang = null;
    viewTvJiage.setOnClickListener(null);
    viewTvJiage = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewTvShoucang.setOnClickListener(null);
    viewTvShoucang = null;
    viewRelZhibo.setOnClickListener(null);
    viewRelZhibo = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewIvAsdShopBack.setOnClickListener(null);
    viewIvAsdShopBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewRelAddress.setOnClickListener(null);
    viewRelAddress = null;
  }
}
