/*
 * Lists place results in a ListView-style BaseAdapter and marks one of them as selected. setData
 * copies the results into an internal list, so later changes to the caller's list do not show. The
 * selected index is held separately from the data. Changing either redraws every row.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.video.whotok.R;

import java.util.ArrayList;
import java.util.List;

/** Places around the map centre; the selected row carries a tick. */
public class SearchResultAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter; cleared and refilled on each setData call.
     */
    private final List<PoiInfo> data = new ArrayList<>();
    /**
     * Defaults to 0, so the first row shows the tick after data arrives until another index is
     * set; an index outside the list ticks no row.
     */
    private int selectedPosition;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoiInfo> list) {
        data.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is used because both the old and the new selected rows must change.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a place when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one; child views are then looked up on each call,
        // since no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_result_poi, parent, false);
        }
        // The tick uses INVISIBLE rather than GONE, so it keeps its space and rows stay the same
        // width whether selected or not.
        PoiInfo info = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_poi_name)).setText(info.getName());
        ((TextView) convertView.findViewById(R.id.tv_poi_address)).setText(info.getAddress());
        ((ImageView) convertView.findViewById(R.id.iv_poi_selected)).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
