/*
 * Passes its list straight to ComtributionAdapter, so its rows use that class's remark, time and
 * value mapping.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.Neng;

import java.util.List;

/** Record list rows: contribution records (remark, time, value), as ComtributionAdapter shows them. */
public class NengAdapter extends ComtributionAdapter {
    public NengAdapter(Context context, List<Neng.ListBean> list) {
        super(context, list);
    }
}
