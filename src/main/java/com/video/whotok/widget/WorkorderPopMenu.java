/*
 * Shows a list of dictionary entries as a full-width drop-down popup under an anchor view. The
 * constructor builds the ListView and PopupWindow once. The items live in itemList, which the
 * inner adapter reads directly on every query, so the add and set methods only change what later
 * adapter calls return. Clicks go to the listener given to setOnItemClickListener. The dismiss
 * listener passed at construction is attached each time the popup is shown.
 */
package com.video.whotok.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.SysDict;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单
 */
public class WorkorderPopMenu {
	private PopupWindow popupWindow;
	private ArrayList<SysDict.SysDictBean> itemList;
	private LayoutInflater inflater;
	private Context context;
	private ListView listView;
	private PopupWindow.OnDismissListener onDismissListener;
	/**
	 * Row layout for list items, where 0 means the built-in item layout. A supplied layout must
	 * contain a TextView with id textView.
	 */
	private int layoutId;

	public WorkorderPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
		this.context = context;
		this.onDismissListener = onDismissListener;
		this.itemList = new ArrayList<>();
		this.inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.flat_work_popmenu, null);
		listView = contentView.findViewById(R.id.listView);
		listView.setAdapter(new PopAdapter());
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

	}

	public WorkorderPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener, int layoutId) {
		// The chained constructor has already created the adapter. The adapter reads layoutId only
		// when it inflates rows, so the value set here still applies.
		this(context, onDismissListener);
		this.layoutId = layoutId;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
		listView.setOnItemClickListener(l);
	}

	public void addItems(SysDict.SysDictBean[] listitems) {
		for (SysDict.SysDictBean listitem : listitems) {
			itemList.add(listitem);
		}
	}

	public void setItems(List<SysDict.SysDictBean> list) {
		itemList.clear();
		itemList.addAll(list);
	}

	public SysDict.SysDictBean getItem(int position) {
		// Returns null instead of throwing for any position outside 0..size-1, including every
		// position when the list is empty.
		return position >= 0 && position <= itemList.size() - 1 ? itemList
				.get(position) : null;
	}

	public void addItem(SysDict.SysDictBean listItem) {
		itemList.add(listItem);
	}

	public void showAsDropDown(View parent) {
		popupWindow.setAnimationStyle(R.style.anim_popup);
		// Offsets the popup 10 px right of the anchor and 1 px below it.
		popupWindow.showAsDropDown(parent, 10, 1);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	private final class PopAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are inflated once and then reused. The holder caches the text view, so recycled
			// rows skip findViewById.
			if (convertView == null) {
				if (layoutId == 0) {
					convertView = inflater.inflate(R.layout.flat_woek_popmenu_item, null);
				} else {
					convertView = inflater.inflate(layoutId, null);
				}
				holder = new ViewHolder();
				convertView.setTag(holder);
				holder.groupItem = convertView.findViewById(R.id.textView);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.groupItem.setText(itemList.get(position).getLabel());
			return convertView;
		}

		private final class ViewHolder {
			TextView groupItem;
		}
	}
}
