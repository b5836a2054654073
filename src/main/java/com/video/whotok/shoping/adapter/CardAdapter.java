/*
 * List adapter for product cards, built on BaseAdapter. getView inflates card_listview_item afresh
 * for every position and sets no product data on it.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;

import java.util.List;

public class CardAdapter extends BaseAdapter<ProductBean> {
	private String msg;
	private LayoutInflater inflater;
	private Context context;

	public CardAdapter(Context context, List<ProductBean> incomeList,
					   String msg) {
		// The context, list and message go to the base class, and the context is also kept here
		// for inflation.
		super(context, incomeList, msg);
		this.msg = msg;
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View inflate = View.inflate(context, R.layout.card_listview_item, null);
		return inflate;
	}

}
