/*
 * Shows the video tab as a three-page pager of attention, recommended and nearby feeds, with tabs
 * driven by the pager. initView builds the pages and adapter and selects the recommended page.
 * initListener then watches page changes to pause the feeds being left and report the new position
 * to a ChangeList. setjixu and setqiehuan let the host resume or pause playback when the whole tab
 * gains or loses focus.
 */
package com.video.whotok.video.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;

/**
 * The video tab: following, recommended and nearby feeds in a pager. The recommended page (1)
 * opens first; page changes are reported to the host so it can restyle its bottom bar.
 */
public class VideoFragment extends BaseFragment {
    /**
     * Index of the recommended page in the pages array; it must stay in step with that array's
     * order.
     */
    private static final int FIRE_PAGE = 1;
    private ViewPager viewPager;
    private ChangeList changeList;
    /**
     * Set through setBackround but never read in this class.
     */
    private ChangeBackround changeBackround;

    public void setChangeList(ChangeList changeList) {
        this.changeList = changeList;
    }

    public void setBackround(ChangeBackround changeBackround) {
        this.changeBackround = changeBackround;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        final Fragment[] pages = {AttentionFragment.newInstance(), FireVideoFragment.newInstance(), NearFragment.newInstance()};
        final String[] titles = {APP.getContext().getString(R.string.str_vf_attention),
                APP.getContext().getString(R.string.str_vf_recommend), APP.getContext().getString(R.string.str_vf_near)};
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // A limit of 3 keeps every page alive while swiping, so the feeds are not destroyed and
        // rebuilt as the user moves between them.
        viewPager.setOffscreenPageLimit(pages.length);
        // Pages are built once and handed out by position; getItem must return the same instance
        // each time, which the fixed array ensures.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tab labels come from getPageTitle, so the adapter has to be set before this call.
        tabLayout.setupWithViewPager(viewPager);
        // Done after the adapter and tabs are wired so both the pager and the tab strip open on
        // the recommended page.
        viewPager.setCurrentItem(FIRE_PAGE);
    }

    @Override
    protected void initListener() {
        // Uses viewPager, which is assigned in initView, so it must run after that method.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Leaving the recommended page calls setqiehuan on
                // FireVideoFragment.newInstance(), and any page other than 0 calls setStopVideo on
                // AttentionFragment.newInstance().
                if (position != FIRE_PAGE) {
                    FireVideoFragment.newInstance().setqiehuan();
                }
                if (position != 0) {
                    AttentionFragment.newInstance().setStopVideo();
                }
                // Runs after the pause calls, and is skipped when no ChangeList has been set.
                if (changeList != null) {
                    changeList.onSelectListener(position);
                }
            }
        });
    }

    /** Resumes the recommended feed when the tab comes back. */
    public void setjixu() {
        // The null check covers a call before initView; resuming happens only while the
        // recommended page is showing, so returning to the tab on another page starts nothing.
        if (viewPager != null && viewPager.getCurrentItem() == FIRE_PAGE) {
            FireVideoFragment.newInstance().setjixu();
        }
    }

    /** Pauses playback when the host switches to another tab. */
    public void setqiehuan() {
        // Unlike setjixu, both calls run whatever page is current.
        FireVideoFragment.newInstance().setqiehuan();
        AttentionFragment.newInstance().setStopVideo();
    }

    /**
     * Only onSelectListener is called from this class; changeList() never is.
     */
    public interface ChangeList {
        void changeList();

        void onSelectListener(int position);
    }

    public interface ChangeBackround {
        void backround(boolean ishei);
    }
}
