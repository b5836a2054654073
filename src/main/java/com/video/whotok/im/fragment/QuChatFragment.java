/*
 * Builds the messages screen: a ViewPager with session, group and friend child fragments under a
 * sliding tab bar, plus search and menu icons in the header. Tab titles come from a string array
 * and are matched to pages by index. The search icon opens the search screen. The more icon opens
 * a DropdownPop whose first entry starts CreateGroupActivity with flag 0 and whose second starts
 * UnFriendListActivity. getListData posts the user id to findIsClanGRoup, appends the returned
 * entries to list, and sends message 1 to the handler.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.im.activity.CreateGroupActivity;
import com.video.whotok.im.activity.SearchGroupOrFriendActivity;
import com.video.whotok.im.activity.UnFriendListActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupInto;
import com.video.whotok.im.view.DropdownPop;
import com.video.whotok.im.view.GroupIntoDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.SlidingTabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuChatFragment extends BaseFragment {
    private static QuChatFragment instance;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] tabs;
    private List<Fragment> fragmentList;
    private List<GroupInto.ListBean> list = new ArrayList<>();

    /**
     * Keeps one shared fragment: the first call creates it and later calls return the same object,
     * with synchronized stopping two threads from both seeing null.
     */
    public static synchronized QuChatFragment newInstance(String type) {
        if (instance == null) {
            instance = new QuChatFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_qu_chat;
    }

    @Override
    protected void initView() {
        // getCount returns this array's length while getItem indexes fragmentList, so the array
        // must not have more entries than the three pages added below.
        tabs = APP.getContext().getResources().getStringArray(R.array.str_qcf_array_msg);
        fragmentList = new ArrayList<>();
        SessionFragment sessionFragment = new SessionFragment();

        GroupFragment groupFragment = new GroupFragment();
        FriendFragment friendFragment = new FriendFragment();

        // The add order fixes the page order: position 0 is sessions, 1 is groups and 2 is
        // friends, each paired with the tab title at the same index.
        fragmentList.add(sessionFragment);

        fragmentList.add(groupFragment);
        fragmentList.add(friendFragment);
        // The child fragment manager makes these pages owned by this fragment, not by the
        // activity.
        QuChatFragment.MyPagerAdapter myPagerAdapter = new QuChatFragment.MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every other page attached from any position, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setSelected(true);
        tabLayout.setCurrentTab(0);
        GroupIntoDialog dialog = new GroupIntoDialog(getActivity(), 1.0F, Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the same JSON-over-POST pattern as the other list requests, but calls getRequestData
     * with a second argument of 1.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        String jsonData = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,1));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        Observable<GroupInto> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).findIsClanGRoup(body);
        //监听注册
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupInto>() {
            @Override
            public void onSuccess(GroupInto data) {
                switch (data.getStatus()) {
                    case "200":
                        List<GroupInto.ListBean> list = data.getList();
                        // The local list shadows the field, so the qualified name is needed;
                        // entries are appended, not replaced, so repeated successful calls add up.
                        QuChatFragment.this.list.addAll(list);
                        handler.sendEmptyMessage(1);

                        break;
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs this
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    break;
            }
        }
    };

    @Override
    protected void initListener() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_more, R.id.iv_search})
    public void onViewClicked(View view) {
        // The search and more icons both reach this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchGroupOrFriendActivity.class));
                break;
            case R.id.iv_more:
                // A new popup is built on each tap and anchored to the more icon.
                DropdownPop dropdownPop = new DropdownPop(getActivity());
                dropdownPop.showPop(iv_more);
                dropdownPop.setOnMediaClick(new DropdownPop.OnMediaClick() {
                    @Override
                    public void onOneClick() {
                        Intent intent = new Intent(getActivity(), CreateGroupActivity.class);
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onTwoClick() {
                        Intent intent = new Intent(getActivity(), UnFriendListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onThreeClick() {



                    }

                    @Override
                    public void onFourClick() {

                    }
                });
                break;
        }
    }

    /**
     * The adapter asks getItem for a page when it needs one, and gets back the prebuilt instance
     * from fragmentList at that position instead of a new fragment.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets tabLayout, viewPager and iv_more to null and removes both icon click listeners.
        unbinder.unbind();
    }
}
