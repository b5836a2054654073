/*
 * Maps nick name, max level and team number into RecordRowAdapter's name, time and value cells, so
 * the time cell shows the level. RecordRowAdapter's wildcard list accepts lists of any
 * TeamList.ObjBean subtype.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.TeamList;

import java.util.List;

/** Record list rows: team members (nick name, level, team size). */
public class RangerMemberAdapter extends RecordRowAdapter<TeamList.ObjBean> {
    public RangerMemberAdapter(Context context, List<? extends TeamList.ObjBean> list) {
        super(context, list, (item, position) -> new String[]{item.getNickName(), item.getMaxLevel(), item.getTeamNum()});
    }
}
