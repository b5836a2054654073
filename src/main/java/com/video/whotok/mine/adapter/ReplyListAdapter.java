package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.WorkorderDetail;

import java.util.List;

/** Record list rows: work-order replies (type, time, content). */
public class ReplyListAdapter extends RecordRowAdapter<WorkorderDetail.ListBean> {
    public ReplyListAdapter(Context context, List<WorkorderDetail.ListBean> list) {
        super(context, list, (item, position) -> new String[]{item.getTypeName(), item.getCreateTime(), item.getContent()});
    }
}
