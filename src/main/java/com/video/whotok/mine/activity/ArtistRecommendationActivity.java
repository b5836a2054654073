/*
 * Shows one published activity, read from the launching intent's "active_id" extra, above a list
 * of recommended actors grouped by actor type. initView fills the header, hands mlist to the
 * adapter and sends the recommendation query with the user id and activity id. queryRecomAdtor
 * takes each reply and keeps the full groups in list and a trimmed copy of each group in mlist for
 * display. A 1001 MessageEvent opens HelpArtistactivity with the full groups. Both lists are
 * created before the query is sent, so the reply handler can clear and refill them.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.mine.adapter.InviteActorAdapter;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.impl.InviteActorImpl;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.view.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请列表
 */
public class ArtistRecommendationActivity extends BaseActivity implements InviteActorView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.rv_artist_recommendation)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_my_publish_active)
    ImageView ivMyPublishActive;
    @BindView(R.id.tv_my_publish_active_title)
    TextView tvMyPublishActiveTitle;
    @BindView(R.id.tv_my_publish_active_des)
    TextView tvMyPublishActiveDes;
    @BindView(R.id.tv_my_publish_active_date)
    TextView tvMyPublishActiveDate;
    @BindView(R.id.tv_my_publish_active_state)
    TextView tvMyPublishActiveState;
    private InviteActorAdapter mAdapter;
    /**
     * Display copy of the groups, each holding at most two actors. The adapter renders this same
     * list, so it is cleared and refilled in place rather than replaced.
     */
    List<ArtistRecommendResult.ActivityReleaseVoListBean> mlist = new ArrayList<>();
    /**
     * Full groups from the latest reply with all their actors, forwarded on event 1001. It is
     * created in initView.
     */
    List<ArtistRecommendResult.ActivityReleaseVoListBean> list;
    InviteActorImpl inviteActor;
    /**
     * Request parameters built once in initView and reused for the repeat query.
     */
    Map<String, Object> map;
    private LoadingDialog loadingDialog;
    MyPublishActiveResultBean.ActivityStatusVoListBean activityStatusVoListBean;
    Intent intent;
    /**
     * Cleared by the first "200" reply, which then sends one more query. Later replies see false
     * and send no further request.
     */
    private boolean isget = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artist_recommendation;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mTvTitleName.setText(APP.getContext().getString(R.string.str_ara_invited_artists));
        // Required extra. It is dereferenced right away, so a launch without a serializable of
        // this type under "active_id" throws a NullPointerException.
        activityStatusVoListBean = (MyPublishActiveResultBean.ActivityStatusVoListBean) getIntent().getSerializableExtra("active_id");
        GlideUtil.setRoundImg(this, activityStatusVoListBean.getImgUrl(), R.mipmap.default_bg, ivMyPublishActive);
        tvMyPublishActiveTitle.setText(activityStatusVoListBean.getActivityTitle());
        tvMyPublishActiveDes.setText(activityStatusVoListBean.getActivityDesc());
        tvMyPublishActiveDate.setText(activityStatusVoListBean.getActivityDate());
        // The state label is a fixed string shown in red and is not taken from the bean.
        tvMyPublishActiveState.setText(APP.getContext().getString(R.string.str_adapter_the_registration_of));
        tvMyPublishActiveState.setTextColor(Color.RED);
        list = new ArrayList<>();

        mAdapter = new InviteActorAdapter(this, mlist,activityStatusVoListBean.getActivityId());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        inviteActor = new InviteActorImpl(this);
        map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("activityId",activityStatusVoListBean.getActivityId());
        loadingDialog = new LoadingDialog(this);
        // The dialog stays up until queryRecomAdtor dismisses it.
        loadingDialog.showDialog();
        inviteActor.queryRecomActorList(RequestUtil.getRequestData(map), this);

            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void InviteActor(InviteActor inviteActor) {

    }


    @Override
    public void getActiveList(MyPublishActiveResultBean resultBean) {

    }

    @Override
    public void fail(String msg) {

    }


    @Override
    public void queryRecomAdtor(ArtistRecommendResult resultBean) {
        // Dismissed on every reply, whatever its status.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Both lists are emptied before the status check, so a non-"200" reply leaves the list on
        // screen empty.
        list.clear();
        mlist.clear();
        try {
            // The status is compared as a string. A null status makes the switch throw, and the
            // catch below swallows it.
            switch (resultBean.getStatus()) {
                case "200":
                    list.addAll(resultBean.getActivityReleaseVoList());
                    for (int i = 0; i < list.size(); i++) {
                        // Each group is copied into a new bean with its type, type label and a
                        // fresh actor list, so trimming never changes the full group kept in list.
                        // For example, a group of five actors yields a copy holding actors 0 and
                        // 1.
                        ArtistRecommendResult.ActivityReleaseVoListBean activityReleaseVoListBean = new ArtistRecommendResult.ActivityReleaseVoListBean();
                        activityReleaseVoListBean.setActorType(list.get(i).getActorType());
                        activityReleaseVoListBean.setActorTypeStr(list.get(i).getActorTypeStr());
                        activityReleaseVoListBean.setActorDisplayVos(new ArrayList<>());
                        // only the first two actors of each type are shown
                        for (int j = 0; j < list.get(i).getActorDisplayVos().size(); j++) {
                            if (j < 2) {
                                activityReleaseVoListBean.getActorDisplayVos().add(list.get(i).getActorDisplayVos().get(j));
                            }
                        }
                        mlist.add(activityReleaseVoListBean);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (isget) {
                        isget = false;
                        // Sends the same request again. Its reply reruns this method and rebuilds
                        // both lists, but isget is now false, so no third request follows.
                        inviteActor.queryRecomActorList(RequestUtil.getRequestData(map), this);

                    }
                    break;
                default:
                    // The toast text is the raw status code.
                    MyToast.show(getApplicationContext(), resultBean.getStatus());
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            // Passes the full groups (list, not the trimmed mlist) and the activity id. The
            // Serializable cast works because list is an ArrayList.
            case 1001:
                Intent intent = new Intent(ArtistRecommendationActivity.this, HelpArtistactivity.class);
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("id", activityStatusVoListBean.getActivityId());
                startActivity(intent);

                break;
        }
    }
}
