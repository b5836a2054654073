/*
 * Shows the user's orders across tabs in a SlidingTabLayout over a ViewPager, opening on the tab
 * given by the "position" extra. Each page is built from an OrderWhereBean that pairs its page
 * index with a code string. The last page gets BuyerAfterSaleFragment and the others
 * OrderFragment. The search icon opens SearchDinadanActivity and the back icon finishes the
 * activity.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.BuyerAfterSaleFragment;
import com.video.whotok.mine.fragment.OrderFragment;
import com.video.whotok.mine.model.bean.OrderWhereBean;
import com.video.whotok.shoping.activity.SearchDinadanActivity;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity{
    @BindView(R.id.tabLayout)SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)ViewPager viewPager;
    /**
     * One bean per page, in page order; its size decides which page gets the after-sale fragment.
     */
    private ArrayList<OrderWhereBean> titleList = new ArrayList<>();
    private Fragment instance;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    /**
     * The page count comes from this array's length while getItem indexes titleList, so the array
     * must not have more than titleList's six entries.
     */
    private String[] tabs;
    private int position;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTabLayout uses the bound tabLayout and viewPager, so it has to run after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        tabs = APP.getContext().getResources().getStringArray(R.array.str_moa_array_order);
        position = getIntent().getIntExtra("position", 0);
        initTabLayout();
        // The first argument equals the page position each bean serves; the second is a code
        // string, which is empty for the first page.
        OrderWhereBean bean1 = new OrderWhereBean(0,"");
        OrderWhereBean bean2 = new OrderWhereBean(1,"0");
        OrderWhereBean bean3 = new OrderWhereBean(2,"2");
        OrderWhereBean bean4 = new OrderWhereBean(3,"3");
        OrderWhereBean bean5 = new OrderWhereBean(4,"4");
        OrderWhereBean bean6 = new OrderWhereBean(5,"10");
        titleList.add(bean1);
        titleList.add(bean2);
        titleList.add(bean3);
        titleList.add(bean4);
        titleList.add(bean5);
        titleList.add(bean6);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyOrderActivity.this, SearchDinadanActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initTabLayout(){
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With six beans the last index is 5. Page 5 (code "10") therefore gets
            // BuyerAfterSaleFragment, and pages 0 to 4 get OrderFragment.
            if(position == titleList.size()-1){
                instance = BuyerAfterSaleFragment.getInstance(titleList.get(position));
            }else{
                instance = OrderFragment.getInstance(titleList.get(position));
            }
            return instance;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        // Pages are kept alive: nothing is destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
