/*
 * Maps each Profit.ObjBean.TbUserSeedListBean's remark, createTime and value into
 * RecordRowAdapter's name, time and value cells.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.Profit;

import java.util.List;

/** Record list rows: seed profit records (remark, time, value). */
public class ProfitListNewAdapter extends RecordRowAdapter<Profit.ObjBean.TbUserSeedListBean> {
    public ProfitListNewAdapter(Context context, List<Profit.ObjBean.TbUserSeedListBean> list) {
        super(context, list, (item, position) -> new String[]{item.getRemark(), item.getCreateTime(), item.getValue()});
    }
}
