/*
 * Shows a vertical list of actor entries that the caller passes in. initView reads the list and an
 * id from the fragment arguments, then gives both, with the host activity, to an ActorAdapter set
 * on the bound RecyclerView.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.adapter.ActorAdapter;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;

import java.util.ArrayList;
import java.util.List;

public class HelpArtistFragment extends BaseFragment {

    @BindView(R.id.rv_actor_recommend)
    RecyclerView recylist;
    private ActorAdapter actorAdapter;
    /**
     * Starts as an empty list, but initView replaces it with the argument list, so the adapter
     * holds that object rather than this one.
     */
    private List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean> list = new ArrayList<>();
    private String id;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_helpartist;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // The caller must put a serializable list under "list" and a string under "id".
        list = (List<ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean>) bundle.getSerializable("list");
        id = bundle.getString("id");
        actorAdapter = new ActorAdapter(list, getActivity(), id);
        recylist.setLayoutManager(new LinearLayoutManager(mContext));
        recylist.setAdapter(actorAdapter);
    }

    @Override
    protected void initListener() {

    }

}
