/*
 * Supplies grid cells for a list of ProductBean through BaseAdapter. Each call to getView inflates
 * and returns a new newproductsgridview_item view, without reusing convertView or reading the item
 * at the position.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;

import java.util.List;

public class NewProductsAdapter extends BaseAdapter<ProductBean> {

    private String msg;
    private LayoutInflater inflater;
    private Context context;

    public NewProductsAdapter(Context context, List<ProductBean> list, String msg) {
        super(context, list, msg);
        this.context = context;
        this.msg = msg;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View views = View.inflate(context, R.layout.newproductsgridview_item, null);


        return views;
    }
}
