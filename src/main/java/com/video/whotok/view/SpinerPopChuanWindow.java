/*
 * A list popup whose ListView shows each item's toString() in one row and forwards taps to the
 * caller's listener. The popup wraps its content and is focusable. The list is held by reference,
 * and the adapter reads it on every count and row request.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;


import java.util.List;

public class SpinerPopChuanWindow<T> extends PopupWindow {
	
	private LayoutInflater inflater;
	private ListView mListView;
	private List<T> list;
	private MyAdapter mAdapter;
	
	public SpinerPopChuanWindow(Context context,List<T> list,AdapterView.OnItemClickListener clickListener){
		// The inflater must be set before init runs, because init inflates both the window and its
		// rows through it.
		super(context);
		inflater=LayoutInflater.from(context);
		this.list = list;
		init(clickListener);
	}

	//全部事初始化
	private void init(AdapterView.OnItemClickListener clickListener){
		View view = inflater.inflate(R.layout.spiner_window_layout_main, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// With focus the popup takes key and touch input, and the transparent background (alpha 0)
		// lets outside touches close it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x00));
		mListView = (ListView) view.findViewById(R.id.listview);
		mAdapter = new MyAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(clickListener);
	}

	private class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list throws here as soon as the ListView asks for its count.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply its position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflates a row and caches its TextView in a tag only when no recycled view is
			// offered, and otherwise reuses the cached holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.spiner_item_layout_main, null);
				holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A null item throws, since toString() is called on it.
			holder.tvName.setText(getItem(position).toString());
			return convertView;
		}

	}

	private class ViewHolder {
		private TextView tvName;
	}

}
