/*
 * Shows a user's videos in a grid and pages through them with the UserVideoImpl presenter.
 * initView sends the first page request. EventBus MessageEvents of type 1 and 2 then refresh or
 * load more, and the UserVideo callback appends each result to the list the adapter shares. When
 * the viewer owns the profile and the stored device id matches, a draft tile is put at the head of
 * that list. setUserId must be called before initView, which reads userId. setTitle should also
 * come first, because initView uses the title to pick the column count.
 */
package com.video.whotok.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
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
import com.video.whotok.video.activity.DraftListActivity;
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

public class MyOpusFragment extends BaseFragment implements UserVideoView, OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    LinearLayout imgEmpty;


    /**
     * Read once in initView to choose two or three grid columns.
     */
    private String title;
    private MyOpusFragmentAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged; position 0 may hold the draft placeholder bean.
     */
    private List<VideoInfoBean> list;
    private UserVideoImpl userVideo;
    /**
     * Request parameters (userId and opUserId) reused for every page; RequestUtil.getRequestData
     * combines them with the page number.
     */
    private Map<String, Object> objMap;
    /**
     * One-based page number: refresh resets it to 1 and load-more increments it, and UserVideo
     * treats page 1 as a full replacement.
     */
    private int page = 1;
    private String userId;
    private static final int PRESONINFO = 1000;
    private Intent intent;
    private SharedPreferences sharedPreferences;
    /**
     * Stays the empty initial list unless initView loads drafts for the owner; only its first
     * entry's file path is shown.
     */
    private ArrayList<TCVideoFileInfo> draftList = new ArrayList<>();
    /**
     * Taken from the latest MessageEvent so UserVideo can stop that layout's refresh or load-more
     * animation; it is null until the first event.
     */
    private RefreshLayout refreshLayout;
    /**
     * Ensures the draft tile is added only once per first page: UserVideo clears it after adding
     * the tile, and a refresh sets it again.
     */
    private boolean isFirst=true;
    /**
     * Extra key under which UserVideoInfoActivity returns the updated list to onActivityResult.
     */
    public static final String LIST = "list";
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_opus;
    }

    /**
     * Type 1 restarts from page 1 with an empty list, and type 2 requests the next page while
     * keeping the rows already shown; any other type is ignored. It runs on the main thread
     * because it changes the list and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        switch (event.getType()) {
            case 1:
                refreshLayout = event.getRefreshLayout();
                isFirst=true;
                page = 1;
                list.clear();
                userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));
                break;
            case 2:
                refreshLayout = event.getRefreshLayout();
                isFirst=false;
                page++;
                userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));
                refreshLayout = event.getRefreshLayout();
                break;

        }
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so a repeated initView checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sharedPreferences = mContext.getSharedPreferences("draftvideo", Context.MODE_PRIVATE);


        // Two columns when the title equals the literal or the str_mof_zuo_pin resource, otherwise
        // three; a null title leaves the layout manager unset here.
        if (title != null) {
            if (title.equals("作品") || APP.getContext().getString(R.string.str_mof_zuo_pin).equals(title)) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
        }

        recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        adapter = new MyOpusFragmentAdapter(getActivity(), list);

        recyclerView.setAdapter(adapter);
        userVideo = new UserVideoImpl(MyOpusFragment.this);
        page = 1;
        String deviceId=sharedPreferences.getString("deviceid","");
        // Drafts are read only when both the profile id and the stored "deviceid" equal the
        // logged-in user id. If getDraftVideo throws, the exception is printed and draftList keeps
        // its previous value.
        if (userId.equals(AccountUtils.getUerId())&&deviceId.equals(AccountUtils.getUerId())
                ) {

            try {
                draftList = TCVideoEditerMgr.getInstance(getActivity()).getDraftVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // updateMyOpusFragment only sends a request once this map exists, that is, after initView.
        objMap = new HashMap<>();

        objMap.put("userId", userId);
        objMap.put("opUserId", AccountUtils.getUerId());
        Log.i("MyOpusFragment",objMap.toString());
        userVideo.userVideoList(RequestUtil.getRequestData(objMap, page));


    }

    /**
     * Switches the fragment to another user. Before initView, only userId is stored, and initView
     * uses it later. After initView, it clears the rows and requests page 1 for the new id; page 1
     * makes UserVideo add the draft tile again if drafts exist.
     */
    public void updateMyOpusFragment(String userId) {
        this.userId = userId;
        page = 1;
        if (list != null) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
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


    /**
     * Example: an owner with 3 drafts whose page 1 returns 10 videos ends with 11 rows, the first
     * draft's tile at position 0. A "204" status leaves the rows as they are and marks that no
     * more pages exist.
     */
    @Override
    public void UserVideo(UserVideo video) {

        Log.i("userVideo",video.toString());
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Page 1 clears the list again, so a refresh response replaces the rows instead of
            // appending to them.
            if (page==1){
                list.clear();
                isFirst=true;
            }
            if (draftList != null){
                if (draftList.size()>0 && isFirst) {
                    VideoInfoBean bean=new VideoInfoBean();
                    bean.setIconVideoUrl(draftList.get(0).getFilePath());
                    bean.setDraft(true);
                    list.add(bean);
                    isFirst=false;
                }

            }

            switch (video.getStatus()) {
                case "200":
                    // An empty page under "200" shows imgEmpty whatever the list already holds.
                    if (video.getList().size() == 0) {
                        adapter.notifyDataSetChanged();
                        imgEmpty.setVisibility(View.VISIBLE);
                    } else {
                        list.addAll(video.getList());
                        adapter.notifyDataSetChanged();
                        imgEmpty.setVisibility(View.GONE);
                    }
                    break;
                case "204"://更新状态到没有数据了
                    if (refreshLayout!=null)
                        refreshLayout.finishLoadMoreWithNoMoreData();

                    adapter.notifyDataSetChanged();

                    // Under "204", imgEmpty appears only on page 1 when the response list is null
                    // and there are no drafts.
                    if (page == 1 &&video.getList()==null&&draftList != null&&draftList.size()==0) {
                        imgEmpty.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception in handling the response is printed and swallowed, so the list stays
            // as far as it was built.
            e.printStackTrace();
        }

    }

    /**
     * Failures change nothing on screen, and the refresh animation is not stopped here.
     */
    @Override
    public void error(String message) {
    }


    /**
     * The owner's tap at position 0 opens the draft list when drafts exist, matching the tile
     * placed first; other owner taps open UserVideoInfoActivity for a result. Everyone else goes
     * to OthterVidoeActivity with the list, the tapped position, the current page as a String and
     * the tapped video's userId.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (userId.equals(AccountUtils.getUerId())) {
            if (draftList.size() > 0 && position == 0) {
                intent = new Intent(getActivity(), DraftListActivity.class);
                startActivity(intent);
            } else {
                intent = new Intent(getActivity(), UserVideoInfoActivity.class);
                // The list is an ArrayList, which implements Serializable, so the whole list is
                // passed in the Intent.
                intent.putExtra("video", (Serializable) list);
                intent.putExtra("position", position);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, PRESONINFO);
            }

        } else {
            intent = new Intent(getActivity(), OthterVidoeActivity.class);
            intent.putExtra("video", (Serializable) list);
            intent.putExtra("position", position);
            intent.putExtra("from", "zuopin");
            intent.putExtra("page", page + "");
            intent.putExtra("userId",list.get(position).getUserId());
            JumpUtil.startAcy(getActivity(), intent);

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the list unchanged; resultCode is not checked.
        if (data!=null) {
            // The returned LIST extra replaces the local list wholesale.
            if (requestCode == PRESONINFO) {
                List<VideoInfoBean>  lists = new ArrayList<>();
                lists = (List<VideoInfoBean> ) data.getSerializableExtra(LIST);
                list.clear();
                list.addAll(lists);
                adapter.notifyDataSetChanged();
                if (list.size() != 0) {
                    imgEmpty.setVisibility(View.GONE);
                } else {
                    imgEmpty.setVisibility(View.VISIBLE);
                }

            }
        }


    }

    /**
     * Matches the registration done in initView, so events stop reaching this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
