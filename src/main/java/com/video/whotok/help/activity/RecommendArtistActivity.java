/*
 * Shows recommended artists in a tab strip over a swipeable pager, one tab per artist-type group,
 * and opens it on the group the caller chose. onCreate reads three intent extras: the groups, a
 * category list and a start index. It builds one tab title per group and hands everything to a
 * single TabAdapter, which the pager and the tab strip then share.
 */
package com.video.whotok.help.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.help.adapter.TabAdapter;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.ArrayList;
import java.util.List;

/** All recommended artists, one tab per artist type, opened on the group that was tapped. */
public class RecommendArtistActivity extends BaseBannerActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_recommend_artist);
        setColumnText(getString(R.string.str_recommend_artist));
        // The casts require the "artisInfo" and "category" extras to be lists of these bean types;
        // any other type fails here with a ClassCastException.
        List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo =
                (List<RecommendArtistBean.ActivityReleaseVoListBean>) getIntent().getSerializableExtra("artisInfo");
        List<SysDictBean> category = (List<SysDictBean>) getIntent().getSerializableExtra("category");
        int position = getIntent().getIntExtra("position", 0);
        // Missing extras become empty lists, so the screen opens with no tabs instead of failing.
        if (artisInfo == null) artisInfo = new ArrayList<>();
        if (category == null) category = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles keep the group order, so tab i always shows group i.
        for (RecommendArtistBean.ActivityReleaseVoListBean bean : artisInfo) titles.add(bean.getActorType());
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.setTitles(this, titles, artisInfo, category, position);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Guards against an index past the end. With two groups, position 1 opens the second tab,
        // while position 5 leaves the pager on the first.
        if (position < titles.size()) viewPager.setCurrentItem(position);
    }
}
