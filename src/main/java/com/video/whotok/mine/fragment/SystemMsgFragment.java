/*
 * Shows a paged list of system notifications for the current user, loaded through a presenter that
 * answers in systemMsgList or fail. initView builds the request parameters once and loads page 1.
 * Pull-to-refresh goes back to page 1 and load-more moves to the next page, and both reuse those
 * parameters. Tapping a row marks it read on the server and opens its detail screen. Long-pressing
 * a row offers deletion through a dialog and a direct HTTP call that removes the matching row when
 * the call succeeds.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.listener.OnLongClickListener;
import com.video.whotok.mine.activity.SystemInfoActivity;
import com.video.whotok.mine.adapter.SystemMsgAdapter;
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

/**
 * 系统通知
 */

public class SystemMsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, SystemMsgView, OnItemClickListener, OnLongClickListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.img_empty)
  ImageView imgEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;
  @BindView(R.id.layout_empty)
  LinearLayout layoutEmpty;
  /**
   * One-based page number sent with each list request; a reply for page 1 replaces the rows and
   * later pages are appended.
   */
  private int page = 1;
  private SystemMsgPresentImpl systemMsgPresent;
  /**
   * Shared query built in initView (type 3 and the receiver id); only the page number passed
   * beside it changes between requests.
   */
  private Map<String, Object> map;
  private List<SystemMsg.ListBean> list;
  private SystemMsgAdapter adapter;
  private String id;

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_collection_video;
  }

  @Override
  protected void initView() {
    list = new ArrayList<>();
    // The adapter holds this same list instance, so every change to list must be followed by a
    // notifyDataSetChanged call to show up.
    adapter = new SystemMsgAdapter(getActivity(), list);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    systemMsgPresent = new SystemMsgPresentImpl(this);
    map = new HashMap<>();
    map.put("type", "3");
    map.put("receiverId", AccountUtils.getUerId());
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
   * Empties the list and shows the empty placeholder; the size check always passes right after the
   * clear.
   */
  public void onCleanAllData() {
    list.clear();
    adapter.notifyDataSetChanged();
    if (list.size() == 0) {
      layoutEmpty.setVisibility(View.VISIBLE);
      GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.empty_msg, imgEmpty);
      tvEmpty.setText(R.string.no_msg);
    }
  }

  /**
   * The local map hides the shared query field, so that field is left unchanged; the reply arrives
   * in unReadMsgChangeState.
   */
  private void changeMsgState(String id) {
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    map.put("status", "1");
    systemMsgPresent.UnReadMsgChangeState(RequestUtil.getRequestData(map), mContext);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting to 1 makes the 200 branch clear the old rows before adding the new ones.
    page = 1;
    systemMsgPresent.systemMsgList(RequestUtil.getRequestData(map, page));
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    systemMsgPresent.systemMsgList(RequestUtil.getRequestData(map, page));
  }

  @Override
  public void systemMsgList(SystemMsg systemMsg) {
    try {
      // The binding's unbind sets this field to null, so a reply that arrives after the view is
      // gone skips the spinner calls.
      if (refreshLayout != null) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
      }
      // Status codes are compared as strings: 200 carries rows, and 204 and every other code stop
      // load-more. For example, a 204 on page 3 with 40 rows already shown keeps those rows and
      // shows no placeholder.
      switch (systemMsg.getStatus()) {
        case "200":
          // Example: a refresh after 40 rows were loaded leaves only the rows of the new first
          // page.
          if (page == 1) {
            list.clear();
          }
          list.addAll(systemMsg.getList());
          adapter.notifyDataSetChanged();
          layoutEmpty.setVisibility(View.GONE);
          break;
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
      // Any exception is only printed; a null status would also end here, because a switch on a
      // null String throws.
      e.printStackTrace();
    }

  }

  @Override
  public void fail(String result) {
    Log.i("FAIL", result);
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore();
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void unReadMsgChangeState(StatusBean statusBean) {
    // The row's status was already set to 1 in onItemClick, so this reply only redraws the list.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void systemMsgInfo(ChatMsg systemMsg) {

  }

  @Override
  public void onItemClick(View view, int position) {
    // The row is marked read locally before the request is sent, so it shows as read even before
    // the server answers. The same bean is passed to the detail screen as an extra.
    id = list.get(position).getId();
    list.get(position).setStatus("1");
    changeMsgState(id);
    Intent intent = new Intent(getActivity(), SystemInfoActivity.class);
    intent.putExtra(SystemInfoActivity.SYSTEM_MSG, list.get(position));
    mContext.startActivity(intent);
  }


  /**
   * Created on the first long click and reused for every later one.
   */
  private DelAllMessageDialog delAllMessageDialog;

  // Position of the most recently long-clicked item; the dialog is created once and reused
  private int longClickPosition;

  @Override
  public void onItemLongClick(View view, int position) {
    // Kept in a field because the reused dialog still holds the callback created on the first long
    // click; that callback reads this field when it fires.
    longClickPosition = position;
    if (delAllMessageDialog == null) {
      delAllMessageDialog = new DelAllMessageDialog(getActivity(), new DelAllMessageDialog.DeleteAllMsgInterface() {
        @Override
        public void delAllMsg(int clickFlag) {
          try {
            // Only flag 1 starts a delete. A position past the end of the list throws and is
            // caught below.
            if (clickFlag == 1) {
              if (list.size() > 0) {
                deleteId = list.get(longClickPosition).getId();
                deleteMoreMsg(deleteId);
              }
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
   * Id of the message being deleted; the success callback reads this field to find the row to
   * remove.
   */
  private String deleteId;

  /**
   * Posts the id as a JSON body through HttpManager directly, not through the presenter. The
   * failure callback is empty, so a failed delete leaves the list unchanged.
   */
  private void deleteMoreMsg(String id) {
    Map<String, Object> map = new HashMap<>();
    map.put("msgId", id);
    Map<String, Object> requestData = RequestUtil.getRequestData(map);
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            FireGsonUtil.mapToJson(requestData));
    Observable observable = HttpManager.get()
            .localBaseUrl(Constant.baseUrl)
            .getApiService(MineServiceApi.class)
            .deleteMoreMessage(requestBody);
    HttpManager.get().subscriber(observable, new ProgressObserver<String>(APP.getContext()) {
      @Override
      public void onSuccess(String result) {
        try {
          JSONObject jsonObject = new JSONObject(result);
          // A missing status gives the empty default, so the removal step is skipped.
          String status = jsonObject.optString("status", "");
          if ("200".equals(status)) {
            // Removes only the first row whose id matches. The break right after the removal keeps
            // the forward loop from running over the shifted indexes.
            for (int i = 0; i < list.size(); i++) {
              if (!TextUtils.isEmpty(deleteId) && deleteId.equals(list.get(i).getId())) {
                list.remove(list.get(i));
                break;
              }
            }
            adapter.notifyDataSetChanged();
            // Deleting the last row switches the screen to the empty placeholder.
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

      @Override
      public void onFailure(int code, String msg) {

      }
    });
  }

}
