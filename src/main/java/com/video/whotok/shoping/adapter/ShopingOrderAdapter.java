/*
 * Lists the goods of an order through a BaseAdapter: each row shows a picture, the title, the
 * price with two decimals, the spec text and the quantity. getView reuses convertView when one is
 * given and keeps the looked-up child views in a ViewHolder stored as the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.OrderBean;
import com.video.whotok.util.GlideUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ShopingOrderAdapter extends BaseAdapter {
	private List<OrderBean> mlist;
	private Context context;

	public ShopingOrderAdapter(List<OrderBean> mlist, Context context) {
		super();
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
		// The row id is just its position in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder h;
		View v;
		if (convertView == null) {
			h = new ViewHolder();
			// Inflated with a null parent, so layout params set on the XML root are not applied.
			v = LayoutInflater.from(context).inflate(
					R.layout.item_shoping_order, null);
			h.pic = (ImageView) v.findViewById(R.id.pic);
			h.des = (TextView) v.findViewById(R.id.des);
			h.money = (TextView) v.findViewById(R.id.money);
			h.guige = (TextView) v.findViewById(R.id.guige);
			h.number = (TextView) v.findViewById(R.id.number);
			v.setTag(h); // 把holder存入view的tag中
		} else {
			v = convertView;
			// A reused row always carries the holder set when it was inflated, so the tag cast
			// holds.
			h = (ViewHolder) v.getTag(); // 通过tag取出存储的holder
		}

		GlideUtil.setUserImgUrl(context, mlist.get(position).getGoodsPic(), h.pic);
		h.des.setText(mlist.get(position).getGoodsTitle());
		// "##0.00" gives exactly two decimals and at least one integer digit; e.g. a price of 5
		// shows "5.00" and 0.5 shows "0.50".
		DecimalFormat df = new DecimalFormat("##0.00");
		h.money.setText(df
				.format(new Double(mlist.get(position).getPrice())));
		h.guige.setText(context.getResources().getString(
				R.string.str_order_specification) +  mlist.get(position).getCombo());
		// E.g. a goods sum of 2 shows "X2".
		h.number.setText("X" + mlist.get(position).getGoodsSum());
		return v;
	}

	class ViewHolder {
		private ImageView pic;
		private TextView des;
		private TextView money;
		private TextView guige;
		private TextView number;
	}

}
