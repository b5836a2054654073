/*
 * Shows shops in a vertical list under a pull-to-refresh layout, through one shared instance that
 * is created lazily. initView registers this fragment as the refresh and load-more listener and
 * sets a ShopAdapter over the list field. The two handlers track the page number, resetting it to
 * 1 on refresh and adding one on load-more.
 */
package com.video.whotok.shoping.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.adapter.ShopAdapter;
import com.video.whotok.shoping.mode.ShopsSearchResultBean;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	@BindView(R.id.layout_empty)
	LinearLayout layout_empty;

	private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
	private ShopAdapter adapter;

	private int page = 1;

	/**
	 * Created on the first getInstance call and returned to every later caller, so all of them
	 * share one page counter and one list.
	 */
	private static ShopFragment instance;

	public static ShopFragment getInstance() {
		if (instance == null) {
			instance = new ShopFragment();
		}
		return instance;
	}

	public String goodsClassify = "";

	@Override
	protected void initView() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		// The adapter keeps the list field as its data, so rows come only from what that list
		// holds.
		adapter = new ShopAdapter(getActivity(), list, 0);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ShopAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

			}
		});
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the views bound to this fragment once the base class has torn down its view;
		// after this, the bound view fields are null.
		unbinder.unbind();
	}


	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_shop;
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
		// Only the counter moves forward; nothing else happens on load-more.
		page++;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		// Refresh only resets the counter to the first page.
		page = 1;
	}

}
