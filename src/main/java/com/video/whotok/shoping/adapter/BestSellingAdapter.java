/*
 * Grid adapter for best-selling products, built on BaseAdapter. getView inflates a new
 * bestsellinggridview_item layout for every position and fills in no product data.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;

import java.util.List;

public class BestSellingAdapter extends BaseAdapter<ProductBean> {
	private String msg;
	private LayoutInflater inflater;
	private Context context;

	public BestSellingAdapter(Context context, List<ProductBean> incomeList,
							  String msg) {
		super(context, incomeList, msg);
		this.msg = msg;
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The view is inflated with no parent, and convertView is not reused, so each call builds
		// a fresh view.
		View inflate = View.inflate(context, R.layout.bestsellinggridview_item, null);
		return inflate;
	}

}
