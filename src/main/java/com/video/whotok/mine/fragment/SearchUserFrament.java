/*
 * Shows users matching the current search text and lets the signed-in user follow or unfollow each
 * one. initView creates the presenter and adapter, wires the row buttons and runs the first query.
 * Pull-to-refresh and searchData rerun the same query. A follow tap stores the row index in
 * mposition and sends the request through FollowPresentImpl. The presenter then calls back
 * cancelFollow or insertFollow, which flips that row's isAttention flag and redraws the list. The
 * loading dialog is shown before each query and dismissed on success, failure and completion.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.adapter.SearchUserAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.SearchUserModel;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchUserFrament extends SearchBaseFragment implements FollowView {
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.rv_earch_user)
	RecyclerView      rvSearch;
	@BindView(R.id.layout_empty_search_user)
	LinearLayout layoutEmpty;
	private SearchUserAdapter adapter;
	private FollowPresentImpl followPresent;
	/**
	 * Row index of the pending follow or unfollow request, -1 before the first tap. The presenter
	 * callbacks read it to find the row to update, so it holds only the most recent tap.
	 */
	private int mposition = -1;
	
	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_search_user;
	}
	
	@Override
	protected void initView() {
		// The presenter reports its results back through this fragment's FollowView methods.
		followPresent = new FollowPresentImpl(this);
		adapter = new SearchUserAdapter(mActivity);
		rvSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		adapter.bindToRecyclerView(rvSearch);
		rvSearch.setAdapter(adapter);
		// Tapping the row body does nothing; only the child views handled below react.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				SearchUserModel.ListBean item = (SearchUserModel.ListBean) adapter.getItem(position);
				switch (view.getId()) {
					case R.id.tv_thumb:
						// An empty stored user id sends the tap to the login screen instead of the
						// server.
						if (!AccountUtils.getUerId().equals("")) {
							// Tapping your own entry only shows a toast, with no request.
							if (AccountUtils.getUerId().equals(item.getId())) {
								ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
							} else {
								// isAttention 0 means not followed, so the tap follows; any other
								// value unfollows.
								if (item.getIsAttention() == 0) {
									Follow(item.getId(), position);
								} else {
									Cancel(item.getId(), position);
								}
							}
						} else {
							LoginUtils.showLogin(mActivity);
						}
						break;
					case R.id.view_user:
						// Opens the tapped user's profile, passing their id under the user_id
						// extra.
						Intent intent = new Intent(mActivity, PersonalHomePageActivity.class);
						intent.putExtra("user_id", item.getId());
						mContext.startActivity(intent);
						break;
					default:
						break;
				}
			}
		});
		// The first query runs as soon as the views are ready, using whatever searchv holds at
		// that moment.
		getUserListData();
	}
	
	@Override
	protected void initListener() {
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {   //刷新
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				getUserListData();
			}
		});
		// This query returns one unpaged list, so only pull-to-refresh is enabled.
		refreshLayout.setEnableLoadMore(false);   //禁用加载更多
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void searchData() {
		getUserListData();
	}
	
	/**
	 * 搜索用户列表
	 */
	public void getUserListData() {
		// Sends searchv and the current user id as a JSON body, with -1 in place of a page number.
		// The dialog is opened here and closed in each callback.
		resultListener.onSearchResultShowDialog();
		Map<String, Object> map = new HashMap<>();
		map.put("search", searchv);
		map.put("userId", AccountUtils.getUerId());
		Map<String, Object> requestData = RequestUtil.getRequestData(map, -1);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
		Observable<SearchUserModel> listData = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryEcRegUsersList(body);
		HttpManager.get().subscriber(listData, new SimpleObserver<SearchUserModel>() {
			@Override
			public void onSuccess(SearchUserModel searchUserModel) {
				resultListener.onSearchResultCancelDialog();
				// refreshLayout is null once the views are unbound, so each view access in the
				// callback checks it first.
				if (refreshLayout != null) {
					refreshLayout.finishRefresh();
					
				}
				// The list is shown only for status "200" with at least one user. Both an empty
				// list and any other status show the empty layout. For example, status "200" with
				// 0 users shows the empty layout, and the adapter keeps its old rows behind it.
				if (refreshLayout != null && searchUserModel.getStatus().equals("200")) {
					if (searchUserModel.getList().size() != 0) {
						refreshLayout.setVisibility(View.VISIBLE);
						layoutEmpty.setVisibility(View.GONE);
						adapter.setNewData(searchUserModel.getList());
					} else {
						refreshLayout.setVisibility(View.GONE);
						layoutEmpty.setVisibility(View.VISIBLE);
					}
				} else {
					if (refreshLayout != null) {
						refreshLayout.setVisibility(View.GONE);
						layoutEmpty.setVisibility(View.VISIBLE);
					}
				}
			}
			
			@Override
			public void onFailure(int code, String msg) {
				// A failed request only stops the spinner and the dialog, so the list and empty
				// view stay as they were.
				resultListener.onSearchResultCancelDialog();
				if (refreshLayout != null) {
					refreshLayout.finishRefresh(true);
					
				}
			}
			
			@Override
			public void onComplete() {
				super.onComplete();
				resultListener.onSearchResultCancelDialog();
			}
		});
	}
	
	/**
	 * 取消关注
	 */
	public void Cancel(String relatedPerson, int position) {
		// The position is stored before the request so that cancelFollow can find the row when the
		// reply arrives.
		mposition = position;
		Map<String, Object> map = new HashMap<>();
		map.put("firstRelatePerson", AccountUtils.getUerId());
		map.put("relatedPerson", relatedPerson);
		// The presenter delivers the reply to cancelFollow, or its message to error.
		followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page)); //取消关注请求服务器
	}
	
	/**
	 * 关注
	 */
	public void Follow(String relatedPerson, int position) {
		// The position is stored before the request so that insertFollow can find the row when the
		// reply arrives.
		mposition = position;
		Map<String, Object> map = new HashMap<>();
		map.put("firstRelatePerson", AccountUtils.getUerId());
		map.put("relatedPerson", relatedPerson);
		followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
	}
	
	@Override
	public void cancelFollow(StatusBean cancelFollowBean) {
		if (cancelFollowBean.getStatus().equals("200")) {
			// Marks the row as not followed and passes the same list back to the adapter so the
			// follow button redraws.
			adapter.getItem(mposition).setIsAttention(0);
			adapter.setNewData(adapter.getData());
			ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
		} else {
			ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
		}
	}
	
	@Override
	public void error(String message) {
		ToastUtils.showShort(message);
	}
	
	@Override
	public void isFocus(String isfocus) {
		
	}
	
	@Override
	public void insertFollow(StatusBean followBean) {
		if (followBean.getStatus().equals("200")) {
			// Marks the row as followed and passes the same list back to the adapter so the button
			// redraws.
			adapter.getItem(mposition).setIsAttention(1);
			adapter.setNewData(adapter.getData());
			ToastUtils.showShort(APP.getContext().getString(R.string.str_clf_gz_success));
		} else {
			ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
		}
	}
	
}
