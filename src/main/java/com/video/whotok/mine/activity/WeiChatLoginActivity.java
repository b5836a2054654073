/*
 * Screen that shows two tabbed pages built from WeChat sign-in data passed in the intent: a
 * WeichatBindFragment and a WeichatRegistFragment in a ViewPager tied to a TabLayout. onCreate
 * binds the views and calls initView, which reads the "exit" extra and then runs initData.
 * initData reads the WeChat extras, builds the fragment list, and sets up the pager before the
 * tabs, because the tabs are generated from the pager's adapter. Leaving by the back arrow or the
 * back key hides the keyboard, sets Content.ISTUI, and may post a home MessageEvent before
 * finishing.
 */
package com.video.whotok.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.Content;
import com.video.whotok.mine.fragment.WeichatBindFragment;
import com.video.whotok.mine.fragment.WeichatRegistFragment;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TabLayoutUtil;
import com.video.whotok.wxapi.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeiChatLoginActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Tab titles loaded from a string array; a title gets a custom tab view only if a tab exists
     * at its index.
     */
    private String[] mTabsTitle; // resource
    private List<Fragment> fragments;
    /**
     * initData sets this to the first entry of mFragmentTypes, so the pager opens on page 0.
     */
    private String mFragmentType; // default type, viewpager current position

    /**
     * Positions in this array line up with the order of the fragments list: index 0 is the bind
     * page, index 1 the register page.
     */
    private String mFragmentTypes[] = {"pass_word_login", "code_login"};
    private WeichatBindFragment loginFragment;
    private WeichatRegistFragment codeFragment;

    @BindView(R.id.issall)
    RelativeLayout issall;
    private String wechatOpenId;
    private String nickname;
    private String headimgurl;
    private String from;
    private int gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_weichat;
    }

    @Override
    protected void initView() {
        // Kept for onBackPressed, which posts the home event only when this equals "exit".
        data = getIntent().getStringExtra("exit");
        initData();
    }

    @Override
    protected void initData() {
        // Without extras the four WeChat fields stay null, and those nulls are put into the
        // fragments' arguments.
        if (getIntent() != null && getIntent().getExtras() != null) {
            wechatOpenId = getIntent().getStringExtra("wechatOpenId");
            nickname = getIntent().getStringExtra("nickname");
            headimgurl = getIntent().getStringExtra("headimgurl");
            from = getIntent().getStringExtra("from");
        }
        fragments = new ArrayList<>();
        loginFragment = new WeichatBindFragment();
        Bundle phoneLoginBundle = new Bundle();
        phoneLoginBundle.putString("wechatOpenId", wechatOpenId);
        loginFragment.setArguments(phoneLoginBundle);

        // both fragments share the same arguments bundle
        codeFragment = new WeichatRegistFragment();
        phoneLoginBundle.putString("wechatOpenId", wechatOpenId);
        phoneLoginBundle.putString("nickname", nickname);
        phoneLoginBundle.putString("headimgurl", headimgurl);
        phoneLoginBundle.putInt("sex", gender);

        codeFragment.setArguments(phoneLoginBundle);

        fragments.add(loginFragment);
        fragments.add(codeFragment);

        // With "pass_word_login" chosen here, the loop in initTabLayout matches i = 0 and shows
        // the first page.
        mFragmentType = mFragmentTypes[0];

        // The adapter must be set before initTabLayout calls setupWithViewPager, since that call
        // creates one tab per adapter page; otherwise getTabAt would return null and no custom tab
        // views would be set.
        initViewPager();

        initTabLayout();
        // Tapping the issall container hides the soft keyboard for the window that holds the
        // tapped view.
        if (issall != null) {
            issall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * init TabLayout
     */
    private void initTabLayout() {
        // change indicator color and indicator height
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // getDimension returns pixels as a float, which the cast truncates to an int.
        mTabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.size_2dp));

        // TabLayout bind with ViewPager
        mTabLayout.setupWithViewPager(mViewPager);

        // change indicator width
        TabLayoutUtil.setTabLine(mTabLayout, 10, 10);

        // Titles come from the application context's resources; any title whose index has no tab
        // is skipped by the null check below.
        mTabsTitle = APP.getContext().getResources().getStringArray(R.array.str_wca_array_user);
        for (int i = 0; i < mTabsTitle.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.login_tab_view_item, mTabLayout, false);
            TabLayout.Tab itemTab = mTabLayout.getTabAt(i);
            textView.setText(mTabsTitle[i]);
            if (itemTab != null)
                itemTab.setCustomView(textView);
        }

        // Finds the index of mFragmentType in mFragmentTypes and switches the pager to it; an
        // unmatched value leaves the pager on its current page.
        for (int i = 0; i < mFragmentTypes.length; i++) {
            if (StringUtils.equals(mFragmentType, mFragmentTypes[i]))
                mViewPager.setCurrentItem(i);
        }
        TabLayoutUtil.setIndicator(mTabLayout, 20, 20, "#FFFFFFFF");

    }

    private void initViewPager(){
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Serves the prebuilt fragments list. FragmentPagerAdapter keeps fragments it has added in the
     * FragmentManager, so getItem runs only when a page first needs its fragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LogUtils.d(position);
            Fragment fragment = fragments.get(position);
            LogUtils.d(fragment.getClass().getName().toString());
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, matching the two fragments added in initData.
            return fragments.size();
        }
    }
    private String data;

    /**
     * Only the back arrow is routed here; any other id falls through to the default case.
     */
    @OnClick({R.id.iv_back })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before anything else, so it holds on every exit through this method.
        Content.ISTUI=true;
        if(KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(this);
        }
        // The home event is posted on the default EventBus only when the activity was started with
        // "exit" equal to "exit"; a null extra skips it.
        if (data != null) {
            if (data.equals("exit")) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setHome(true);
                EventBus.getDefault().post(messageEvent);
            }
        }
        finish();
    }
}
