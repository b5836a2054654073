/*
 * Shows a paged list of messages for the current account in a pull-to-refresh RecyclerView, and
 * opens a screen or a toast for the tapped message. Loading goes through SystemMsgPresentImpl,
 * which reports back via systemMsgList or fail. The fields page and map hold the request state,
 * and list is the same object the adapter draws, so each change to it is followed by
 * notifyDataSetChanged. A tap marks the message read before routing, and a long press opens a
 * confirm dialog whose callback deletes the message on the server and then from the list.
 * initListener uses the adapter created in initView, so it depends on initView running first.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.help.activity.PublisherExamineActivity;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.listener.OnLongClickListener;
import com.video.whotok.mine.activity.RegistrationVerificationActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.mine.adapter.WorkMsgAdapter;
import com.video.whotok.mine.dialog.DelAllMessageDialog;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.SystemMsgPresentImpl;
import com.video.whotok.mine.present.ipresenter.SystemMsgView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkMsgFragment extends BaseFragment implements
	OnRefreshListener, OnLoadMoreListener
		, SystemMsgView, OnItemClickListener, OnLongClickListener {
	private WorkMsgAdapter adapter;
	/**
	 * One-based page number sent with each list request; refresh resets it and load more increases
	 * it.
	 */
	private int page = 1;
	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
	 * so the adapter keeps seeing it.
	 */
	private List<SystemMsg.ListBean> list;
	private SystemMsgPresentImpl systemMsgPresent;
	/**
	 * Query for the list request, built once in initView and reused by refresh and load more,
	 * which change only the page.
	 */
	private Map<String, Object> map;
	private String id;
	private Intent intent;
	private DelAllMessageDialog delAllMessageDialog;
	/**
	 * Id of the most recently long-pressed row, read later by the dialog callback and by the
	 * delete response.
	 */
	private String deleteId;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.img_empty)
	ImageView imgEmpty;
	@BindView(R.id.layout_empty)
	LinearLayout layoutEmpty;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;


	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_collection_video;
	}

	@Override
	protected void initView() {
		list = new ArrayList<>();
		adapter = new WorkMsgAdapter(getActivity(), list);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		systemMsgPresent = new SystemMsgPresentImpl(this);
		map = new HashMap<>();
		map.put("type", "2");  //类型 2 是工作消息
		map.put("receiverId", AccountUtils.getUerId());
		// The first load runs with page still 1, so the response replaces the list.
		systemMsgPresent.systemMsgList(RequestUtil.getRequestData(map, page));
	}

	@Override
	protected void initListener() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		adapter.setOnItemClickListener(this);
		adapter.setOnLongClickListener(this);
	}

	/**
	 * 清空数据
	 */
	public void onCleanAllData() {
		// After clearing, the list is empty, so the empty view is shown here.
		list.clear();
		adapter.notifyDataSetChanged();
		if (list.size() == 0) {
			layoutEmpty.setVisibility(View.VISIBLE);
			GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, imgEmpty);
			tvEmpty.setText(R.string.no_msg);
		}
	}

	private void changeMsgState(String id) {  //改变消息的状态
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("status", "1");  //状态 1 是已读
		// The response is not awaited; onItemClick starts navigating right after this call.
		systemMsgPresent.UnReadMsgChangeState(RequestUtil.getRequestData(map), mContext);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		// Resetting to 1 makes systemMsgList clear the list before adding the response, so a
		// refresh replaces rows rather than appending them.
		page = 1;
		systemMsgPresent.systemMsgList(RequestUtil.getRequestData(map, page));
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
		// The page is incremented before the request, so from page 1 this asks for page 2, and the
		// 200 branch appends its rows.
		page++;
		systemMsgPresent.systemMsgList(RequestUtil.getRequestData(map, page));
	}

	@Override
	public void fail(String msg) {
		// refreshLayout is nulled when the bindings are cleared; in that case a response only
		// skips stopping the spinners.
		if (refreshLayout != null) {
			refreshLayout.finishLoadMore();
			refreshLayout.finishRefresh();
		}
	}

	@Override
	public void systemMsgList(SystemMsg data) {
		// Any exception while handling the response, a null status included, is printed and
		// swallowed, leaving the list as far as it had been updated.
		try {
			if (refreshLayout != null) {
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
			}
			switch (data.getStatus()) {
				case "200":
					// Page 1 replaces the list and later pages append; for example, a refresh with
					// 10 rows shown that returns 3 leaves 3.
					if (page == 1) {
						list.clear();
					}
					list.addAll(data.getList());
					adapter.notifyDataSetChanged();
					layoutEmpty.setVisibility(View.GONE);
					break;
				// Status 204 and any other status end paging; the rows already loaded stay, and
				// the empty view appears only if none were loaded, so page 3 returning 204 keeps
				// the rows from pages 1 and 2.
				case "204":
					if (refreshLayout != null) {
						refreshLayout.finishLoadMoreWithNoMoreData();
					}
					if (list.size() == 0) {
						layoutEmpty.setVisibility(View.VISIBLE);
						GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, imgEmpty);
						tvEmpty.setText(R.string.no_msg);
					}
					break;
				default:
					if (refreshLayout != null) {
						refreshLayout.finishLoadMoreWithNoMoreData();
					}
					if (list.size() == 0) {
						layoutEmpty.setVisibility(View.VISIBLE);
						GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, imgEmpty);
						tvEmpty.setText(R.string.no_msg);
					}
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void systemMsgInfo(ChatMsg data) {

	}

	@Override
	public void unReadMsgChangeState(StatusBean data) {

	}

	@Override
	public void onItemClick(View view, int pos) {
		// The row is marked read before routing on its type, so a type with no case below is still
		// marked read.
		this.id = list.get(pos).getId();
		changeMsgState(id);  //改变消息的状态
		//按消息类型进入对应页面
		switch (String.valueOf(list.get(pos).getMessageType())) {
			case "1":
				intent = new Intent(getActivity(), RegistrationVerificationActivity.class);
				intent.putExtra("activity_id", list.get(pos).getMessageId());
				getActivity().startActivity(intent);
				break;
			case "2":
				intent = new Intent(getActivity(), ActiveDetailActivity.class);
				intent.putExtra(ActiveDetailActivity.ACTIVITYID, list.get(pos).getMessageId());
				getActivity().startActivity(intent);
				break;
			case "3":
				intent = new Intent(getActivity(), ActiveDetailActivity.class);
				intent.putExtra(ActiveDetailActivity.ACTIVITYID, list.get(pos).getMessageId());
				getActivity().startActivity(intent);
				break;
			case "4":
				MyToast.show(getActivity(), APP.getContext().getString(R.string.cancel_sign_in));
				break;
			case "5":   //活动被取消
				MyToast.show(getActivity(), APP.getContext().getString(R.string.cancel_active));
				break;
			case "6":
				intent = new Intent(getActivity(), VerifiedNormalInternationActivity.class);
				intent.putExtra(Constant.START_TYPE, Constant.mine);
				getActivity().startActivity(intent);
				break;
			case "7":
				intent = new Intent(getActivity(), PublisherExamineActivity.class);
				intent.putExtra("WHAT_TYPE", 2);
				getActivity().startActivity(intent);
				break;
			case "8":
				MyToast.show(getActivity(), APP.getContext().getString(R.string.str_wmf_zx));
				break;

		}
	}

	@Override
	public void onItemLongClick(View view, int pos) {
		// The dialog and its callback are built on the first long press only and reused for later
		// ones, so the pressed row's id is kept in deleteId at each press.
		deleteId = list.get(pos).getId();
		if (delAllMessageDialog == null) {
			delAllMessageDialog = new DelAllMessageDialog(getActivity(), new DelAllMessageDialog.DeleteAllMsgInterface() {
				@Override
				public void delAllMsg(int type) {
					try {
						// Only type 1 deletes, and only while the list has rows; deleteId is read
						// at this moment, so it is the row of the latest long press.
						if (type == 1 && list.size() > 0) {
							deleteMoreMsg(deleteId);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		delAllMessageDialog.showDialog(APP.getContext().getString(R.string.str_msg_delete_now));
	}

	/**
	 * 删除消息
	 * msgId
	 */
	private void deleteMoreMsg(String msgId) {
		// Builds the request data from the message id, serialises it to a JSON body and posts it
		// through HttpManager; the list changes only when the reply's status is 200.
		Map<String, Object> map = new HashMap<>();
		map.put("msgId", msgId);
		Map<String, Object> data = RequestUtil.getRequestData(map);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
		Observable info = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).deleteMoreMessage(requestBody);
		HttpManager.get().subscriber(info, new ProgressObserver<String>(APP.getContext()) {
			@Override
			public void onSuccess(String jsonObject) {
				try {
					JSONObject obj = new JSONObject(jsonObject);
					String status = obj.optString("status", "");
					if ("200".equals(status)) {
						for (int i = 0; i < list.size(); i++) {
							// The row is matched by the field deleteId rather than msgId, and the
							// two agree when this is called from the dialog; an empty id removes
							// nothing, and the loop stops after the first match.
							if (!TextUtils.isEmpty(deleteId)) {
								if (deleteId.equals(list.get(i).getId())) {
									list.remove(list.get(i));
									break;
								}
							}
						}
						adapter.notifyDataSetChanged();
						// Deleting the last row shows the empty view, the same as an empty first
						// page.
						if (list.size() == 0) {
							layoutEmpty.setVisibility(View.VISIBLE);
							GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, imgEmpty);
							tvEmpty.setText(R.string.no_msg);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// A failed request leaves the list unchanged.
			@Override
			public void onFailure(int code, String message) {
			}
		});

	}

}
