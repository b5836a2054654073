/*
 * ButterKnife-style binder for FinishGiftActivity that assigns its thirteen view fields from the
 * layout. These include the NoscorGridview gift grid and the "wu" empty-state text. Each lookup is
 * required: a missing id, or a view of a different class, throws when the binder is built. unbind
 * detaches the activity and nulls each field. A second call to unbind throws
 * IllegalStateException. The one-argument constructor binds against the window's decor view; the
 * two-argument form accepts any root view that holds these ids.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.live.weight.NoscorGridview;

public class FinishGiftActivity_ViewBinding implements Unbinder {
  private FinishGiftActivity target;

  @UiThread
  public FinishGiftActivity_ViewBinding(FinishGiftActivity target) {
    // Uses the decor view so that ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishGiftActivity_ViewBinding(FinishGiftActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception if the lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.high = Utils.findRequiredViewAsType(source, R.id.high, "field 'high'", TextView.class);
    target.sino = Utils.findRequiredViewAsType(source, R.id.sino, "field 'sino'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.shou = Utils.findRequiredViewAsType(source, R.id.shou, "field 'shou'", LinearLayout.class);
    // The grid must be the custom NoscorGridview class, or the typed lookup throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", NoscorGridview.class);
    target.kan = Utils.findRequiredViewAsType(source, R.id.kan, "field 'kan'", TextView.class);
    target.wu = Utils.findRequiredViewAsType(source, R.id.wu, "field 'wu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishGiftActivity target = this.target;
    // Guards against clearing twice; this.target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after this; code that uses them later sees null.
    target.img = null;
    target.back = null;
    target.title = null;
    target.finish = null;
    target.time = null;
    target.number = null;
    target.high = null;
    target.sino = null;
    target.lin = null;
    target.shou = null;
    target.list = null;
    target.kan = null;
    target.wu = null;
  }
}
