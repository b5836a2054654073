/*
 * Shows one activity and acts on it through ActiveDetailPresentImpl, which reports back through
 * the ActiveDetailView callbacks. onCreate wires the collect and join clicks and sends the detail
 * request. success then fills the views, sets the collect state and rebuilds one tappable row per
 * artist cost. The clicks read two pieces of state: collect toggles by the last confirmed
 * collected flag, and join needs a selected artist row.
 */
package com.video.whotok.help.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.help.adapter.ActiveDetailPicAdapter;
import com.video.whotok.help.bean.ActiveInfoBean;
import com.video.whotok.help.impl.ActiveDetailPresentImpl;
import com.video.whotok.help.present.ActiveDetailView;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One activity (the ACTIVITYID extra): its details and pictures, collect / uncollect, and joining
 * it as one of the artist types it asks for.
 */
public class ActiveDetailActivity extends BaseBannerActivity implements ActiveDetailView {
    public static final String ACTIVITYID = "activityId";

    private ActiveDetailPresentImpl present;
    private String activityId;
    private ActiveInfoBean.ActivityReleaseVoBean active;
    private ActiveInfoBean.ActivityReleaseVoBean.ArtistCostsBean selected;
    private boolean collected;
    private ImageView ivCollect;
    private LinearLayout llArtist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_active_detail);
        setColumnText(getString(R.string.str_active_detail));
        activityId = getIntent().getStringExtra(ACTIVITYID);
        ivCollect = (ImageView) findViewById(R.id.iv_collect);
        llArtist = (LinearLayout) findViewById(R.id.ll_artist);
        present = new ActiveDetailPresentImpl(this);
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses by collected, which changes only when the server confirms. A second tap
                // before the result arrives sends the same request again.
                if (collected) present.cancelCollectActive(params(), ActiveDetailActivity.this);
                else present.collectActive(params(), ActiveDetailActivity.this);
            }
        });
        findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Join needs an artist row tapped first; with no artist costs this toast always
                // shows.
                if (selected == null) {
                    ToastUtils.showShort(R.string.str_active_choose_artist);
                    return;
                }
                Map<String, String> map = params();
                // The artist goes along with the activity id, user id and token from params.
                map.put("artistId", selected.getArtistId());
                present.joinActive(map);
            }
        });
        // The detail request is a JSON body wrapped by RequestUtil and carries no token, unlike
        // the collect and join calls.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("userId", AccountUtils.getUerId());
        present.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map))));
    }

    /**
     * A new map on each call, so the artistId added for joining never reaches a collect request.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("userId", AccountUtils.getUerId());
        map.put("token", AccountUtils.getToken());
        return map;
    }

    @Override
    public void success(ActiveInfoBean result) {
        // A null result, or one without details, leaves the screen as it was.
        if (result == null || result.getActivityReleaseVo() == null) return;
        active = result.getActivityReleaseVo();
        setText(R.id.tv_title, active.getActivityTitle());
        setText(R.id.tv_desc, active.getActivityDesc());
        setText(R.id.tv_name, active.getNikeName());
        setText(R.id.tv_mechanism, active.getMechanismName());
        setText(R.id.tv_date, active.getActivityDate());
        setText(R.id.tv_end_date, active.getActivityEnrollEndDate());
        setText(R.id.tv_address, active.getAddress());
        setText(R.id.tv_people, active.getPeopleNumber());
        setText(R.id.tv_cost, "¥" + active.getCountCost());
        GlideUtil.setUserImgUrl(this, active.getHeadImg(), (ImageView) findViewById(R.id.iv_head));
        // Only "1" counts as collected; null or any other value shows the empty icon.
        showCollect("1".equals(active.getIsActivityCollect()));
        RecyclerView rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        rvPic.setLayoutManager(new LinearLayoutManager(this));
        rvPic.setAdapter(new ActiveDetailPicAdapter(this, active.getPhotoUrls()));
        // Own activities cannot be joined.
        findViewById(R.id.tv_join).setVisibility(TextUtils.equals(AccountUtils.getUerId(), active.getIssuerId()) ? View.GONE : View.VISIBLE);
        // Old rows are removed first so a repeated success does not stack a second set.
        llArtist.removeAllViews();
        if (active.getArtistCosts() == null) return;
        for (final ActiveInfoBean.ActivityReleaseVoBean.ArtistCostsBean cost : active.getArtistCosts()) {
            final TextView row = new TextView(this);
            row.setPadding(0, 16, 0, 16);
            // A Dancer type with 2 people and cost 300 reads "Dancer  <reckonMes>  x2  ¥300".
            row.setText(cost.getArtistTypeName() + "  " + cost.getReckonMes() + "  x" + cost.getPeopleNumber() + "  ¥" + cost.getArtistCountCost());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cost bean itself is kept. The loop then paints the tapped row red and
                    // every other row dark grey; its cast holds because llArtist only ever
                    // contains these rows.
                    selected = cost;
                    for (int i = 0; i < llArtist.getChildCount(); i++) {
                        ((TextView) llArtist.getChildAt(i)).setTextColor(llArtist.getChildAt(i) == row ? Color.RED : Color.DKGRAY);
                    }
                }
            });
            llArtist.addView(row);
        }
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void showCollect(boolean collect) {
        // Flag and icon always change together, so the next tap sends the request that matches the
        // icon.
        collected = collect;
        ivCollect.setImageResource(collect ? R.mipmap.collect_yes : R.mipmap.collect_no);
    }

    @Override
    public void cancelCollectResult(StatusBean result) {
        // Status "200" is success; any other status shows the server message, and a null result
        // does nothing.
        if (result != null && "200".equals(result.getStatus())) showCollect(false);
        else if (result != null) ToastUtils.showErrorCode(result.getMsg());
    }

    @Override
    public void collectResult(StatusBean result) {
        if (result != null && "200".equals(result.getStatus())) showCollect(true);
        else if (result != null) ToastUtils.showErrorCode(result.getMsg());
    }

    @Override
    public void joinActive(StatusBean result) {
        if (result == null) return;
        // Joining only shows a toast; nothing on the screen changes.
        if ("200".equals(result.getStatus())) ToastUtils.showShort(R.string.str_active_join_success);
        else ToastUtils.showErrorCode(result.getMsg());
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }
}
