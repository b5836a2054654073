/*
 * Fills the thirteen view fields of a SearchHistoryResultAdapter row holder by resource id, and
 * clears them on unbind. Each lookup fails at construction if the layout lacks the id or the view
 * has a different class, so a holder is either fully bound or not created. unbind nulls the target
 * reference first, so it succeeds once per binding and throws on any later call.
 */
package com.video.whotok.shoping.adapter;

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

public class SearchHistoryResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchHistoryResultAdapter.MyViewHolder target;

    @UiThread
    public SearchHistoryResultAdapter$MyViewHolder_ViewBinding(SearchHistoryResultAdapter.MyViewHolder target, View view) {
        this.target = target;
        // The quoted field name is used only in the error raised when a lookup fails.
        target.iv_cover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_sale = Utils.findRequiredViewAsType(view, R.id.tv_sale, "field 'tv_sale'", TextView.class);
        // rl_shop and rl_shop_name are separate ids and fields, and the adapter gives each its own
        // click target.
        target.rl_shop = Utils.findRequiredViewAsType(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        target.shop_name = Utils.findRequiredViewAsType(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        target.to_dpjl = Utils.findRequiredViewAsType(view, R.id.to_dpjl, "field 'to_dpjl'", TextView.class);
        target.to_dpadd = Utils.findRequiredViewAsType(view, R.id.to_dpadd, "field 'to_dpadd'", TextView.class);
        target.rlShopName = Utils.findRequiredViewAsType(view, R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
        target.zhibo_state = Utils.findRequiredViewAsType(view, R.id.zhibo_state, "field 'zhibo_state'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(view, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        // The resource id and the field name differ in spelling here; the id must match the layout
        // exactly.
        target.tvIshRNum = Utils.findRequiredViewAsType(view, R.id.tv_ishR_num, "field 'tvIshRNum'", TextView.class);
        target.tvIshRShopsGxz = Utils.findRequiredViewAsType(view, R.id.tv_ishR_shops_gxz, "field 'tvIshRShopsGxz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryResultAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.iv_cover = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_sale = null;
        target.rl_shop = null;
        target.shop_name = null;
        target.to_dpjl = null;
        target.to_dpadd = null;
        target.rlShopName = null;
        target.zhibo_state = null;
        target.ll_money = null;
        target.tvIshRNum = null;
        target.tvIshRShopsGxz = null;
    }
}
