/*
 * Connects a SearchLiveActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields, and attaches two listeners that forward taps to the activity;
 * unbind reverses all of it. The two view references held here exist only so that unbind can
 * detach those listeners after the activity fields are cleared.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class SearchLiveActivity_ViewBinding implements Unbinder {
  private SearchLiveActivity target;

  private View view2131297309;

  private View view2131300149;

  @UiThread
  public SearchLiveActivity_ViewBinding(SearchLiveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveActivity_ViewBinding(final SearchLiveActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    // Any required id missing from source makes the lookup throw, and the quoted description names
    // the field or method in the error message.
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.grid_view, "field 'gridView'", GridView.class);
    view2131297309 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131300149 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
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
    SearchLiveActivity target = this.target;
    // A second unbind call fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.gridView = null;
    target.refreshLayout = null;
    target.layout = null;

    ((AdapterView<?>) view2131297309).setOnItemClickListener(null);
    view2131297309 = null;
    view2131300149.setOnClickListener(null);
    view2131300149 = null;
  }
}
