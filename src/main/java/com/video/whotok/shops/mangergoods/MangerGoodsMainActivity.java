/*
 * Shows a shop's goods in five status tabs, each backed by its own ManagerGoodsFragment in a
 * ViewPager with a sliding tab strip. initView reads the shop id from the launching intent before
 * initTabLayout builds the fragments, because each fragment's arguments copy that id. Three paths
 * reach the fragments: handler message 20 refreshes every tab, a search action sends the query
 * text to every tab, and a successful return from MangerGoodsPushActivity (request 100) switches
 * to the third tab. Page changes record the selected index and clear the search box.
 */
package com.video.whotok.shops.mangergoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shops.ManagerGoodsFragment;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MangerGoodsMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rel_jia)
    RelativeLayout tianjia;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.sousuo)
    EditText sousuo;


    private String shopsId;

    private GoodsTabPageAdapter tabAdapter;
    /**
     * The array order fixes the tab indices: index 2 is the auditing title used after a publish.
     * Each title is also passed to its fragment as the extra and room_type arguments, so those
     * arguments follow the current locale's strings.
     */
    private String[] tabs = {APP.getContext().getString(R.string.l_yifabu),
            APP.getContext().getString(R.string.str_mft_yxj),
            APP.getContext().getString(R.string.str_adapter_auditing),
            APP.getContext().getString(R.string.l_shenheshibai),
            APP.getContext().getString(R.string.ayd_cg)};
    private List<Fragment> fragments;
    /**
     * Starts at 0, so the pager opens on the first tab; afterwards it only records the latest
     * selected page.
     */
    private int selectTabPosition = 0;
    private MangerGoodsMainActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_main;
    }

    @Override
    protected void initView() {
        activity = this;
      // Must run before initTabLayout, which copies this value into every fragment's bundle; it is
      // null if the intent lacks the extra.
      shopsId = getIntent().getStringExtra("shopsId");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initTabLayout();

    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 20:
                for (int i = 0; i < fragments.size(); i++) {
                    // The cast relies on initTabLayout filling the list only with
                    // ManagerGoodsFragment instances.
                    ManagerGoodsFragment f = (ManagerGoodsFragment) fragments.get(i);
                    if (f != null) {
                        f.refreshData();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent =  new  Intent(MangerGoodsMainActivity.this, MangerGoodsPushActivity.class);
                intent.putExtra("shopsId",shopsId);
                // Request code 100 is the one onActivityResult checks to switch tabs after the
                // push screen returns.
                startActivityForResult(intent,100);
            }
        });
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; for any other action it returns
                // false so the default editor handling still runs.
                if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                    for (int i = 0; i < fragments.size(); i++) {
                        ManagerGoodsFragment f = (ManagerGoodsFragment) fragments.get(i);
                        // The query goes to all five fragments, not only the visible one, so every
                        // tab shows results for the same text.
                        f.getfragment(sousuo.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initTabLayout() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            ManagerGoodsFragment fragment = new ManagerGoodsFragment();
             // Each fragment receives the activity's handler from getHandler before being added to
             // the pager.
             fragment.setHandler(getHandler());
            Bundle bundle = new Bundle();
            bundle.putString("extra", tabs[i]);
            bundle.putString("shopsId", shopsId);
            bundle.putString("room_type", tabs[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }
        // 加载viewpager
        tabAdapter = new GoodsTabPageAdapter(getSupportFragmentManager());
        tabAdapter.setTitles(tabs);
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);
        // Every tab refreshes on message 20 (a status or pin change), so every tab's page is kept created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(selectTabPosition);
        tabLayout.setTabSpaceEqual(false);
        tabLayout.setViewPager(viewPager, tabs);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                selectTabPosition = index;
                // Clearing the box does not send an empty query to the fragments, so they keep
                // their last search results until the next search action.
                sousuo.setText("");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK){
                    //审核中
                    tabLayout.setCurrentTab(2);
                }
                break;
        }
    }



    /**
     * setTitles and setFragments must both be called before setAdapter; getCount and getPageTitle
     * read those fields without null checks.
     */
    public class GoodsTabPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;


        public void setTitles(String[] titles) {
            this.titles = titles;
        }


        /**
         * Writes into the existing array, so setTitles(String[]) must run first, and a list longer
         * than that array throws ArrayIndexOutOfBoundsException; the array is the activity's tabs,
         * so its entries change too.
         */
        public void setTitles(List<String> titlelist) {
            for (int i = 0; i < titlelist.size(); i++) {
                titles[i] = titlelist.get(i);
            }
        }

        public GoodsTabPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = null;
            try {
                // Any exception from the superclass is dropped and null is returned for that
                // position.
                fragment = (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {
            }
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps the position into the titles array, e.g. with five titles position
            // 6 maps to index 1; with equal counts it has no effect.
            return titles[position % titles.length];
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        // Pages are never destroyed, so fragments keep their state
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }





}
