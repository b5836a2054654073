/*
 * Lists the users of a live room who are muted (type "2") or banned from joining (type "3") in a
 * bottom-sheet dialog, and lets each restriction be lifted. The constructor builds and binds the
 * view once. showDialog resets to the mute tab and loads its list, and the two tab handlers switch
 * type and reload. Both the list query and the lift request post JSON through HttpManager and
 * update the one dataList that the adapter also holds, so that list is only changed in place and
 * then followed by a notify. A lift tap from the adapter comes back through cancelClick, and a
 * successful unmute is passed to the DeleteJyOrLhSuccess listener.
 */
package com.video.whotok.newlive.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BaseData;
import com.video.whotok.newlive.adapter.JinYanLaHeiOperationAdapter;
import com.video.whotok.newlive.module.RoomAdminBean;
import com.video.whotok.newlive.util.LKScreenUtil;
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

/**
 * Serves as the adapter's cancel callback: initDialog hands the adapter this::cancelClick.
 */
public class JinYanLaHeiOperationDialog implements JinYanLaHeiOperationAdapter.OnItemCancelClick {

    private static final String STATUS_3 = "3"; // 禁止加入
    private static final String STATUS_2 = "2"; // 禁言

    private Activity activity;
    private Dialog dialog;
    private String roomId;  // 房间Id
    private List<RoomAdminBean.RoomAdminObj> dataList;  // 数据源
    private JinYanLaHeiOperationAdapter adapter;   // 适配器
    /**
     * The tab shown now. It is set before each load and read by delViewerStatus to decide whether
     * the list on screen belongs to the finished request.
     */
    private String type = STATUS_2;                   // 默认获取禁言列表
    /**
     * Sent with each lift request and not used by the list query.
     */
    private String liveRecId;                       // 直播记录Id
    /**
     * Optional: it stays null until setDeleteJyOrLhSuccess is called, and only then are successful
     * unmutes reported.
     */
    private DeleteJyOrLhSuccess deleteJyOrLhSuccess;

    @BindView(R.id.tv_dlJl_jy)
    TextView tvDlJlJy;  // 禁言

    @BindView(R.id.vw_dlJl_jy)
    View vwDlJlJy;      // 禁言下划线

    @BindView(R.id.tv_dlJl_jzJr)
    TextView tvDlJlJzJr;  // 禁止加入

    @BindView(R.id.vw_dlJl_jzJr)
    View vwDlJlJzJr;      // 禁止加入下划线

    @BindView(R.id.rv_dlJl_recyclerView)
    RecyclerView rvDlJlRecyclerView; // RecyclerView

    @BindView(R.id.rl_dlJl_empty)
    RelativeLayout rlDlJlEmpty;   // 空视图

    @BindView(R.id.tv_dlJl_empty)
    TextView tvDlJlEmpty;   // 空视图显示

    /**
     * Builds the dialog at once, so the bound view fields are set before showDialog or any tab
     * handler runs.
     */
    public JinYanLaHeiOperationDialog(Activity activity, String roomId, String liveRecId) {
        this.activity = activity;
        this.roomId = roomId;
        this.liveRecId = liveRecId;
        initDialog();
    }

    public void setDeleteJyOrLhSuccess(DeleteJyOrLhSuccess deleteJyOrLhSuccess) {
        this.deleteJyOrLhSuccess = deleteJyOrLhSuccess;
    }

    private void initDialog() {

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        // Inflating with a null parent leaves the root view without layout params until
        // setContentView attaches it, which is why the size is read only after that call.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_jy_lh, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dataList = new ArrayList<>();

        // The adapter holds this same dataList instance, so every later change is made in place
        // and followed by setDataNotify or notifyDataSetChanged.
        adapter = new JinYanLaHeiOperationAdapter(dataList, activity, this::cancelClick);
        rvDlJlRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDlJlRecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet spans the full screen width at a fixed 338dp height and is anchored to the
        // bottom below.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(338.0f);
        view.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initListenter();
    }

