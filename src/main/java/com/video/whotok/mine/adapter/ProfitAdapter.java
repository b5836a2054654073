/*
 * BaseQuickAdapter over item_profit_phase. Each phase writes its start and end time, joined by " -
 * ", into the time cell and its phase value into the value cell.
 */
package com.video.whotok.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.ProfitBean;

import java.util.List;

/**
 * Profit phases: start and end time and the phase value.
 */
public class ProfitAdapter extends BaseQuickAdapter<ProfitBean.ObjBean.ListBean, BaseViewHolder> {

    public ProfitAdapter(List<ProfitBean.ObjBean.ListBean> data) {
        super(R.layout.item_profit_phase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean.ObjBean.ListBean item) {
        // String concatenation writes the text "null" for a null start or end time.
        helper.setText(R.id.tv_profit_time, item.getStartTime() + " - " + item.getEndTime())
                .setText(R.id.tv_profit_value, item.getPhaseValue());
    }
}
