/*
 * Shows one user's videos in a grid and pages through them on refresh and load-more requests.
 * These requests arrive as EventBus messages that carry the host's refresh layout. setTitle and
 * setUserId are meant to be called before initView, which builds the request map from the shown
 * user and the signed-in user and asks UserVideoImpl for the first page. Results come back through
 * UserVideo, which fills the shared list and sets the empty placeholder. Tapping a video opens an
 * editing screen for a result when the shown user is the signed-in user, and a viewer screen
 * otherwise. The EventBus registration made in initView is dropped in onDestroy.
 */
package com.video.whotok.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.UserVideoInfoActivity;
import com.video.whotok.mine.adapter.MyOpusFragmentAdapter;
import com.video.whotok.mine.model.bean.UserVideo;
import com.video.whotok.mine.present.impl.UserVideoImpl;
import com.video.whotok.mine.present.ipresenter.UserVideoView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.JumpUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.SpaceItemDecoration;
import com.video.whotok.video.activity.OthterVidoeActivity;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.wxapi.MessageEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeOpusFragment extends BaseFragment implements UserVideoView, OnItemClickListener {
    /**
     * Intent extra key under which the editing screen returns the updated list.
     */
    public static final String LIST = "list";
    /**
     * Request code that marks results coming back from UserVideoInfoActivity.
     */
    private final static int PRESONINFO = 1000;
    private String title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    LinearLayout imgEmpty;
    private MyOpusFragmentAdapter adapter;
    private int page = 1;
    private List<VideoInfoBean> list;
    /**
     * Request fields userId (the shown user) and opUserId (the signed-in user), reused for every
     * page.
     */
    private Map<String, Object> objMap;
    private UserVideoImpl userVideo;
    private SharedPreferences sharedPreferences;
    private Intent intent;
    /**
     * Never created here; it is taken from the latest event so that UserVideo can stop its
     * animations.
     */
    private RefreshLayout refreshLayout;
    private String userId;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_opus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * EventBus通信方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 1 restarts from page 1 with an empty list, type 2 asks for the next page, and other
        // types are ignored.
        switch (messageEvent.getType()) {
            case 1:
                refreshLayout = messageEvent.getRefreshLayout();
                page = 1;
                // list, adapter and userVideo are created in initView, so events must arrive only
                // after it has run.
                list.clear();
                adapter.notifyDataSetChanged();
                userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));
                break;
            case 2:
                refreshLayout = messageEvent.getRefreshLayout();
                page++;
                userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));
                refreshLayout = messageEvent.getRefreshLayout();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //草稿视频存储
        sharedPreferences = mContext.getSharedPreferences("draftvideo", Context.MODE_PRIVATE);
        if (null != title) {
            // A title matching this resource or literal gives 2 columns and any other title gives
            // 3; with no title, no layout manager is set here.
            if (title.equals(APP.getContext().getString(R.string.str_mof_zuo_pin)) || "作品".equals(title)) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
        }
        recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        //保持view固定大小
        recyclerView.setHasFixedSize(true);
        //流畅滑动
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        adapter = new MyOpusFragmentAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        userVideo = new UserVideoImpl(this);
        page = 1;
        sharedPreferences.getString("deviceid", "");
        objMap = new HashMap<>();
        // Takes the value passed to setUserId before initView ran.
        objMap.put("userId", userId);
        objMap.put("opUserId", AccountUtils.getUerId());
        Log.i("MyOpusFragment", objMap.toString());
        userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));
    }

    // 更新用户ID并重新加载数据
    public void updateMyOpusFragment(String userId) {
        // If initView has not run yet, only the id is stored here and initView later puts it in
        // objMap. Once initView has run, the list is cleared and page 1 is requested for the new
        // user.
        this.userId = userId;
        page = 1;
        if (list != null)
            list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // 重新请求接口
        if (userVideo != null && objMap != null) {
            objMap.put("userId", userId);
            userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));

        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void error(String errMsg) {
    }

    /**
     * 作品数据显示
     */
    @Override
    public void UserVideo(UserVideo bean) {
        Log.i("userVideo", bean.toString());
        try {
            // refreshLayout stays null until an event arrives, so the first load has no animation
            // to stop.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // On page 1 the list is cleared before the status is checked, so a "204" first page
            // also leaves it empty.
            if (page == 1) {
                list.clear();
            }

            switch (bean.getStatus()) {
                case "200":
                    // A "200" page with items appends them and hides the placeholder; a "200" page
                    // with none shows it.
                    if (bean.getList().size() == 0) {
                        imgEmpty.setVisibility(View.VISIBLE);
                    } else {
                        list.addAll(bean.getList());
                        //更新适配器
                        adapter.notifyDataSetChanged();
                        imgEmpty.setVisibility(View.GONE);
                    }
                    break;
                case "204":
                    //作品全部加载完成
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                    //判断作品是否为空
                    if (page == 1) {
                        if (bean.getList() == null) {
                            imgEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onItemClick(View view, int position) {
        // The whole list and the tapped position go to either screen; which screen depends on
        // whether the shown user is the signed-in user.
        if (userId.equals(AccountUtils.getUerId())){
            intent = new Intent(getActivity(), UserVideoInfoActivity.class);
            intent.putExtra("video", (Serializable) list);
            intent.putExtra("position", position);
            intent.putExtra("userId", userId);
            // Started for a result so that onActivityResult can replace the list with the one the
            // editing screen returns.
            startActivityForResult(intent, PRESONINFO);
        }else {
            intent = new Intent(getActivity(), OthterVidoeActivity.class);
            intent.putExtra("video", (Serializable) list);
            intent.putExtra("position", position);
            intent.putExtra("from", "zuopin");
            // The viewer also gets the current page as text, for example "2" after one load-more.
            intent.putExtra("page", page + "");
            intent.putExtra("userId", list.get(position).getUserId());
            JumpUtil.startAcy(getActivity(), intent);
        }

    }

    /**
     * onActivityResult回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //用返回的列表刷新数据
        if (null != data && requestCode == PRESONINFO) {
            @SuppressWarnings("unchecked")
            List<VideoInfoBean> fileList = new ArrayList<VideoInfoBean>();
            fileList = (List<VideoInfoBean>) data.getSerializableExtra(LIST);
            list.clear();
            list.addAll(fileList);
            adapter.notifyDataSetChanged();
            if (list.size() != 0) {
                imgEmpty.setVisibility(View.GONE);
            } else {
                //判断作品是否为空
                imgEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