    @OnClick({R.id.iv_dlJl_back, R.id.ll_dlJl_jy, R.id.ll_dlJl_jzJr})
    public void onClickView(View view) {
        // Both tab branches clear the list before the request, so rows from the other tab are not
        // shown while the new list loads. The selected tab then gets bold #333333 text and a
        // visible underline, and the other tab gets normal #666666 text.
        switch (view.getId()) {
            case R.id.iv_dlJl_back:     // 返回
                dismissDialog();
                break;
            case R.id.ll_dlJl_jy:       // 禁言
                type = STATUS_2;
                dataList.clear();
                adapter.setDataNotify(dataList);
                getJyOrLhUserData(roomId, type);
                tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlJlJy.setTextColor(Color.parseColor("#333333"));
                tvDlJlJzJr.setTextColor(Color.parseColor("#666666"));
                vwDlJlJy.setVisibility(View.VISIBLE);
                vwDlJlJzJr.setVisibility(View.GONE);
                break;
            case R.id.ll_dlJl_jzJr:     // 禁止加入
                type = STATUS_3;
                dataList.clear();
                adapter.setDataNotify(dataList);
                getJyOrLhUserData(roomId, type);
                tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlJlJy.setTextColor(Color.parseColor("#666666"));
                tvDlJlJzJr.setTextColor(Color.parseColor("#333333"));
                vwDlJlJy.setVisibility(View.GONE);
                vwDlJlJzJr.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showDialog() {
        // Returns without showing or loading anything once the activity is destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }

        // Each opening starts from the mute tab with an empty list and fetches it fresh, whichever
        // tab was shown when the dialog was last closed.
        dataList.clear();              // 清除数据
        adapter.setDataNotify(dataList);
        tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDlJlJy.setTextColor(Color.parseColor("#333333"));
        tvDlJlJzJr.setTextColor(Color.parseColor("#666666"));
        vwDlJlJy.setVisibility(View.VISIBLE);
        vwDlJlJzJr.setVisibility(View.GONE);
        type = STATUS_2;    // 默认展示禁言的人
        getJyOrLhUserData(roomId, type);
    }

    public void dismissDialog() {
        // Same destroyed-activity guard as showDialog, and dismisses only a dialog that is
        // actually showing.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 查询出禁言或者拉黑的人
     *
     * @param roomId 房间ID
     * @param type   type  2禁言用户，3拉黑用户
     */
    private void getJyOrLhUserData(String roomId, String type) {
        // The body is the JSON of RequestUtil's wrapped map holding roomId and type, posted to
        // getStopSpeakOrOut.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("type", type);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<RoomAdminBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .getStopSpeakOrOut(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomAdminBean>() {
            @Override
            public void onSuccess(RoomAdminBean data) {
                // Rows are kept only when the response is non-null, its status is the string "200"
                // and obj is non-null. Any other reply leaves the list empty and shows the empty
                // view.
                dataList.clear();
                if (data != null && "200".equals(data.getStatus()) && data.getObj() != null) {
                    dataList.addAll(data.getObj());
                }

                if (dataList.size() == 0) {
                    // The binding's unbind sets the view fields to null, so the empty view is
                    // touched only while they are still set.
                    if (rlDlJlEmpty != null) {
                        rlDlJlEmpty.setVisibility(View.VISIBLE);
                        // The message follows the type passed to this call, not the current type
                        // field.
                        switch (type) {
                            case STATUS_3:
                                tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_no_all_person));
                                break;
                            case STATUS_2:
                                tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_liv_jf_jy_no));
                                break;
                        }
                    }
                } else {
                    if (rlDlJlEmpty != null) {
                        rlDlJlEmpty.setVisibility(View.GONE);
                    }
                }
                adapter.setDataNotify(dataList);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed query empties the list and shows the empty view with the message for
                // the requested type.
                dataList.clear();
                adapter.setDataNotify(dataList);
                if (rlDlJlEmpty != null) {
                    rlDlJlEmpty.setVisibility(View.VISIBLE);
                    switch (type) {
                        case STATUS_3:
                            tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_liv_jf_lh_no));
                            break;
                        case STATUS_2:
                            tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_liv_jf_jy_no));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void cancelClick(int position) {
        // position comes from the adapter and indexes dataList directly, and a null row does
        // nothing. The request carries the tab type shown at the moment of the tap.
        RoomAdminBean.RoomAdminObj obj = dataList.get(position);
        if (obj == null) {
            return;
        }
        delViewerStatus(roomId, obj.getId(), liveRecId, type, position, obj.getNickname());
    }

    /**
     * 解除直播间用户状态
     *
     * @param roomId        房间ID
     * @param jieChuUserId  解除直播间用户ID
     * @param liveRecId     直播记录Id
     * @param type          2、禁言；3、踢出
     * @param position      解禁位置
     * @param jieChuUserName 名字
     */
    public void delViewerStatus(String roomId, String jieChuUserId, String liveRecId, String type, int position, String jieChuUserName) {
        // viewerId is the row's id, and the request also carries liveRecId and the type to lift.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("viewerId", jieChuUserId);
        params.put("liveRecId", liveRecId);
        params.put("type", type);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<BaseData> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .delViewerStatuByAnchor(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                try {
                    if (data != null) {
                        // A reply without status "200" does nothing at all: no toast and no row
                        // removed.
                        if ("200".equals(data.getStatus())) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_liv_jc_success));

                            // Only lifting a mute is reported to the listener, with the user's id
                            // and nickname.
                            if (STATUS_2.equals(type)) {
                                if (deleteJyOrLhSuccess != null) {
                                    deleteJyOrLhSuccess.jieChuSuccess(jieChuUserId, jieChuUserName);
                                }
                            }
                            // The row is removed only if the tab shown now still has the request's
                            // type, and it is found by id rather than by the tapped position,
                            // since the list may have been reloaded meanwhile. For example, if a
                            // mute is lifted at position 2 and the banned tab is opened before the
                            // reply, type "2" differs from the field "3" and the banned list is
                            // left alone.
                            if (type.equals(JinYanLaHeiOperationDialog.this.type)) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    RoomAdminBean.RoomAdminObj row = dataList.get(i);
                                    if (row != null && TextUtils.equals(jieChuUserId, row.getId())) {
                                        dataList.remove(i);
                                        break;
                                    }
                                }
                            }
                            // The empty view is then refreshed the same way as after a load.
                            adapter.notifyDataSetChanged();
                            if (dataList.size() == 0) {
                                if (rlDlJlEmpty != null) {
                                    rlDlJlEmpty.setVisibility(View.VISIBLE);
                                    switch (type) {
                                        case STATUS_3:
                                            tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_no_all_person));
                                            break;
                                        case STATUS_2:
                                            tvDlJlEmpty.setText(APP.getContext().getText(R.string.str_liv_jf_jy_no));
                                            break;
                                    }
                                }
                            } else {
                                if (rlDlJlEmpty != null) {
                                    rlDlJlEmpty.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // Any exception while updating the list or the views is printed and otherwise
                    // ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the failure message as received, with no change to the list.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initListenter() {

    }

    /**
     * Implemented by the owner to react when a muted user is released.
     */
    public interface DeleteJyOrLhSuccess {
        void jieChuSuccess(String id, String jieChuUserName);
    }
}
