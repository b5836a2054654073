/*
 * Shows videos matching the search text in a two-column grid. Pull-to-refresh restarts at page 1,
 * and load-more fetches the next page. initView registers with EventBus, builds the grid and
 * requests page 1, and searchData does the same for a new search. Each reply replaces the list on
 * page 1 or appends to it on later pages, and switches between the grid and the empty view. Like
 * changes posted as UpdateThumbMessageEvent patch one row's like state and count in place.
 */
package com.video.whotok.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.SearchVideoAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.activity.OldOthterVidoeActivity;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class SearchVideoFragment extends SearchBaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.recyclerView)
	RecyclerView         recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout   refreshLayout;
	@BindView(R.id.layout_empty_history)
	LinearLayout         layoutEmpty;
	private SearchVideoAdapter adapter;
	/**
	 * Last page requested. Refresh and search reset it to 1, load-more raises it by one, and each
	 * request's callback captures its own copy.
	 */
	private int page = 1;
	
	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_search_video;
	}
	
	@Override
	protected void initView() {
		// The check prevents a second registration, which EventBus rejects, if initView runs
		// again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		adapter = new SearchVideoAdapter(getActivity());
		GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
		manager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		// The dialog is opened here, not in getListData, so refresh and load-more fetch without
		// it.
		resultListener.onSearchResultShowDialog();
		page = 1;
		getListData(page);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void searchData() {
		resultListener.onSearchResultShowDialog();
		page = 1;
		getListData(page);
	}
	
	/**
	 * page is final, so the callback sees the page this request asked for, not the field, which
	 * may have changed since.
	 */
	public void getListData(final int page) {
		Map<String, Object> map = new HashMap<>();
		// The search text is sent under the userNo key, with the page number added by RequestUtil.
		map.put("userNo", searchv);
		Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
		Observable<CollectionVideo> searchData = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getSearchData(body);
		HttpManager.get().subscriber(searchData, new SimpleObserver<CollectionVideo>() {
			@Override
			public void onSuccess(CollectionVideo collectionVideo) {
				resultListener.onSearchResultCancelDialog();
				if (refreshLayout != null) {
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
				}
				if (collectionVideo.getStatus().equals("200")) {
					if (refreshLayout != null) {
						layoutEmpty.setVisibility(View.GONE);
						refreshLayout.setVisibility(View.VISIBLE);
					}
					// An empty later page keeps the current list; an empty page 1 clears the
					// list and shows the empty view.
					if (collectionVideo.getList().size() == 0) {  //没有数据
						if (page == 1) {
							adapter.setData(collectionVideo.getList());
							if (refreshLayout != null) {
								layoutEmpty.setVisibility(View.VISIBLE);
								refreshLayout.setVisibility(View.GONE);
							}
						}
						return;
					}
					if (page == 1) {
						adapter.setData(collectionVideo.getList());
					} else {
						// Later pages are appended, so page 3 follows the rows of pages 1 and 2.
						adapter.addDataList(collectionVideo.getList());
					}
				} else {
					// A non-200 status on page 1 shows the empty view, while on later pages the
					// loaded rows stay.
					if (page == 1 && refreshLayout != null) {
						layoutEmpty.setVisibility(View.VISIBLE);
						refreshLayout.setVisibility(View.GONE);
					}
				}
			}
			
			@Override
			public void onFailure(int code, String msg) {
				resultListener.onSearchResultCancelDialog();
				if (refreshLayout != null) {
					refreshLayout.finishRefresh(true);
					refreshLayout.finishLoadMore(true);
				}
			}
			
			@Override
			public void onComplete() {
				super.onComplete();
				resultListener.onSearchResultCancelDialog();
			}
		});
	}
	
	@Override
	protected void initListener() {
		adapter.setOnItemClickListener(this);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
	}
	
	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(getActivity(), OldOthterVidoeActivity.class);
		// Passes the whole loaded list and the tapped index, plus the tapped item's owner,
		// coordinates and sellerShow value.
		intent.putExtra("video", (Serializable) adapter.getData());
		intent.putExtra("position", position);
		intent.putExtra("userId", adapter.getItem(position).getUserId());
		intent.putExtra("page", "1");
		intent.putExtra("lat", adapter.getItem(position).getLatitude()); //纬度
		intent.putExtra("lng", adapter.getItem(position).getLongitude());  //经度
		intent.putExtra("sellerShow", adapter.getItem(position).getSellerShow());
		intent.putExtra("from", "sousuo");
		intent.putExtra("search", "search");
		startActivity(intent);
	}
	
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
		// For example, after pages 1 and 2 load, load-more asks for page 3. The field advances
		// before the reply, even if that request then fails.
		page = page + 1;
		getListData(page);
	}
	
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		page = 1;
		getListData(page);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in initView so the bus stops delivering to a destroyed
		// fragment.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
	
	//在主线程中执行：
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UpdateThumbMessageEvent event) {
		// event.position indexes the adapter's current list. An isLikeState of 0 lowers the count
		// by one, and any other value raises it by one. For example, a row with 10 likes and state
		// 1 becomes 11.
		adapter.getItem(event.position).setIsLike(event.isLikeState);
		if (event.isLikeState == 0) {
			adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum() - 1);
		} else {
			adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum() + 1);
		}
		// Redraws only the changed cell instead of the whole grid.
		adapter.notifyItemChanged(event.position);
	}
	
	//自定义事件类型
	public static class UpdateThumbMessageEvent {
		/**
		 * These fields are private, but the outer fragment reads them directly because the class
		 * is nested inside it.
		 */
		private int position;
		private int isLikeState;
		
		public UpdateThumbMessageEvent(int position, int isLikeState) {
			this.position = position;
			this.isLikeState = isLikeState;
		}
	}
}
