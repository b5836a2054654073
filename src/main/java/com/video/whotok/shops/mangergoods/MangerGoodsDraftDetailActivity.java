/*
 * Same pattern as the delisted-goods screen, but only the two delivery check boxes are handed over
 * to the parent.
 */
package com.video.whotok.shops.mangergoods;

import android.widget.CheckBox;

import com.video.whotok.R;

/**
 * A goods draft ("goodsid", "qryType" 4, "shopsId") opened for editing and publishing. It works like
 * PutawayGoodsDetailActivity on its own layout, whose delivery boxes bind to dipu and diti.
 */
public class MangerGoodsDraftDetailActivity extends PutawayGoodsDetailActivity {
    CheckBox dipu;
    CheckBox diti;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_draft_detail;
    }

    @Override
    protected void initData() {
        // Assigned first so that the parent's setup already sees this layout's boxes.
        diPu = dipu;
        diTi = diti;
        super.initData();
    }
}
