/*
 * Shows the host a summary after a broadcast ends. It reads recordId, roomid and a "zhang" count
 * from the Intent, then requests myLiveGiftAndInfo, the same endpoint the viewer's end screen
 * uses. A "200" reply fills the blurred cover, duration, viewer count, peak and the received
 * gifts. The gifts go into a grid whose FinishAdapter is built over mlist, and the "wu" view is
 * shown instead when there are none. The "kan" button opens ShareLiveDialog with the count and
 * record id.
 */
package com.video.whotok.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.adapter.FinishAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Gift;
import com.video.whotok.live.weight.NoscorGridview;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.ShareLiveDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FinishGiftActivity extends BaseActivity {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.high)
    TextView high;
    @BindView(R.id.sino)
    TextView sino;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.shou)
    LinearLayout shou;
    @BindView(R.id.list)
    NoscorGridview list;
    @BindView(R.id.kan)
    TextView kan;
    @BindView(R.id.wu)
    TextView wu;
    private String recordId;
    private String roomid;
    private long livetime;
    private String numzhang;
    /**
     * Backing list for the gift grid; it is appended to and never cleared, so each successful
     * GetGif adds to what is already there.
     */
    private List<Gift.ObjBean.GiftBean> mlist = new ArrayList<>();
    private FinishAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_gift;
    }

    @Override
    protected void initView() {
        recordId = getIntent().getStringExtra("recordId");
        roomid = getIntent().getStringExtra("roomid");
        numzhang = getIntent().getStringExtra("zhang");
        // The adapter is created over mlist and is notified after mlist changes.
        adapter = new FinishAdapter(mlist, this);
        list.setAdapter(adapter);
        GetGif();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        kan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count taken from the "zhang" extra and the record id to the share
                // dialog.
                new ShareLiveDialog(FinishGiftActivity.this, numzhang,recordId).showDialog();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void GetGif() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        // Both ids come straight from the Intent extras read in initView.
        params.put("recordId", recordId);
        params.put("roomId", roomid);
        Map<String, Object> data = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<Gift> observable = HttpManager.get().getApiService(LiveApiService.class).myLiveGiftAndInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<Gift>(this) {
            @Override
            public void onSuccess(Gift body) {
                if (body.getStatus().equals("200")) {
                    // The cover comes from the server's roomUrl here, not from the Intent.
                    GlideUtil.setBlurImg(FinishGiftActivity.this, body.getObj().getInfo().getRoomUrl(), img, 23);
                    time.setText(body.getObj().getInfo().getCountTime() + "");
                    // countTime is treated as seconds and turned into milliseconds for
                    // getFormatHMS; for example, 125 becomes 125000, which is shown as "02:05".
                    livetime = Long.parseLong(body.getObj().getInfo().getCountTime() * 1000 + "");
                    time.setText(getFormatHMS(livetime));
                    number.setText(body.getObj().getInfo().getCountViewer() + "");
                    // Peak figure from maxpv, shown as-is.
                    high.setText(body.getObj().getInfo().getMaxpv() + "");
                    // Shows the Intent's "zhang" value, not a server field.
                    sino.setText(numzhang);
                    mlist.addAll(body.getObj().getGift());
                    adapter.notifyDataSetChanged();
                    // An empty gift array hides the grid and shows the "wu" placeholder instead.
                    if (mlist.size() > 0) {
                        wu.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    } else {
                        wu.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // Formats a duration in milliseconds as mm:ss.
    public static String getFormatHMS(long time) {
        // Whole seconds only; for example, 3725000 ms gives 3725 s, so 62 minutes and 5 seconds.
        time = time / 1000;
        int minute = (int) (time / 60);
        int second = (int) (time % 60);

        // Minutes are not folded into hours, so 3725 s becomes "62:05"; %02d only pads, so 100
        // minutes becomes "100:00".
        return String.format("%02d:%02d", minute, second);
    }

}
