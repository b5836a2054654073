/*
 * Shows the anchor's contribution ranking in an AlertDialog whose list starts empty and fills once
 * the server answers. showDialog builds the list and the dialog, then load posts the anchor's user
 * id and live id to queryLiveInvestList. load copies the reply into rows and into the adapter's
 * text lines in the same order. A tapped position indexes rows to open that user's info dialog.
 * setCallBack and setsendCallBack only take effect if called before showDialog.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BangDanZBJZList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The live room's contribution ranking. A row opens the user's card; a viewer (LIVE_PULL) also
 * gets a button that opens the gift panel for the anchor.
 */
public class LiveBangDialog {
    private final Activity activity;
    private final int type;
    private final String zbUserId, roomNo, liveId;
    /**
     * This is parallel to the adapter's lines: index i of both is the same ranked user, and the
     * item click relies on that.
     */
    private final List<BangDanZBJZList.ListBean> rows = new ArrayList<>();
    private LivePersonDialog.CallBack callBack;
    private GiftDialog.SendCallBack sendCallBack;
    private AlertDialog dialog;

    public LiveBangDialog(Activity activity, int type, String zbUserId, String roomNo, String liveId) {
        this.activity = activity;
        this.type = type;
        this.zbUserId = zbUserId;
        this.roomNo = roomNo;
        this.liveId = liveId;
    }

    public void setCallBack(LivePersonDialog.CallBack callBack) {
        this.callBack = callBack;
    }

    public void setsendCallBack(GiftDialog.SendCallBack sendCallBack) {
        this.sendCallBack = sendCallBack;
    }

    public void showDialog() {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        // The position is looked up in rows, which matches the adapter because load fills both
        // from the same list.
        listView.setOnItemClickListener((p, v, position, id) -> {
            BangDanZBJZList.ListBean bean = rows.get(position);
            // The ranking is closed first, and the tapped user's info dialog opens in its place.
            dialog.cancel();
            LivePersonInfoDialog info = new LivePersonInfoDialog(activity, type, bean.getUserId(), roomNo, liveId, bean.getNickname(), false, false);
            info.setCallBack(callBack);
            info.setClick(callBack);
            info.showDialog();
        });
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle("贡献榜").setView(listView);
        // The gift button is added only for a viewer, and only if setsendCallBack came before
        // showDialog. The anchor never gets it.
        if (type == Constant.LIVE_PULL && sendCallBack != null) {
            b.setPositiveButton("送礼打榜", (d, w) -> {
                // Opens the gift panel aimed at the anchor (zbUserId) with the viewer's vip type;
                // the 2 is passed as it stands.
                GiftDialog gift = new GiftDialog(activity, AccountUtils.getVipType(), 2, zbUserId);
                gift.setSendCallBack(sendCallBack);
                gift.showDialog();
            });
        }
        // dialog must be set before a row can be tapped, since the click cancels it. load runs
        // after show, so the list is empty until the reply arrives.
        dialog = b.show();
        load(adapter);
    }

    private void load(final ArrayAdapter<String> adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", zbUserId);
        map.put("viewId", liveId);
        map.put("type", "");
        // The map is wrapped by RequestUtil with the default page (Constant.defPage) and sent as a
        // UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, Constant.defPage)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).queryLiveInvestList(body),
                new SimpleObserver<BangDanZBJZList>() {
                    @Override
                    public void onSuccess(BangDanZBJZList list) {
                        // If the status isn't "200" or the reply has no list, the earlier rows and
                        // lines are kept as they were.
                        if (!TextUtils.equals("200", list.getStatus()) || list.getList() == null) return;
                        rows.clear();
                        rows.addAll(list.getList());
                        adapter.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            // Each line shows rank, nickname and total. For example, the first
                            // row, for a user with a total of 300, becomes "1. name  300".
                            adapter.add((i + 1) + ". " + rows.get(i).getNickname() + "  " + rows.get(i).getTotalMoney());
                        }
                    }
                });
    }
}
