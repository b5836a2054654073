/*
 * Supplies one CommendArtistFragment per tab title, each fed the shared group list, the category
 * dictionary and its own tab index. Tabs are labelled by matching each title code against the
 * category values. setTitles must run before the pager asks for a count, title or page, because
 * all three read the lists it stores.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.video.whotok.help.CommendArtistFragment;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<String> titles;
    private List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo;
    //标签
    private List<SysDictBean> category;
    private int position;


    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(Context context, List<String> titles, List<RecommendArtistBean.ActivityReleaseVoListBean> artisInfo, List<SysDictBean> category, int position) {
        this.context = context;
        this.titles = titles;
        this.artisInfo = artisInfo;
        this.category = category;
        this.position = position;

    }

    @Override
    public Fragment getItem(int position) {
        CommendArtistFragment commendArtistFragment = new CommendArtistFragment();

        // The position passed here is the page index, not the field set in setTitles.
        commendArtistFragment.setData(context, artisInfo, category, position);

        return commendArtistFragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        for (int i = 0; i < category.size(); i++) {
            if (titles.get(position).equals(category.get(i).getValue())) {
                return category.get(i).getLabel();
            }
        }
        // A title code with no matching category entry gives an empty tab label.
        return "";
    }
}
