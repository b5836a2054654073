/*
 * Feeds a list of RollProfitBean.ListBean entries to a BaseQuickAdapter, showing each entry's
 * getConent text in the tv_profit_name view of the scroll_textview_five layout.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.RollProfitBean;

import java.util.List;

public class MarqueeAdapter extends BaseQuickAdapter<RollProfitBean.ListBean, BaseViewHolder> {

    public MarqueeAdapter(@Nullable List<RollProfitBean.ListBean> data) {
        super(R.layout.scroll_textview_five, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RollProfitBean.ListBean listBean) {
        // A null entry leaves the reused row's previous text in place.
        if (listBean == null) return;
        holder.setText(R.id.tv_profit_name, listBean.getConent());
    }
}
