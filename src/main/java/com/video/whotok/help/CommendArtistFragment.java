/*
 * Shows recommended artist entries in a vertical list held by one shared fragment instance.
 * setData stores the context, entries, categories and position, and initView builds a
 * RecommendAdapter from those stored fields, so setData needs to run before initView for the list
 * to show that data.
 */
package com.video.whotok.help;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.adapter.RecommendAdapter;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.List;

public class CommendArtistFragment extends BaseFragment {

    /**
     * newInstance always returns this same object, so every caller shares these fields.
     */
    private static CommendArtistFragment instance;
    private List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo;
    private List<SysDictBean> category;
    private Context context;
    private int position;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static synchronized CommendArtistFragment newInstance() {
        if (instance == null) {
            instance = new CommendArtistFragment();
        }
        return instance;
    }

    /**
     * Only stores the values and calls setView, which does nothing; the data reaches the list when
     * initView creates the adapter.
     */
    public void setData(Context context, List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo, List<SysDictBean> category, int position) {
        this.artisInfo = artisInfo;
        this.category = category;
        this.context = context;
        this.position = position;
        setView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_recommend_artist;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // position is passed to the adapter unchanged, together with the stored entries and
        // categories.
        RecommendAdapter adapter = new RecommendAdapter(context, artisInfo, category,position);
        recyclerView.setAdapter(adapter);

    }

    private void setView() {

    }

    @Override
    protected void initListener() {

    }
}
