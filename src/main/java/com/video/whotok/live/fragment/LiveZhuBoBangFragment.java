/*
 * Builds a pager of ItemZhuBoBangFragment pages, one per entry of the bang-time string array, and
 * gives each page its 1-based position as a "type" argument. Three radio buttons select pages, and
 * each page change re-checks them. Only the selected page's BangDanZBList object reaches the
 * outside ZhuBoBangInfo listener: page callbacks are filtered by currentposion, and a page change
 * pushes the new page's object itself. setZhuBoBangInfo() re-sends the current page's object and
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
import com.video.whotok.live.mode.BangDanZBList;
import com.video.whotok.mine.adapter.TabPageAdapter;

import java.util.ArrayList;

public class LiveZhuBoBangFragment extends BaseFragment {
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
     * Outside receiver; it may be null, and both places that call it check first.
     */
    private ZhuBoBangInfo zhuBoBangInfo;
    /**
     * 0-based index of the selected page; only onPageSelected changes it.
     */
    private int currentposion=0;
    private static LiveZhuBoBangFragment intstance;

    public void setZhuBoBangInfoListener(ZhuBoBangInfo zhuBoBangInfo) {
        this.zhuBoBangInfo = zhuBoBangInfo;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_bang;
    }

    @Override
    protected void initView() {
        // At least three titles are needed, because indexes 0 to 2 are read for the buttons below;
        // each title, however many, gets a page.
        mTitles = APP.getContext().getResources().getStringArray(R.array.str_array_bang_time);
        mFragments.clear();
        for (int i = 1; i <=mTitles.length; i++) {
            ItemZhuBoBangFragment fragment = new ItemZhuBoBangFragment();
            fragment.setItemZhuBoBangInfo(new ItemZhuBoBangFragment.ItemZhuBoBangInfo() {
                @Override
                public void setItemZhuBoBangInfo(BangDanZBList.ObjBean objBean,String type) {
                    // A page with type "3" passes only while currentposion is 2, so a page that
                    // finishes loading off screen does not replace the selected page's data; an
                    // empty type is rejected before parseInt.
                    if (zhuBoBangInfo != null&&!type.equals("")&&currentposion==Integer.parseInt(type)-1) {
                        zhuBoBangInfo.setZhuBoBangInfo(objBean);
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
        // All three pages stay attached at once, which is why page callbacks must be filtered by
        // position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps exactly one button checked for pages 0 to 2; currentposion is updated for
                // every position.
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
                if (zhuBoBangInfo != null) {
                    // Sends the new page's object at once rather than waiting for its next
                    // callback.
                    zhuBoBangInfo.setZhuBoBangInfo(((ItemZhuBoBangFragment) adapter.getItem(position)).getobjBean());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Does nothing before initView has made the adapter or while no listener is set; the object is
     * sent before refreshList, so reloaded data comes later through the page's callback.
     */
    public void setZhuBoBangInfo() {
        if (zhuBoBangInfo!=null&&adapter!=null) {
            zhuBoBangInfo.setZhuBoBangInfo(((ItemZhuBoBangFragment) adapter.getItem(currentposion)).getobjBean());
            ((ItemZhuBoBangFragment) adapter.getItem(currentposion)).refreshList();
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
    public interface ZhuBoBangInfo {
        void setZhuBoBangInfo(BangDanZBList.ObjBean objBean);
    }
}
