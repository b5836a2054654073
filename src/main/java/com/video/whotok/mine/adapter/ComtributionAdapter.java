/*
 * Maps each GongXian.ListBean to its remark, createTime and value texts. RecordRowAdapter writes
 * these into the name, time and value cells and does all the rest.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.GongXian;

import java.util.List;

/** Record list rows: energy records (remark, time, value). */
public class ComtributionAdapter extends RecordRowAdapter<GongXian.ListBean> {
    public ComtributionAdapter(Context context, List<GongXian.ListBean> list) {
        super(context, list, (item, position) -> new String[]{item.getRemark(), item.getCreateTime(), item.getValue()});
    }
}
