/*
 * Binds seven views of the country switch layout into the activity's fields and routes clicks on
 * the back view to the activity's no-argument onViewClicked. unbind, allowed once, nulls those
 * fields, detaches the back listener and releases the target.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shoping.CitySelect.widget.SideLetterBar;

public class VerifiedSwitchCountryActivity_ViewBinding implements Unbinder {
  private VerifiedSwitchCountryActivity target;

  private View viewIvBack;

  @UiThread
  public VerifiedSwitchCountryActivity_ViewBinding(VerifiedSwitchCountryActivity target) {
    // Searches the activity window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedSwitchCountryActivity_ViewBinding(final VerifiedSwitchCountryActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.currentCountry = Utils.findRequiredViewAsType(source, R.id.current_country, "field 'currentCountry'", TextView.class);
    target.listviewAllCity = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'listviewAllCity'", ListView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    target.relAllcity = Utils.findRequiredViewAsType(source, R.id.rel_allcity, "field 'relAllcity'", RelativeLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    // The back view has no activity field; it is kept only in viewIvBack so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedSwitchCountryActivity target = this.target;
    // Clearing target first makes any repeat call fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.currentCountry = null;
    target.listviewAllCity = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.relAllcity = null;
    target.searchRecycler = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
