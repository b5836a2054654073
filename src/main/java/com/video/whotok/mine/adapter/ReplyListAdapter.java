/*
 * The name cell gets the reply's type name. The time cell gets its createTime, formatted by
 * TimeUtils.timeStamp2DateString as yyyy-MM-dd HH:mm:ss. The value cell gets the reply content.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.WorkorderDetail;
import com.video.whotok.util.TimeUtils;

import java.util.List;

/** Record list rows: work-order replies (type, time, content). */
public class ReplyListAdapter extends RecordRowAdapter<WorkorderDetail.ListBean> {
    public ReplyListAdapter(Context context, List<WorkorderDetail.ListBean> list) {
        super(context, list, (item, position) -> new String[]{item.getTypeName(), TimeUtils.timeStamp2DateString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), item.getContent()});
    }
}
