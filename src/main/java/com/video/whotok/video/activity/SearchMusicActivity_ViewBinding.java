/*
 * Binds SearchMusicActivity's views and clicks. The constructor finds the three required views by
 * id, assigns them to the activity's fields, and gives the back and use buttons debounced
 * listeners that both call onViewClicked. unbind clears the same fields and listeners, and because
 * it nulls target first, a second call throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SearchMusicActivity_ViewBinding implements Unbinder {
  private SearchMusicActivity target;

  private View ivBackView;
  private View aliyunMusicUseView;

  @UiThread
  public SearchMusicActivity_ViewBinding(SearchMusicActivity target) {
    // Binds against the window's decor view, so the layout must already be set; findRequiredView
    // throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMusicActivity_ViewBinding(SearchMusicActivity target, View source) {
    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNoMusicView = Utils.findRequiredViewAsType(source, R.id.no_music_view, "field 'mNoMusicView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops clicks that arrive too quickly after the last one, so a double
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_music_use, "method 'onViewClicked'");
    aliyunMusicUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMusicActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.recyclerView = null;
    target.mNoMusicView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aliyunMusicUseView.setOnClickListener(null);
    aliyunMusicUseView = null;
  }
}
