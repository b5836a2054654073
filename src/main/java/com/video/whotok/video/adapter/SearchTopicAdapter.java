/*
 * Shows topic names in an AdapterView from an internal list that the adapter owns. setData empties
 * that list, copies in the given elements and notifies, so later changes to the caller's list do
 * not reach the view until setData runs again. Rows reuse a holder kept in the view's tag.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.video.bean.HotTopicBean;

import java.util.ArrayList;

public class SearchTopicAdapter extends BaseAdapter {

	private ArrayList<HotTopicBean.ObjBean> mLists;
	private Context context;

	public SearchTopicAdapter(Context context) {
		this.context = context;
		mLists = new ArrayList<>();
	}

	/**
	 * A null argument makes addAll throw after the old items are already cleared, which leaves the
	 * list empty with no notify.
	 */
	public void setData(ArrayList<HotTopicBean.ObjBean> lists) {
		clearData();
		mLists.addAll(lists);
		notifyDataSetChanged();
	}

	/**
	 * On its own this does not notify the view; setData notifies only after it has refilled the
	 * list.
	 */
	public void clearData() {
		if (mLists.size() >= 0) {
			mLists.clear();
		}
	}

	@Override
	public int getCount() {
		return mLists.size();
	}

	@Override
	public HotTopicBean.ObjBean getItem(int position) {
		return mLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder myHolder;
		if (convertView == null) {
			myHolder = new MyHolder();
			View view = LayoutInflater.from(context).inflate(R.layout.item_search_topic_list, null);
			myHolder.item_topic_content = view.findViewById(R.id.item_topic_content);
			view.setTag(myHolder);
			convertView = view;
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}
		myHolder.item_topic_content.setText(mLists.get(position).getTopicName());
		return convertView;
	}

	class MyHolder {
		TextView item_topic_content;

	}
}
