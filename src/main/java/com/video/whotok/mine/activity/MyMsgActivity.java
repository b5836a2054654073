/*
 * Shows a two-page message screen, work messages on page 0 and system messages on page 1, with a
 * tab strip tied to the pager and a delete-all action in the header. onCreate builds the fragments
 * and dialog before the pager, because the pager adapter reads fragments and the start page reads
 * position. The header's right text opens a confirmation dialog worded for the selected page.
 * Confirming sends a delete-all request of type "2" for page 0 or "3" for page 1. A "200" status
 * then makes the matching fragment clear its data.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.mine.dialog.DelAllMessageDialog;
import com.video.whotok.mine.fragment.SystemMsgFragment;
import com.video.whotok.mine.fragment.WorkMsgFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TabLayoutUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息
 */

public class MyMsgActivity extends BaseBannerActivity{


    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles; getPageTitle indexes this array by page, so it needs at least as many entries as
     * fragments has (two).
     */
    private String[] mTabsTitle;
    private List<Fragment> fragments;
    private WorkMsgFragment workMsgFragment;
    private SystemMsgFragment sysMsgFrament;
    private DelAllMessageDialog delAllMessageDialog;
    /**
     * Tracks the selected tab through onPageSelected; it is first set from the pager's initial
     * page, which comes from the "position" extra.
     */
    private int viewPagerPosition = 0 ;
    /**
     * Requested start page from the "position" extra, 0 when absent; it is only read when the
     * pager is set up.
     */
    private int position ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_my_msg);
        mTabsTitle = APP.getContext().getResources().getStringArray(R.array.str_mma_array_msg);
        setColumnText(APP.getContext().getString(R.string.str_mma_my_msg));
        setRightText(APP.getContext().getString(R.string.str_mma_msg_del_all));
        initFragment();
        initTabLayout();
    }

    private void initFragment() {
        position = getIntent().getIntExtra("position",0);
        fragments = new ArrayList<>();
        workMsgFragment = new WorkMsgFragment();
        sysMsgFrament = new SystemMsgFragment();
        fragments.add(workMsgFragment);
        fragments.add(sysMsgFrament);
        // The dialog is built once. Its callback reads viewPagerPosition at the moment it fires,
        // so it acts on whichever page is selected when the user confirms.
        if(delAllMessageDialog == null){
            delAllMessageDialog = new DelAllMessageDialog(this, new DelAllMessageDialog.DeleteAllMsgInterface() {
                @Override
                public void delAllMsg(int position) {
                    // A callback value of 1 sends the delete for the selected page; with the
                    // system page selected, for example, it sends type "3". Any other value only
                    // dismisses the dialog.
                    if(position == 1 ){
                        if(viewPagerPosition == 0){
                            deleteAllMsg("2");
                        }else if(viewPagerPosition == 1){
                            deleteAllMsg("3");
                        }
                    }else {
                        delAllMessageDialog.dismissDialog();
                    }
                }
            });
        }

        setViewOnClickRightInterface(new ViewOnClickRightInterface() {
            @Override
            public void onClickRightView() {
                // If viewPagerPosition were neither 0 nor 1, msg would stay empty and the dialog
                // would be shown with no text.
                if(delAllMessageDialog != null ){
                    String msg = "";
                    if(viewPagerPosition == 0){
                        msg = APP.getContext().getString(R.string.str_msg_delete_all_yw);
                    }else if(viewPagerPosition == 1){
                        msg = APP.getContext().getString(R.string.str_msg_delete_all_xt);
                    }
                    delAllMessageDialog.showDialog(msg);
                }
            }
        });
    }

    private void initTabLayout(){
        tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.title_bottom));
        tab.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.size_3dp));
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myPagerAdapter);
        // ViewPager clamps the requested item to its page range, so reading it back stores the
        // page it actually accepted. For example, an extra of 5 becomes page 1.
        viewpager.setCurrentItem(position);
        viewPagerPosition = viewpager.getCurrentItem();
        tab.setupWithViewPager(viewpager);
        TabLayoutUtil.setTabLine(tab,50,50);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selection current for the header click and the dialog callback, which
                // read only this field.
                viewPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * type selects the message group to remove: "2" for work messages and "3" for system messages,
     * matching the selected page.
     */
    private void deleteAllMsg(final String type){
        Map<String,Object> param = new HashMap<>();
        param.put("receiverId", AccountUtils.getUerId());
        param.put("type",type);
        // The map is replaced by RequestUtil.getRequestData's result before it is serialised into
        // the JSON request body.
        param = RequestUtil.getRequestData(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),FireGsonUtil.mapToJson(param));
        Observable observable  = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).deleteAllMessage(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(APP.getContext()) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing status reads as "", so only an explicit "200" clears a fragment;
                    // other statuses and onFailure leave the lists as they are.
                    String status = jsonObject.optString("status","");
                    // type is final, so this callback sees the value sent and clears only the
                    // matching fragment.
                    if("200".equals(status)){
                        if("2".equals(type)){
                            if(workMsgFragment != null){
                                workMsgFragment.onCleanAllData();
                            }
                        }else if("3".equals(type)){
                            if(sysMsgFrament != null){
                                sysMsgFrament.onCleanAllData();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initFragment, so the pages shown are the same
            // fragments that deleteAllMsg clears.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabsTitle[position];
        }
    }
}
