/*
 * Builds a pager of ItemJinZhuBangFragment pages, one per entry of the bang-list string array, and
 * gives each page its 1-based position as a "type" argument. Three radio buttons select pages, and
 * each page change re-checks the buttons. Only the selected page's object reaches the outside
 * JinZhuBangInfo listener: page callbacks are filtered by currentposion, and a page change pushes
 * the new page's object itself. setJinZhuBangInfo() later re-sends the current page's object and
 * makes that page reload.
 */
package com.video.whotok.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.mode.BangDanJZList;
import com.video.whotok.mine.adapter.TabPageAdapter;

import java.util.ArrayList;

public class LiveJinZhuBangFragment extends BaseFragment {
    @BindView(R.id.bang_pager)
    ViewPager viewPager;
    @BindView(R.id.yqrph_one)
    RadioButton yqrphOne;
    @BindView(R.id.yqrph_two)
    RadioButton yqrphTwo;
    @BindView(R.id.yqrph_three)
    RadioButton yqrphThree;

    private TabPageAdapter adapter;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Outside receiver of the selected page's object; it may stay null, and every place that uses
     * it checks first.
     */
    private JinZhuBangInfo jinZhuBangInfo;
    /**
     * 0-based index of the selected page; only onPageSelected changes it, and it decides which
     * page's data is forwarded.
     */
    private int currentposion=0;
    public void setJinZhuBangInfoListener(JinZhuBangInfo jinZhuBangInfo) {
        this.jinZhuBangInfo = jinZhuBangInfo;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_bang;
    }


    @Override
    protected void initView() {
        // The array must hold at least three titles, because the three buttons below read indexes
        // 0 to 2 and would throw otherwise; any extra titles still get a page.
        mTitles = APP.getContext().getResources().getStringArray(R.array.str_lzz_array_bang_list);
        mFragments.clear();
        // i starts at 1, so each page's "type" is its 1-based position: the first page gets "1",
        // the third gets "3".
        for (int i = 1; i <= mTitles.length; i++) {
            ItemJinZhuBangFragment fragment = new ItemJinZhuBangFragment();
            fragment.setItemJinZhuBangInfo(new ItemJinZhuBangFragment.ItemJinZhuBangInfo() {
                @Override
                public void setItemJinZhuBangInfo(BangDanJZList.ObjBean objBean,String type) {
                    // Forwards only from the page now selected: a page with type "2" passes only
                    // while currentposion is 1. An empty type is rejected before parseInt, which
                    // would throw on it.
                    if (jinZhuBangInfo != null&&!type.equals("")&&currentposion==Integer.parseInt(type)-1) {
                        jinZhuBangInfo.setJinZhuBangInfo(objBean);
                    }
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        yqrphOne.setText(mTitles[0]);
        yqrphTwo.setText(mTitles[1]);
        yqrphThree.setText(mTitles[2]);

        adapter = new TabPageAdapter(getChildFragmentManager());
        adapter.setTitles(mTitles);
        adapter.setFragments(mFragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages attached at once, so pages not on screen can still
        // report, which the filter above handles.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps exactly one button checked for pages 0 to 2; any other position leaves the
                // buttons as they are but still updates currentposion.
                switch (position) {
                    case 0:
                        yqrphOne.setChecked(true);
                        yqrphTwo.setChecked(false);
                        yqrphThree.setChecked(false);
                        break;
                    case 1:
                        yqrphOne.setChecked(false);
                        yqrphTwo.setChecked(true);
                        yqrphThree.setChecked(false);
                        break;
                    case 2:
                        yqrphOne.setChecked(false);
                        yqrphTwo.setChecked(false);
                        yqrphThree.setChecked(true);
                        break;
                }
                currentposion=position;
                if (jinZhuBangInfo != null) {
                    // Sends the newly selected page's object at once rather than waiting for that
                    // page's next callback.
                    jinZhuBangInfo.setJinZhuBangInfo(((ItemJinZhuBangFragment) adapter.getItem(position)).getobjBean());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checks the first button to match the pager's starting page 0; currentposion already
        // starts at 0.
        yqrphOne.setChecked(true);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Does nothing before initView has made the adapter or while no listener is set. The current
     * object is sent before refreshList, so reloaded data arrives later through the page's own
     * callback.
     */
    public void setJinZhuBangInfo() {
        if (jinZhuBangInfo!=null&&adapter!=null) {
            jinZhuBangInfo.setJinZhuBangInfo(((ItemJinZhuBangFragment) adapter.getItem(currentposion)).getobjBean());
            ((ItemJinZhuBangFragment) adapter.getItem(currentposion)).refreshList();
        }
    }

    @OnClick({R.id.yqrph_one, R.id.yqrph_two, R.id.yqrph_three})
    public void onClick(View view) {
        // Only moves the pager; onPageSelected then updates the buttons and currentposion.
        switch (view.getId()) {
            case R.id.yqrph_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.yqrph_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.yqrph_three:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Implemented by the host to receive the selected page's object each time it is forwarded.
     */
    public interface JinZhuBangInfo {
        void setJinZhuBangInfo(BangDanJZList.ObjBean objBean);
    }
}
