/*
 * Looks up each of the activity's views by id, casts it and assigns it to the matching field. It
 * also routes the back button's clicks to onViewClicked through a debouncing listener. unbind
 * reverses all of this: it nulls the fields, detaches the click listener and drops the target, so
 * a second call throws IllegalStateException.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shoping.CitySelect.widget.SideLetterBar;

public class ChooseQhNumberActivity_ViewBinding implements Unbinder {
  private ChooseQhNumberActivity target;

  /**
   * This field holds the back button so unbind can remove its listener.
   */
  private View view2131297661;

  @UiThread
  public ChooseQhNumberActivity_ViewBinding(ChooseQhNumberActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseQhNumberActivity_ViewBinding(final ChooseQhNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The found view is kept in a
    // local so it can be stored and given a listener.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.listviewAllCity = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'listviewAllCity'", ListView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    target.relAllcity = Utils.findRequiredViewAsType(source, R.id.rel_allcity, "field 'relAllcity'", RelativeLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseQhNumberActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.searchContent = null;
    target.listviewAllCity = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.relAllcity = null;
    target.searchRecycler = null;

    // Removing the listener ends the view's reference to the anonymous class, which holds the
    // activity.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;

    this.target = null;
  }
}
