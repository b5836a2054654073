/*
 * Connects MusicActivity to its layout. The constructor looks up the tab layout and the view pager
 * by id and stores them in the activity. It also sends clicks on three views to the activity's
 * onViewClicked. unbind undoes this and may run only once per binding.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  /**
   * This view is kept only so unbind can detach its click listener. The same holds for the two
   * fields below.
   */
  private View viewIvBack;

  private View viewAliyunMusicUse;

  private View viewRlSearch;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Searches from the window's decor view, so the lookups succeed only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text names the field in that error.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.music_tabLayout, "field 'mTabView'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // All three views call the one onViewClicked, which must tell them apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_music_use, "method 'onViewClicked'");
    viewAliyunMusicUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    viewRlSearch = view;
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
    MusicActivity target = this.target;
    // this.target is nulled right after this check, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
    target.viewPager = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAliyunMusicUse.setOnClickListener(null);
    viewAliyunMusicUse = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
