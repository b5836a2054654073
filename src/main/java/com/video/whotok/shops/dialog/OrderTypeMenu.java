/*
 * Shows a drop-down popup list of Classify.ObjBean entries beneath an anchor view, with each row
 * displaying the entry's name. The constructor inflates goods_popmenu, connects its ListView to
 * the inner PopAdapter, and wraps the view in a PopupWindow whose size is given in dp. PopAdapter
 * reads the shared itemList directly, so addItems, setItems and addItem change what the rows show.
 * Callers fill the list, register a click listener, then call showAsDropDown; dismiss closes it.
 */
package com.video.whotok.shops.dialog;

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
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.video.base.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeMenu {

	private Context context;
	private PopupWindow popupWindow;
	private ArrayList<Classify.ObjBean> itemList;
	private LayoutInflater inflater;
	private PopupWindow.OnDismissListener onDismissListener;
	private ListView listView;
	/**
	 * Never assigned in the code shown, so it stays 0 and getView falls back to the default row
	 * layout.
	 */
	private int layoutId;
	private int width;
	private int hight;

	/**
	 * hight and width are dp values; they are converted to pixels only when the PopupWindow is
	 * built below.
	 */
	public OrderTypeMenu(Context context, PopupWindow.OnDismissListener onDismissListener,int hight,int width) {
		this.context = context;
		this.hight=hight;
		this.width=width;
		this.onDismissListener = onDismissListener;
		itemList = new ArrayList<Classify.ObjBean>();
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.goods_popmenu, null);
		listView = (ListView) view.findViewById(R.id.listView);
		PopAdapter pop = new PopAdapter();
		listView.setAdapter(pop);
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);

		// The popup is sized once here, by passing the dp values through DensityUtil.dip2px; later
		// changes to width or hight have no effect.
		popupWindow = new PopupWindow(view, DensityUtil.dip2px(context,width), DensityUtil.dip2px(context,hight));
		// On older Android versions a PopupWindow needs a background before outside touches or the
		// back key can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	/**
	 * 添加菜单条目
	 * 
	 * @param items
	 */
	public void addItems(Classify.ObjBean[] items) {
		// Appends in array order after any existing items; a null array throws
		// NullPointerException in the for-each.
		for (Classify.ObjBean item : items) {
			itemList.add(item);
		}
	}


	/**
	 * Replaces the whole list; a null argument throws NullPointerException from addAll, after the
	 * old items are already cleared.
	 */
	public void setItems(List<Classify.ObjBean> list) {
		itemList.clear();
		itemList.addAll(list);
	}

	/**
	 * 根据位置得到某个条目
	 * 
	 * @param position
	 * @return
	 */
	public Classify.ObjBean getItem(int position) {
		// Out-of-range positions return null instead of throwing: with 3 items, position 3 gives 3
		// > 2, so null; with an empty list, size - 1 is -1, so every position returns null.
		if ((position < 0) || (position > itemList.size() - 1)) {
			return null;
		}
		return itemList.get(position);
	}

	public void addItem(Classify.ObjBean item) {
		itemList.add(item);
	}


	/**
	 * 显示在指定控件下方
	 * 
	 * @param view
	 */
	public void showAsDropDown(View view) {
		// The animation style is set before showing because it is applied when the window appears.
		popupWindow.setAnimationStyle(R.style.anim_popup);    //设置加载动画
		popupWindow.showAsDropDown(view, 0, 1);
		// Focus and outside-touch flags are set after the window is shown, so the update() call
		// below is what applies them to the visible window.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		//刷新状态
		popupWindow.update();
		//响应popupWindow取消的监听
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * Serves rows straight from itemList, using the position as the id.
	 */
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
			// A recycled row already carries its ViewHolder as its tag, so views are looked up
			// only when a row is first inflated.
			if (convertView == null) {
				if (layoutId == 0) {
					convertView = inflater.inflate(R.layout.flat_woek_popmenu_item, null);
				} else {
					convertView = inflater.inflate(layoutId, null);
				}
				holder = new ViewHolder();
				convertView.setTag(holder);
				holder.groupItem = (TextView) convertView.findViewById(R.id.textView);
				holder.tv_line = (TextView) convertView.findViewById(R.id.tv_line);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//去掉最后一个分割线
			if (position == itemList.size() - 1) {
				holder.tv_line.setVisibility(View.GONE);
			} else {
				holder.tv_line.setVisibility(View.VISIBLE);
			}
			holder.groupItem.setText(itemList.get(position).getName());
			return convertView;
		}

		private final class ViewHolder {
			TextView tv_line;
			TextView groupItem;
		}
	}

}
