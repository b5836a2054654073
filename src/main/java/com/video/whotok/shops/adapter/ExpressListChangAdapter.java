/*
 * Reuses ExpressListAdapter's binding and click forwarding unchanged and swaps only the row
 * layout, to item_express_chang.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;

import com.video.whotok.R;
import com.video.whotok.shops.bean.Express;

import java.util.List;

/** Frequently used couriers, shown as grid cells. */
public class ExpressListChangAdapter extends ExpressListAdapter {
    public ExpressListChangAdapter(Context mContext, List<Express.ObjBean> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * This layout must also hold tv_iel_name, because the parent's Holder looks it up.
     */
    @Override
    protected int getItemLayout() {
        return R.layout.item_express_chang;
    }
}
