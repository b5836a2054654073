/*
 * Connects RecordDetailActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor uses the window's decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails if a view is missing or has another type. unbind nulls the same twelve fields. It
 * clears the target reference first, so a second call throws.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. It is null after unbind.
     */
    private RecordDetailActivity target;
    @UiThread
    public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
        // The activity's content view must already be set, or the lookups in the other constructor
        // find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // Layout id bianhao goes into the field bianhao1, because the activity uses bianhao for a
        // String field.
        target.bianhao1 = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao1'", TextView.class);
        target.finishtime = Utils.findRequiredViewAsType(source, R.id.finishtime, "field 'finishtime'", TextView.class);
        target.dan = Utils.findRequiredViewAsType(source, R.id.dan, "field 'dan'", ImageView.class);
        target.jiesuanTop = Utils.findRequiredViewAsType(source, R.id.jiesuan_top, "field 'jiesuanTop'", ImageView.class);
        target.daozhangtext = Utils.findRequiredViewAsType(source, R.id.daozhangtext, "field 'daozhangtext'", TextView.class);
        target.shibaiyuanyin = Utils.findRequiredViewAsType(source, R.id.shibaiyuanyin, "field 'shibaiyuanyin'", TextView.class);
        target.xiazai = Utils.findRequiredViewAsType(source, R.id.xiazai, "field 'xiazai'", TextView.class);
        target.finishtime1 = Utils.findRequiredViewAsType(source, R.id.finishtime1, "field 'finishtime1'", TextView.class);
        target.alldan = Utils.findRequiredViewAsType(source, R.id.alldan, "field 'alldan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordDetailActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tvTitleName = null;
        target.money = null;
        target.bianhao1 = null;
        target.finishtime = null;
        target.dan = null;
        target.jiesuanTop = null;
        target.daozhangtext = null;
        target.shibaiyuanyin = null;
        target.xiazai = null;
        target.finishtime1 = null;
        target.alldan = null;
    }
}
