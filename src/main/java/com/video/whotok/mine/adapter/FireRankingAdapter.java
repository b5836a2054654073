/*
 * Maps each PaiHang.DataBean into RecordRowAdapter's cells. The time cell holds a rank taken from
 * the row position instead of a bean field.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.PaiHang;

import java.util.List;

/** Record list rows: fire ranking (nick name, rank, value). */
public class FireRankingAdapter extends RecordRowAdapter<PaiHang.DataBean> {
    public FireRankingAdapter(Context context, List<PaiHang.DataBean> list) {
        // The rank is position + 1: the first row shows "1" and the fifth shows "5". The list must
        // therefore already be in ranking order.
        super(context, list, (item, position) -> new String[]{item.getNickName(), String.valueOf(position + 1), item.getValue()});
    }
}
