/*
 * Fills profit-sharing detail rows from the item_my_profit layout with each entry's time span and
 * amount. BaseQuickAdapter holds the list and calls convert once per row.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.ProfitBean;
import com.video.whotok.util.DataUtils;

import java.util.List;

/**
 * 分润明细
 */
public class MyProfitAdapter extends BaseQuickAdapter<ProfitBean.ObjBean.ListBean, BaseViewHolder> {

    public MyProfitAdapter(@Nullable List<ProfitBean.ObjBean.ListBean> data) {
        super(R.layout.item_my_profit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean.ObjBean.ListBean item) {
        // A null entry leaves the row's views as they were last set.
        if (item == null) {
            return;
        }
        // The span is the start and end times, each formatted by DataUtils.getTime, joined by the
        // str_raa_other_to string.
        helper.setText(R.id.tv_profit_time, DataUtils.getTime(item.getStartTime()) + APP.getContext().getString(R.string.str_raa_other_to) + DataUtils.getTime(item.getEndTime()));
        // The amount is the phase value followed by the str_pa_yuan_ge unit string.
        helper.setText(R.id.tv_profit_money, item.getPhaseValue() + APP.getContext().getString(R.string.str_pa_yuan_ge));
    }
}
