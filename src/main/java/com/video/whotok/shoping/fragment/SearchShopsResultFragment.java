/*
 * Shows shops that match a search keyword and location as a paged, pull-to-refresh list, and opens
 * a shop's detail screen on tap. newInstance stores the keyword and coordinates. initView hooks up
 * the refresh layout, builds the adapter over the shared list and fetches page 1. getListData
 * posts the keyword, coordinates and page as JSON. On success it replaces the list for page 1 or
 * appends for later pages. onRefresh, onLoadMore and searchKeywords only set page or keyword
 * before calling getListData, so page decides whether results replace or extend the list.
 */
package com.video.whotok.shoping.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.adapter.ProductLabelListAdapter;
import com.video.whotok.shoping.adapter.ShopAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ShopsSearchResultBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//搜搜结果
public class SearchShopsResultFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
	
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	@BindView(R.id.layout_empty)
	LinearLayout layoutEmpty;

	/**
	 * The adapter reads this same list, so every change here must be followed by
	 * notifyDataSetChanged.
	 */
	private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
	private ShopAdapter adapter;
	
	private String keyword = "";
	/**
	 * Pages start at 1, and page 1 means the response replaces the current list.
	 */
	private int page = 1;

	private ProductLabelListAdapter labelAdapter;

	/**
	 * Both can be null, and they are then sent as empty strings.
	 */
	private String longitude,latitude;

	public static synchronized SearchShopsResultFragment newInstance(String keywords,String longitude,String latitude) {
		SearchShopsResultFragment fragment = new SearchShopsResultFragment();
		// The keyword and location are set on each new fragment.
		fragment.keyword = keywords;
		fragment.longitude = longitude;
		fragment.latitude = latitude;
		return fragment;
	}

	@Override
	protected void initView() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		initRecycler();
		getListData();
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_search_shops_result;
	}

	private void initRecycler() {
		adapter = new ShopAdapter(mActivity, list, 0);
		LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(new ShopAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent=new Intent(mActivity, ShopDetailActivity.class);
				// position indexes the adapter's backing list, so tapping row n sends that shop's
				// userId as sellerid.
				intent.putExtra("sellerid",list.get(position).getUserId());
				startActivity(intent);
			}
		});

	}

	//搜索关键词
	public void searchKeywords(String keyword){
		// The list is not cleared here; resetting page to 1 makes the success handler clear it
		// when the new results arrive.
		this.keyword = keyword;
		page = 1;
		getListData();
	}

	//获取搜索结果列表数据
	private void getListData() {
		Map<String, Object> map = new HashMap<>();
		map.put("longitude", longitude == null ? "" : longitude);
		map.put("latitude", latitude == null ? "" : latitude);
		map.put("keyword", keyword);
		// The map and the page go through RequestUtil.getRequestData and are serialized to JSON as
		// a UTF-8 request body.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));

		Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).getShopsList(body);
		HttpManager.get().subscriber(observable, new SimpleObserver<ShopsSearchResultBean>() {
			@Override
			public void onSuccess(final ShopsSearchResultBean bean) {
				// The binding nulls refreshLayout on unbind, so a response that arrives after the
				// view is gone is dropped.
				if (refreshLayout == null) {
					return;
				}
				try {
					if (refreshLayout != null) {
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadMore();
					}
					switch (bean.getStatus()) {
						case "200":
							// Page 1 clears the old rows. A later page with no rows marks the end.
							// For example, if page 3 returns an empty obj, no-more-data is set and
							// the list stays unchanged.
							if (page == 1) {
								refreshLayout.setNoMoreData(false);
								list.clear();
							} else if (bean.getObj().size() == 0) {
								refreshLayout.setNoMoreData(true);
							}

							list.addAll(bean.getObj());
							adapter.notifyDataSetChanged();
							// The empty view depends on the merged list, not on this response, so
							// an empty later page keeps earlier rows visible.
							if (list.size() != 0) {
								layoutEmpty.setVisibility(View.GONE);
							} else {
								layoutEmpty.setVisibility(View.VISIBLE);
							}
							break;
						default:
							// On a non-200 status, the message is shown and load-more is ended
							// with no more data.
							ToastUtils.showErrorCode(bean.getMsg());
							if (refreshLayout != null) {
								refreshLayout.finishLoadMoreWithNoMoreData();
							}
							if (list.size() == 0) {
								layoutEmpty.setVisibility(View.VISIBLE);
							} else {
								layoutEmpty.setVisibility(View.GONE);
							}
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// An exception while applying the response still stops both the refresh and
					// load-more animations.
					refreshLayout.finishRefresh(true);
					refreshLayout.finishLoadMore(true);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// This undoes the increment from onLoadMore so the same page is asked for again.
				// For example, if page 3 fails, page goes back to 2, and the next load-more
				// requests page 3 again.
				if (page > 1) {
					page--;
				}
				if (refreshLayout != null) {
					refreshLayout.finishRefresh(true);
					refreshLayout.finishLoadMore(true);
				}
			}
		});
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
		// The page advances before the request; a failed load moves it back.
		page++;
		getListData();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		// Rows are cleared at once, before the response arrives, so the list is empty while the
		// refresh runs.
		list.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		getListData();
	}
}
