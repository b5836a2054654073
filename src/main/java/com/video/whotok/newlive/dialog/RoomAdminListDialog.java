/*
 * Shows the room's administrator list in a bottom sheet and lets the user remove an administrator.
 * The constructor builds the dialog once: it inflates the layout, binds the views, attaches an
 * adapter over mList and sizes the content to the full screen width and 320 dp height. showDialog
 * shows it, stores roomNo and fetches the list from findManagers, replacing mList and toggling the
 * empty-state panel. Removing an entry goes from the adapter's cancel callback to
 * LivingServer.delLiveManager; on success the entry leaves mList and, if a Handler was supplied, a
 * message describing the removed user is sent to it.
 */
package com.video.whotok.newlive.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.newlive.adapter.RoomAdminListAdapter;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.PersonOperationObj;
import com.video.whotok.newlive.module.RoomAdminBean;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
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

import org.json.JSONObject;

/**
 * 管理员列表
 */
public class RoomAdminListDialog implements RoomAdminListAdapter.OnItemCancelClick {


    private Activity activity;

    private Dialog dialog;

    /**
     * Assigned only in showDialog and read by cancelClick, so a removal uses the room passed to
     * the most recent showDialog call.
     */
    private String roomNo;
    @BindView(R.id.rv_dlrA_recyclerView)
    RecyclerView rvDlrARecyclerView;
    @BindView(R.id.tv_dlrA_empty)
    TextView tvDlrAEmpty;
    @BindView(R.id.rl_dlrA_empty)
    RelativeLayout rlDlrAEmpty;
    private List<RoomAdminBean.RoomAdminObj> mList;
    private RoomAdminListAdapter adapter;

    /**
     * May be null; in that case a removal only updates the local list.
     */
    private Handler handler;

    public RoomAdminListDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initDialog();
    }

    /**
     * The null check lets this method reuse an existing Dialog rather than create a second one.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_room_admin_list, null);
        ButterKnife.bind(this, view);

        dialog.setContentView(view);

        mList = new ArrayList<>();
        // The adapter reports removal taps back through cancelClick.
        adapter = new RoomAdminListAdapter(mList, activity, this::cancelClick);

        rvDlrARecyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDlrARecyclerView.setLayoutManager(linearLayoutManager);
        adapter.notifyDataSetChanged();

        // The params are non-null here because setContentView has already attached view; reading
        // them before that call would return null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Example: the sheet is exactly as wide as the screen in pixels and 320 dp tall, converted
        // to pixels by LKScreenUtil.dp2px.
        layoutParams.height = LKScreenUtil.dp2px(320);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * roomNo is stored before the fetch, so cancelClick uses the room whose list is currently
     * shown.
     */
    public void showDialog(String roomNo) {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        this.roomNo = roomNo;
        getManagerList(roomNo);
    }


    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @OnClick(R.id.iv_dlrA_back)
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_dlrA_back) {
            dismissDialog();
        }
    }


    /**
     * The request carries roomNo and the current user's id from AccountUtils.
     */
    private void getManagerList(String roomNo) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomNo", roomNo);
        data.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(data);
        String s = FireGsonUtil.mapToJson(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Observable manager = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).findManagers(requestBody);
        HttpManager.get().subscriber(manager, new SimpleObserver<RoomAdminBean>() {
            @Override
            public void onSuccess(RoomAdminBean data) {
                // A null response or non-200 status leaves the list and the empty panel unchanged;
                // a 200 with a null obj empties the list and shows the empty panel.
                if (data != null && "200".equals(data.getStatus())) {
                    mList.clear();
                    if (data.getObj() != null) {
                        mList.addAll(data.getObj());
                    }
                    adapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        rlDlrAEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlDlrAEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }


    @Override
    public void cancelClick(int position) {
        // position comes from the adapter; a null entry at that index skips the request.
        RoomAdminBean.RoomAdminObj roomAdminObj = mList.get(position);
        if (null == roomAdminObj) {
            return;
        }


        // roomAdminObj is captured here and later removed by object rather than by index.
        LivingServer.getInstance().delLiveManager(roomNo, roomAdminObj.getId(), new RequestResultInterface<String>() {
            @Override
            public void httpRequestSuccess(String result) {
                try {
                    // The result is parsed as raw JSON; a parse error is caught and printed,
                    // leaving the list unchanged.
                    JSONObject jsonObject = new JSONObject(result);
                    switch (jsonObject.optString("status", "")) {
                        case "200":
                            ToastUtils.showShort(jsonObject.optString("msg", ""));
                            mList.remove(roomAdminObj);
                            adapter.notifyDataSetChanged();
                            if (mList.size() == 0) {
                                rlDlrAEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlDlrAEmpty.setVisibility(View.GONE);
                            }
                            if (handler != null) {
                                //刷新管理员
                                PersonOperationObj obj = new PersonOperationObj();
                                // The message gives the handler's owner the removed user's id and
                                // nickname.
                                obj.userId = roomAdminObj.getId();
                                obj.userName = roomAdminObj.getNickname();
                                Message message = new Message();
                                message.obj = obj;
                                // room admin operation message code
                                message.what = 106;
                                handler.sendMessage(message);
                            }
                            break;

                        default:
                            ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpRequestFail(String error) {

            }
        });

    }
}
