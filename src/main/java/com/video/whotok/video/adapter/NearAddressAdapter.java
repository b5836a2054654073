/*
 * Lists plain strings in an AdapterView, one TextView row per entry, and uses the position as each
 * item's id. A reused row keeps its holder in the view's tag, so it skips both inflation and the
 * view lookup.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

public class NearAddressAdapter extends BaseAdapter{
	private List<String> mlist;
	private Context context;

	public NearAddressAdapter( List<String> mlist, Context context) {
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
		// Only a new row is inflated and given a holder; a reused convertView is expected to carry
		// that holder in its tag.
		if(convertView ==null) {
			holder = new ViewHolder();
			View view = LayoutInflater.from(context).inflate(R.layout.item_near_address,null);
			holder.text =  view.findViewById(R.id.text);
			view.setTag(holder);
			convertView = view;
		}else {
			holder = (ViewHolder)convertView.getTag();
		}

		holder.text.setText(mlist.get(position));
		return convertView;
	}

	class ViewHolder{
		private TextView text;
	}
}
