/*
 * Builds a tabbed pager of artist groups from a serialized list passed in the launching Intent,
 * with one HelpArtistFragment per list entry. initView reads that list and an "id" extra and uses
 * each entry's actor-type string as a tab title. Each fragment gets that title, the id and the
 * entry's actor display list through its arguments bundle. The tab strip is linked to the pager so
 * titles come from the adapter, and it becomes scrollable when there are more than four tabs.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.TabPageAdapter;
import com.video.whotok.mine.fragment.HelpArtistFragment;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HelpArtistactivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.news_main_tab)
    TabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    /**
     * fragments, list and titlelist are index-aligned: entry i of each describes the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<ArtistRecommendResult.ActivityReleaseVoListBean> list = new ArrayList<>();
    private List<String> titlelist = new ArrayList<>();
    private String id;

    @Override
    protected void initView() {
        mTvTitleName.setText(APP.getContext().getString(R.string.str_ara_invited_artists));
        Intent data = getIntent();
        // The list given at construction is replaced by the one carried in the Intent under
        // "list".
        list = (List<ArtistRecommendResult.ActivityReleaseVoListBean>) data.getSerializableExtra("list");
        id = getIntent().getStringExtra("id");
        for (int i = 0; i < list.size(); i++) {
            titlelist.add(list.get(i).getActorTypeStr());
        }
        // The titles are copied into an array because TabPageAdapter.setTitles takes an array,
        // filled in the same loop that builds the fragments.
        String[] array = new String[titlelist.size()];
        for (int i = 0; i < titlelist.size(); i++) {
            array[i] = titlelist.get(i);
            HelpArtistFragment fragment = new HelpArtistFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", array[i]);
            bundle.putString("id", id);
            // Index i is valid in list because titlelist was built from list in the same order,
            // one title per entry.
            bundle.putSerializable("list", (Serializable) list.get(i).getActorDisplayVos());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(array);
        adapter.setFragments(fragments);
        newsMainPager.setAdapter(adapter);
        newsMainTab.setupWithViewPager(newsMainPager);
        // For example, five groups make the strip scrollable; four or fewer keep the layout's
        // default tab mode.
        if (titlelist.size() > 4) {
            newsMainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helpartist;
    }

    /**
     * Nothing is registered here; the back click is set up at the end of initView.
     */
    @Override
    protected void initListener() {

    }

}
