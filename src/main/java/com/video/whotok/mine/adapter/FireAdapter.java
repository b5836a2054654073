/*
 * Maps each HuoZhong.DataBean's remark, createTime and value into RecordRowAdapter's name, time
 * and value cells.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.HuoZhong;

import java.util.List;

/** Record list rows: fire-seed records (remark, time, value). */
public class FireAdapter extends RecordRowAdapter<HuoZhong.DataBean> {
    public FireAdapter(Context context, List<HuoZhong.DataBean> list) {
        super(context, list, (item, position) -> new String[]{item.getRemark(), item.getCreateTime(), item.getValue()});
    }
}
