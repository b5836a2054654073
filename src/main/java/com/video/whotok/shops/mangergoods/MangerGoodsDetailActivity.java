/*
 * Reuses the parent's detail logic on a separate layout: it returns that layout's id and, before
 * the parent's setup runs, points the parent's view fields at its own.
 */
package com.video.whotok.shops.mangergoods;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;

/**
 * Detail of a delisted or rejected goods item ("goodsid", "qryType" 1 or 3, "shopsId"). It works like
 * PutawayGoodsDetailActivity on its own layout, whose views bind to the differently named fields below.
 */
public class MangerGoodsDetailActivity extends PutawayGoodsDetailActivity {
    ImageView mIvJinggao;
    RelativeLayout mRelShenpi;
    TextView mTvMes;
    CheckBox dipu;
    CheckBox diti;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_detail;
    }

    @Override
    protected void initData() {
        // These assignments must come before super.initData(), which would otherwise run on the
        // parent's fields as they were before being assigned.
        ivJinggao = mIvJinggao;
        relShenpi = mRelShenpi;
        tvMes = mTvMes;
        diPu = dipu;
        diTi = diti;
        super.initData();
    }
}
