/*
 * Maps each ProfitList2.ObjBean's remark, createTime and value into RecordRowAdapter's name, time
 * and value cells.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.ProfitList2;

import java.util.List;

/** Record list rows: profit records (remark, time, value). */
public class ProfitListNewAdapter2 extends RecordRowAdapter<ProfitList2.ObjBean> {
    public ProfitListNewAdapter2(Context context, List<ProfitList2.ObjBean> list) {
        super(context, list, (item, position) -> new String[]{item.getRemark(), item.getCreateTime(), item.getValue()});
    }
}
