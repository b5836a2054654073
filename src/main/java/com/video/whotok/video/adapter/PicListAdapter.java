/*
 * Shows images from Picmode items, loading each path with GlideUtil and marking chosen items with
 * an overlay view. Rows are reused through a holder kept in the view's tag. The constructor
 * replaces the initial empty list with the caller's list, which is then read by reference.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.Picmode;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapter extends BaseAdapter {
	List<Picmode> mlist = new ArrayList<>();
	Context context;

	public PicListAdapter(List<Picmode> mlist, Context context) {
		this.mlist = mlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			View view = LayoutInflater.from(context).inflate(R.layout.item_piclist, null);
			holder.img = view.findViewById(R.id.img);
			holder.bg = view.findViewById(R.id.bg);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GlideUtil.setImgUrl(context, mlist.get(position).getPath(), holder.img);
		// Only an ischoice of 1 shows the overlay. Any other value hides it with INVISIBLE, which
		// keeps its layout space.
		if (mlist.get(position).getIschoice() == 1) {
			holder.bg.setVisibility(View.VISIBLE);
		} else {
			holder.bg.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView img;
		private TextView bg;
	}
}
