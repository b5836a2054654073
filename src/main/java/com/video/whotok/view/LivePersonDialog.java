/*
 * Shows a bottom sheet listing the viewers of a live room. Two tabs change listtype and reload the
 * list from the server. data() refills mlist, the same list the adapter displays, and then
 * notifies the adapter. Tapping a row closes the sheet and opens LivePersonInfoDialog with the
 * same callback. The adapter's mute, unmute and kick buttons are forwarded to CallBack, so
 * setCallBack must be called before the user can press them.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.adapter.LivePersonListAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.mine.model.bean.respond.UserInfo;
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

public class LivePersonDialog implements OnItemClickListener, LivePersonListAdapter.ClickAble {

    private CallBack callBack;
    private Activity activity;
    private LivePersonListAdapter adapter;
    /**
     * This exact list object is handed to the adapter in the constructor. data() clears and
     * refills it in place, and never replaces it, so the adapter always shows its current
     * contents.
     */
    private List<Livelist.ObjBeans.ObjBean> mlist = new ArrayList<>();
    private Dialog dialog;
    /**
     * These are assigned in showDialog. The tab listeners use zuo_guizu and zuo_zaixian, and
     * data() shows or hides shuju as the empty-list view.
     */
    private TextView zuo_guizu, zuo_zaixian, shuju;
    /**
     * "3" is the initial list type and is sent on the first load. The tabs switch it to "1" and
     * "2". data() adds listtype to every request.
     */
    private String listtype = "3";
    private String liveid;
    private String liveno;
    private int type;
    /**
     * This value is only passed on to the info dialog when a row is tapped.
     */
    private boolean showLianMai = false;

    public void setShowLianMai(boolean showLianMai) {
        this.showLianMai = showLianMai;
    }

    public LivePersonDialog(Activity activity, int type, String liveid, String liveno) {
        this.activity = activity;
        this.type = type;
        this.liveid = liveid;
        this.liveno = liveno;
        dialog = new Dialog(activity, R.style.BottomDialog);
        adapter = new LivePersonListAdapter(activity, mlist, type);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Recorded again on each showDialog call and passed on to the info dialog when a row is
     * tapped.
     */
    private boolean isRoomAdmin;

    public void showDialog(boolean isRoomAdmin) {
        this.isRoomAdmin = isRoomAdmin;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_person_list, null);
        zuo_guizu = (TextView) inflate.findViewById(R.id.zuo_guizu);
        zuo_zaixian = (TextView) inflate.findViewById(R.id.zuo_zaixian);
        // Content is set before getLayoutParams below, because the inflated root has no layout
        // params until then.
        dialog.setContentView(inflate);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        shuju = (TextView) inflate.findViewById(R.id.shuju);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(LivePersonDialog.this);
        adapter.setClickAble(this);
        ViewGroup.LayoutParams lp = inflate.getLayoutParams();
        // The sheet is full width and half the screen tall: 1920 pixels gives 960.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);
        inflate.setLayoutParams(lp);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The tapped tab turns gold and the other turns white. listtype is switched, and the list
        // is fetched again.
        zuo_guizu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zuo_guizu.setTextColor(activity.getResources().getColor(R.color.jinse));
                zuo_zaixian.setTextColor(activity.getResources().getColor(R.color.white));
                listtype = "1";
                data();
            }
        });

        zuo_zaixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                zuo_zaixian.setTextColor(activity.getResources().getColor(R.color.jinse));
                zuo_guizu.setTextColor(activity.getResources().getColor(R.color.white));
                listtype = "2";
                data();
            }
        });

        // The first load uses the current listtype. showDialog never resets it, so reopening the
        // sheet reuses the last tab chosen rather than "3".
        data();

    }

    public void cancel() {
        dialog.dismiss();
    }


    @Override
    public void onItemClick(View view, int position) {
        // The sheet closes before the info dialog opens. callBack is passed in both roles, which
        // works because CallBack extends both interfaces.
        cancel();
        // position indexes mlist, the same list the adapter displays.
        LivePersonInfoDialog livePersonInfoDialog = new LivePersonInfoDialog(activity, type, mlist.get(position).getId(), liveno, liveid, mlist.get(position).getNickname(), mlist.get(position).isSuperAdmin(), isRoomAdmin);
        livePersonInfoDialog.setCallBack(callBack);
        livePersonInfoDialog.setClick(callBack);
        livePersonInfoDialog.setShowLianMai(showLianMai);
        livePersonInfoDialog.showDialog();
    }

    @Override
    public void noSpeak(Livelist.ObjBeans.ObjBean item) {
        // callBack is called with no null check, so these actions need setCallBack to have run
        // first.
        callBack.jinYan(item);
    }

    @Override
    public void out(Livelist.ObjBeans.ObjBean item) {
        callBack.tiChu(item);
    }

    @Override
    public void canSpeak(Livelist.ObjBeans.ObjBean item) {
        callBack.cancleJinYan(item);
    }

    /**
     * Asks for up to 100 viewers of this room for the current listtype, passing Constant.defPage
     * to RequestUtil.getRequestData. The request is posted to LiveUserListUrl through
     * subscriberOther.
     */
    private void data() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", liveno);
        map.put("liveRecId", liveid);
        map.put("viewerId", AccountUtils.getUerId());
        map.put("pageSize", "100");
        map.put("listType", listtype);

        map = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable listObservable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).liveUserListInfo(requestBody);

        HttpManager.get().subscriberOther(listObservable, new SimpleObserver<Livelist>() {
            @Override
            public void onSuccess(Livelist response) {
                // Only a "200" reply changes the list, and any other status does nothing visible.
                // Clearing first makes a tab switch replace the rows rather than add to them. A
                // null list leaves the list empty and shows the shuju view.
                if (TextUtils.equals("200", response.getStatus())) {
                    mlist.clear();
                    if (response.getObj().getList() != null) {
                        mlist.addAll(response.getObj().getList());
                    }
                    adapter.notifyDataSetChanged();
                    if (mlist.size() > 0) {
                        shuju.setVisibility(View.GONE);
                    } else {
                        shuju.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The server's error message is shown directly.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Joins the info dialog's two callback interfaces with the list actions, so one object can
     * serve both this sheet and the info dialog it opens.
     */
    public interface CallBack extends LivePersonInfoDialog.CallBack, LivePersonInfoDialog.Click {
        void jinYan(Livelist.ObjBeans.ObjBean item);

        void cancleJinYan(Livelist.ObjBeans.ObjBean item);

        void tiChu(Livelist.ObjBeans.ObjBean item);

        void cancleKicOut(int position);

        void lianMai(int position, String liveId, String liverNo);

        @Override
        void lahei(UserInfo userInfo);
    }

}
